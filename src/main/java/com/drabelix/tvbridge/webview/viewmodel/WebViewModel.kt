/*
 * Bridges a web app in a WebView to native playback, in-app purchases, key input and device
 * queries. Calls from JavaScript reach this class through BridgeFromJavaScript, and replies go
 * back through jsBridge, which turns each message into a URL loaded in the attached Mainview. A
 * video request goes from setVideo to playDirectly, which builds a Source with URL, MIME type and
 * DRM and starts the player. Player events come back through onEvent and are forwarded to
 * JavaScript as event names. releasePlayer saves the playback state into playerCache, and
 * resumePlayer restores it; stopPlayer clears the content, which leaves player mode.
 */
package com.drabelix.tvbridge.webview.viewmodel

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebView

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.SeekParameters
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.drabelix.player.base.AbrStrategy
import com.drabelix.player.base.AddAudioTrackEvent
import com.drabelix.player.base.AddTextTrackEvent
import com.drabelix.player.base.AudioTrack
import com.drabelix.player.base.CanPlayEvent
import com.drabelix.player.base.ChangeAudioTrackEvent
import com.drabelix.player.base.ChangeTextTrackEvent
import com.drabelix.player.base.EndedEvent
import com.drabelix.player.base.ErrorEvent
import com.drabelix.player.base.Event
import com.drabelix.player.base.EventListener
import com.drabelix.player.base.LoadedMetadataEvent
import com.drabelix.player.base.ManifestDash
import com.drabelix.player.base.ManifestHls
import com.drabelix.player.base.ManifestSmoothStreaming
import com.drabelix.player.base.MimeType
import com.drabelix.player.base.PauseEvent
import com.drabelix.player.base.PlayerBase
import com.drabelix.player.base.PlayerFactoryBase
import com.drabelix.player.base.PlayingEvent
import com.drabelix.player.base.RemoveAudioTrackEvent
import com.drabelix.player.base.RemoveTextTrackEvent
import com.drabelix.player.base.SeekedEvent
import com.drabelix.player.base.SeekingEvent
import com.drabelix.player.base.Source
import com.drabelix.player.base.SourceDrm
import com.drabelix.player.base.SourceDrmPlayready
import com.drabelix.player.base.SourceDrmUnrecognized
import com.drabelix.player.base.SourceDrmWidevine
import com.drabelix.player.base.TextTrack
import com.drabelix.player.base.TimeUpdateEvent
import com.drabelix.player.base.TrackKind
import com.drabelix.player.base.VideoTrack
import com.drabelix.player.base.WaitingEvent
import com.drabelix.player.exoplayer.PlayerExoPlayer
import com.drabelix.player.exoplayer.PlayerProxy
import com.drabelix.tvbridge.Flavor
import com.drabelix.tvbridge.bridge.BridgeFromJavaScript
import com.drabelix.tvbridge.bridge.BridgeToJavaScript
import com.drabelix.tvbridge.common.IapCallback
import com.drabelix.tvbridge.common.IapException
import com.drabelix.tvbridge.common.IapProduct
import com.drabelix.tvbridge.common.IapPurchase
import com.drabelix.tvbridge.common.IapService
import com.drabelix.tvbridge.configuration.BridgeConfig
import com.drabelix.tvbridge.global.utils.LocalStorage
import com.drabelix.tvbridge.global.utils.SourceDrmOverridden
import com.drabelix.tvbridge.jump.JumpAnalytics
import com.drabelix.tvbridge.webview.client.BridgeWebView
import com.drabelix.tvbridge.webview.client.BridgeWebViewClient
import com.drabelix.tvbridge.webview.model.AnalyticsPlaybackInfo
import com.drabelix.tvbridge.webview.model.ContentModel
import com.drabelix.tvbridge.webview.model.DrmModel
import com.drabelix.tvbridge.webview.view.Mainview
import com.drabelix.tvbridge.webview.view.PlayerCache

import java.net.NetworkInterface
import java.net.URI

import javax.inject.Inject

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Acts as a data-binding observable for the URL setter UI and as the player's event listener, so
 * one instance both drives the screen and receives playback callbacks.
 */
