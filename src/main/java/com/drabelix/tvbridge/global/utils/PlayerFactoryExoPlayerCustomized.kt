/*
 * Customizes the ExoPlayer-based player factory by swapping in its own shared components. These
 * take the application name from BridgeConfig when it is set, build per-player components with
 * audio focus handling turned off, and hold one DRM provider created on first use. That provider
 * wraps license callbacks in LoggingDrmCallback. For SourceDrmOverridden descriptors it also
 * builds its own DefaultDrmSessionManager instead of deferring to the base provider. Control
 * enters through createSharedComponents, and each player then gets its components from
 * buildIsolatedComponents.
 */
package com.drabelix.tvbridge.global.utils

import android.content.Context
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager
import com.google.android.exoplayer2.drm.DrmSessionManager
import com.google.android.exoplayer2.drm.FrameworkMediaDrm
import com.google.android.exoplayer2.drm.MediaDrmCallback
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.drabelix.player.base.Source
import com.drabelix.player.base.SourceDrm
import com.drabelix.player.exoplayer.AuthorizedDataSourceProvider
import com.drabelix.player.exoplayer.DefaultDrmSessionManagerProvider
import com.drabelix.player.exoplayer.DefaultPlayerComponents
import com.drabelix.player.exoplayer.DefaultSharedComponents
import com.drabelix.player.exoplayer.DrmSessionManagerProvider
import com.drabelix.player.exoplayer.PlayerComponents
import com.drabelix.player.exoplayer.PlayerFactoryExoPlayer
import com.drabelix.player.exoplayer.SharedComponents
import com.drabelix.tvbridge.configuration.BridgeConfig
import java.util.UUID

class PlayerFactoryExoPlayerCustomized(config: BridgeConfig) : PlayerFactoryExoPlayer() {
    private val config = config
    /**
     * Inner so that it can read the enclosing factory's config.
     */
    inner class CustomizedSharedComponents(context: Context): DefaultSharedComponents(context) {
        /**
         * Created on first access and then reused, so every player built from one
         * shared-components instance goes through the same provider.
         */
        private val lazyDrmProvider: DrmSessionManagerProvider by lazy {
            CustomizedDrmSessionManagerProvider()
        }

        override fun buildIsolatedComponents(): PlayerComponents {
            return CustomizedPlayerComponents(this)
        }

        override val applicationName: String get() {
            // Falls back to the base name only when playerAppName is null.
            return config.playerAppName ?: super.applicationName
        }

        override val drmProvider: DrmSessionManagerProvider get() = lazyDrmProvider
    }

    class CustomizedDrmSessionManagerProvider : DefaultDrmSessionManagerProvider() {
        override fun createHttpCallback(licenseUrl: String, forceLicenseServer: Boolean, httpDataSourceFactory: HttpDataSource.Factory): MediaDrmCallback {
            // The base callback still performs the license request; it is only wrapped in
            // LoggingDrmCallback together with licenseUrl.
            val httpCallback = super.createHttpCallback(licenseUrl, forceLicenseServer, httpDataSourceFactory)
            return LoggingDrmCallback(httpCallback, licenseUrl)
        }

        private fun buildDrmOverridden(dataSourceFactory: AuthorizedDataSourceProvider, sourceDrm: SourceDrmOverridden): DrmSessionManager {
            // Maps the package name to a DRM scheme UUID, so any other string, such as
            // "org.w3.clearkey", gets C.UUID_NIL.
            val uuid: UUID = when (sourceDrm.packageName) {
                "com.widevine.alpha" -> C.WIDEVINE_UUID
                "com.microsoft.playready" -> C.PLAYREADY_UUID
                else -> C.UUID_NIL
            }

            // A missing license server becomes an empty string, because a String URL is passed on
            // below.
            val licenseServer = sourceDrm.licenseServer?.toString() ?: ""
            val forceLicenseServer = sourceDrm.forceLicenseServer
            // The descriptor's own authorization goes into the data source factory used for
            // license requests.
            val httpDataSourceFactory = dataSourceFactory.buildHttpDataSourceFactory(sourceDrm.authorization)

            // Runs in single-session mode, with the framework media DRM created for the chosen
            // UUID.
            return DefaultDrmSessionManager.Builder().setUuidAndExoMediaDrmProvider(uuid, FrameworkMediaDrm.DEFAULT_PROVIDER)
                    .setMultiSession(false)
                    .build(LoggingDrmCallback(
                        OverriddenHttpMediaDrmCallback(licenseServer, forceLicenseServer, httpDataSourceFactory),
                        licenseServer))
        }

        /**
         * Only SourceDrmOverridden descriptors take the custom path; all others keep the base
         * behaviour, which may return null.
         */
        override fun buildDrmSessionManager(dataSourceFactory: AuthorizedDataSourceProvider, source: Source, sourceDrm: SourceDrm): DrmSessionManager? {
            return when (sourceDrm) {
                is SourceDrmOverridden -> buildDrmOverridden(dataSourceFactory, sourceDrm)
                else -> super.buildDrmSessionManager(dataSourceFactory, source, sourceDrm)
            }
        }
    }

    private inner class CustomizedPlayerComponents constructor(shared: SharedComponents): DefaultPlayerComponents(shared) {
        /**
         * Turns off audio focus handling for every player these components build.
         */
        override val handleAudioFocus: Boolean get() = false
    }

    /**
     * Entry point for every customization above: the factory hands out the customized shared
     * components in place of the defaults.
     */
    override fun createSharedComponents(context: Context): SharedComponents {
        return CustomizedSharedComponents(context)
    }
}
