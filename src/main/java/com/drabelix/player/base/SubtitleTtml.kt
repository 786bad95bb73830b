/*
 * Pairs the TTML MIME type with its codec; register adds that codec to a manifest builder's text
 * formats only when it is not there yet.
 */
package com.drabelix.player.base

/**
 * TTML subtitles.
 */
object SubtitleTtml {
    val mimeType: MimeType = MimeType("application", "ttml+xml")

    val codec: Codec = Codec.TEXT_TTML

    /**
     * Adds this format to the text formats of [manifest].
     */
    fun register(manifest: SupportedManifest.Builder) {
        if (!manifest.text.contains(codec)) {
            manifest.text.add(codec)
        }
    }
}
