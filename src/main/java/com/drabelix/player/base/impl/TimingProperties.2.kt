package com.drabelix.player.base.impl

import com.drabelix.player.base.SeekedEvent
import com.drabelix.player.base.TimeRange

/**
 * Applies the seekable range to [activeSeek] and marks it as clamped when it was adjusted.
 */
fun applySeekableRange(activeSeek: SeekedEvent.Builder, seekableRange: TimeRange) {
    val currentTime = activeSeek.currentTime
    val actualTime = applySeekableRange(currentTime, seekableRange)

    // The builder is changed only when clamping moved the time, so an in-range seek keeps
    // clampedToWindow and seekableRange as they were.
    if (actualTime != currentTime) {
        activeSeek.currentTime = actualTime
        activeSeek.clampedToWindow = true
        activeSeek.seekableRange = seekableRange
    }
}

/**
 * Clamps the seek target to the seekable range
 */
fun applySeekableRange(targetTime: Double, seekableRange: TimeRange): Double {
    // For example, a target of 120.0 in a range of 0.0 to 100.0 gives 100.0. coerceIn throws
    // IllegalArgumentException when start is greater than end.
    return targetTime.coerceIn(seekableRange.start, seekableRange.end)
}
