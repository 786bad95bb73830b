// Stand-in for the JUMP SDK (the vendor SDK is not served): how the content was paid for. mapper gives the numeric form the page may send.
package jump.insights.models.track.events;

import java.util.EnumMap;
import java.util.Map;

public enum JKTransactionType {
    FREE,
    SUBSCRIPTION,
    RENTAL,
    PURCHASE;

    public static final Map<JKTransactionType, Integer> mapper = new EnumMap<>(JKTransactionType.class);

    static {
        for (JKTransactionType type : values()) {
            mapper.put(type, type.ordinal());
        }
    }
}
