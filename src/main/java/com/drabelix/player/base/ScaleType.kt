/*
 * Three fit modes; a Kotlin when over them must cover all three.
 */
package com.drabelix.player.base

/**
 * How the video is fitted into the view.
 */
enum class ScaleType {
    FIT,
    STRETCH,
    ZOOM,
}
