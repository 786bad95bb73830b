/*
 * Factory binds an adapter to one authorization, possibly null; adaptDataSpec returns the DataSpec
 * to open in place of the given one.
 */
package com.drabelix.player.exoplayer

import com.google.android.exoplayer2.upstream.DataSpec
import com.drabelix.player.base.SourceAuthorization

/**
 * Adds an authorization to each request before it is opened.
 */
fun interface AuthorizedDataSpecAdapter {
    fun adaptDataSpec(dataSpec: DataSpec): DataSpec

    /**
     * Makes the adapter of one authorization.
     */
    fun interface Factory {
        fun create(authorization: SourceAuthorization?): AuthorizedDataSpecAdapter
    }
}
