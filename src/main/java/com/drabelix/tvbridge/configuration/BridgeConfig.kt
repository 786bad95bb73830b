package com.drabelix.tvbridge.configuration

/**
 * Every parameter has a default, so Kotlin generates a no-arg constructor. Fields missing from the
 * JSON keep these defaults, and empty prefixes mean events are dispatched under their bare names.
 */
data class BridgeConfig(
        var baseUrl: String = "http://portal.example/", // Web page address
        var userAgent: UserAgent = UserAgent(),
        var drm: Drm = Drm(),
        var isEnabledTouchSound: Boolean = false, // Enable or disable touchscreen sound effects
        var playerAppName: String? = null, // Media player name
        var keyEventPrefix: String = "", // Key dispatch prefix on document.addEventListener
        var mediaEventPrefix: String = "", // Media dispatch prefix on document.addEventListener
        var iapEventPrefix: String = "", // IAP dispatch prefix on document.addEventListener
        var customizableUrl: Boolean = false,
        var startWithHighVideoQuality: Boolean = false
)
