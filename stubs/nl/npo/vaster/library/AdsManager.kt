// Stand-in for the Vaster VAST ads library (nl.npo.vaster), which is not served: only the members
// the player calls. Without the library no VAST response is read, so loadAds pauses main content
// and, its ads ending at once, resumes it.
package nl.npo.vaster.library

import java.net.URL

/**
 * Reads a VAST ad tag and plays its ads through [adsPlayer], pausing [mainContentPlayer] meanwhile.
 */
class AdsManager(
    private val adsPlayer: AdsPlayerInterface,
    private val mainContentPlayer: MainContentPlayerInterface,
    private val config: AdsManagerConfig,
) {
    /** No VAST engine: main content pauses, the ads end at once and it resumes, reporting failure. */
    fun loadAds(url: URL) {
        mainContentPlayer.debugInfo("loadAds", "no VAST engine for $url")
        mainContentPlayer.pauseMainContent()
        mainContentPlayer.resumeMainContent(false)
    }

    fun cancelAds() {
    }

    fun adSkipped() {
    }

    fun adClicked() {
    }

    fun adIconClicked() {
    }

    fun adRawData() {
    }

    fun adPlayFailed(message: String?, type: VastErrorType) {
        mainContentPlayer.debugInfo("adPlayFailed", "$type: $message")
    }
}
