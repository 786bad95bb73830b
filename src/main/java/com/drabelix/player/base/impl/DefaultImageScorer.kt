/*
 * A score is the negated log of the scale factor, so higher is better and the best score needs the
 * least scaling.
 */
package com.drabelix.player.base.impl

import com.drabelix.player.base.SourcePoster
import kotlin.math.abs
import kotlin.math.ln
import kotlin.math.max
import kotlin.math.min

/**
 * Prefers the poster that needs the least scaling to show in the view with [scaleType];
 * enlarging counts twice as much as shrinking. Without a known view size the largest poster wins,
 * and posters of unknown size rank last.
 */
class DefaultImageScorer(private val scaleType: ImageScaleType) : ImageScorer {
    override fun scoreImage(image: SourcePoster, width: Int, height: Int): ImageScorer.Score {
        if (image.width <= 0 || image.height <= 0) {
            // -Double.MAX_VALUE keeps an unsized image below every real score.
            return ImageScorer.Score(image.url, -Double.MAX_VALUE)
        }
        if (width <= 0 || height <= 0) {
            return ImageScorer.Score(image.url, image.width.toDouble() * image.height)
        }
        val scaleX = width.toDouble() / image.width
        val scaleY = height.toDouble() / image.height
        val scale = if (scaleType == ImageScaleType.FIT) min(scaleX, scaleY) else max(scaleX, scaleY)
        // Example, view 1000x500 with FIT: an image of 2000x1000 scales by 0.5 and costs 0.69; one
        // of 500x250 scales by 2 and costs 1.39, so the larger image wins.
        val cost = if (scale > 1.0) 2 * ln(scale) else abs(ln(scale))
        return ImageScorer.Score(image.url, -cost)
    }
}