class WebViewModel @Inject constructor(
    private val context: Context,
    private val localStorage: LocalStorage,
    private val config: BridgeConfig,
    private val iapService: IapService,
    val playerFactory: PlayerFactoryBase
) : BaseObservable(), EventListener {
    companion object {
        const val JAVA_SCRIPT_BRIDGE = "JavaScriptBridge"
        /**
         * A placeholder text track of kind EMPTY, used by setSubtitlesVisibility when subtitles
         * are turned off and the player has no empty track of its own.
         */
        val DISABLED_TEXT_TRACK: TextTrack =
            TextTrack.Builder().apply {
                id = "text_off"
                kind = TrackKind.EMPTY
            }.build()
        /**
         * Bitrate cap of 1,500,000 that playDirectly applies to the track restrictions when
         * isLowEndDevice is true.
         */
        const val LOW_END_DEVICE_MAX_BITRATE = 1500000
    }

    /**
     * Assigned from outside this class; every playback method is a no-op while it is null.
     */
    var player: PlayerBase? = null
    private var appUrl: String? = null
    /**
     * Set by playDirectly and cleared by stopPlayer; together with player it decides isInPlayer.
     */
    private var contentModel: ContentModel? = null
    private var urlSetterVisible: Boolean = false

    /**
     * Maps the flag to a View visibility for the layout, so true gives VISIBLE and false gives
     * GONE rather than INVISIBLE.
     */
    @Bindable
    fun getUrlSetterVisibility(): Int {
        return if (urlSetterVisible) View.VISIBLE else View.GONE
    }

    fun getUrlSetterVisible(): Boolean {
        return urlSetterVisible
    }

    private var view: Mainview? = null

    fun getAppUrl() = appUrl

    private val iapCallback = InnerIapCallback()

    /**
     * Messages to JavaScript are delivered by loading a URI in the current view, so they are
     * dropped while no view is attached.
     */
    private val jsBridge = BridgeToJavaScript(config) { uri -> view?.loadUrl(uri) }
    /**
     * Holds the duration, position, content and play state saved by releasePlayer, which duration,
     * currentPosition and resumePlayer read.
     */
    private val playerCache = PlayerCache()
    private val jumpAnalytics = JumpAnalytics()

    /**
     * Receives the results of every IapService request, because each request method below first
     * registers this instance as the service callback. It translates those results into JavaScript
     * bridge calls.
     */
    private inner class InnerIapCallback : IapCallback {
        override fun purchaseFinished(result: IapPurchase) {
            jsBridge.bridgeAndroidToJavaScript_IAPValidationSuccess(
                result.userId,
                result.receipt,
                result.sku
            )
        }

        // An IapException reports its status; any other exception reports its message, or a fixed
        // fallback text when the message is null.
        override fun purchaseFinished(exception: Exception) {
            if (exception is IapException) {
                jsBridge.bridgeAndroidToJavaScript_IAPValidationError(exception.status)
            } else {
                jsBridge.bridgeAndroidToJavaScript_IAPValidationError(
                    exception.message ?: "Purchase failed"
                )
            }
        }

        override fun checkNewPurchasesFinished(result: List<IapPurchase>) {
        }

        override fun checkNewPurchasesFinished(exception: Exception) {
        }

        override fun acknowledgeReceiptFinished(exception: Exception?) {
        }

        override fun getProductsFinished(
            result: List<IapProduct>,
            unknownSkus: List<String>
        ) {
            // Sends two JSON strings: an array of product objects and an array of SKUs the store
            // did not know. For example, unknownSkus ["a","b"] becomes the string ["a","b"].
            val retProducts = JsonArray()
            result.forEach { product: IapProduct ->
                JsonObject().apply {
                    addProperty("title", product.title)
                    addProperty("description", product.description)
                    addProperty("price", product.price)
                    addProperty("icon", product.icon)
                    addProperty("type", product.type)
                    addProperty("sku", product.sku)
                }.also {
                    retProducts.add(it)
                }
            }
            JsonArray().apply {
                unknownSkus.forEach { sku -> add(sku) }
            }.also { retFailed ->
                jsBridge.bridgeIAPGetProductDataSuccess(
                    retProducts.toString(),
                    retFailed.toString()
                )
            }
        }

        override fun getProductsFinished(exception: Exception) {
            if (exception is IapException) {
                jsBridge.bridgeIAPGetProductDataFail(exception.status)
            } else {
                jsBridge.bridgeIAPGetProductDataFail(exception.message ?: "Purchase failed")
            }
        }
    }

    /**
     * IAP setup and the purchase check run only when a non-null view is attached; passing null
     * just detaches the view.
     */
    fun attachView(newView: Mainview?) {
        view = newView
        newView?.let {
            // Iap initialisation
            iapService.initialize()
            checkNewPurchases()
        }
    }

    fun setAppUrl(url: String?) {
        appUrl = url
    }

    /**
     * Notifies bindings only on a real change, so setting the same value twice fires no update.
     */
    fun setUrlSetterVisible(newVisible: Boolean) {
        if (urlSetterVisible != newVisible) {
            urlSetterVisible = newVisible
            // binding id of urlSetterVisibility
            notifyPropertyChanged(1)
        }
    }

    /**
     * Falls back to the cached value saved by releasePlayer while no player exists.
     */
    val duration: Double get() {
        return player?.duration ?: playerCache.savedPlayerDuration
    }

    val currentPosition: Double get() {
        return player?.currentTime ?: playerCache.savedPlayerPosition
    }

    fun getFromLocalStorage(key: String?): String? {
        return localStorage.getFromLocalStorage(key)
    }

    fun saveToLocalStorage(key: String?, value: String?) {
        localStorage.saveCookieJson(key, value)
    }

    fun removeFromLocalStorage(key: String?) {
        localStorage.removeFromLocalStorage(key)
    }

    /**
     * Must run once on the WebView before the web app loads, so the page can find the
     * JAVA_SCRIPT_BRIDGE object and key and cookie handling are in place.
     */
    fun configureWebView(webView: BridgeWebView) {
        WebView.setWebContentsDebuggingEnabled(false)
        webView.addJavascriptInterface(
            BridgeFromJavaScript(this),
            JAVA_SCRIPT_BRIDGE
        )
        webView.webViewClient =
            BridgeWebViewClient(object : BridgeWebViewClient.BridgeWebViewClientCallback {
                override fun onUnhandledKeyEvent(
                    view: WebView,
                    event: KeyEvent
                ) {
                    // Key events the WebView did not handle are forwarded to the page as keydown
                    // or keyup; other actions are dropped.
                    if (event.action == KeyEvent.ACTION_DOWN) {
                        sendKeyCode(event.keyCode, "keydown")
                    } else if (event.action == KeyEvent.ACTION_UP) {
                        sendKeyCode(event.keyCode, "keyup")
                    }
                }
            })
        webView.webChromeClient = object : WebChromeClient() {
            // Returns a 1x1 opaque black bitmap, so the WebView uses it as the poster for video
            // elements.
            override fun getDefaultVideoPoster(): Bitmap? {
                return Bitmap.createBitmap(1, 1, Bitmap.Config.RGB_565).apply {
                    Canvas(this).drawARGB(0xFF, 0x00, 0x00, 0x00)
                }
            }

            // Instead of showing the custom view, starts an ACTION_SEND intent for video content.
            // FLAG_ACTIVITY_NEW_TASK is needed because the intent starts from the injected Context
            // rather than an Activity.
            override fun onShowCustomView(
                view: View,
                callback: CustomViewCallback
            ) {
                val sendIntent = Intent(Intent.ACTION_SEND).apply {
                    type = "video/*"
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(sendIntent)
            }

            override fun onHideCustomView() {

            }
        }
        // Key events are first offered to dispatchKeyEvent; a true result consumes them before the
        // WebView sees them.
        webView.setPreviewKeyEvent { keyEvent ->
            dispatchKeyEvent(keyEvent)
        }

        // Accepts first- and third-party cookies for this WebView, so the page's cross-site
        // requests can keep their sessions.
        CookieManager.getInstance().setAcceptCookie(true)
        CookieManager.getInstance()
            .setAcceptThirdPartyCookies(webView, true)
    }

    fun requestAudioFocus() = view?.requestAudioFocus()

    fun loadUrl(url: String?) {
        view?.loadUrl(url)
    }

    fun onClickGo() {
        view?.loadUrl(appUrl)
        setUrlSetterVisible(false)
    }

    /**
     * Returns true when the key was forwarded to JavaScript and consumed. PAUSE, STOP and
     * PLAY_PAUSE are consumed only while isInPlayer; for example, PLAY_PAUSE with no content
     * loaded falls through and returns false.
     */
    private fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if (isInPlayer) {
            when (event.keyCode) {
                KeyEvent.KEYCODE_MEDIA_PAUSE -> {
                    if (event.action == KeyEvent.ACTION_DOWN) {
                        jsBridge.bridgeAndroidToJavaScript_KeyEvent(
                            event.keyCode,
                            "keydown"
                        )
                    } else if (event.action == KeyEvent.ACTION_UP) {
                        jsBridge.bridgeAndroidToJavaScript_KeyEvent(
                            event.keyCode,
                            "keyup"
                        )
                    }
                    return true
                }
                KeyEvent.KEYCODE_MEDIA_STOP -> {
                    if (event.action == KeyEvent.ACTION_DOWN) {
                        jsBridge.bridgeAndroidToJavaScript_KeyEvent(
                            event.keyCode,
                            "keydown"
                        )
                    } else if (event.action == KeyEvent.ACTION_UP) {
                        jsBridge.bridgeAndroidToJavaScript_KeyEvent(
                            event.keyCode,
                            "keyup"
                        )
                    }
                    return true
                }
                KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE -> {
                    if (event.action == KeyEvent.ACTION_DOWN) {
                        jsBridge.bridgeAndroidToJavaScript_KeyEvent(
                            event.keyCode,
                            "keydown"
                        )
                    } else if (event.action == KeyEvent.ACTION_UP) {
                        jsBridge.bridgeAndroidToJavaScript_KeyEvent(
                            event.keyCode,
                            "keyup"
                        )
                    }
                    return true
                }
            }
        }
        // These media keys are forwarded and consumed whether or not content is playing. An action
        // other than down or up is still consumed, but nothing is sent.
        when (event.keyCode) {
            KeyEvent.KEYCODE_MEDIA_PLAY,
            KeyEvent.KEYCODE_MEDIA_NEXT,
            KeyEvent.KEYCODE_MEDIA_PREVIOUS,
            KeyEvent.KEYCODE_MEDIA_REWIND,
            KeyEvent.KEYCODE_MEDIA_FAST_FORWARD,
            KeyEvent.KEYCODE_MEDIA_SKIP_BACKWARD,
            KeyEvent.KEYCODE_MEDIA_SKIP_FORWARD,
            KeyEvent.KEYCODE_MEDIA_STEP_BACKWARD,

            KeyEvent.KEYCODE_MEDIA_STEP_FORWARD,
            KeyEvent.KEYCODE_MEDIA_TOP_MENU,
            KeyEvent.KEYCODE_MEDIA_AUDIO_TRACK,
            KeyEvent.KEYCODE_MEDIA_EJECT,
            KeyEvent.KEYCODE_MEDIA_RECORD,
            KeyEvent.KEYCODE_MEDIA_CLOSE -> {
                if (event.action == KeyEvent.ACTION_DOWN) {
                    jsBridge.bridgeAndroidToJavaScript_KeyEvent(event.keyCode, "keydown")
                } else if (event.action == KeyEvent.ACTION_UP) {
                    jsBridge.bridgeAndroidToJavaScript_KeyEvent(event.keyCode, "keyup")
                }
                return true
            }
        }
        // Any other key is left for the WebView to handle.
        return false
    }

    /**
     * Matches Build.MODEL exactly against two model strings; any other model counts as not
     * low-end.
     */
    private fun isLowEndDevice(): Boolean {
        return (Build.MODEL == "AFTB" || Build.MODEL == "AFTM")
    }

    private fun logContentModel(contentModel: ContentModel) {
        Log.i("BridgeVideo", "Url: ${contentModel.streamUrl}")
        contentModel.drmModel?.let {
            Log.i("BridgeVideo", "DRM: ${it.drmSchemeUuid}")
            Log.i("BridgeVideo", "LicenseUrl: ${it.drmLicenseUrl}")
        }
    }

    /**
     * Unwraps a PlayerProxy to reach its base player. Only when that is a PlayerExoPlayer with a
     * live ExoPlayer instance does it hook analytics and set seek parameters; other players skip
     * that step. It then sets the source, adjusts track restrictions, registers for events and
     * starts playback.
     */
    private fun playDirectly(contentModel: ContentModel) {
        this.contentModel = contentModel

        (((player as? PlayerProxy)?.base ?: player) as? PlayerExoPlayer)?.let { playerExoPlayer ->
            playerExoPlayer.exoPlayer?.let { exoPlayer ->
                jumpAnalytics.setVideoPlayer(exoPlayer)
                // CLOSEST_SYNC makes ExoPlayer snap a seek to the nearest sync frame, which is
                // faster than an exact seek.
                exoPlayer.setSeekParameters(SeekParameters.CLOSEST_SYNC)
            }
        }

        // Without a player the content model is still stored, so isInPlayer stays false until a
        // player is assigned.
        player?.let { player ->
            Source.Builder().also { builder ->
                // Percent-encode these characters before building the URI
                builder.url = contentModel.streamUrl?.let {
                    // java.net.URI(String) throws URISyntaxException on a raw quote, |, < or >.
                    // For example "x?a=b|c" becomes "x?a=b%7Cc". A '%' already in the URL is
                    // left as it is.
                    URI(
                        it
                            .replace("\"", "%22")
                            .replace("|", "%7C")
                            .replace("<", "%3C")
                            .replace(">", "%3E")
                    )
                }
                // A null MIME type is passed on when streamType is missing or not recognized.
                builder.mimeType = detectMimeType(contentModel)
                // A DRM entry is added only when the model has DRM data and buildDrm returns a
                // non-null scheme.
                contentModel.drmModel?.let { drmModel ->
                    buildDrm(drmModel)?.let { builder.drm.add(it) }
                }
            }.build().also {
                player.source = it
            }
            // Low-end devices get the bitrate cap and skip the high-quality start option, even
            // when that option is enabled in config.
            if (isLowEndDevice()) {
                player.trackRestrictions.buildUpon().apply {
                    setMaxBitrate(LOW_END_DEVICE_MAX_BITRATE)
                }.build().also {
                    player.trackRestrictions = it
                }
            } else {
                // Otherwise, the QUALITY ABR strategy is used only when config asks to start with
                // high video quality; if not, the restrictions stay as they are.
                if (config.startWithHighVideoQuality) {
                    player.trackRestrictions.buildUpon().apply {
                        abrStrategy = AbrStrategy.QUALITY
                    }.build().also {
                        player.trackRestrictions = it
                    }
                }
            }
            // Registered before load and play so that early events such as loadedmetadata reach
            // onEvent; stopPlayer removes the same registration.
            player.addEventListener("", this)
            player.autoPlay = true
            player.load()
            player.play()
        }
    }

    /**
     * Returns null when the model has no scheme, so no DRM is attached. A bad license URL makes
     * URI throw URISyntaxException out to the caller.
     */
    private fun buildDrm(drmModel: DrmModel): SourceDrm? {
        val drmSchemeUuid = drmModel.drmSchemeUuid
        val overrideDrmCallback = drmModel.overrideDrmCallback
        // A per-content override setting wins over the config default; the config value is used
        // only when the model leaves it null.
        val usingOverridedDrmCallback =
            overrideDrmCallback ?: config.drm.shouldOverrideDrmCallback()
        // Accepts either the short name or the UUID string, so "widevine" and the Widevine UUID
        // from C give the same result.
        val isDrmWidevine = (drmSchemeUuid == "widevine")
                || (drmSchemeUuid == C.WIDEVINE_UUID.toString())
        val isDrmPlayReady = (drmSchemeUuid == "playready")
                || (drmSchemeUuid == C.PLAYREADY_UUID.toString())
        return drmSchemeUuid?.let {
            // In override mode the scheme is described by package name. For example, "playready"
            // gives com.microsoft.playready with the model's license URL and a forced license
            // server.
            if (usingOverridedDrmCallback) {
                val packageName = when {
                    isDrmWidevine -> "com.widevine.alpha"
                    isDrmPlayReady -> "com.microsoft.playready"
                    else -> ""
                }
                SourceDrmOverridden.Builder().apply {
                    this.packageName = packageName
                    licenseServer = (
                        drmModel.drmLicenseUrl?.let {
                            URI(it)
                        }
                    )
                    forceLicenseServer = true
                }.build()
            } else {
                // Without override, "widevine" builds a SourceDrmWidevine with that license URL;
                // an unknown scheme string returns SourceDrmUnrecognized holding the raw value.
                val licenseServer = drmModel.drmLicenseUrl?.let {
                    URI(it)
                }
                when {
                    isDrmWidevine -> SourceDrmWidevine.Builder().apply {
                        this.licenseServer = licenseServer
                        forceLicenseServer = true
                    }.build()
                    isDrmPlayReady -> SourceDrmPlayready.Builder().apply {
                        this.licenseServer = licenseServer
                        forceLicenseServer = true
                    }.build()
                    else -> return SourceDrmUnrecognized(drmSchemeUuid)
                }
            }
        }
    }

    /**
     * Matches streamType exactly and is case-sensitive. For example, "m3u8" and ".m3u8" map to
     * HLS, but "HLS" maps to null.
     */
    private fun detectMimeType(contentModel: ContentModel): MimeType? {
        return contentModel.streamType?.let { streamType ->
            when (streamType) {
                "ss", "ism", ".ism" -> ManifestSmoothStreaming.mimeType
                "hls", "m3u8", ".m3u8" -> ManifestHls.mimeType
                "dash", "mpd", ".mpd" -> ManifestDash.mimeType
                else -> null
            }
        }
    }

    /**
     * Starts an external player activity with the stream URI and DRM extras; if the activity
     * cannot be started, the exception is logged rather than thrown.
     */
    private fun playInExoPlayerDemoApp(contentModel: ContentModel) {
        Intent("com.google.android.exoplayer.demo.action.VIEW", Uri.parse(contentModel.streamUrl))
            .apply {
                contentModel.drmModel?.let {
                    putExtra("drm_scheme", it.drmSchemeUuid)
                    putExtra("drm_license_url", it.drmLicenseUrl)
                }
            }
            .also {
                try {
                    context.startActivity(it)
                } catch (exception: Exception) {
                    Log.w(this::class.java.simpleName, "Failed to start ExoPlayer demo app", exception)
                }
            }
    }

    /**
     * Logs the stream details, then starts playback; resumePlayer reuses this entry point to
     * reload cached content.
     */
    fun setVideo(contentModel: ContentModel) {
        logContentModel(contentModel)
        playDirectly(contentModel)
    }

    fun startPlayer() {
        player?.play()
    }

    fun pausePlayer() {
        player?.pause()
    }

    fun seekToPosition(position: Double) {
        player?.seek(position)
    }

    val videoTrack: VideoTrack? get() {
        return player?.selectedVideoTrack
    }

    fun getSubtitleTrack(): TextTrack? {
        return player?.selectedTextTrack
    }

    fun getAudioTrack(): AudioTrack? {
        return player?.selectedAudioTrack
    }

    fun setAudioTrack(audioTrack: AudioTrack?) {
        player?.audioTrack = audioTrack
    }

    fun setSubtitleTrack(subtitleTrack: TextTrack?) {
        player?.textTrack = subtitleTrack
    }

    /**
     * Switches captions in the track restrictions and picks a matching text track for the player.
     */
    fun setSubtitlesVisibility(visible: Boolean) {
        player?.let { player ->
            (if (visible) {
                player.trackRestrictions.buildUpon().apply {
                    enableCaptions = true
                }.build().also {
                    player.trackRestrictions = it
                }
                // When turning captions on, a current EMPTY track is replaced by null; any real
                // track already selected is kept, and the method returns early without touching
                // textTrack.
                if (player.textTrack?.kind == TrackKind.EMPTY) {
                    null
                } else {
                    return
                }
            } else {
                player.trackRestrictions.buildUpon().apply {
                    enableCaptions = false
                }.build().also {
                    player.trackRestrictions = it
                }
                // When turning captions off, prefers the player's own EMPTY-kind track and falls
                // back to DISABLED_TEXT_TRACK if there is none.
                player.textTracks.find { (it as TextTrack).kind == TrackKind.EMPTY }
                    ?: DISABLED_TEXT_TRACK
            }).also {
                player.textTrack = it
            }
        }
    }

    /**
     * Only playback info named exactly "JUMP" is passed to the analytics; every other name is
     * ignored.
     */
    fun setPlaybackInfo(playbackInfo: AnalyticsPlaybackInfo) {
        if (playbackInfo.name == "JUMP") {
            jumpAnalytics.setPlaybackInfo(playbackInfo)
        }
    }

    /**
     * Results arrive asynchronously in iapCallback.getProductsFinished, which is registered again
     * just before the request.
     */
    fun getIapProductDetails(skus: List<String>) {
        iapService.setCallback(iapCallback)
        iapService.getProducts(skus)
    }

    /**
     * Null or empty SKUs are ignored; otherwise the view starts the purchase flow, since the
     * purchase call below needs an Activity.
     */
    fun launchIapPurchase(sku: String?) {
        if (!sku.isNullOrEmpty()) {
            view?.launchIapPurchase(sku)
        }
    }

    fun launchIapPurchase(activity: Activity, sku: String) {
        iapService.setCallback(iapCallback)
        iapService.purchase(activity, sku)
    }

    fun abandonAudioFocus() {
        view?.abandonAudioFocus()
    }

    /**
     * Also run from attachView; the results go to checkNewPurchasesFinished, which does nothing
     * with them.
     */
    fun checkNewPurchases() {
        iapService.setCallback(iapCallback)
        iapService.checkNewPurchases()
    }

    fun acknowledgeIapReceipt(receipt: String) {
        iapService.setCallback(iapCallback)
        iapService.acknowledgeReceipt(receipt)
    }

    fun enableFullScreen() {
        view?.goFullscreen()
    }

    fun disableFullScreen(videoWidth: Int, videoHeight: Int, offsetX: Int, offsetY: Int) {
        view?.exitFullscreen(videoWidth, videoHeight, offsetX, offsetY)
    }

    /**
     * Also used by the WebView client for unhandled keys, so it sends the key even when no player
     * is active.
     */
    fun sendKeyCode(keyCode: Int, keyAction: String) {
        jsBridge.bridgeAndroidToJavaScript_KeyEvent(keyCode, keyAction)
    }

    val isPlayerPlaying: Boolean
        get() = player?.playing ?: false

    /**
     * True only between playDirectly and stopPlayer while a player exists; releasePlayer leaves it
     * true because it keeps contentModel.
     */
    val isInPlayer: Boolean
        get() = player != null && contentModel != null

    fun showMessage(message: String?) {
        view?.showMessage(message)
    }

    /**
     * Collects device facts into one JSON object for the web app. If a JSONException is thrown
     * partway, the keys already added stay and error details are appended.
     */
    fun detectDeviceInfo(): JSONObject {
        return JSONObject().also { jsonObject ->
            try {
                jsonObject.put("deviceBrand", Build.MANUFACTURER)

                jsonObject.put("deviceModel", Build.MODEL)

                jsonObject.put("osVersion", Build.VERSION.RELEASE)

                jsonObject.put("appFlavor", "rte")

                // value: version string
                jsonObject.put("appVersion", "2.0.0")

                // Gathers the key systems of every DRM entry in every supported manifest format,
                // with duplicates removed by the set.
                playerFactory.getSupportedFormats(context).manifest.map { it.drm }.flatten().map {
                    it.keySystems
                }.flatten().toSet().also {
                    jsonObject.put("drmKeySystems", JSONArray(it))
                }

                // Lists the host addresses of all network interfaces except loopback, both IPv4
                // and IPv6, as a deduplicated array.
                NetworkInterface.getNetworkInterfaces().toList().map {
                    it.inetAddresses.toList()
                }.flatten().filter { !it.isLoopbackAddress }.mapNotNull { it.hostAddress }
                    .toSet().also {
                        jsonObject.put("ipLocal", JSONArray(it))
                    }
            } catch (e: JSONException) {
                // Both error keys are added to the same object, so the caller gets partial data
                // plus the error.
                jsonObject.put("errorType", e::class.java.simpleName)
                jsonObject.put("errorMessage", e.message)
            }
        }
    }

    /**
     * Null or empty input returns an empty string without calling Flavor; otherwise Flavor signs
     * the data.
     */
    fun signData(dataJson: String?): String? {
        return if (dataJson.isNullOrEmpty()) {
            ""
        } else {
            Flavor().signData(context, dataJson)
        }
    }

    /**
     * Stops playback first, then lets the view handle back, then reloads the app URL, so the web
     * app starts again from its entry page.
     */
    fun onBackPressed() {
        stopPlayer()
        view?.onBackPressed()
        view?.loadUrl(appUrl)
    }

    /**
     * Turns player events into event names sent to JavaScript, and does nothing while no player
     * exists. Branches that return early send their own message or nothing; every other branch
     * yields a name passed to bridgeAndroidToJavaScript_MediaEvent.
     */
    override fun onEvent(event: Event) {
        player?.let { player ->
            when (event) {
                is ErrorEvent -> {
                    // An error is reported as an error event with message and native code, and
                    // then playback is stopped, which also clears isInPlayer.
                    Log.e("AndroidPlayer", "Player error", event.error).also {
                        jsBridge.bridgeAndroidToJavaScript_ErrorEvent(
                            "error", "${event.error.message} - ${event.error.nativeCode}"
                        )
                        stopPlayer()
                    }
                    return
                }
                is LoadedMetadataEvent -> {
                    "loadedmetadata"
                }
                is CanPlayEvent -> {
                    "canplay"
                }
                is EndedEvent -> {
                    "ended"
                }
                is WaitingEvent -> {
                    "waiting"
                }
                is PlayingEvent -> {
                    // The first playing event hides the black curtain that stopPlayer shows.
                    view?.setBlackCurtainVisibility(View.GONE)
                    "playing"
                }
                is PauseEvent -> {
                    // A pause event that arrives while the player still reports playing is
                    // dropped, so JavaScript does not see a false pause.
                    if (player.playing) {
                        return
                    }
                    "pause"
                }
                is SeekingEvent -> {
                    "seeking"
                }
                is SeekedEvent -> {
                    "seeked"
                }
                is TimeUpdateEvent -> {
                    // Time updates are forwarded only during playback, which limits traffic to the
                    // page while paused.
                    if (!player.playing) {
                        return
                    }
                    "timeupdate"
                }
                is AddAudioTrackEvent,
                is AddTextTrackEvent,
                is RemoveAudioTrackEvent,
                is RemoveTextTrackEvent,
                is ChangeAudioTrackEvent,
                is ChangeTextTrackEvent -> {
                    Log.d(
                        this::class.java.simpleName,
                        "onTracksChanged: audio=${player.selectedAudioTrack} subtitle=${player.selectedTextTrack}"
                    )
                    // Any track add, remove or change sends the full audio and text track lists
                    // instead of the single track that changed.
                    jsBridge.bridgeAndroidToJavaScript_MediaTrackEvent(
                        "tracksChanged",
                        player.audioTracks,
                        player.textTracks
                    )
                    return
                }
                else -> {
                    // Ignore the event (but specific cases can be added above
                    // to forward them to javascript when necessary)
                    return
                }
            }.also { eventKey ->
                jsBridge.bridgeAndroidToJavaScript_MediaEvent(eventKey)
            }
        }
    }

    /**
     * Shows the curtain and clears contentModel before unloading, so isInPlayer is false from this
     * point; unlike releasePlayer, it saves nothing and removes the event listener.
     */
    fun stopPlayer() {
        view?.setBlackCurtainVisibility(View.VISIBLE)
        contentModel = null
        player?.let {
            it.removeEventListener("", this)
            it.unload()
            jumpAnalytics.setVideoPlayer(null)
        }
    }

    /**
     * Unloads the player but keeps the listener and contentModel; the playback state is cached
     * only when content was set.
     */
    fun releasePlayer() {
        player?.let { player ->

            contentModel?.let {
                // Captures duration, position and playing or paused state, so that duration and
                // currentPosition can answer while the player is gone and resumePlayer can restore
                // them.
                playerCache.apply {
                    playerCache.loadFromCache = true
                    savedContentModel = it
                    savedPlayerDuration = player.duration
                    savedPlayerPosition = player.currentTime
                    savedPlayerState = if (player.playing) {
                        PlayerCache.PlayerState.PLAYING
                    } else {
                        PlayerCache.PlayerState.PAUSED
                    }
                }
            }
            player.unload()
            jumpAnalytics.setVideoPlayer(null)
        }
    }

    /**
     * Intended to pair with releasePlayer, for example when the screen comes back after being
     * hidden.
     */
    fun resumePlayer() {
        playerCache.run {
            val contentModel = savedContentModel
            // Restores from the cache when saved content is present. Otherwise the else branch
            // only rewinds live streams before calling play.
            if (loadFromCache && contentModel != null) {
                setVideo(contentModel)

                val position = playerCache.savedPlayerPosition
                player?.let {
                    // Live streams restart at position 0.0 instead of the saved position; for
                    // example, VOD saved at 120.0 seeks back to 120.0, and then the saved state
                    // chooses play or pause.
                    it.seek(if (it.live) 0.0 else position)
                    view?.requestAudioFocus()
                    if (PlayerCache.PlayerState.PLAYING == savedPlayerState) {
                        startPlayer()
                    } else {
                        pausePlayer()
                    }
                }
            } else {
                player?.let {
                    if (it.live) {
                        it.seek(0.0)
                    }
                }
                startPlayer()
            }
        }
    }
}
