package com.drabelix.player.base

import org.json.JSONException
import org.json.JSONObject
import java.net.URISyntaxException

/**
 * Defines methods for converting between classes and their JSON serialized representation for storage.
 */
interface SourceSerializer {
    /**
     * Parses a JSON representation of a SourceMetadata back into a Kotlin object.
     *
     * @param input the JSON object to parse
     */
    fun toSourceMetadata(input: JSONObject): SourceMetadata

    /**
     * Parses a JSON representation of a Source back into a Kotlin object.
     *
     * @param input the JSON object to parse
     */
    @Throws(URISyntaxException::class)
    fun toSource(input: JSONObject): Source

    /**
     * Parses a JSON representation of a SourceAuthorization (its headers) back into a Kotlin object.
     *
     * @param input the JSON object to parse
     */
    fun toSourceAuthorization(input: JSONObject): SourceAuthorization

    /**
     * Parses a JSON representation of a PerformanceTweaks back into a Kotlin object.
     *
     * @param input the JSON object to parse
     */
    fun toPerformanceTweaks(input: JSONObject): PerformanceTweaks

    /**
     * Parses a JSON representation of a TrackRestrictions back into a Kotlin object.
     *
     * @param input the JSON object to parse
     */
    fun toTrackRestrictions(input: JSONObject): TrackRestrictions

    /**
     * Parses a JSON representation of a VideoTrack back into a Kotlin object.
     *
     * @param input the JSON object to parse
     */
    fun toVideoTrack(input: JSONObject): VideoTrack

    /**
     * Parses a JSON representation of a AudioTrack back into a Kotlin object.
     *
     * @param input the JSON object to parse
     */
    fun toAudioTrack(input: JSONObject): AudioTrack

    /**
     * Parses a JSON representation of a TextTrack back into a Kotlin object.
     *
     * @param input the JSON object to parse
     */
    fun toTextTrack(input: JSONObject): TextTrack

    /**
     * Parses a JSON representation of a SeekingRestrictions back into a Kotlin object.
     *
     * @param input the JSON object to parse
     */
    fun toSeekingRestrictions(input: JSONObject): SeekingRestrictions

    /**
     * Converts a [Source] into a generic [JSONObject]
     * representation.
     *
     * @param input the Source to serialize.
     */
    @Throws(JSONException::class)
    fun toPersistentMap(input: Source): JSONObject

    /**
     * Converts a [SourceAuthorization] into a generic [JSONObject]
     * representation; only header authorization is written, any other kind as null.
     *
     * @param input the SourceAuthorization to serialize.
     */
    fun toPersistentMap(input: SourceAuthorization?): JSONObject?

    /**
     * Converts a [PerformanceTweaks] into a generic [JSONObject]
     * representation.
     *
     * @param input the PerformanceTweaks to serialize.
     */
    fun toPersistentMap(input: PerformanceTweaks): JSONObject

    /**
     * Converts a [TrackRestrictions] into a generic [JSONObject]
     * representation.
     *
     * @param input the trackrestrictions to serialize.
     */
    fun toPersistentMap(input: TrackRestrictions): JSONObject

    /**
     * Converts a [VideoTrack] into a generic [JSONObject]
     * representation.
     *
     * @param input the videotrack to serialize.
     */
    fun toPersistentMap(input: VideoTrack): JSONObject

    /**
     * Converts a [AudioTrack] into a generic [JSONObject]
     * representation.
     *
     * @param input the AudioTrack to serialize.
     */
    fun toPersistentMap(input: AudioTrack): JSONObject

    /**
     * Converts a [TextTrack] into a generic [JSONObject]
     * representation.
     *
     * @param input the TextTrack to serialize.
     */
    fun toPersistentMap(input: TextTrack): JSONObject

    /**
     * Converts a [SeekingRestrictions] into a generic [JSONObject]
     * representation.
     *
     * @param input the SeekingRestrictions to serialize.
     */
    fun toPersistentMap(input: SeekingRestrictions): JSONObject

    /**
     * Converts a [Ad] into a generic [JSONObject]
     * representation.
     *
     * @param input the Ad to serialize.
     */
    fun toPersistentMap(input: Ad): JSONObject

    /**
     * Converts a [AdBreak] into a generic [JSONObject]
     * representation.
     *
     * @param input the AdBreak to serialize.
     */
    fun toPersistentMap(input: AdBreak): JSONObject

    /**
     * Converts a [TimelineEvent] into a generic [JSONObject]
     * representation.
     *
     * @param input the TimelineEvent to serialize.
     */
    fun toPersistentMap(input: TimelineEvent): JSONObject

    /**
     * Converts a [TimeRange] into a generic [JSONObject]
     * representation.
     *
     * @param input the TimeRange to serialize.
     */
    fun toPersistentMap(input: TimeRange): JSONObject

    /**
     * Converts a [Thumbnail] into a generic [JSONObject]
     * representation.
     *
     * @param input the Thumbnail to serialize.
     */
    fun toPersistentMap(input: Thumbnail): JSONObject

    /**
     * Converts a [Metrics] into a generic [JSONObject]
     * representation.
     *
     * @param input the Metrics to serialize.
     */
    fun toPersistentMap(input: Metrics): JSONObject

    /**
     * Converts a [PlayerException] into a generic [JSONObject]
     * representation.
     *
     * @param input the PlayerException to serialize.
     */
    @Throws(JSONException::class)
    fun toPersistentMap(input: PlayerException): JSONObject
}
