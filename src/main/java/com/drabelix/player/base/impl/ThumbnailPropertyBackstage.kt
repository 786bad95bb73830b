/*
 * build reads the sprite settings once: with time codes it fixes every frame up front in a
 * ThumbnailPropertyStatic, otherwise it returns an Interval that computes frames per request. Both
 * share buildFrame for the sprite coordinates.
 */
package com.drabelix.player.base.impl

import com.drabelix.player.base.Source
import com.drabelix.player.base.SourceThumbnailOrientation
import com.drabelix.player.base.SourceThumbnailsBackstage
import com.drabelix.player.base.Thumbnail
import java.net.URI

/**
 * Thumbnails cut from one sprite image of equally sized frames: the n-th frame shows the player
 * time of the n-th time code, or n times the interval (milliseconds). Frames run left to right in
 * rows of gridCols (all in one row for HORIZONTAL, one column for VERTICAL).
 */
object ThumbnailPropertyBackstage {

    object Provider : ThumbnailPropertyProvider {
        /**
         * Returns null for sources without Backstage thumbnails, so a registry moves on.
         */
        override fun build(source: Source): ThumbnailPropertyBase? {
            return (source.thumbnails as? SourceThumbnailsBackstage)?.let {
                ThumbnailPropertyBackstage.build(it)
            }
        }
    }

    fun build(sprite: SourceThumbnailsBackstage): ThumbnailPropertyBase? {
        // Without an image or a frame size there are no thumbnails.
        val image = sprite.image ?: return null
        val frame = sprite.frame ?: return null
        return if (sprite.timeCodes.isNotEmpty()) {
            // Sorted, so each frame ends where the next starts and the last never ends; sprite
            // positions follow the sorted order. Example: codes [20, 0, 10] give 0 to 10, 10 to 20
            // and 20 onward at indexes 0, 1, 2.
            val starts = sprite.timeCodes.sorted()
            ThumbnailPropertyStatic(starts.mapIndexed { index, start ->
                buildFrame(sprite, image, index, start, starts.getOrNull(index + 1) ?: Double.POSITIVE_INFINITY)
            })
        } else {
            // Zero, negative, infinite or NaN intervals yield no thumbnails.
            val interval = sprite.interval?.takeIf { it > 0.0 && !it.isInfinite() } ?: return null
            Interval(sprite, image, interval)
        }
    }

    private fun buildFrame(sprite: SourceThumbnailsBackstage, image: URI, index: Int, start: Double, end: Double): Thumbnail {
        // build returns before this whenever frame is null.
        val frame = sprite.frame!!
        // gridCols is kept at least 1 to avoid division by zero. Example: with 5 columns and
        // 160x90 frames, index 7 sits at x 320, y 90.
        val columns = when (sprite.orientation) {
            SourceThumbnailOrientation.HORIZONTAL -> Int.MAX_VALUE
            SourceThumbnailOrientation.VERTICAL -> 1
            else -> sprite.gridCols.coerceAtLeast(1)
        }
        return Thumbnail.Builder().apply {
            url = image
            this.start = start
            this.end = end
            width = frame.width
            height = frame.height
            x = (index % columns) * frame.width
            y = (index / columns) * frame.height
        }.build()
    }

    /**
     * Frames at a fixed interval, for as many frames as the player asks for.
     */
    private class Interval(
        private val sprite: SourceThumbnailsBackstage,
        private val image: URI,
        private val interval: Double,
    ) : ThumbnailPropertyBase {
        override suspend fun getImagesToPreload(): Collection<URI> = listOf(image)

        override suspend fun getThumbnails(positions: DoubleArray): Array<Thumbnail?> = Array(positions.size) {
            // Truncates to the frame index, with negative positions clamped to 0. Example:
            // interval 10000 and position 25000 give frame 2, covering 20000 to 30000.
            val index = (positions[it] / interval).toInt().coerceAtLeast(0)
            buildFrame(sprite, image, index, index * interval, (index + 1) * interval)
        }

        override fun release() {}
    }
}
