package com.drabelix.player.exoplayer

import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.drabelix.player.base.SourceAuthorization

/**
 * Builds data sources whose requests carry an authorization.
 */
interface AuthorizedDataSourceProvider {
    /** Data sources for media, text tracks and images. */
    fun buildDataSourceFactory(authorization: SourceAuthorization?): DataSource.Factory

    /** Plain HTTP data sources, e.g. for DRM license requests. */
    fun buildHttpDataSourceFactory(authorization: SourceAuthorization?): HttpDataSource.Factory
}
