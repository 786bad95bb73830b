package com.drabelix.player.base

import android.app.Notification
import android.content.Context

/**
 * A playback session that hosts a player and builds its notification.
 *
 * @property player
 * The media player hosted by this playback session.
 * @property notificationId
 * The identifier of the notification of this session.
 */
interface PlaybackSession {
  /**
   * A factory that starts and stops the playback service.
   *
   * @property session
   * The playback session this factory holds.
   */
  interface ServiceFactory {
    /**
     * Nullable because a factory can exist with no session attached.
     */
    var session: PlaybackSession?

    fun startService(context: Context)
    fun stopService(context: Context)
  }

  companion object {
    const val ACTION_PLAY = "com.drabelix.player.action.PLAY"
    const val ACTION_PAUSE = "com.drabelix.player.action.PAUSE"
    const val ACTION_STOP = "com.drabelix.player.action.STOP"
    const val ACTION_CLOSE = "com.drabelix.player.action.CLOSE"
  }

  val player: PlayerBase
  val notificationId: Int

  /**
   * May return null when the session has no notification to show.
   */
  fun buildNotification(): Notification?
  fun createNotificationChannel()
  fun release()
}
