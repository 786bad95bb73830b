package com.drabelix.player.base

/**
 * Posted when a video track was removed.
 */
class RemoveVideoTrackEvent(val track: VideoTrack) : Event()
