package com.drabelix.player.base

/**
 * Posted when an audio track was removed.
 */
class RemoveAudioTrackEvent(val track: AudioTrack) : Event()
