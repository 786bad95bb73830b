package com.drabelix.player.base

/**
 * A container for MIME types and codecs associated
 * with the audio/mp4 container.
 */
object AudioMp4 {
    fun makeMimeType(codecs: Iterable<String> = listOf()): MimeType = MimeType("audio", "mp4",
            "codecs" to codecs.joinToString(", ").let {
                // Turns an empty codec list into null rather than an empty string. Two codecs
                // become "mp4a.40.2, ac-3".
                when (it) {
                    "" -> null
                    else -> it
                }
            }
    )

    /**
     * MIME type for audio/mp4 container without specific codecs.
     */
    val mimeType = makeMimeType()

    /**
     * Only type and subtype count; codecs are ignored and null never matches.
     */
    fun matches(mimeType: MimeType?) = mimeType != null && mimeType.type == "audio" && mimeType.subtype == "mp4"
}
