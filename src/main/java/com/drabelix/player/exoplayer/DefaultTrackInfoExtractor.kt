/*
 * Maps ExoPlayer formats to the player's audio, video and text track descriptions. All three
 * builders share the id, kind and default rules, and clamp ExoPlayer's negative NO_VALUE to 0. The
 * caller's active flag becomes selected. getDisabledText adds the pseudo track that stands for
 * subtitles being off.
 */
package com.drabelix.player.exoplayer

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.video.VideoSize
import com.drabelix.player.base.AudioTrack
import com.drabelix.player.base.TextTrack
import com.drabelix.player.base.TrackKind
import com.drabelix.player.base.VideoTrack

/**
 * Describes every format as a track. The id is the format id, or "group:track" for formats
 * without one; the kind follows the role flags.
 */
open class DefaultTrackInfoExtractor : TrackInfoExtractor {

    /**
     * A format with no id in group 2, track 0 gets "2:0", so it still has an id tied to its
     * position.
     */
    protected open fun getId(index: TrackIndex, format: Format): String =
        format.id ?: "${index.groupIndex}:${index.trackIndex}"

    /**
     * The checks run in order, so a format flagged as both caption and subtitle counts as
     * CAPTIONS.
     */
    protected open fun getKind(format: Format): TrackKind = when {
        format.roleFlags and C.ROLE_FLAG_CAPTION != 0 -> TrackKind.CAPTIONS
        format.roleFlags and C.ROLE_FLAG_SUBTITLE != 0 -> TrackKind.SUBTITLES
        format.roleFlags and C.ROLE_FLAG_ALTERNATE != 0 -> TrackKind.ALTERNATIVE
        format.roleFlags and C.ROLE_FLAG_MAIN != 0 -> TrackKind.MAIN
        else -> TrackKind.UNDEFINED
    }

    private fun isDefault(format: Format) = format.selectionFlags and C.SELECTION_FLAG_DEFAULT != 0

    override fun getAudioTrack(index: TrackIndex, format: Format, active: Boolean, videoFormat: Format?): AudioTrack? =
        AudioTrack {
            id = getId(index, format)
            // Audio and video never report UNDEFINED: a format with no role flags becomes MAIN.
            kind = getKind(format).takeIf { it != TrackKind.UNDEFINED } ?: TrackKind.MAIN
            label = format.label
            language = format.language
            default = isDefault(format)
            selected = active
            // Format.NO_VALUE (-1) for an unknown channel count or bitrate becomes 0.
            channels = format.channelCount.coerceAtLeast(0)
            bitrate = format.bitrate.coerceAtLeast(0)
            codec = format.codecs
        }

    /**
     * The size of an active track is the size the decoder reports, when it reports one.
     */
    override fun getVideoTrack(index: TrackIndex, format: Format, active: Boolean, videoSize: VideoSize?): VideoTrack? =
        VideoTrack {
            id = getId(index, format)
            kind = getKind(format).takeIf { it != TrackKind.UNDEFINED } ?: TrackKind.MAIN
            label = format.label
            language = format.language
            default = isDefault(format)
            selected = active
            // Only the active track takes the decoder's size, and only when both sides are
            // positive. An active 1280x720 format with a reported 1920x1080 gives 1920x1080, while
            // an inactive one stays 1280x720.
            val size = videoSize?.takeIf { active && it.width > 0 && it.height > 0 }
            width = size?.width ?: format.width.coerceAtLeast(0)
            height = size?.height ?: format.height.coerceAtLeast(0)
            // An unknown frame rate (0 or less) becomes 0, and others are truncated, so 29.97
            // gives 29.
            frameRate = format.frameRate.takeIf { it > 0 }?.toInt() ?: 0
            bitrate = format.bitrate.coerceAtLeast(0)
            codec = format.codecs
        }

    override fun getTextTrack(index: TrackIndex, format: Format, active: Boolean): TextTrack? =
        TextTrack {
            id = getId(index, format)
            // Text tracks keep UNDEFINED, unlike audio and video.
            kind = getKind(format)
            label = format.label
            language = format.language
            default = isDefault(format)
            selected = active
            forced = format.selectionFlags and C.SELECTION_FLAG_FORCED != 0
        }

    /**
     * An EMPTY track with the id "disabled", selected while no other text track is.
     */
    override fun getDisabledText(tracks: List<TextTrack>): TextTrack? =
        TextTrack {
            id = DISABLED_TEXT_ID
            kind = TrackKind.EMPTY
            // For an empty list none() is true, so the disabled track is then selected.
            selected = tracks.none { it.selected }
        }

    companion object {
        const val DISABLED_TEXT_ID = "disabled"
    }
}
