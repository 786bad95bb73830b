/*
 * Stores a start and an end; a range whose end is at or before its start is empty, like NOTHING.
 */
package com.drabelix.player.base

import java.io.Serializable

/**
 * A range of player time from [start] to [end], in milliseconds.
 */
data class TimeRange(val start: Double, val end: Double) : Serializable {
    /**
     * True when the range covers more than a single point.
     */
    val nonEmpty: Boolean
        get() = end > start

    companion object {
        val NOTHING = TimeRange(0.0, 0.0)
    }
}
