package com.drabelix.tvbridge.webview.parser

import com.google.gson.Gson
import com.drabelix.tvbridge.webview.model.AnalyticsPlaybackInfo

/**
 * Maps the JSON string onto AnalyticsPlaybackInfo by field name, building a new Gson on every
 * call. A null or empty string gives an empty AnalyticsPlaybackInfo.
 */
internal object PlaybackInfoParser {
    fun parse(serialized: String?) : AnalyticsPlaybackInfo {
        return Gson().fromJson(serialized, AnalyticsPlaybackInfo::class.java) ?: AnalyticsPlaybackInfo()
    }
}
