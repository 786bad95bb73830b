/*
 * Wraps another thumbnail provider. For sources with an offline content id, each thumbnail handed
 * out carries its image bytes, loaded through a data source built with the source's authorization.
 * Loaded images are cached per URL inside the wrapper for as long as it lives. Releasing the
 * wrapper clears that cache before releasing the wrapped thumbnails.
 */
package com.drabelix.player.exoplayer

import com.drabelix.player.base.Source
import com.drabelix.player.base.Thumbnail
import com.drabelix.player.base.impl.ThumbnailPropertyBase
import com.drabelix.player.base.impl.ThumbnailPropertyLoader
import com.drabelix.player.base.impl.ThumbnailPropertyProvider
import java.net.URI

/**
 * For downloaded sources, the thumbnails of [provider] come with their image data, loaded through
 * [dataSourceFactory] (which reads the download cache), since a view cannot fetch them offline.
 * Other sources get the thumbnails of [provider] as they are.
 */
class ThumbnailPropertyProviderOffline(
    private val provider: ThumbnailPropertyProvider,
    private val dataSourceFactory: AuthorizedDataSourceProvider,
) : ThumbnailPropertyProvider {

    override fun build(source: Source): ThumbnailPropertyBase? {
        val thumbnails = provider.build(source) ?: return null
        if (source.offlineContentId == null) {
            return thumbnails
        }
        return WithImageData(thumbnails, DefaultThumbnailsLoader(dataSourceFactory.buildDataSourceFactory(source.authorization)))
    }

    private class WithImageData(
        private val base: ThumbnailPropertyBase,
        private val loader: ThumbnailPropertyLoader,
    ) : ThumbnailPropertyBase {
        /**
         * Keyed by image URL, so thumbnails that point at the same image share one load. Failed
         * loads are not stored and are tried again on the next request.
         */
        private val images = HashMap<URI, Thumbnail>()

        override suspend fun getImagesToPreload(): Collection<URI> = base.getImagesToPreload()

        override suspend fun getThumbnails(positions: DoubleArray): Array<Thumbnail?> =
            base.getThumbnails(positions).map { thumbnail -> thumbnail?.let { withImageData(it) } }.toTypedArray()

        /**
         * Images are loaded once per URL; a failed load leaves the thumbnail without data.
         */
        private suspend fun withImageData(thumbnail: Thumbnail): Thumbnail {
            // A thumbnail with no URL, or one that already has bytes, is returned unchanged.
            val url = thumbnail.url ?: return thumbnail
            if (thumbnail.imageData != null) return thumbnail
            val image = images[url] ?: try {
                val (mimeType, data) = loader.loadImage(url)
                Thumbnail.Builder().apply {
                    this.mimeType = mimeType
                    imageData = data
                }.build().also { images[url] = it }
            } catch (e: java.io.IOException) {
                logger.w("Thumbnail image $url not available offline", e)
                return thumbnail
            }
            // A MIME type already on the thumbnail takes precedence over the loaded one. The bytes
            // always come from the cached image.
            return thumbnail.buildUpon().apply {
                mimeType = mimeType ?: image.mimeType
                imageData = image.imageData
            }.build()
        }

        override fun release() {
            images.clear()
            base.release()
        }
    }
}
