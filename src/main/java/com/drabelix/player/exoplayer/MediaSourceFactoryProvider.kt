/*
 * A single-method interface, so a lambda can implement it, that builds a source's main stream from
 * a data source factory.
 */
package com.drabelix.player.exoplayer

import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.upstream.DataSource
import com.drabelix.player.base.Source

/**
 * Picks the media source factory of the main stream of a source.
 */
fun interface MediaSourceFactoryProvider {
    fun buildMediaSourceFactory(source: Source, dataSourceFactory: DataSource.Factory): MediaSource.Factory
}
