/*
 * Connects the player to the Google IMA DAI SDK for server-side ad insertion. load builds an IMA
 * stream request from the source's DAI settings, then suspends on a CompletableDeferred until the
 * SDK either supplies a stitched stream URL through loadUrl or reports an error. The inner
 * ComponentListener acts as the SDK's video player: it forwards pause, resume and seek to the
 * player callback, supplies content progress, and receives ad events. Those events record live ad
 * timing and corrected break end times, then republish the advertisement list. The report methods
 * pass player lifecycle back to SDK callbacks, and unload clears all of this shared state.
 */
package com.drabelix.player.base.impl

import android.content.Context
import com.google.ads.interactivemedia.v3.api.Ad
import com.google.ads.interactivemedia.v3.api.AdErrorEvent
import com.google.ads.interactivemedia.v3.api.AdErrorEvent.AdErrorListener
import com.google.ads.interactivemedia.v3.api.AdEvent
import com.google.ads.interactivemedia.v3.api.AdEvent.AdEventListener
import com.google.ads.interactivemedia.v3.api.AdsLoader
import com.google.ads.interactivemedia.v3.api.AdsLoader.AdsLoadedListener
import com.google.ads.interactivemedia.v3.api.AdsManagerLoadedEvent
import com.google.ads.interactivemedia.v3.api.CuePoint
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory
import com.google.ads.interactivemedia.v3.api.StreamDisplayContainer
import com.google.ads.interactivemedia.v3.api.StreamManager
import com.google.ads.interactivemedia.v3.api.StreamRequest
import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate
import com.google.ads.interactivemedia.v3.api.player.VideoStreamPlayer
import com.google.ads.interactivemedia.v3.api.player.VideoStreamPlayer.VideoStreamPlayerCallback
import com.drabelix.player.base.ManifestDash
import com.drabelix.player.base.ManifestHls
import com.drabelix.player.base.PlayerException
import com.drabelix.player.base.ReadyState
import com.drabelix.player.base.SeekType
import com.drabelix.player.base.Source
import com.drabelix.player.base.SourceMetadata
import com.drabelix.player.base.SourceSsaiGoogleDai
import com.drabelix.player.base.SourceTextTrack
import com.drabelix.player.base.SubtitleTtml
import com.drabelix.player.base.SubtitleVtt
import kotlinx.coroutines.CompletableDeferred
import java.net.URI
import kotlin.math.abs

/**
 * Every cued advertisement carries allowRestartAd as its allowAdRestart flag; the callback goes to
 * the base class, which exposes it as callback.
 */
