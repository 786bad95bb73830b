/*
 * onEvent queues each event and flush drains the queue in rounds: one new state per round, then
 * each queued event goes to its name's listeners, then to those under the empty name.
 */
package com.drabelix.player.base.impl

import com.drabelix.player.base.Event
import com.drabelix.player.base.EventListener
import com.drabelix.player.base.PlayerState
import com.drabelix.player.base.PlayerStateBuilder

/**
 * Hands the events of a player to its listeners so that each listener sees a state that already
 * holds every change the event stands for. Events posted while suspended are held back; the
 * outermost resume rebuilds the state once with [build] and then dispatches them in order.
 * Listeners added under "" receive every event.
 */
class ConsistentStateBuilder(
    private val build: (PlayerState) -> PlayerStateBuilder,
) : EventListener {
    private var state: PlayerState = PlayerState.EMPTY

    private var suspendCount = 0

    private var dispatching = false

    private val pending = ArrayList<Event>()

    private val listeners = LinkedHashMap<String, MutableList<EventListener>>()

    fun getState(): PlayerState = state

    fun addEventListener(eventName: String, listener: EventListener) {
        val list = listeners.getOrPut(eventName) { ArrayList() }
        // Kept once per name; a listener under both a name and the empty name gets that event
        // twice.
        if (!list.contains(listener)) {
            list += listener
        }
    }

    fun removeEventListener(eventName: String, listener: EventListener) {
        listeners[eventName]?.remove(listener)
    }

    /** Holds back events until the matching [resume]; calls nest. */
    fun suspend() {
        suspendCount++
    }

    fun resume() {
        if (suspendCount > 0) {
            suspendCount--
        }
        flush()
    }

    override fun onEvent(event: Event) {
        pending += event
        flush()
    }

    private fun flush() {
        // Events posted by listeners while dispatching are taken by the loop below.
        if (suspendCount > 0 || dispatching || pending.isEmpty()) {
            return
        }
        dispatching = true
        try {
            // Example: a listener posts B while A is dispatched; B waits in pending, then the next
            // round builds a fresh state and dispatches B.
            while (pending.isNotEmpty() && suspendCount == 0) {
                state = build(state).build()
                // Copied then cleared so events posted during dispatch fall into the next round.
                val events = pending.toList()
                pending.clear()
                for (event in events) {
                    dispatch(event)
                }
            }
        } finally {
            // Reset in finally so an exception from build or a listener does not leave every later
            // flush returning early.
            dispatching = false
        }
    }

    private fun dispatch(event: Event) {
        // Copied so listeners may add or remove listeners mid-dispatch.
        val named = listeners[event.name]?.toList().orEmpty()
        val all = listeners[""]?.toList().orEmpty()
        for (listener in named + all) {
            listener.onEvent(event)
        }
    }
}
