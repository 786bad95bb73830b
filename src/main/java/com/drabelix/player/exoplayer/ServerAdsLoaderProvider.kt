/*
 * A single-method interface that turns a source with server-inserted ads, its SSAI details if any,
 * and its media item into the media source to play.
 */
package com.drabelix.player.exoplayer

import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.MediaSource
import com.drabelix.player.base.Source
import com.drabelix.player.base.SourceSsai

/**
 * Builds the media source of a source with server-side ads.
 */
fun interface ServerAdsLoaderProvider {
    fun buildServerAdsSource(
        player: PlayerExoPlayer,
        mediaSourceFactory: MediaSource.Factory,
        source: Source,
        ssai: SourceSsai?,
        mediaItem: MediaItem,
    ): MediaSource
}
