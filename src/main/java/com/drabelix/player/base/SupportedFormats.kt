/*
 * Describes which formats a player can handle: manifest kinds with their MIME types, codecs,
 * resolutions and DRM schemes, plus offline and background flags. It also answers whether a given
 * format check is playable. A Builder collects SupportedManifest builders, and the constructor
 * builds them. The init block then indexes each manifest by MIME type, and also stores the
 * "native" manifest under the null key for progressive content. isSupported looks a check up in
 * that index and then applies offline, DRM and codec rules in turn, failing at the first mismatch.
 * toJson and fromJsonTree use the same field names, and buildUpon turns an instance back into a
 * builder.
 */
package com.drabelix.player.base

import org.json.JSONArray
import org.json.JSONObject

/**
 * Represents the formats that the Player can use within this application.
 */
class SupportedFormats private constructor(builder: Builder) {
    /**
     * Filled only by the init block. If two manifests list the same MIME type, the later one in
     * the list replaces the earlier one.
     */
    private val manifestIndex: HashMap<MimeType?, SupportedManifest> = HashMap()

    val manifest = builder.manifest.map { manifest -> manifest.build() }

    val offline = builder.offline

    val background = builder.background

    /**
     * A null codec means the check places no demand on that track, so it passes.
     */
    private fun isCodecSupported(codecList: List<Codec>, codec: Codec?): Boolean {
        return codec == null || codecList.contains(codec)
    }

    /**
     * A null keySystem means unencrypted content, which any indexed manifest accepts. A null
     * provider or "native" skips the provider test.
     */
    private fun isDrmSupported(manifest: SupportedManifest, keySystem: String?, provider: String?, offline: Boolean): Boolean {
        if(keySystem == null) {
            return true
        }
        // Matches either the entry's own name or any of its key systems. Only the first matching
        // entry is checked, even if a later one would allow offline or the provider.
        val drm = manifest.drm.firstOrNull { drm -> drm.name == keySystem || drm.keySystems.contains(keySystem) }
                ?: return false
        if(offline && !drm.offline) {
            return false
        }
        if(provider != null && provider != MANIFEST_NATIVE && !drm.providers.contains(provider)) {
            return false
        }
        return true
    }

    /**
     * Creates a new builder initialized with the configuration of this instance.
     */
    fun buildUpon() = Builder().apply { applyFrom(this@SupportedFormats) }

    override fun equals(other: Any?) = other is SupportedFormats
            && manifest == other.manifest && offline == other.offline && background == other.background

    /**
     * Uses only manifest, which stays consistent with equals because equal instances always have
     * equal manifests.
     */
    override fun hashCode(): Int = manifest.hashCode()

    /**
     * Runs after manifest is built, because Kotlin runs property initializers and init blocks in
     * declaration order.
     */
    init {
        manifest.forEach { manifest ->
            // For a progressive download, the manifest type is always "native".
            if(manifest.name == MANIFEST_NATIVE) {
                // A native manifest that also lists MIME types is indexed under null and under
                // each of those types.
                manifestIndex[null] = manifest
            }
            // For a HLS / DASH / ... manifest, index the mime types linked to the manifest.
            manifest.mimeTypes.forEach { manifestType ->
                manifestIndex[manifestType] = manifest
            }
        }
    }

    /**
     * A check whose type is null resolves to the native manifest, if one was registered. Any type
     * that is not indexed fails at once.
     */
    fun isSupported(format: SupportedFormatCheck): Boolean {
        // Manifest
        val manifest = manifestIndex[format.type] ?: return false

        // Offline playback
        if(format.offline && !manifest.offline) {
            // The manifest-level offline flag is tested first. The DRM entry's own offline flag is
            // tested separately in isDrmSupported.
            return false
        }

        // DRM
        if(!isDrmSupported(manifest, format.drm, format.provider, format.offline)) {
            return false
        }

        // Codec support
        if(!isCodecSupported(manifest.video, format.video)) {
            return false
        }
        if(!isCodecSupported(manifest.audio, format.audio)) {
            return false
        }

        return true
    }

    override fun toString(): String {
        return toJson().toString()
    }

