package com.drabelix.player.base

/**
 * Compatibility counterpart of [ChangeTextTrackEvent].
 */
class TextTrackChangeEvent(val track: TextTrack) : Event()
