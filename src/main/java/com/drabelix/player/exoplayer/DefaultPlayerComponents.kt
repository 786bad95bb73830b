/*
 * Supplies the ExoPlayer parts for one player and forwards every SharedComponents member it
 * doesn't override, such as context and performanceTweaks, to sharedComponents. The load control,
 * track selector, extractors, logger and analytics collector are each built lazily on first read
 * and then reused. adjust copies audio, scaling and starting seek settings into an
 * ExoPlayer.Builder, and subclasses can change them through the open properties.
 */
package com.drabelix.player.exoplayer

import android.content.res.Configuration
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DefaultLivePlaybackSpeedControl
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.LivePlaybackSpeedControl
import com.google.android.exoplayer2.SeekParameters
import com.google.android.exoplayer2.analytics.AnalyticsCollector
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.MappingTrackSelector
import com.google.android.exoplayer2.trackselection.TrackSelector
import com.google.android.exoplayer2.util.Clock
import com.google.android.exoplayer2.util.EventLogger
import com.drabelix.player.base.Source

open class DefaultPlayerComponents(val sharedComponents: SharedComponents) : PlayerComponents,
    SharedComponents by sharedComponents {
    override val loadControl: BaseLoadControl by lazy {
        TweakableLoadControl(performanceTweaks)
    }

    override val trackExtractor: TrackInfoExtractor by lazy {
        DefaultTrackInfoExtractor()
    }

    override val trackSelector: TrackSelector by lazy {
        DefaultTrackSelector(context)
    }

    override val tracksExtractor: TracksInfoExtractor by lazy {
        // The cast holds for the default DefaultTrackSelector. If a subclass overrides
        // trackSelector with a selector that isn't a MappingTrackSelector, this throws
        // ClassCastException on first read.
        AdaptedTracksInfoExtractor(trackSelector as MappingTrackSelector, trackExtractor)
    }

    override val eventLogger: AnalyticsListener by lazy {
        EventLogger()
    }

    override val analyticsCollector: AnalyticsCollector by lazy {
        DefaultAnalyticsCollector(Clock.DEFAULT)
    }

    override fun adjust(builder: ExoPlayer.Builder) {
        builder.setAudioAttributes(audioAttributes.build(), handleAudioFocus)
        builder.setVideoScalingMode(videoScalingMode)
        // A null source makes the drm check true, so the builder always starts with
        // SeekParameters.DEFAULT.
        builder.setSeekParameters(getSeekParameters(null))
    }

    override fun buildIsolatedComponents(): PlayerComponents {
        return sharedComponents.buildIsolatedComponents()
    }

    override fun destroy() {
        // Intentionally left blank
    }

    /**
     * There is no backing field, so each read returns a fresh, unshared builder.
     */
    open val audioAttributes: AudioAttributes.Builder
        get() = AudioAttributes.Builder()
            .setContentType(C.AUDIO_CONTENT_TYPE_MOVIE)

    open val handleAudioFocus: Boolean
        get() = true

    open val videoScalingMode: Int
        @C.VideoScalingMode
        get() = C.VIDEO_SCALING_MODE_SCALE_TO_FIT

    /**
     * Each read builds a new speed control instead of reusing one.
     */
    override val livePlaybackSpeedControl: LivePlaybackSpeedControl
        get() = DefaultLivePlaybackSpeedControl.Builder().build()

    override fun getSeekParameters(source: Source?): SeekParameters {
        // CLOSEST_SYNC is used only for DRM sources on a television
        return if (source?.drm.isNullOrEmpty() || !isTelevision) {
            SeekParameters.DEFAULT
        } else {
            SeekParameters.CLOSEST_SYNC
        }
    }

    /**
     * The mask keeps only the type bits of uiMode, so flags such as night mode don't affect the
     * match. The configuration is read again on each access.
     */
    val isTelevision: Boolean
        get() = (context.resources.configuration.uiMode and Configuration.UI_MODE_TYPE_MASK) == Configuration.UI_MODE_TYPE_TELEVISION
}
