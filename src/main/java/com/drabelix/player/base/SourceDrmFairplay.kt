package com.drabelix.player.base

import java.net.URI
import org.json.JSONObject

/**
 * Fairplay DRM.
 */
@Suppress("EqualsOrHashCode")
open class SourceDrmFairplay protected constructor(builder: Builder) : SourceDrm() {
    /**
     * Extra JSON data attached to the DRM configuration
     */
    val extras = builder.extras

    /**
     * The license server used to retrieve content decryption keys.
     */
    val licenseServer = builder.licenseServer

    /**
     * An optional name of a DRM provider.
     */
    val provider = builder.provider

    /**
     * Edit this fairplay media drm.
     */
    override fun buildUpon(): Builder {
        return Builder().also { it.applyFrom(this) }
    }

    override fun equals(other: Any?): Boolean {
        // extras is ignored; only the license server and the provider decide equality.
        return other is SourceDrmFairplay &&
                licenseServer == other.licenseServer &&
                provider == other.provider
    }

    /**
     * The key system name used for FairPlay Streaming.
     */
    override val packageName get() = "com.apple.fps"

    /**
     * Only licenseServer feeds the hash. Equal instances always share it, so this stays consistent
     * with equals, and a null server hashes to 0.
     */
    override fun hashCode() = licenseServer?.hashCode() ?: 0

    /**
     * provider and extras are left out of the text.
     */
    override fun toString() = "SourceDrmFairplay($licenseServer)"

    /**
     * A builder for fairplay drm.
     */
    open class Builder : SourceDrm.Builder() {
        /**
         * The license server used to retrieve content decryption keys.
         */
        var licenseServer: URI? = null

        /**
         * An optional name of a DRM provider.
         */
        var provider: String? = null

        var extras: JSONObject? = null

        /**
         * @suppress remove from docs
         */
        open fun applyFrom(source: SourceDrmFairplay) {
            // All three fields are copied by reference; extras is the same JSONObject as in the
            // source.
            licenseServer = source.licenseServer
            provider = source.provider
            extras = source.extras
        }

        /**
         * @suppress remove from docs
         */
        override fun build(): SourceDrmFairplay {
            return SourceDrmFairplay(this)
        }
    }
}
