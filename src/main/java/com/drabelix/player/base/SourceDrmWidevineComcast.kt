/*
 * Extends the Widevine source with three extra string settings and a preset provider name. The
 * Builder sets provider in its init block, but applyFrom later copies provider from the source and
 * replaces that preset. autodetect returns true only for a non-null license URL whose host equals
 * one of two fixed host names; a URI without a host yields false.
 */
package com.drabelix.player.base

import java.net.URI

open class SourceDrmWidevineComcast(builder: Builder) :
        SourceDrmWidevine(builder) {

    companion object {
        const val PROVIDER_NAME="comcast"
        fun autodetect(licenseUrl: URI?): Boolean {
            return licenseUrl != null && (licenseUrl.host == "widevine.entitlement.theplatform.com" || licenseUrl.host == "widevine.entitlement.theplatform.eu")
        }
    }

    val releasePid: String? = builder.releasePid
    val account: String? = builder.account
    val token: String? = builder.token


    override fun buildUpon(): Builder {
        return Builder().apply { applyFrom(this@SourceDrmWidevineComcast) }
    }

    override fun equals(other: Any?): Boolean {
        // Checks the added fields first, then lets the parent compare the shared license settings.
        return other is SourceDrmWidevineComcast && releasePid == other.releasePid && account == other.account && token == other.token && super.equals(other)
    }

    override fun hashCode(): Int {
        return releasePid?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "SourceDrmWidevineComcast($releasePid)"
    }

    open class Builder : SourceDrmWidevine.Builder()  {
        init {
            provider = PROVIDER_NAME
        }
        var releasePid: String? = null
        var account: String? = null
        var token: String? = null

        override fun build(): SourceDrmWidevineComcast {
            return SourceDrmWidevineComcast(this)
        }

        /**
         * Dispatches on the runtime type, so a call typed against the parent still copies
         * releasePid, account and token when it is given an instance of this class.
         */
        override fun applyFrom(source: SourceDrmWidevine) {
            if (source is SourceDrmWidevineComcast) {
                applyFrom(source)
            } else {
                super.applyFrom(source)
            }
        }

        open fun applyFrom(source: SourceDrmWidevineComcast) {
            // Copies the shared fields, including provider, before the three added ones.
            super.applyFrom(source)
            releasePid = source.releasePid
            account = source.account
            token = source.token
        }
    }
}
