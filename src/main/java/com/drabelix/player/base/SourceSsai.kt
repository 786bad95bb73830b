package com.drabelix.player.base

import java.io.Serializable

/**
 * Base class for the options of the supported SSAI source handlers.
 */
abstract class SourceSsai : Serializable {
    /**
     * Convenience method to create a new builder from this instance.
     */
    abstract fun buildUpon(): Builder

    /**
     * Builder for [SourceSsai].
     */
    abstract class Builder {
        /**
         * Each handler's builder narrows this return type to its own options class, as
         * SourceSsaiGoogleDai.Builder does.
         */
        abstract fun build(): SourceSsai
    }
}
