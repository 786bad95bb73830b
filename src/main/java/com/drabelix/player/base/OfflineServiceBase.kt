package com.drabelix.player.base

/**
 * The offline downloads of a player engine.
 */
interface OfflineServiceBase {
    /** Releases the download machinery; downloads stop until the service is created again. */
    fun release()
}
