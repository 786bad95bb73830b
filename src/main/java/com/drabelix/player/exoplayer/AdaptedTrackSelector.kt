/*
 * Wraps a DefaultTrackSelector and turns audio, video and text overrides plus track restrictions
 * into its parameters. Setting any of these properties rebuilds the parameters for the affected
 * track types, but only once the wrapped selector has mapped track info; before that
 * applyParameters returns without effect. The first call that finds mapped info, from a setter,
 * selectTracks or onSelectionActivated, applies all three types and sets mappingTrackInfoApplied.
 * selectTracks initializes the wrapped selector once, with an invalidation callback and the
 * bandwidth meter, then delegates the selection to it.
 */
package com.drabelix.player.exoplayer

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.RendererCapabilities
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.TrackGroup
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector.Parameters.Builder
import com.google.android.exoplayer2.trackselection.MappingTrackSelector.MappedTrackInfo
import com.google.android.exoplayer2.trackselection.TrackSelectionOverride
import com.google.android.exoplayer2.trackselection.TrackSelectorResult
import com.drabelix.player.base.AudioTrack
import com.drabelix.player.base.TextTrack
import com.drabelix.player.base.TrackKind
import com.drabelix.player.base.TrackRestrictions
import com.drabelix.player.base.VideoTrack

