// Stand-in for the Piano Analytics SDK (not served): the SDK configuration, kept as given. Only the
// session timeout is used (it feeds io.piano.android.analytics.SessionLifecycleListener).
package analytics

import consent.IdType
import consent.PrivacyMode
import site.SiteConfig

data class PianoConfig(
    val siteConfig: SiteConfig,
    val privacyMode: PrivacyMode,
    val idType: IdType,
    val offlineMode: Int,
    val visitorMode: Int,
    val sessionTimeoutSeconds: Int,
    val privacyLifetimeDays: Int,
    val userLifetimeDays: Int,
    val visitorLifetimeDays: Int,
    val visitorIdLifetimeDays: Int,
    val crashDetection: Boolean,
    val ignoreLimitedAdTracking: Boolean,
    val sendWhenOptOut: Boolean
)
