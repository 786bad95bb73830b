/*
 * Per-source thumbnail lookup, answering a whole batch of positions at once, with release to free
 * what it holds.
 */
package com.drabelix.player.base.impl

import com.drabelix.player.base.Thumbnail
import java.net.URI
import java.net.URISyntaxException

/**
 * Finds the thumbnails of the loaded source.
 */
interface ThumbnailPropertyBase {
    /** The images worth loading ahead, so thumbnails show without delay. */
    suspend fun getImagesToPreload(): Collection<URI>

    /** The thumbnail at each of the player times [positions], or null where there is none. */
    @Throws(URISyntaxException::class)
    suspend fun getThumbnails(positions: DoubleArray): Array<Thumbnail?>

    /**
     * Frees what the property holds once it is no longer used.
     */
    fun release()
}
