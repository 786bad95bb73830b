package com.drabelix.player.base

/**
 * Posted when the duration of the media has changed.
 */
class DurationChangeEvent : Event()
