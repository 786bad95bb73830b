package com.drabelix.player.base.impl

import com.drabelix.player.base.Thumbnail
import java.net.URI
import java.net.URISyntaxException

/** A property that can be shared between components that are not aware of its lifecycle.
 * Useful for keeping a reference to the property while it is not known if the property is initialized yet.
 */
class ThumbnailPropertyProxy : ThumbnailPropertyBase {

    /**
     * Starts as the empty property so calls made before initialize delegate to it instead of
     * failing.
     */
    private var thumbnails: ThumbnailPropertyBase = ThumbnailPropertyEmpty

    /** Link up with the real [thumbnails]. */
    fun initialize(thumbnails: ThumbnailPropertyBase) {
        // The previously linked property is released before being replaced; the first call
        // releases only the empty placeholder.
        this.thumbnails.release()
        this.thumbnails = thumbnails
    }

    /** Link up with a list of thumbnail definitions. */
    fun initialize(thumbnails: List<Thumbnail>) {
        initialize(ThumbnailPropertyStatic(thumbnails))
    }

    override suspend fun getImagesToPreload(): Collection<URI> = thumbnails.getImagesToPreload()

    @Throws(URISyntaxException::class)
    override suspend fun getThumbnails(positions: DoubleArray): Array<Thumbnail?> = thumbnails.getThumbnails(positions)

    override fun release() {
        thumbnails.release()
    }
}
