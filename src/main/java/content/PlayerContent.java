/*
 * Builds the player screen when invoked with a context, then lives on as the activity's lifecycle
 * observer until destroy. invoke creates the player, installs its key handler in PlayerActivity's
 * static field and its state subscription on the reducerStore, then dispatches the reset and init
 * actions. Store states reach show only through posts to the main looper, and show loads a stream
 * once per new URL. onStateChanged undoes invoke's registrations on destroy and nulls the player,
 * which show and onKey check first.
 */
package content;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.brisavio.core.mystra.player.PlayerActions;
import com.brisavio.core.mystra.player.PlayerState;
import com.brisavio.core.mystra.redux.AppState;
import com.brisavio.core.mystra.redux.StoreKt;
import com.drabelix.player.base.ErrorEvent;
import com.drabelix.player.base.PlayerBase;
import com.drabelix.player.base.Source;
import com.drabelix.player.exoplayer.PlayerFactoryExoPlayer;

import functions.KeyEventHandler;

import handlers.KeyEvents;

import ie.velrato.smarttvandroidtv.activities.PlayerActivity;

import java.net.URI;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The player screen, PlayerActivity's content: the player library's view over the whole screen
 * and a line for errors. It reads the extras MainActivity starts the activity with, starts the
 * store's player tales (a live channel by its call sign, anything else by its guid), follows the
 * activity's reducerStore and plays the video URL of the StreamingInfo the tales produce. Its key
 * handler takes PlayerActivity's key-ups. Everything is released when the activity is destroyed.
 */
public final class PlayerContent implements Function1<Context, View>, LifecycleEventObserver {
    /** Seek step of the left/right and rewind/fast-forward keys, in milliseconds. */
    static final double SEEK_STEP = 10_000.0;

    private final PlayerActivity activity;
    /**
     * Main-thread handler shared by every posted show, so destroy can drop all pending ones at
     * once.
     */
    private final Handler main = new Handler(Looper.getMainLooper());

    public final String guidOrId;
    public final String assetType;
    public final String callSign;
    public final String detailId;
    public final boolean playFromStart;

    private PlayerFactoryExoPlayer factory;
    private PlayerBase player;
    private TextView errorView;
    private Function0 unsubscribe;
    private KeyEventHandler keyHandler;
    /** The video URL last given to the player. */
    private String videoUrl = "";

    /** id numbered this body among the lambdas R8 merged into one class; it selects nothing here. */
    public PlayerContent(int id, PlayerActivity activity, Bundle extras) {
        this.activity = activity;
        // The activity may be started without extras.
        final Bundle bundle = extras != null ? extras : Bundle.EMPTY;
        // getString with a default never answers null, even for a key mapped to null, so the
        // length checks below cannot throw.
        guidOrId = bundle.getString("GUID_OR_ID", "");
        assetType = bundle.getString("ASSET_TYPE", "");
        callSign = bundle.getString("CALL_SIGN", "");
        detailId = bundle.getString("DETAIL_ID", "");
        playFromStart = bundle.getBoolean("PLAY_FROM_START", false);
    }

