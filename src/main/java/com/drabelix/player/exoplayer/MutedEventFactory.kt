/*
 * Supplies a new VolumeChangeEvent on each call, as a no-argument event factory.
 */
package com.drabelix.player.exoplayer

import com.drabelix.player.base.Event
import com.drabelix.player.base.VolumeChangeEvent

private object MutedEventFactory : () -> Event {
    override fun invoke(): Event {
        return VolumeChangeEvent()
    }
}
