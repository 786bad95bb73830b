package com.drabelix.player.base

/**
 * Posted when a track was added (for listeners of any track type).
 */
class AddTrackEvent(val track: Track) : Event()
