/*
 * Three preload choices; the enum's ordinal follows this declaration order.
 */
package com.drabelix.player.base

/**
 * How much a loaded source buffers before playback is requested.
 */
enum class PreloadMode {
    AUTO,
    METADATA,
    NONE,
}
