// Stand-in for the JUMP SDK (the vendor SDK is not served): a tracked event (its category and kind codes and its context) before it is queued.
package jump.insights.models.api;

import jump.insights.models.contextinformation.JKPlayerEventContext;
import jump.insights.models.track.categories.JKCategory;
import jump.insights.models.track.events.JKEventSpecification;
import jump.libs.gson.Gson;

public class JKEvent {
    public int category;
    public int event;
    private Object contextInformation;

    public static JKEvent newInstance(JKEventSpecification specification, Object contextInformation) {
        JKEvent result = new JKEvent();
        result.category = JKCategory.fromEvent(specification).getCode();
        result.event = specification.getCode();
        result.contextInformation = contextInformation;
        return result;
    }

    /** Reads back the stored context of an event of this kind. */
    public static Object parseContextInformation(int eventCode, String json) {
        JKEventSpecification specification = JKEventSpecification.Utils.fromCode(eventCode);
        if (specification != null && JKCategory.fromEvent(specification) == JKCategory.PLAYER) {
            return new Gson().fromJson(json, JKPlayerEventContext.class);
        }
        return new Gson().fromJson(json, Object.class);
    }

    public int getCategory() {
        return category;
    }

    public int getEvent() {
        return event;
    }

    public Object getContextInformation() {
        return contextInformation;
    }
}
