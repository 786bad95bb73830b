/*
 * Reports image-track capabilities for JPEG and PNG only, with no mixed MIME type adaptation, as a
 * single stateless object.
 */
package com.drabelix.player.exoplayer

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.RendererCapabilities

object OfflineServiceImageRenderer : RendererCapabilities {
    override fun getTrackType(): Int = C.TRACK_TYPE_IMAGE

    /**
     * Matching is exact on the container MIME type, so any other or null value is unsupported.
     */
    override fun supportsFormat(format: Format): Int = when (format.containerMimeType) {
        "image/jpeg", "image/png" -> RendererCapabilities.FORMAT_HANDLED
        else -> RendererCapabilities.FORMAT_UNSUPPORTED_TYPE
    }

    override fun getName(): String = "OfflineServiceImageRenderer"

    override fun supportsMixedMimeTypeAdaptation(): Int = RendererCapabilities.ADAPTIVE_NOT_SUPPORTED
}
