package com.drabelix.player.exoplayer

import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.drm.OfflineLicenseHelper
import com.google.android.exoplayer2.offline.DefaultDownloadIndex
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadHelper
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.offline.DownloadRequest
import com.google.android.exoplayer2.offline.DownloadService
import com.drabelix.player.base.OfflineServiceBase
import com.drabelix.player.base.PerformanceTweaks
import com.drabelix.player.base.Source
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Downloads sources for offline playback and tells players what is downloaded. A download is
 * keyed by the offline content id of its source; its request data holds the source as JSON (under
 * "source"), its header authorization (under "authorization") and the ids of the text tracks
 * downloaded with it (under "subtitles").
 */
class OfflineServiceManager(private val sharedComponents: SharedComponents) : OfflineContentProvider, OfflineServiceBase {

    private var created = false

    val downloadManager: DownloadManager by lazy {
        created = true
        DownloadManager(
            sharedComponents.context,
            DefaultDownloadIndex(sharedComponents.downloadsDatabaseProvider),
            sharedComponents.downloaderFactory,
        )
    }

    /**
     * Prepares [source] and adds its download under [source]'s offline content id, with every text
     * track that has a URL. OfflineServiceExoPlayer downloads it.
     */
    suspend fun download(source: Source): DownloadRequest {
        val contentId = source.offlineContentId ?: throw IllegalArgumentException("Source has no offlineContentId")
        val mediaItem = MediaItemConverter.convertSource(source, null, PerformanceTweaks.DEFAULT)
        val helper = DownloadHelper.forMediaItem(
            sharedComponents.context,
            mediaItem.buildUpon().setSubtitleConfigurations(emptyList()).build(),
            sharedComponents.renderersFactory,
            sharedComponents.cacheDataSourceFactory.buildDataSourceFactory(source.authorization),
        )
        try {
            helper.prepareAsync()
            val subtitles = source.textTracks.filter { it.url != null }.map { it.id }
            val data = JSONObject()
                .put("source", sharedComponents.serializer.toPersistentMap(source))
                .put("authorization", sharedComponents.serializer.toPersistentMap(source.authorization))
                .put("subtitles", JSONArray(subtitles))
            val request = helper.getDownloadRequest(contentId, data.toString().toByteArray(Charsets.UTF_8))
            // The download service runs the download, also when the app leaves the foreground.
            DownloadService.sendAddDownload(sharedComponents.context, OfflineServiceExoPlayer::class.java, request, false)
            return request
        } finally {
            helper.release()
        }
    }

    fun getDownload(contentId: String): Download? = downloadManager.downloadIndex.getDownload(contentId)

    override fun getCompletedDownload(contentId: String): DownloadRequest? =
        getDownload(contentId)?.takeIf { it.state == Download.STATE_COMPLETED }?.request

    override fun getIncludedSubtitles(contentId: String): Collection<String>? {
        val data = getDownload(contentId)?.request?.data ?: return null
        return try {
            JSONObject(String(data, Charsets.UTF_8)).optJSONArray("subtitles")?.let { array ->
                (0 until array.length()).map { array.getString(it) }
            }
        } catch (e: JSONException) {
            null
        }
    }

    override fun release() {
        if (created) {
            downloadManager.release()
        }
    }
}

/**
 * Runs the blocking license request on the IO dispatcher.
 */
suspend fun OfflineLicenseHelper.downloadLicenseAsync(format: Format): ByteArray =
    withContext(Dispatchers.IO) { downloadLicense(format) }

/**
 * Suspends until the helper calls back, and a prepare error is rethrown here. Built on
 * suspendCoroutine, so cancelling the caller does not stop the pending prepare.
 */
suspend fun DownloadHelper.prepareAsync() =
    suspendCoroutine<Unit> { continuation ->
        prepare(object : DownloadHelper.Callback {
            override fun onPrepareError(helper: DownloadHelper, e: IOException) {
                continuation.resumeWithException(e)
            }

            override fun onPrepared(helper: DownloadHelper) {
                continuation.resume(Unit)
            }
        })
    }
