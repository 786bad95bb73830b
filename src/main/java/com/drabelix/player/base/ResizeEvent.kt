package com.drabelix.player.base

/**
 * Posted when the video size or the scaling of the view has changed.
 */
class ResizeEvent : Event()
