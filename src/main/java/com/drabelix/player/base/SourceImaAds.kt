/*
 * Describes an ad source defined by one required VAST url, built through the nested Builder.
 * Equality, hashing and the string form all depend on url alone, and buildUpon copies url back
 * into a new Builder.
 */
package com.drabelix.player.base

import java.net.URI

/**
 * Configuration for ads controlled by Google IMA.
 *
 * @property url the xml vast url
 */
open class SourceImaAds protected constructor(builder: Builder) : SourceAds() {

    /** Xml VAST url */
    val url: URI

    init {
        // Throws IllegalStateException when the builder's url is still null, so build() never
        // returns an ad source without a url.
        this.url = builder.url ?: throw IllegalStateException("Missing SourceImaAds.url")
    }

    override fun buildUpon(): SourceImaAds.Builder {
        return SourceImaAds.Builder().apply { applyFrom(this@SourceImaAds) }
    }

    override fun equals(other: Any?): Boolean {
        return other is SourceImaAds && url == other.url
    }

    override fun hashCode(): Int {
        return url.hashCode()
    }

    override fun toString(): String {
        return url.toString()
    }

    open class Builder constructor() : SourceAds.Builder() {

        /** see [SourceImaAds.url] */
        var url: URI? = null

        override fun build(): SourceImaAds {
            return SourceImaAds(this)
        }

        open fun applyFrom(source: SourceImaAds) {
            url = source.url
        }
    }
}
