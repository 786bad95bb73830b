/*
 * Builds the lists of audio, video and text tracks that the player can play. It walks the
 * selector's mapped track info and turns each supported format into a track through a
 * TrackInfoExtractor. All three public getters call one generic walker. They differ only in
 * renderer type, how a track is built and which format counts as active. Until the selector has
 * mapped track info, every list comes back empty.
 */
package com.drabelix.player.exoplayer

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.trackselection.MappingTrackSelector
import com.drabelix.player.base.AudioTrack
import com.drabelix.player.base.TextTrack
import com.drabelix.player.base.VideoTrack

class AdaptedTracksInfoExtractor(
        private val trackSelector: MappingTrackSelector,
        private val trackExtractor: TrackInfoExtractor
) : TracksInfoExtractor {
    /**
     * Visits each renderer of the given type, then each group and each format in it. Only formats
     * reported as FORMAT_HANDLED are passed to extractTrack, and null results are dropped. Results
     * go into a set, so equal tracks found under several renderers appear once, in insertion
     * order.
     */
    private fun <T> extractTracks(
            player: ExoPlayer,
            type: Int,
            extractTrack: (TrackIndex, Format, Boolean) -> T?,
            generateDisabledTrack: (List<T>) -> T? = { null },
            activeFormat: Format? = null
    ): List<T> {
        val trackInfo = trackSelector.currentMappedTrackInfo
        if (trackInfo == null) {
            return emptyList()
        }
        val tracks = mutableSetOf<T>()
        val currentTracks = player.currentTracks

        for (i in 0 until trackInfo.rendererCount) {
            if (trackInfo.getRendererType(i) != type) {
                continue
            }

            val groups = trackInfo.getTrackGroups(i)
            for (g in 0 until groups.length) {
                val group = groups[g]
                // Finds the matching group in the player's current tracks so its selection state
                // can be read. If there is no match, the active flag falls back to false.
                val trackGroup = currentTracks.groups.firstOrNull {
                    it.type == type && it.mediaTrackGroup == group
                }

                for (f in 0 until group.length) {
                    if (trackInfo.getTrackSupport(i, g, f) == C.FORMAT_HANDLED) {
                        // Stores positions together with counts; for example, the third format of
                        // a four-format group, in the second of two groups, gives TrackIndex(1, 2,
                        // 2, 4).
                        val index = TrackIndex(g, groups.length, f, group.length)
                        val format = group.getFormat(f)

                        // The player's active format wins; otherwise the group's selection state is used
                        val isFormatActive = activeFormat?.let {
                            activeFormat.id == format.id
                        } ?: trackGroup?.isTrackSelected(f) ?: false

                        val track = extractTrack(index, format, isFormatActive)
                        track?.let { tracks.add(it) }
                    }
                }
            }
        }
        val mutableTracks = tracks.toMutableList()
        // The disabled entry is built from the real tracks and placed at index 0, ahead of them.
        val disabledTrack = generateDisabledTrack(mutableTracks)
        disabledTrack?.let {
            mutableTracks.add(0, disabledTrack)
        }
        return mutableTracks
    }

    /**
     * Audio tracks also get the current video format; no disabled entry is added.
     */
    override fun getAudioTracks(player: ExoPlayer): List<AudioTrack> = extractTracks(
            player = player,
            type = C.TRACK_TYPE_AUDIO,
            extractTrack = { index, format, active ->
                trackExtractor.getAudioTrack(index, format, active, player.videoFormat)
            },
            activeFormat = player.audioFormat
    )

    override fun getVideoTracks(player: ExoPlayer): List<VideoTrack> = extractTracks(
            player = player,
            type = C.TRACK_TYPE_VIDEO,
            extractTrack = { index, format, active ->
                trackExtractor.getVideoTrack(index, format, active, player.videoSize)
            },
            activeFormat = player.videoFormat
    )

    /**
     * There is no active format here, so selection comes from the current tracks; only text gets a
     * disabled entry.
     */
    override fun getTextTracks(player: ExoPlayer): List<TextTrack> = extractTracks(
            player = player,
            type = C.TRACK_TYPE_TEXT,
            extractTrack = trackExtractor::getTextTrack,
            generateDisabledTrack = trackExtractor::getDisabledText
    )
}
