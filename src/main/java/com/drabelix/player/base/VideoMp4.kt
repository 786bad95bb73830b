package com.drabelix.player.base

/**
 * The video/mp4 container, for progressive downloads.
 */
object VideoMp4 {
    /**
     * MIME type for the video/mp4 container without specific codecs.
     */
    val mimeType = MimeType("video", "mp4")
}
