package com.drabelix.player.base.impl

import com.drabelix.player.base.DurationChangeEvent
import com.drabelix.player.base.EndedEvent
import com.drabelix.player.base.EventListener
import com.drabelix.player.base.TimeProvider
import com.drabelix.player.base.TimeRange
import com.drabelix.player.base.TimeUpdateEvent
import java.util.Date
import kotlin.math.abs
import kotlin.math.roundToLong
import com.drabelix.player.base.SeekedEvent

/** An object managing the timing logic of the player. */
class TimingProperties(private val events: EventListener, private val timeProvider: TimeProvider) {

    /** The current playback time, interpolated from the last reported position. */
    var currentTime = 0.0
        private set

    /** In live mode: The last time the window was synchronized with the server value (milliseconds from Unix epoch).
     */
    private var windowSyncedAt = 0L

    /** In live mode: The timeline position of the start of the current window (milliseconds from Unix epoch).
     * Zero when unknown.
     * Used to calculate [realTimeOffset] and [getUTCTimestamp].
     */
    private var windowStartTime = 0L

    /** In live mode: The time of the start of the presentation in the window (milliseconds from Unix epoch).
     * Used to calculate [currentTime] and [seekableRange].
     */
    private var presentationStart = 0L

    /** In live mode: The [seekableRange] end value of the known window (milliseconds from [presentationStart]).
     * Calculated to the duration of the playable / DVR window initially, and afterwards as an offset to the server's
     * current time.
     */
    private var liveEdge = 0L

    /** In live mode: Latency of timeline beyond the [liveEdge] (milliseconds from current/window time).
     * Measured at the first estimation with a known window start, and used
     * to calculate further [liveEdge] values from server time.
     */
    private var liveEdgeLatency = 0L

    /** Offset of the server time from the local time (milliseconds). */
    private var serverTimeOffset = 0L

    /** In live mode: Whether the start of the [seekableRange] stays fixed. */
    private var windowStartConstant = true

    /** Position in the window when the player's subscription was last updated (milliseconds from window start). */
    private var positionInWindow = 0L

    /** Local time when the window position was last updated (milliseconds from Unix epoch). */
    private var positionSyncedAt = 0L

    /** The last time the currentTime was set. */
    private var currentTimeSyncedAt = 0L

    /** The range of time that can be sought to. */
    var seekableRange = TimeRange.NOTHING
        private set

    /** The last playback rate reported by the player. */
    private var playbackRate = 0.0

    /** Is a timer set to update the currentTime later? */
    private var scheduled = false

    /** Whether an advertisement is playing; null after the media has been emptied. */
    private var advertisementMode = false as Boolean?

    /** Synchronizes the currentTime / seekableRange on the timer. */
    private val timerRunnable = Runnable {
        onTimer()
    }

    /** With a time position indication (in advertisement mode and explicitly). */
    fun onAdvertisement(duration: Long, position: Long) {
        val time = timeProvider.currentTimeMillis()
        windowStartTime = 0L
        presentationStart = 0L
        this.live = false
        this.realTimeOffset = null
        this.duration = duration.toDouble()
        windowDuration = duration
        liveEdge = 0L
        liveEdgeLatency = 0L
        serverTimeOffset = 0L
        windowSyncedAt = time
        positionInWindow = position
        positionSyncedAt = time
        advertisementMode = true
        events.onEvent(DurationChangeEvent())
        synchronizeCurrentTime(time)
        dispatchTimeUpdate(time)
    }

    /** With a live window and the position in it. */
    fun onDynamicWindow(
        windowStartTime: Long,
        presentationStart: Long,
        duration: Long,
        liveEdge: Long,
        position: Long,
        serverTime: Long,
        windowType: WindowType = WindowType.UNKNOWN,
    ) {
        val time = timeProvider.currentTimeMillis()
        val presentationChange = this.presentationStart != presentationStart
        // The window is re-derived only when the presentation start or duration changes; otherwise
        // only the position and server offset are refreshed.
        val timeChange = presentationChange ||
            windowDuration != duration
        if (timeChange) {
            // A start of zero or less means unknown, so the window is assumed to end at server
            // time: serverTime 1000000 with duration 60000 gives 940000.
            val windowStart = if (windowStartTime <= 0) {
                serverTime - duration
            } else {
                windowStartTime
            }
            this.windowStartTime = windowStart
            this.presentationStart = if (presentationStart < 0) {
                serverTime - duration
            } else {
                presentationStart
            }
            this.live = true
            this.realTimeOffset = (windowStart - this.presentationStart).toDouble()
            this.duration = 0.0
            windowDuration = duration
            this.windowSyncedAt = time
            // Latency is measured once, at the first report with a known start: serverTime 100000,
            // start 40000, liveEdge 50000 give latency 10000.
            if (windowStartTime > 0 && this.liveEdgeLatency == 0L) {
                // Set the initial latency
                this.liveEdge = liveEdge
                this.liveEdgeLatency = serverTime - windowStartTime - liveEdge
            } else if (windowStartTime > 0) {
                // The liveEdgeLatency is fixed: the live edge follows the server time
                this.liveEdge = serverTime - windowStartTime - this.liveEdgeLatency
            } else {
                // No windowStartTime means the latency cannot be determined from the server time
                this.liveEdge = liveEdge
            }
            // The range start stays fixed for EVENT windows, and for other non-LIVE windows while
            // the presentation start is unchanged.
            this.windowStartConstant = windowType == WindowType.EVENT ||
                (windowType != WindowType.LIVE && !presentationChange)
        }
        this.positionInWindow = position
        this.positionSyncedAt = time
        advertisementMode = false
        val delta = serverTime - time
        serverTimeOffset = delta
        // Distance of the position behind the server time, or behind the window end when the start
        // is unknown: serverTime 100000, start 40000, position 55000 give 5000.
        this.liveLatency = (if (windowStartTime > 0) {
            serverTime - windowStartTime
        } else {
            duration
        }) - position
        synchronizeCurrentTime(time)
        dispatchTimeUpdate(time)
    }

