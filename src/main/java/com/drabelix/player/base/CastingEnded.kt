package com.drabelix.player.base

/**
 * Posted when playback has come back from a casting device.
 */
class CastingEnded : Event()
