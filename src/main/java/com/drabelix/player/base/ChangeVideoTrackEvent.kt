package com.drabelix.player.base

/**
 * Posted when a video track changed, e.g. became selected.
 */
class ChangeVideoTrackEvent(val track: VideoTrack) : Event()
