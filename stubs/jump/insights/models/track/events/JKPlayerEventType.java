// Stand-in for the JUMP SDK (the vendor SDK is not served): the player events that the SDK's player extension tracks.
package jump.insights.models.track.events;

public enum JKPlayerEventType implements JKEventSpecification {
    PLAYBACK_STARTED(100),
    PLAYBACK_PAUSED(101),
    PLAYBACK_RESUMED(102),
    PLAYBACK_ENDED(103);

    private final int code;

    JKPlayerEventType(int code) {
        this.code = code;
    }

    @Override
    public int getCode() {
        return code;
    }
}
