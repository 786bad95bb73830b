/*
 * Turns a source's authorization into the per-request adapter that the authorized HTTP data source
 * applies.
 */
package com.drabelix.player.exoplayer

import com.drabelix.player.base.SourceAuthorization
import com.drabelix.player.base.SourceAuthorizationHeaders

/**
 * Header authorizations add their headers to every request; any other authorization leaves
 * requests as they are.
 */
open class DefaultDataSpecAdapterFactory : AuthorizedDataSpecAdapter.Factory {
    override fun create(authorization: SourceAuthorization?): AuthorizedDataSpecAdapter =
        when (authorization) {
            is SourceAuthorizationHeaders -> AuthorizedDataSpecAdapter { it.withAdditionalHeaders(authorization.headers) }
            else -> AuthorizedDataSpecAdapter { it }
        }
}
