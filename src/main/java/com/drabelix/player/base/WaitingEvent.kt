package com.drabelix.player.base

/**
 * Posted when playback waits for data.
 */
class WaitingEvent : Event()
