// Stand-in for the JUMP SDK (the vendor SDK is not served): the category an event kind belongs to.
package jump.insights.models.track.categories;

import jump.insights.models.track.events.JKEventSpecification;
import jump.insights.models.track.events.JKPlayerEventType;

public enum JKCategory {
    PLAYER(1),
    OTHER(0);

    private final int code;

    JKCategory(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public static JKCategory fromEvent(JKEventSpecification event) {
        return event instanceof JKPlayerEventType ? PLAYER : OTHER;
    }
}
