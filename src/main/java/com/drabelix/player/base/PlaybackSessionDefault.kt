/*
 * Connects a PlayerBase to Android's media session, a media-style notification and a foreground
 * service. Player events and finished poster loads all lead to invalidate, which asks the
 * notification builder whether the notification must be shown, may only be refreshed, or must be
 * torn down, and then pushes metadata and playback state to the media session. Commands come back
 * two ways: media session callbacks from system controls, and broadcasts from the notification's
 * buttons, which onReceiveAction maps to player calls. The notification builder supplies the text,
 * icons, actions and show rules, and release undoes the listeners, service, receiver, image load
 * and session.
 */
package com.drabelix.player.base

import android.annotation.SuppressLint
import android.app.Notification
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.media.AudioManager
import android.os.Build
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.request.Request
import com.bumptech.glide.request.target.SizeReadyCallback
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import java.net.URI
import kotlin.math.roundToLong

open class PlaybackSessionDefault(
    private val context: Context,
    override val player: PlayerBase,
    private val notificationBuilder: PlayerNotificationBuilder,
    private val serviceFactory: PlaybackSession.ServiceFactory
) : PlaybackSession {
    private val notificationManager = NotificationManagerCompat.from(context)
    private val autoDispose = EventListenerDispose()
    /**
     * Receives the broadcasts fired by the notification's buttons and ignores intents without an
     * action. It is registered only while the notification is required, through startReceiver.
     */
    private val notificationActionReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action ?: return
            onReceiveAction(action)
        }
    }
    /**
     * Matches the four action strings that getActions and the cancel button produce and that
     * onReceiveAction handles.
     */
    private val notificationActionIntentFilter = IntentFilter().apply {
        addAction("com.drabelix.player.action.PLAY")
        addAction("com.drabelix.player.action.PAUSE")
        addAction("com.drabelix.player.action.STOP")
        addAction("com.drabelix.player.action.CLOSE")
    }
    private val mediaSession = android.support.v4.media.session.MediaSessionCompat(context, logger.packageName)
    private val mediaCallback = MediaSessionCallback()
    /**
     * One builder is reused by every buildPlaybackState call, so values set on it carry over
     * between builds.
     */
    private val mediaState = android.support.v4.media.session.PlaybackStateCompat.Builder()
    /**
     * Guards registration so each register and unregister call happens once per cycle, since
     * unregistering a receiver that is not registered throws.
     */
    private var receiverRegistered = false
    private val glide = Glide.with(context)
    /**
     * A single Glide target is shared by all poster loads, so starting a new load into it replaces
     * the previous request.
     */
    private val posterTarget = NotificationPosterTarget()
    /**
     * URI of the poster last requested, which lets loadPoster skip reloading when invalidate runs
     * again for the same source.
     */
    private var posterUri: URI? = null
    private var posterBitmap: Bitmap? = null

    init {
        // Publishing this session first lets PlaybackSessionService, once invalidate starts it,
        // find the session and build its foreground notification.
        serviceFactory.session = this

        // invalidate based on these events
        val playEventName = Event.makeEventName(PlayEvent::class.java)
        // Each listener is also added to autoDispose, so release can close all six at once.
        val playListener = EventListenerAutoCloseable(player, playEventName) { _: PlayEvent -> invalidate() }
        player.addEventListener(playEventName, playListener)
        autoDispose += playListener

        val pauseEventName = Event.makeEventName(PauseEvent::class.java)
        val pauseListener = EventListenerAutoCloseable(player, pauseEventName) { _: PauseEvent -> invalidate() }
        player.addEventListener(pauseEventName, pauseListener)
        autoDispose += pauseListener

        val loadStartEventName = Event.makeEventName(LoadStartEvent::class.java)
        val loadStartListener =
            EventListenerAutoCloseable(player, loadStartEventName) { _: LoadStartEvent -> invalidate() }
        player.addEventListener(loadStartEventName, loadStartListener)
        autoDispose += loadStartListener

        val playingEventName = Event.makeEventName(PlayingEvent::class.java)
        val playingListener = EventListenerAutoCloseable(player, playingEventName) { _: PlayingEvent -> invalidate() }
        player.addEventListener(playingEventName, playingListener)
        autoDispose += playingListener

        val emptiedEventName = Event.makeEventName(EmptiedEvent::class.java)
        val emptiedListener = EventListenerAutoCloseable(player, emptiedEventName) { _: EmptiedEvent -> invalidate() }
        player.addEventListener(emptiedEventName, emptiedListener)
        autoDispose += emptiedListener

        // Time updates also trigger invalidate, so the notification and session state are rebuilt
        // as playback progresses, and loadPoster's URI check keeps this from restarting the image
        // load.
        val timeUpdateEventName = Event.makeEventName(TimeUpdateEvent::class.java)
        val timeUpdateListener =
            EventListenerAutoCloseable(player, timeUpdateEventName) { _: TimeUpdateEvent -> invalidate() }
        player.addEventListener(timeUpdateEventName, timeUpdateListener)
        autoDispose += timeUpdateListener

        mediaSession.setCallback(mediaCallback)
        mediaSession.setMediaButtonReceiver(null)
        mediaSession.setPlaybackToLocal(AudioManager.STREAM_MUSIC)
        // Runs once at construction so the notification and session match the player's state
        // before any event arrives.
        invalidate()
    }

    protected inner class MediaSessionCallback : android.support.v4.media.session.MediaSessionCompat.Callback() {
        override fun onPlay() {
            player.play()
        }

        override fun onPause() {
            // A live stream without a seekable range is stopped rather than paused.
            if (player.live && !player.seekableRange.nonEmpty) {
                player.stop()
            } else {
                player.pause()
            }
        }

        /**
         * A stop from system controls unloads the source rather than calling player.stop, the same
         * as the notification's CLOSE action.
         */
        override fun onStop() {
            player.unload()
        }

        /**
         * The session gives positions in milliseconds, and the value is passed to seek unchanged.
         */
        override fun onSeekTo(pos: Long) {
            player.seek(pos.toDouble())
        }

        override fun onFastForward() {
            val state = player.state
            val range = state.seekableRange
            // Jumps 10000 ahead, clamped to the seekable end; for example, at 55000 with a range
            // ending at 60000 the seek goes to 60000.
            player.seek((state.currentTime + 10000.0).coerceAtMost(range.end))
        }

        override fun onRewind() {
            val state = player.state
            val range = state.seekableRange
            // Jumps 10000 back, clamped to the seekable start; for example, at 4000 with a range
            // starting at 0 the seek goes to 0.
            player.seek((state.currentTime - 10000.0).coerceAtLeast(range.start))
        }
    }

    /**
     * Receives the poster bitmap from Glide. Only the request, size, destroy and ready callbacks
     * do work, and a finished load stores the bitmap and reruns invalidate so the notification and
     * metadata pick it up.
     */
    protected inner class NotificationPosterTarget : Target<Bitmap> {
        private var request: Request? = null

        override fun getRequest(): Request? {
            return request
        }

        override fun setRequest(request: Request?) {
            this.request = request
        }

        override fun onStart() {
        }

        override fun onStop() {
        }

        override fun onDestroy() {
            // Drops the cached bitmap but keeps posterUri, so loadPoster returns null for that URI
            // until the source's poster changes.
            posterBitmap = null
        }

        override fun getSize(cb: SizeReadyCallback) {
            // Asks for the image at the notification builder's poster dimensions.
            cb.onSizeReady(notificationBuilder.posterWidth, notificationBuilder.posterHeight)
        }

        override fun onLoadStarted(placeholder: Drawable?) {
        }

        override fun onLoadFailed(errorDrawable: Drawable?) {
        }

        override fun onLoadCleared(placeholder: Drawable?) {
        }

        override fun removeCallback(cb: SizeReadyCallback) {
        }

        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            posterBitmap = resource
            invalidate()
        }
    }

    protected fun getArtist(source: Source?): String? {
        source ?: return null
        return notificationBuilder.extractArtist(source)
    }

    protected fun getDurationMillis(state: PlayerState): Long {
        // Live sources report -1 in place of a duration; otherwise the duration is rounded, so
        // 12345.6 becomes 12346.
        return if (state.live) -1L else state.duration.roundToLong()
    }

    protected fun getNotificationBuilder(): PlayerNotificationBuilder {
        return notificationBuilder
    }

    /**
     * Returns the cached bitmap when the source's poster URI matches the last request. For a new
     * URI it clears the cache and starts a Glide load, so the result is usually null until
     * onResourceReady stores the bitmap and calls invalidate again, which then finds it cached. A
     * source without a poster returns null and leaves the cache alone.
     */
    protected fun loadPoster(source: Source?): Bitmap? {
        source ?: return null
        val uri = notificationBuilder.extractPoster(source) ?: return null
        if (posterUri == uri) {
            return posterBitmap
        }
        posterUri = uri
        posterBitmap = null
        glide.asBitmap().load(GlideUrl(uri.toString())).into(posterTarget)
        return posterBitmap
    }

    protected fun getTitle(source: Source?): String? {
        source ?: return null
        return notificationBuilder.extractTitle(source)
    }

    /**
     * Always returns two actions, the toggle first and then CLOSE. Paused gives PLAY, not paused
     * with a seekable range gives PAUSE, and not paused without one gives STOP, in line with
     * onPause stopping unseekable live streams.
     */
    protected fun getActions(): List<String> {
        val state = player.state
        return mutableListOf<String>().apply {
            add(
                if (state.paused)
                    "com.drabelix.player.action.PLAY"
                else if (state.seekableRange.nonEmpty)
                    "com.drabelix.player.action.PAUSE"
                else
                    "com.drabelix.player.action.STOP"
            )
            add("com.drabelix.player.action.CLOSE")
        }
    }

    protected fun createActionIntent(action: String): PendingIntent {
        // Setting the package keeps the broadcast within this app, where
        // notificationActionReceiver receives it.
        val intent = Intent(action).setPackage(context.packageName)
        // FLAG_IMMUTABLE exists only from API 23, so older versions use FLAG_UPDATE_CURRENT alone.
        val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }
        // All intents share request code 1, yet they yield distinct PendingIntents because their
        // actions differ, and FLAG_UPDATE_CURRENT refreshes an existing one.
        return PendingIntent.getBroadcast(context, 1, intent, flags)
    }

    override fun buildNotification(): Notification? {
        val channelId = notificationBuilder.channelId
        val builder = NotificationCompat.Builder(context, channelId)
        val source = player.state.source
        // The poster may be null while its image is still loading; the notification is rebuilt
        // when it arrives.
        val poster = loadPoster(source)
        val title = getTitle(source)
        val artist = getArtist(source)
        val style = androidx.media.app.NotificationCompat.MediaStyle()
            .setCancelButtonIntent(createActionIntent("com.drabelix.player.action.CLOSE"))
            .setMediaSession(mediaSession.sessionToken)
        builder.setOngoing(true)
            .setSilent(true)
            .setSmallIcon(notificationBuilder.notificationIcon)
            .setCategory(Notification.CATEGORY_PROGRESS)
            .setPriority(Notification.PRIORITY_LOW)
            .setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setOngoing(true)
            .setSilent(true)
            .setLargeIcon(poster)
            .setContentTitle(title)
            .setContentText(artist)
        // Only actions that the notification builder turns into notification actions are added and
        // recorded, so compactActions lists the added buttons in order, and buildCompactActions
        // picks from them the indexes shown in the collapsed view.
        val compactActions = mutableListOf<String>()
        val actions = getActions()
        actions.forEach { action ->
            val notificationAction =
                notificationBuilder.buildAction(builder, action, createActionIntent(action))
            notificationAction?.let {
                compactActions.add(action)
                builder.addAction(notificationAction)
            }
        }
        val compactActionIndexes = notificationBuilder.buildCompactActions(builder, compactActions)
        style.setShowActionsInCompactView(*compactActionIndexes.toIntArray())
        style.setCancelButtonIntent(createActionIntent("com.drabelix.player.action.CLOSE"))
        notificationBuilder.buildStyle(style)
        builder.setStyle(style)
        // The notification builder gets the last say on the builder before it is built.
        notificationBuilder.buildNotification(builder, player, poster)
        return builder.build()
    }

    /**
     * Puts the notification's title, artist and poster into the session metadata, along with the
     * duration from getDurationMillis.
     */
    protected open fun buildMetadata(): MediaMetadataCompat {
        val builder = MediaMetadataCompat.Builder()
        val state = player.state
        val source = state.source
        builder.putText(MediaMetadataCompat.METADATA_KEY_TITLE, getTitle(source))
        builder.putText(MediaMetadataCompat.METADATA_KEY_ARTIST, getArtist(source))
        builder.putLong(MediaMetadataCompat.METADATA_KEY_DURATION, getDurationMillis(state))
        builder.putBitmap(MediaMetadataCompat.METADATA_KEY_ART, loadPoster(source))
        return builder.build()
    }

    protected open fun buildPlaybackState(): PlaybackStateCompat {
        val state = player.state
        val range = state.seekableRange
        val error = state.error
        // Seeking is offered only when the player has a seekable range, while stop, pause and play
        // are always offered.
        val actions = if (range.nonEmpty) {
            android.support.v4.media.session.PlaybackStateCompat.ACTION_STOP or
                android.support.v4.media.session.PlaybackStateCompat.ACTION_PAUSE or
                android.support.v4.media.session.PlaybackStateCompat.ACTION_PLAY or
                android.support.v4.media.session.PlaybackStateCompat.ACTION_SEEK_TO
        } else {
            android.support.v4.media.session.PlaybackStateCompat.ACTION_STOP or
                android.support.v4.media.session.PlaybackStateCompat.ACTION_PAUSE or
                android.support.v4.media.session.PlaybackStateCompat.ACTION_PLAY
        }
        mediaState.setActions(actions)
        // Order settles overlaps: an error wins over everything, and paused wins over playing,
        // waiting or seeking.
        val playbackState = when {
            null != error -> android.support.v4.media.session.PlaybackStateCompat.STATE_ERROR
            state.paused -> android.support.v4.media.session.PlaybackStateCompat.STATE_PAUSED
            state.playing -> android.support.v4.media.session.PlaybackStateCompat.STATE_PLAYING
            state.waiting || state.seeking -> android.support.v4.media.session.PlaybackStateCompat.STATE_BUFFERING
            else -> android.support.v4.media.session.PlaybackStateCompat.STATE_NONE
        }
        // The position is the rounded current time, and the speed is 0 while paused so controllers
        // do not advance the position on their own.
        mediaState.setState(
            playbackState,
            state.currentTime.roundToLong(),
            if (state.paused) 0f else state.playbackRate.toFloat()
        )
        if (null != error) {
            // The error code passed is 0, and only the message comes from the player.
            mediaState.setErrorMessage(0, error.message)
        }
        return mediaState.build()
    }

    override fun createNotificationChannel() {
        notificationManager.createNotificationChannel(notificationBuilder.createNotificationChannel())
    }

    override val notificationId: Int
        get() = notificationBuilder.notificationId

    /**
     * Picks one of three modes from the notification builder. When the notification must show, it
     * builds it, starts the foreground service, registers the receiver, creates the channel, posts
     * it and activates the session. When it only may show, it refreshes the notification only if
     * the session is already active, so it never brings one up on its own. Otherwise it stops the
     * service and receiver, cancels the notification, deactivates the session and returns before
     * touching metadata.
     */
    @SuppressLint("MissingPermission")
    fun invalidate() {
        when {
            notificationBuilder.mustShowNotification(player) -> {
                // Built before the service starts, so a null result leaves nothing started.
                val notification = buildNotification() ?: return
                serviceFactory.startService(context)
                startReceiver()
                createNotificationChannel()
                notificationManager.notify(notificationBuilder.notificationId, notification)
                mediaSession.isActive = true
            }
            notificationBuilder.canShowNotification(player) -> {
                if (!mediaSession.isActive) {
                    return
                }
                val notification = buildNotification() ?: return
                notificationManager.notify(notificationBuilder.notificationId, notification)
            }
            else -> {
                serviceFactory.stopService(context)
                stopReceiver()
                notificationManager.cancel(notificationBuilder.notificationId)
                mediaSession.isActive = false
                return
            }
        }
        // Reached only after a notification was posted, so session metadata and state are updated
        // only while the notification is up.
        mediaSession.setMetadata(buildMetadata())
        mediaSession.setPlaybackState(buildPlaybackState())
    }

    /**
     * Maps the notification's button broadcasts to player calls and ignores any other action.
     */
    open fun onReceiveAction(action: String) {
        when (action) {
            "com.drabelix.player.action.PLAY" -> {
                player.play()
            }
            "com.drabelix.player.action.PAUSE" -> {
                player.pause()
            }
            "com.drabelix.player.action.STOP" -> {
                player.stop()
            }
            "com.drabelix.player.action.CLOSE" -> {
                player.unload()
            }
        }
    }

    /**
     * Closes the listeners added in init before destroying the player. It then stops the service
     * and clears the factory's session, so a recreated service stops itself. Finally it
     * unregisters the receiver, cancels any poster load and releases the media session.
     */
    override fun release() {
        autoDispose.close()
        player.destroy()
        serviceFactory.stopService(context)
        serviceFactory.session = null
        stopReceiver()
        glide.clear(posterTarget)
        mediaSession.release()
    }

    /**
     * A second call while registered does nothing, which matters because invalidate calls this on
     * every must-show update.
     */
    fun startReceiver() {
        if (receiverRegistered) {
            return
        }
        receiverRegistered = true
        context.registerReceiver(notificationActionReceiver, notificationActionIntentFilter)
    }

    fun stopReceiver() {
        if (!receiverRegistered) {
            return
        }
        receiverRegistered = false
        context.unregisterReceiver(notificationActionReceiver)
    }
}
