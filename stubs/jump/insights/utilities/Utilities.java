// Stand-in for the JUMP SDK (the vendor SDK is not served): batch limits of the insights queue.
package jump.insights.utilities;

import java.nio.charset.StandardCharsets;
import java.util.List;

import jump.insights.models.api.InsightsEvent;
import jump.libs.gson.Gson;

public class Utilities {
    /** Events read from the queue for one batch. */
    public static final int MAX_RECORDS_NUMBER = 50;
    /** Largest batch body sent at once, in bytes. */
    public static final int MAX_BATCH_BYTES = 256 * 1024;

    private Utilities() {
    }

    public static boolean isValidInsightsSize(List<InsightsEvent> events) {
        return new Gson().toJson(events).getBytes(StandardCharsets.UTF_8).length <= MAX_BATCH_BYTES;
    }
}
