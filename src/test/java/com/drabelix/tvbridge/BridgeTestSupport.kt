/*
 * Shared setup for tests that drive the web wrapper the way a page does. PageWebView records every
 * string passed to loadUrl, and the events and scripts helpers scan those strings for dispatched
 * DOM events. Before each test, startApp runs the configure hook, builds and starts the activity,
 * and takes the bridge object it attached. After each test, stopApp ends the activity, releases
 * the player factory and closes the media server. call runs a bridge method on a thread of its
 * own, as page calls arrive, while the main looper keeps working.
 */
package com.drabelix.tvbridge

import android.os.Looper
import android.webkit.WebView
import com.drabelix.player.MediaServer
import com.drabelix.player.registerTestDecoders
import com.drabelix.player.runUntil
import com.drabelix.tvbridge.bridge.BridgeFromJavaScript
import com.drabelix.tvbridge.configuration.BridgeConfig
import com.drabelix.tvbridge.global.BaseApplication
import com.drabelix.tvbridge.webview.client.BridgeWebView
import com.drabelix.tvbridge.webview.view.WebViewActivity
import java.util.concurrent.CompletableFuture
import java.util.concurrent.CopyOnWriteArrayList
import org.json.JSONObject
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWebView

/** The web view as the page sees it: keeps every URL and script the app hands it, in order. */
@Implements(WebView::class)
class PageWebView : ShadowWebView() {
    /**
     * A copy-on-write list lets the helpers iterate over it while the app adds new scripts.
     */
    val loaded = CopyOnWriteArrayList<String>()

    @Implementation
    override fun loadUrl(url: String?, additionalHttpHeaders: MutableMap<String, String>?) {
        // A null URL is not recorded.
        url?.let { loaded += it }
        // The URL is still passed to the stock shadow, so its own handling is kept.
        super.loadUrl(url, additionalHttpHeaders)
    }
}

/**
 * Starts the web wrapper as the system does (BaseApplication, then WebViewActivity) with the test
 * media on 127.0.0.1, and talks to it as the page does: through the `JavaScriptBridge` object the
 * activity attached, called from a thread of its own, and by reading the scripts the app runs.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = BaseApplication::class, shadows = [PageWebView::class])
abstract class BridgeTestBase {
    /**
     * Lazy, so the server is created on first use.
     */
    protected val media by lazy { MediaServer() }
    protected lateinit var controller: ActivityController<WebViewActivity>
    protected lateinit var bridge: BridgeFromJavaScript
    protected val activity: WebViewActivity get() = controller.get()
    protected val app: BaseApplication get() = RuntimeEnvironment.getApplication() as BaseApplication
    protected val webView: BridgeWebView get() = activity.findViewById(R.id.webview)
    protected val page: PageWebView get() = Shadow.extract(webView)

    /** Changes the configuration the app loaded before the activity starts. */
    protected open fun configure(config: BridgeConfig) {}

    @Before
    fun startApp() {
        registerTestDecoders()
        // configure runs before the activity is built, so the activity starts with the changed
        // configuration.
        configure(app.component!!.configuration)
        controller = Robolectric.buildActivity(WebViewActivity::class.java).setup()
        // The interface object registered under JavaScriptBridge, taken from the shadow so tests
        // call exactly what the page calls.
        bridge = shadowOf(webView).getJavascriptInterface("JavaScriptBridge") as BridgeFromJavaScript
    }

    @After
    fun stopApp() {
        // The activity's lifecycle ends first. Then the shared player factory is released and the
        // server closed, so the next test starts with no player left running.
        controller.pause().stop().destroy()
        app.component!!.playerFactory.release()
        media.close()
    }

    /** Calls the bridge from a page thread, letting the main thread work until the call returns. */
    protected fun <T> call(block: BridgeFromJavaScript.() -> T): T {
        val result = CompletableFuture<T>()
        // The block runs off the main thread while this thread keeps running the main looper
        // through runUntil. A bridge method that hands work to the main thread and waits for it
        // can therefore finish.
        Thread({
            try {
                result.complete(bridge.block())
            } catch (e: Throwable) {
                result.completeExceptionally(e)
            }
        }, "JavaBridge").start()
        runUntil { result.isDone }
        // Runs main-thread work the call posted just before it returned.
        shadowOf(Looper.getMainLooper()).idle()
        // If the block threw, get() rethrows it wrapped in an ExecutionException.
        return result.get()
    }

    /** The names of the DOM events the app dispatched in the page, in order. */
    protected val events: List<String>
        get() = page.loaded.mapNotNull { Regex("initEvent\\('([^']*)'").find(it)?.groupValues?.get(1) }

    /** The scripts that dispatched event [name]. */
    protected fun scripts(name: String) = page.loaded.filter { it.contains("initEvent('$name'") }

    /** The page's JSON for a stream of the test media. */
    protected fun video(path: String, streamType: String? = null, drm: String? = null) =
        JSONObject().put("streamUrl", media.url(path).toString()).put("streamType", streamType)
            .apply { drm?.let { put("drmModel", JSONObject(it)) } }.toString()

    /** Hands the page's stream to the app and waits until the page hears that it plays. */
    protected fun play(json: String) {
        // call returns when the bridge method returns. The playing event comes later, so the test
        // waits for it.
        call { bridgeJavaScriptToAndroid_SetVideoPath(json) }
        runUntil { "playing" in events }
    }
}