class ServerAdsManagerGoogleDai(
        private val context: Context,
        private val allowRestartAd: Boolean,
        callback: ServerAdsManager.Callback,
) : ServerAdsManagerBase(callback) {
    /**
     * Captures the context and restart flag so that each callback passed to createServerAds gets
     * its own manager instance.
     */
    class Provider(
            private val context: Context,
            private val allowRestartAd: Boolean,
    ) : ServerAdsManagerProvider {
        override fun createServerAds(callback: ServerAdsManager.Callback): ServerAdsManager =
            ServerAdsManagerGoogleDai(context, allowRestartAd, callback)
    }

    private val sdkFactory = ImaSdkFactory.getInstance()
    /**
     * adsLoader and displayContainer are created in load, and streamManager is set later in
     * onAdsManagerLoaded; all three are released and nulled in unload.
     */
    private var adsLoader: AdsLoader? = null
    private var displayContainer: StreamDisplayContainer? = null
    private var streamManager: StreamManager? = null
    /**
     * Pending result of load, completed by loadUrl or failed by onAdError, then set back to null.
     */
    private var loadJob: CompletableDeferred<Source?>? = null
    /**
     * Builder copied from the source being loaded; loadUrl writes the stitched URL and text tracks
     * into it.
     */
    internal var loadingSource: Source.Builder? = null
    private val componentListener = ComponentListener()
    /**
     * Filled by the SDK through addCallback; the report methods fan player events out to every
     * entry.
     */
    private val playerCallbacks = ArrayList<VideoStreamPlayerCallback>()
    /**
     * Player currentTime recorded when a linear ad break or ad starts; used only when the stream
     * has no cue points, as a live stream.
     */
    private var liveAdBreakStart: Double? = null
    private var liveAdStart: Double? = null
    private var liveAd: Ad? = null
    /**
     * Cue point index mapped to the playhead seen when an ad COMPLETED near that cue's end; it
     * overrides the cue's end only as insertedEndOffsetMilliseconds.
     */
    private var timingCorrections = HashMap<Int, Double>()
    /**
     * Latches true once readyState reaches HAVE_CURRENT_DATA; reset on load and unload.
     */
    private var hadData = false

    /**
     * With cue points, there is one entry per cue, and the current ad attaches to the cue whose
     * start equals its pod offset: a timeOffset of 30.0 s becomes 30000, which matches a cue
     * starting at 30000 ms. Without cue points, at most one live entry is built from the current
     * ad.
     */
    private fun updateAdvertisements() {
        // safe - we bail if we have nothing...
        val streamManager = streamManager ?: return

        val activeAd = streamManager.currentAd
        val cuepoints = streamManager.cuePoints

        updateAdvertisements(ArrayList<AdvertisementInfo>().apply {
            if (cuepoints.isNotEmpty()) {
                val timeOffset = activeAd?.adPodInfo?.let { (it.timeOffset * 1000).toLong() }
                cuepoints.forEachIndexed { index, cuepoint ->
                    add(buildCuedAdvertisement(index, cuepoint,
                            activeAd.takeIf { timeOffset == cuepoint.startTimeMs }))
                }
            } else {
                // live DAI ad support
                activeAd?.let { ad ->
                    buildLiveAdvertisement(ad)?.let { add(it) }
                }
            }
        })
    }

    /**
     * Returns null until a break or ad start has been seen. The entry spans from the break start
     * to the ad start plus duration. For example, a break at 60000, an ad at 65000 and a
     * maxDuration of 30 s give a range of 60000 to 95000.
     */
    private fun buildLiveAdvertisement(ad: Ad): AdvertisementInfo? {
        val adStartOffset = liveAdStart ?: liveAdBreakStart ?: return null
        val adBreakStartOffset = liveAdBreakStart ?: adStartOffset

        // A positive pod maxDuration is preferred; otherwise the ad's own duration is used, and a
        // negative duration becomes -1 through toMs.
        val scheduledSeconds = ad.adPodInfo?.takeIf { it.maxDuration > 0 }?.maxDuration
                ?: ad.duration
        val durationMilliseconds = toMs(scheduledSeconds)
        // A skip offset exists only for skippable ads with a non-negative offset. It is made
        // absolute by adding the ad start.
        val skipOffsetMilliseconds = ad.takeIf { it.isSkippable }
                ?.skipTimeOffset
                ?.takeUnless { it < 0.0 }
                ?.let(::toMs)

        return AdvertisementInfo(
                index = 0,
                startOffsetMilliseconds = adBreakStartOffset,
                endOffsetMilliseconds = adStartOffset + durationMilliseconds,
                skipOffsetMilliseconds = skipOffsetMilliseconds?.plus(adStartOffset),
                title = ad.title,
                active = true,
                hadAdvertisementBefore = false,
                filled = true
        )
    }

    /**
     * restartAdvertisement is set when no playing ad belongs to this cue. An entry stays active
     * while its ad plays or until the cue is played. The skip offset is absolute: a start of 30000
     * plus a skipTimeOffset of 5.0 gives 35000.
     */
    private fun buildCuedAdvertisement(index: Int, cuepoint: CuePoint, activeAd: Ad?): AdvertisementInfo {
        val startTimeMs = cuepoint.startTimeMs.toDouble()
        val endTimeMs = cuepoint.endTimeMs.toDouble()
        // if we have stored a corrected end-time then use it
        val usedEndTimeMs = timingCorrections[index] ?: endTimeMs

        return AdvertisementInfo(
                index = index,
                startOffsetMilliseconds = startTimeMs,
                endOffsetMilliseconds = endTimeMs,
                restartAdvertisement = activeAd == null,
                active = activeAd != null || !cuepoint.isPlayed,
                skipOffsetMilliseconds = activeAd?.takeIf {
                    it.isSkippable && !(it.skipTimeOffset < 0.0) }?.skipTimeOffset?.let {
                    toMs(it) + startTimeMs
                },
                title = activeAd?.title,
                allowAdRestart = allowRestartAd,
                hadAdvertisementBefore = cuepoint.isPlayed,
                filled = activeAd != null,
                insertedEndOffsetMilliseconds = usedEndTimeMs,
        )
    }

    /**
     * Picks the cue point whose end lies closest to the current playhead. It returns null when
     * there is no stream manager or no cue points.
     */
    private fun findNearCuePoint(): NearCuepoint? {
        return streamManager?.run {
            val contentOffset = callback.state.currentTime
            cuePoints.mapIndexed { index, cuepoint ->
                NearCuepoint(index = index, cuepoint = cuepoint,
                        distance = abs(contentOffset - cuepoint.endTimeMs))
            }.minByOrNull { it.distance }
        }
    }

    /**
     * A negative value is kept as the sentinel -1.0; otherwise seconds are scaled, so 2.5 becomes
     * 2500.0.
     */
    private fun toMs(seconds: Double) = if (seconds < 0) -1.0 else seconds * 1000.0

    private data class NearCuepoint(
            val index: Int,
            val cuepoint: CuePoint,
            val distance: Double,
    )

    override fun setMetadata(metadata: SourceMetadata) {
        // nothing
    }

    override fun canLoad(source: Source) = source.ssai is SourceSsaiGoogleDai

    /**
     * Returns the source unchanged when it has no DAI settings, or when neither an asset key nor a
     * video ID is set. An asset key takes precedence and selects a live request; a video ID
     * selects a VOD request with contentSourceId.
     */
    override suspend fun load(source: Source): Source? {
        val ssai = source.ssai as? SourceSsaiGoogleDai ?: return source

        val settings = sdkFactory.createImaSdkSettings().apply {
            setDebugMode(false)
        }

        displayContainer = ImaSdkFactory.createStreamDisplayContainer(callback.adGroupView, componentListener)
        adsLoader = sdkFactory.createAdsLoader(context, settings, displayContainer!!).apply {
            addAdsLoadedListener(componentListener)
            addAdErrorListener(componentListener)
        }

        val request = if (!ssai.assetKey.isNullOrEmpty()) {
            sdkFactory.createLiveStreamRequest(ssai.assetKey, ssai.apiKey)
        } else if (!ssai.videoId.isNullOrEmpty()) {
            sdkFactory.createVodStreamRequest(ssai.contentSourceId, ssai.videoId, ssai.apiKey)
        } else return source

        request.authToken = ssai.authToken
        request.adTagParameters = ssai.adTagParameters

        when {
            // The format is set only when the MIME type matches DASH or HLS; otherwise the request
            // keeps the SDK default.
            ManifestDash.matches(source.mimeType) -> request.format = StreamRequest.StreamFormat.DASH
            ManifestHls.matches(source.mimeType) -> request.format = StreamRequest.StreamFormat.HLS
        }

        // The deferred and builder must exist before requestStream, because loadUrl and onAdError
        // return early when either is missing. An exceptional completion makes await throw to the
        // caller.
        hadData = false
        loadJob = CompletableDeferred()
        loadingSource = source.buildUpon()
        adsLoader?.requestStream(request)

        return loadJob?.await() ?: source
    }

    override fun reportEnded() {
        playerCallbacks.forEach { it.onContentComplete() }
    }

    override fun reportPause() {
        playerCallbacks.forEach { it.onPause() }
    }

    override fun reportResume() {
        playerCallbacks.forEach { it.onResume() }
    }

    /**
     * Only ID3 TXXX frames and types in the urn:google:dai: scheme are passed to the SDK as user
     * text.
     */
    override fun reportTimedMetadata(type: String, value: String) {
        if (type == "TXXX" || type.startsWith("urn:google:dai:")) {
            playerCallbacks.forEach { it.onUserTextReceived(value) }
        }
    }

    /**
     * Publishing an empty list at the end drops any advertisement markers shown for the old
     * stream.
     */
    override fun unload() {
        streamManager?.destroy()
        adsLoader?.release()
        hadData = false
        liveAdBreakStart = null
        liveAdStart = null
        liveAd = null
        streamManager = null
        adsLoader = null
        loadJob = null
        displayContainer = null
        timingCorrections.clear()
        updateAdvertisements(listOf())
    }

    private inner class ComponentListener : VideoStreamPlayer, AdErrorListener, AdEventListener, AdsLoadedListener {
        override fun addCallback(callback: VideoStreamPlayerCallback) {
            playerCallbacks += callback
        }

        override fun removeCallback(callback: VideoStreamPlayerCallback) {
            playerCallbacks -= callback
        }

        /**
         * Does nothing unless a load is pending. An empty URL fails the load with code F00.
         */
        override fun loadUrl(url: String?, list: MutableList<HashMap<String, String>>?) {
            val builder = loadingSource ?: return
            val job = loadJob ?: return

            if (url.isNullOrEmpty()) {
                job.completeExceptionally(PlayerException {
                    code = "F00"
                    source = builder.build()
                    message = "Google DAI failed to return URL"
                })
                return
            }

            builder.apply {
                this.url = URI(url)
                list?.forEach {
                    // A subtitle entry needs a language. WebVTT is preferred over TTML, and
                    // entries with neither URL are dropped.
                    val textTrack = SourceTextTrack.Builder().apply {
                        language = it["language"]
                        label = it["language_name"]
                    }.let { b ->
                        when {
                            b.language.isNullOrEmpty() -> null
                            it["webvtt"].isNullOrEmpty().not() ->
                                b.apply {
                                    mimeType = SubtitleVtt.mimeType
                                    this.url = URI(it["webvtt"])
                                }.build()
                            it["ttml"].isNullOrEmpty() -> null
                            else -> b.apply {
                                mimeType = SubtitleTtml.mimeType
                                this.url = URI(it["ttml"])
                            }.build()
                        }
                    }

                    if (textTrack != null) {
                        textTracks.add(textTrack)
                    }
                }
            }

            // Clearing loadJob after completion means a later ad error cannot touch the finished
            // load.
            job.complete(builder.build())
            loadJob = null
        }

        override fun getVolume(): Int {
            // Scales the player volume by 100 and truncates, so 0.755 gives 75.
            return (callback.state.volume * 100.0).toInt()
        }

        /**
         * Builds an F00 exception carrying the SDK error code name, but it only takes effect while
         * a load is pending.
         */
        override fun onAdError(error: AdErrorEvent) {
            val exception = PlayerException {
                code = "F00"
                source = loadingSource?.build()
                engine = "googledai"
                nativeCode = error.error.errorCode.name
            }

            if (loadJob != null) {
                loadJob?.completeExceptionally(exception)
                loadJob = null
            }
        }

        /**
         * Linear ad break and ad starts record the playhead for live timing. COMPLETED stores the
         * playhead against the nearest cue end: with cues ending at 60000 and 180000, a completion
         * at 61200 stores 61200 for index 0. Each handled type then republishes the advertisement
         * list.
         */
        override fun onAdEvent(event: AdEvent) {
            var reportProgress = false
            val currentTime = callback.state.currentTime

            when(event.type) {
                AdEvent.AdEventType.LOADED -> {
                    reportProgress = true
                }
                AdEvent.AdEventType.AD_BREAK_STARTED -> {
                    event.ad?.takeIf { it.isLinear }?.also {
                        liveAdBreakStart = currentTime
                        liveAd = it
                    }
                    reportProgress = true
                }
                AdEvent.AdEventType.AD_BREAK_ENDED -> {
                    liveAdBreakStart = null
                    liveAd = null
                    reportProgress = true
                }
                AdEvent.AdEventType.STARTED -> {
                    event.ad?.takeIf { it.isLinear }?.also {
                        liveAdStart = currentTime
                        liveAd = it
                    }
                    reportProgress = true
                }
                AdEvent.AdEventType.COMPLETED -> {
                    findNearCuePoint()?.also {
                        timingCorrections[it.index] = currentTime
                    }
                    reportProgress = true
                }
                AdEvent.AdEventType.SKIPPED -> {
                    reportProgress = true
                }
                AdEvent.AdEventType.CUEPOINTS_CHANGED -> {
                    reportProgress = true
                }
                else -> {
                    // nothing
                }
            }

            if (reportProgress) {
                updateAdvertisements()
            }
        }

        /**
         * Reports not ready while there is no seekable end, no current data has been seen, or a
         * seek is in progress.
         */
        override fun getContentProgress(): VideoProgressUpdate {
            var currentTime = callback.state.currentTime.toLong()
            var totalTime = callback.state.seekableRange.end.toLong()

            // until we have seen current data we do not report content progress
            if (callback.state.readyState >= ReadyState.HAVE_CURRENT_DATA) hadData = true

            if (totalTime <= 0 || !hadData || callback.state.seeking) {
                return VideoProgressUpdate.VIDEO_TIME_NOT_READY
            }

            // For live streams, the UTC offset moves both values onto an absolute timeline: with
            // an offset of 1000000, a time of 5000 becomes 1005000.
            if (callback.state.live) {
                callback.state.utcTimestampOffset?.toLong()?.let {
                    currentTime += it
                    totalTime += it
                }
            }

            return VideoProgressUpdate(currentTime, totalTime)
        }

        override fun pause() {
            callback.pause()
        }

        override fun resume() {
            callback.play()
        }

        override fun seek(seekPositionMs: Long) {
            callback.seek(seekPositionMs.toDouble(), SeekType.CURRENT_TIME, seekOptionsSkip)
        }

        /**
         * Listeners are attached before init so that events raised during initialisation reach
         * onAdEvent and onAdError. The SDK's own UI is disabled and given no elements.
         */
        override fun onAdsManagerLoaded(loadEvent: AdsManagerLoadedEvent) {
            streamManager = loadEvent.streamManager.apply {
                addAdEventListener(this@ComponentListener)
                addAdErrorListener(this@ComponentListener)
            }

            val settings = sdkFactory.createAdsRenderingSettings().apply {
                setFocusSkipButtonWhenAvailable(true)
                setDisableUi(true)
                uiElements = setOf()
            }

            streamManager?.init(settings)
        }

        /**
         * Break and period boundaries are tracked through the AdEvent types in onAdEvent instead.
         */
        override fun onAdBreakStarted() {
            // no-op
        }

        override fun onAdBreakEnded() {
            // no-op
        }

        override fun onAdPeriodStarted() {
            // no-op
        }

        override fun onAdPeriodEnded() {
            // no-op
        }
    }
}
