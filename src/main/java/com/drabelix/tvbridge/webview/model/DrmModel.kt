package com.drabelix.tvbridge.webview.model

/**
 * The DRM part of a video request: the scheme ("widevine", "playready" or the scheme's UUID), the
 * licence server and, when set, whether the licence goes through the overridden DRM callback.
 */
data class DrmModel(
        val drmSchemeUuid: String? = null,
        val drmLicenseUrl: String? = null,
        val overrideDrmCallback: Boolean? = null
)
