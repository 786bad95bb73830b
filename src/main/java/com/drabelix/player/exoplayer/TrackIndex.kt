package com.drabelix.player.exoplayer

/**
 * Where a track is: its group among [groupCount] groups, and its place among the [trackCount]
 * tracks of that group.
 */
data class TrackIndex(
    val groupIndex: Int,
    val groupCount: Int,
    val trackIndex: Int,
    val trackCount: Int,
)
