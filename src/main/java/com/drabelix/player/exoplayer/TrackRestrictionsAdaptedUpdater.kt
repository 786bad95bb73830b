/*
 * Writes the player's track restrictions into a DefaultTrackSelector parameters builder, one track
 * type at a time, so the selector picks automatically within them. Each automatic call first
 * re-enables every renderer of its type and drops per-track overrides, undoing an earlier manual
 * pick or disable. applyDisableTrack does the opposite. The caller owns the builder and must still
 * apply it to the selector.
 */
package com.drabelix.player.exoplayer

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.MappingTrackSelector.MappedTrackInfo
import com.drabelix.player.base.TrackRestrictions

/**
 * Turns track restrictions into DefaultTrackSelector parameters for automatic selection, after
 * clearing the exact-track overrides of the type.
 */
object TrackRestrictionsAdaptedUpdater {

    /**
     * Matches renderers by the type MappedTrackInfo reports for each index, so every renderer of
     * that type is switched, not only the first.
     */
    private fun enableRenderers(mappedTrackInfo: MappedTrackInfo, parameters: DefaultTrackSelector.Parameters.Builder, trackType: Int, enabled: Boolean) {
        for (rendererIndex in 0 until mappedTrackInfo.rendererCount) {
            if (mappedTrackInfo.getRendererType(rendererIndex) == trackType) {
                parameters.setRendererDisabled(rendererIndex, !enabled)
            }
        }
    }

    fun applyAutomaticVideo(mappedTrackInfo: MappedTrackInfo, parameters: DefaultTrackSelector.Parameters.Builder, restrictions: TrackRestrictions) {
        enableRenderers(mappedTrackInfo, parameters, C.TRACK_TYPE_VIDEO, true)
        parameters.clearOverridesOfType(C.TRACK_TYPE_VIDEO)
            .setMinVideoBitrate(restrictions.minBitrate)
            .setMaxVideoBitrate(restrictions.maxBitrate)
            .setMinVideoSize(restrictions.minWidth, restrictions.minHeight)
            .setMaxVideoSize(restrictions.maxWidth, restrictions.maxHeight)
            .setMinVideoFrameRate(restrictions.minFrameRate)
            .setMaxVideoFrameRate(restrictions.maxFrameRate)
    }

    fun applyAutomaticAudio(mappedTrackInfo: MappedTrackInfo, parameters: DefaultTrackSelector.Parameters.Builder, restrictions: TrackRestrictions) {
        enableRenderers(mappedTrackInfo, parameters, C.TRACK_TYPE_AUDIO, true)
        parameters.clearOverridesOfType(C.TRACK_TYPE_AUDIO)
            .setMaxAudioChannelCount(restrictions.maxChannels)
            .setPreferredAudioLanguage(restrictions.audioLanguage)
    }

    /**
     * With captions enabled, text in the preferred language (or else any) is selected; without,
     * only forced text shows.
     */
    fun applyAutomaticText(mappedTrackInfo: MappedTrackInfo, parameters: DefaultTrackSelector.Parameters.Builder, restrictions: TrackRestrictions) {
        enableRenderers(mappedTrackInfo, parameters, C.TRACK_TYPE_TEXT, true)
        // With captions off, tracks flagged default are ignored, so only forced tracks remain.
        // With captions on, nothing is ignored, and tracks of undetermined language may be picked
        // as well.
        parameters.clearOverridesOfType(C.TRACK_TYPE_TEXT)
            .setPreferredTextLanguage(restrictions.textLanguage)
            .setSelectUndeterminedTextLanguage(restrictions.enableCaptions)
            .setIgnoredTextSelectionFlags(if (restrictions.enableCaptions) 0 else C.SELECTION_FLAG_DEFAULT)
        // Without a language, subtitle and caption roles are preferred, so that some readable
        // track is picked.
        if (restrictions.enableCaptions && restrictions.textLanguage == null) {
            parameters.setPreferredTextRoleFlags(C.ROLE_FLAG_SUBTITLE or C.ROLE_FLAG_CAPTION)
        }
    }

    /** Turns every renderer of [trackType] off. */
    fun applyDisableTrack(mappedTrackInfo: MappedTrackInfo, parameters: DefaultTrackSelector.Parameters.Builder, trackType: Int) {
        // Overrides are cleared first, so no stale exact pick lingers for when the renderers come
        // back on.
        parameters.clearOverridesOfType(trackType)
        enableRenderers(mappedTrackInfo, parameters, trackType, false)
    }
}
