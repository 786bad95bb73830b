/*
 * Reads the raw resource named configuration as JSON into a BridgeConfig with Gson and reports the
 * outcome through the callback.
 */
package com.drabelix.tvbridge.configuration

import android.content.Context

import com.google.gson.Gson

import java.io.InputStreamReader

object ConfigProvider {

    fun load(context: Context, callback: ConfigCallback) {
        val identifier = context.resources.getIdentifier("configuration", "raw", context.packageName)

        // getIdentifier returns 0 when no such resource exists.
        if (identifier == 0) {
            callback.onConfigError("Configuration is missing @raw/configuration")
            return
        }

        try {
            val resources = context.resources
            val raw = resources.openRawResource(identifier)

            try {
                callback.onConfigLoaded(Gson().fromJson(InputStreamReader(raw), BridgeConfig::class.java))
            } finally {
                raw.close()
            }

        } catch (ex: Exception) {
            ex.printStackTrace()
            // Any exception ends here, including a parse error or one thrown by onConfigLoaded.
            callback.onConfigError("Failed to read the input stream")
        }
    }
}
