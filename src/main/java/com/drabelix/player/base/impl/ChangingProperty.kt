/*
 * Holds a value and posts a newly built event whenever setValue stores a different one.
 */
package com.drabelix.player.base.impl

import com.drabelix.player.base.Event
import com.drabelix.player.base.EventListener

/**
 * A value that posts the event made by [eventFactory] whenever it changes.
 */
class ChangingProperty<T>(
    private val events: EventListener,
    initial: T,
    private val eventFactory: () -> Event,
) {
    private var value: T = initial

    fun getValue(): T = value

    fun setValue(value: T) {
        if (this.value == value) {
            return
        }
        // Stored before posting, so listeners that read getValue see the new value.
        this.value = value
        events.onEvent(eventFactory())
    }
}
