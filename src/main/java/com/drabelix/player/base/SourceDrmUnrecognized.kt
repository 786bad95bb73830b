package com.drabelix.player.base

import org.json.JSONObject

/**
 * Unrecognized DRM package.
 *
 * @param builder data to configure this object with
 */
open class SourceDrmUnrecognized(builder: Builder) : SourceDrm() {
    /**
     * Create an unrecognized DRM package.
     *
     * @param packageName the drm package name, such as "com.example.drm"
     */
    constructor(packageName: String) : this(Builder().apply { this.packageName = packageName })

    final override val packageName: String
    val extras: JSONObject?

    init {
        // A builder without packageName fails here, so build() throws IllegalArgumentException
        // instead of returning an object with no name.
        this.packageName = builder.packageName ?: throw IllegalArgumentException("Missing packageName")
        extras = builder.extras
    }

    /**
     * Copies packageName and extras, so build() on the result gives an object equal to this one.
     */
    override fun buildUpon(): SourceDrmUnrecognized.Builder {
        return SourceDrmUnrecognized.Builder().apply { applyFrom(this@SourceDrmUnrecognized) }
    }

    override fun equals(other: Any?): Boolean {
        // Only packageName decides equality. extras is ignored, which matches hashCode below.
        return other is SourceDrmUnrecognized && packageName == other.packageName
    }

    override fun hashCode(): Int {
        return packageName.hashCode()
    }

    override fun toString(): String {
        return "SourceDrmUnrecognized($packageName)"
    }

    open class Builder() : SourceDrm.Builder() {
        /** @see [SourceDrmUnrecognized.packageName] */
        var packageName: String? = null
        /** @see [SourceDrmUnrecognized.extras] */
        var extras: JSONObject? = null

        override fun build(): SourceDrmUnrecognized {
            return SourceDrmUnrecognized(this@Builder)
        }

        /**
         * Apply the values from [source] to this builder.
         *
         * @param source data to apply to the builder
         */
        fun applyFrom(source: SourceDrmUnrecognized) {
            // extras is shared with source by reference, not copied.
            packageName = source.packageName
            extras = source.extras
        }
    }
}
