/*
 * Chooses the ExoPlayer media source factory for a source's main stream from detectContentType.
 * MediaItemConverter uses the same detection for the item's mime type, so the two agree on the
 * format.
 */
package com.drabelix.player.exoplayer

import android.net.Uri
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.util.Util
import com.drabelix.player.base.ManifestDash
import com.drabelix.player.base.ManifestHls
import com.drabelix.player.base.ManifestSmoothStreaming
import com.drabelix.player.base.Source

/**
 * DASH, HLS, Smooth Streaming or progressive media, by the mime type of the source or else by its
 * URL. Text tracks are not handled here: MediaSourceCreator adds them.
 */
open class DefaultMediaSourceFactoryProvider : MediaSourceFactoryProvider {

    override fun buildMediaSourceFactory(source: Source, dataSourceFactory: DataSource.Factory): MediaSource.Factory =
        when (detectContentType(source)) {
            // All four factories share the given data source factory, so manifests and media are
            // fetched the same way.
            C.CONTENT_TYPE_DASH -> DashMediaSource.Factory(dataSourceFactory)
            C.CONTENT_TYPE_HLS -> HlsMediaSource.Factory(dataSourceFactory)
            C.CONTENT_TYPE_SS -> SsMediaSource.Factory(dataSourceFactory)
            else -> ProgressiveMediaSource.Factory(dataSourceFactory)
        }

    companion object {
        /**
         * The C.CONTENT_TYPE_ of [source]: a known manifest mime type wins, then the URL (such as
         * a .mpd, .m3u8 or .ism path), else progressive.
         */
        fun detectContentType(source: Source): Int {
            val mimeType = source.mimeType
            return when {
                // Manifest mime types are tried first, so a DASH mime type on a URL ending in
                // .m3u8 still gives DASH.
                ManifestDash.matches(mimeType) -> C.CONTENT_TYPE_DASH
                ManifestHls.matches(mimeType) -> C.CONTENT_TYPE_HLS
                ManifestSmoothStreaming.matches(mimeType) -> C.CONTENT_TYPE_SS
                // Any other mime type means progressive without looking at the URL. For example,
                // video/mp4 on a .mpd URL plays progressively.
                mimeType != null -> C.CONTENT_TYPE_OTHER
                else -> source.url?.let { Util.inferContentType(Uri.parse(it.toString())) } ?: C.CONTENT_TYPE_OTHER
            }
        }
    }
}
