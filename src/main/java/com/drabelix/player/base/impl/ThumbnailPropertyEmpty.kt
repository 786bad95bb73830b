/*
 * A stateless object answering every request with nothing.
 */
package com.drabelix.player.base.impl

import com.drabelix.player.base.Thumbnail
import java.net.URI

/**
 * The thumbnails of a source without any.
 */
object ThumbnailPropertyEmpty : ThumbnailPropertyBase {
    override suspend fun getImagesToPreload(): Collection<URI> = emptyList()

    /**
     * One null per position, so the result still lines up with the input.
     */
    override suspend fun getThumbnails(positions: DoubleArray): Array<Thumbnail?> = arrayOfNulls(positions.size)

    override fun release() {}
}
