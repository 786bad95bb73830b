package com.drabelix.player.base

/**
 * Posted when playback has moved to a casting device.
 */
class CastingStarted : Event()
