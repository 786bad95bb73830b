package com.drabelix.player.base

/**
 * Posted when the current time has changed.
 */
class TimeUpdateEvent : Event()
