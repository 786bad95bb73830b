package com.drabelix.player.base

/**
 * An event that is posted once a seek has started.
 */
class SeekingEvent(
    val from: Double,
    val time: Double,
    val type: SeekType
) : Event()
