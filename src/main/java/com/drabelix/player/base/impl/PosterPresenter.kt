package com.drabelix.player.base.impl

import com.drabelix.player.base.CanPlayEvent
import com.drabelix.player.base.EmptiedEvent
import com.drabelix.player.base.EventListener
import com.drabelix.player.base.LoadStartEvent
import com.drabelix.player.base.PlayerBase
import com.drabelix.player.base.PlayerState
import com.drabelix.player.base.PlayingEvent
import com.drabelix.player.base.ReadyState
import com.drabelix.player.base.ResizeEvent
import java.net.URI

/**
 * Manages the setup, and presentation of the poster image. Owns a translator between the player events and changes to the view
 * which uses the [InternalView] interface to render the results.
 */
internal class PosterPresenter(
    private val view: InternalView,
) {
    /**
     * Allows a view to respond to changes made by this presenter.
     */
    internal interface InternalView {
        fun setImageUrl(url: URI?)
    }

    private var height = 0
    private var width = 0

    /**
     * Strategy used to calculate the version of the poster to use.
     */
    var imageScorer: ImageScorer = DefaultImageScorer(ImageScaleType.FIT)

    /**
     * Reference to the player bound to this instance. [InternalView] surface scoped to set/hide a poster image, and
     * events received from the bound player are used to listen to state changes and force or hide the poster.
     */
    var player: PlayerBase? = null
        set(value) {
            // Rebinding the same player returns here, so its listener is never removed and
            // re-added.
            if (field == value)
                return

            // Detach from the previous player first, so its events no longer change this poster;
            // the same type string is used to add and to remove the listener.
            field?.removeEventListener("", componentListener)
            field = value
            value?.addEventListener("", componentListener)
        }

    /**
     * Value used as a fallback when the bound [player] provides no state.
     */
    var fallbackPlayerState: PlayerState? = null

    /**
     * Translator capturing all changes in [PlayerState] that might affect how the poster is presented.
     */
    private val componentListener = EventListener {
        // Only these events can change ready state, playback or video size; all other events leave
        // the poster as it is.
        when (it) {
            is EmptiedEvent,
            is LoadStartEvent,
            is CanPlayEvent,
            is PlayingEvent,
            is ResizeEvent,
                -> {
                invalidateState()
            }
        }
    }

    /**
     * True to allow the presentation of a poster.
     */
    private var allowPoster = true

    /**
     * Resolves the state, either from the bound [player], or [fallbackPlayerState].
     */
    private val playerState: PlayerState?
        get() = player?.state ?: fallbackPlayerState

    /**
     * Initiates the setup of the presenter by loading the current value of the poster.
     */
    fun initialize() {
        invalidateState()
    }

    /**
     * Assigns the size of the container and potentially recalculates the preferred poster.
     */
    fun onLayout(
        width: Int,
        height: Int,
    ) {
        // A repeated layout with the same size returns here and does not score the posters again.
        if (this.width == width && this.height == height) {
            return
        }

        this.width = width
        this.height = height

        invalidateState()
    }

    /**
     * Translates the current state or the [scorer strategy][imageScorer] into rendering change. Will potentially call to render the image.
     */
    private fun invalidateState() {
        playerState.let {
            when {
                // The flag is sticky. It turns true only with no state or HAVE_NOTHING, and turns
                // false once playing with a video width above 0. Other states keep the last value,
                // so the poster stays hidden until the source is emptied.
                it == null || it.readyState == ReadyState.HAVE_NOTHING -> {
                    allowPoster = true
                }
                it.playing && it.videoWidth > 0 -> {
                    allowPoster = false
                }
            }
        }

        // The source in the state wins; the player's own source is only the fallback.
        val source = playerState?.source ?: player?.source
        val posters = source?.posters ?: emptyList()

        if (!allowPoster || posters.isEmpty()) {
            view.setImageUrl(null)
            return
        }

        // A single poster is shown without scoring, whatever the container size.
        if (posters.size == 1) {
            view.setImageUrl(posters[0].url)

            return
        }

        // The scorer may return null to reject a poster. If all are rejected, null clears the
        // image.
        posters
            .mapNotNull { imageScorer.scoreImage(it, width, height) }
            .maxOrNull()
            .let { view.setImageUrl(it?.url) }
    }
}
