/*
 * Runs a full-screen landscape player screen. onCreate picks a window controller by API level to
 * hide the system bars and keeps the screen on. It rebuilds any saved ad loader state from the
 * instance bundle, sets Compose content from the intent extras and subscribes the activity to
 * stateStore with a 10 ms debounce. While resumed, the activity is registered with dispatcher
 * under one key, so app states reach stateStore through handleAppState and actions reach
 * reducerStore through handleAction; onPause removes that registration. onSaveInstanceState writes
 * the ads loader state under the key onCreate reads, and key-up events go to a static handler.
 */
package ie.velrato.smarttvandroidtv.activities;

import builders.MapBuilder;

import callbacks.ActivityCallback;

import ads.AdGroup;
import ads.AdPlaybackState;
import ads.AdUri;

import state.ReducerStore;
import state.Reducers;
import state.StoreFactory;

import handlers.FunctionReferenceAdapter;
import handlers.KeyEvents;
import handlers.SubscriptionHolder;

import admanager.AdsManager;

import adsloader.AdsLoaderState;

import scheduling.Scheduler;

import views.DecorViewHelper;

import errors.ErrorUtils;

import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;
import android.view.WindowManager;

import com.brisavio.core.mystra.home.ExtendedAssetModel;
import com.brisavio.core.mystra.redux.Action;
import com.brisavio.core.mystra.redux.ActionDispatcher;
import com.brisavio.core.mystra.redux.AppState;

import activity.ComponentActivity;

import schedulers.Schedulers;

import store.StateStore;

import insets.ApiWindowController;
import insets.LegacyWindowController;
import insets.MarshmallowWindowController;
import insets.OreoWindowController;

import holders.AdsHolder;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import collections.ImmutableMap;

import functions.KeyEventHandler;

import windows.WindowController;

import repositories.AdsRepository;

import compose.ComposeHelper;

import composables.ComposableLambda;

import content.PlayerContent;

import checks.Checks;

import consumers.ErrorConsumer;

import observers.CallbackObserver;

import wrappers.WrappedObserver;

import operators.DebounceObserver;

import plugins.ErrorHandlers;

public final class PlayerActivity extends ComponentActivity {

    /**
     * Receives each app state in handleAppState and is the source that onCreate observes through
     * the debounced observer chain.
     */
    public final StateStore stateStore;
    /**
     * Built from a fresh AppState(0) and Reducers.ROOT; every action passed to handleAction is
     * dispatched to it.
     */
    public final ReducerStore reducerStore;

    public static String currentId = "";
    /**
     * Assigned in onCreate, so it refers to the most recently created instance.
     */
    public static PlayerActivity currentActivity;
    public final ActionDispatcher dispatcher = new ActionDispatcher();

    public static long lastEventTime;
    public static boolean isActive;

    /**
     * Static, so every instance sends key-up events to the same handler, which the static
     * initializer sets to KeyEvents.HANDLER.
     */
    public static KeyEventHandler keyEventHandler;

    static {
        new ExtendedAssetModel(null, null, null, null, null, null, null, null, null, false, false, 0, 0, null, null,
                null, null, null, null, 0.0F, 0.0F, null, null, null, null, null, 0.0, null, false, false, false, false,
                null, null, 0L, null, false, null, null, null, null, null, null, null, null, null, null, false, null,
                null, null, null, false, null, null, null, 0.0, 0.0, 0.0, 0.0, null, null, null, null, false, false, -1,
                -1, 1048575);
        keyEventHandler = KeyEvents.HANDLER;
    }

    /**
     * Both stores start from AppState(0) before any state arrives from the dispatcher.
     */
    public PlayerActivity() {
        super();

        final AppState savedState = new AppState(0);

        stateStore = new StateStore(savedState);
        reducerStore = StoreFactory.create(new AppState(0), Reducers.ROOT);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currentActivity = this;
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        Window window = getWindow();

        View decorView_ = window.getDecorView();
        final DecorViewHelper decorView = new DecorViewHelper(decorView_);

        WindowController instance;
        // Picks one controller per API range: R and up uses the platform WindowInsetsController,
        // then O, then M, else the legacy controller. Each controller receives the window and the
        // decor view helper.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            final WindowInsetsController windowInsetsController = window.getInsetsController();
            final ApiWindowController apiController = new ApiWindowController(windowInsetsController, decorView);
            instance = apiController;
            // The API R controller takes only the insets controller and the decor view in its
            // constructor, so the window is assigned to its field here.
            apiController.window = window;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            instance = new OreoWindowController(window, decorView);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            instance = new MarshmallowWindowController(window, decorView);
        } else {
            instance = new LegacyWindowController(window, decorView);
        }
        // Bars are hidden before the immersive behavior is applied, on whichever controller was
        // chosen.
        instance.hideSystemBars();
        instance.applyImmersiveBehavior();

