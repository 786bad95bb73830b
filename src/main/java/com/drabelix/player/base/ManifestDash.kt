/*
 * Holds the MIME types that identify DASH manifests, tests a MIME type against them, and registers
 * the manifest under "dash" with a default configuration block.
 */
package com.drabelix.player.base

/**
 * MPEG-DASH manifests.
 */
object ManifestDash {
    /**
     * Every MIME type this manifest is announced with; the first is the one the player writes.
     */
    val mimeTypes: List<MimeType> = listOf(MimeType("application", "dash+xml"))

    /**
     * Being the list's first entry, this is also what MimeTypes.fromString returns for "dash",
     * "mpd" and ".mpd".
     */
    val mimeType: MimeType = mimeTypes.first()

    /**
     * Only type and subtype count; codecs are ignored and null never matches.
     */
    fun matches(mimeType: MimeType?): Boolean = mimeType != null && mimeTypes.contains(mimeType.general)

    /**
     * Registers the "dash" manifest with the supported formats, configured by [block].
     */
    fun register(
        builder: SupportedFormats.Builder,
        block: SupportedManifest.Builder.() -> Unit = ManifestDashRegister,
    ): SupportedManifest.Builder = builder.registerManifest("dash", mimeTypes, block)
}
