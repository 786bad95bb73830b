// Stand-in for the JUMP SDK's ExoPlayer extension (the vendor SDK is not served): sets the content being
// watched and follows an ExoPlayer, tracking start, pause, resume and end as insights events.
package jump.exoplayerextension;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;

import java.util.UUID;

import jump.insights.core.JumpInsightsPrivate;
import jump.insights.models.api.JKEvent;
import jump.insights.models.contextinformation.JKContextContent;
import jump.insights.models.contextinformation.JKPlayerEventContext;
import jump.insights.models.track.events.JKPlayerEventType;

public class JumpKit {

    public static class insights {
        private static ExoPlayer player;
        private static Player.Listener listener;

        public static void setContentInfo(JKContextContent contentInfo) {
            JumpInsightsPrivate.getInstance().setContentInfo(contentInfo);
        }

        /** Follows newPlayer in a new playback session; null stops following. */
        public static void setVideoPlayer(ExoPlayer newPlayer) {
            if (player != null) {
                player.removeListener(listener);
            }
            player = newPlayer;
            listener = null;
            if (newPlayer != null) {
                listener = new Tracker(newPlayer, UUID.randomUUID().toString());
                newPlayer.addListener(listener);
            }
        }
    }

    private static final class Tracker implements Player.Listener {
        private final ExoPlayer player;
        private final String session;
        private boolean started = false;

        Tracker(ExoPlayer player, String session) {
            this.player = player;
            this.session = session;
        }

        @Override
        public void onIsPlayingChanged(boolean isPlaying) {
            if (isPlaying) {
                track(started ? JKPlayerEventType.PLAYBACK_RESUMED : JKPlayerEventType.PLAYBACK_STARTED);
                started = true;
            } else if (started && player.getPlaybackState() != Player.STATE_ENDED) {
                track(JKPlayerEventType.PLAYBACK_PAUSED);
            }
        }

        @Override
        public void onPlaybackStateChanged(int playbackState) {
            if (playbackState == Player.STATE_ENDED && started) {
                track(JKPlayerEventType.PLAYBACK_ENDED);
            }
        }

        private void track(JKPlayerEventType type) {
            JKPlayerEventContext context = new JKPlayerEventContext();
            context.setPlaybackSession(session);
            context.setPlayerType(JKPlayerEventContext.Type.EXOPLAYER.getCode());
            JKContextContent content = JumpInsightsPrivate.getInstance().getContentInfo();
            context.setContentId(content != null ? content.getContentId() : null);
            context.setPosition(player.getCurrentPosition());
            JumpInsightsPrivate.getInstance().track(JKEvent.newInstance(type, context));
        }
    }
}
