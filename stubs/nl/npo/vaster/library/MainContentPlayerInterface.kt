// Stand-in for the Vaster VAST ads library (nl.npo.vaster), which is not served: only the members
// the player calls. Without the library no VAST response is read, so loadAds ends at once and
// main content resumes.
package nl.npo.vaster.library

/**
 * The content player an [AdsManager] pauses for ads and resumes after them.
 */
interface MainContentPlayerInterface {
    fun pauseMainContent()
    fun resumeMainContent(success: Boolean)
    fun debugInfo(title: String, detail: String)
}
