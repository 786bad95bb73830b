package com.drabelix.player.base

/**
 * Compatibility counterpart of [ChangeAudioTrackEvent].
 */
class AudioTrackChangeEvent(val track: AudioTrack) : Event()
