/*
 * Extends the Widevine source with a token and a kid value, and its Builder presets provider to
 * this class's name constant. autodetect is true only when the license URL is non-null and its
 * host matches one fixed name.
 */
package com.drabelix.player.base

import java.net.URI

open class SourceDrmWidevineVualto(builder: Builder) :
        SourceDrmWidevine(builder) {

    companion object {
        const val PROVIDER_NAME = "vualto"
        fun autodetect(licenseUrl: URI?): Boolean {
            return licenseUrl != null && licenseUrl.host == "widevine-proxy.drm.technology"
        }
    }

    val token: String? = builder.token
    val kid: String? = builder.kid

    override fun buildUpon(): Builder {
        return Builder().apply { applyFrom(this@SourceDrmWidevineVualto) }
    }

    override fun equals(other: Any?): Boolean {
        // Adds token and kid to the parent's comparison; hashCode uses only token, which equal
        // objects always share.
        return other is SourceDrmWidevineVualto && token == other.token && kid == other.kid && super.equals(other)
    }

    override fun hashCode(): Int {
        return token?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "SourceDrmWidevineVualto()"
    }

    open class Builder : SourceDrmWidevine.Builder()  {
        init {
            provider = PROVIDER_NAME
        }
        var token: String? = null
        var kid: String? = null

        override fun build(): SourceDrmWidevineVualto {
            return SourceDrmWidevineVualto(this)
        }

        /**
         * Routes an instance of this class to the overload that also copies token and kid; any
         * other source copies only the parent's settings.
         */
        override fun applyFrom(source: SourceDrmWidevine) {
            if (source is SourceDrmWidevineVualto) {
                applyFrom(source)
            } else {
                super.applyFrom(source)
            }
        }

        open fun applyFrom(source: SourceDrmWidevineVualto) {
            super.applyFrom(source)
            token = source.token
            kid = source.kid
        }
    }
}
