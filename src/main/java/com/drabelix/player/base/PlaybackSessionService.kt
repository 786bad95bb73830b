/*
 * Runs a foreground service that holds the notification of a PlaybackSession, which starts and
 * stops it through the companion object. The companion also keeps the session that the service
 * reads when it is created.
 */
package com.drabelix.player.base

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import androidx.core.content.ContextCompat
import java.lang.ref.WeakReference

open class PlaybackSessionService : Service() {
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A sticky service is recreated after being killed, and onCreate then stops it again if no
        // session is set.
        return START_STICKY
    }

    override fun onCreate() {
        super.onCreate()
        val session = session
        if (null == session) {
            logger.e("No PlaybackSession is initialized")
            stopForeground(true)
            stopSelf()
        } else {
            session.createNotificationChannel()
            // A service started with startForegroundService must call startForeground soon, so the
            // session's notification is built here.
            startForeground(session.notificationId, session.buildNotification())
        }
    }

    companion object : PlaybackSession.ServiceFactory {
        /**
         * Held weakly so the service does not keep a released session alive, and setting null
         * stores a reference that yields null.
         */
        private var weakSession: WeakReference<PlaybackSession>? = null

        override fun stopService(context: Context) {
            context.stopService(Intent(context, PlaybackSessionService::class.java))
        }

        override fun startService(context: Context) {
            ContextCompat.startForegroundService(context, Intent(context, PlaybackSessionService::class.java))
        }

        override var session: PlaybackSession?
            get() = weakSession?.get()
            set(value) {
                weakSession = WeakReference<PlaybackSession>(value)
            }
    }
}
