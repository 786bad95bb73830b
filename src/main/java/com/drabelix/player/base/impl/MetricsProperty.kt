/*
 * onLoad clears the measurements and starts the clock; updateTimers, called with each built state,
 * charges the elapsed time to one state timer and takes the startup time, while the byte and frame
 * counters just add up. getMetrics copies everything into an immutable Snapshot, and onEmptied
 * stops the clock until the next load.
 */
package com.drabelix.player.base.impl

import com.drabelix.player.base.LogSource
import com.drabelix.player.base.Metrics
import com.drabelix.player.base.PlayerStateBuilder
import com.drabelix.player.base.PreloadMode
import com.drabelix.player.base.TimeProvider

/**
 * Measures a playback: downloads, dropped frames, and how long the player spent paused, playing,
 * seeking and waiting, each read off the state the player builds.
 */
class MetricsProperty(
    private val timeProvider: TimeProvider,
    private val logger: LogSource,
) : Metrics {
    /**
     * Not cleared by reset, so the estimate carries over from one load to the next.
     */
    private var bandwidth: Long = 0L
    override val bandwidthEstimate: Long
        get() = bandwidth
    /**
     * Set from outside; reset returns it to 0.
     */
    override var liveLatency: Long = 0L
    override var droppedFrames: Int = 0
        private set
    override var totalDownloadedBytes: Long = 0L
        private set
    override var bufferAhead: Double = 0.0
        private set
    override var startupTime: Double = 0.0
        private set
    override var totalPausedTime: Double = 0.0
        private set
    override var totalPlayingTime: Double = 0.0
        private set
    override var totalSeekingTime: Double = 0.0
        private set
    override var totalWaitingTime: Double = 0.0
        private set

    /** When the timers were last updated, or null before a load. */
    private var lastUpdate: Long? = null

    /** When playback was asked for, until it started. */
    private var playRequestedAt: Long? = null

    /**
     * Kept only for the startup log line.
     */
    private var preloadMode = PreloadMode.AUTO

    fun setBandwidthEstimate(bandwidthEstimate: Long) {
        bandwidth = bandwidthEstimate
    }

    fun onLoad(preloadMode: PreloadMode) {
        reset()
        this.preloadMode = preloadMode
        // The clock starts here, so time before the first updateTimers counts toward the state
        // that call reports.
        lastUpdate = timeProvider.currentTimeMillis()
    }

    fun onPlay() {
        // Only the first play request of a load counts: once startupTime is set, later plays start
        // no new measurement.
        if (playRequestedAt == null && startupTime == 0.0) {
            playRequestedAt = timeProvider.currentTimeMillis()
        }
    }

    fun onEmptied() {
        reset()
    }

    fun onBytesLoaded(bytes: Long) {
        totalDownloadedBytes += bytes
    }

    fun onDroppedFrames(count: Int) {
        droppedFrames += count
    }

    /**
     * Adds the time since the last update to the timer of the state the player was in, and takes
     * the startup time when [state] is the first playing one.
     */
    fun updateTimers(state: PlayerStateBuilder) {
        val now = timeProvider.currentTimeMillis()
        // Without a load nothing is counted, not even the startup time.
        val last = lastUpdate ?: return
        val elapsed = (now - last).toDouble()
        lastUpdate = now
        // The first match wins, so a paused seek counts as seeking; with no flag set the time is
        // dropped but the clock still moves on.
        when {
            state.seeking -> totalSeekingTime += elapsed
            state.paused -> totalPausedTime += elapsed
            state.waiting -> totalWaitingTime += elapsed
            state.playing -> totalPlayingTime += elapsed
        }
        val requested = playRequestedAt
        if (requested != null && state.playing) {
            // Example: onPlay at 1000 ms and a first playing state at 1750 ms give a startup time
            // of 750.
            startupTime = (now - requested).toDouble()
            playRequestedAt = null
            logger.d("Startup took $startupTime ms (preload $preloadMode)")
        }
        // Example: current time 12 with ranges [0,10] and [10,30] picks [10,30] and gives 18;
        // outside every range the value is 0.
        bufferAhead = state.bufferedRanges.firstOrNull { state.currentTime >= it.start && state.currentTime <= it.end }
            ?.let { it.end - state.currentTime } ?: 0.0
    }

    /** A snapshot of the measurements. */
    fun getMetrics(): Metrics = Snapshot(
        bandwidthEstimate, liveLatency, droppedFrames, totalDownloadedBytes, bufferAhead, startupTime,
        totalPausedTime, totalPlayingTime, totalSeekingTime, totalWaitingTime,
    )

    /**
     * Leaves bandwidth and preloadMode alone.
     */
    private fun reset() {
        liveLatency = 0L
        droppedFrames = 0
        totalDownloadedBytes = 0L
        bufferAhead = 0.0
        startupTime = 0.0
        totalPausedTime = 0.0
        totalPlayingTime = 0.0
        totalSeekingTime = 0.0
        totalWaitingTime = 0.0
        lastUpdate = null
        playRequestedAt = null
    }

    private data class Snapshot(
        override val bandwidthEstimate: Long,
        override val liveLatency: Long,
        override val droppedFrames: Int,
        override val totalDownloadedBytes: Long,
        override val bufferAhead: Double,
        override val startupTime: Double,
        override val totalPausedTime: Double,
        override val totalPlayingTime: Double,
        override val totalSeekingTime: Double,
        override val totalWaitingTime: Double,
    ) : Metrics
}
