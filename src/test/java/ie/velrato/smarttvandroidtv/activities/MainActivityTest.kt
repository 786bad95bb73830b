package ie.velrato.smarttvandroidtv.activities

import analytics.PianoAnalytics
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.webkit.WebView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import bridge.AndroidBridge
import com.brisavio.core.mystra.config.ConfigActions
import com.brisavio.core.mystra.config.ProductFeatures
import com.brisavio.core.mystra.home.HomeActions
import com.brisavio.core.mystra.home.LandingModel
import com.brisavio.core.mystra.home.StripModel
import com.brisavio.core.mystra.redux.StoreKt
import com.brisavio.core.rte.env.RteEnvState
import com.brisavio.core.rte.redux.RteState
import ie.velrato.smarttvandroidtv.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import standin.StandIns
import trackers.Trackers
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI

/** MainActivity's jobs, launched under Robolectric against the stand-in servers. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class MainActivityTest {
    companion object {
        /** Hosts other than this machine that a request was about to reach (sent nowhere). */
        val foreign = mutableListOf<String>()
        /**
         * Captured when the companion is initialised, before startStandIns replaces the default,
         * so stopStandIns can put the original back.
         */
        private val systemProxies = ProxySelector.getDefault()

        @BeforeClass @JvmStatic
        fun startStandIns() {
            RteEnvState.origin = StandIns.start(0)
            ProxySelector.setDefault(object : ProxySelector() {
                override fun select(uri: URI): List<Proxy> =
                    if (uri.host == "127.0.0.1") listOf(Proxy.NO_PROXY)
                    else listOf(Proxy(Proxy.Type.HTTP, InetSocketAddress("127.0.0.1", 1))).also { foreign += uri.host }

                // Ignored: a failed connection through that proxy is left to fail the request
                // itself.
                override fun connectFailed(uri: URI, address: SocketAddress, e: IOException) {}
            })
        }

        @AfterClass @JvmStatic
        fun stopStandIns() {
            // Undone in reverse order of setup, so later test classes see no origin and get the
            // saved system proxies back.
            RteEnvState.origin = null
            ProxySelector.setDefault(systemProxies)
            StandIns.stop()
        }
    }

    @Before
    fun reset() {
        // These companion values outlive any one activity. Without clearing them, a pending play
        // or keep-alive set by one test would change launches in the next, and a leftover
        // PianoAnalytics instance would hide whether launch creates one.
        MainActivity.pendingPlay = false
        MainActivity.pendingAsset = null
        MainActivity.keepAlive = false
        PianoAnalytics.instance = null
    }

    /**
     * The start page that onCreate is expected to load when no usable deeplink is given.
     */
    private val coreUrl get() = RuntimeEnvironment.getApplication().getString(R.string.core_url)

    /**
     * setup() takes the activity through create, start, postCreate, resume and visible. With no
     * deeplink, the intent carries null data.
     */
    private fun launch(deeplink: String? = null): ActivityController<MainActivity> =
        Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, deeplink?.let { Uri.parse(it) })).setup()

    /**
     * lastLoadedUrl is the last string given to loadUrl, so javascript: calls made by the activity
     * replace the page URL here.
     */
    private fun loadedUrl(controller: ActivityController<MainActivity>): String? =
        shadowOf(controller.get().findViewById<WebView>(R.id.web_view)).lastLoadedUrl

    /** The URL onCreate loads (before onResume asks for updateBookmarks). */
    private fun firstUrl(deeplink: String?): String? =
        loadedUrl(Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, deeplink?.let { Uri.parse(it) })).create())

    @Test
    fun loadsCoreUrlOrASameOriginDeeplink() {
        // A missing, empty or other-origin deeplink falls back to core_url, and a same-origin path
        // is loaded unchanged. A play path becomes a query on the origin, without its trailing
        // slash, with play=true added: play?id=1 gives base?id=1&play=true, and play/42 gives
        // base?play=true/42.
        val base = coreUrl.removeSuffix("/")
        assertEquals(coreUrl, firstUrl(null))
        assertEquals(coreUrl, firstUrl(""))
        assertEquals(coreUrl, firstUrl("https://elsewhere.example/play?id=1"))
        assertEquals(coreUrl + "show/7", firstUrl(coreUrl + "show/7"))
        assertEquals("$base?id=1&play=true", firstUrl(coreUrl + "play?id=1"))
        assertEquals("$base?play=true/42", firstUrl(coreUrl + "play/42"))
    }

    @Test
    fun guidIsMadeOnceAndReused() {
        // The first launch makes the guid and stores it. Blanking the static and launching again
        // must read it back from the general_settings preferences rather than make a new one.
        launch()
        val guid = MainActivity.guid
        MainActivity.guid = ""
        launch()
        assertEquals(guid, MainActivity.guid)
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("general_settings", Context.MODE_PRIVATE)
        assertEquals(guid, prefs.getString("guid", null))
    }

    @Test
    fun pianoIsStartedOnceWithConsent() {
        launch()
        val first = PianoAnalytics.instance!!
        // A second launch must keep the same instance. Its crashHandler stays installed as the
        // default uncaught exception handler, and its last consent entry holds a single technical
        // purpose named apvr.
        launch()
        assertSame(first, PianoAnalytics.instance)
        assertSame(first.crashHandler, Thread.getDefaultUncaughtExceptionHandler())
        assertEquals("apvr", first.privacyManager.consents.last().technical.single().name)
    }

    /** The store's state once ready holds of it, or after 20 s. */
    private fun awaitState(ready: (RteState) -> Boolean): RteState {
        // Same loop as in MainActivityRun: 10 ms sleeps let background threads progress, and
        // idling the main looper lets their results reach the store. It returns the last state
        // even if ready never held, leaving the caller to assert.
        var state = StoreKt.store.state as RteState
        val end = System.currentTimeMillis() + 20_000
        while (!ready(state) && System.currentTimeMillis() < end) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
            state = StoreKt.store.state as RteState
        }
        return state
    }

    /**
     * Casts every section to LandingModel, so a section of another type throws ClassCastException.
     * Null when no section has the id.
     */
    private fun landing(state: RteState, id: String) = state.home.sections.map { it as LandingModel }.firstOrNull { it.id == id }

    @Test
    fun theStoreLoadsTheConfigAndSignsInAnonymously() {
        launch()
        // Ready means an anonymous token, loaded labels and a discover landing. ready is asserted
        // again on the returned state, so a 20 s timeout fails here instead of passing silently.
        val ready = { s: RteState -> s.account.authToken.isNotBlank() && s.rteConfig.labels != null && landing(s, "SECTION_DISCOVER_ID") != null }
        val state = awaitState(ready)
        assertTrue(ready(state))
        assertTrue(state.rteConfig.config.urls.isNotEmpty())
        assertEquals("IE", state.account.country)
        assertFalse(state.account.isSignedIn)
        assertTrue(state.rteAccount.zones.isNotBlank())
        // Covers every request the class has made so far: none was headed for a host other than
        // 127.0.0.1.
        assertEquals(emptyList<String>(), foreign)
    }

    @Test
    fun productFeaturesLoadFromTheStandIns() {
        launch()
        // Features are requested only after anonymous sign-in has produced a token.
        awaitState { it.account.authToken.isNotBlank() }
        StoreKt.dispatch(ConfigActions.CheckProductFeaturesConfig())
        // data/config/productfeatures.json: live, no step, no emergency mode.
        assertEquals(ProductFeatures(true, false, false), awaitState { !it.config.productFeatures.allowStep }.config.productFeatures)
    }

    @Test
    fun theLiveKidsAndAllProgrammesLandingsLoadFromTheStandIns() {
        launch()
        val landings = listOf("SECTION_LIVE_ID", "SECTION_KIDS_ID", "SECTION_ALL_PROGRAMS")
        // The landings must be in the store before Init fills them, hence waiting for all three
        // first.
        awaitState { s -> s.account.authToken.isNotBlank() && landings.all { landing(s, it) != null } }
        landings.forEach { StoreKt.dispatch(HomeActions.Init(it)) }
        // Lists each strip that has no assets as landing/strip. The !! fails if a landing has left
        // the store.
        val empty = { s: RteState -> landings.flatMap { id -> landing(s, id)!!.strips.map { it as StripModel }.filter { it.assets.isEmpty() }.map { "$id/${it.id}" } } }
        // Also requiring live strips keeps the wait from ending before any strip has loaded, when
        // empty would be trivially empty.
        val state = awaitState { empty(it).isEmpty() && landing(it, "SECTION_LIVE_ID")!!.strips.isNotEmpty() }
        assertEquals(emptyList<String>(), empty(state))
        assertEquals(listOf("LIVE_CHANNELS"), landing(state, "SECTION_LIVE_ID")!!.strips.map { (it as StripModel).id })
    }

    @Test
    fun backGoesToTheWebApp() {
        val controller = launch()
        // Back is handed to the page as a javascript call, and the activity stays open.
        controller.get().onBackPressed()
        assertEquals("javascript:dispatchBackButtonEvent()", loadedUrl(controller))
        assertFalse(controller.get().isFinishing)
    }

    @Test
    fun resumeUpdatesBookmarks() {
        // setup() ends with resume, which asks the page to update bookmarks, so that is the last
        // load.
        assertEquals("javascript:updateBookmarks()", loadedUrl(launch()))
    }

    @Test
    fun anAssetPlayedFromThePageStartsThePlayer() {
        val controller = launch()
        val bridge = AndroidBridge(controller.get(), 1920, 1080, "14", "TV")
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // nextStartedActivity takes intents off a queue. The first is the one bringing
        // MainActivity forward, fed back through newIntent; the second is what MainActivity then
        // started.
        fun play(asset: String, detailId: String): Intent {
            bridge.playAsset(asset, detailId)
            // The bridge brings MainActivity to the front: Android pauses it, hands it the intent, resumes it.
            controller.pause().newIntent(app.nextStartedActivity).resume()
            return app.nextStartedActivity
        }
        val live = play("""{"guid":"g1","assetType":"live","callSign":"RTE1","isLive":true}""", "d9")
        assertEquals(PlayerActivity::class.java.name, live.component!!.className)
        assertEquals("g1", live.getStringExtra("GUID_OR_ID"))
        assertEquals("live", live.getStringExtra("ASSET_TYPE"))
        assertEquals("RTE1", live.getStringExtra("CALL_SIGN"))
        assertEquals("d9", live.getStringExtra("DETAIL_ID"))
        // The default true is passed so that only an explicit false extra passes.
        assertFalse(live.getBooleanExtra("PLAY_FROM_START", true))
        // A non-live episode gets an empty CALL_SIGN even though its JSON carries one.
        assertEquals("", play("""{"guid":"g2","assetType":"episode","callSign":"RTE2","isLive":false}""", "d2").getStringExtra("CALL_SIGN"))
        // A plain pause and resume starts nothing, so the play request was used up by the resume
        // that launched the player.
        controller.pause().resume()
        assertNull(app.nextStartedActivity)
    }

    @Test
    fun stopFinishesUnlessKeptAlive() {
        // Without keep-alive, stop finishes the activity. keepAlive is a companion value, so
        // setting it through one activity's bridge keeps a later launch alive through stop.
        assertTrue(launch().pause().stop().get().isFinishing)
        AndroidBridge(launch().get(), 1920, 1080, "14", "TV").setKeepAlive(true)
        assertFalse(launch().pause().stop().get().isFinishing)
    }

    @Test
    fun pianoSessionIsRenewedAfterTheTimeout() {
        launch()
        val listener = PianoAnalytics.instance!!.sessionListener
        // Driving the process lifecycle by hand simulates the app going to the background and
        // coming back.
        val process = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
        val before = Trackers.DEFAULT.sessionRenewals
        process.handleLifecycleEvent(Lifecycle.Event.ON_START)
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        process.handleLifecycleEvent(Lifecycle.Event.ON_START)
        // A stop followed at once by a start does not renew the session.
        assertEquals(before, Trackers.DEFAULT.sessionRenewals)

        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        // Moving the background time back by 31 000 ms makes the next start count as past the
        // timeout, so renewals rise by exactly one.
        listener.backgroundTimestamp -= 31_000
        process.handleLifecycleEvent(Lifecycle.Event.ON_START)
        assertEquals(before + 1, Trackers.DEFAULT.sessionRenewals)
    }
}
