/*
 * Holds the two MIME types of HLS playlists, tests a MIME type against either one, and registers
 * the manifest under "hls" with a default configuration block.
 */
package com.drabelix.player.base

/**
 * HTTP Live Streaming playlists.
 */
object ManifestHls {
    /**
     * Every MIME type this manifest is announced with; the first is the one the player writes.
     */
    val mimeTypes: List<MimeType> = listOf(MimeType("application", "x-mpegURL"), MimeType("application", "vnd.apple.mpegurl"))

    /**
     * This is application/x-mpegURL, so MimeTypes.fromString("m3u8") gives it, while
     * vnd.apple.mpegurl is still accepted by matches.
     */
    val mimeType: MimeType = mimeTypes.first()

    /**
     * Only type and subtype count; codecs are ignored and null never matches.
     */
    fun matches(mimeType: MimeType?): Boolean = mimeType != null && mimeTypes.contains(mimeType.general)

    /**
     * Registers the "hls" manifest with the supported formats, configured by [block].
     */
    fun register(
        builder: SupportedFormats.Builder,
        block: SupportedManifest.Builder.() -> Unit = ManifestHlsRegister,
    ): SupportedManifest.Builder = builder.registerManifest("hls", mimeTypes, block)
}
