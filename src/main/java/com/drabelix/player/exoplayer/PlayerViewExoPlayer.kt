/*
 * Hosts an ExoPlayer-backed player in a FrameLayout that stacks an aspect-ratio frame (video
 * surface plus subtitles), a poster image and an ad overlay. Assigning `player` detaches the
 * previous player and then attaches the new one. Attaching hooks up the video, poster and ad
 * surfaces whenever the player resolves to a PlayerExoPlayer, directly or through PlayerProxy
 * bases. It also registers resize and casting listeners that are collected for removal on detach.
 * One inner listener handles ExoPlayer video-size, playing-state and cue events plus host
 * lifecycle events: it releases the surface on pause and restores it on resume. Layout size
 * decides fullscreen, and pausedByBackground is carried through saved instance state.
 */
package com.drabelix.player.exoplayer

import android.annotation.SuppressLint
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Space

import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.text.Cue
import com.google.android.exoplayer2.text.CueGroup
import com.google.android.exoplayer2.text.TextOutput
import com.google.android.exoplayer2.ui.AdOverlayInfo
import com.google.android.exoplayer2.ui.AdViewProvider
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.SubtitleView
import com.google.android.exoplayer2.video.VideoSize
import com.drabelix.player.base.CastingEnded
import com.drabelix.player.base.CastingStarted
import com.drabelix.player.base.Event
import com.drabelix.player.base.EventListenerAutoCloseable
import com.drabelix.player.base.EventListenerDispose
import com.drabelix.player.base.PlayerBase
import com.drabelix.player.base.PlayerGesturesTarget
import com.drabelix.player.base.PlayerSurface
import com.drabelix.player.base.ResizeEvent
import com.drabelix.player.base.ScaleType

class PlayerViewExoPlayer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), AdViewProvider, PlayerSurface {

    /**
     * One instance serves as ExoPlayer listener, text output and lifecycle observer, so the add
     * and remove calls in attachSurface and detachSurface act on the same object.
     */
    private val componentListener: ComponentListener = ComponentListener()
    /**
     * Gathers the closeable listeners registered in attachPlayer; invoking it in detachPlayer
     * disposes all of them at once.
     */
    private val onDetachPlayer: EventListenerDispose = EventListenerDispose()

    val videoFrame: AspectRatioFrameLayout
    val surfaceView: View
    val posterView: ImageView
    val subtitleView: SubtitleView
    val adOverlay: PlayerViewAdvertisement

    init {
        videoFrame = AspectRatioFrameLayout(context)

        // In edit mode a Space is created instead of a SurfaceView, so the `as? SurfaceView` cast
        // in attachSurface yields null there.
        surfaceView = if (isInEditMode) {
            Space(context)
        } else {
            SurfaceView(context)
        }

        posterView = AppCompatImageView(context)
            .also { it.scaleType = ImageView.ScaleType.FIT_CENTER }

        subtitleView = SubtitleView(context)

        adOverlay = PlayerViewAdvertisement(context)
        adOverlay.fitsSystemWindows = true
    }

    /**
     * Reassigning the same instance is a no-op, which prevents double registration; otherwise the
     * old player is fully detached before the new one is attached.
     */
    var player: PlayerBase? = null
        set(value) {
            if (field == value) {
                return
            }
            field?.let(::detachPlayer)
            field = value
            value?.let(::attachPlayer)
        }

    /**
     * Per-view guard that makes attachSurface and detachSurface idempotent, so repeated lifecycle
     * or casting events cannot add or remove the listener twice.
     */
    var surfaceAttached: Boolean = false

    private var isFullscreen: Boolean = false

    /**
     * The getter prefers the underlying PlayerExoPlayer's flag and falls back to the backing field
     * when no such player exists. The setter writes both, so a value restored before a player is
     * attached is kept.
     */
    var pausedByBackground: Boolean = false
        get() = (player?.let(::asPlayerExoPlayer))?.pausedByBackground ?: field
        set(value) {
            field = value
            (player?.let(::asPlayerExoPlayer))?.pausedByBackground = value
        }

    /**
     * Null and any other scale type fall back to RESIZE_MODE_FIT.
     */
    protected fun toResizeMode(scaleType: ScaleType?): Int {
        return when (scaleType) {
            ScaleType.STRETCH -> AspectRatioFrameLayout.RESIZE_MODE_FILL
            ScaleType.ZOOM -> AspectRatioFrameLayout.RESIZE_MODE_ZOOM
            else -> AspectRatioFrameLayout.RESIZE_MODE_FIT
        }
    }

