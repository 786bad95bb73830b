/*
 * Exposes video playback, track selection, local storage, audio focus and in-app purchase calls to
 * page JavaScript in a WebView, forwarding each one to a WebViewModel. Commands are launched as
 * coroutines on the main dispatcher, and the method returns the Job without waiting for it.
 * Queries block the calling thread until the main thread has run the read, and fall back to null
 * or a per-method default when the read times out. JSON crosses the bridge through the
 * ContentModelParser, TrackJsonModelParser and PlaybackInfoParser objects. A few purchase and
 * signing methods call the view model directly on the calling thread, with no dispatcher switch.
 */
package com.drabelix.tvbridge.bridge

import android.util.Log
import android.webkit.JavascriptInterface
import com.google.gson.JsonObject
import com.drabelix.tvbridge.webview.parser.ContentModelParser
import com.drabelix.tvbridge.webview.parser.PlaybackInfoParser
import com.drabelix.tvbridge.webview.parser.TrackJsonModelParser
import com.drabelix.tvbridge.webview.viewmodel.WebViewModel
import java.text.SimpleDateFormat
import kotlin.math.roundToInt
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout

/**
 * Holds no state of its own; every value a query returns is read from viewModel at the time of the
 * call.
 */
class BridgeFromJavaScript(private val viewModel: WebViewModel) {

    companion object {
        const val LOG_TAG = "JavaScriptBridge"

        // Default disabled track to return if viewModel.audioTrack/subtitleTrack are null
        private val DISABLED_AUDIO_TRACK: String = JsonObject().apply {
            addProperty("type", "audio")
        }.toString()
        private val DISABLED_SUBTITLE_TRACK: String = JsonObject().apply {
            addProperty("type", "subtitles")
        }.toString()

        private fun launch(block: CoroutineScope.() -> Unit): Job =
            GlobalScope.launch(Dispatchers.Main, block = block)

        /** Blocks the calling JavaScript thread; the block times out after 100 ms and then yields null. */
        private fun <T> runBlocking(logName: String, block: CoroutineScope.() -> T?): T? =
            runBlocking(Dispatchers.Main) {
                try {
                    val result = withTimeout(100.milliseconds) {
                        block()
                    }
                    // The result is logged at verbose level before it is handed back.
                    Log.v(LOG_TAG, "$logName $result")
                    result
                } catch (ex: TimeoutCancellationException) {
                    Log.w(LOG_TAG, "$logName TIMEOUT")
                    null
                }
            }
    }

    /**
     * The inner overload launches its own coroutine, so this Job completes once that coroutine has
     * been started, not once the video is set.
     */
    @JavascriptInterface
    fun bridgeJavaScriptToAndroid_SetVideoPath(jsonString: String): Job = launch {
        // With no mime type, the streamType from the JSON is kept.
        bridgeJavaScriptToAndroid_SetVideoPath(jsonString, null)
    }

    @JavascriptInterface
    fun bridgeJavaScriptToAndroid_SetVideoPath(jsonString: String, mimeType: String?): Job = launch {
        Log.d(LOG_TAG, "bridgeJavaScriptToAndroid_SetVideoPath = $jsonString")

        try {
            // The player is stopped before parsing, so it stays stopped even when the JSON fails
            // to parse or has no stream url.
            viewModel.stopPlayer()

            // Create model from json string and derive the stream type from the mime type.
            val model = ContentModelParser.stringToJson(jsonString)
            // contains() lets values with parameters such as "; codecs=..." still match. A null
            // mime type keeps the parsed streamType; an unknown one overwrites it with null.
            if (mimeType != null) model?.streamType = mimeType.let {
                when {
                    // For example, "video/mp4; codecs=avc1" skips the first two checks and becomes
                    // "mp4".
                    it.contains("application/dash+xml") -> "mpd"
                    it.contains("application/vnd.apple.mpegurl") -> "m3u8"
                    it.contains("video/mp4") -> "mp4"
                    it.contains("application/vnd.ms-sstr+xml") -> "ism"
                    it.contains("audio/mpeg") -> "mp3"
                    else -> null
                }
            }

            // Only set the video when a stream url is present.
            model?.streamUrl?.also {
                viewModel.setVideo(model)
            }
        } catch (e: Exception) {
            // Parse and view-model failures are logged and dropped, so the page gets no error
            // back.
            Log.e(LOG_TAG, "bridgeJavaScriptToAndroid_SetVideoPathError", e)
        }
    }

