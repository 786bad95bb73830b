/*
 * Hosts a web app in a full-screen WebView and links it to a native store, analytics and a player
 * screen. onCreate runs in a fixed order: it sets up the store origin and store, loads or creates
 * a persisted guid, dispatches the store start-up actions, sets up the analytics singleton and
 * consent, chooses the start URL, then builds and loads the WebView. The companion fields are
 * mutable state shared across the process. Whatever sets pendingPlay and pendingAsset causes
 * onResume to start PlayerActivity once, and keepAlive decides whether onStop finishes the
 * activity. Back presses go to the page's script instead of closing the activity.
 */
package ie.velrato.smarttvandroidtv.activities

import site.SiteConfig
import uuid.UuidFactory
import chrome.ChromeClient
import bridge.AndroidBridge
import analytics.PianoAnalytics
import analytics.PianoConfig
import analytics.SdkCallbacks
import consent.ConsentConfig
import consent.ConsentProperty
import consent.ConsentUtil
import consent.IdType
import consent.PrivacyMode
import logging.Logger
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentActivity
import com.brisavio.core.mystra.config.ConfigActions
import com.brisavio.core.mystra.deps.DepsActions
import com.brisavio.core.mystra.env.EnvActions
import com.brisavio.core.mystra.home.ExtendedAssetModel
import com.brisavio.core.mystra.redux.StoreKt.dispatch
import com.brisavio.core.rte.env.RteEnvState
import com.brisavio.core.rte.redux.InitStoreKt.initializeRteStore
import ie.velrato.smarttvandroidtv.R
import injection.GetFunction

class MainActivity : FragmentActivity() {
    /**
     * Assigned in onCreate; onBackPressed, onResume and onDestroy all use it, so they depend on
     * onCreate having reached that assignment.
     */
    private lateinit var webView: WebView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // An origin that is already set is kept; the string resource is used only while the origin
        // is still null.
        RteEnvState.origin = RteEnvState.origin ?: getString(R.string.config_origin)
        initializeRteStore()

        val displayMetrics = DisplayMetrics()
        val release: String = Build.VERSION.RELEASE
        val model: String = Build.MODEL
        var url: String

        windowManager.defaultDisplay.getMetrics(displayMetrics)
        val screenWidth = displayMetrics.widthPixels
        val screenHeight = displayMetrics.heightPixels

        // Check if guid exists in shared prefs, if not create uuid guid
        val  prefs = getSharedPreferences("general_settings", MODE_PRIVATE);
        // The guid is created once, on first launch, and saved under "guid"; later launches read
        // it back, so it stays the same across runs.
        val gGuid = prefs.getString("guid", null);

        if (gGuid == null) {
            guid = UuidFactory.generateUUID()

            val editor = prefs.edit()
            editor.putString("guid", guid)
            editor.apply()
        } else {
            guid = gGuid
        }

        // Start the store: its dependencies, the environment, then the config load (the login chain follows)
        val version = packageManager.getPackageInfo(packageName, 0).versionName.orEmpty()
        // versionName may be null, so orEmpty passes an empty string; the same value fills both
        // version arguments.
        dispatch(DepsActions.Init(GetFunction(applicationContext), version, version, screenWidth, guid, model))
        dispatch(EnvActions.SetEnvironment("Prod Standard"))
        dispatch(ConfigActions.Init())

        // will retrieve the url extension
        var dl = intent.dataString

        // Init Piano Analytics
        // Create the site configuration with your site details
        val siteConfig = SiteConfig(collectDomain = "logws1309.ati-host.net", siteId = 0, site = "hit.xiti")
        val piconfig = PianoConfig(
            siteConfig = siteConfig,
            privacyMode = PrivacyMode.default,
            idType = IdType.UUID,
            2, 1, 30, 395, 395, 395, 30, true, false, true
        )

        // Initialise the Piano Analytics singleton once
        if (PianoAnalytics.instance == null) {
            // Double-checked locking: the outer check avoids the lock once the instance exists,
            // and the inner check stops two threads from each building an instance.
            synchronized(PianoAnalytics) {
                if (PianoAnalytics.instance == null) {
                    val analytics = PianoAnalytics(applicationContext, piconfig, SdkCallbacks)
                    // The SDK's crash handler becomes the default for uncaught exceptions on every
                    // thread, replacing any earlier default handler.
                    Thread.setDefaultUncaughtExceptionHandler(analytics.crashHandler)
                    PianoAnalytics.instance = analytics
                }
            }
        }
        checkNotNull(PianoAnalytics.instance) { "Piano Analytics SDK is not initialized! Make sure that you initialize it" }
        // If the instance is null, this throws IllegalStateException with the given message;
        // otherwise it returns the non-null instance.
        val pianoAnalytics = checkNotNull(PianoAnalytics.instance) { "Piano Analytics SDK is not initialized! Make sure that you initialize it" }

