/*
 * A TrackSelector base that holds track restrictions plus optional audio, text and video
 * overrides. from() brings any selector into this type.
 */
package com.drabelix.player.exoplayer

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.TrackSelector
import com.drabelix.player.base.AudioTrack
import com.drabelix.player.base.TextTrack
import com.drabelix.player.base.TrackRestrictions
import com.drabelix.player.base.VideoTrack

abstract class BaseTrackSelector : TrackSelector() {

    companion object {
        /**
         * Returns a BaseTrackSelector unchanged, wraps a DefaultTrackSelector together with the
         * extractor, and wraps any other selector in FixedTrackSelector.
         */
        fun from(original: TrackSelector, trackExtractor: TrackInfoExtractor): BaseTrackSelector {
            return when (original) {
                is BaseTrackSelector -> original
                is DefaultTrackSelector -> AdaptedTrackSelector(original, trackExtractor)
                else -> FixedTrackSelector(original)
            }
        }
    }

    open var trackRestrictions: TrackRestrictions = TrackRestrictions.DEFAULT

    /**
     * All three overrides start as null.
     */
    open var audioOverride: AudioTrack? = null
    open var textOverride: TextTrack? = null
    open var videoOverride: VideoTrack? = null
}
