/*
 * Serializable base for ad settings; buildUpon returns a builder whose build makes a new instance.
 */
package com.drabelix.player.base

import java.io.Serializable

/**
 * Client-side advertisements of a [Source], such as [SourceImaAds] or [SourceSimpleAds].
 */
abstract class SourceAds : Serializable {
    abstract fun buildUpon(): Builder

    abstract class Builder {
        abstract fun build(): SourceAds
    }
}
