// Stand-in for the Piano Analytics SDK (not served): records what it is started with, keeps consents
// and uncaught crashes, and joins the SDK's session listener to the process lifecycle, as the SDK does
// on start. Sends nothing anywhere.
package analytics

import android.content.Context
import androidx.lifecycle.ProcessLifecycleOwner
import io.piano.android.analytics.SessionLifecycleListener

class PianoAnalytics(val context: Context, val config: PianoConfig, val callbacks: SdkCallbacks) {
    val privacyManager = PrivacyManager()
    val crashes = mutableListOf<Throwable>()

    /** Records the crash, then hands it on to the handler that was the default before. */
    val crashHandler: Thread.UncaughtExceptionHandler = run {
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        Thread.UncaughtExceptionHandler { thread, error ->
            crashes += error
            previous?.uncaughtException(thread, error)
        }
    }

    val sessionListener = SessionLifecycleListener(config.sessionTimeoutSeconds.toLong())

    init {
        ProcessLifecycleOwner.get().lifecycle.addObserver(sessionListener)
    }

    companion object {
        var instance: PianoAnalytics? = null
    }
}
