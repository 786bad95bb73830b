/*
 * Read-only counters that a player exposes through PlayerBase.metrics. Implementations supply the
 * values, in the units stated above.
 */
package com.drabelix.player.base

/**
 * Measurements of the playback so far. Times are in milliseconds, rates in bits per second.
 */
interface Metrics {
    val bandwidthEstimate: Long
    val liveLatency: Long
    val droppedFrames: Int
    val totalDownloadedBytes: Long
    /** How much media is buffered ahead of the current time. */
    val bufferAhead: Double
    /** Time from the load until playback first started. */
    val startupTime: Double
    val totalPausedTime: Double
    val totalPlayingTime: Double
    val totalSeekingTime: Double
    val totalWaitingTime: Double
}