    @JavascriptInterface
    fun bridgeJavaScriptToAndroid_Message(messageString: String): Job = launch{
        Log.d(LOG_TAG, "bridgeJavaScriptToAndroid_Message - messageString: $messageString")
        viewModel.showMessage(messageString)
    }

    @JavascriptInterface
    fun bridgeJavaScriptToAndroid_SetVideoLayout(width: Int, height: Int, left: Int, top: Int): Job = launch {
        Log.d(LOG_TAG, "bridgeJavaScriptToAndroid_PartialScreenVideo $width $height $left $top")
        // The four values from the page are passed through unchanged, in the order width, height,
        // left, top.
        viewModel.disableFullScreen(width, height, left, top)
    }

    @JavascriptInterface
    fun bridgeJavaScriptToAndroid_FullScreenVideo(): Job = launch {
        Log.d(LOG_TAG, "bridgeJavaScriptToAndroid_FullScreenVideo")
        // Audio focus is requested before going full screen, and its result is not checked.
        viewModel.requestAudioFocus()
        viewModel.enableFullScreen()
    }

    @JavascriptInterface
    fun bridgeJavaScriptToAndroid_IsPlaying(): Boolean = runBlocking("bridgeJavaScriptToAndroid_IsPlaying") {
        // Returns false when the read times out.
        viewModel.isPlayerPlaying
    } ?: false

    @JavascriptInterface
    fun bridgeJavaScriptToAndroid_PlayVideo(): Job = launch {
        Log.d(LOG_TAG, "bridgeJavaScriptToAndroid_PlayVideo")
        viewModel.requestAudioFocus()
        viewModel.startPlayer()
    }

    @JavascriptInterface
    fun bridgeJavaScriptToAndroid_PauseVideo(): Job = launch {
        Log.d(LOG_TAG, "bridgeJavaScriptToAndroid_PauseVideo")
        viewModel.pausePlayer()
    }

    @JavascriptInterface
    fun bridgeJavaScriptToAndroid_StopVideo(): Job = launch {
        Log.d(LOG_TAG, "bridgeJavaScriptToAndroid_StopVideo")
        // Focus is given up before the player stops, which mirrors PlayVideo asking for focus
        // before it starts.
        viewModel.abandonAudioFocus()
        viewModel.stopPlayer()
    }

    @JavascriptInterface
    fun bridgeJavaScriptToAndroid_GetDeviceInfo(): String? = runBlocking("bridgeJavaScriptToAndroid_GetDeviceInfo") {
        // Returns null on timeout; otherwise it returns whatever string detectDeviceInfo()
        // produces.
        viewModel.detectDeviceInfo().toString()
    }

    @JavascriptInterface
    fun bridgeJavaScriptToAndroid_SetTrack(trackJson: String): Job = launch {
        // The page must pass the string "false", not a boolean, to disable subtitles. Every other
        // non-empty value, including malformed JSON, goes to the parser.
        viewModel.setSubtitleTrack(when (trackJson) {
            "" -> {
                Log.d(LOG_TAG, "bridgeJavaScriptToAndroid_SetTrack empty => DEFAULT")
                null // Default track
            }

            "false" -> {
                Log.d(LOG_TAG, "bridgeJavaScriptToAndroid_SetTrack false => DISABLED")
                WebViewModel.DISABLED_TEXT_TRACK
            }

            else -> {
                Log.d(LOG_TAG, "bridgeJavaScriptToAndroid_SetTrack $trackJson")
                TrackJsonModelParser.textFromJson(trackJson)
            }
        })
    }

    @JavascriptInterface
    @Deprecated("")
    fun bridgeJavaScriptToAndroid_setNativeSubtitlesEnabled(subtitlesEnabled: Boolean): Job = launch {
        Log.d(LOG_TAG, "bridgeJavaScriptToAndroid_setNativeSubtitlesEnabled($subtitlesEnabled)")
        // Changes only whether subtitles are shown and leaves the selected track as it is.
        viewModel.setSubtitlesVisibility(subtitlesEnabled)
    }

