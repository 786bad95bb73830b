package com.drabelix.player.base

/**
 * Posted when an audio track changed, e.g. became selected.
 */
class ChangeAudioTrackEvent(val track: AudioTrack) : Event()
