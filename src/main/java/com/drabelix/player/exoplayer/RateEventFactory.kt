/*
 * Supplies a new RateChangeEvent on each call, as an event factory.
 */
package com.drabelix.player.exoplayer

import com.drabelix.player.base.Event
import com.drabelix.player.base.RateChangeEvent

private object RateEventFactory : () -> Event {
    override fun invoke(): Event {
        return RateChangeEvent()
    }
}
