package com.drabelix.player.base

/**
 * Posted when the playback rate has changed.
 */
class RateChangeEvent : Event()
