/*
 * Adapts a typed callback to a player listener that can remove itself when closed.
 */
package com.drabelix.player.base

/**
 * A listener for the events named [eventName] of [player]; closing it removes it from the player.
 */
class EventListenerAutoCloseable<T : Event>(
    private val player: PlayerBase,
    private val eventName: String,
    private val block: (T) -> Unit,
) : EventListener, AutoCloseable {

    @Suppress("UNCHECKED_CAST")
    override fun onEvent(event: Event) {
        // Because of erasure, this cast checks nothing, so an event that is not a T fails only
        // once block uses it.
        block(event as T)
    }

    override fun close() {
        // Removal uses the name given at construction, so the wrapper must have been added under
        // that same name.
        player.removeEventListener(eventName, this)
    }
}
