package com.drabelix.player.base

/**
 * Posted when playback has been requested.
 */
class PlayEvent : Event()
