package com.drabelix.player.exoplayer

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.LivePlaybackSpeedControl
import com.google.android.exoplayer2.SeekParameters
import com.google.android.exoplayer2.analytics.AnalyticsCollector
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.trackselection.TrackSelector
import com.drabelix.player.base.LogSource
import com.drabelix.player.base.Source

/**
 * Package tag and version identify this module's log entries.
 */
internal val logger = LogSource("com.drabelix.player.exoplayer", "0.7.0-alpha.3")

internal val engineName = "exoplayer"

internal val engineVersion = "2.19.1"

/**
 * The components of one player: [SharedComponents] plus those a player must not share, such as
 * its load control and track selector.
 */
interface PlayerComponents : SharedComponents {
    val loadControl: BaseLoadControl
    val trackExtractor: TrackInfoExtractor
    val trackSelector: TrackSelector
    val tracksExtractor: TracksInfoExtractor
    val eventLogger: AnalyticsListener
    val analyticsCollector: AnalyticsCollector
    val livePlaybackSpeedControl: LivePlaybackSpeedControl

    /** Applies the player settings of these components to [builder]. */
    fun adjust(builder: ExoPlayer.Builder)

    fun getSeekParameters(source: Source?): SeekParameters
}
