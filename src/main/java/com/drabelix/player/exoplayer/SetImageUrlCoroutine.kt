/*
 * Loads a poster image through the player's data source stack and shows it in an ImageView with
 * Glide. The bytes are read fully on the IO dispatcher and the stream is then closed, while view
 * changes run on the main dispatcher. Any failure other than cancellation hides and clears the
 * view.
 */
package com.drabelix.player.exoplayer

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.RequestManager
import com.google.android.exoplayer2.upstream.DataSourceInputStream
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.util.Util
import java.net.URI
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun setImageUrlCoroutine(player: PlayerExoPlayer, uri: URI, imageView: ImageView, requestManager: RequestManager) {
    try {
        val dataSource = player.components.dataSourceFactory
            .buildDataSourceFactory(null)
            .createDataSource()
        val dataSpec = DataSpec.Builder()
            .setUri(uri.toString())
            .build()
        val inputSource = DataSourceInputStream(dataSource, dataSpec)
        val posterImage: ByteArray
        try {
            posterImage =
                withContext(Dispatchers.IO) {
                    Util.toByteArray(inputSource)
                }
        } finally {
            // Runs even when the read fails or is cancelled, so the stream is released on every
            // path.
            Util.closeQuietly(inputSource)
        }
        withContext(Dispatchers.Main) {
            imageView.visibility = View.VISIBLE
            requestManager.load(posterImage).into(imageView)
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        withContext(Dispatchers.Main) {
            logger.w("Failed to load poster $uri", e)
            imageView.visibility = View.GONE
            imageView.setImageDrawable(null)
            requestManager.clear(imageView)
        }
    }
}