    /** Resets the timing when the media is emptied. */
    fun onEmptied() {
        val time = timeProvider.currentTimeMillis()
        windowStartTime = time
        presentationStart = 0L
        this.live = false
        this.realTimeOffset = null
        this.duration = 0.0
        windowDuration = 0L
        liveEdge = 0L
        liveEdgeLatency = 0L
        serverTimeOffset = 0L
        liveLatency = 0L
        windowSyncedAt = time
        positionInWindow = 0L
        positionSyncedAt = time
        playbackRate = 0.0
        advertisementMode = null
        windowStartConstant = true
        synchronizeCurrentTime(time)
        dispatchTimeUpdate(time)
    }

    /** Marks the media as played through. */
    fun onEnded() {
        val time = timeProvider.currentTimeMillis()
        playbackRate = 0.0
        positionInWindow = windowDuration
        positionSyncedAt = time
        // The previous flag is kept so EndedEvent fires only on the transition, not on repeated
        // calls.
        val ended = this.ended
        this.ended = true
        synchronizeCurrentTime(time)
        dispatchTimeUpdate(time)
        if (!ended) {
            events.onEvent(EndedEvent())
        }
    }

    /** When on playing, the timeline advances. */
    fun onPlaying(playbackRate: Double, positionInWindow: Long) {
        val time = timeProvider.currentTimeMillis()
        val ended = this.ended
        this.playbackRate = playbackRate
        this.positionInWindow = positionInWindow
        positionSyncedAt = time
        // Ended can only be detected for non-live media of known duration outside advertisements.
        this.ended = positionInWindow >= windowDuration && !live && windowDuration > 0 &&
            advertisementMode != true
        synchronizeCurrentTime(time)
        dispatchTimeUpdate(time)
        if (!ended && this.ended) {
            events.onEvent(EndedEvent())
        }
    }

    fun onPlaying(playing: Boolean, playbackRate: Double, positionInWindow: Long) {
        // A paused player is treated as rate zero so the extrapolated time stops advancing.
        onPlaying(if (!playing) {
            0.0
        } else {
            playbackRate
        }, positionInWindow)
    }

    private var lastTimeUpdate = 0L

    /** Dispatches a time update event or schedules the timer to check it later. */
    private fun dispatchTimeUpdate(time: Long) {
        // Time update events are throttled to one per MINIMUM_DELAY; skipped updates are caught up
        // by the timer.
        if (time - lastTimeUpdate >= MINIMUM_DELAY) {
            lastTimeUpdate = time
            events.onEvent(TimeUpdateEvent())
        }
        // The timer stops once ended or when paused outside live mode; in live mode it keeps
        // running because the seekable range moves with wall time.
        if (ended || (!live && playbackRate == 0.0)) {
            if (scheduled) {
                scheduled = false
                timeProvider.cancel(timerRunnable)
            }
        } else if (!scheduled) {
            scheduled = true
            timeProvider.delay(MAXIMUM_DELAY, timerRunnable)
        }
    }

    /** Updates [currentTime] and [seekableRange] with or without the [advertisementMode]. */
    private fun synchronizeCurrentTime(time: Long) {
        currentTimeSyncedAt = time
        // The position is extrapolated from the last report: position 5000, 200 ms later at rate
        // 2, gives 5400.
        val built = positionInWindow + when (playbackRate) {
            0.0 -> 0L
            1.0 -> time - positionSyncedAt // Normal playback (most common)
            else -> ((time - positionSyncedAt) * playbackRate).roundToLong() // Slow-mo or fast-forwarding
        }
        if (live) {
            // Time elapsed since the window was synced; the range end slides forward by it, and
            // the start too when the start is not constant.
            val duration = currentTimeSyncedAt - windowSyncedAt
            seekableRange = TimeRange(
                (if (!windowStartConstant) presentationStart + duration else presentationStart).toDouble(),
                (presentationStart + liveEdge + duration).toDouble(),
            )
            // In live mode the time is on the presentation timeline, offset by presentationStart.
            this.currentTime = (presentationStart + built).toDouble()
        } else if (advertisementMode == true) {
            this.currentTime = built.toDouble()
            // During an advertisement the range collapses to the current time, leaving nothing to
            // seek to.
            seekableRange = TimeRange(this.currentTime, this.currentTime)
        } else {
            seekableRange = TimeRange(0.0, windowDuration.toDouble())
            this.currentTime = built.toDouble()
        }
    }

