/*
 * Lists the codecs the player knows, pairing each with a MIME type and the codecs-parameter
 * prefixes that identify it, and resolves strings to a constant. The prefix search runs over the
 * constants in declaration order and stops at the first match, so the order of the constants
 * decides the winner when prefixes overlap. Only if no prefix matches does the lookup fall back to
 * the constant name.
 */
package com.drabelix.player.base

/**
 * A media codec the player can report as supported, with the decoder MIME type and the prefixes
 * its RFC 6381 codecs parameter starts with.
 */
enum class Codec(val mimeType: MimeType, private vararg val codecsPrefixes: String) {
    VIDEO_VP9(MimeType("video", "x-vnd.on2.vp9"), "vp09", "vp9"),
    VIDEO_VP8(MimeType("video", "x-vnd.on2.vp8"), "vp8"),
    VIDEO_AV1(MimeType("video", "av01"), "av01"),
    VIDEO_H265(MimeType("video", "hevc"), "hvc1", "hev1"),
    VIDEO_H264(MimeType("video", "avc"), "avc1", "avc3"),
    VIDEO_MPEG4(MimeType("video", "mp4v-es"), "mp4v"),
    VIDEO_H263(MimeType("video", "3gpp"), "s263"),
    VIDEO_MPEG2(MimeType("video", "mpeg2"), "mp2v"),
    AUDIO_AC3(MimeType("audio", "ac3"), "ac-3"),
    AUDIO_EAC3(MimeType("audio", "eac3"), "ec-3"),
    /**
     * "mp4a.40.34" resolves to AUDIO_MP3 only because this line comes before AUDIO_AAC, whose
     * "mp4a" also matches; "mp4a.40.2" matches none of these prefixes and falls through to AAC.
     */
    AUDIO_MP3(MimeType("audio", "mpeg"), "mp4a.40.34", "mp4a.6b", "mp3"),
    AUDIO_AAC(MimeType("audio", "mp4a-latm"), "mp4a"),
    AUDIO_VORBIS(MimeType("audio", "vorbis"), "vorbis"),
    AUDIO_OPUS(MimeType("audio", "opus"), "opus"),
    TEXT_VTT(MimeType("text", "vtt"), "wvtt"),
    TEXT_TTML(MimeType("application", "ttml+xml"), "stpp"),
    /**
     * With no prefixes, this constant is never picked by a codecs parameter; only the name lookup
     * reaches it, e.g. "TEXT_SRT".
     */
    TEXT_SRT(MimeType("application", "x-subrip")),
    ;

    companion object {
        /**
         * Matches a codecs parameter such as "avc1.640028" by its prefix (the constants are listed
         * so that the more specific mp4a prefixes of MP3 come before AAC), or else a codec name such
         * as "VIDEO_H264". Null and unknown values give null.
         */
        fun fromCodecsParameter(value: String?): Codec? {
            value ?: return null
            // The value is trimmed and lowercased for prefix matching only, so " AVC1.64" matches
            // VIDEO_H264. The fallback gets the original, untouched value.
            val parameter = value.trim().lowercase()
            return values().firstOrNull { codec -> codec.codecsPrefixes.any { parameter.startsWith(it) } }
                ?: fromName(value)
        }

        /**
         * Matches the constant name, also in camelCase ("videoH264"); null and unknown names give
         * null.
         */
        fun fromName(value: String?): Codec? = valueOf(Codec::class.java, value)
    }
}
