/*
 * Maps short names and file extensions to the MIME types of the manifest and subtitle objects, and
 * passes all other input to MimeType.parse.
 */
package com.drabelix.player.base

/**
 * Looks up the MIME types the player knows by a short name, or parses a full MIME type.
 */
object MimeTypes {
    /**
     * "dash"/"mpd", "hls"/"m3u8" and "ss"/"ism" (with or without a leading dot) give the manifest
     * types; anything else is parsed as a MIME type, and null or unparsable input gives null.
     */
    fun fromString(value: String?): MimeType? =
        when (value?.removePrefix(".")) {
            // Only the matching sees the stripped value; the else branch parses the original, so
            // ".mp4" reaches MimeType.parse with its dot. Matching is case-sensitive, so "HLS" is
            // also parsed.
            null -> null
            "dash", "mpd" -> ManifestDash.mimeType
            "hls", "m3u8" -> ManifestHls.mimeType
            "ss", "ism" -> ManifestSmoothStreaming.mimeType
            "vtt" -> SubtitleVtt.mimeType
            "ttml" -> SubtitleTtml.mimeType
            "srt" -> SubtitleSrt.mimeType
            else -> MimeType.parse(value)
        }
}
