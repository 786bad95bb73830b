/*
 * Supplies a new VolumeChangeEvent on each call, the same output as the muted factory.
 */
package com.drabelix.player.exoplayer

import com.drabelix.player.base.Event
import com.drabelix.player.base.VolumeChangeEvent

private object VolumeEventFactory : () -> Event {
    override fun invoke(): Event {
        return VolumeChangeEvent()
    }
}
