package com.drabelix.player.base

/**
 * Posted when a text track changed, e.g. became selected.
 */
class ChangeTextTrackEvent(val track: TextTrack) : Event()
