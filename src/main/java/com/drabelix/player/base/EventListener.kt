/*
 * A fun interface, so a Kotlin lambda can be passed wherever a listener is expected.
 */
package com.drabelix.player.base

/**
 * Receives the events of a player.
 */
fun interface EventListener {
    fun onEvent(event: Event)
}
