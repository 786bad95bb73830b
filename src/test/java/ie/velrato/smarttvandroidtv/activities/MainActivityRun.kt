/*
 * Launches the app's leanback launcher activity under Robolectric against servers from StandIns,
 * then prints what the WebView loaded and a summary of the Redux store. The activity class comes
 * from the manifest's launch intent, not from a name in the code, so the run follows whichever
 * activity the manifest declares. After resume, the main looper is driven until the store holds an
 * auth token and home sections, or until 20 seconds pass. RteEnvState.origin points at the
 * StandIns base for the whole run. The finally block clears the origin and stops the servers even
 * when a step throws.
 */
package ie.velrato.smarttvandroidtv.activities

import android.os.Looper
import android.webkit.WebView
import com.brisavio.core.mystra.home.LandingModel
import com.brisavio.core.mystra.redux.StoreKt
import com.brisavio.core.rte.env.RteEnvState
import com.brisavio.core.rte.redux.RteState
import ie.velrato.smarttvandroidtv.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.StandIns

/**
 * Not a test: starts the stand-ins and the TV app's launcher activity, then prints what the activity
 * shows and what the store holds. Runs only when named (see the README); `mvn test` leaves it out by its name.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class MainActivityRun {
    @Test
    fun run() {
        val app = RuntimeEnvironment.getApplication()
        RteEnvState.origin = StandIns.start()
        try {
            // Null, and so a NullPointerException here, when the manifest declares no leanback
            // launcher activity for the package.
            val launch = app.packageManager.getLeanbackLaunchIntentForPackage(app.packageName)!!
            // asSubclass throws ClassCastException unless the launcher class is MainActivity or
            // extends it. Only create() runs here, so the URL read next is the one onCreate
            // loaded.
            val activity = Robolectric.buildActivity(Class.forName(launch.component!!.className).asSubclass(MainActivity::class.java), launch).create()
            val webView = activity.get().findViewById<WebView>(R.id.web_view)
            val page = shadowOf(webView).lastLoadedUrl
            activity.start().resume()
            var state = StoreKt.store.state as RteState
            // Polls for up to 20 000 ms. Each pass sleeps 10 ms so background work can progress,
            // then idles the main looper so callbacks posted to it run and the store can change.
            // On timeout nothing fails: the print shows whatever state was reached.
            val end = System.currentTimeMillis() + 20_000
            while ((state.account.authToken.isBlank() || state.home.sections.isEmpty()) && System.currentTimeMillis() < end) {
                Thread.sleep(10)
                shadowOf(Looper.getMainLooper()).idle()
                state = StoreKt.store.state as RteState
            }
            // trimMargin drops everything up to each leading bar. A missing config or labels
            // prints as a count of 0 through the elvis defaults.
            println("""
                |== ${launch.component!!.className} (stand-ins at ${StandIns.baseUrl()})
                |WebView: $page, then ${shadowOf(webView).lastLoadedUrl}
                |Store:
                |  config: ${state.rteConfig.config?.urls?.size ?: 0} urls, ${state.rteConfig.config?.mpxConfig?.feeds?.size ?: 0} feeds; labels: ${state.rteConfig.labels?.content?.size ?: 0}
                |  account: country ${state.account.country}, signed in ${state.account.isSignedIn}, token ${state.account.authToken}, zones ${state.rteAccount.zones}
                |  device: ${state.deps.deviceModel}, id ${state.deps.deviceId}
                |  home: ${state.home.sections.joinToString { (it as LandingModel).run { "$id ($routerLink, ${strips.size} strips)" } }}
                """.trimMargin())
        } finally {
            RteEnvState.origin = null
            StandIns.stop()
        }
    }
}
