/*
 * Contract for a player's chapters: load takes a source, reportTimeline recomputes from the
 * callback's state, getTimeline returns the latest result and unload clears it.
 */
package com.drabelix.player.base.impl

import com.drabelix.player.base.PlayerState
import com.drabelix.player.base.Source
import com.drabelix.player.base.TimelineEvent

/**
 * The chapters of the loaded source, as timeline events in player time.
 */
interface ChaptersPropertyBase {
    /**
     * What a chapters property reads of its player.
     */
    interface Callback {
        /**
         * Read at each recomputation, e.g. for the live flag and the current time.
         */
        val state: PlayerState

        /** The UTC time of player time 0 in a live stream, for chapters given in UTC. */
        val utcTimestampOffset: Double?
    }

    fun load(source: Source)

    fun unload()

    /** Recomputes the chapters, e.g. after the timing of the stream changed. */
    fun reportTimeline()

    fun getTimeline(): List<TimelineEvent>
}
