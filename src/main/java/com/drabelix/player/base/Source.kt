package com.drabelix.player.base

import java.io.Serializable
import java.net.URI
import org.json.JSONObject

/**
 * A media source
 */
@Suppress("EqualsOrHashCode")
open class Source protected constructor(builder: Builder) : Serializable {
    /**
     * Extra JSON data attached to the media source
     */
    val extras: JSONObject? = builder.extras

    /**
     * The base URL of the media.
     */
    val url: URI? = builder.url

    /**
     * The mime type of the media.
     */
    val mimeType: MimeType? = builder.mimeType

    /**
     * Text Tracks (ie. captions, subtitles, etc.) associated with the media,
     * available for activation by the player.
     */
    val textTracks: List<SourceTextTrack> = builder.textTracks

    /**
     * The authorization for the media.
     */
    val authorization: SourceAuthorization? = builder.authorization

    /**
     * A list of poster images for the media.
     */
    val posters: List<SourcePoster> = builder.posters

    /**
     * Descriptive metadata for the media.
     */
    val metadata: SourceMetadata? = builder.metadata

    /**
     * A list of digital rights management (DRM) systems that can be used to protect the content.
     */
    val drm: List<SourceDrm> = builder.drm

    /**
     * Advertisements associated with the media.
     */
    val ads: SourceAds? = builder.ads

    /**
     * Server-side ad insertion (SSAI) parameters associated with the media.
     */
    val ssai: SourceSsai? = builder.ssai

    /**
     * Thumbnails for the media.
     */
    val thumbnails: SourceThumbnails? = builder.thumbnails

    /**
     * An id that can be used to unambiguously identify this instance between
     * server and client side code
     */
    val offlineContentId: String? = builder.offlineContentId

    /**
     * Whether this content is encoded in low latency form
     */

    val lowLatency: Boolean = builder.lowLatency

    /**
     * The collection of timeline events for the media
     */
    val timeline: List<SourceTimelineEvent> = builder.timeline.toList()

    /**
     * Kept as an alias so older callers of poster still compile; it returns the same list as
     * posters.
     */
    @Deprecated("Replaced with posters", ReplaceWith("posters"))
    val poster get() = posters

    /**
     * Edit this source
     */
    open fun buildUpon(): Builder {
        // Subclasses with extra fields must override this, or their edits come back as a plain
        // Source.Builder.
        val builder = Builder()
        builder.applyFrom(this)
        return builder
    }

    /**
     * extras and offlineContentId are left out, so sources that differ only in those compare
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        return other is Source &&
                url == other.url &&
                mimeType == other.mimeType &&
                textTracks == other.textTracks &&
                authorization == other.authorization &&
                posters == other.posters &&
                drm == other.drm &&
                ads == other.ads &&
                ssai == other.ssai &&
                metadata == other.metadata &&
                thumbnails == other.thumbnails &&
                lowLatency == other.lowLatency &&
                timeline == other.timeline
    }

    /**
     * Uses url only. This stays consistent with equals, since equal sources always share a url,
     * but every source with the same url lands in the same bucket.
     */
    override fun hashCode() = url?.hashCode() ?: 0

    /**
     * Looser than equals: posters, metadata, thumbnails, lowLatency, timeline, offlineContentId
     * and extras are all ignored.
     */
    open fun isEquivalentTo(other: Source): Boolean =
        url == other.url &&
        mimeType == other.mimeType &&
        textTracks == other.textTracks &&
        authorization == other.authorization &&
        drm == other.drm &&
        ads == other.ads &&
        ssai == other.ssai

    /**
     * Prints only url and mimeType.
     */
    override fun toString() = "$url (mimeType=$mimeType)"

    /**
     * A builder of media source instances
     */
    @Suppress("PropertyName", "MemberVisibilityCanBePrivate", "unused")
    open class Builder {
        var url: URI? = null
        var mimeType: MimeType? = null
        var textTracks = mutableListOf<SourceTextTrack>()
        var authorization: SourceAuthorization? = null
        var posters = mutableListOf<SourcePoster>()
        var metadata: SourceMetadata? = null
        var drm = mutableListOf<SourceDrm>()
        var ads: SourceAds? = null
        var ssai: SourceSsai? = null
        var thumbnails: SourceThumbnails? = null
        var offlineContentId: String? = null
        /**
         * Sources built without setting this are treated as not low latency.
         */
        var lowLatency: Boolean = false
        var timeline: MutableList<SourceTimelineEvent> = mutableListOf()
        var extras: JSONObject? = null

        /**
         * @suppress remove from docs
         */
        @Deprecated("Replaced with posters", ReplaceWith("posters"))
        var poster
            get() = posters
            set(value) {
                // Replaces the whole list reference; no copy is taken.
                posters = value
            }

        /**
         * @suppress remove from docs
         */
        open fun applyFrom(source: Source) {
            url = source.url
            mimeType = source.mimeType
            // Lists are copied so builder edits don't reach the source's lists. extras is passed
            // by reference, so a change to that JSONObject shows in both.
            textTracks = source.textTracks.toMutableList()
            authorization = source.authorization
            posters = source.posters.toMutableList()
            drm = source.drm.toMutableList()
            ads = source.ads
            ssai = source.ssai
            metadata = source.metadata
            thumbnails = source.thumbnails
            offlineContentId = source.offlineContentId
            lowLatency = source.lowLatency
            timeline = source.timeline.toMutableList()
            extras = source.extras
        }

        // Fluent setters, for building in a chain: Builder().setX(a).setY(b).build().
        fun setMetadata(value: SourceMetadata?): Builder = apply { metadata = value }

        /**
         * @suppress remove from docs
         */
        open fun build() = Source(this)
    }
}

/**
 * Builds a [SourcePoster] by applying [block] to a new builder.
 */
fun SourcePoster(block: SourcePoster.Builder.() -> Unit): SourcePoster = SourcePoster.Builder().apply(block).build()

/**
 * Builds a copy of this [Source] modified by [block].
 */
fun Source.buildUpon(block: Source.Builder.() -> Unit): Source = buildUpon().apply(block).build()

/**
 * Creates a single-item poster list for the given [url] with unknown dimensions.
 */
fun SourcePoster(url: String): List<SourcePoster> = listOf(SourcePoster(URI(url), 0, 0))

/**
 * Builds a copy of this [SourceMetadata] modified by [block].
 */
fun SourceMetadata.buildUpon(block: SourceMetadata.Builder.() -> Unit): SourceMetadata = buildUpon().apply(block).build()

/**
 * Builds a copy of this [SourcePoster] modified by [block].
 */
fun SourcePoster.buildUpon(block: SourcePoster.Builder.() -> Unit): SourcePoster = buildUpon().apply(block).build()

/**
 * Builds a [Source] by applying [block] to a new builder.
 */
fun Source(block: Source.Builder.() -> Unit): Source = Source.Builder().apply(block).build()

/**
 * Builds a [SourceMetadata] by applying [block] to a new builder.
 */
fun SourceMetadata(block: SourceMetadata.Builder.() -> Unit): SourceMetadata = SourceMetadata.Builder().apply(block).build()

/**
 * Null-safe equivalence check; two null sources are considered equivalent.
 */
fun Source?.isEquivalentTo(other: Source?): Boolean =
    if (this == null) other == null else other != null && this.isEquivalentTo(other)
