package com.drabelix.player.base.impl

import com.drabelix.player.base.EventListener
import com.drabelix.player.base.SeekType
import com.drabelix.player.base.SeekedEvent

/**
 * Helper class that exposes information used to track the state of active seeks and dispatch [SeekingEvent] and [SeekedEvent] events.
 */
internal class SeekingProperty(private val events: EventListener) {
    /**
     * Reference to potential currently active [SeekedEvent.Builder].
     */
    var activeSeek: SeekedEvent.Builder? = null
        private set

    /**
     * Get the value that the [SeekingProperty] has for the [original currentTime][SeekedEvent.Builder.from]. Will be 0 if not in a Seeking state.
     */
    val originalTime: Double
        get() = activeSeek?.from ?: 0.0

    /**
     * Get a value indicating if the current state is waiting for a [onSeekFinished] call to dispatch the
     * [SeekedEvent].
     */
    val seeking: Boolean
        get() = activeSeek != null

    /**
     * Get the value of the time that the active [SeekedEvent.Builder] targets. Will be 0 if not currently seeking.
     */
    val seekingTime: Double
        get() = activeSeek?.currentTime ?: 0.0

    /**
     * Changes the value of the active [SeekedEvent.Builder]. Will fire [SeekingEvent] if there wasn't an active seek, if not it will just replace the target time.
     */
    fun onSeekStarted(
        from: Double,
        to: Double,
    ) {
        // Each call builds a new builder, so a chained seek replaces both the start and the target
        // time.
        val previous = activeSeek
        val updated = SeekedEvent.Builder()

        updated.from = from
        updated.time = to
        updated.type = SeekType.CURRENT_TIME
        updated.currentTime = to
        activeSeek = updated

        // Only the first start fires SeekingEvent; later starts before a finish just retarget, so
        // one Seeking/Seeked pair covers a run of seeks.
        if (previous == null)
            events.onEvent(updated.toSeekingEvent())
    }

    /**
     * Changes the value of the active [SeekedEvent.Builder]. Will fire [SeekingEvent] if there wasn't an active seek, if not it will just replace the target time.
     */
    fun onSeekStarted(builder: SeekedEvent.Builder) {
        val previous = activeSeek

        // The builder is stored as given, so changes the caller makes to it later show in
        // seekingTime and originalTime.
        activeSeek = builder

        if (previous == null)
            events.onEvent(builder.toSeekingEvent())
    }

    /**
     * Changes the value of the active [SeekedEvent.Builder]. Will fire [SeekingEvent] if there wasn't an active seek, if not it will just replace the target time.
     */
    fun onSeekStarted(builder: SeekedEvent.Builder.() -> Unit) {
        val update = SeekedEvent.Builder().also(builder)

        onSeekStarted(update)
    }

    /**
     * Finish the seek that will cause it to clear the active seek and dispatch a [SeekedEvent].
     */
    fun onSeekFinished(block: SeekedEvent.Builder.() -> Unit = {}) {
        val previous = activeSeek

        // With no active seek, no SeekedEvent is sent and the block is not run, so extra finish
        // calls do nothing.
        if (previous == null) {
            return
        }

        // Cleared before the block and the dispatch, so listeners already see seeking as false.
        activeSeek = null

        previous.block()

        events.onEvent(previous.toSeekedEvent())
    }

    /**
     * Returns the [originalTime] while [seeking], otherwise the given [currentTime].
     */
    fun resolveCurrentTime(currentTime: Double): Double {
        // While seeking, the time before the seek is reported. A seek from 12.0 to 60.0 reports
        // 12.0 until onSeekFinished.
        return if (seeking) {
            originalTime
        } else {
            currentTime
        }
    }
}
