/*
 * Fills a PlayerException builder for a casting request that cannot be honoured, naming the
 * casting type in the message and attaching the player's loaded source.
 */
package com.drabelix.player.exoplayer

import com.drabelix.player.base.CastingType
import com.drabelix.player.base.PlayerException

private class CastToDeviceBuilderAction(private val type: CastingType, private val player: PlayerExoPlayer) :
    (PlayerException.Builder) -> Unit {
    override fun invoke(builder: PlayerException.Builder) {
        builder.setCode("F00")
        builder.setMessage("Casting to $type not supported")
        builder.setSource(player.loadedSource)
        builder.setEngine(engineName)
    }
}
