package com.drabelix.player.base

/**
 * Posted when a text track was added.
 */
class AddTextTrackEvent(val track: TextTrack) : Event()
