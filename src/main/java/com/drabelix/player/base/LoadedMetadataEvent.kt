package com.drabelix.player.base

/**
 * Posted when the duration and tracks of the media are known.
 */
class LoadedMetadataEvent : Event()
