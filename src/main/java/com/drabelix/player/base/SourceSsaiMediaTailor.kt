/*
 * Holds a MediaTailor SSAI source that cannot be changed after it is built. The Builder collects a
 * required session URL and the ad parameters. The constructor checks these and freezes them.
 * buildUpon() loads an instance back into a fresh Builder so an edited copy can be built.
 */
package com.drabelix.player.base

import java.net.URI

/**
 * SSAI backed by Amazon's Elemental MediaTailor
 */

open class SourceSsaiMediaTailor(builder: Builder) : SourceSsai() {

    /**
     * Construction throws IllegalArgumentException when the builder's sessionUrl is still null, so
     * build() never returns an instance without one.
     */
    val sessionUrl = builder.sessionUrl ?: throw IllegalArgumentException("Missing ssai.sessionUrl")
    val adsParams = builder.adsParams.toMap()

    override fun buildUpon() = Builder().apply { applyFrom(this@SourceSsaiMediaTailor) }

    open class Builder : SourceSsai.Builder() {
        var sessionUrl: URI? = null
        var adsParams = mutableMapOf<String, String>()

        open fun applyFrom(source: SourceSsaiMediaTailor) {
            sessionUrl = source.sessionUrl
            adsParams = source.adsParams.toMutableMap()
        }

        override fun build() = SourceSsaiMediaTailor(this)
    }

    override fun equals(other: Any?): Boolean = when (other) {
        is SourceSsaiMediaTailor ->
            sessionUrl == other.sessionUrl &&
            adsParams == other.adsParams
        else -> false
    }

    /**
     * Hashing only sessionUrl stays consistent with equals, which requires equal session URLs.
     */
    override fun hashCode() = sessionUrl.hashCode()

    override fun toString() = "SourceSsaiMediaTailor(sessionUrl=$sessionUrl)"

    companion object {
        const val TYPE = "awsmediatailor"
    }
}
