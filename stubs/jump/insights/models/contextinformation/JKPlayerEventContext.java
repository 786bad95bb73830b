// Stand-in for the JUMP SDK (the vendor SDK is not served): the context of a player event (session, player, content, position).
package jump.insights.models.contextinformation;

public class JKPlayerEventContext {
    public enum Type {
        UNKNOWN(0),
        EXOPLAYER(1);

        private final int code;

        Type(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }

    private String playbackSession;
    private int playerType;
    private String contentId;
    private long position;

    public void setPlaybackSession(String playbackSession) {
        this.playbackSession = playbackSession;
    }

    public void setPlayerType(int playerType) {
        this.playerType = playerType;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setPosition(long position) {
        this.position = position;
    }
}