    /**
     * Unwraps PlayerProxy chains recursively: a proxy whose base is another proxy wrapping a
     * PlayerExoPlayer resolves to that PlayerExoPlayer. A null base or any other type yields null.
     */
    private fun asPlayerExoPlayer(playerBase: PlayerBase): PlayerExoPlayer? {
        return when (playerBase) {
            is PlayerExoPlayer -> playerBase
            is PlayerProxy -> playerBase.base?.let(::asPlayerExoPlayer)
            else -> null
        }
    }

    private fun attachPlayer(playerBase: PlayerBase) {
        asPlayerExoPlayer(playerBase)?.let(::attachSurface)
        // Pushes the fullscreen state last computed in onLayout, so a newly attached player
        // matches the current view size.
        playerBase.fullscreen = isFullscreen

        val resizeEventName = Event.makeEventName(ResizeEvent::class.java)
        val resizeListener = EventListenerAutoCloseable<ResizeEvent>(playerBase, resizeEventName) {
            videoFrame.resizeMode = toResizeMode(playerBase.scaleType)
        }
        playerBase.addEventListener(resizeEventName, resizeListener)
        onDetachPlayer += resizeListener

        val castingStartedEventName = Event.makeEventName(CastingStarted::class.java)
        // Casting moves playback off this device, so the local surface is released; the
        // CastingEnded listener below reattaches it.
        val castingStartedListener = EventListenerAutoCloseable<CastingStarted>(playerBase, castingStartedEventName) {
            asPlayerExoPlayer(playerBase)?.let(::detachSurface)
        }
        playerBase.addEventListener(castingStartedEventName, castingStartedListener)
        onDetachPlayer += castingStartedListener

        val castingEndedEventName = Event.makeEventName(CastingEnded::class.java)
        val castingEndedListener = EventListenerAutoCloseable<CastingEnded>(playerBase, castingEndedEventName) {
            asPlayerExoPlayer(playerBase)?.let(::attachSurface)
        }
        playerBase.addEventListener(castingEndedEventName, castingEndedListener)
        onDetachPlayer += castingEndedListener

        // Applies the current scale type immediately rather than waiting for a ResizeEvent.
        videoFrame.resizeMode = toResizeMode(playerBase.scaleType)
    }

    private fun attachSurface(player: PlayerExoPlayer) {
        if (surfaceAttached) {
            return
        }

        surfaceAttached = true
        player.exoPlayer.addListener(componentListener)
        player.adViewProvider = this
        player.posterSurface = posterView
        // Becomes null when surfaceView is the edit-mode Space.
        player.videoSurface = surfaceView as? SurfaceView
    }

    private fun detachPlayer(player: PlayerBase) {
        // Listeners are disposed first, so a late casting event cannot reattach the surface of a
        // player being detached.
        onDetachPlayer()

        asPlayerExoPlayer(player)?.let(::detachSurface)
    }

    private fun detachSurface(player: PlayerExoPlayer) {
        if (!surfaceAttached) {
            return
        }

        surfaceAttached = false
        player.exoPlayer.removeListener(componentListener)
        player.adViewProvider = null
        player.posterSurface = null
        player.videoSurface = null

        // Clears the cues so subtitles from the detached player do not stay on screen.
        subtitleView.setCues(null)
    }

    /**
     * Walks the ContextWrapper chain, for example a themed wrapper around an activity, until a
     * LifecycleOwner is found; returns null if none exists, and then no lifecycle handling
     * happens.
     */
    private fun getLifecycle(context: Context): Lifecycle? {
        return when (context) {
            is LifecycleOwner -> context.lifecycle
            is ContextWrapper -> getLifecycle(context.baseContext)
            else -> null
        }
    }

    private fun setFullscreen(value: Boolean) {
        if (isFullscreen == value) {
            return
        }

        isFullscreen = value
        player?.fullscreen = value
    }

    init {
        if (!isInEditMode) {
            subtitleView.setUserDefaultTextSize()
            subtitleView.setUserDefaultStyle()
            subtitleView.setApplyEmbeddedStyles(false)
        }

        addView(videoFrame, FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER
        ))
        // The -1 arguments mean MATCH_PARENT. Insertion order sets drawing order: subtitles sit
        // above video, and the poster and ad overlay sit above the whole frame.
        videoFrame.addView(surfaceView, -1, -1)
        videoFrame.addView(subtitleView, -1, -1)

        addView(posterView, -1, -1)
        addView(adOverlay, -1, -1)

