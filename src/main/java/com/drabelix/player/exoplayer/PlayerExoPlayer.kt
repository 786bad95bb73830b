/*
 * Wraps an ExoPlayer instance behind the PlayerBase interface and turns ExoPlayer's callbacks into
 * one consistent player state with events. ComponentListener receives the player, analytics,
 * bandwidth, ads loader, layout and poster callbacks; most handlers bracket their updates with
 * stateBuilder.suspend() and resume(), and buildState then reads all property objects into one
 * PlayerStateBuilder. Most public getters read that built state, while setters push values both
 * into the property objects and into ExoPlayer. load() tears down the previous source and runs
 * loadAsync in a coroutine tied to cancellationToken. Seeks requested before metadata exists, or
 * during a non in-stream ad, are stored as pending and replayed by maybeProcessPendingSeek once
 * the timeline or playback state allows.
 */
package com.drabelix.player.exoplayer

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.LivePlaybackSpeedControl
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.metadata.emsg.EventMessage
import com.google.android.exoplayer2.metadata.id3.TextInformationFrame
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters
import com.google.android.exoplayer2.ui.AdViewProvider
import com.google.android.exoplayer2.upstream.BandwidthMeter
import com.google.android.exoplayer2.util.Util
import com.google.android.exoplayer2.video.VideoSize
import com.drabelix.player.base.Ad
import com.drabelix.player.base.AdBreak
import com.drabelix.player.base.AdBreaksRescheduledEvent
import com.drabelix.player.base.AspectRatio
import com.drabelix.player.base.AudioTrack
import com.drabelix.player.base.CastingType
import com.drabelix.player.base.Event
import com.drabelix.player.base.EventListener
import com.drabelix.player.base.Metrics
import com.drabelix.player.base.NetworkState
import com.drabelix.player.base.PauseEvent
import com.drabelix.player.base.PlayEvent
import com.drabelix.player.base.PlayerBase
import com.drabelix.player.base.PlayerException
import com.drabelix.player.base.PlayerState
import com.drabelix.player.base.PlayerStateBuilder
import com.drabelix.player.base.PreloadMode
import com.drabelix.player.base.RateChangeEvent
import com.drabelix.player.base.ReadyState
import com.drabelix.player.base.ReadyState.HAVE_CURRENT_DATA
import com.drabelix.player.base.ReadyState.HAVE_ENOUGH_DATA
import com.drabelix.player.base.ReadyState.HAVE_METADATA
import com.drabelix.player.base.ReadyState.HAVE_NOTHING
import com.drabelix.player.base.ResizeEvent
import com.drabelix.player.base.ScaleType
import com.drabelix.player.base.SeekOptions
import com.drabelix.player.base.SeekType
import com.drabelix.player.base.SeekedEvent
import com.drabelix.player.base.SeekingRestrictions
import com.drabelix.player.base.Source
import com.drabelix.player.base.SourceAds
import com.drabelix.player.base.SourceMetadata
import com.drabelix.player.base.SourceTimelineEventType
import com.drabelix.player.base.TextTrack
import com.drabelix.player.base.Thumbnail
import com.drabelix.player.base.TimeRange
import com.drabelix.player.base.TimeUpdateEvent
import com.drabelix.player.base.TimelineEvent
import com.drabelix.player.base.TrackRestrictions
import com.drabelix.player.base.VideoTrack
import com.drabelix.player.base.VolumeChangeEvent
import com.drabelix.player.base.applySeekRestriction
import com.drabelix.player.base.isEquivalentTo
import com.drabelix.player.base.mergeTimelines
import com.drabelix.player.base.impl.AdvertisementProperty
import com.drabelix.player.base.impl.AdvertisementProperty.AdBreakInfo
import com.drabelix.player.base.impl.AudioTracksProperty
import com.drabelix.player.base.impl.BufferedProperty
import com.drabelix.player.base.impl.ChangingProperty
import com.drabelix.player.base.impl.ChaptersPropertyBase
import com.drabelix.player.base.impl.ConsistentStateBuilder
import com.drabelix.player.base.impl.ErrorProperty
import com.drabelix.player.base.impl.MetricsProperty
import com.drabelix.player.base.impl.NetworkStateProperty
import com.drabelix.player.base.impl.PosterPresenter
import com.drabelix.player.base.impl.ReadyStateProperty
import com.drabelix.player.base.impl.SeekingProperty
import com.drabelix.player.base.impl.ServerAdsManager
import com.drabelix.player.base.impl.TextTracksProperty
import com.drabelix.player.base.impl.ThumbnailPropertyBase
import com.drabelix.player.base.impl.ThumbnailPropertyEmpty
import com.drabelix.player.base.impl.TimingProperties
import com.drabelix.player.base.impl.applySeekableRange
import com.drabelix.player.base.impl.VideoTracksProperty
import java.net.URI
import java.net.URISyntaxException
import java.util.Date
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Player implementation using ExoPlayer as playback engine.
 */