    /**
     * Codecs are written by their name and MIME types by toString, which are the same keys
     * fromJsonTree reads.
     */
    fun toJson(): JSONObject {
        return jsonObjectOf(
                "manifest" to JSONArray(manifest.map { manifest ->
                    jsonObjectOf(
                            "name" to manifest.name,
                            "mimeTypes" to JSONArray(
                                    manifest.mimeTypes.map { mimeType -> mimeType.toString() }),
                            "offline" to manifest.offline,
                            "resolution" to JSONArray(manifest.resolution),
                            "video" to JSONArray(manifest.video.map { codec -> codec.name }),
                            "audio" to JSONArray(manifest.audio.map { codec -> codec.name }),
                            "text" to JSONArray(manifest.text.map { codec -> codec.name }),
                            "drm" to JSONArray(manifest.drm.map { drm ->
                                jsonObjectOf(
                                        "name" to drm.name,
                                        "keySystems" to JSONArray(drm.keySystems),
                                        "providers" to JSONArray(drm.providers),
                                        "offline" to drm.offline)
                            }))
                }),
                "offline" to offline,
                "background" to background)
    }

    /**
     * Builder for a [SupportedFormats] instance.
     */
    class Builder {
        /**
         * Manifests supported by the player.
         */
        var manifest = mutableListOf<SupportedManifest.Builder>()

        /**
         * Whether offline playback is enabled.
         */
        var offline = false

        /**
         * Whether background playback is enabled.
         */
        var background = false

        /**
         * Consumes another instance, copying the configuration from there.
         */
        fun applyFrom(source: SupportedFormats) {
            // Replaces any manifests already in this builder, with each built manifest turned back
            // into its own builder.
            manifest = source.manifest.map { manifest -> manifest.buildUpon() }.toMutableList()
            offline = source.offline
            background = source.background
        }

        fun build() = SupportedFormats(this)

        fun registerManifest(name: String?, mimeTypes: List<MimeType>, block: SupportedManifest.Builder.() -> Unit = {}): SupportedManifest.Builder {
            // Looks up only the first given MIME type. If a builder already has it, that builder
            // is returned as is, without applying name, the other types or block.
            return manifest.firstOrNull { supported -> supported.mimeTypes.contains(mimeTypes.firstOrNull()) } ?: SupportedManifest.Builder().apply {
                this.name = name
                this.mimeTypes.addAll(mimeTypes)
                // Added before block runs, so changes made in block land in the registered
                // builder.
                this@Builder.manifest.add(this)
                block()
            }
        }

        fun registerProgressive(block: SupportedManifest.Builder.() -> Unit = {}) {
            // With no MIME types, this manifest is indexed only under the null key.
            registerManifest(MANIFEST_NATIVE, mimeTypes = listOf(), block = block)
        }
    }

    companion object {
        const val MANIFEST_NATIVE = "native"

        fun fromJsonTree(json: JSONObject?): SupportedFormats? {
            return json?.run {
                val builder = Builder()
                // mapNotNull drops entries that MimeType.parse or the Codec lookups return null
                // for, so unknown values vanish silently.
                builder.manifest.addAll(getObjectArray("manifest") { obj ->
                    SupportedManifest.Builder().also { manifest ->
                        manifest.name = obj.getString("name", null)
                        manifest.mimeTypes = obj.getStringArray("mimeTypes").mapNotNull { MimeType.parse(it) }.toMutableList()
                        manifest.offline = obj.getBoolean("offline", false)
                        manifest.resolution = obj.getStringArray("resolution").toMutableList()
                        manifest.video.addAll(obj.getStringArray("video").mapNotNull { Codec.fromCodecsParameter(it) })
                        manifest.audio.addAll(obj.getStringArray("audio").mapNotNull { Codec.fromCodecsParameter(it) })
                        // Text codecs are resolved with fromName, while video and audio go through
                        // fromCodecsParameter.
                        manifest.text.addAll(obj.getStringArray("text").mapNotNull { Codec.fromName(it) })
                        manifest.drm.addAll(obj.getObjectArray("drm") { drmJson ->
                            SupportedDrm.Builder().also { drm ->
                                drm.name = drmJson.getString("name", null)
                                drm.keySystems = drmJson.getStringArray("keySystems").toMutableList()
                                drm.providers = drmJson.getStringArray("providers").toMutableList()
                                drm.offline = drmJson.getBoolean("offline", false)
                            }
                        })
                    }
                })
                builder.offline = getBoolean("offline", false)
                builder.background = getBoolean("background", false)
                // build runs the init block, so the index reflects the manifests read from JSON.
                builder.build()
            }
        }
    }
}
