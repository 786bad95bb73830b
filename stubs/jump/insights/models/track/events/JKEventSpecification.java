// Stand-in for the JUMP SDK (the vendor SDK is not served): an event kind with the integer code stored in the INS_EVENT queue.
package jump.insights.models.track.events;

public interface JKEventSpecification {
    int getCode();

    final class Utils {
        private Utils() {
        }

        /** The event kind with this code, or null. */
        public static JKEventSpecification fromCode(int code) {
            for (JKPlayerEventType type : JKPlayerEventType.values()) {
                if (type.getCode() == code) {
                    return type;
                }
            }
            return null;
        }
    }
}
