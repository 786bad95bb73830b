package com.drabelix.player.base

import java.io.Serializable

/**
 * Thumbnails base class
 */

abstract class SourceThumbnails : Serializable {
    /**
     * Type of Thumbnails, see [SourceThumbnailsBackstage.TYPE] or [SourceThumbnailsStreamOne.TYPE]
     */

    abstract val type: String

    /**
     * see [buildUpon]
     */

    abstract class Builder {
        /**
         * Subclasses narrow the return type, so callers get the concrete thumbnails class without
         * a cast.
         */
        abstract fun build(): SourceThumbnails
    }

    /**
     * Modifies a [SourceThumbnails] instance, calling [build] will return a new [SourceThumbnails]
     */

    abstract fun buildUpon(): Builder
}
