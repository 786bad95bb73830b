// Stand-in for the JUMP SDK (the vendor SDK is not served): the kind of user. mapper gives the numeric form the page may send.
package jump.insights.models.contextinformation;

import java.util.EnumMap;
import java.util.Map;

public enum JKUserType {
    ANONYMOUS,
    REGISTERED,
    SUBSCRIBER;

    public static final Map<JKUserType, Integer> mapper = new EnumMap<>(JKUserType.class);

    static {
        for (JKUserType type : values()) {
            mapper.put(type, type.ordinal());
        }
    }
}