        // Keeps the display from sleeping while this window is visible during playback.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Video Ads
        if (savedInstanceState != null) {
            final AdsHolder adsHolder = AdsManager.holder;
            AdsRepository.get();
            final Bundle adsLoaderBundle = savedInstanceState.getBundle("ads_loader_state");
            // Only a recreated activity whose previous onSaveInstanceState found a loader state
            // has this bundle. Otherwise the manager's loaderState is left as it is.
            if (adsLoaderBundle != null) {
                final AdsManager manager = AdsRepository.get();
                final MapBuilder builder = new MapBuilder(4);
                final Bundle statesBundle = adsLoaderBundle.getBundle(AdsLoaderState.STATES_KEY);
                // The nested states bundle is read without a null check, so it must exist whenever
                // the outer bundle does. Each key is an ads id that maps to one AdPlaybackState
                // bundle.
                for (String adsId : statesBundle.keySet()) {
                    final Bundle stateBundle = statesBundle.getBundle(adsId);
                    final AdPlaybackState playbackState = AdPlaybackState.fromBundle(stateBundle);
                    // Copy the ad groups that are still present
                    final int groupCount = playbackState.adGroupCount - playbackState.removedAdGroupCount;
                    // Only the first adGroupCount minus removedAdGroupCount entries are copied.
                    // For example, 5 groups with 2 removed gives an array of 3 holding adGroups[0]
                    // to adGroups[2].
                    final AdGroup[] groups = new AdGroup[groupCount];
                    for (int index = 0; index < groupCount; index++) {
                        final AdGroup group = playbackState.adGroups[index];
                        final long timeUs = group.timeUs;
                        // Copying the arrays keeps the restored groups from sharing the parsed
                        // state's arrays.
                        final int[] states = Arrays.copyOf(group.states, group.states.length);
                        final AdUri[] mediaItems = Arrays.copyOf(group.mediaItems, group.mediaItems.length);
                        final long[] durationsUs = Arrays.copyOf(group.durationsUs, group.durationsUs.length);
                        final long contentResumeOffsetUs = group.contentResumeOffsetUs;
                        final boolean isServerSideInserted = group.isServerSideInserted;
                        final int count = group.count;
                        final int originalCount = group.originalCount;
                        groups[index] = new AdGroup(timeUs, count, originalCount, states, mediaItems, durationsUs,
                                contentResumeOffsetUs, isServerSideInserted);
                    }
                    // The rebuilt state keeps the parsed removedAdGroupCount while holding only
                    // the copied groups.
                    builder.put(adsId, new AdPlaybackState(adsId, groups, playbackState.adResumePositionUs,
                            playbackState.contentDurationUs, playbackState.removedAdGroupCount));
                }
                final ImmutableMap restoredStates = builder.build();
                // Replaces the shared manager's loader state, which onSaveInstanceState later
                // writes back out.
                manager.loaderState = new AdsLoaderState(restoredStates);
            }
        }

        // getExtras returns null when the intent carries no extras; the value is passed unchanged
        // to PlayerContent.
        final Bundle bundle = this.getIntent().getExtras();

        SharedPreferences preferences = getSharedPreferences("Settings", 0);
        preferences.getString("cw_anonymous", "{}");

        // PlayerContent carries this activity and the intent extras into the Compose content.
        ComposeHelper.setContent(this, new ComposableLambda(-1291450326, new PlayerContent(1, this, bundle), true));

        // Debounce state updates by 10 ms before handing them to the activity
        final TimeUnit unit = TimeUnit.MILLISECONDS;
        final android.support.v4.media.session.b_2 source = stateStore;
        final Scheduler scheduler = Schedulers.defaultScheduler;
        // Unit and scheduler are checked for null before the observer chain is built.
        Checks.requireNonNull(unit, "unit is null");
        Checks.requireNonNull(scheduler, "scheduler is null");
        // States flow from stateStore through DebounceObserver (10 ms on
        // Schedulers.defaultScheduler) and WrappedObserver into CallbackObserver. Its next-value
        // side runs ActivityCallback for this activity, and its error side is ErrorConsumer.
        final ActivityCallback callback = new ActivityCallback(this, 6);
        final SubscriptionHolder onNext = new SubscriptionHolder(callback);
        final ErrorConsumer onError = new ErrorConsumer(16);
        final CallbackObserver observer = new CallbackObserver(onNext, onError);
        try {
            final WrappedObserver wrapped = new WrappedObserver(observer);
            source.O(new DebounceObserver(wrapped, 10L, unit, scheduler));
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            ErrorUtils.throwIfFatal(e);
            ErrorHandlers.onError(e);
            final NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }
    }

    @Override
    public void onResume() {

        // Method references bound to this instance; the descriptors name handleAppState(AppState)
        // and handleAction(Action).
        final FunctionReferenceAdapter appState = new FunctionReferenceAdapter(
                1, this, PlayerActivity.class, "handleAppState", "handleAppState(Lcom/brisavio/core/mystra/redux/AppState;)V", 0, 0
        );
        final FunctionReferenceAdapter action = new FunctionReferenceAdapter(
                1, this, PlayerActivity.class, "handleAction", "handleAction(Lcom/brisavio/core/mystra/redux/Action;)V", 0, 1
        );

        // Registers under the key player_activity, the same key onPause removes, so each resume
        // and pause pair adds and then drops one subscription.
        dispatcher.subscribe("player_activity", appState, action);

        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // State is saved only when the shared manager has a loader state, and the bundle key must
        // match the one onCreate reads.
        final AdsHolder adsHolder = AdsManager.holder;
        if (AdsRepository.get().loaderState != null) {
            AdsRepository.get();
            final AdsLoaderState loaderState = AdsRepository.get().loaderState;
            outState.putBundle("ads_loader_state", loaderState.toBundle());
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // A null event is skipped. The method returns true either way, so every key-up counts as
        // handled and the superclass handling is not called.
        if (event != null) keyEventHandler.invoke(event);
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();

        // Stops app states and actions from reaching this activity's stores while it is paused.
        dispatcher.unsubscribe("player_activity");
    }

    // Every state of the app store; the screen gets it debounced through stateStore.
    public final void handleAppState(AppState state) {
        stateStore.setState(state);
    }

    // Every action dispatched to the app store goes to the screen's own store at once.
    public final void handleAction(Action action) {
        reducerStore.dispatch(action);
    }

    @Override
    public void onStop() {
        SharedPreferences preferences = getSharedPreferences("Settings", 0);
        preferences.getString("cw_anonymous", "{}");

        super.onStop();
    }
}
