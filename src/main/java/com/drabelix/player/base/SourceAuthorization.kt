/*
 * Serializable base; each subclass pairs with a Builder, so buildUpon then build produces a
 * changed copy.
 */
package com.drabelix.player.base

import java.io.Serializable

/**
 * How requests for a media source, its text tracks or its DRM licenses are authorized.
 */
abstract class SourceAuthorization : Serializable {
    abstract fun buildUpon(): Builder

    abstract class Builder {
        abstract fun build(): SourceAuthorization
    }
}
