/*
 * Gives the media source of a source whose ads are already in its stream, built like any main
 * stream.
 */
package com.drabelix.player.exoplayer

import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.MediaSource
import com.drabelix.player.base.Source
import com.drabelix.player.base.SourceSsai

/**
 * The server ads managers have already turned the source into the stream with the ads inserted,
 * so the stream plays as the main source.
 */
open class DefaultServerAdsLoaderProvider : ServerAdsLoaderProvider {
    /**
     * A MediaSourceCreator builds from the source itself, with its download and SSAI flags. Any
     * other factory sees only the media item.
     */
    override fun buildServerAdsSource(
        player: PlayerExoPlayer,
        mediaSourceFactory: MediaSource.Factory,
        source: Source,
        ssai: SourceSsai?,
        mediaItem: MediaItem,
    ): MediaSource =
        // Only the main stream: the caller adds the text tracks and client ads around it.
        (mediaSourceFactory as? MediaSourceCreator)?.createMediaSource(source, mediaItem, forDownload = true, forSsai = true)
            ?: mediaSourceFactory.createMediaSource(mediaItem)
}
