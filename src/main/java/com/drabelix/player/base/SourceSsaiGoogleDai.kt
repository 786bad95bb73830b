package com.drabelix.player.base

/**
 * Represents the options for the Google DAI SSAI source handler.
 */
open class SourceSsaiGoogleDai(builder: Builder) : SourceSsai() {
    /**
     * A (Google) API key to use during communication with the server.
     */
    val apiKey: String? = builder.apiKey

    /**
     * An authorization token to use during communication with the server.
     */
    val authToken: String? = builder.authToken

    /**
     * False if the stream is an on-demand asset, true if it is a live event.
     */
    val live: Boolean = builder.live

    /**
     * The assetKey identifies a live HDS or VOD video in an existing cuepoints stream.
     */
    val assetKey: String? = builder.assetKey

    /**
     * The contentSourceId identifies a VOD streaming asset.
     */
    val contentSourceId: String? = builder.contentSourceId

    /**
     * The videoId identifies a VOD video in an existing cuepoints stream.
     */
    val videoId: String? = builder.videoId

    /**
     * Additional key-value pairs that are used to target ads.
     */
    val adTagParameters: Map<String, String> = builder.adTagParameters.toMap()

    override fun buildUpon(): Builder {
        val builder = Builder()
        builder.applyFrom(this)
        return builder
    }

    /**
     * All fields, including live and adTagParameters, are compared.
     */
    override fun equals(other: Any?): Boolean {
        return other is SourceSsaiGoogleDai
            && apiKey == other.apiKey
            && authToken == other.authToken
            && live == other.live
            && adTagParameters == other.adTagParameters
            && assetKey == other.assetKey
            && contentSourceId == other.contentSourceId
            && videoId == other.videoId
    }

    /**
     * Only videoId is hashed, with 0 when it is null. This stays consistent with equals, which
     * also compares videoId.
     */
    override fun hashCode(): Int {
        return videoId?.hashCode() ?: 0
    }

    override fun toString(): String {
        // Only the three identifiers are printed; apiKey, authToken, live and the parameters are
        // left out.
        return "SourceSsaiGoogleDai(assetKey=$assetKey, contentSourceId=$contentSourceId, videoId=$videoId)"
    }

    /**
     * Builder for [SourceSsaiGoogleDai].
     */
    open class Builder : SourceSsai.Builder() {
        /**
         * A (Google) API key to use during communication with the server.
         */
        var apiKey: String? = null

        /**
         * An authorization token to use during communication with the server.
         */
        var authToken: String? = null

        /**
         * False if the stream is an on-demand asset, true if it is a live event.
         */
        var live: Boolean = false

        /**
         * The assetKey identifies a live HDS or VOD video in an existing cuepoints stream.
         */
        var assetKey: String? = null

        /**
         * The contentSourceId identifies a VOD streaming asset.
         */
        var contentSourceId: String? = null

        /**
         * The videoId identifies a VOD video in an existing cuepoints stream.
         */
        var videoId: String? = null

        /**
         * Additional key-value pairs that are used to target ads.
         */
        var adTagParameters: MutableMap<String, String> = mutableMapOf()

        override fun build(): SourceSsaiGoogleDai {
            return SourceSsaiGoogleDai(this)
        }

        /**
         * Every field is copied, so buildUpon().build() keeps
         * live and the parameters.
         */
        open fun applyFrom(source: SourceSsaiGoogleDai) {
            apiKey = source.apiKey
            authToken = source.authToken
            live = source.live
            assetKey = source.assetKey
            contentSourceId = source.contentSourceId
            videoId = source.videoId
            // The map is copied, so edits through this builder do not reach the source's
            // parameters.
            adTagParameters = source.adTagParameters.toMutableMap()
        }
    }

    companion object {
        const val TYPE = "googledai"
    }
}
