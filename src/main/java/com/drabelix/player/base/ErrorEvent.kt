package com.drabelix.player.base

/**
 * Posted when playback failed with [error].
 */
class ErrorEvent(val error: PlayerException) : Event()
