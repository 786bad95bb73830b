package com.drabelix.player.base

/**
 * Posted when an audio track was added.
 */
class AddAudioTrackEvent(val track: AudioTrack) : Event()
