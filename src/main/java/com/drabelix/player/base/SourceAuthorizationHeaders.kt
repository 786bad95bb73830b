/*
 * Keeps headers as an immutable map: the constructor copies the builder's map with toMap, and
 * applyFrom copies it back into a new mutable map, so edits on either side never reach the other.
 */
package com.drabelix.player.base

/**
 * Authorization through HTTP headers added to every request.
 *
 * @property headers the header names and values.
 */
open class SourceAuthorizationHeaders protected constructor(builder: Builder) : SourceAuthorization() {
    val headers: Map<String, String> = builder.headers.toMap()

    override fun buildUpon(): Builder = Builder().apply { applyFrom(this@SourceAuthorizationHeaders) }

    /**
     * Equality and hash use only the headers, so any two instances with the same pairs are equal,
     * subclasses included.
     */
    override fun equals(other: Any?): Boolean = other is SourceAuthorizationHeaders && headers == other.headers

    override fun hashCode(): Int = headers.hashCode()

    /**
     * Names the headers only, never their values.
     */
    override fun toString(): String = headers.keys.joinToString(prefix = "SourceAuthorizationHeaders(", postfix = ")")

    open class Builder : SourceAuthorization.Builder() {
        var headers: MutableMap<String, String> = mutableMapOf()

        open fun applyFrom(source: SourceAuthorizationHeaders) {
            headers = source.headers.toMutableMap()
        }

        override fun build(): SourceAuthorizationHeaders = SourceAuthorizationHeaders(this)
    }
}
