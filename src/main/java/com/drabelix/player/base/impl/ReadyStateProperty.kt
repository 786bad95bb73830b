/*
 * Both setters ignore repeated values and post only the events a transition implies, choosing them
 * from the other field's current value; the comparisons rely on the declaration order of
 * ReadyState.
 */
package com.drabelix.player.base.impl

import com.drabelix.player.base.CanPlayEvent
import com.drabelix.player.base.EmptiedEvent
import com.drabelix.player.base.EventListener
import com.drabelix.player.base.LoadedMetadataEvent
import com.drabelix.player.base.PauseEvent
import com.drabelix.player.base.PlayEvent
import com.drabelix.player.base.PlayingEvent
import com.drabelix.player.base.ReadyState
import com.drabelix.player.base.WaitingEvent

/**
 * The ready state and the paused flag, and the media events their changes stand for, in the order
 * of HTML media elements: emptied, loadedmetadata, canplay, play, playing, waiting, pause.
 */
class ReadyStateProperty(private val events: EventListener) {
    private var readyState = ReadyState.HAVE_NOTHING

    /**
     * Starts paused, so no play events are posted until setPaused(false).
     */
    private var paused = true

    fun getReadyState(): ReadyState = readyState

    fun getPaused(): Boolean = paused

    /** Playing: not paused, and enough data to play on. */
    fun getPlaying(): Boolean = !paused && readyState >= ReadyState.HAVE_ENOUGH_DATA

    /** Enough data to start playing. */
    fun getReady(): Boolean = readyState >= ReadyState.HAVE_ENOUGH_DATA

    /**
     * Waiting for data: not paused, and less data than the current frame (HAVE_CURRENT_DATA is
     * what an ended player reports).
     */
    fun getWaiting(): Boolean = !paused && readyState < ReadyState.HAVE_CURRENT_DATA

    fun setReadyState(readyState: ReadyState) {
        val previous = this.readyState
        if (previous == readyState) {
            return
        }
        // Stored before any event is posted, so listeners see the new level.
        this.readyState = readyState
        when {
            // Dropping to HAVE_NOTHING posts only emptied, even while playing.
            readyState == ReadyState.HAVE_NOTHING -> events.onEvent(EmptiedEvent())
            readyState > previous -> {
                // Example: going from HAVE_NOTHING straight to HAVE_ENOUGH_DATA while unpaused
                // posts loadedmetadata, canplay, then playing.
                if (previous < ReadyState.HAVE_METADATA) {
                    events.onEvent(LoadedMetadataEvent())
                }
                // A rise that stops below HAVE_ENOUGH_DATA, starting from HAVE_METADATA or above,
                // posts nothing.
                if (readyState == ReadyState.HAVE_ENOUGH_DATA) {
                    events.onEvent(CanPlayEvent())
                    if (!paused) {
                        events.onEvent(PlayingEvent())
                    }
                }
            }
            // Falling back below the current frame while playing means waiting for data.
            readyState < ReadyState.HAVE_CURRENT_DATA && !paused -> events.onEvent(WaitingEvent())
        }
    }

    fun setPaused(paused: Boolean) {
        if (this.paused == paused) {
            return
        }
        this.paused = paused
        if (paused) {
            // Pausing posts pause alone, whatever the ready state.
            events.onEvent(PauseEvent())
        } else {
            events.onEvent(PlayEvent())
            // Unpausing posts play, then playing with enough data or waiting below the current
            // frame; in between only play is posted.
            if (readyState >= ReadyState.HAVE_ENOUGH_DATA) {
                events.onEvent(PlayingEvent())
            } else if (readyState < ReadyState.HAVE_CURRENT_DATA) {
                events.onEvent(WaitingEvent())
            }
        }
    }
}
