package com.drabelix.tvbridge.webview.model

/**
 * A video request from the page: the stream, its type ("hls", "dash", "ss" or a file extension)
 * and its DRM.
 */
data class ContentModel(
        val streamUrl: String? = null,
        var streamType: String? = null,
        val drmModel: DrmModel? = null
)
