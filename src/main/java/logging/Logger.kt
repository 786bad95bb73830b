/*
 * Sends every message to logcat at debug level under one fixed tag.
 */
package logging

import android.util.Log

/**
 * The TV app's log: every message goes to logcat under one tag.
 */
object Logger {
    private const val TAG = "SmartTV"

    fun log(message: String) {
        Log.d(TAG, message)
    }
}