    @JavascriptInterface
    fun bridgeJavaScriptToAndroid_SeekTo(seconds: Int): Job = launch{
        Log.d(LOG_TAG, "bridgeJavaScriptToAndroid_SeekTo($seconds)")
        // Converts whole seconds to milliseconds: 12 becomes 12000.0, so the page cannot seek to a
        // fraction of a second.
        viewModel.seekToPosition(1000.0 * seconds)
    }

    @JavascriptInterface
    fun bridgeJavaScriptToAndroid_RemoveFromLocalStorage(key: String?): Job = launch{
        Log.d(LOG_TAG, "bridgeJavaScriptToAndroid_RemoveFromLocalStorage")
        // A null key is passed on to the view model unchanged.
        viewModel.removeFromLocalStorage(key)
    }

    @JavascriptInterface
    fun bridgeJavaScriptToAndroid_SaveToLocalStorage(key: String?, value: String?): Job = launch{
        Log.d(LOG_TAG, "bridgeJavaScriptToAndroid_SaveToLocalStorage")
        viewModel.saveToLocalStorage(key, value)
    }

    @JavascriptInterface
    fun bridgeJavaScriptToAndroid_SetPlaybackInfo(playbackInfo: String): Job = launch {
        Log.d(LOG_TAG, "bridgeJavaScriptToAndroid_SetPlaybackInfo($playbackInfo)")
        viewModel.setPlaybackInfo(PlaybackInfoParser.parse(playbackInfo))
    }

    @JavascriptInterface
    fun bridgeJavaScriptToAndroid_Back(): Job = launch {
        Log.d(LOG_TAG, "bridgeJavaScriptToAndroid_Back")
        viewModel.onBackPressed()
    }

    @JavascriptInterface
    fun bridgeJavaScriptToAndroid_IsInPlayer(): Boolean = runBlocking("bridgeJavaScriptToAndroid_IsInPlayer") {
        viewModel.isInPlayer
    } ?: false

    @JavascriptInterface
    fun bridgeJavaScriptToAndroid_GetFromLocalStorage(key: String?) = runBlocking("bridgeJavaScriptToAndroid_GetFromLocalStorage") {
        Log.d(LOG_TAG, "bridgeJavaScriptToAndroid_GetFromLocalStorage")
        viewModel.getFromLocalStorage(key)
    }

    @JavascriptInterface
    fun bridgeJavaScriptToAndroid_RequestAudioFocus(): Int = runBlocking("bridgeJavaScriptToAndroid_RequestAudioFocus") {
        // Returns 0 when the read times out; otherwise it returns whatever requestAudioFocus gives
        // back.
        viewModel.requestAudioFocus()
    } ?: 0

    @JavascriptInterface
    fun bridgeJavaScriptToAndroid_AbandonAudioFocus(): Job = launch {
        viewModel.abandonAudioFocus()
    }

    @JavascriptInterface
    fun bridgeJavaScriptToAndroid_getInAppProductDetail(skus: Array<String>) {
        Log.d(LOG_TAG, "bridgeJavaScriptToAndroid_getProductDetail SKU: ${skus.asList()}")
        viewModel.getIapProductDetails(skus.toList())
    }

    @JavascriptInterface
    fun bridgeReceiptIAPValidation(sku: String?): Job = launch {
        Log.d(LOG_TAG, "bridgeReceiptIAPValidation")
        // Starts the purchase flow on the main thread; a null sku is passed through unchanged.
        viewModel.launchIapPurchase(sku)
    }

    @JavascriptInterface
    fun bridgeGetHistoricPurchases(): String? {
        return ""
    }

    @JavascriptInterface
    fun bridgeReceiptIAPValidated(receiptId: String?) {
        Log.d(LOG_TAG, "bridgeReceiptIAPValidated receiptId=${receiptId}")
        // A null receipt id is sent as an empty string, and the call runs on the calling thread.
        viewModel.acknowledgeIapReceipt(receiptId.orEmpty())
    }

    @JavascriptInterface
    fun bridgeReceiptAmazonIAPValidation(sku: String?) {
        // The Amazon variant reuses the generic purchase path; the Job is discarded, so the page
        // receives no value.
        bridgeReceiptIAPValidation(sku)
    }

    @JavascriptInterface
    fun bridgeReceiptAmazonIAPValidated(receiptId: String?) {
        bridgeReceiptIAPValidated(receiptId)
    }