class AdaptedTrackSelector(
    private val original: DefaultTrackSelector,
    private val trackInfoExtractor: TrackInfoExtractor,
) : BaseTrackSelector() {

    /**
     * Becomes true after the first applyParameters that reached mapped track info; until then each
     * call rebuilds every type, whichever flags are passed.
     */
    private var mappingTrackInfoApplied: Boolean = false

    /**
     * Guards the one-time init of the wrapped selector on the first selectTracks call.
     */
    private var initialized = false

    override var audioOverride: AudioTrack?
        get() = super.audioOverride
        set(value) {
            super.audioOverride = value
            // Only the audio settings are rebuilt; video and text keep what an earlier build set,
            // unless mapped info has not been applied yet.
            applyParameters(
                video = false,
                audio = true,
                text = false,
            )
        }

    override var textOverride: TextTrack?
        get() = super.textOverride
        set(value) {
            super.textOverride = value
            applyParameters(
                video = false,
                audio = false,
                text = true,
            )
        }

    override var trackRestrictions: TrackRestrictions
        get() = super.trackRestrictions
        set(value) {
            super.trackRestrictions = value
            // Restrictions affect every track type, so all three are rebuilt.
            applyParameters(
                video = true,
                audio = true,
                text = true,
            )
        }

    override var videoOverride: VideoTrack?
        get() = super.videoOverride
        set(value) {
            super.videoOverride = value
            applyParameters(
                video = true,
                audio = false,
                text = false,
            )
        }

    override fun onSelectionActivated(info: Any?) {
        original.onSelectionActivated(info)
        // original.onSelectionActivated stores the mapped info of the activated selection, so this
        // is a point where it can first become non-null and the pending settings can be applied.
        if (!mappingTrackInfoApplied && original.currentMappedTrackInfo != null) {
            applyParameters(video = true, audio = true, text = true)
        }
    }

    @Throws(ExoPlaybackException::class)
    override fun selectTracks(
        rendererCapabilities: Array<out RendererCapabilities>,
        trackGroups: TrackGroupArray,
        periodId: MediaSource.MediaPeriodId,
        timeline: Timeline
    ): TrackSelectorResult {
        if (!initialized) {
            initialized = true
            // Init has to come before original.selectTracks; the listener routes the wrapped
            // selector's invalidation requests to this selector's invalidate.
            original.init({ invalidate() }, bandwidthMeter)
        }

        // Parameters set here are read by the original.selectTracks call just below.
        if (!mappingTrackInfoApplied && original.currentMappedTrackInfo != null) {
            applyParameters(video = true, audio = true, text = true)
        }

        return original.selectTracks(rendererCapabilities, trackGroups, periodId, timeline)
    }

    /**
     * Without an override, the automatic rules derived from the restrictions apply; with one, the
     * audio track whose id matches is pinned. The extractor passes null as the fourth argument.
     */
    private fun applyAudio(mappedTrackInfo: MappedTrackInfo, parameters: Builder, override: AudioTrack?, restrictions: TrackRestrictions) {
        if (override == null) {
            TrackRestrictionsAdaptedUpdater.applyAutomaticAudio(mappedTrackInfo, parameters, restrictions)
        } else {
            applyExactTrack(
                mappedTrackInfo = mappedTrackInfo,
                parameters = parameters,
                rendererType = C.TRACK_TYPE_AUDIO,
                extractor = { i, f, z -> trackInfoExtractor.getAudioTrack(i, f, z, null) },
                predicate = { _, t -> t.id == override.id }
            )
        }
    }

    /**
     * For each renderer of the given type, this scans the handled formats, converts each one with
     * the extractor and collects the indexes the predicate accepts. All matches must share one
     * group: a match in a different group discards the earlier ones. Example: matches at group 0
     * track 1 and at group 2 tracks 0 and 3 give an override of group 2 with [0, 3]. With no match
     * the renderer is disabled; otherwise it is enabled, earlier overrides of this type are
     * cleared and the new one is added.
     */
    private fun <T> applyExactTrack(
        mappedTrackInfo: MappedTrackInfo,
        parameters: Builder,
        rendererType: Int,
        extractor: (TrackIndex, Format, Boolean) -> T?,
        predicate: (index: Int, track: T) -> Boolean
    ) {
        for (rendererIndex in 0 until mappedTrackInfo.rendererCount) {
            if (mappedTrackInfo.getRendererType(rendererIndex) == rendererType) {
                var exactMatchTracksGroup: TrackGroup? = null
                val exactMatchTrackIndexes = mutableListOf<Int>()
                // Counts the extracted handled tracks across all groups of the renderer and is
                // passed to the predicate as its index; the callers in this class ignore it.
                var exactMatchTracksIndex = 0

                val trackGroups = mappedTrackInfo.getTrackGroups(rendererIndex)
                for (groupIndex in 0 until trackGroups.length) {
                    val group = trackGroups[groupIndex]
                    for (trackIndex in 0 until group.length) {
                        val index = TrackIndex(groupIndex, trackGroups.length, trackIndex, group.length)
                        val format = group.getFormat(trackIndex)
                        if (mappedTrackInfo.getTrackSupport(rendererIndex, groupIndex, trackIndex) == C.FORMAT_HANDLED) {
                            // Tracks the extractor cannot map are skipped and do not advance the
                            // counter.
                            val track = extractor(index, format, false) ?: continue
                            if (predicate(exactMatchTracksIndex++, track)) {
                                if (exactMatchTracksGroup != group) {
                                    exactMatchTrackIndexes.clear()
                                    exactMatchTracksGroup = group
                                }
                                exactMatchTrackIndexes.add(trackIndex)
                            }
                        }
                    }
                }
                if (exactMatchTracksGroup == null) {
                    parameters.setRendererDisabled(rendererIndex, true)
                } else {
                    parameters.setRendererDisabled(rendererIndex, false)
                        .clearOverridesOfType(rendererType)
                        .addOverride(TrackSelectionOverride(exactMatchTracksGroup, exactMatchTrackIndexes))
                }
            }
        }
    }

    private fun applyParameters(video: Boolean, audio: Boolean, text: Boolean) {
        // Without mapped info there is nothing to bind overrides to, so nothing is built and
        // mappingTrackInfoApplied stays false.
        val mappedTrackInfo = original.currentMappedTrackInfo ?: return
        val parameters = original.parameters
        original.setParameters(parameters.buildUpon().apply {
            // Before the first successful apply, every type is built whatever the flags say, so
            // settings made before the tracks were known take effect.
            if (video || !mappingTrackInfoApplied) {
                applyVideo(mappedTrackInfo, this, videoOverride, trackRestrictions)
            }

            if (audio || !mappingTrackInfoApplied) {
                applyAudio(mappedTrackInfo, this, audioOverride, trackRestrictions)
            }

            if (text || !mappingTrackInfoApplied) {
                applyText(mappedTrackInfo, this, textOverride, trackRestrictions)
            }
        }.build())

        // This is set only after the build, so the first build covers all three types.
        mappingTrackInfoApplied = true
    }

    private fun applyText(mappedTrackInfo: MappedTrackInfo, parameters: Builder, override: TextTrack?, restrictions: TrackRestrictions) {
        if (override == null) {
            TrackRestrictionsAdaptedUpdater.applyAutomaticText(mappedTrackInfo, parameters, restrictions)
        } else {
            // EMPTY kind means text is turned off: the text renderer is disabled through the
            // updater instead of matching an id.
            if (override.kind == TrackKind.EMPTY) {
                TrackRestrictionsAdaptedUpdater.applyDisableTrack(mappedTrackInfo, parameters, C.TRACK_TYPE_TEXT)
            } else {
                applyExactTrack(
                    mappedTrackInfo = mappedTrackInfo,
                    parameters = parameters,
                    rendererType = C.TRACK_TYPE_TEXT,
                    extractor = trackInfoExtractor::getTextTrack,
                    predicate = { _, t -> t.id == override.id },
                )
            }
        }
    }

    private fun applyVideo(mappedTrackInfo: MappedTrackInfo, parameters: Builder, override: VideoTrack?, restrictions: TrackRestrictions) {
        // Same pattern as audio: automatic restrictions with no override, otherwise the video
        // track with the matching id is pinned.
        if (override == null) {
            TrackRestrictionsAdaptedUpdater.applyAutomaticVideo(mappedTrackInfo, parameters, restrictions)
        } else {
            applyExactTrack(
                mappedTrackInfo = mappedTrackInfo,
                parameters = parameters,
                rendererType = C.TRACK_TYPE_VIDEO,
                extractor = { i, f, z -> trackInfoExtractor.getVideoTrack(i, f, z, null) },
                predicate = { _, t -> t.id == override.id }
            )
        }
    }

    companion object {
        /**
         * Invalidates [trackSelector] on behalf of its invalidation listener.
         */
        @JvmStatic
        fun d(trackSelector: AdaptedTrackSelector) {
            trackSelector.invalidate()
        }
    }
}
