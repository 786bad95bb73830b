/*
 * Converts the player's model objects to org.json JSONObject maps and rebuilds them from such
 * maps. Each toPersistentMap overload writes one type, and each to* reader fills that type's
 * Builder from the keys it knows, using a default when a key is absent. Polymorphic values are
 * told apart by runtime type when writing and by marker keys when reading: "packageName" and
 * "provider" for DRM, "type" for SSAI, and whether "thumbnailPositions" or "interval" is present
 * for thumbnails. Date values pass through the two SimpleDateFormat fields, which every call on an
 * instance shares. Several readers keep the whole incoming object as extras, and the matching
 * writers hand that object back to jsonObjectOf.
 */
package com.drabelix.player.base

import android.os.Build
import android.util.Base64
import java.net.URI
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import org.json.JSONArray
import org.json.JSONObject

/**
 * The override members implement SourceSerializer. The public non-override overloads handle the
 * nested DRM, SSAI, thumbnail, poster, track and timeline types that the Source and SourceMetadata
 * methods reach.
 */
class DefaultSourceSerializer : SourceSerializer {

    /**
     * Writes and reads UTC timestamps. The 'Z' is quoted, so it is literal text and not a zone
     * pattern. A string with an offset such as "+02:00" therefore fails here and falls through to
     * the next parser. toString(Date) formats with this field only, so every written date ends in
     * Z and is read back by the first parser.
     */
    private val isoFormatGmt: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ROOT).apply { timeZone = TimeZone.getTimeZone("GMT") }
    /**
     * Used only for parsing. The X pattern letter exists from Android N on and reads offsets like
     * "+02:00". Older releases fall back to Z, which reads offsets in the "+0200" form.
     */
    private val isoFormatZoned: SimpleDateFormat = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.ROOT)
                                                   else SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.ROOT)
    /**
     * Ordered fallbacks tried by toDate. For "1500", both formats throw ParseException and toLong
     * gives Date(1500). For "1500.7", toLong throws NumberFormatException, and the last parser
     * turns 1500.7 into 1500 milliseconds. For "1.5E3", it gives 1500 the same way.
     */
    private val dateParsers: List<(String) -> Date?> = listOf({ s -> isoFormatGmt.parse(s) },
                                                              { s -> isoFormatZoned.parse(s) },
                                                              { s -> Date(s.toLong()) },
                                                              { s -> Date(s.toDouble().toLong()) })

    override fun toPersistentMap(input: Ad): JSONObject {
        // clickLink is stored as the URI's string form, and a null link stays null.
        return jsonObjectOf("adBreakIndex" to input.adBreakIndex,
                            "adPosition" to input.adPosition,
                            "title" to input.title,
                            "description" to input.description,
                            "duration" to input.duration,
                            "skipOffset" to input.skipOffset,
                            "clickLink" to input.clickLink?.toString(),
                            "inStreamAdvertisement" to input.inStreamAdvertisement,
                            "canRestart" to input.canRestart,
                            "embeddedUi" to input.embeddedUi)
    }

    override fun toPersistentMap(input: AdBreak): JSONObject {
        return jsonObjectOf("adBreakOffset" to input.adBreakOffset,
                            "adBreakIndex" to input.adBreakIndex,
                            "totalAds" to input.totalAds)
    }

    /**
     * The "audio" type marker separates this map from the "text" and "video" track maps.
     * toAudioTrack never reads "type" back.
     */
    override fun toPersistentMap(input: AudioTrack): JSONObject {
        return jsonObjectOf("type" to "audio",
                            "id" to input.id,
                            "kind" to toCamelCaseString(input.kind),
                            "label" to input.label,
                            "language" to input.language,
                            "default" to input.default,
                            "selected" to input.selected,
                            "channels" to input.channels,
                            "bitrate" to input.bitrate,
                            "codec" to input.codec)
    }

    override fun toPersistentMap(input: Metrics): JSONObject {
        return jsonObjectOf("bandwidthEstimate" to input.bandwidthEstimate,
                            "liveLatency" to input.liveLatency,
                            "droppedFrames" to input.droppedFrames,
                            "totalDownloadedBytes" to input.totalDownloadedBytes,
                            "bufferAhead" to input.bufferAhead,
                            "startupTime" to input.startupTime,
                            "totalPausedTime" to input.totalPausedTime,
                            "totalPlayingTime" to input.totalPlayingTime,
                            "totalSeekingTime" to input.totalSeekingTime,
                            "totalWaitingTime" to input.totalWaitingTime)
    }

    override fun toPersistentMap(input: PerformanceTweaks): JSONObject {
        return jsonObjectOf("aheadBuffer" to input.aheadBuffer,
                            "restartBuffer" to input.restartBuffer,
                            "backwardBuffer" to input.backwardBuffer,
                            "liveDelay" to input.liveDelay)
    }

    /**
     * A non-null source is written through the Source overload. The exception map therefore nests
     * the full source, including its extras.
     */
    override fun toPersistentMap(input: PlayerException): JSONObject {
        return jsonObjectOf("code" to input.code,
                            "message" to input.message,
                            "nativeCode" to input.nativeCode,
                            "engine" to input.engine,
                            "source" to input.source?.let { toPersistentMap(it) })
    }

    override fun toPersistentMap(input: SeekingRestrictions): JSONObject {
        return jsonObjectOf("contentSeek" to toCamelCaseString(input.contentSeek),
                            "unskippableSeek" to toCamelCaseString(input.unskippableSeek),
                            "skippableSeek" to toCamelCaseString(input.skippableSeek),
                            "startupAdvertisements" to toCamelCaseString(input.startupAdvertisements),
                            "advertisementFilter" to toCamelCaseString(input.advertisementFilter),
                            "advertisementSelection" to toCamelCaseString(input.advertisementSelection))
    }

    /**
     * Lists become JSON arrays. Of the DRM list only the first entry is written, and of the ad
     * configuration only an IMA ad URL is written.
     */
    override fun toPersistentMap(input: Source): JSONObject {
        val extras: JSONObject? = input.extras
        val posters: JSONArray = JSONArray(input.posters.map { x -> toPersistentMap(x) })
        val textTracks: JSONArray = JSONArray(input.textTracks.map { x -> toPersistentMap(x) })
        // Only the first DRM entry survives, written as a single object rather than an array.
        // toSource reads "drm" both as an array and as a single object, so this shape can be read
        // back.
        val drm: JSONObject? = input.drm.firstOrNull()?.let { x -> toPersistentMap(x) }
        // Any ad configuration that is not SourceImaAds, or has no URL, is written as null.
        // toSource rebuilds only SourceImaAds from this string.
        val ads: String? = (input.ads as? SourceImaAds)?.url?.toString()
        val timeline: JSONArray = JSONArray(input.timeline.map { x -> toPersistentMap(x) })
        // The extras that toSource stored (the full incoming object) go to jsonObjectOf first,
        // alongside the modelled fields.
        return jsonObjectOf(extras,
                            "url" to input.url?.toString(),
                            "mimeType" to input.mimeType?.toString(),
                            "metadata" to input.metadata?.let { toPersistentMap(it) },
                            "posters" to posters,
                            "textTracks" to textTracks,
                            "drm" to drm,
                            "ads" to ads,
                            "ssai" to input.ssai?.let { toPersistentMap(it) },
                            "thumbnails" to input.thumbnails?.let { toPersistentMap(it) },
                            "timeline" to timeline,
                            "offlineContentId" to input.offlineContentId,
                            "lowLatency" to input.lowLatency)
    }

    /**
     * Only the headers variant is serialized. A null value or any other SourceAuthorization type
     * yields null, so "httpRequestHeaders" in DRM maps is null in those cases.
     */
    override fun toPersistentMap(input: SourceAuthorization?): JSONObject? {
        return if (input is SourceAuthorizationHeaders) toPersistentMap(input) else null
    }

    /**
     * Each header name becomes a key holding its value. toSourceAuthorization reverses this.
     */
    fun toPersistentMap(input: SourceAuthorizationHeaders): JSONObject? {
        val result = JSONObject()
        for ((key, value) in input.headers) {
            result.put(key, value)
        }
        return result
    }

    fun toPersistentMap(input: SourceDrm): JSONObject? {
        // The Comcast and Vualto checks come before the plain Widevine check. If those types are
        // also SourceDrmWidevine, they still reach their own branch and keep releasePid, account
        // or token. An unlisted subtype gives null.
        return when (input) {
            is SourceDrmWidevineComcast -> toPersistentMap(input)
            is SourceDrmWidevineVualto -> toPersistentMap(input)
            is SourceDrmWidevine -> toPersistentMap(input)
            is SourceDrmPlayready -> toPersistentMap(input)
            is SourceDrmClearkey -> toPersistentMap(input)
            is SourceDrmFairplay -> toPersistentMap(input)
            is SourceDrmUnrecognized -> toPersistentMap(input)
            else -> null
        }
    }

    /**
     * Only packageName is named as a field. Any other keys this object was read from travel in its
     * extras.
     */
    fun toPersistentMap(input: SourceDrmClearkey): JSONObject {
        return jsonObjectOf(input.extras,
                            "packageName" to input.packageName)
    }

    /**
     * licenseServer and provider are not written as named fields. A FairPlay value built by
     * toSourceDrmFairplay still carries them in the extras passed along here.
     */
    fun toPersistentMap(input: SourceDrmFairplay): JSONObject? {
        return jsonObjectOf(input.extras,
                            "packageName" to input.packageName)
    }

    /**
     * The authorization headers are nested as a plain object under "httpRequestHeaders", the same
     * key the readers look up.
     */
    fun toPersistentMap(input: SourceDrmPlayready): JSONObject {
        return jsonObjectOf(input.extras,
                            "packageName" to input.packageName,
                            "licenseServer" to input.licenseServer?.toString(),
                            "httpRequestHeaders" to input.authorization?.let { x -> toPersistentMap(x) },
                            "provider" to input.provider)
    }

    /**
     * Writes back the packageName that toSourceDrmUnrecognized kept, together with the original
     * object as extras.
     */
    fun toPersistentMap(input: SourceDrmUnrecognized): JSONObject? {
        return jsonObjectOf(input.extras,
                            "packageName" to input.packageName)
    }

    fun toPersistentMap(input: SourceDrmWidevine): JSONObject {
        return jsonObjectOf(input.extras,
                            "packageName" to input.packageName,
                            "licenseServer" to input.licenseServer?.toString(),
                            "httpRequestHeaders" to input.authorization?.let { x -> toPersistentMap(x) },
                            "provider" to input.provider)
    }

    /**
     * Extends the Widevine fields with releasePid, account and token, the same three keys
     * toSourceDrmWidevineComcast reads.
     */
    fun toPersistentMap(input: SourceDrmWidevineComcast): JSONObject {
        return jsonObjectOf(input.extras,
                            "packageName" to input.packageName,
                            "licenseServer" to input.licenseServer?.toString(),
                            "httpRequestHeaders" to input.authorization?.let { x -> toPersistentMap(x) },
                            "provider" to input.provider,
                            "releasePid" to input.releasePid,
                            "account" to input.account,
                            "token" to input.token)
    }

    /**
     * Extends the Widevine fields with token, the one extra key toSourceDrmWidevineVualto reads.
     */
    fun toPersistentMap(input: SourceDrmWidevineVualto): JSONObject {
        return jsonObjectOf(input.extras,
                            "packageName" to input.packageName,
                            "licenseServer" to input.licenseServer?.toString(),
                            "httpRequestHeaders" to input.authorization?.let { x -> toPersistentMap(x) },
                            "provider" to input.provider,
                            "token" to input.token)
    }

    /**
     * Program start and end are written via toString(Date), always as a GMT timestamp ending in Z,
     * whatever form they were read from.
     */
    fun toPersistentMap(input: SourceMetadata): JSONObject {
        val extras: JSONObject? = input.extras
        val timeline: JSONArray = JSONArray(input.timeline.map { x -> toPersistentMap(x) })
        return jsonObjectOf(extras,
                            "title" to input.title,
                            "description" to input.description,
                            "programStart" to input.programStart?.let { x -> toString(x) },
                            "programEnd" to input.programEnd?.let { x -> toString(x) },
                            "timeline" to timeline)
    }

    /**
     * url is dereferenced without a null check, unlike most other URI fields in this serializer.
     */
    fun toPersistentMap(input: SourcePoster): JSONObject {
        return jsonObjectOf("url" to input.url.toString(),
                            "width" to input.width,
                            "height" to input.height)
    }

    /**
     * Unknown SSAI subtypes give null.
     */
    fun toPersistentMap(input: SourceSsai): JSONObject? {
        return when (input) {
            is SourceSsaiGoogleDai -> toPersistentMap(input)
            is SourceSsaiMediaTailor -> toPersistentMap(input)
            else -> null
        }
    }

    fun toPersistentMap(input: SourceSsaiGoogleDai): JSONObject {
        // "googledai" is the type value that toSourceSsai switches on. Each entry of
        // adTagParameters becomes a key of a nested object.
        return jsonObjectOf("type" to "googledai",
                            "apiKey" to input.apiKey,
                            "authToken" to input.authToken,
                            "live" to input.live,
                            "assetKey" to input.assetKey,
                            "contentSourceId" to input.contentSourceId,
                            "videoId" to input.videoId,
                            "adTagParameters" to jsonObjectOf(input.adTagParameters.entries.map { (a, b) -> a to b }))
    }

    fun toPersistentMap(input: SourceSsaiMediaTailor): JSONObject {
        // "awsmediatailor" is the type value that toSourceSsai maps back to the MediaTailor
        // reader.
        return jsonObjectOf("type" to "awsmediatailor",
                            "sessionUrl" to input.sessionUrl.toString(),
                            "adsParams" to jsonObjectOf(input.adsParams.entries.map { (a, b) -> a to b }))
    }

    fun toPersistentMap(input: SourceTextTrack): JSONObject {
        return jsonObjectOf("id" to input.id,
                            "kind" to toCamelCaseString(input.kind),
                            "label" to input.label,
                            "language" to input.language,
                            "default" to input.default,
                            "selected" to input.selected,
                            "forced" to input.forced,
                            "url" to input.url?.toString(),
                            "mimeType" to input.mimeType?.toString())
    }

    /**
     * Unknown thumbnail types give null.
     */
    fun toPersistentMap(input: SourceThumbnails): JSONObject? {
        return if (input is SourceThumbnailsStreamOne) {
            toPersistentMap(input)
        } else if (input is SourceThumbnailsBackstage) {
            toPersistentMap(input)
        } else null
    }

    fun toPersistentMap(input: SourceThumbnailsBackstage): JSONObject {
        // Time codes take priority over a single interval. For example, timeCodes [0.0, 5.0] give
        // an array under "interval", while an empty list with interval 10.0 gives 10.0. NaN and
        // infinite intervals become null because a JSON number cannot hold them, and org.json
        // rejects such doubles.
        val interval = if (input.timeCodes.isNotEmpty()) {
            JSONArray(input.timeCodes)
        } else if (input.interval != null && !input.interval!!.isInfinite() && !input.interval!!.isNaN()) input.interval else null
        return jsonObjectOf("image" to input.image?.toString(),
                            "orientation" to toCamelCaseString(input.orientation),
                            "gridCols" to input.gridCols,
                            "frame" to input.frame?.let { x -> jsonObjectOf("width" to x.width,
                                                                            "height" to x.height) },
                            "interval" to interval)
    }

    /**
     * Each position becomes an object with the same three keys that toSourceThumbnailPosition
     * reads. imageData is stored as Base64 text.
     */
    fun toPersistentMap(input: SourceThumbnailsStreamOne): JSONObject {
        val thumbnailPositions: JSONArray = JSONArray(input.thumbnailPositions.map { x -> jsonObjectOf("timePosition" to x.timePosition,
                                                                                                       "coordinateX" to x.coordinateX,
                                                                                                       "coordinateY" to x.coordinateY) })
        return jsonObjectOf("imageSource" to input.imageSource?.toString(),
                            "imageType" to input.imageType?.toString(),
                            "imageData" to encodeBase64(input.imageData),
                            "thumbnailWidth" to input.thumbnailWidth,
                            "thumbnailHeight" to input.thumbnailHeight,
                            "thumbnailPositions" to thumbnailPositions)
    }

    /**
     * Passes the event's extras along with its modelled fields. type and seekType are converted
     * with toCamelCaseString.
     */
    fun toPersistentMap(input: SourceTimelineEvent): JSONObject {
        val extras: JSONObject? = input.extras
        return jsonObjectOf(extras,
                            "type" to toCamelCaseString(input.type),
                            "name" to input.name,
                            "seekType" to toCamelCaseString(input.seekType),
                            "start" to input.start,
                            "end" to input.end,
                            "skipOffset" to input.skipOffset,
                            "clickLink" to input.clickLink?.toString())
    }

    override fun toPersistentMap(input: TextTrack): JSONObject {
        return jsonObjectOf("type" to "text",
                            "id" to input.id,
                            "kind" to toCamelCaseString(input.kind),
                            "label" to input.label,
                            "language" to input.language,
                            "default" to input.default,
                            "selected" to input.selected,
                            "forced" to input.forced)
    }

    override fun toPersistentMap(input: Thumbnail): JSONObject {
        // imageData is passed through as it is. The StreamOne writer, by contrast, Base64-encodes
        // its bytes.
        return jsonObjectOf("start" to input.start,
                            "end" to input.end,
                            "url" to input.url?.toString(),
                            "mimeType" to input.mimeType,
                            "imageData" to input.imageData,
                            "width" to input.width,
                            "height" to input.height,
                            "x" to input.x,
                            "y" to input.y,
                            "imageWidth" to input.imageWidth,
                            "imageHeight" to input.imageHeight)
    }

    override fun toPersistentMap(input: TimeRange): JSONObject {
        return jsonObjectOf("start" to input.start,
                            "end" to input.end)
    }

    override fun toPersistentMap(input: TimelineEvent): JSONObject {
        // played is written as its value property, not as the object itself.
        return jsonObjectOf("type" to toCamelCaseString(input.type),
                            "start" to input.start,
                            "end" to input.end,
                            "name" to input.name,
                            "played" to input.played.value)
    }

    /**
     * abrStrategy is the only enum here. The numeric limits are written as stored, including any
     * Int.MAX_VALUE that toTrackRestrictions used for a missing maximum.
     */
    override fun toPersistentMap(input: TrackRestrictions): JSONObject {
        return jsonObjectOf("minBitrate" to input.minBitrate,
                            "maxBitrate" to input.maxBitrate,
                            "minWidth" to input.minWidth,
                            "maxWidth" to input.maxWidth,
                            "minHeight" to input.minHeight,
                            "maxHeight" to input.maxHeight,
                            "minFrameRate" to input.minFrameRate,
                            "maxFrameRate" to input.maxFrameRate,
                            "minChannels" to input.minChannels,
                            "maxChannels" to input.maxChannels,
                            "audioLanguage" to input.audioLanguage,
                            "textLanguage" to input.textLanguage,
                            "enableCaptions" to input.enableCaptions,
                            "abrStrategy" to toCamelCaseString(input.abrStrategy),
                            "downloadAllTracks" to input.downloadAllTracks)
    }

    override fun toPersistentMap(input: VideoTrack): JSONObject {
        // The "video" marker matches the "audio" and "text" markers written by the other track
        // overloads.
        return jsonObjectOf("type" to "video",
                            "id" to input.id,
                            "kind" to toCamelCaseString(input.kind),
                            "label" to input.label,
                            "language" to input.language,
                            "default" to input.default,
                            "selected" to input.selected,
                            "width" to input.width,
                            "height" to input.height,
                            "frameRate" to input.frameRate,
                            "bitrate" to input.bitrate,
                            "codec" to input.codec)
    }

    /**
     * A null input gives null, and an empty string gives an empty array without calling the
     * decoder. Malformed Base64 makes Base64.decode throw IllegalArgumentException, which is not
     * caught here or in toSourceThumbnailsStreamOne.
     */
    fun decodeBase64(input: String?): ByteArray? {
        return if (input == null) null else if (input.isEmpty()) {
            byteArrayOf()
        } else Base64.decode(input, Base64.DEFAULT)
    }

    /**
     * Base64.DEFAULT breaks lines every 76 characters and ends the output with a newline.
     * decodeBase64 uses the same flag, so the text reads back to the same bytes.
     */
    fun encodeBase64(input: ByteArray?): String? {
        return if (input == null) null else if (input.isEmpty()) {
            ""
        } else Base64.encodeToString(input, Base64.DEFAULT)
    }

    /**
     * A missing or unknown kind becomes TrackKind.UNDEFINED, and missing numbers become 0. The
     * "type" marker written by the writer is ignored.
     */
    override fun toAudioTrack(input: JSONObject): AudioTrack {
        val builder = AudioTrack.Builder()
        builder.id = input.getString("id", null)
        builder.kind = input.getEnum("kind", TrackKind::class.java) ?: TrackKind.UNDEFINED
        builder.label = input.getString("label", null)
        builder.language = input.getString("language", null)
        builder.default = input.getBoolean("default", false)
        builder.selected = input.getBoolean("selected", false)
        builder.channels = input.getInt("channels", 0)
        builder.bitrate = input.getInt("bitrate", 0)
        builder.codec = input.getString("codec", null)
        return builder.build()
    }

    /**
     * Tries each parser in dateParsers order and returns the first result that does not throw.
     * SimpleDateFormat.parse(String) may stop before the end of the text, so trailing characters
     * after a valid timestamp do not cause a failure.
     */
    fun toDate(input: String): Date? {
        for (parser in dateParsers) {
            try {
                return parser.invoke(input)
            } catch (ignored: ParseException) {
            } catch (ignored: RuntimeException) {
            }
        }
        // Reached when every parser threw, for example on an empty string. Callers then store a
        // null date instead of failing the whole read.
        return null
    }

    /**
     * Each fallback is the builder's current value, so an absent key leaves the builder's own
     * default in place.
     */
    override fun toPerformanceTweaks(input: JSONObject): PerformanceTweaks {
        val builder = PerformanceTweaks.Builder()
        builder.liveDelay = input.getDouble("liveDelay", builder.liveDelay)
        builder.backwardBuffer = input.getDouble("backwardBuffer", builder.backwardBuffer)
        builder.aheadBuffer = input.getDouble("aheadBuffer", builder.aheadBuffer)
        builder.restartBuffer = input.getDouble("restartBuffer", builder.restartBuffer)
        return builder.build()
    }

    /**
     * Absent or unparseable keys keep the builder's preset values instead of a fixed constant.
     */
    override fun toSeekingRestrictions(input: JSONObject): SeekingRestrictions {
        val builder = SeekingRestrictions.Builder()
        builder.contentSeek = input.getEnum("contentSeek", SeekingRestriction::class.java) ?: builder.contentSeek
        builder.unskippableSeek = input.getEnum("unskippableSeek", SeekingRestriction::class.java) ?: builder.unskippableSeek
        builder.skippableSeek = input.getEnum("skippableSeek", SeekingRestriction::class.java) ?: builder.skippableSeek
        builder.startupAdvertisements = input.getEnum("startupAdvertisements", StartupAdvertisement::class.java) ?: builder.startupAdvertisements
        builder.advertisementFilter = input.getEnum("advertisementFilter", TimelineEventPlayed::class.java) ?: builder.advertisementFilter
        builder.advertisementSelection = input.getEnum("advertisementSelection", AdvertisementSelection::class.java) ?: builder.advertisementSelection
        return builder.build()
    }

    /**
     * Nested objects go through the matching readers, and the whole input is kept as extras at the
     * end.
     */
    override fun toSource(input: JSONObject): Source {
        val builder = Source.Builder()
        // URI(x) throws URISyntaxException on a malformed string. Nothing here catches it, so one
        // bad URL fails the whole read.
        builder.url = input.getString("url", null)?.let { x -> URI(x) }
        builder.mimeType = input.getString("mimeType", null)?.let { x -> MimeType.parse(x) }
        builder.metadata = input.getObject("metadata") { a -> toSourceMetadata(a) }
        // += appends to the builder's list rather than replacing it.
        builder.posters += input.getObjectArray("posters") { a -> toSourcePoster(a) }
        builder.textTracks += input.getObjectArray("textTracks") { a -> toSourceTextTrack(a) }
        // The array form of "drm" is read here. filterNotNull drops entries for which toSourceDrm
        // gives null.
        builder.drm += input.getObjectArray("drm") { a -> toSourceDrm(a) }.filterNotNull()
        // The single-object form that toPersistentMap(Source) writes is read here. Its result is
        // added after any array entries.
        builder.drm += listOfNotNull(input.getObject("drm") { a -> toSourceDrm(a) })
        // A string under "ads" is wrapped in a new SourceImaAds with that URL. Without it,
        // builder.ads is left untouched.
        input.getString("ads", null)?.let { a -> builder.ads = SourceImaAds.Builder().also { it.url = URI(a) }.build() }
        builder.ssai = input.getObject("ssai") { a -> toSourceSsai(a) }
        builder.thumbnails = input.getObject("thumbnails") { a -> toSourceThumbnails(a) }
        builder.offlineContentId = input.getString("offlineContentId", null)
        builder.lowLatency = input.getBoolean("lowLatency", false)
        builder.timeline += input.getObjectArray("timeline") { a -> toSourceTimelineEvent(a) }
        // The full object is stored, including the keys already parsed above.
        builder.extras = input
        return builder.build()
    }

    /**
     * The inverse of toPersistentMap(SourceAuthorizationHeaders): every key becomes one header.
     */
    override fun toSourceAuthorization(input: JSONObject): SourceAuthorization {
        val builder = SourceAuthorizationHeaders.Builder()
        for (key in input.keys()) {
            // optString turns non-string values into their string form, so a number 5 becomes the
            // header value "5".
            builder.headers[key] = input.optString(key)
        }
        return builder.build()
    }

    /**
     * For example, packageName "com.widevine.alpha" with provider "vualto" gives the Vualto type,
     * and the same package with no provider gives plain Widevine. A missing or unlisted package
     * name gives SourceDrmUnrecognized. No package name leads to SourceDrmClearkey on this path.
     */
    fun toSourceDrm(input: JSONObject): SourceDrm? {
        return when (input.getString("packageName", null)) {
            "com.widevine.alpha" -> {
                when (input.getString("provider", null)) {
                    "comcast" -> toSourceDrmWidevineComcast(input)
                    "vualto" -> toSourceDrmWidevineVualto(input)
                    else -> toSourceDrmWidevine(input)
                }
            }
            "com.microsoft.playready" -> toSourceDrmPlayready(input)
            "com.apple.fps" -> toSourceDrmFairplay(input)
            else -> toSourceDrmUnrecognized(input)
        }
    }

    /**
     * Reads no "httpRequestHeaders", unlike the Widevine and PlayReady readers.
     */
    fun toSourceDrmFairplay(input: JSONObject): SourceDrmFairplay {
        val builder = SourceDrmFairplay.Builder()
        builder.licenseServer = input.getString("licenseServer", null)?.let { x -> URI(x) }
        builder.provider = input.getString("provider", null)
        builder.extras = input
        return builder.build()
    }

    /**
     * Reads the same keys as the plain Widevine reader: license server, headers and provider.
     */
    fun toSourceDrmPlayready(input: JSONObject): SourceDrmPlayready {
        val builder = SourceDrmPlayready.Builder()
        builder.licenseServer = input.getString("licenseServer", null)?.let { x -> URI(x) }
        builder.authorization = input.getObject("httpRequestHeaders") { a -> toSourceAuthorization(a) }
        builder.provider = input.getString("provider", null)
        builder.extras = input
        return builder.build()
    }

    /**
     * Keeps the original packageName so that writing it back reproduces the same value.
     */
    fun toSourceDrmUnrecognized(input: JSONObject): SourceDrmUnrecognized {
        val builder = SourceDrmUnrecognized.Builder()
        builder.packageName = input.getString("packageName", null)
        builder.extras = input
        return builder.build()
    }

    /**
     * Used for the Widevine package when the provider is neither "comcast" nor "vualto", including
     * when it is missing.
     */
    fun toSourceDrmWidevine(input: JSONObject): SourceDrmWidevine {
        val builder = SourceDrmWidevine.Builder()
        builder.licenseServer = input.getString("licenseServer", null)?.let { x -> URI(x) }
        builder.authorization = input.getObject("httpRequestHeaders") { a -> toSourceAuthorization(a) }
        builder.provider = input.getString("provider", null)
        builder.extras = input
        return builder.build()
    }

    /**
     * Adds the Comcast-only strings on top of the Widevine keys.
     */
    fun toSourceDrmWidevineComcast(input: JSONObject): SourceDrmWidevine {
        val builder = SourceDrmWidevineComcast.Builder()
        builder.licenseServer = input.getString("licenseServer", null)?.let { x -> URI(x) }
        builder.authorization = input.getObject("httpRequestHeaders") { a -> toSourceAuthorization(a) }
        builder.provider = input.getString("provider", null)
        builder.releasePid = input.getString("releasePid", null)
        builder.account = input.getString("account", null)
        builder.token = input.getString("token", null)
        builder.extras = input
        return builder.build()
    }

    /**
     * Adds the Vualto token on top of the Widevine keys.
     */
    fun toSourceDrmWidevineVualto(input: JSONObject): SourceDrmWidevine {
        val builder = SourceDrmWidevineVualto.Builder()
        builder.licenseServer = input.getString("licenseServer", null)?.let { x -> URI(x) }
        builder.authorization = input.getObject("httpRequestHeaders") { a -> toSourceAuthorization(a) }
        builder.provider = input.getString("provider", null)
        builder.token = input.getString("token", null)
        builder.extras = input
        return builder.build()
    }

    /**
     * Dates go through toDate, so any of the four accepted forms is read. An unreadable date
     * becomes null. The timeline is assigned, not appended.
     */
    override fun toSourceMetadata(input: JSONObject): SourceMetadata {
        val builder = SourceMetadata.Builder()
        builder.title = input.getString("title", null)
        builder.description = input.getString("description", null)
        // A missing key never reaches toDate. A present key that no parser accepts yields null.
        builder.programStart = input.getString("programStart", null)?.let { x -> toDate(x) }
        builder.programEnd = input.getString("programEnd", null)?.let { x -> toDate(x) }
        builder.timeline = input.getObjectArray("timeline") { a -> toSourceTimelineEvent(a) }
        builder.extras = input
        return builder.build()
    }

    /**
     * A missing url stays null here, although the matching writer dereferences it without a check.
     */
    fun toSourcePoster(input: JSONObject): SourcePoster {
        val builder = SourcePoster.Builder()
        builder.url = input.getString("url", null)?.let { x -> URI(x) }
        builder.width = input.getInt("width", 0)
        builder.height = input.getInt("height", 0)
        return builder.build()
    }

    /**
     * An unknown or missing type gives null, so builder.ssai ends up null.
     */
    fun toSourceSsai(input: JSONObject): SourceSsai? {
        return when (input.getString("type", null)) {
            "googledai" -> toSourceSsaiGoogleDai(input)
            "awsmediatailor" -> toSourceSsaiMediaTailor(input)
            else -> null
        }
    }

    fun toSourceSsaiGoogleDai(input: JSONObject): SourceSsai? {
        val builder = SourceSsaiGoogleDai.Builder()
        builder.apiKey = input.getString("apiKey", null)
        builder.authToken = input.getString("authToken", null)
        builder.assetKey = input.getString("assetKey", null)
        builder.contentSourceId = input.getString("contentSourceId", null)
        builder.videoId = input.getString("videoId", null)
        // assetKey is read before this line so it can serve as the default. With assetKey "abc"
        // and no "live" key, live is true. With no assetKey, live is false. An explicit "live"
        // value always wins.
        builder.live = input.getBoolean("live", !builder.assetKey.isNullOrEmpty())
        // Each key of the nested "adTagParameters" object is mapped to its string, with "" where
        // getString gives null. The map is merged into the builder only when withKeys returns
        // non-null.
        input.withKeys("adTagParameters") { a, b -> a.getString(b, null) ?: "" }?.let { builder.adTagParameters.putAll(it) }
        return builder.build()
    }

    fun toSourceSsaiMediaTailor(input: JSONObject): SourceSsai? {
        val builder = SourceSsaiMediaTailor.Builder()
        builder.sessionUrl = input.getString("sessionUrl", null)?.let { x -> URI(x) }
        // Same mapping as adTagParameters: values read as null become "", and only a non-null
        // result is merged.
        input.withKeys("adsParams") { a, b -> a.getString(b, null) ?: "" }?.let { builder.adsParams.putAll(it) }
        return builder.build()
    }

    fun toSourceTextTrack(input: JSONObject): SourceTextTrack {
        val builder = SourceTextTrack.Builder()
        builder.id = input.getString("id", null)
        builder.kind = input.getEnum("kind", TrackKind::class.java) ?: TrackKind.UNDEFINED
        builder.label = input.getString("label", null)
        builder.language = input.getString("language", null)
        builder.default = input.getBoolean("default", false)
        builder.selected = input.getBoolean("selected", false)
        builder.forced = input.getBoolean("forced", false)
        builder.url = input.getString("url", null)?.let { x -> URI(x) }
        builder.mimeType = input.getString("mimeType", null)?.let { x -> MimeType.parse(x) }
        return builder.build()
    }

    /**
     * Missing fields default to 0 and 0.0.
     */
    fun toSourceThumbnailPosition(input: JSONObject): SourceThumbnailPosition {
        val builder = SourceThumbnailPosition.Builder()
        builder.timePosition = input.getDouble("timePosition", 0.0)
        builder.coordinateX = input.getInt("coordinateX", 0)
        builder.coordinateY = input.getInt("coordinateY", 0)
        return builder.build()
    }

    /**
     * "thumbnailPositions" is checked first, so an object holding both keys is read as StreamOne.
     * An object with neither key gives null.
     */
    fun toSourceThumbnails(input: JSONObject): SourceThumbnails? {
        return if (input.has("thumbnailPositions")) toSourceThumbnailsStreamOne(input) else if (input.has("interval")) toSourceThumbnailsBackstage(input) else null
    }

    /**
     * The interval key holds either a number or a time-code array, so both builder fields are
     * filled from the one key.
     */
    fun toSourceThumbnailsBackstage(input: JSONObject): SourceThumbnailsBackstage {
        val builder = SourceThumbnailsBackstage.Builder()
        builder.image = input.getString("image", null)?.let { x -> URI(x) }
        builder.orientation = input.getEnum("orientation", SourceThumbnailOrientation::class.java)
        // Defaults to one column when absent.
        builder.gridCols = input.getInt("gridCols", 1)
        builder.frame = input.getObject("frame") { a -> toSourceThumbnailsBackstageFrame(a) }
        // NaN marks an absent or non-numeric interval and triggers the array read on the next
        // line.
        builder.interval = input.getDouble("interval", Double.NaN)
        // A non-numeric "interval" holds a list of time codes instead
        if (builder.interval == null || builder.interval!!.isNaN()) builder.timeCodes = input.getDoubleArray("interval").toMutableList()
        return builder.build()
    }

    /**
     * Missing sides default to 0.
     */
    fun toSourceThumbnailsBackstageFrame(input: JSONObject): SourceThumbnailSize {
        return SourceThumbnailSize(input.getInt("width", 0), input.getInt("height", 0))
    }

    /**
     * imageData arrives as Base64 text and is decoded to bytes. An empty string gives an empty
     * array.
     */
    fun toSourceThumbnailsStreamOne(input: JSONObject): SourceThumbnailsStreamOne {
        val builder = SourceThumbnailsStreamOne.Builder()
        builder.imageSource = input.getString("imageSource", null)?.let { x -> URI(x) }
        builder.imageType = input.getString("imageType", null)?.let { x -> MimeType.parse(x) }
        builder.imageData = input.getString("imageData", null)?.let { x -> decodeBase64(x) }
        builder.thumbnailWidth = input.getInt("thumbnailWidth", 0)
        builder.thumbnailHeight = input.getInt("thumbnailHeight", 0)
        builder.thumbnailPositions += input.getObjectArray("thumbnailPositions") { a -> toSourceThumbnailPosition(a) }
        return builder.build()
    }

    /**
     * seekType defaults to CURRENT_TIME, while type keeps the builder's own default when it is
     * missing.
     */
    fun toSourceTimelineEvent(input: JSONObject): SourceTimelineEvent {
        val builder = SourceTimelineEvent.Builder()
        builder.type = input.getEnum("type", SourceTimelineEventType::class.java) ?: builder.type
        builder.name = input.getString("name", null)
        builder.seekType = input.getEnum("seekType", SeekType::class.java) ?: SeekType.CURRENT_TIME
        builder.start = input.getDouble("start", 0.0)
        builder.end = input.getDouble("end", 0.0)
        builder.skipOffset = input.getDouble("skipOffset", Double.NaN).let { x -> if (x.isNaN() || x.isInfinite()) null else x }
        builder.clickLink = input.getString("clickLink", null)?.let { x -> URI(x) }
        builder.extras = input
        return builder.build()
    }

    /**
     * Always uses the GMT format with a literal Z suffix. The first entry in dateParsers reads
     * this form back.
     */
    fun toString(input: Date): String {
        return isoFormatGmt.format(input)
    }

    /**
     * Same defaults as the audio reader, plus forced, which defaults to false.
     */
    override fun toTextTrack(input: JSONObject): TextTrack {
        val builder = TextTrack.Builder()
        builder.id = input.getString("id", null)
        builder.kind = input.getEnum("kind", TrackKind::class.java) ?: TrackKind.UNDEFINED
        builder.label = input.getString("label", null)
        builder.language = input.getString("language", null)
        builder.default = input.getBoolean("default", false)
        builder.selected = input.getBoolean("selected", false)
        builder.forced = input.getBoolean("forced", false)
        return builder.build()
    }

    /**
     * Missing minimums become 0 and missing maximums become Int.MAX_VALUE, so an absent limit does
     * not restrict anything. For {"maxBitrate":3000000}, bitrate is limited to 0 through 3000000,
     * and width, height, frame rate and channels stay unbounded.
     */
    override fun toTrackRestrictions(input: JSONObject): TrackRestrictions {
        val builder = TrackRestrictions.Builder()
        builder.minBitrate = input.getInt("minBitrate", 0)
        builder.maxBitrate = input.getInt("maxBitrate", Int.MAX_VALUE)
        builder.minWidth = input.getInt("minWidth", 0)
        builder.maxWidth = input.getInt("maxWidth", Int.MAX_VALUE)
        builder.minHeight = input.getInt("minHeight", 0)
        builder.maxHeight = input.getInt("maxHeight", Int.MAX_VALUE)
        builder.minFrameRate = input.getInt("minFrameRate", 0)
        builder.maxFrameRate = input.getInt("maxFrameRate", Int.MAX_VALUE)
        builder.minChannels = input.getInt("minChannels", 0)
        builder.maxChannels = input.getInt("maxChannels", Int.MAX_VALUE)
        builder.audioLanguage = input.getString("audioLanguage", null)
        builder.textLanguage = input.getString("textLanguage", null)
        builder.enableCaptions = input.getBoolean("enableCaptions", false)
        // A missing or unrecognized strategy falls back to BANDWIDTH.
        builder.abrStrategy = input.getEnum("abrStrategy", AbrStrategy::class.java) ?: AbrStrategy.BANDWIDTH
        builder.downloadAllTracks = input.getBoolean("downloadAllTracks", false)
        return builder.build()
    }

    /**
     * Numeric fields default to 0 and kind to UNDEFINED. The "video" type marker is ignored.
     */
    override fun toVideoTrack(input: JSONObject): VideoTrack {
        val builder = VideoTrack.Builder()
        builder.id = input.getString("id", null)
        builder.kind = input.getEnum("kind", TrackKind::class.java) ?: TrackKind.UNDEFINED
        builder.label = input.getString("label", null)
        builder.language = input.getString("language", null)
        builder.default = input.getBoolean("default", false)
        builder.selected = input.getBoolean("selected", false)
        builder.width = input.getInt("width", 0)
        builder.height = input.getInt("height", 0)
        builder.frameRate = input.getInt("frameRate", 0)
        builder.bitrate = input.getInt("bitrate", 0)
        builder.codec = input.getString("codec", null)
        return builder.build()
    }

}
