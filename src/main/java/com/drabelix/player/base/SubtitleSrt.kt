/*
 * Pairs the SubRip MIME type with its codec; register adds the codec to a manifest builder's text
 * formats once, however often it runs.
 */
package com.drabelix.player.base

/**
 * SubRip subtitles.
 */
object SubtitleSrt {
    val mimeType: MimeType = MimeType("application", "x-subrip")

    val codec: Codec = Codec.TEXT_SRT

    /**
     * Adds this format to the text formats of [manifest].
     */
    fun register(manifest: SupportedManifest.Builder) {
        if (!manifest.text.contains(codec)) {
            manifest.text.add(codec)
        }
    }
}
