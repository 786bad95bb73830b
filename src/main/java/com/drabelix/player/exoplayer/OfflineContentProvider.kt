package com.drabelix.player.exoplayer

import com.google.android.exoplayer2.offline.DownloadRequest

/**
 * What is downloaded of a source, by its offline content id.
 */
interface OfflineContentProvider {
    /** The request of the completed download, or null when it is not (yet) complete. */
    fun getCompletedDownload(contentId: String): DownloadRequest?

    /** The ids of the text tracks downloaded with it, or null when that is not known. */
    fun getIncludedSubtitles(contentId: String): Collection<String>?
}
