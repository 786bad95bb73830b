package com.drabelix.player.exoplayer

import com.google.android.exoplayer2.source.dash.manifest.DashManifest
import com.drabelix.player.base.impl.ThumbnailPropertyBase

/**
 * Finds the thumbnails a manifest describes itself, such as DASH image adaptation sets.
 */
object ThumbnailDynamicExtractor {
    /**
     * The thumbnails of [manifest], or null for a manifest of another kind.
     */
    fun build(manifest: Any?): ThumbnailPropertyBase? =
        when (manifest) {
            is DashManifest -> ThumbnailStaticDashExtractor.build(manifest)
            else -> null
        }
}
