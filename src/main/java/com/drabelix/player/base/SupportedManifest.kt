/*
 * Describes one playable manifest format and is made only through Builder, whose lists are copied
 * on build so the result stays fixed. While building, DRM systems are kept as SupportedDrm.Builder
 * objects and turned into SupportedDrm on build. applyFrom turns them back with buildUpon, so
 * editing a copy's DRM entries leaves the source alone. registerResolutions fills the resolution
 * list from a display size.
 */
package com.drabelix.player.base

import kotlin.math.max
import kotlin.math.min

/**
 * A manifest format the player can play, with its codecs, DRM systems and screen resolutions.
 */
class SupportedManifest private constructor(builder: Builder) {
    val name: String? = builder.name
    val mimeTypes: List<MimeType> = builder.mimeTypes.toList()
    val offline: Boolean = builder.offline
    val resolution: List<String> = builder.resolution.toList()
    val video: List<Codec> = builder.video.toList()
    val audio: List<Codec> = builder.audio.toList()
    val text: List<Codec> = builder.text.toList()
    val drm: List<SupportedDrm> = builder.drm.map { it.build() }

    fun buildUpon() = Builder().apply { applyFrom(this@SupportedManifest) }

    override fun equals(other: Any?) = other is SupportedManifest && name == other.name &&
        mimeTypes == other.mimeTypes && offline == other.offline && resolution == other.resolution &&
        video == other.video && audio == other.audio && text == other.text && drm == other.drm

    override fun hashCode(): Int = name.hashCode()

    class Builder {
        var name: String? = null
        var mimeTypes: MutableList<MimeType> = mutableListOf()
        var offline = false
        var resolution: MutableList<String> = mutableListOf()
        var video: MutableList<Codec> = mutableListOf()
        var audio: MutableList<Codec> = mutableListOf()
        var text: MutableList<Codec> = mutableListOf()
        var drm: MutableList<SupportedDrm.Builder> = mutableListOf()

        fun applyFrom(source: SupportedManifest) {
            name = source.name
            mimeTypes = source.mimeTypes.toMutableList()
            offline = source.offline
            resolution = source.resolution.toMutableList()
            video = source.video.toMutableList()
            audio = source.audio.toMutableList()
            text = source.text.toMutableList()
            drm = source.drm.map { it.buildUpon() }.toMutableList()
        }

        /**
         * Adds the resolution classes a display of this size can show in full, whatever its
         * orientation: 1920x1080 gives SD, HD and FHD.
         */
        fun registerResolutions(width: Int, height: Int) {
            // Sorting the sides makes a portrait display count like its landscape form: 720x1280
            // gives long 1280 and short 720, which passes SD and HD but not FHD.
            val long = max(width, height)
            val short = min(width, height)
            // Names already in the list are dropped, so calling this again, or for a smaller
            // display, adds nothing twice. SD needs only 0x0, so any size, even 0x0, adds it.
            RESOLUTIONS.filter { (_, size) -> long >= size.first && short >= size.second }
                .map { it.first }
                .filterNot { resolution.contains(it) }
                .let { resolution.addAll(it) }
        }

        fun build() = SupportedManifest(this)
    }

    companion object {
        /**
         * Listed from smallest to largest; filter keeps that order, so names are added smallest
         * first.
         */
        private val RESOLUTIONS = listOf(
            "SD" to (0 to 0),
            "HD" to (1280 to 720),
            "FHD" to (1920 to 1080),
            "UHD" to (3840 to 2160),
        )
    }
}
