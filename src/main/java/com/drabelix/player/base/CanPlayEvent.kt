package com.drabelix.player.base

/**
 * Posted when enough data is buffered for playback to start.
 */
class CanPlayEvent : Event()