        // register and set consents
        ConsentUtil.register("apvr")
        // The technical consent property uses the same key that was registered just above.
        val consentConfig = ConsentConfig(
            technical = setOf(ConsentProperty("apvr", "P_AndExample_3 3.130.3 2044335")),
            bypassOptinConfig = true
            )
        pianoAnalytics.privacyManager.setConsent(config = consentConfig)

        Logger.log("screenWidth: $screenWidth")
        Logger.log("screenHeight: $screenHeight")

        val coreUrl = resources.getString(R.string.core_url)
        // Only a non-empty deep link whose scheme, host and port match core_url is loaded; any
        // other link falls back to core_url.
        if (dl.isNullOrEmpty() || !isSameOrigin(dl, coreUrl)) {
            // Set endpoint url
            url = coreUrl
        } else {
            // This branch runs only when dl is non-null and non-empty.
            url = dl!!
            // Turn a ".../play?..." deeplink into a "?...&play=true" query
            if (dl.contains("/play?")) {
                dl = dl.replace("/play?", "?")
                url = "$dl&play=true"
            }
            // Turn a ".../play..." deeplink into a "?play=true..." query
            else if (dl.contains("/play")) {
                val index = dl.indexOf("/play")
                if (index != -1) {
                    val urlPrefix = dl.substring(0, index)
                    val urlPostfix = dl.substring(index + "/play".length)

                    url = "$urlPrefix?play=true$urlPostfix"
                }
            }
        }

        // Create layout params
        val layoutParams = RelativeLayout.LayoutParams(screenWidth, screenHeight)
        // These params take effect only once they are assigned to the WebView below.
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP)

        // Apply layout
        setContentView(R.layout.activity_main)
        // Must follow setContentView, or the view lookup finds nothing.
        webView = findViewById(R.id.web_view)

        // Webview extensions
        // Bridge for js -> native
        webView.addJavascriptInterface(
            AndroidBridge(
                activity = this,
                screenWidth = screenWidth,
                screenHeight = screenHeight,
                release = release,
                model = model
            ), "Android")

        // A plain WebViewClient keeps link navigation inside this WebView instead of passing it to
        // an external browser.
        webView.webViewClient = WebViewClient()
        webView.webChromeClient = ChromeClient()

        webView.layoutParams = layoutParams
        webView.loadUrl(url)
        webView.setInitialScale(100)
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        // Lets the page start media playback without a user gesture.
        webView.settings.mediaPlaybackRequiresUserGesture = false
        webView.background = ColorDrawable(resources.getColor(R.color.dark))
    }

    private fun isSameOrigin(link: String, base: String): Boolean {
        val linkUri = Uri.parse(link)
        val baseUri = Uri.parse(base)
        return linkUri.host != null &&
            linkUri.scheme.equals(baseUri.scheme, ignoreCase = true) &&
            linkUri.host.equals(baseUri.host, ignoreCase = true) &&
            linkUri.port == baseUri.port
    }

    /**
     * super is not called, so the system back action never closes the activity here; the page's
     * dispatchBackButtonEvent handles it.
     */
    override fun onBackPressed() {
        // Process and react to any other back presses in the UI via js.
        webView.loadUrl("javascript:dispatchBackButtonEvent()")
    }

    override fun onDestroy() {
        (webView.parent as ViewGroup).removeAllViews()
        webView.clearCache(true)
        webView.clearHistory()
        webView.onPause()
        webView.removeAllViews()
        webView.pauseTimers()
        webView.destroy()

        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()

        // Launch the player for an asset requested from the webview
        if (pendingPlay) {
            // The flag is reset before the launch, so a later resume does not open the player
            // again.
            pendingPlay = false

            pendingAsset?.let {
                val intent = Intent(this, PlayerActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.putExtra("GUID_OR_ID", it.guid)
                intent.putExtra("ASSET_TYPE", it.assetType)
                // A call sign is sent only for live assets; other assets get an empty string.
                intent.putExtra("CALL_SIGN", if (it.isLive) it.callSign else "")
                intent.putExtra("DETAIL_ID", detailId)
                intent.putExtra("PLAY_FROM_START", false)

                startActivity(intent)
            }
        }

        // Cleared on every resume, even when no play was pending, so a stale asset cannot be
        // launched later.
        pendingAsset = null

        // resumeTimers affects the JavaScript timers of all WebViews in the process.
        webView.resumeTimers()

        // Update bookmarks status of assets in the web app
        webView.loadUrl("javascript:updateBookmarks()")
    }

    override fun onStop() {
        super.onStop()

        // finish the activity unless it has been asked to stay alive
        if (!keepAlive) {
            // Leaving the app finishes the activity, which triggers onDestroy and the WebView
            // teardown, unless keepAlive is set.
            finish()
        }
    }

    /**
     * These fields live in the companion object, so every instance of this activity shares them
     * for the life of the process.
     */
    companion object {
        var guid: String = ""
        var pendingPlay: Boolean = false
        var pendingAsset: ExtendedAssetModel? = null
        var detailId: String = ""

        var keepAlive: Boolean = false
    }
}
