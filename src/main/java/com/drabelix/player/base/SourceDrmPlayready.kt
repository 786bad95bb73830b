/*
 * Holds a fixed DRM source configuration that can only be created through the nested Builder,
 * because the constructor is protected. Builder.build() passes the builder to the constructor,
 * which copies each setting into a read-only property. buildUpon() goes the other way: it fills a
 * fresh Builder through applyFrom, so a caller can change some values and build a new instance.
 */
package com.drabelix.player.base

import java.net.URI

import org.json.JSONObject

open class SourceDrmPlayready protected constructor(builder: Builder) : SourceDrm() {

    val licenseServer: URI? = builder.licenseServer
    val forceLicenseServer: Boolean = builder.forceLicenseServer
    val authorization: SourceAuthorization? = builder.authorization
    val persistent: Boolean = builder.persistent
    val contentKeyIdList: List<String> = builder.contentKeyIdList
    val provider: String? = builder.provider
    val extras: JSONObject? = builder.extras

    override fun buildUpon(): Builder {
        return Builder().apply { applyFrom(this@SourceDrmPlayready) }
    }

    /**
     * Compares every property except extras, so two sources that differ only in extras count as
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        return other is SourceDrmPlayready && licenseServer == other.licenseServer && forceLicenseServer == other.forceLicenseServer && authorization == other.authorization && persistent == other.persistent && contentKeyIdList == other.contentKeyIdList && provider == other.provider
    }

    override val packageName: String
        get() = "com.microsoft.playready"

    /**
     * Hashes only licenseServer, which equal objects always share, so two sources with the same
     * server but different persistent flags collide yet stay unequal.
     */
    override fun hashCode(): Int {
        return licenseServer?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "SourceDrmPlayready($licenseServer)"
    }

    open class Builder constructor() : SourceDrm.Builder() {

        var licenseServer: URI? = null
        var forceLicenseServer: Boolean = false
        var authorization: SourceAuthorization? = null
        var persistent: Boolean = false
        var contentKeyIdList: MutableList<String> = mutableListOf()
        var provider: String? = null
        var extras: JSONObject? = null

        open fun applyFrom(source: SourceDrmPlayready) {
            licenseServer = source.licenseServer
            forceLicenseServer = source.forceLicenseServer
            authorization = source.authorization
            persistent = source.persistent
            // Copies the list, so later edits to the builder's list leave this source's list
            // unchanged.
            contentKeyIdList = source.contentKeyIdList.toMutableList()
            provider = source.provider
            extras = source.extras
        }

        override fun build(): SourceDrmPlayready {
            return SourceDrmPlayready(this)
        }
    }
}
