package com.drabelix.player.base

/**
 * Posted when playback is running.
 */
class PlayingEvent : Event()
