/*
 * Describes a DRM setup that carries its own license server URI, a flag to force that server, an
 * authorization and a required package name. Instances are made only through the nested Builder,
 * whose fields the init block copies once, failing if packageName was never set. buildUpon copies
 * the fields back into a fresh Builder, so a variant can be derived and rebuilt without touching
 * the original.
 */
package com.drabelix.tvbridge.global.utils

import com.drabelix.player.base.SourceAuthorization
import com.drabelix.player.base.SourceDrm
import java.net.URI

open class SourceDrmOverridden protected constructor(builder: Builder): SourceDrm() {
    val licenseServer: URI?
    val forceLicenseServer: Boolean
    val authorization: SourceAuthorization?
    final override val packageName: String

    override fun buildUpon(): Builder = Builder().apply { applyFrom(this@SourceDrmOverridden) }

    override fun equals(other: Any?): Boolean {
        return other is SourceDrmOverridden && packageName == other.packageName && licenseServer == other.licenseServer && forceLicenseServer == other.forceLicenseServer && authorization == other.authorization
    }

    /**
     * Equal instances always share licenseServer, so hashing only that field stays consistent with
     * equals; instances that differ only in other fields simply collide.
     */
    override fun hashCode(): Int {
        return licenseServer?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "SourceDrmOverridden($licenseServer)"
    }

    open class Builder: SourceDrm.Builder() {
        var packageName: String? = null
        var forceLicenseServer = false
        var authorization: SourceAuthorization? = null
        var licenseServer: URI? = null

        /**
         * Throws IllegalStateException from the init block when packageName is still null.
         */
        override fun build() = SourceDrmOverridden(this)

        open fun applyFrom(source: SourceDrmOverridden) {
            packageName = source.packageName
            licenseServer = source.licenseServer
            forceLicenseServer = source.forceLicenseServer
            authorization = source.authorization
        }
    }

    init {
        packageName = builder.packageName ?: throw IllegalStateException("Missing SourceDrmOverridden.packageName")
        licenseServer = builder.licenseServer
        forceLicenseServer = builder.forceLicenseServer
        authorization = builder.authorization
    }
}
