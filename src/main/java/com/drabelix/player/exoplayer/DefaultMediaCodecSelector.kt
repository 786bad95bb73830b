/*
 * Wraps another MediaCodecSelector and drops decoders whose names are in a blacklist. By default
 * the blacklist is built from the device manufacturer, hardware name and SDK level each time a
 * selector is constructed without one. getDecoderInfos asks the base selector first, then filters
 * through the overridable isBlacklisted; if nothing would remain, strictBlacklist decides between
 * the unfiltered list and an empty one.
 */
package com.drabelix.player.exoplayer

import android.os.Build
import com.google.android.exoplayer2.mediacodec.MediaCodecInfo
import com.google.android.exoplayer2.mediacodec.MediaCodecSelector

open class DefaultMediaCodecSelector constructor(
    private val baseSelector: MediaCodecSelector = MediaCodecSelector.DEFAULT,
    private val blacklist: Collection<String> = buildDefaultBlacklist(),
    private val strictBlacklist: Boolean = false
) : MediaCodecSelector {

    companion object {

        const val MANUFACTURER_SONY = "sony"

        const val MANUFACTURER_MOTOROLA = "motorola"

        const val MANUFACTURER_XIAOMI = "xiaomi"

        const val HARDWARE_GOLDFISH = "goldfish"

        const val HARDWARE_RANCHU = "ranchu"

        const val CODEC_QCOM_AVC = "OMX.qcom.video.decoder.avc"


        const val CODEC_C2_GOLDFISH_AVC = "c2.goldfish.h264.decoder"


        /**
         * Manufacturer checks ignore case, while hardware names are matched as case-sensitive
         * substrings; the HashSet keeps one entry when several checks add the same codec. Example:
         * a Sony device on R or later yields {OMX.qcom.video.decoder.avc}, and below R the set is
         * empty, so filtering is skipped.
         */
        fun buildDefaultBlacklist(): Collection<String> {
            val blacklist = HashSet<String>()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (Build.MANUFACTURER.equals(MANUFACTURER_XIAOMI, ignoreCase = true)) {
                    blacklist.add(CODEC_QCOM_AVC)
                }
                if (Build.MANUFACTURER.equals(MANUFACTURER_SONY, ignoreCase = true)) {
                    blacklist.add(CODEC_QCOM_AVC)
                }
                if (Build.MANUFACTURER.equals(MANUFACTURER_MOTOROLA, ignoreCase = true)) {
                    blacklist.add(CODEC_QCOM_AVC)
                }
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                if (Build.HARDWARE.contains(HARDWARE_GOLDFISH)) {
                    blacklist.add(CODEC_C2_GOLDFISH_AVC)
                }
                if (Build.HARDWARE.contains(HARDWARE_RANCHU)) {
                    blacklist.add(CODEC_C2_GOLDFISH_AVC)
                }
            }
            return blacklist
        }
    }

    /**
     * Exact, case-sensitive match on the full codec name.
     */
    protected open fun isBlacklisted(codec: MediaCodecInfo): Boolean {
        return blacklist.contains(codec.name)
    }

    override fun getDecoderInfos(mimeType: String, requiresSecureDecoder: Boolean, requiresTunnelingDecoder: Boolean): List<MediaCodecInfo> {
        val decoders = baseSelector.getDecoderInfos(mimeType, requiresSecureDecoder, requiresTunnelingDecoder)
        // Example: if only the blacklisted qcom AVC decoder supports the MIME type, a non-strict
        // selector still returns it, while a strict one returns no decoder.
        if (!blacklist.isEmpty()) {
            val codecs = decoders.filter { !isBlacklisted(it) }
            if (codecs.isNotEmpty()) {
                return codecs
            } else if (!strictBlacklist) {
                // Without a strict blacklist, fall back to the unfiltered decoders
                return decoders
            }
            return emptyList()
        }
        return decoders
    }
}
