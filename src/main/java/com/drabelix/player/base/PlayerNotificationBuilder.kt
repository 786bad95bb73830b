/*
 * Supplies a playback session's notification with its channel, id, small icon, poster size, texts
 * and actions, and answers whether it must or may be shown. No member holds state: each reads only
 * the source or player passed in, so the calls can come in any order. Every member is open, and
 * the two empty hooks let a subclass adjust the media style or the finished builder.
 */
package com.drabelix.player.base

import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import java.net.URI

/**
 * Decides when a [PlaybackSession] shows its notification and what the notification holds.
 * Subclasses change the channel, icons, texts or actions.
 */
open class PlayerNotificationBuilder(protected val context: Context) {
    open val channelId: String = "com.drabelix.player.playback"

    open val channelName: String = "Playback"

    open val notificationId: Int = 0x504c4159

    open val notificationIcon: Int = android.R.drawable.ic_media_play

    open val posterWidth: Int = 256

    open val posterHeight: Int = 256

    open fun extractTitle(source: Source): String? = source.metadata?.title

    /**
     * The artist line reads the metadata description; title and artist are both null when the
     * source has no metadata.
     */
    open fun extractArtist(source: Source): String? = source.metadata?.description

    /**
     * The poster with the largest area, or null without posters.
     */
    open fun extractPoster(source: Source): URI? = source.posters.maxByOrNull { it.width * it.height }?.url

    /**
     * The notification action for one of the PlaybackSession ACTION_ values, or null to leave it
     * out.
     */
    open fun buildAction(builder: NotificationCompat.Builder, action: String, intent: PendingIntent): NotificationCompat.Action? {
        // An action name not listed here returns null from inside the when, so no button is made
        // for it; stop and close share one icon and differ only in title.
        val (icon, title) = when (action) {
            PlaybackSession.ACTION_PLAY -> android.R.drawable.ic_media_play to "Play"
            PlaybackSession.ACTION_PAUSE -> android.R.drawable.ic_media_pause to "Pause"
            PlaybackSession.ACTION_STOP -> android.R.drawable.ic_menu_close_clear_cancel to "Stop"
            PlaybackSession.ACTION_CLOSE -> android.R.drawable.ic_menu_close_clear_cancel to "Close"
            else -> return null
        }
        return NotificationCompat.Action.Builder(icon, title, intent).build()
    }

    /**
     * The indexes of the actions shown in the compact view: the first one (play, pause or stop).
     */
    open fun buildCompactActions(builder: NotificationCompat.Builder, actions: List<String>): List<Int> =
        if (actions.isEmpty()) emptyList() else listOf(0)

    open fun buildStyle(style: androidx.media.app.NotificationCompat.MediaStyle) {
    }

    open fun buildNotification(builder: NotificationCompat.Builder, player: PlayerBase, poster: Bitmap?) {
    }

    /**
     * Low importance and no badge; id and name come from the open properties, so an override of
     * either changes the channel built here.
     */
    open fun createNotificationChannel(): NotificationChannelCompat =
        NotificationChannelCompat.Builder(channelId, NotificationManagerCompat.IMPORTANCE_LOW)
            .setName(channelName)
            .setShowBadge(false)
            .build()

    /**
     * The notification must be shown (with its foreground service) while a source plays on.
     */
    open fun mustShowNotification(player: PlayerBase): Boolean {
        // Whenever this is true canShowNotification is true as well; a loaded source with paused
        // true gives false here but true there, so the notification may stay without being
        // required.
        val state = player.state
        return state.source != null && !state.paused
    }

    /**
     * A shown notification stays (and is updated) while a source is loaded.
     */
    open fun canShowNotification(player: PlayerBase): Boolean = player.state.source != null
}
