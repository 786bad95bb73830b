package com.drabelix.player.base

/**
 * Posted when a text track was removed.
 */
class RemoveTextTrackEvent(val track: TextTrack) : Event()
