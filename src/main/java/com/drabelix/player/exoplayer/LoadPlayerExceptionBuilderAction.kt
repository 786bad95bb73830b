/*
 * Fills a PlayerException builder from a caught exception, attaching the player's loaded source
 * and keeping the exception itself as the cause.
 */
package com.drabelix.player.exoplayer

import com.drabelix.player.base.PlayerException

private class LoadPlayerExceptionBuilderAction(private val exception: Exception, private val player: PlayerExoPlayer) :
    (PlayerException.Builder) -> Unit {
    override fun invoke(builder: PlayerException.Builder) {
        builder.setCode("F00")
        builder.setMessage(exception.message ?: "Playback failed")
        // Only the simple class name is recorded, so the package part of the exception type is
        // dropped.
        builder.setNativeCode(exception.javaClass.simpleName)
        builder.setEngine(engineName)
        builder.setSource(player.loadedSource)
        builder.setCause(exception)
    }
}
