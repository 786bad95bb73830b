/*
 * Starts PlayerActivity over the app's real global store, with the environment's origin pointed at
 * the servers that StandIns starts. Before each test, the store is set up in the same order the
 * app uses and must finish loading its configuration and account. After each test, the activity is
 * closed and the shared globals are cleared so the next test starts clean. The tests open the
 * activity with MainActivity's extras, reach the error text and the player through the screen's
 * children, and read the global store's state. Several tests check its two-way link with the
 * store: debounced states, and a subscription that lasts only from resume to pause.
 */
package ie.velrato.smarttvandroidtv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ads.AdPlaybackState;

import adsloader.AdsLoaderState;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;

import builders.MapBuilder;

import com.brisavio.core.mystra.config.ConfigActions;
import com.brisavio.core.mystra.deps.DepsActions;
import com.brisavio.core.mystra.env.EnvActions;
import com.brisavio.core.mystra.player.PlayerActions;
import com.brisavio.core.mystra.player.PlayerState;
import com.brisavio.core.mystra.redux.AppState;
import com.brisavio.core.mystra.redux.StoreKt;
import com.brisavio.core.rte.env.RteEnvState;
import com.brisavio.core.rte.redux.InitStoreKt;
import com.brisavio.core.rte.redux.RteState;
import com.drabelix.player.PlayerTestSupportKt;
import com.drabelix.player.base.PlayerBase;
import com.drabelix.player.exoplayer.PlayerFactoryExoPlayer;

import ie.velrato.smarttvandroidtv.activities.PlayerActivity;

import injection.GetFunction;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Pair;
import kotlin.Unit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import repositories.AdsRepository;

import standin.StandIns;

