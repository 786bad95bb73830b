package com.drabelix.player.base

/**
 * Posted when loading of a source starts.
 */
class LoadStartEvent : Event()
