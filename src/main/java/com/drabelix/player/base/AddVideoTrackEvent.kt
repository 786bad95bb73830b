package com.drabelix.player.base

/**
 * Posted when a video track was added.
 */
class AddVideoTrackEvent(val track: VideoTrack) : Event()