        // The observer stays registered until the lifecycle reports onDestroy.
        getLifecycle(context)?.addObserver(componentListener)
    }

    override var adObstructions: List<View> = emptyList()

    override fun getAdOverlayInfos(): List<AdOverlayInfo> {
        // Every obstruction is reported to the ad SDK as a controls overlay.
        return adObstructions.map { AdOverlayInfo.Builder(it, AdOverlayInfo.PURPOSE_CONTROLS).build() }
    }

    override fun getAdViewGroup(): ViewGroup = adOverlay

    override var gesturesTarget: PlayerGesturesTarget?
        get() = adOverlay.gesturesTarget
        set(value) {
            adOverlay.gesturesTarget = value
        }

    private inner class ComponentListener : Player.Listener, TextOutput, DefaultLifecycleObserver {
        override fun onVideoSizeChanged(videoSize: VideoSize) {
            videoFrame.resizeMode = toResizeMode(player?.scaleType)
            // The aspect ratio uses the pixel ratio. For example, 1440x1080 with a pixel ratio of
            // 4/3 gives 1440*1.333/1080 ≈ 1.78, the same as 1920x1080 at 1.0; a zero height falls
            // back to 1.
            videoFrame.setAspectRatio(
                if (videoSize.height <= 0) {
                    1F
                } else {
                    videoSize.width * videoSize.pixelWidthHeightRatio / videoSize.height
                }
            )
        }

        override fun onIsPlayingChanged(isPlaying: Boolean) {
            // The screen is kept awake only while playback is actually running.
            keepScreenOn = isPlaying
        }

        @Deprecated("No longer used")
        override fun onCues(cues: MutableList<Cue>) {
        }

        override fun onCues(cueGroup: CueGroup) {
            subtitleView.setCues(cueGroup.cues)
        }

        /**
         * Playback restarts only if onPause stopped it; the surface released in onPause is then
         * reattached.
         */
        override fun onResume(owner: LifecycleOwner) {
            player?.let { player ->
                if (pausedByBackground) {
                    pausedByBackground = false
                    player.play()
                }

                (player as? PlayerProxy)?.onLifecycleResume()

                asPlayerExoPlayer(player)?.let(::attachSurface)
            }
        }

        override fun onPause(owner: LifecycleOwner) {
            player?.let { player ->
                // The surface is attached again in onResume
                asPlayerExoPlayer(player)?.let(::detachSurface)

                // Playback is stopped only when the player should not run in the background, is
                // not already paused and has a source. Live streams are stopped rather than
                // paused, and the flag lets onResume restart either kind.
                if (!player.continueInBackground && !player.paused && player.state.source != null) {
                    if (player.live) {
                        player.stop()
                    } else {
                        player.pause()
                    }
                    pausedByBackground = true
                }

                (player as? PlayerProxy)?.onLifecyclePause()
            }
        }

        override fun onDestroy(owner: LifecycleOwner) {
            // Unregisters so the destroyed owner no longer holds this view through its observer
            // list.
            getLifecycle(context)?.removeObserver(this)
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val metrics = context.resources.displayMetrics
        // Integer arithmetic: a 1080-pixel-wide display gives 972. Fullscreen is set only when
        // both width and height reach 90% of the display.
        val wm = 9 * metrics.widthPixels / 10
        val hm = 9 * metrics.heightPixels / 10
        setFullscreen(right - left >= wm && bottom - top >= hm)
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // State that is not a Bundle is passed straight to the superclass unchanged.
        val bundle = state as? Bundle
        if (bundle == null) {
            super.onRestoreInstanceState(state)
        } else {
            @Suppress("DEPRECATION")
            super.onRestoreInstanceState(bundle.getParcelable(BUNDLE_NAME_BASE))
            pausedByBackground = bundle.getBoolean(BUNDLE_NAME_PAUSED_BY_BACKGROUND)
        }
    }

    override fun onSaveInstanceState(): Parcelable? {
        return Bundle().also {
            // Wraps the superclass state under its own key so both survive a round trip through
            // onRestoreInstanceState.
            it.putParcelable(BUNDLE_NAME_BASE, super.onSaveInstanceState())
            it.putBoolean(BUNDLE_NAME_PAUSED_BY_BACKGROUND, pausedByBackground)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // A set gestures target decides the result; only when it is null does FrameLayout's
        // default handling apply.
        return gesturesTarget?.onDelegatedTouchEvent(event) ?: super.onTouchEvent(event)
    }

    companion object {
        private const val BUNDLE_NAME_BASE: String = "base"
        private const val BUNDLE_NAME_PAUSED_BY_BACKGROUND: String = "pausedByBackground"
    }
}
