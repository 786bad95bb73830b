// Stand-in for the JUMP SDK (the vendor SDK is not served): the kind of content watched. mapper gives the numeric form the page may send.
package jump.insights.models.track.events;

import java.util.EnumMap;
import java.util.Map;

public enum JKContentType {
    VOD,
    LIVE;

    public static final Map<JKContentType, Integer> mapper = new EnumMap<>(JKContentType.class);

    static {
        mapper.put(VOD, 0);
        mapper.put(LIVE, 1);
    }
}
