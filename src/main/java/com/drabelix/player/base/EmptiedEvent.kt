package com.drabelix.player.base

/**
 * Posted when the media has been unloaded.
 */
class EmptiedEvent : Event()
