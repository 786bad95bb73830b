/*
 * Pairs the WebVTT MIME type with its codec, which register puts into a manifest builder's text
 * formats without duplicates.
 */
package com.drabelix.player.base

/**
 * WebVTT subtitles.
 */
object SubtitleVtt {
    val mimeType: MimeType = MimeType("text", "vtt")

    val codec: Codec = Codec.TEXT_VTT

    /**
     * Adds this format to the text formats of [manifest].
     */
    fun register(manifest: SupportedManifest.Builder) {
        if (!manifest.text.contains(codec)) {
            manifest.text.add(codec)
        }
    }
}
