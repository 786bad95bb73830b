/*
 * Stores the latest playback error and posts it; onReset clears it silently, and aborted loads
 * never touch it.
 */
package com.drabelix.player.base.impl

import com.drabelix.player.base.ErrorEvent
import com.drabelix.player.base.EventListener
import com.drabelix.player.base.PlayerException
import com.drabelix.player.base.logger

/**
 * The error that stopped playback, posted as an ErrorEvent.
 */
class ErrorProperty(private val events: EventListener) {
    /**
     * Null until an error, and again after onReset.
     */
    private var error: PlayerException? = null

    fun getError(): PlayerException? = error

    fun onError(error: PlayerException) {
        // Stored before posting, so listeners reading getError see this error.
        this.error = error
        events.onEvent(ErrorEvent(error))
    }

    /**
     * A load cut short by another load or an unload is no playback error: it is logged, not
     * posted.
     */
    fun onAborted(error: PlayerException) {
        logger.d(error.message ?: "Playback aborted")
    }

    fun onReset() {
        error = null
    }
}
