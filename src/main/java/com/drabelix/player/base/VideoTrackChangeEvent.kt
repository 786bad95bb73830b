package com.drabelix.player.base

/**
 * Compatibility counterpart of [ChangeVideoTrackEvent].
 */
class VideoTrackChangeEvent(val track: VideoTrack) : Event()
