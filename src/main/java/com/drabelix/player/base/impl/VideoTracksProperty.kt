/*
 * Gives the generic tracks property video-specific and compat event types, and after each
 * initialisation, list change or selection checks whether the selected track's size changed. Each
 * override calls the base class first, then postResize, which compares the selected track with the
 * one seen last time and posts a ResizeEvent if they differ. Width and height read as 0 when
 * nothing is selected.
 */
package com.drabelix.player.base.impl

import com.drabelix.player.base.AddTrackEvent
import com.drabelix.player.base.AddVideoTrackEvent
import com.drabelix.player.base.ChangeVideoTrackEvent
import com.drabelix.player.base.Event
import com.drabelix.player.base.EventListener
import com.drabelix.player.base.RemoveTrackEvent
import com.drabelix.player.base.RemoveVideoTrackEvent
import com.drabelix.player.base.ResizeEvent
import com.drabelix.player.base.VideoTrack
import com.drabelix.player.base.VideoTrackChangeEvent

class VideoTracksProperty(events: EventListener) : TracksProperty<VideoTrack>(events) {
    override fun buildAddEvent(track: VideoTrack): Event = AddVideoTrackEvent(track)

    override fun buildAddEventCompat(track: VideoTrack): Event = AddTrackEvent(track)

    override fun buildChangeEvent(track: VideoTrack): Event = ChangeVideoTrackEvent(track)

    override fun buildChangeEventCompat(track: VideoTrack): Event = VideoTrackChangeEvent(track)

    override fun buildRemoveEvent(track: VideoTrack): Event = RemoveVideoTrackEvent(track)

    override fun buildRemoveEventCompat(track: VideoTrack): Event = RemoveTrackEvent(track)

    /**
     * Selected track as of the last postResize call; it starts null, so the first selection always
     * counts as a resize.
     */
    private var previousVideoTrack: VideoTrack? = null

    private fun postResize() {
        val current = selectedVideoTrack
        val previous = previousVideoTrack
        // Example: 1280x720 then 1920x1080 gives true; null then null gives false; a track then
        // null gives true.
        val resized = when {
            current == null -> previous != null
            previous == null -> true
            else -> current.width != previous.width || current.height != previous.height
        }
        previousVideoTrack = current
        if (resized) events.onEvent(ResizeEvent())
    }

    override fun onTracksInitialized(tracks: List<VideoTrack>) {
        // Super runs first so selectedVideoTrack reads the new list and index.
        super.onTracksInitialized(tracks)
        postResize()
    }

    override fun onTracksChanged(tracks: List<VideoTrack>) {
        super.onTracksChanged(tracks)
        postResize()
    }

    override fun onTrackSelected(selectedIndex: Int) {
        super.onTrackSelected(selectedIndex)
        postResize()
    }

    /**
     * getOrNull returns null when selectedIndex is -1 or out of range.
     */
    val selectedVideoTrack: VideoTrack?
        get() = currentTracks.getOrNull(selectedIndex)

    val videoWidth: Int
        get() {
            return selectedVideoTrack?.width ?: 0
        }

    val videoHeight: Int
        get() {
            return selectedVideoTrack?.height ?: 0
        }

    val videoTracks: List<VideoTrack>
        get() = currentTracks
}