/**
 * Job 4 of the TV app: PlayerActivity, started with the extras MainActivity gives it, over the
 * store as initializeRteStore() builds it and MainActivity starts it: the app's GetFunction, with
 * the environment's origin at the stand-in servers.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class PlayerActivityTest {
    /**
     * The base URL is returned by StandIns.start, and every stream and API URL these tests expect
     * begins with it.
     */
    private String base;
    private ActivityController<PlayerActivity> controller;

    /**
     * The global store's state is cast to RteState, the state type these tests read.
     */
    static RteState state() {
        return (RteState) StoreKt.store.getState();
    }

    @Before
    public void startStore() throws Exception {
        base = StandIns.start(0);
        // The origin must be set before the store is set up, so that every request goes to the
        // local servers.
        RteEnvState.origin = base;
        PlayerTestSupportKt.registerTestDecoders();
        // Subscriptions left from an earlier test are cleared, so subscribed() sees only this
        // test's.
        StoreKt.actions.clear();
        InitStoreKt.initializeRteStore();
        // Deps are given the app's GetFunction, which the store uses to fetch data.
        StoreKt.dispatch(new DepsActions.Init(new GetFunction(RuntimeEnvironment.getApplication()), "1.0", "1.0.0", 1920,
                "123456789012345", "test-tv"));
        StoreKt.dispatch(new EnvActions.SetEnvironment("Prod Standard"));
        StoreKt.dispatch(new ConfigActions.Init());
        // Setup does not go on until the configuration has loaded and an auth token exists, with a
        // limit of 30 s.
        PlayerTestSupportKt.runUntil(30_000, () -> state().rteConfig.config != null && !state().account.authToken.isEmpty());
    }

    @After
    public void stop() throws Exception {
        // The activity is closed before the globals are cleared, because it may still be reading
        // them.
        close();
        AdsRepository.get().loaderState = null;
        RteEnvState.origin = null;
        StandIns.stop();
    }

    /**
     * Steps the activity back only through the states it actually reached, so a controller that
     * was never resumed is not paused; setting the field to null makes a second call do nothing.
     */
    void close() {
        if (controller != null) {
            Lifecycle.State at = controller.get().getLifecycle().getCurrentState();
            if (at.isAtLeast(Lifecycle.State.RESUMED)) {
                controller.pause();
            }
            if (at.isAtLeast(Lifecycle.State.STARTED)) {
                controller.stop();
            }
            controller.destroy();
            controller = null;
        }
    }

    PlayerActivity open(String guidOrId, String assetType, String callSign) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayerActivity.class)
                .putExtra("GUID_OR_ID", guidOrId)
                .putExtra("ASSET_TYPE", assetType)
                .putExtra("CALL_SIGN", callSign)
                .putExtra("DETAIL_ID", "")
                .putExtra("PLAY_FROM_START", false);
        controller = Robolectric.buildActivity(PlayerActivity.class, intent);
        return controller.setup().get();
    }

    static ViewGroup screen(PlayerActivity activity) {
        // The first child of the content view is the screen's root layout.
        return (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    static PlayerBase player(PlayerActivity activity) {
        // The factory wraps the first child of the screen as a player.
        return new PlayerFactoryExoPlayer().getPlayer(screen(activity).getChildAt(0));
    }

    /** Opens the player: landscape, bars hidden until swiped in, screen kept on; the tales' stream plays. */
    PlayerActivity openAndPlay(String guidOrId, String assetType, String callSign) {
        PlayerActivity activity = open(guidOrId, assetType, callSign);
        // The stream URL is filled in only after the store has resolved the asset.
        PlayerTestSupportKt.runUntil(30_000, () -> !state().player.streamingInfo.videoUrl.isEmpty());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        WindowInsetsController insets = activity.getWindow().getInsetsController();
        int bars = WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars();
        // Both bar types are left out of the visible types, so the bars are hidden.
        assertEquals(0, insets.getRequestedVisibleTypes() & bars);
        assertEquals(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE, insets.getSystemBarsBehavior());

        PlayerBase player = player(activity);
        PlayerTestSupportKt.runUntil(30_000, () -> player.getPlaying());
        String videoUrl = state().player.streamingInfo.videoUrl;
        // Both a movie and a live channel resolve to this same sample file on the local server.
        assertEquals(base + "/media/file/sample.mp4", videoUrl);
        assertEquals(videoUrl, player.getSource().getUrl().toString());
        return activity;
    }

    @Test
    public void playsAVodAssetByItsGuid() {
        openAndPlay("movie-the-quiet-field", "movie", "");
        assertEquals("movie-the-quiet-field", state().player.streamingInfo.asset.guid);
        // The activity's static currentId holds the asset that was asked for.
        assertEquals("movie-the-quiet-field", PlayerActivity.currentId);
    }

    @Test
    public void playsALiveChannelByItsCallSign() {
        openAndPlay("", "live", "CH1");
        assertEquals("CH1", state().player.streamingInfo.asset.callSign);
    }

    /** Each screen plays only its own asset's stream and shows only its error, and none over a playing stream. */
    @Test
    public void aNewScreenStartsFromACleanPlayerState() {
        // The screen's second child is the error text.
        TextView error = (TextView) screen(open("no-such-guid", "movie", "")).getChildAt(1);
        PlayerTestSupportKt.runUntil(30_000, () -> error.getVisibility() == View.VISIBLE);
        // An unknown guid fails with this error message.
        assertEquals("6 Empty program list", error.getText().toString());
        close();

        PlayerActivity playing = openAndPlay("movie-the-quiet-field", "movie", "");
        assertEquals("standin", state().player.streamingInfo.cdn);
        // The stream info keeps the delivery network and the extra info that the server sent.
        assertTrue(state().player.streamingInfo.xInfo.contains("country="));
        StoreKt.dispatch(new PlayerActions.SetPlayerError("9 handleGetUpNext"));
        shadowOf(Looper.getMainLooper()).idle();
        // An error dispatched while a stream plays stays hidden.
        assertEquals(View.GONE, screen(playing).getChildAt(1).getVisibility());
        close();

        PlayerActivity failed = open("no-such-guid", "movie", "");
        TextView again = (TextView) screen(failed).getChildAt(1);
        PlayerTestSupportKt.runUntil(30_000, () -> again.getVisibility() == View.VISIBLE);
        assertEquals("6 Empty program list", again.getText().toString());
        // The failing screen has no source at all, so no stream from the earlier screen carries
        // over.
        assertNull(player(failed).getSource());
    }

    @Test
    public void stateChangesReachTheScreenDebounced() {
        // Empty extras are enough here, because the test feeds states in by hand.
        PlayerActivity activity = open("", "", "");
        // Paused, the app store sends nothing more; the states below come alone.
        controller.pause();
        List<Object> reached = new CopyOnWriteArrayList<>();
        // Each state that the screen's own store takes in is recorded.
        activity.reducerStore.subscribe(state -> {
            reached.add(state);
            return Unit.INSTANCE;
        });
        AppState first = withPlayerError("first");
        AppState last = withPlayerError("last");
        activity.handleAppState(first);
        // Two states arrive in quick succession, and the debounce lets only the later one through.
        activity.handleAppState(last);

        TextView error = (TextView) screen(activity).getChildAt(1);
        PlayerTestSupportKt.runUntil(30_000, () -> "last".contentEquals(error.getText()));
        assertTrue(reached.contains(last));
        // The first state never reaches the store.
        assertFalse(reached.contains(first));
    }

    static AppState withPlayerError(String error) {
        AppState state = new AppState(0);
        // In the mask, only the bit for the fourth parameter is cleared, so the error is taken
        // from the arguments and every other field keeps the state's own value.
        PlayerState player = PlayerState.copy$default(state.player, null, null, null, error, null, null, null, false, null, false,
                false, null, 0, false, false, null, ~8);
        // AppState is rebuilt from the new state's own parts, with only the player part replaced.
        return new AppState(state.deps, state.env, state.account, state.config, state.home, state.search, state.detail, player,
                state.category, state.bookmark, state.subCategories, state.deeplink);
    }

    @Test
    public void keyUpsGoToTheKeyHandler() {
        PlayerActivity activity = openAndPlay("movie-the-quiet-field", "movie", "");
        PlayerBase player = player(activity);

        // The key up is handled and pauses the player.
        assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE)));
        PlayerTestSupportKt.runUntil(30_000, () -> player.getPaused());
        // Back on key up finishes the activity.
        assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK)));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void adsLoaderStateSurvivesRecreation() {
        open("", "", "");
        // The ad groups start at 0 and at 30 s, given in microseconds.
        com.google.android.exoplayer2.source.ads.AdPlaybackState ads =
                new com.google.android.exoplayer2.source.ads.AdPlaybackState("ads-1", 0L, 30_000_000L);
        // The app's own AdPlaybackState wraps the library's state, stored under its ads id.
        AdsLoaderState saved = new AdsLoaderState(new MapBuilder<String, AdPlaybackState>(1)
                .put("ads-1", new AdPlaybackState(ads)).build());
        AdsRepository.get().loaderState = saved;

        controller.recreate();

        AdsLoaderState restored = AdsRepository.get().loaderState;
        // After recreation the repository holds a different object, but its ad state is equal to
        // what was saved.
        assertNotSame(saved, restored);
        assertEquals(ads, restored.adPlaybackStates.get("ads-1").state);
    }

    @Test
    public void dispatcherSubscriptionLivesFromResumeToPause() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayerActivity.class);
        // The activity is created and started but not resumed, so it has not subscribed yet.
        controller = Robolectric.buildActivity(PlayerActivity.class, intent).create().start();
        PlayerActivity activity = controller.get();
        assertFalse(subscribed());
        assertNull(activity.dispatcher.subscription);

        controller.resume();
        assertTrue(subscribed());
        StoreKt.dispatch(new PlayerActions.SetPlayerError("9 test"));
        // While subscribed, an action dispatched to the global store reaches the screen's store.
        assertEquals("9 test", activity.reducerStore.getState().player.playerError);

        controller.pause();
        assertFalse(subscribed());
        assertNull(activity.dispatcher.subscription);
        StoreKt.dispatch(new PlayerActions.SetPlayerError("10 test"));
        // After pause, new actions no longer reach the screen's store, which keeps the last error.
        assertEquals("9 test", activity.reducerStore.getState().player.playerError);
    }

    /**
     * The global store's actions are pairs of a key and a handler, and the activity registers its
     * handler under player_activity.
     */
    static boolean subscribed() {
        for (Object pair : StoreKt.actions) {
            if ("player_activity".equals(((Pair<?, ?>) pair).getFirst())) {
                return true;
            }
        }
        return false;
    }
}
