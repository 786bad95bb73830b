/*
 * Describes a downloadable subtitle layered on TextTrack. Its Builder adds auto-select, URL, MIME
 * type and authorization to the inherited fields. build() fills in a missing id before it
 * constructs the track. buildUpon() runs the same path in reverse, so a track can be edited and
 * rebuilt.
 */
package com.drabelix.player.base

import java.net.URI

/**
 * Represents a downloadable subtitle
 */

open class SourceTextTrack protected constructor(builder: Builder) : TextTrack(builder) {

    val autoSelect = builder.autoSelect
    val url = builder.url
    val mimeType = builder.mimeType
    val authorization = builder.authorization

    override fun buildUpon() = Builder().apply { applyFrom(this@SourceTextTrack) }

    open class Builder : TextTrack.Builder() {
        var autoSelect = false
        var url: URI? = null
        var mimeType: MimeType? = null
        var authorization: SourceAuthorization? = null

        open fun applyFrom(source: SourceTextTrack) {
            // The parent builder copies the TextTrack fields first, then the fields added here are
            // copied.
            super.applyFrom(source)
            autoSelect = source.autoSelect
            url = source.url
            mimeType = source.mimeType
            authorization = source.authorization
        }

        /**
         * If id is null or empty it becomes the URL text; with no URL the id stays null.
         */
        override fun build(): SourceTextTrack {
            // default the id to the url
            if (this.id.isNullOrEmpty()) this.id = url?.toString()
            return SourceTextTrack(this)
        }
    }

    override fun equals(other: Any?): Boolean = when (other) {
        is SourceTextTrack ->
            super.equals(other) &&
            autoSelect == other.autoSelect &&
            url == other.url &&
            mimeType == other.mimeType &&
            authorization == other.authorization
        else -> false
    }

    /**
     * Only url feeds the hash, which is consistent because equal tracks have equal urls; a null
     * url hashes to 0.
     */
    override fun hashCode() = url?.hashCode() ?: 0

    override fun toString() = "${label} (language=$language, url=$url)"
}
