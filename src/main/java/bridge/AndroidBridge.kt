/*
 * Gives the page's script three native calls: a JSON summary of screen and build facts, a play
 * request passed to MainActivity through its static fields, and a keep-alive switch.
 */
package bridge

import android.content.Intent
import android.webkit.JavascriptInterface
import androidx.fragment.app.FragmentActivity
import com.brisavio.core.mystra.home.ExtendedAssetModel
import com.google.gson.Gson
import ie.velrato.smarttvandroidtv.activities.MainActivity
import org.json.JSONObject

/**
 * The `Android` object of the web app: js -> native.
 */
class AndroidBridge(
    private val activity: FragmentActivity,
    private val screenWidth: Int,
    private val screenHeight: Int,
    private val release: String,
    private val model: String
) {
    /**
     * The device facts the bridge was built with, as a JSON object.
     */
    @JavascriptInterface
    fun getDeviceInfo(): String {
        // A 1920 by 1080 screen yields {"screenWidth":1920,"screenHeight":1080,...}, with release
        // and model as strings.
        return JSONObject()
            .put("screenWidth", screenWidth)
            .put("screenHeight", screenHeight)
            .put("release", release)
            .put("model", model)
            .toString()
    }

    /**
     * Plays an asset natively. asset is the web app's ExtendedAssetModel as JSON; detailId the
     * detail page it was chosen on. MainActivity starts the player on its next resume, which the
     * activity brought to the front here gives at once.
     */
    @JavascriptInterface
    fun playAsset(asset: String, detailId: String) {
        // All three fields are written before the activity is brought forward, so the resume that
        // follows sees the asset, the detail id and the flag together.
        MainActivity.pendingAsset = Gson().fromJson(asset, ExtendedAssetModel::class.java)
        MainActivity.detailId = detailId
        MainActivity.pendingPlay = true

        // JavascriptInterface methods run on a WebView background thread, so startActivity is
        // posted to the UI thread; SINGLE_TOP reuses the activity already on top instead of
        // stacking a new one.
        activity.runOnUiThread {
            activity.startActivity(Intent(activity, activity.javaClass).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP))
        }
    }

    /**
     * With keepAlive set, MainActivity is not finished when it stops (e.g. while the player runs).
     */
    @JavascriptInterface
    fun setKeepAlive(keepAlive: Boolean) {
        MainActivity.keepAlive = keepAlive
    }
}
