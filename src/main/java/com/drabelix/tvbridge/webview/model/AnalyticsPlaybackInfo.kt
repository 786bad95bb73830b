package com.drabelix.tvbridge.webview.model

import com.google.gson.JsonObject

/**
 * Analytics settings from the page: which analytics (name), its application id and the user and
 * content it reports.
 */
data class AnalyticsPlaybackInfo(
        val name: String? = null,
        val id: String? = null,
        val userInfo: JsonObject? = null,
        val contentInfo: JsonObject? = null
)