    /** Synchronizes the time when the timer fires. */
    fun onTimer() {
        val time = timeProvider.currentTimeMillis()
        // Cleared before dispatching so dispatchTimeUpdate schedules the next tick.
        scheduled = false
        synchronizeCurrentTime(time)
        dispatchTimeUpdate(time)
    }

    /** With an overall size. */
    fun onVod(duration: Long, position: Long) {
        val time = timeProvider.currentTimeMillis()
        windowStartTime = 0L
        presentationStart = 0L
        this.live = false
        this.realTimeOffset = null
        this.duration = duration.toDouble()
        windowDuration = duration
        liveEdge = 0L
        serverTimeOffset = 0L
        liveEdgeLatency = 0L
        liveLatency = 0L
        windowSyncedAt = time
        positionInWindow = position
        positionSyncedAt = time
        advertisementMode = false
        windowStartConstant = true
        events.onEvent(DurationChangeEvent())
        synchronizeCurrentTime(time)
        dispatchTimeUpdate(time)
    }

    /** The total duration of media, or 0 in live mode. */
    var duration = 0.0
        private set

    var live = false
        private set

    /** Only reported in live mode. */
    var realTimeOffset: Double? = null
        private set

    fun getCoercedPositionInWindow(targetTime: Double): Long {
        // The target is clamped into the seekable range before being converted to a window
        // position.
        return getPositionInWindow(targetTime.coerceIn(seekableRange.start, seekableRange.end))
    }

    fun getPositionInWindow(targetTime: Double): Long {
        // The fractional part of targetTime is truncated.
        return targetTime.toLong() - presentationStart
    }

    fun getTimeAtPosition(positionInWindow: Long): Double {
        return (presentationStart + positionInWindow).toDouble()
    }

    /** The latency of the playback position behind the live edge (milliseconds). */
    var liveLatency = 0L
        private set

    fun getUTCTimestamp(targetTime: Double): Date? {
        // A wall-clock timestamp exists only in live mode with a known window start.
        return if (!live || windowStartTime <= 0) {
            null
        } else {
            Date(windowStartTime + getPositionInWindow(targetTime))
        }
    }

    fun isAtLiveEdge(targetTime: Double): Boolean {
        return if (!live) {
            false
        } else {
            // Within NEAR_LIVE_THRESHOLD of the seekable end, on either side, still counts as the
            // live edge.
            abs(targetTime - seekableRange.end) <= NEAR_LIVE_THRESHOLD
        }
    }

    /** If the media has been played through (or no media has been reported). */
    var ended = false
        private set

    /**
     * Last reported window or media duration in milliseconds; the non-live seekable end and the
     * position set by onEnded.
     */
    private var windowDuration: Long = 0

    enum class WindowType {
        UNKNOWN,
        VOD,
        EVENT,
        LIVE,
    }

    companion object {

        /** The interval in milliseconds of the timer updating the time during playback. */
        const val MAXIMUM_DELAY = 250L

        /** The minimum interval in milliseconds between a time update event. */
        const val MINIMUM_DELAY = 15L

        /** The distance in milliseconds from the live edge that still counts as being at the live edge. */
        const val NEAR_LIVE_THRESHOLD = 500.0
    }
}

/**
 * Applies the seekable range to [activeSeek] and marks it as clamped when it was adjusted.
 */
fun applySeekableRange(activeSeek: SeekedEvent.Builder, seekableRange: TimeRange) {
    val currentTime = activeSeek.currentTime
    val actualTime = applySeekableRange(currentTime, seekableRange)

    // The builder is changed only when clamping moved the time, so an in-range seek keeps
    // clampedToWindow and seekableRange as they were.
    if (actualTime != currentTime) {
        activeSeek.currentTime = actualTime
        activeSeek.clampedToWindow = true
        activeSeek.seekableRange = seekableRange
    }
}

/**
 * Clamps the seek target to the seekable range
 */
fun applySeekableRange(targetTime: Double, seekableRange: TimeRange): Double {
    // For example, a target of 120.0 in a range of 0.0 to 100.0 gives 100.0. coerceIn throws
    // IllegalArgumentException when start is greater than end.
    return targetTime.coerceIn(seekableRange.start, seekableRange.end)
}
