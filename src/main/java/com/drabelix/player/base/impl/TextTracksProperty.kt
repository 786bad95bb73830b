/*
 * Specializes TracksProperty for text tracks: it supplies a text-track event and a general track
 * event for each add, change and remove, and exposes the current list and the selected track.
 */
package com.drabelix.player.base.impl

import com.drabelix.player.base.AddTextTrackEvent
import com.drabelix.player.base.AddTrackEvent
import com.drabelix.player.base.TextTrack
import com.drabelix.player.base.TextTrackChangeEvent
import com.drabelix.player.base.ChangeTextTrackEvent
import com.drabelix.player.base.Event
import com.drabelix.player.base.EventListener
import com.drabelix.player.base.RemoveTextTrackEvent
import com.drabelix.player.base.RemoveTrackEvent

class TextTracksProperty(events: EventListener) : TracksProperty<TextTrack>(events) {
    /**
     * Each change has a text-track event and a general Compat counterpart.
     */
    override fun buildAddEvent(track: TextTrack): Event = AddTextTrackEvent(track)

    override fun buildAddEventCompat(track: TextTrack): Event = AddTrackEvent(track)

    override fun buildChangeEvent(track: TextTrack): Event = ChangeTextTrackEvent(track)

    override fun buildChangeEventCompat(track: TextTrack): Event = TextTrackChangeEvent(track)

    override fun buildRemoveEvent(track: TextTrack): Event = RemoveTextTrackEvent(track)

    override fun buildRemoveEventCompat(track: TextTrack): Event = RemoveTrackEvent(track)

    /**
     * Null when selectedIndex lies outside the list, e.g. -1 or past its end.
     */
    fun getSelectedTextTrack(): TextTrack? = currentTracks.getOrNull(selectedIndex)

    fun getTextTracks(): List<TextTrack> = currentTracks
}
