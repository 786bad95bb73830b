/*
 * Keeps the default handling of server ads, except that a SourceSsaiGoogleDai source stops with a
 * PlayerException before any media source is built.
 */
package com.drabelix.player.exoplayer

import android.content.Context
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.MediaSource
import com.drabelix.player.base.PlayerException
import com.drabelix.player.base.Source
import com.drabelix.player.base.SourceSsai
import com.drabelix.player.base.SourceSsaiGoogleDai

/**
 * Server-side ads inserted by ExoPlayer itself rather than by the server ads managers. Google DAI
 * that way needs ExoPlayer's IMA extension, which this build lacks, so such a source fails to
 * load; other sources play their stream as is.
 */
open class NativeServerAdsLoaderProvider(protected val context: Context) : DefaultServerAdsLoaderProvider() {
    override fun buildServerAdsSource(
        player: PlayerExoPlayer,
        mediaSourceFactory: MediaSource.Factory,
        source: Source,
        ssai: SourceSsai?,
        mediaItem: MediaItem,
    ): MediaSource {
        if (ssai is SourceSsaiGoogleDai) {
            // The error carries code F00, this engine's name and the source, so the caller can
            // tell which source failed and why.
            throw PlayerException {
                code = "F00"
                message = "Native Google DAI is not available"
                engine = engineName
                this.source = source
            }
        }
        // Other SSAI types, and sources with no SSAI, build the plain stream.
        return super.buildServerAdsSource(player, mediaSourceFactory, source, ssai, mediaItem)
    }
}
