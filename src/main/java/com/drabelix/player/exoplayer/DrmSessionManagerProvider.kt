/*
 * Makes a DRM session manager for one DRM entry of a source, using data sources built from the
 * given authorized provider.
 */
package com.drabelix.player.exoplayer

import com.google.android.exoplayer2.drm.DrmSessionManager
import com.drabelix.player.base.Source
import com.drabelix.player.base.SourceDrm

/**
 * Builds the DRM session manager for one DRM entry of a source, or null when it cannot.
 */
interface DrmSessionManagerProvider {
    fun buildDrmSessionManager(dataSourceFactory: AuthorizedDataSourceProvider, source: Source, sourceDrm: SourceDrm): DrmSessionManager?
}
