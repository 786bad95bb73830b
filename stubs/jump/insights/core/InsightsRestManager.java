// Stand-in for the JUMP SDK (the vendor SDK is not served): sends queued events in batches. The stand-in posts each batch as JSON to the address
// set with setEndpoint (a local stand-in server); with none set, events stay queued.
package jump.insights.core;

import android.content.Context;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import jump.bdd.EventsService;
import jump.insights.models.api.InsightsEvent;
import jump.libs.gson.Gson;
import jump.utilities.Logger;

public class InsightsRestManager {
    private final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "jumpkit-insights");
        thread.setDaemon(true);
        return thread;
    });
    private volatile String endpoint;

    public void setEndpoint(String url) {
        endpoint = url;
    }

    /** Posts one batch; true when the server took it. */
    public boolean sendTrackedEvents(List<InsightsEvent> eventList) {
        String target = endpoint;
        if (target == null || eventList.isEmpty()) {
            return false;
        }
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(target).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(new Gson().toJson(eventList).getBytes(StandardCharsets.UTF_8));
            }
            int code = connection.getResponseCode();
            connection.disconnect();
            Logger.log(Logger.Section.INSIGHTS, "Sent " + eventList.size() + " events: " + code, Logger.LogType.DEBUG);
            return code >= 200 && code < 300;
        } catch (Exception e) {
            Logger.log(Logger.Section.INSIGHTS, "Sending events failed: " + e, Logger.LogType.DEBUG);
            return false;
        }
    }

    /** Sends the queue batch by batch in the background, deleting each batch the server took. */
    public void sendPending(Context context) {
        if (endpoint == null) {
            return;
        }
        executor.execute(() -> {
            EventsService events = EventsService.get(context);
            List<InsightsEvent> batch = events.findBatchToSend();
            while (!batch.isEmpty() && sendTrackedEvents(batch)) {
                events.delete(batch);
                batch = events.findBatchToSend();
            }
        });
    }
}
