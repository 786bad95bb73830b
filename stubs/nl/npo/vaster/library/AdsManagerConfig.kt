// Stand-in for the Vaster VAST ads library (nl.npo.vaster), which is not served: only the members
// the player calls. Without the library no VAST response is read, so loadAds ends at once and
// main content resumes.
package nl.npo.vaster.library

/**
 * Settings of an [AdsManager].
 */
class AdsManagerConfig
