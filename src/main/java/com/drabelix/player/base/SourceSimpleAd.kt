package com.drabelix.player.base

import java.io.Serializable
import java.net.URI

/**
 * Represents a concrete ad that should play on a simple ad break.
 */
open class SourceSimpleAd protected constructor(builder: Builder) : Serializable {
    /**
     * The URL of the ad.
     */
    val url: URI = builder.url ?: throw IllegalStateException("Missing SourceSimpleAd.url")

    /**
     * The MIME type of the ad. May be `null`.
     */
    val mimeType: MimeType? = builder.mimeType

    /**
     * The preferred duration of the ad.
     */
    val duration: Double = builder.duration

    /**
     * Convenience method to create a new builder from this instance.
     */
    open fun buildUpon(): Builder {
        val builder = Builder()
        builder.applyFrom(this)
        return builder
    }

    /**
     * Durations compare as IEEE doubles, so 0.0 equals -0.0 and an ad with a NaN duration never
     * equals another ad.
     */
    override fun equals(other: Any?): Boolean {
        return other is SourceSimpleAd
            && url == other.url
            && mimeType == other.mimeType
            && duration == other.duration
    }

    /**
     * Only the URL is hashed. Ads that differ only in MIME type or duration share a hash, which
     * stays consistent with equals.
     */
    override fun hashCode(): Int {
        return url.hashCode()
    }

    override fun toString(): String {
        return url.toString()
    }

    /**
     * Builder for [SourceSimpleAd].
     */
    open class Builder {
        /**
         * The URL of the ad. May be `null` during the creation process, but [build] throws an exception
         * when no URL is set.
         */
        var url: URI? = null

        /**
         * The MIME type of the ad. May be `null`.
         */
        var mimeType: MimeType? = null

        /**
         * The preferred duration of the ad.
         */
        var duration: Double = 0.0

        open fun applyFrom(source: SourceSimpleAd) {
            url = source.url
            mimeType = source.mimeType
            duration = source.duration
        }

        /**
         * Throws IllegalStateException when url was never set; mimeType may stay null and duration
         * defaults to 0.0.
         */
        open fun build(): SourceSimpleAd = SourceSimpleAd(this)
    }
}
