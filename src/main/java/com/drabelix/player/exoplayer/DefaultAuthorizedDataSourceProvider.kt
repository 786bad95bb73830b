/*
 * Builds one data source factory per authorization. The HTTP layer applies the adapter made for
 * that authorization to each request, and the caller's wrap function stacks further sources on top
 * of that layer.
 */
package com.drabelix.player.exoplayer

import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.drabelix.player.base.SourceAuthorization

/**
 * Wraps [baseFactory] so each request gets the authorization, and builds full data sources from
 * that with [wrap] (e.g. adding local files and a cache).
 */
open class DefaultAuthorizedDataSourceProvider(
    private val baseFactory: HttpDataSource.Factory,
    private val adapterFactory: AuthorizedDataSpecAdapter.Factory,
    private val wrap: (HttpDataSource.Factory) -> DataSource.Factory,
) : AuthorizedDataSourceProvider {
    /**
     * wrap gets a new authorized HTTP factory on every call, so every layer it adds fetches with
     * this same authorization.
     */
    override fun buildDataSourceFactory(authorization: SourceAuthorization?): DataSource.Factory =
        wrap(buildHttpDataSourceFactory(authorization))

    override fun buildHttpDataSourceFactory(authorization: SourceAuthorization?): HttpDataSource.Factory =
        AuthorizedHttpDataSource.Factory(baseFactory, adapterFactory.create(authorization))
}
