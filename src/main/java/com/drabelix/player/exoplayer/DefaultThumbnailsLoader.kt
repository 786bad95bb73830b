/*
 * Fetches a thumbnail's bytes and MIME type through an ExoPlayer DataSource. loadImage moves the
 * blocking work onto the IO dispatcher. There, loadImageSync opens a stream, takes the type from
 * the response headers and reads the body to its end.
 */
package com.drabelix.player.exoplayer

import android.net.Uri
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DataSourceInputStream
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.util.Util
import com.drabelix.player.base.MimeType
import com.drabelix.player.base.impl.ThumbnailPropertyLoader
import java.net.URI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DefaultThumbnailsLoader(
    private val dataSourceFactory: DataSource.Factory,
) : ThumbnailPropertyLoader {

    private fun loadImageSync(uri: URI): Pair<MimeType?, ByteArray> {
        val dataSource = dataSourceFactory.createDataSource()
        val dataSpec = DataSpec(uri.toUri())

        val inputStream = DataSourceInputStream(dataSource, dataSpec)

        try {
            inputStream.open()

            // Headers are read only after open, once a response exists. A missing Content-Type
            // header passes null to MimeType.parse.
            val mimetype = MimeType.parse(dataSource.responseHeaders["Content-Type"]?.firstOrNull())
            val data = Util.toByteArray(inputStream)
            return mimetype to data
        } finally {
            Util.closeQuietly(inputStream)
        }

    }

    override suspend fun loadImage(uri: URI): Pair<MimeType?, ByteArray> = withContext(Dispatchers.IO) {
        loadImageSync(uri)
    }
}

private fun URI.toUri(): Uri = Uri.parse(toString())
