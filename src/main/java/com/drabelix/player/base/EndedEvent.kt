package com.drabelix.player.base

/**
 * Posted when playback has reached the end of the media.
 */
class EndedEvent : Event()
