/*
 * Builds a downloader for a download request by reading a JSON object from the request data: the
 * serialized source, its authorization and the ids of the text tracks to fetch. ExoPlayer's
 * default downloader fetches the stream itself, and a progressive downloader fetches each chosen
 * text track. When there are such tracks, a composite downloads them one after another, after the
 * stream. Every downloader writes through a cache factory from the authorized data source
 * provider, which must return a CacheDataSource.Factory.
 */
package com.drabelix.player.exoplayer

import android.net.Uri
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.offline.DefaultDownloaderFactory
import com.google.android.exoplayer2.offline.DownloadRequest
import com.google.android.exoplayer2.offline.Downloader
import com.google.android.exoplayer2.offline.DownloaderFactory
import com.google.android.exoplayer2.offline.ProgressiveDownloader
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.drabelix.player.base.Source
import com.drabelix.player.base.SourceSerializer
import com.drabelix.player.base.buildUpon
import org.json.JSONObject

/**
 * Downloads the stream of a request together with the text tracks listed in its data (see
 * OfflineServiceManager), through data sources that carry the source's authorization and write
 * into the download cache.
 */
class SourceDownloaderFactory(
    private val serializer: SourceSerializer,
    private val dataSourceFactory: AuthorizedDataSourceProvider,
) : DownloaderFactory {

    override fun createDownloader(request: DownloadRequest): Downloader {
        // Empty data yields no JSON. The source is then null, the cache factory gets no
        // authorization and no text track is added.
        val json = request.data.takeIf { it.isNotEmpty() }?.let { JSONObject(String(it, Charsets.UTF_8)) }
        val authorization = json?.optJSONObject("authorization")?.let { serializer.toSourceAuthorization(it) }
        // The separately stored authorization is put back onto the deserialized source.
        val source = json?.optJSONObject("source")?.let { serializer.toSource(it).buildUpon { this.authorization = authorization } }
        val subtitleIds = json?.optJSONArray("subtitles")?.let { array -> (0 until array.length()).map { array.getString(it) } }.orEmpty()
        // Runnable::run makes the default downloader do its work on the thread that calls
        // download, not on a pool.
        val main = DefaultDownloaderFactory(cacheFactory(source), Runnable::run).createDownloader(request)
        // Only tracks that are listed in the data and have a URL are kept. A track's own
        // authorization wins over the source's.
        val subtitles = source?.textTracks.orEmpty().filter { it.id in subtitleIds && it.url != null }.map { track ->
            val item = MediaItem.Builder().setUri(Uri.parse(track.url.toString())).build()
            ProgressiveDownloader(item, cacheFactory(source, track.authorization ?: source?.authorization))
        }
        return if (subtitles.isEmpty()) main else CompositeDownloader(listOf(main) + subtitles)
    }

    /**
     * Throws IllegalStateException when the provider returns any other factory type, because both
     * kinds of downloader here take a CacheDataSource.Factory.
     */
    private fun cacheFactory(source: Source?, authorization: com.drabelix.player.base.SourceAuthorization? = source?.authorization): CacheDataSource.Factory =
        dataSourceFactory.buildDataSourceFactory(authorization) as? CacheDataSource.Factory
            ?: throw IllegalStateException("Downloads need a caching data source factory")

    /**
     * Runs its downloaders one after the other, reporting the progress of the whole.
     */
    private class CompositeDownloader(private val downloaders: List<Downloader>) : Downloader {
        // Volatile because cancel may read it from another thread while download is running.
        @Volatile
        private var current: Downloader? = null

        override fun download(progressListener: Downloader.ProgressListener?) {
            downloaders.forEachIndexed { index, downloader ->
                current = downloader
                downloader.download { contentLength, bytesDownloaded, percentDownloaded ->
                    val total = (index * 100f + percentDownloaded.coerceAtLeast(0f)) / downloaders.size
                    progressListener?.onProgress(contentLength, bytesDownloaded, total)
                }
            }
            current = null
        }

        // Only the downloader running at that moment is cancelled.
        override fun cancel() {
            current?.cancel()
        }

        override fun remove() {
            downloaders.forEach { it.remove() }
        }
    }
}
