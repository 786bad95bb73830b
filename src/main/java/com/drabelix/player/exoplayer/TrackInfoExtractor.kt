/*
 * Turns each ExoPlayer Format into the player's audio, video or text track, placed by a TrackIndex
 * and flagged when currently selected. Audio also sees the video format, and video sees the
 * measured video size.
 */
package com.drabelix.player.exoplayer

import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.video.VideoSize
import com.drabelix.player.base.AudioTrack
import com.drabelix.player.base.TextTrack
import com.drabelix.player.base.VideoTrack

/**
 * Describes ExoPlayer track formats as player tracks; null leaves a format out.
 */
interface TrackInfoExtractor {
    fun getAudioTrack(index: TrackIndex, format: Format, active: Boolean, videoFormat: Format?): AudioTrack?

    fun getVideoTrack(index: TrackIndex, format: Format, active: Boolean, videoSize: VideoSize?): VideoTrack?

    fun getTextTrack(index: TrackIndex, format: Format, active: Boolean): TextTrack?

    /** The track that turns text off, listed first among the text [tracks], or null for none. */
    fun getDisabledText(tracks: List<TextTrack>): TextTrack?
}