    @JavascriptInterface
    fun bridgeJavaScriptToAndroid_getCurrentAudioTrack(): String? = runBlocking("bridgeJavaScriptToAndroid_getCurrentAudioTrack") {
        // With no audio track, the page gets {"type":"audio"}, a JSON object with only a type
        // field. It gets null only on timeout.
        viewModel.getAudioTrack()?.let(TrackJsonModelParser::toJson) ?: DISABLED_AUDIO_TRACK
    }

    @JavascriptInterface
    fun bridgeJavaScriptToAndroid_getCurrentSubtitleTrack(): String? = runBlocking("bridgeJavaScriptToAndroid_getCurrentSubtitleTrack") {
        viewModel.getSubtitleTrack()?.let(TrackJsonModelParser::toJson) ?: DISABLED_SUBTITLE_TRACK
    }

    @JavascriptInterface
    fun bridgeJavaScriptToAndroid_SetAudioTrack(trackJson: String?): Job = launch {
        Log.d(LOG_TAG, "bridgeJavaScriptToAndroid_SetAudioTrack " + (trackJson ?: "(none)"))
        viewModel.setAudioTrack(TrackJsonModelParser.audioFromJson(trackJson))
    }

    @JavascriptInterface
    fun bridgeJavaScriptToAndroid_GetAudioCodec(): String? = runBlocking("bridgeJavaScriptToAndroid_GetAudioCodec") {
        // Returns null when there is no audio track, when the track has no codec, or when the read
        // times out.
        viewModel.getAudioTrack()?.codec
    }

    @JavascriptInterface
    fun bridgeJavaScriptToAndroid_GetBitrate(): Int? = runBlocking("bridgeJavaScriptToAndroid_GetBitrate") {
        // Returns null when there is no video track or when the read times out.
        viewModel.videoTrack?.bitrate
    }

    @JavascriptInterface
    fun bridgeJavaScriptToAndroid_GetCurrentTime(): Int = runBlocking("bridgeJavaScriptToAndroid_GetCurrentTime") {
        (viewModel.currentPosition.roundToInt() / 1000)
    } ?: 0

    @JavascriptInterface
    fun bridgeJavaScriptToAndroid_GetCurrentTimeFloat(): Float = runBlocking("bridgeJavaScriptToAndroid_GetCurrentTimeFloat") {
        (viewModel.currentPosition.toFloat() / 1000)
    } ?: 0f

    @JavascriptInterface
    fun bridgeJavaScriptToAndroid_GetCurrentDateTime(): String? {
        return SimpleDateFormat().toLocalizedPattern()
    }

    @JavascriptInterface
    fun bridgeJavaScriptToAndroid_GetRendition() = runBlocking("bridgeJavaScriptToAndroid_GetRendition") {
        viewModel.videoTrack?.let {
            it.width.toString() + "x" + it.height + formatBitrate(it.bitrate)
        }
    }

    private fun formatBitrate(bitrate: Int): String = when {
        bitrate <= 0 -> ""
        bitrate < 1000 -> "@${bitrate}bps"
        bitrate < 1000000 -> "@${(bitrate / 1000.0).roundToInt()}Kbps"
        else -> "@${(bitrate / 10000.0).roundToInt() / 100.0}Mbps"
    }

    @JavascriptInterface
    fun bridgeJavaScriptToAndroid_GetTotalTime() = runBlocking("bridgeJavaScriptToAndroid_GetTotalTime") {
        (viewModel.duration.roundToInt() / 1000)
    } ?: 0

    @JavascriptInterface
    fun bridgeJavaScriptToAndroid_GetVideoCodec(): String? = runBlocking("bridgeJavaScriptToAndroid_GetVideoCodec") {
        // Returns null when there is no video track, when the track has no codec, or when the read
        // times out.
        viewModel.videoTrack?.codec
    }

    @JavascriptInterface
    fun bridgeJavaScriptToAndroid_IsLive() = runBlocking("bridgeJavaScriptToAndroid_IsLive") {
        // Returns false when there is no player or when the read times out.
        viewModel.player?.live
    } ?: false

    @JavascriptInterface
    fun bridgeJavaScriptToAndroid_SignData(dataJson: String?): String? {
        // Runs on the JavaScript calling thread, not the main dispatcher, and returns signData's
        // result unchanged.
        return viewModel.signData(dataJson)
    }
}
