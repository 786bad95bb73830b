package com.drabelix.player.base.impl

import com.drabelix.player.base.ErrorEvent
import com.drabelix.player.base.EventListener
import com.drabelix.player.base.PlayerException

/**
 * The error that stopped playback, posted as an ErrorEvent.
 */
class ErrorProperty(private val events: EventListener) {
    private var error: PlayerException? = null

    /** The exception of the last aborted load, kept for diagnosis only. */
    var aborted: PlayerException? = null
        private set

    fun getError(): PlayerException? = error

    fun onError(error: PlayerException) {
        this.error = error
        events.onEvent(ErrorEvent(error))
    }

    /**
     * A load cut short by another load or an unload is no playback error: it is kept in [aborted]
     * and not posted.
     */
    fun onAborted(error: PlayerException) {
        aborted = error
    }

    fun onReset() {
        error = null
        aborted = null
    }
}
