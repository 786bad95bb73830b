package com.drabelix.player.base

import org.json.JSONObject

/**
 * Clearkey DRM.
 */
@Suppress("EqualsOrHashCode")
open class SourceDrmClearkey protected constructor(builder: Builder) : SourceDrm() {
    /**
     * Extra JSON data attached to the DRM configuration
     */
    val extras = builder.extras

    /**
     * A list of keys used to decrypt the content.
     */
    val keys = builder.keys

    /**
     * Edit this clearkey media drm.
     */
    override fun buildUpon(): Builder {
        return Builder().also { it.applyFrom(this) }
    }

    override fun equals(other: Any?): Boolean {
        // Equality looks only at the keys list; extras is ignored.
        return other is SourceDrmClearkey && keys == other.keys
    }

    /**
     * This is the W3C Encrypted Media Extensions key system name for Clear Key.
     */
    override val packageName get() = "org.w3.clearkey"

    override fun hashCode(): Int {
        // Derived from keys alone, which matches equals.
        return keys.hashCode()
    }

    /**
     * Lists key ids only, never key values. For example, ids k1 and k2 give "SourceDrmClearkey(k1,
     * k2)".
     */
    override fun toString() = keys.joinToString(prefix = "SourceDrmClearkey(", postfix = ")") { it.id }

    /**
     * A builder of media drm instances.
     */
    open class Builder : SourceDrm.Builder() {
        /**
         * A list of keys used to decrypt the content.
         */
        var keys = mutableListOf<SourceDrmClearkeyKey>()

        var extras: JSONObject? = null

        /**
         * Add a key for decryption.
         *
         * @param id The key identifier.
         * @param value The key content.
         */
        open fun addKey(id: String, value: String) {
            // Appends in call order and does no duplicate-id check.
            keys.add(SourceDrmClearkeyKey(id, value))
        }

        /**
         * @suppress remove from docs
         */
        open fun applyFrom(source: SourceDrmClearkey) {
            // The list is copied so later addKey calls don't change the source. extras is shared
            // by reference.
            keys = source.keys.toMutableList()
            extras = source.extras
        }

        /**
         * @suppress remove from docs
         */
        override fun build(): SourceDrmClearkey {
            return SourceDrmClearkey(this)
        }
    }
}
