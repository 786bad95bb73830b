// Stand-in for the Vaster VAST ads library (nl.npo.vaster), which is not served: only the members
// the player calls. Without the library no VAST response is read, so loadAds ends at once and
// main content resumes.
package nl.npo.vaster.library

import android.content.Context
import java.net.URL

/**
 * The ad player an [AdsManager] drives.
 */
interface AdsPlayerInterface {
    fun provideAdProgressState(): PlayerProgressState
    fun provideContext(): Context
    fun loadIconFromUrl(url: URL)
    fun playAd(url: URL)
    fun showAdsPlayer()
    fun hideAdsPlayer()
    fun pauseAd()
    fun resumeAd()
    fun showSkipButton()
    fun hideSkipButton()
    fun displayAdInfo(adsCount: Int, currentAd: Int, adCountdown: Int, skipCountdown: Int)
    fun setIconParams(width: Int?, height: Int?, xPos: Int?, yPos: Int?)
    fun showIcon()
    fun hideIcon()
}
