package com.drabelix.player.base

/**
 * The video/webm container, for progressive downloads.
 */
object VideoWebM {
    /**
     * MIME type for the video/webm container without specific codecs.
     */
    val mimeType = MimeType("video", "webm")
}
