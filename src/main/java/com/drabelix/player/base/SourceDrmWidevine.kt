package com.drabelix.player.base

import java.net.URI

import org.json.JSONObject

/**
 * Widevine build configuration, specific values for Widevine DRM implementation.
 *
 * @property licenseServer The license server which authorizes playback.
 * @property forceLicenseServer Force the use of the license server uri. It is false by default.
 * @property authorization The authorization when communicating with the license server.
 * @property persistent Configure this widevine source to generate persistent keys.
 * @property contentKeyIdList List of alternative key ids.
 * @property provider The DRM provider name.
 * @property extras Additional extras.
 */
open class SourceDrmWidevine protected constructor(builder: Builder) : SourceDrm() {

    /**
     * The constructor is protected, so instances come from Builder.build() or from subclasses such
     * as the Comcast and Vualto variants, which pass their own builder here.
     */
    val licenseServer: URI? = builder.licenseServer
    val forceLicenseServer: Boolean = builder.forceLicenseServer
    val authorization: SourceAuthorization? = builder.authorization
    val persistent: Boolean = builder.persistent
    val contentKeyIdList: List<String> = builder.contentKeyIdList
    val provider: String? = builder.provider
    val extras: JSONObject? = builder.extras


    override fun buildUpon(): SourceDrmWidevine.Builder {
        return SourceDrmWidevine.Builder().apply { applyFrom(this@SourceDrmWidevine) }
    }

    override fun equals(other: Any?): Boolean {
        // extras takes no part in equality. Subclasses call this through super.equals after
        // checking their own fields.
        return other is SourceDrmWidevine && licenseServer == other.licenseServer && forceLicenseServer == other.forceLicenseServer && authorization == other.authorization && persistent == other.persistent && contentKeyIdList == other.contentKeyIdList && provider == other.provider
    }

    override val packageName: String
        get() = "com.widevine.alpha"

    override fun hashCode(): Int {
        // Only licenseServer is used, and equals also compares it, so equal sources hash alike. A
        // null server gives 0.
        return licenseServer?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "SourceDrmWidevine($licenseServer)"
    }

    open class Builder constructor() : SourceDrm.Builder() {

        var licenseServer: URI? = null
        var forceLicenseServer: Boolean = false
        var authorization: SourceAuthorization? = null
        var persistent: Boolean = false
        var contentKeyIdList: MutableList<String> = mutableListOf()
        var provider: String? = null
        var extras: JSONObject? = null

        override fun build(): SourceDrmWidevine {
            return SourceDrmWidevine(this)
        }

        open fun applyFrom(source: SourceDrmWidevine) {
            licenseServer = source.licenseServer
            forceLicenseServer = source.forceLicenseServer
            authorization = source.authorization
            persistent = source.persistent
            // This is a fresh copy, so changing the list on a builder from buildUpon leaves this
            // source untouched.
            contentKeyIdList = source.contentKeyIdList.toMutableList()
            provider = source.provider
            extras = source.extras
        }
    }
}
