package com.drabelix.player.base

/**
 * Posted when a track was removed (for listeners of any track type).
 */
class RemoveTrackEvent(val track: Track) : Event()
