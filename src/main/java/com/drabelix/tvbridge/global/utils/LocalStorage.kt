/*
 * Wraps one private SharedPreferences file to read, store and delete string values by key.
 */
package com.drabelix.tvbridge.global.utils

import android.content.Context
import android.content.SharedPreferences

class LocalStorage(context: Context) {

    /**
     * Opened through the application context, so holding this object keeps no activity alive.
     */
    private val preferences: SharedPreferences = context.applicationContext.getSharedPreferences(SHARED_PREFERENCES, Context.MODE_PRIVATE)

    /**
     * Returns null when the key has no stored value.
     */
    fun getFromLocalStorage(key: String?): String? {
        return preferences.getString(key, null)
    }

    fun removeFromLocalStorage(key: String?) {
        val editor = preferences.edit()
        editor.remove(key)
        editor.apply()
    }

    fun saveCookieJson(key: String?, cookieJson: String?) {
        val editor = preferences.edit()
        editor.putString(key, cookieJson)
        editor.apply()
    }

    companion object {

        private const val SHARED_PREFERENCES = "com.drabelix.tvbridge"
    }
}