    @Override
    public View invoke(Context context) {
        // Each call builds a new player and overwrites the fields of any earlier one.
        final FrameLayout root = new FrameLayout(context);
        factory = new PlayerFactoryExoPlayer();
        final View playerView = factory.createView(root);
        root.addView(playerView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        player = factory.getPlayer(playerView);
        // Player errors show at once, whether or not a stream came from the store.
        player.addEventListener("error", event -> showError(((ErrorEvent) event).getError().getMessage()));

        errorView = new TextView(context);
        errorView.setVisibility(View.GONE);
        root.addView(errorView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        keyHandler = event -> {
            onKey(event);
            return Unit.INSTANCE;
        };
        // Replaces the activity's shared handler; destroy puts the default back only while the
        // installed handler is still this one.
        PlayerActivity.keyEventHandler = keyHandler;
        // From here on, destroy reaches onStateChanged.
        activity.getLifecycle().addObserver(this);

        // The screen's store is fed on the app store's thread and on the debounce scheduler's:
        // the player is only touched on the main thread.
        unsubscribe = activity.reducerStore.subscribe(state -> {
            // Posting keeps the states in their arrival order on the main thread.
            main.post(() -> show((AppState) state));
            return Unit.INSTANCE;
        });

        // Static flags that other code reads; isActive is cleared only by the screen whose handler
        // is still installed.
        PlayerActivity.currentId = guidOrId;
        PlayerActivity.isActive = true;
        // The store still holds the last screen's stream and error: this screen starts from neither.
        StoreKt.dispatch(new PlayerActions.ResetStreamingInfo());
        StoreKt.dispatch(new PlayerActions.ResetPlayerError());
        // A live channel comes with its call sign; every other asset with its guid.
        if (callSign.length() > 0) {
            StoreKt.dispatch(new PlayerActions.InitWithCallSign(callSign));
        } else {
            StoreKt.dispatch(new PlayerActions.InitWithGuidOrId(guidOrId, true, false));
        }
        return root;
    }

    /** Plays a new video URL of the player state, and shows its error while no stream plays. */
    private void show(AppState state) {
        // A null player is not built yet or already released; a null state.player leaves nothing
        // to show.
        if (player == null || state.player == null) {
            return;
        }
        final PlayerState playerState = state.player;
        // Store errors show only before any URL was taken; once videoUrl is set, later store
        // errors are ignored, while the player's own error listener still reports.
        if (videoUrl.length() == 0 && playerState.playerError != null && playerState.playerError.length() > 0) {
            showError(playerState.playerError);
        }
        final String url = playerState.streamingInfo == null ? null : playerState.streamingInfo.videoUrl;
        // A repeat of the last URL returns here, so states that change other fields never restart
        // playback.
        if (url == null || url.length() == 0 || url.equals(videoUrl)) {
            return;
        }
        // Recorded before the source is built, so a URL that throws fails once and is not retried
        // on each later state.
        videoUrl = url;
        try {
            // The player library tells the stream type from the URL.
            final Source.Builder source = new Source.Builder();
            // URI.create throws IllegalArgumentException for malformed text, and that message goes
            // to the error line.
            source.setUrl(URI.create(url));
            player.setSource(source.build());
        } catch (IllegalArgumentException e) {
            showError(e.getMessage());
            return;
        }
        // A new stream clears any error shown for the previous one.
        errorView.setVisibility(View.GONE);
        player.setAutoPlay(true);
        player.load();
    }

    private void showError(String message) {
        if (errorView != null) {
            errorView.setText(message);
            errorView.setVisibility(View.VISIBLE);
        }
    }

    private void onKey(KeyEvent event) {
        // Every key event handed in is stamped, including back and keys that arrive before the
        // player exists.
        PlayerActivity.lastEventTime = System.currentTimeMillis();
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            // Back leaves even when no player exists.
            activity.finish();
            return;
        }
        if (player == null) {
            return;
        }
        switch (event.getKeyCode()) {
            case KeyEvent.KEYCODE_DPAD_CENTER:
            case KeyEvent.KEYCODE_ENTER:
            case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
                if (player.getPaused()) {
                    player.play();
                } else {
                    player.pause();
                }
                break;
            case KeyEvent.KEYCODE_MEDIA_PLAY:
                player.play();
                break;
            case KeyEvent.KEYCODE_MEDIA_PAUSE:
                player.pause();
                break;
            case KeyEvent.KEYCODE_DPAD_RIGHT:
            case KeyEvent.KEYCODE_MEDIA_FAST_FORWARD:
                // Example: at 5000 ms, right seeks to 15000.
                player.seek(player.getCurrentTime() + SEEK_STEP);
                break;
            case KeyEvent.KEYCODE_DPAD_LEFT:
            case KeyEvent.KEYCODE_MEDIA_REWIND:
                // Clamped at zero: at 4000 ms, left seeks to 0, not -6000.
                player.seek(Math.max(0.0, player.getCurrentTime() - SEEK_STEP));
                break;
            default:
                break;
        }
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event != Lifecycle.Event.ON_DESTROY) {
            return;
        }
        source.getLifecycle().removeObserver(this);
        unsubscribe.invoke();
        // Drops posted shows that have not run yet, so none of them reaches the released player.
        main.removeCallbacksAndMessages(null);
        // If a newer screen has installed its own handler, the handler and isActive are left to
        // that screen.
        if (PlayerActivity.keyEventHandler == keyHandler) {
            PlayerActivity.keyEventHandler = KeyEvents.HANDLER;
            PlayerActivity.isActive = false;
        }
        factory.release();
        // Null makes show and onKey return early from now on.
        player = null;
    }
}
