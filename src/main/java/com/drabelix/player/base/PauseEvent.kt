package com.drabelix.player.base

/**
 * Posted when playback has been paused.
 */
class PauseEvent : Event()