class PlayerExoPlayer(
    val components: PlayerComponents,
    offlineService: OfflineServiceManager
) : PlayerBase {

    /**
     * Handed to the chapters and server ads managers through ComponentCallback.adGroupView;
     * destroy() clears it.
     */
    var adViewProvider: AdViewProvider? = null

    /**
     * The setter moves the layout listener from the old view to the new one, so the poster
     * presenter is only sized from the view currently attached.
     */
    var posterSurface: ImageView? = null
        set(value) {
            // Detaching first stops a replaced ImageView from reporting layouts; onLayoutChange
            // also ignores any view other than the current poster surface.
            field?.removeOnLayoutChangeListener(componentListener)
            field = value
            value?.addOnLayoutChangeListener(componentListener)
        }

    override var aspectRatio: AspectRatio? = null

    /**
     * Read once per load by loadAsync: when true, playWhenReady is set, load control and metrics
     * get onPlay and the metadata cap is lifted; when false, the player starts paused.
     */
    override var autoPlay: Boolean = false

    override var continueInBackground: Boolean = false

    /**
     * Kept in step with loadControl and mediaSourceCreator; the equality check skips reconfiguring
     * both when the same value is assigned again. mediaSourceCreator gets the initial value
     * through its constructor.
     */
    override var performanceTweaks = components.performanceTweaks
        set(value) {
            if (field == value) return
            field = value
            loadControl.performanceTweaks = value
            mediaSourceCreator.performanceTweaks = value
        }

    /**
     * Applied in seek() to user seeks and in buildState to narrow the reported seekable range.
     * Startup and ad snapback seeks skip it.
     */
    override var seekingRestrictions = SeekingRestrictions.DEFAULT

    /**
     * Every explicit pause(), play() and stop() call clears it.
     */
    var pausedByBackground = false

    /**
     * The requested source. load() compares it with loadedSource to decide whether a full reload
     * is needed; destroy() sets it to null after the teardown.
     */
    override var source: Source? = null

    /**
     * Queued as the pending seek at load time. A positive CURRENT_TIME value with no ad timeline
     * is instead passed straight to setMediaSources, which ExoPlayer reads as milliseconds.
     */
    override var startPosition: Double = 0.0

    override var startPositionType: SeekType = SeekType.TIMESHIFT

    /**
     * Visibility is settled before the view is attached to ExoPlayer, so a surface without video
     * tracks never shows as a black area.
     */
    var videoSurface: SurfaceView? = null
        set(value) {
            if (field == value) return
            field = value
            updateVideoSurfacePixels(value, exoPlayer.currentTracks)
            exoPlayer.setVideoSurfaceView(value)
        }

    /**
     * Serves as chapters and server ads Callback: it exposes the ad view group, ad property and
     * state, and routes their play, pause and seek requests back into the public methods.
     */
    private val componentCallback = ComponentCallback()

    /**
     * One object receives every engine, bandwidth, ads loader, layout and poster callback, plus
     * the events of components built with it as their EventListener.
     */
    private val componentListener = ComponentListener()

    /**
     * Scratch objects reused by every getWindow and getPeriod call in ComponentListener; each call
     * overwrites them, so their fields must be read right after the call that filled them.
     */
    private val timelineWindow = Timeline.Window()
    private val timelinePeriod = Timeline.Period()

    /**
     * On each rebuild the lambda starts a PlayerStateBuilder from the given state and lets
     * buildState overwrite its fields from the property objects.
     */
    private val stateBuilder = ConsistentStateBuilder { state ->
        val to = PlayerStateBuilder(state)
        buildState(to)
        to
    }

    private val errorProperty = ErrorProperty(stateBuilder)

    private val networkStateProperty = NetworkStateProperty(stateBuilder, components.timeProvider)

    private val readyStateProperty = ReadyStateProperty(stateBuilder)

    private val seekingProperty = SeekingProperty(stateBuilder)

    /**
     * Gets componentListener, not stateBuilder, so its events pass through
     * ComponentListener.onEvent, where ads and chapters see time updates, play and pause before
     * the state builder does.
     */
    private val timingProperties = TimingProperties(componentListener, components.timeProvider)

    private val videoTracksProperty = VideoTracksProperty(stateBuilder)

    private val audioTracksProperty = AudioTracksProperty(stateBuilder)

    private val textTracksProperty = TextTracksProperty(stateBuilder)

    /**
     * The three ChangingProperty instances start at volume 1.0, unmuted and rate 1.0; each lambda
     * supplies the event that goes with that property.
     */
    private val volumeProperty = ChangingProperty(stateBuilder, 1.0) { VolumeChangeEvent() }

    private val mutedProperty = ChangingProperty(stateBuilder, false) { VolumeChangeEvent() }

    private val playbackRateProperty = ChangingProperty(stateBuilder, 1.0) { RateChangeEvent() }

    /**
     * Holds no state builder; reportBufferedRange resets it and refills it with one range each
     * time.
     */
    private val bufferedProperty = BufferedProperty()

    private val advertisementProperty = AdvertisementProperty(stateBuilder)

    /**
     * Cleared on every reload and unload.
     */
    private val advertisementInfos = ArrayList<AdvertisementProperty.AdBreakInfo>()

    /**
     * Both managers get componentCallback so they can read the ad property and state and can drive
     * playback through play, pause and seek.
     */
    private val chaptersProperty =
        components.chaptersProvider.createChaptersProperty(componentCallback)

    private val advertisementsManager =
        components.serverAdsManagerProvider.createServerAds(componentCallback)

    private val metricsProperty = MetricsProperty(components.timeProvider, logger)

    /**
     * Null when the service is missing or has another type; isNetworkOffline then treats the
     * device as online.
     */
    private val connectivityManager = components.context.getSystemService(
        Context.CONNECTIVITY_SERVICE
    ) as? ConnectivityManager

    /**
     * Parent job for the load coroutine and offline poster loads. load() and unload() cancel it
     * and then replace it, so new coroutines never start under a cancelled job; destroy() cancels
     * it without a replacement.
     */
    private var cancellationToken = Job()

    /**
     * Last URL given to setImageUrl; a repeat of the same URL returns early and leaves the poster
     * view as it is.
     */
    private var posterUrl: URI? = null

    /**
     * Serves both as ExoPlayer's media source factory, through the Builder, and as the direct
     * source builder in loadAsync and play().
     */
    val mediaSourceCreator = MediaSourceCreator(
        this,
        stateBuilder,
        componentListener,
        components.dataSourceFactory,
        components.mainSourceProvider,
        components.drmProvider,
        components.clientAdsLoaderProvider,
        components.serverAdsLoaderProvider,
        offlineService,
        performanceTweaks
    )

    /**
     * Runs on components.looper. Bandwidth events, throttled live speed reports and fullscreen
     * resize events are posted here.
     */
    val handler = Handler(components.looper)

    /**
     * Passes every decision to the configured control and reports the adjusted speed back to
     * componentListener.
     */
    val livePlaybackSpeedControl: LivePlaybackSpeedControl =
        ProxyLivePlaybackSpeedControl(handler, components.livePlaybackSpeedControl, componentListener)

    val loadControl = BaseLoadControl.from(components.loadControl)

    val trackSelector = BaseTrackSelector.from(components.trackSelector, components.trackExtractor)

    private val tracksExtractor = components.tracksExtractor

    /**
     * Registered on the handler so bandwidth samples arrive on the player looper; destroy()
     * removes the listener.
     */
    val bandwidthMeter = components.bandwidthMeter.apply {
        addEventListener(handler, componentListener)
    }

    val eventLogger = components.eventLogger

    /**
     * components.adjust can change the Builder after the live speed control is set and before
     * build; the listeners are added once to the built player.
     */
    val exoPlayer = ExoPlayer.Builder(
        components.context,
        components.renderersFactory,
        mediaSourceCreator,
        trackSelector,
        loadControl,
        bandwidthMeter,
        components.analyticsCollector
    ).also {
        it.setLivePlaybackSpeedControl(livePlaybackSpeedControl)
        components.adjust(it)
    }.build().apply {
        addListener(componentListener)
        addAnalyticsListener(componentListener)
        addAnalyticsListener(eventLogger)
    }

    /**
     * Set once video or audio tracks have been seen for the current load. It lets detectReadyState
     * report HAVE_METADATA while buffering even when the current tracks are briefly empty; load,
     * unload and destroy clear it.
     */
    private var hadTracks = false

    /**
     * While false, reportReadyState caps the ready state at HAVE_METADATA. loadAsync sets it
     * false; any executed seek, or passing the start position straight to setMediaSources, sets it
     * true.
     */
    private var hasSeekedToStartPosition = true

    /**
     * True when the preload mode is not AUTO, until play() or autoplay; like the flag above, it
     * caps the ready state at HAVE_METADATA.
     */
    private var limitToMetadata = false

    /**
     * The source actually being played; it can differ from source because ads loading may return a
     * changed copy and setMetadata rebuilds both.
     */
    internal var loadedSource: Source? = null

    /**
     * Enables behind-live-window recovery in onPlayerError and the live latency metric. It comes
     * from the source's lowLatency flag at load, and afterwards from whether a seek lands at the
     * live edge.
     */
    private var lowLatencyActive = false

    /**
     * Set when a seek discontinuity arrives before the player is READY; the next STATE_READY then
     * finishes the seek.
     */
    private var pendingSeekProcessed = false

    /**
     * Together with pendingSeekType this holds one deferred seek; a newer deferred seek replaces
     * it, and loadAsync stores the start position here.
     */
    private var pendingSeekTarget: Double? = null

    private var pendingSeekType: SeekType? = null

    /**
     * Every client ads loader started since the last load; load, unload and destroy release them
     * all. The set keeps a loader that starts twice from being released twice.
     */
    private val adsLoadersToRelease = HashSet<BaseClientAdsLoader>()

    /**
     * player must be assigned before initialize() runs; destroy() clears it again.
     */
    private val posterPresenter = PosterPresenter(componentListener).apply {
        player = this@PlayerExoPlayer
        initialize()
    }

    /**
     * The loader between onLoaderStart and onLoaderStop; clickAd and skipAd are forwarded to it.
     */
    private var activeAdsLoader: BaseClientAdsLoader? = null

    override val supportedFormats = components.supportedFormats

    /**
     * Emits the resize event at once, while fullscreen posts its event through the handler.
     */
    override var scaleType = ScaleType.FIT
        set(value) {
            if (field == value) return
            field = value
            stateBuilder.onEvent(ResizeEvent())
        }

    override val playbackRates = listOf(0.25, 0.5, 1.0, 2.0, 4.0)

    /**
     * The resize event is posted to the handler, so listeners see it on the player looper after
     * the setter has returned.
     */
    override var fullscreen = true
        set(value) {
            if (field == value) return
            field = value
            handler.post {
                stateBuilder.onEvent(ResizeEvent())
            }
        }

    /**
     * Returns ExoPlayer's speed unless a live item plays at 1.0. In that case the rate recorded by
     * reportLivePlayback wins: live at 1.0 with an adjusted speed of 1.03 gives 1.03, and VOD at
     * 2.0 gives 2.0.
     */
    protected fun getEffectivePlaybackRate(): Double {
        val baseValue = exoPlayer.playbackParameters.speed.toDouble()
        val value = playbackRateProperty.getValue()
        return if (exoPlayer.isCurrentMediaItemLive && baseValue == 1.0) value else baseValue
    }

    override fun seek(seekTarget: Double) {
        seek(seekTarget, SeekType.CURRENT_TIME, SeekOptions.DEFAULT)
    }

    override fun seek(seekTarget: Double, type: SeekType) {
        seek(seekTarget, type, SeekOptions.DEFAULT)
    }

    /**
     * Seeks run only once metadata exists and either no ad plays or the current ad is in-stream
     * (currentAd null gives null, which is not false). Otherwise the target and type are stored as
     * pending, replacing any earlier one, and maybeProcessPendingSeek replays them later.
     */
    override fun seek(seekTarget: Double, type: SeekType, options: SeekOptions) {
        if (readyStateProperty.getReadyState() != HAVE_NOTHING && advertisementProperty.currentAd?.inStreamAdvertisement != false) {
            val event = SeekedEvent.Builder().apply {
                setFrom(timingProperties.currentTime)
                setTime(seekTarget)
                setType(type)
                val end = this@PlayerExoPlayer.seekableRange.end
                // Turns the target into stream time. Live TIMESHIFT is an offset from the seekable
                // end (end 3600, target -30 gives 3570); CONTENT_TIME goes through the ad property
                // so inserted ads are counted; other types pass through unchanged.
                val seekTime = if (this@PlayerExoPlayer.live && type == SeekType.TIMESHIFT) {
                    seekTarget + end
                } else if (type == SeekType.CONTENT_TIME) {
                    advertisementProperty.getStreamTime(seekTarget, false)
                } else {
                    seekTarget
                }
                setCurrentTime(seekTime)

                // The seekable range is applied first. Restrictions, which may keep the seek
                // inside an ad break, are skipped for startup and ad snapback seeks. The ads
                // manager adjusts the result last.
                applySeekableRange(this, timingProperties.seekableRange)
                if (!options.startupPosition && !options.advertisementSnapback) {
                    applySeekRestriction(
                        this,
                        this@PlayerExoPlayer.seekingRestrictions,
                        advertisementProperty.currentAdBreak,
                        advertisementProperty.currentAd,
                        advertisementProperty.canSkipAd
                    )
                }
                advertisementsManager.adjustSeek(this, options)
            }
            // Any executed seek counts as reaching the start position, and the ready state is
            // recomputed at once so the metadata cap can lift.
            hasSeekedToStartPosition = true
            componentListener.reportReadyState()
            // Low latency stays active only if the target is at the live edge, so a seek back into
            // the window turns off behind-live-window recovery.
            lowLatencyActive = timingProperties.isAtLiveEdge(event.currentTime)
            seekingProperty.onSeekStarted(event)
            // A seek to the current time produces no discontinuity callback, so it is finished
            // here; other seeks finish in onPositionDiscontinuity or on the next STATE_READY.
            if (timingProperties.currentTime == event.currentTime) {
                seekingProperty.onSeekFinished()
            } else {
                advertisementsManager.reportSeek(timingProperties.currentTime, event.currentTime)
                // ExoPlayer expects a position inside the current window, so the stream time is
                // converted by timingProperties.
                exoPlayer.seekTo(timingProperties.getPositionInWindow(event.currentTime))
            }
        } else {
            pendingSeekTarget = seekTarget
            pendingSeekType = type
        }
    }

    override fun seek(seekTarget: Date) {
        // The date becomes epoch milliseconds and is seeked as a UTC target.
        seek(seekTarget.time.toDouble(), SeekType.UTC, SeekOptions.DEFAULT)
    }

    /**
     * Builds the full state from the property objects. The timeshift range reads to.live, so it
     * must come after setLive; the reported seekable range is the restricted one, while the
     * timeshift range stays unrestricted. updateTimers gets the filled builder before the metrics
     * are copied.
     */
    private fun buildState(to: PlayerStateBuilder) {
        to.setLive(timingProperties.live)
        to.setPaused(readyStateProperty.getPaused())
        to.setEnded(timingProperties.ended)
        to.setPlaying(readyStateProperty.getPlaying())
        to.setReady(readyStateProperty.getReady())
        to.setStalled(networkStateProperty.getStalled())
        to.setWaiting(readyStateProperty.getWaiting())
        to.setSeeking(seekingProperty.seeking)
        to.setBuffering(networkStateProperty.getBuffering())
        to.setFullscreen(fullscreen)

        to.setSelectedVideoTrack(videoTracksProperty.selectedVideoTrack)
        to.setSelectedAudioTrack(audioTracksProperty.getSelectedAudioTrack())
        to.setSelectedTextTrack(textTracksProperty.getSelectedTextTrack())
        to.setVideoTracks(videoTracksProperty.videoTracks)
        to.setAudioTracks(audioTracksProperty.getAudioTracks())
        to.setTextTracks(textTracksProperty.getTextTracks())

        // These come from the track selector's overrides, while the selected tracks above come
        // from extracted track lists.
        to.setVideoTrack(videoTrack)
        to.setAudioTrack(audioTrack)
        to.setTextTrack(textTrack)
        to.setTrackRestrictions(trackRestrictions)
        to.setSeekingRestrictions(seekingRestrictions)

        to.setSource(loadedSource)
        to.setVideoWidth(videoTracksProperty.videoWidth)
        to.setVideoHeight(videoTracksProperty.videoHeight)
        to.setPlaybackRate(playbackRateProperty.getValue())
        to.setVolume(volumeProperty.getValue())
        to.setMuted(mutedProperty.getValue())
        to.setReadyState(readyStateProperty.getReadyState())
        to.setNetworkState(networkStateProperty.getNetworkState())
        to.setDuration(timingProperties.duration)
        to.setCurrentTime(seekingProperty.resolveCurrentTime(timingProperties.currentTime))
        to.setSeekingTime(seekingProperty.seekingTime)
        to.setSeekableRange(
            applySeekRestriction(
                timingProperties.currentTime,
                timingProperties.seekableRange,
                seekingRestrictions,
                advertisementProperty.currentAdBreak,
                advertisementProperty.currentAd,
                advertisementProperty.canSkipAd
            )
        )
        to.setTimeshiftRange(if (to.live) timingProperties.seekableRange else TimeRange.NOTHING)
        to.setBufferedRanges(bufferedProperty.getBufferedRanges())
        to.setUtcTimestampOffset(timingProperties.realTimeOffset)

        to.setAdBreaks(advertisementProperty.getAdBreaks())
        // Ad and chapter events are merged into one timeline.
        to.setTimeline(mergeTimelines(advertisementProperty.getTimeline(), chaptersProperty.getTimeline()))
        to.setCurrentAdBreak(advertisementProperty.currentAdBreak)
        to.setCurrentAd(advertisementProperty.currentAd)
        to.setCanSkipAd(advertisementProperty.canSkipAd)

        metricsProperty.updateTimers(to)
        to.setMetrics(metricsProperty.getMetrics())
        to.setError(errorProperty.getError())
    }

    /**
     * Used when networkStateProperty.wouldAbort() during load, unload or destroy; the current
     * error, if any, becomes its cause.
     */
    private fun createAbortException() = PlayerException {
        setCode("F00")
        setMessage("Playback aborted")
        setEngine(engineName)
        setSource(this@PlayerExoPlayer.loadedSource)
        setCause(this@PlayerExoPlayer.error)
    }

    /**
     * Runs inside load()'s coroutine with the state builder still suspended by load(). The ads
     * manager may return a changed source that replaces loadedSource before chapters and media
     * sources use it.
     */
    private suspend fun loadAsync() {
        errorProperty.onReset()
        bufferedProperty.onReset()
        if (source == null) {
            networkStateProperty.onNoSourceFound()
        }
        networkStateProperty.onLoadStarted()
        loadedSource = loadedSource?.let { advertisementsManager.load(it) }
        loadedSource?.let { chaptersProperty.load(it) }

        readyStateProperty.setPaused(!autoPlay)
        exoPlayer.playWhenReady = autoPlay
        exoPlayer.setSeekParameters(components.getSeekParameters(loadedSource))

        // Local copies fix the start position used for the rest of this load, even if the public
        // properties change meanwhile.
        val startPosition = startPosition
        val startPositionType = startPositionType
        // The start position is queued as a pending seek and replayed once the timeline reports
        // metadata.
        pendingSeekTarget = startPosition
        pendingSeekType = startPositionType

        lowLatencyActive = loadedSource?.lowLatency == true
        limitToMetadata = loadControl.preloadMode != PreloadMode.AUTO
        hasSeekedToStartPosition = false
        metricsProperty.onLoad(loadControl.preloadMode)
        // A thumbnail provider built for the source takes priority; the dynamic one is cleared
        // here and later rebuilt from the manifest by reportTimeline.
        thumbnailPropertyFixed = loadedSource?.let { components.thumbnailProvider.build(it) }
        thumbnailPropertyDynamic = null

        if (autoPlay) {
            loadControl.onPlay()
            metricsProperty.onPlay()
            limitToMetadata = false
        }

        // With preload NONE and no autoplay nothing is prepared; play() later builds and prepares
        // the media source when ExoPlayer is idle.
        if (!autoPlay && loadControl.preloadMode == PreloadMode.NONE) {
            networkStateProperty.onBufferingSuspended()
        } else {
            loadedSource?.let { source ->
                val mediaSource = mediaSourceCreator.createMediaSource(source)
                // A positive CURRENT_TIME start with no ad timeline goes straight into
                // setMediaSources, for example 12000.0 becomes index 0 at 12000 ms. Otherwise
                // ExoPlayer starts at the default position and the pending seek moves it.
                if (startPosition > 0.0 && startPositionType == SeekType.CURRENT_TIME && advertisementProperty.getTimeline().isEmpty()) {
                    hasSeekedToStartPosition = true
                    exoPlayer.setMediaSources(listOf(mediaSource), 0, startPosition.toLong())
                } else {
                    exoPlayer.setMediaSources(listOf(mediaSource), C.INDEX_UNSET, C.TIME_UNSET)
                }
                exoPlayer.prepare()
            }
        }
    }

    /**
     * A surface is visible only while the current tracks contain video. INVISIBLE keeps its layout
     * space; null tracks, as passed by unload and destroy, hide it. The view is only touched when
     * the visibility changes.
     */
    private fun updateVideoSurfacePixels(videoSurface: SurfaceView?, currentTracks: Tracks?) {
        if (videoSurface == null) {
            return
        }
        val visibility = if (currentTracks != null && currentTracks.containsType(C.TRACK_TYPE_VIDEO)) {
            View.VISIBLE
        } else {
            View.INVISIBLE
        }
        if (videoSurface.visibility != visibility) {
            videoSurface.visibility = visibility
        }
    }

    override fun addEventListener(eventName: String, listener: EventListener) {
        stateBuilder.addEventListener(eventName, listener)
    }

    /**
     * Casting is not supported here, so every request only records an error in the state.
     */
    override fun castToDevice(castingType: CastingType) {
        errorProperty.onError(PlayerException {
            setMessage("Casting to $castingType is not supported")
            setEngine(engineName)
            setSource(this@PlayerExoPlayer.loadedSource)
        })
    }

    /**
     * Both the server ads manager and any active client ads loader get the click.
     */
    override fun clickAd() {
        advertisementsManager.clickAd()
        activeAdsLoader?.clickAd()
    }

    /**
     * All teardown happens between suspend and resume, so listeners see one final state. The job
     * is cancelled without a replacement, and source is cleared only after the state has resumed.
     */
    override fun destroy() {
        stateBuilder.suspend()
        cancellationToken.cancel()
        if (networkStateProperty.wouldAbort()) {
            errorProperty.onAborted(createAbortException())
        }
        readyStateProperty.setReadyState(HAVE_NOTHING)
        exoPlayer.clearVideoSurface()
        exoPlayer.release()
        exoPlayer.removeListener(componentListener)
        exoPlayer.removeAnalyticsListener(eventLogger)
        bandwidthMeter.removeEventListener(componentListener)
        updateVideoSurfacePixels(videoSurface, null)
        for (adsLoader in adsLoadersToRelease) {
            adsLoader.release()
        }
        adsLoadersToRelease.clear()
        adViewProvider = null
        chaptersProperty.unload()
        advertisementsManager.unload()
        posterPresenter.player = null
        networkStateProperty.onUnload()
        bufferedProperty.onReset()
        loadControl.onEmptied()
        timingProperties.onEmptied()
        loadedSource = null
        hadTracks = false
        stateBuilder.resume()
        source = null
    }

    /**
     * Most read-only members return fields of the last built state; error and metrics read their
     * properties directly.
     */
    override val adBreaks: List<Double>
        get() = state.getAdBreaks()

    /**
     * Assigning passes an override to the track selector; the selected track in the state comes
     * from track extraction once ExoPlayer applies it.
     */
    override var audioTrack: AudioTrack?
        get() = trackSelector.audioOverride
        set(value) {
            trackSelector.audioOverride = value
        }

    override val audioTracks: List<AudioTrack>
        get() = state.getAudioTracks()

    override val bufferedRanges: List<TimeRange>
        get() = state.getBufferedRanges()

    override val buffering: Boolean
        get() = state.getBuffering()

    override val canSkipAd: Boolean
        get() = state.getCanSkipAd()

    override val castingName: String?
        get() = state.getCastingName()

    override val castingType: CastingType
        get() = state.getCastingType()

    /**
     * Reverse of the CONTENT_TIME mapping used by seek: ad time is taken out of the stream time.
     */
    override fun getContentTime(currentTime: Double): Double {
        return advertisementProperty.getContentTime(currentTime)
    }

    override val currentAd: Ad?
        get() = state.getCurrentAd()

    override val currentAdBreak: AdBreak?
        get() = state.getCurrentAdBreak()

    override val currentTime: Double
        get() = state.getCurrentTime()

    override val duration: Double
        get() = state.getDuration()

    override val ended: Boolean
        get() = state.getEnded()

    override val error: PlayerException?
        get() = errorProperty.getError()

    override val live: Boolean
        get() = state.getLive()

    override val metrics: Metrics
        get() = metricsProperty

    /**
     * The volume property keeps the unmuted level: at volume 0.6, muting sets ExoPlayer to 0.0 and
     * unmuting restores 0.6.
     */
    override var muted: Boolean
        get() = mutedProperty.getValue()
        set(value) {
            mutedProperty.setValue(value)
            exoPlayer.setVolume(if (value) 0.0f else volume.toFloat())
        }

    override val networkState: NetworkState
        get() = state.getNetworkState()

    override val paused: Boolean
        get() = state.getPaused()

    /**
     * Timing is updated from the current position before ExoPlayer changes speed, so time
     * extrapolation switches rates at that point; onPlaybackParametersChanged later confirms the
     * value.
     */
    override var playbackRate: Double
        get() = playbackRateProperty.getValue()
        set(value) {
            playbackRateProperty.setValue(value)
            timingProperties.onPlaying(value, exoPlayer.currentPosition)
            exoPlayer.playbackParameters = PlaybackParameters(value.toFloat())
        }

    override val playing: Boolean
        get() = state.getPlaying()

    /**
     * Stored in the load control; limitToMetadata is derived from it only in loadAsync, so a
     * change takes full effect at the next load.
     */
    override var preloadMode: PreloadMode
        get() = loadControl.preloadMode
        set(value) {
            loadControl.preloadMode = value
        }

    override val ready: Boolean
        get() = state.getReady()

    override val readyState: ReadyState
        get() = state.getReadyState()

    override val seekableRange: TimeRange
        get() = state.getSeekableRange()

    override val seeking: Boolean
        get() = state.getSeeking()

    override val seekingTime: Double
        get() = state.getSeekingTime()

    override val selectedAudioTrack: AudioTrack?
        get() = state.getSelectedAudioTrack()

    override val selectedTextTrack: TextTrack?
        get() = state.getSelectedTextTrack()

    override val selectedVideoTrack: VideoTrack?
        get() = state.getSelectedVideoTrack()

    override val stalled: Boolean
        get() = state.getStalled()

    override val state: PlayerState
        get() = stateBuilder.getState()

    override var textTrack: TextTrack?
        get() = trackSelector.textOverride
        set(value) {
            trackSelector.textOverride = value
        }

    override val textTracks: List<TextTrack>
        get() = state.getTextTracks()

    private var thumbnailPropertyFixed: ThumbnailPropertyBase? = null

    private var thumbnailPropertyDynamic: ThumbnailPropertyBase? = null

    /**
     * The provider built for the source wins, then the one taken from the manifest, then the empty
     * provider.
     */
    @Throws(URISyntaxException::class)
    override suspend fun getThumbnails(positions: DoubleArray): Array<Thumbnail?> {
        val provider = thumbnailPropertyFixed ?: thumbnailPropertyDynamic ?: ThumbnailPropertyEmpty
        return provider.getThumbnails(positions)
    }

    override val timeline: List<TimelineEvent>
        get() = state.getTimeline()

    override val timeshiftRange: TimeRange
        get() = state.getTimeshiftRange()

    /**
     * The ABR strategy of the restrictions is also passed to the bandwidth meter.
     */
    override var trackRestrictions: TrackRestrictions
        get() = trackSelector.trackRestrictions
        set(value) {
            trackSelector.trackRestrictions = value
            bandwidthMeter.abrStrategy = value.abrStrategy
        }

    override fun getUTCTimestamp(currentTime: Double): Date? {
        return timingProperties.getUTCTimestamp(currentTime)
    }

    override val utcTimestampOffset: Double?
        get() = state.getUtcTimestampOffset()

    override val videoHeight: Int
        get() = state.getVideoHeight()

    override var videoTrack: VideoTrack?
        get() = trackSelector.videoOverride
        set(value) {
            trackSelector.videoOverride = value
        }

    override val videoTracks: List<VideoTrack>
        get() = state.getVideoTracks()

    override val videoWidth: Int
        get() = state.getVideoWidth()

    /**
     * While muted, ExoPlayer stays at 0 and only the stored level changes.
     */
    override var volume: Double
        get() = volumeProperty.getValue()
        set(value) {
            volumeProperty.setValue(value)
            exoPlayer.volume = if (muted) 0.0f else value.toFloat()
        }

    override val waiting: Boolean
        get() = state.getWaiting()

    override suspend fun initializePlayer() {
        if (source != null) {
            load()
        }
    }

    /**
     * An equivalent source only replaces the reference and keeps playback going. Otherwise the old
     * load is torn down under a suspended state builder, and a new coroutine is started under a
     * fresh job.
     */
    override fun load() {
        if (loadedSource.isEquivalentTo(source)) {
            loadedSource = source
        } else {
            stateBuilder.suspend()
            if (networkStateProperty.wouldAbort()) {
                errorProperty.onAborted(createAbortException())
            }
            networkStateProperty.onUnload()
            readyStateProperty.setReadyState(HAVE_NOTHING)
            exoPlayer.stop()
            exoPlayer.clearMediaItems()
            loadControl.onEmptied()
            metricsProperty.onEmptied()
            bandwidthMeter.onLoad()
            cancellationToken.cancel()
            cancellationToken = Job()
            advertisementInfos.clear()
            for (adsLoader in adsLoadersToRelease) {
                adsLoader.release()
            }
            adsLoadersToRelease.clear()
            chaptersProperty.unload()
            advertisementsManager.unload()

            // UNDISPATCHED runs loadAsync in the caller's frame up to its first suspension. The
            // state builder stays suspended until the finally block, so changes made during the
            // whole async load appear together.
            CoroutineScope(cancellationToken).launch(Dispatchers.Main, CoroutineStart.UNDISPATCHED) {
                try {
                    loadedSource = source
                    hadTracks = false
                    loadAsync()
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    val playerException = (e as? PlayerException) ?: PlayerException {
                        setMessage(e.message ?: "Playback failed")
                        setEngine(engineName)
                        setSource(this@PlayerExoPlayer.loadedSource)
                        setCause(e)
                    }
                    errorProperty.onError(playerException)
                    networkStateProperty.onError()
                    logger.e(playerException.message ?: "", playerException)
                } finally {
                    stateBuilder.resume()
                }
            }
        }
    }

    /**
     * Only playWhenReady changes here; the paused state follows from onPlayWhenReadyChanged.
     */
    override fun pause() {
        exoPlayer.playWhenReady = false
        pausedByBackground = false
    }

    /**
     * Lifts the metadata cap. When ExoPlayer is idle with a loaded source (preload NONE or after
     * stop), it builds and prepares the media source with the same start position rule as
     * loadAsync.
     */
    override fun play() {
        limitToMetadata = false
        exoPlayer.playWhenReady = true
        loadControl.onPlay()
        metricsProperty.onPlay()
        if (exoPlayer.playbackState == Player.STATE_IDLE && loadedSource != null) {
            val source = loadedSource?.let { mediaSourceCreator.createMediaSource(it) } ?: return
            val startPosition = startPosition
            val startPositionType = startPositionType
            if (startPosition > 0.0 && startPositionType == SeekType.CURRENT_TIME && advertisementProperty.getTimeline().isEmpty()) {
                hasSeekedToStartPosition = true
                exoPlayer.setMediaSources(listOf(source), 0, startPosition.toLong())
            } else {
                exoPlayer.setMediaSources(listOf(source), C.INDEX_UNSET, C.TIME_UNSET)
            }
            exoPlayer.prepare()
        }
        pausedByBackground = false
    }

    override fun removeEventListener(eventName: String, listener: EventListener) {
        stateBuilder.removeEventListener(eventName, listener)
    }

    /**
     * Both the requested and the loaded source are rebuilt so they carry the same metadata; a null
     * source stays null.
     */
    override fun setMetadata(metadata: SourceMetadata) {
        source = source?.buildUpon()?.also { it.setMetadata(metadata) }?.build()
        loadedSource = loadedSource?.buildUpon()?.also { it.setMetadata(metadata) }?.build()
    }

    override fun skipAd() {
        advertisementsManager.skipAd()
        activeAdsLoader?.skipAd()
    }

    /**
     * Media items stay in place, so ExoPlayer is left idle and a later play() prepares again from
     * the loaded source.
     */
    override fun stop() {
        exoPlayer.playWhenReady = false
        loadControl.onEmptied()
        exoPlayer.stop()
        pausedByBackground = false
    }

    override fun stopCasting() {}

    /**
     * Same teardown as a reload, without starting a new one. The job is replaced so a later load
     * can launch, thumbnails are dropped, and the state ends paused at HAVE_NOTHING.
     */
    override fun unload() {
        stateBuilder.suspend()
        cancellationToken.cancel()
        cancellationToken = Job()
        if (networkStateProperty.wouldAbort()) {
            errorProperty.onAborted(createAbortException())
        }
        readyStateProperty.setReadyState(HAVE_NOTHING)
        readyStateProperty.setPaused(true)
        exoPlayer.stop()
        exoPlayer.clearMediaItems()
        exoPlayer.playWhenReady = false
        updateVideoSurfacePixels(videoSurface, null)
        advertisementInfos.clear()
        for (adsLoader in adsLoadersToRelease) {
            adsLoader.release()
        }
        adsLoadersToRelease.clear()
        chaptersProperty.unload()
        advertisementsManager.unload()
        networkStateProperty.onUnload()
        bufferedProperty.onReset()
        loadControl.onEmptied()
        timingProperties.onEmptied()
        thumbnailPropertyFixed = null
        thumbnailPropertyDynamic = null
        loadedSource = null
        hadTracks = false
        stateBuilder.resume()
    }

    /**
     * Seeks requested by the managers go through the full seek, so restrictions, ad adjustment and
     * pending handling apply to them too.
     */
    private inner class ComponentCallback : ChaptersPropertyBase.Callback, ServerAdsManager.Callback {
        override val adGroupView: ViewGroup?
            get() = adViewProvider?.getAdViewGroup()

        override val advertisementProperty: AdvertisementProperty
            get() = this@PlayerExoPlayer.advertisementProperty

        override val state: PlayerState
            get() = this@PlayerExoPlayer.state

        override val utcTimestampOffset: Double?
            get() = this@PlayerExoPlayer.utcTimestampOffset

        override fun openUrl(url: String) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            components.context.startActivity(intent)
        }

        override fun pause() {
            this@PlayerExoPlayer.pause()
        }

        override fun play() {
            this@PlayerExoPlayer.play()
        }

        override fun seek(targetTime: Double, seekType: SeekType, seekOptions: SeekOptions) {
            this@PlayerExoPlayer.seek(targetTime, seekType, seekOptions)
        }
    }

    /**
     * Decorator that passes every live speed decision to the wrapped control and reports the
     * adjusted speed at most once per REPORT_INTERVAL milliseconds.
     */
    private class ProxyLivePlaybackSpeedControl(
        val handler: Handler,
        val base: LivePlaybackSpeedControl,
        val componentListener: ComponentListener,
    ) : LivePlaybackSpeedControl {
        private var lastReport = 0L

        override fun getAdjustedPlaybackSpeed(liveOffsetUs: Long, bufferedDurationUs: Long): Float {
            val result = base.getAdjustedPlaybackSpeed(liveOffsetUs, bufferedDurationUs)
            val now = System.currentTimeMillis()
            // With lastReport 1000, a call at 1050 is skipped because 1000 < 950 is false, and a
            // call at 1101 reports. The report is posted so it runs on the handler's looper.
            if (lastReport < now - REPORT_INTERVAL) {
                lastReport = now
                handler.post {
                    componentListener.reportLivePlayback(result.toDouble())
                }
            }
            return result
        }

        override fun getTargetLiveOffsetUs() = base.getTargetLiveOffsetUs()

        override fun notifyRebuffer() = base.notifyRebuffer()

        override fun setLiveConfiguration(liveConfiguration: MediaItem.LiveConfiguration) = base.setLiveConfiguration(liveConfiguration)

        override fun setTargetLiveOffsetOverrideUs(liveOffsetUs: Long) = base.setTargetLiveOffsetOverrideUs(liveOffsetUs)

        companion object {
            private const val REPORT_INTERVAL = 100L
        }
    }

    internal inner class ComponentListener :
        Player.Listener,
        BandwidthMeter.EventListener,
        BaseClientAdsLoader.AdsLoaderListener,
        AnalyticsListener,
        PosterPresenter.InternalView,
        View.OnLayoutChangeListener,
        EventListener {

        /**
         * Rate and timing are touched only when the speed actually changes; the buffered range is
         * refreshed on every report.
         */
        fun reportLivePlayback(adjustedPlaybackSpeed: Double) {
            if (playbackRateProperty.getValue() != adjustedPlaybackSpeed) {
                playbackRateProperty.setValue(adjustedPlaybackSpeed)
                reportPlaying()
            }
            reportBufferedRange()
        }

        /**
         * Combines the engine state with hadTracks and the metadata cap, so no ready state above
         * HAVE_METADATA appears before the start position is reached or while preload is limited.
         */
        fun reportReadyState() {
            readyStateProperty.setReadyState(
                detectReadyState(
                    exoPlayer.playbackState,
                    exoPlayer.currentTimeline,
                    exoPlayer.currentTracks,
                    hadTracks,
                    limitToMetadata || !hasSeekedToStartPosition
                )
            )
        }

        /**
         * Paused is the inverse of playWhenReady; timing is refreshed under the same suspension so
         * both changes land in one state.
         */
        override fun onPlayWhenReadyChanged(eventTime: AnalyticsListener.EventTime, playWhenReady: Boolean, reason: Int) {
            stateBuilder.suspend()
            readyStateProperty.setPaused(!playWhenReady)
            reportPlaying()
            stateBuilder.resume()
        }

        override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
            stateBuilder.suspend()
            playbackRateProperty.setValue(playbackParameters.speed.toDouble())
            reportPlaying()
            stateBuilder.resume()
        }

        /**
         * The ready state is set first. ENDED tells ads and timing; IDLE refreshes timeline, ad
         * groups and buffer and marks buffering suspended; READY finishes a seek deferred by
         * onPositionDiscontinuity.
         */
        override fun onPlaybackStateChanged(playbackState: Int) {
            stateBuilder.suspend()
            reportReadyState()

            when (playbackState) {
                Player.STATE_BUFFERING -> { }
                Player.STATE_ENDED -> {
                    advertisementsManager.reportEnded()
                    timingProperties.onEnded()
                }
                Player.STATE_IDLE -> {
                    val timeline = exoPlayer.currentTimeline
                    reportTimeline(timeline)
                    reportAdGroups(exoPlayer.currentTimeline)
                    reportBufferedRange()
                    networkStateProperty.onBufferingSuspended()
                }
                Player.STATE_READY -> {
                    if (pendingSeekProcessed) {
                        pendingSeekProcessed = false
                        seekingProperty.onSeekFinished()
                    }
                }
            }

            reportPlaying()
            reportCurrentAds()

            // Pending seeks wait while an ad plays; seek() would store them again anyway.
            if (!exoPlayer.isPlayingAd) {
                maybeProcessPendingSeek()
            }

            stateBuilder.resume()
        }

        override fun onPlayerError(error: PlaybackException) {
            // With low latency active, falling behind the live window is recovered instead of
            // reported: TIMESHIFT 0 targets the seekable end, then ExoPlayer jumps to its default
            // position and prepares again.
            if (error.errorCode == PlaybackException.ERROR_CODE_BEHIND_LIVE_WINDOW && lowLatencyActive) {
                seek(0.0, SeekType.TIMESHIFT)
                exoPlayer.seekToDefaultPosition()
                exoPlayer.prepare()
            } else {
                stateBuilder.suspend()
                // The engine's code name is kept as the native code next to the mapped code.
                val e = PlayerException {
                    setCode(detectErrorSpecification(error.errorCode))
                    setMessage(error.message ?: "Playback failed")
                    setNativeCode(error.errorCodeName)
                    setEngine(engineName)
                    setSource(this@PlayerExoPlayer.loadedSource)
                    setCause(error)
                }
                errorProperty.onError(e)
                networkStateProperty.onError()
                logger.e(e.message ?: "", e)

                stateBuilder.resume()
            }
        }

        /**
         * The finally block resumes the state builder even if a report throws. The pending seek
         * runs after resume and only once metadata is reported and no ad plays.
         */
        override fun onTimelineChanged(timeline: Timeline, reason: Int) {
            try {
                stateBuilder.suspend()
                reportTimeline(timeline)
                reportAdGroups(timeline)
                reportPlaying()
                reportBufferedRange()
                reportReadyState()
                reportCurrentAds()
            } finally {
                stateBuilder.resume()
            }

            if (readyStateProperty.getReadyState() >= HAVE_METADATA && !exoPlayer.isPlayingAd) {
                maybeProcessPendingSeek()
            }
        }

        override fun onTracksChanged(tracks: Tracks) {
            invalidateTracks()
            updateVideoSurfacePixels(videoSurface, exoPlayer.currentTracks)
        }

        @SuppressLint("SwitchIntDef")
        override fun onIsLoadingChanged(isLoading: Boolean) {
            stateBuilder.suspend()
            if (isLoading) {
                networkStateProperty.onBufferingResumed()
            } else {
                networkStateProperty.onBufferingSuspended()
            }
            reportBufferedRange()
            stateBuilder.resume()
        }

        /**
         * ID3 text frames pass their id and value and emsg events their scheme URI and UTF-8
         * decoded payload; other entries are ignored.
         */
        override fun onMetadata(metadata: Metadata) {
            for (i in 0 until metadata.length()) {
                when (val entry = metadata.get(i)) {
                    is TextInformationFrame -> advertisementsManager.reportTimedMetadata(entry.id, entry.value)
                    is EventMessage -> advertisementsManager.reportTimedMetadata(entry.schemeIdUri, entry.messageData.toString(Charsets.UTF_8))
                }
            }
        }

        override fun onPositionDiscontinuity(
            oldPosition: Player.PositionInfo,
            newPosition: Player.PositionInfo,
            reason: Int
        ) {
            stateBuilder.suspend()
            // Seeks are reported with the times kept by seekingProperty; the seek finishes now if
            // READY, otherwise on the next STATE_READY.
            if (reason == Player.DISCONTINUITY_REASON_SEEK) {
                advertisementsManager.reportSeek(seekingProperty.originalTime, seekingProperty.seekingTime)
                if (exoPlayer.playbackState == Player.STATE_READY) {
                    seekingProperty.onSeekFinished()
                } else {
                    pendingSeekProcessed = true
                }
            }

            // Any discontinuity, including ad transitions, refreshes timeline, current ad, timing
            // and buffer.
            val timeline = exoPlayer.currentTimeline
            reportTimeline(timeline)
            reportCurrentAds()
            reportPlaying()
            reportBufferedRange()
            stateBuilder.resume()
        }

        override fun onTrackSelectionParametersChanged(parameters: TrackSelectionParameters) {
            invalidateTracks()
        }

        override fun onVideoSizeChanged(videoSize: VideoSize) {
            invalidateTracks()
            updateVideoSurfacePixels(videoSurface, exoPlayer.currentTracks)
        }

        /**
         * Ad breaks from a client ads loader are scheduled directly; reportAdGroups then sees a
         * non-empty ad timeline and does not overwrite them.
         */
        override fun onAdDetails(sourceAds: SourceAds, infos: List<AdBreakInfo>) {
            advertisementProperty.scheduleAdBreaks(infos)
        }

        override fun onAdSkipped(adGroupIndex: Int, adIndexInAdGroup: Int) {}

        /**
         * Samples with no bytes do not count as loaded data, but the bitrate estimate is always
         * stored.
         */
        override fun onBandwidthSample(elapsedMs: Int, bytesTransferred: Long, bitrateEstimate: Long) {
            stateBuilder.suspend()
            reportBufferedRange()
            if (bytesTransferred > 0) {
                networkStateProperty.onBytesLoaded()
                metricsProperty.onBytesLoaded(bytesTransferred)
            }
            metricsProperty.setBandwidthEstimate(bitrateEstimate)
            stateBuilder.resume()
        }

        override fun onDroppedVideoFrames(eventTime: AnalyticsListener.EventTime, droppedFrames: Int, elapsedMs: Long) {
            metricsProperty.onDroppedFrames(droppedFrames)
        }

        /**
         * Ads and chapters are told about time updates, play, pause and rescheduled breaks before
         * the event reaches the state builder.
         */
        override fun onEvent(event: Event) {
            when (event) {
                is TimeUpdateEvent -> advertisementsManager.reportTimeUpdate()
                is PlayEvent -> advertisementsManager.reportResume()
                is PauseEvent -> advertisementsManager.reportPause()
                is AdBreaksRescheduledEvent -> chaptersProperty.reportTimeline()
            }
            stateBuilder.onEvent(event)
        }

        /**
         * The poster presenter gets the poster view's new width and height.
         */
        override fun onLayoutChange(view: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
            val posterSurface = posterSurface ?: return
            if (view != posterSurface) return
            posterPresenter.onLayout(right - left, bottom - top)
        }

        override fun onLoaderStart(loader: BaseClientAdsLoader) {
            activeAdsLoader = loader
            adsLoadersToRelease.add(loader)
        }

        override fun onLoaderStop(loader: BaseClientAdsLoader) {
            activeAdsLoader = null
        }

        /**
         * A null URL hides and clears the poster. Streaming content loads it normally; offline
         * content reads only from Glide's cache in a coroutine under cancellationToken, so a
         * reload or unload cancels it.
         */
        override fun setImageUrl(url: URI?) {
            if (posterUrl == url) {
                return
            }
            posterUrl = url

            val glide = Glide.with(components.context.applicationContext)

            val posterSurface = posterSurface ?: return
            if (url == null) {
                posterSurface.visibility = View.GONE
                posterSurface.setImageDrawable(null)
                glide.clear(posterSurface)
            } else if (state.getSource()?.offlineContentId == null) {
                posterSurface.visibility = View.VISIBLE
                glide.load(GlideUrl(url.toString()))
                    .into(posterSurface)
            } else {
                // Offline content: the poster is only taken from Glide's cache
                CoroutineScope(cancellationToken).launch {
                    withContext(Dispatchers.Main) {
                        posterSurface.visibility = View.VISIBLE
                        glide.load(GlideUrl(url.toString()))
                            .onlyRetrieveFromCache(true)
                            .into(posterSurface)
                    }
                }
            }
        }

        /**
         * Connection timeouts, generic timeouts and behind-live-window share one code; a failed
         * connection is split by whether the device has a network; bad content type, status,
         * missing file and permission share another; anything else gets the default code.
         */
        private fun detectErrorSpecification(errorCode: Int): String {
            return when (errorCode) {
                PlaybackException.ERROR_CODE_BEHIND_LIVE_WINDOW,
                PlaybackException.ERROR_CODE_TIMEOUT,
                PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_TIMEOUT -> "D01"
                PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_FAILED -> {
                    if (isNetworkOffline()) "D00" else "F09"
                }
                PlaybackException.ERROR_CODE_IO_INVALID_HTTP_CONTENT_TYPE,
                PlaybackException.ERROR_CODE_IO_BAD_HTTP_STATUS,
                PlaybackException.ERROR_CODE_IO_FILE_NOT_FOUND,
                PlaybackException.ERROR_CODE_IO_NO_PERMISSION -> "F09"
                else -> "F00"
            }
        }

        private fun detectReadyState(
            playbackState: Int, timeline: Timeline, tracks: Tracks, hadTracks: Boolean, limitToMetadata: Boolean,
        ): ReadyState {
            return when (playbackState) {
                // Buffering is HAVE_NOTHING for an empty timeline, when no audio or video tracks
                // were ever seen, or for a window duration of zero or less, which includes
                // C.TIME_UNSET; otherwise HAVE_METADATA.
                Player.STATE_BUFFERING -> if (timeline.isEmpty || (tracks.isEmpty && !hadTracks) || timeline.getWindow(exoPlayer.currentMediaItemIndex, timelineWindow).durationMs <= 0) {
                    HAVE_NOTHING
                } else {
                    HAVE_METADATA
                }
                // READY and ENDED drop to HAVE_METADATA under the cap; IDLE is always
                // HAVE_NOTHING.
                Player.STATE_READY -> if (limitToMetadata) HAVE_METADATA else HAVE_ENOUGH_DATA
                Player.STATE_ENDED -> if (limitToMetadata) HAVE_METADATA else HAVE_CURRENT_DATA
                else -> HAVE_NOTHING
            }
        }

        /**
         * Text tracks alone do not set hadTracks; only video or audio tracks do.
         */
        private fun invalidateTracks() {
            stateBuilder.suspend()
            val videoTracks = tracksExtractor.getVideoTracks(exoPlayer)
            val audioTracks = tracksExtractor.getAudioTracks(exoPlayer)
            val textTracks = tracksExtractor.getTextTracks(exoPlayer)

            videoTracksProperty.onTracksChanged(videoTracks)
            audioTracksProperty.onTracksChanged(audioTracks)
            textTracksProperty.onTracksChanged(textTracks)
            if (videoTracks.isNotEmpty() || audioTracks.isNotEmpty()) {
                hadTracks = true
            }
            stateBuilder.resume()
        }

        private fun isNetworkOffline(): Boolean {
            val cm = connectivityManager ?: return false
            // API 23 and later use activeNetwork; older versions fall back to activeNetworkInfo.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                cm.activeNetwork == null
            } else {
                @Suppress("DEPRECATION")
                cm.activeNetworkInfo == null
            }
        }

        private fun maybeProcessPendingSeek() {
            val seekTarget = pendingSeekTarget
            // A null type leaves the target stored. The pending values are cleared before the
            // seek, so a seek that is still not allowed stores itself again instead of being lost.
            if (seekTarget != null) {
                val type = pendingSeekType ?: return
                pendingSeekTarget = null
                pendingSeekType = null
                // A pending seek equal to the configured start position counts as a startup seek
                // and skips seeking restrictions.
                val options = SeekOptions(startupPosition = seekTarget == startPosition && type == startPositionType)
                seek(seekTarget, type, options)
            }
        }

        private fun reportAdGroups(timeline: Timeline) {
            val adBreakInfos: List<AdBreakInfo>
            // An empty timeline schedules an empty list. A non-empty ad timeline already present
            // is left as is, so engine ad groups only fill an empty schedule.
            if (timeline.isEmpty) {
                adBreakInfos = emptyList()
            } else {
                if (!advertisementProperty.getTimeline().isEmpty()) {
                    return
                }
                timeline.getWindow(exoPlayer.currentMediaItemIndex, timelineWindow)
                val list = ArrayList<AdBreakInfo>()
                adBreakInfos = list
                // Ad breaks are numbered across all periods of the window
                var adBreakIndex = 0
                // Ad breaks are numbered across all periods of the window. A group at 30000000 us
                // in a period at window offset 0 starts at 30000 ms; a post-roll with
                // end-of-source or unset time is placed at the content duration, or at infinity
                // when that is unknown.
                for (periodIndex in timelineWindow.firstPeriodIndex..timelineWindow.lastPeriodIndex) {
                    timeline.getPeriod(periodIndex, timelinePeriod)
                    val windowOffset = timelinePeriod.getPositionInWindowUs()
                    for (adGroupIndex in 0 until timelinePeriod.getAdGroupCount()) {
                        val adGroupTime = timelinePeriod.getAdGroupTimeUs(adGroupIndex)
                        val adCountInGroup = timelinePeriod.getAdCountInAdGroup(adGroupIndex)
                        val start = if ((adGroupTime != C.TIME_END_OF_SOURCE) && (adGroupTime != C.TIME_UNSET)) {
                            (Util.usToMs(adGroupTime + windowOffset)).toDouble()
                        } else {
                            if (exoPlayer.contentDuration <= 0) Double.POSITIVE_INFINITY else exoPlayer.contentDuration.toDouble()
                        }
                        val event = TimelineEvent.Builder().apply {
                            setType(SourceTimelineEventType.ADVERTISEMENT)
                            setStart(start)
                            setEnd(start)
                        }.build()
                        val ab = AdBreak.Builder().apply {
                            setAdBreakIndex(adBreakIndex)
                            setAdBreakOffset(start)
                            // An unset ad count gives 0 total ads; the range below is then empty
                            // because LENGTH_UNSET is negative.
                            setTotalAds(if (adCountInGroup == C.LENGTH_UNSET) 0 else adCountInGroup.coerceAtLeast(0))
                        }.build()
                        val ads = (0 until adCountInGroup).map { adIndex ->
                            val adDurationUs = timelinePeriod.getAdDurationUs(adGroupIndex, adIndex)
                            val isUnsetDuration = (adDurationUs == C.TIME_END_OF_SOURCE) || (adDurationUs == C.TIME_UNSET)
                            Ad.Builder().apply {
                                setAdBreakIndex(adBreakIndex)
                                setAdPosition(adIndex)
                                // Unset ad durations are reported as 0.
                                setDuration(if (isUnsetDuration) 0.0 else Util.usToMs(adDurationUs).toDouble())
                            }.build()
                        }
                        list.add(AdBreakInfo(event, start, ab, ads, false))
                        adBreakIndex++
                    }
                }
            }
            advertisementProperty.scheduleAdBreaks(adBreakInfos)
        }

        private fun reportBufferedRange() {
            // Offline content reports no buffered ranges; streaming reports one range from the
            // current to the buffered position, in stream time.
            if (loadedSource?.offlineContentId != null) {
                return
            }
            val currentPosition = exoPlayer.currentPosition
            val bufferedPosition = exoPlayer.bufferedPosition
            bufferedProperty.onReset()
            bufferedProperty.onLoadedData(
                timingProperties.getTimeAtPosition(currentPosition),
                timingProperties.getTimeAtPosition(bufferedPosition)
            )
        }

        private fun reportCurrentAds() {
            // While an ad plays, its group's start time in the period is converted to stream time
            // and passed with the ad index. When no ad plays, only an ad that is not in-stream is
            // ended here.
            if (exoPlayer.isPlayingAd) {
                exoPlayer.currentTimeline.getPeriod(exoPlayer.currentPeriodIndex, timelinePeriod)
                val adGroupTimeUs = timelinePeriod.getAdGroupTimeUs(exoPlayer.currentAdGroupIndex)
                val timeAtPosition = timingProperties.getTimeAtPosition(Util.usToMs(adGroupTimeUs))
                advertisementProperty.startAd(timeAtPosition, exoPlayer.currentAdIndexInAdGroup)
            } else {
                val currentAd = advertisementProperty.currentAd
                if (currentAd != null && !currentAd.inStreamAdvertisement) {
                    advertisementProperty.endAd()
                }
            }
            advertisementsManager.reportTimeUpdate()
        }

        private fun reportPlaying() {
            timingProperties.onPlaying(
                exoPlayer.isPlaying,
                getEffectivePlaybackRate(),
                exoPlayer.currentPosition
            )
        }

        private fun reportTimeline(timeline: Timeline) {
            // An empty timeline resets timing. Content windows are reported as live or VOD and
            // then return, keeping the dynamic thumbnails; during an ad with a known duration,
            // timing switches to the ad and the dynamic thumbnails are dropped.
            if (timeline.isEmpty) {
                timingProperties.onEmptied()
            } else if (!exoPlayer.isPlayingAd) {
                timeline.getWindow(exoPlayer.currentMediaItemIndex, timelineWindow)
                if (timelineWindow.isLive()) {
                    val firstPacketMs = timelineWindow.windowStartTimeMs
                    val durationMs = timelineWindow.durationMs
                    val currentTimeMs = timelineWindow.currentUnixTimeMs
                    val defaultPositionMs = timelineWindow.defaultPositionMs
                    // With low latency and a known first packet, the live start is min(duration,
                    // now minus first packet): duration 60000 with 58000 elapsed gives 58000.
                    // Otherwise the window's default position is used.
                    val liveStartForLowLatency = if (loadedSource?.lowLatency == true && firstPacketMs >= 0) {
                        durationMs.coerceAtMost(currentTimeMs - firstPacketMs)
                    } else {
                        defaultPositionMs
                    }

                    timingProperties.onDynamicWindow(
                        firstPacketMs, firstPacketMs, durationMs, liveStartForLowLatency, exoPlayer.currentPosition, currentTimeMs
                    )
                    // Live latency is only recorded while low latency is active; otherwise 0.
                    metricsProperty.liveLatency = if (lowLatencyActive) timingProperties.liveLatency else 0L
                    if (thumbnailPropertyFixed == null) {
                        thumbnailPropertyDynamic = ThumbnailDynamicExtractor.build(timelineWindow.manifest)
                    }
                } else if (timelineWindow.isSeekable) {
                    timingProperties.onVod(timelineWindow.durationMs, exoPlayer.currentPosition)
                    if (thumbnailPropertyFixed == null) {
                        thumbnailPropertyDynamic = ThumbnailDynamicExtractor.build(timelineWindow.manifest)
                    }
                }
                chaptersProperty.reportTimeline()
                return
            } else if (exoPlayer.duration != C.TIME_UNSET) {
                timingProperties.onAdvertisement(exoPlayer.duration, exoPlayer.currentPosition)
            } else {
                return
            }
            thumbnailPropertyDynamic = null
        }
    }
}
