/*
 * Maps playback positions to thumbnails from a fixed list, looking up each position on its own.
 * Positions before the first thumbnail's end or after the last one's start clamp to those ends;
 * otherwise a binary search over start times picks the latest thumbnail starting at or before the
 * position.
 */
package com.drabelix.player.base.impl

import com.drabelix.player.base.Thumbnail
import java.net.URI

/** A thumbnails property that maps times to a static list of thumbnails. */
class ThumbnailPropertyStatic(thumbnails: List<Thumbnail>) : ThumbnailPropertyBase {

    /**
     * Distinct non-null URLs, in HashSet order rather than input order.
     */
    private val allImages = thumbnails.mapNotNullTo(HashSet()) {
        it.url
    }.toList()

    private val sortedThumbnails = thumbnails.filter {
        it.start != null && it.end != null
    }.sortedBy {
        it.start
    }

    override suspend fun getImagesToPreload(): Collection<URI> {
        return allImages
    }

    override suspend fun getThumbnails(positions: DoubleArray): Array<Thumbnail?> = Array(positions.size) {
        getThumbnail(positions[it])
    }

    private fun getThumbnail(position: Double): Thumbnail? {
        val first = sortedThumbnails.firstOrNull() ?: return null
        if (position < (first.end ?: Double.MAX_VALUE)) {
            return first
        }
        val last = sortedThumbnails.lastOrNull() ?: return null
        if (position > (last.start ?: 0.0)) {
            return last
        }
        val result = sortedThumbnails.binarySearchBy(position) {
            it.start
        }
        if (result >= 0) {
            return sortedThumbnails[result]
        }
        var index = result.inv()
        if (index >= sortedThumbnails.size) {
            return last
        }
        if (index == 0) {
            return first
        }
        // Example: starts 0, 10 and 20 with position 15 give insertion point 2, so this returns
        // the thumbnail starting at 10.
        index--
        return sortedThumbnails[index]
    }

    override fun release() {}
}
