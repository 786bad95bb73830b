/*
 * Runs ExoPlayer downloads as a foreground service with a progress notification, and posts a
 * separate notification when a download completes or fails. The download manager comes from the
 * static factory, which must be set before the service starts. The notification helpers are
 * created before super.onCreate. The terminal listener is registered with the manager after
 * super.onCreate and removed in onDestroy.
 */
package com.drabelix.player.exoplayer

import android.app.Notification
import android.content.Context
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.offline.DownloadService
import com.google.android.exoplayer2.scheduler.PlatformScheduler
import com.google.android.exoplayer2.scheduler.Scheduler
import com.google.android.exoplayer2.ui.DownloadNotificationHelper
import com.google.android.exoplayer2.util.NotificationUtil
import com.google.android.exoplayer2.util.Util
import org.json.JSONException
import org.json.JSONObject

/**
 * Passes the notification id, the default update interval, the channel id and name, and 0 for no
 * channel description.
 */
class OfflineServiceExoPlayer : DownloadService(
    FOREGROUND_NOTIFICATION_ID,
    DownloadService.DEFAULT_FOREGROUND_NOTIFICATION_UPDATE_INTERVAL,
    CHANNEL_ID,
    R.string.player24i_download_channel_name,
    0
) {

    private lateinit var notificationHelper: DownloadNotificationHelper
    private lateinit var terminalHelper: TerminalNotificationHelper

    /**
     * Fails fast with IllegalStateException when factory has not been set.
     */
    override fun getDownloadManager() =
        factory?.getOfflineService(applicationContext)?.downloadManager
            ?: throw IllegalStateException("OfflineServiceExoPlayer.factory is not setup")

    /**
     * Progress notification with no content intent and no message text.
     */
    override fun getForegroundNotification(downloads: MutableList<Download>, notMetRequirements: Int) =
        notificationHelper.buildProgressNotification(
            this,
            R.drawable.exo_notification_small_icon,
            null,
            null,
            downloads,
            notMetRequirements
        )

    /**
     * A RuntimeException from PlatformScheduler leaves the service without a scheduler instead of
     * crashing it.
     */
    override fun getScheduler(): Scheduler? = try {
        PlatformScheduler(this, JOB_ID)
    } catch (ex: RuntimeException) {
        null
    }

    override fun onCreate() {
        notificationHelper = DownloadNotificationHelper(this, CHANNEL_ID)
        // Terminal notifications start at id 2, so they never replace the foreground progress
        // notification.
        terminalHelper = TerminalNotificationHelper(applicationContext, notificationHelper, FOREGROUND_NOTIFICATION_ID + 1)
        super.onCreate()
        downloadManager.addListener(terminalHelper)
    }

    override fun onDestroy() {
        // The download manager outlives the service, so the listener leaves with the service.
        downloadManager.removeListener(terminalHelper)
        super.onDestroy()
    }

    private class TerminalNotificationHelper(
        private val context: Context,
        private val notificationHelper: DownloadNotificationHelper,
        private var nextNotificationId: Int
    ) : DownloadManager.Listener {

        override fun onDownloadChanged(downloadManager: DownloadManager, download: Download, finalException: Exception?) {
            // Request data that is not valid JSON gives a null title.
            val json = try { JSONObject(Util.fromUtf8Bytes(download.request.data)) } catch (ex: JSONException) { null }
            // The title is read from source.metadata.title, and is null when either object is
            // missing.
            val title = json?.optJSONObject("source")?.optJSONObject("metadata")?.optString("title")
            // Only the completed and failed states produce a notification; every other state posts
            // nothing.
            val notification = when (download.state) {
                Download.STATE_COMPLETED -> {
                    notificationHelper.buildDownloadCompletedNotification(
                        context,
                        R.drawable.exo_notification_small_icon,
                        null,
                        title ?: "Video"
                    )
                }
                Download.STATE_FAILED -> {
                    notificationHelper.buildDownloadFailedNotification(
                        context,
                        R.drawable.exo_notification_small_icon,
                        null,
                        title ?: "Video"
                    )
                }
                else -> {
                    null
                }
            }

            // Each notification gets a fresh id, first 2 and then 3, so earlier ones stay visible.
            // The counter restarts with each new helper.
            notification?.also { NotificationUtil.setNotification(context, nextNotificationId++, notification) }
        }
    }

    companion object {
        const val FOREGROUND_NOTIFICATION_ID = 1
        const val JOB_ID = 1
        const val CHANNEL_ID = "player24i_download"

        /**
         * Static hook that getDownloadManager reads on every call.
         */
        var factory: PlayerFactoryExoPlayer? = null
    }
}
