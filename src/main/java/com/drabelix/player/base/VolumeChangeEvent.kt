package com.drabelix.player.base

/**
 * Posted when the volume or the muted flag has changed.
 */
class VolumeChangeEvent : Event()
