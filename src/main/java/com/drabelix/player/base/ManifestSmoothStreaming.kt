/*
 * Holds the MIME type of Smooth Streaming manifests, tests a MIME type against it, and registers
 * the manifest under "smoothstreaming" with a default block.
 */
package com.drabelix.player.base

/**
 * Smooth Streaming manifests.
 */
object ManifestSmoothStreaming {
    /**
     * Every MIME type this manifest is announced with; the first is the one the player writes.
     */
    val mimeTypes: List<MimeType> = listOf(MimeType("application", "vnd.ms-sstr+xml"))

    /**
     * This is what MimeTypes.fromString returns for "ss", "ism" and ".ism", since the list has
     * only one entry.
     */
    val mimeType: MimeType = mimeTypes.first()

    /**
     * Only type and subtype count; codecs are ignored and null never matches.
     */
    fun matches(mimeType: MimeType?): Boolean = mimeType != null && mimeTypes.contains(mimeType.general)

    /**
     * Registers the "smoothstreaming" manifest with the supported formats, configured by [block].
     */
    fun register(
        builder: SupportedFormats.Builder,
        block: SupportedManifest.Builder.() -> Unit = ManifestSmoothStreamingRegister,
    ): SupportedManifest.Builder = builder.registerManifest("smoothstreaming", mimeTypes, block)
}
