/*
 * Picks the smaller (FIT) or larger (FILL) scale factor in DefaultImageScorer.
 */
package com.drabelix.player.base.impl

/**
 * How an image is scaled into its view: FIT shows all of it, FILL covers the whole view.
 */
enum class ImageScaleType {
    FIT,
    FILL,
}
