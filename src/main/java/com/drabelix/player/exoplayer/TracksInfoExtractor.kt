/*
 * Reads the audio, video and text tracks of the media an ExoPlayer currently holds, as the
 * player's own track types, one list per kind.
 */
package com.drabelix.player.exoplayer

import com.google.android.exoplayer2.ExoPlayer
import com.drabelix.player.base.AudioTrack
import com.drabelix.player.base.TextTrack
import com.drabelix.player.base.VideoTrack

/**
 * Lists the tracks of what a player is playing.
 */
interface TracksInfoExtractor {
    fun getAudioTracks(player: ExoPlayer): List<AudioTrack>

    fun getVideoTracks(player: ExoPlayer): List<VideoTrack>

    fun getTextTracks(player: ExoPlayer): List<TextTrack>
}
