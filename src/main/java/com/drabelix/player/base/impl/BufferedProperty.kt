/*
 * Collects buffered ranges as loads report them and clears them on reset. Ranges are neither
 * merged nor sorted, so loading 0..5000 and then 3000..8000 keeps two entries.
 */
package com.drabelix.player.base.impl

import com.drabelix.player.base.TimeRange

/**
 * The ranges of player time that are buffered.
 */
class BufferedProperty {
    private val ranges = ArrayList<TimeRange>()

    fun onReset() {
        ranges.clear()
    }

    /**
     * Adds the range from [start] to [end]; an empty range adds nothing.
     */
    fun onLoadedData(start: Double, end: Double) {
        if (end > start) {
            ranges += TimeRange(start, end)
        }
    }

    fun getBufferedRanges(): List<TimeRange> = ranges.toList()
}
