package com.drabelix.player.base.impl

import com.drabelix.player.base.Event
import com.drabelix.player.base.EventListener
import com.drabelix.player.base.Track

/**
 * Keeps the available tracks and which one is selected, and posts events when they change.
 */
abstract class TracksProperty<TTrack : Track>(
    protected val events: EventListener
) {
    /** Index into the reported list of currently known tracks */
    protected var selectedIndex: Int = -1
        private set

    /** The selected version of the currently known tracks */
    private var selectedTracks: List<TTrack> = listOf()

    /** The unselected version of the currently known tracks */
    private var unselectedTracks: List<TTrack> = listOf()

    /** The currently known tracks */
    protected var currentTracks: List<TTrack> = listOf()
        private set

    abstract fun buildAddEvent(track: TTrack): Event

    abstract fun buildRemoveEvent(track: TTrack): Event

    abstract fun buildChangeEvent(track: TTrack): Event

    /** Compatibility counterpart of [buildAddEvent] */
    abstract fun buildAddEventCompat(track: TTrack): Event

    /** Compatibility counterpart of [buildRemoveEvent] */
    abstract fun buildRemoveEventCompat(track: TTrack): Event

    /** Compatibility counterpart of [buildChangeEvent] */
    abstract fun buildChangeEventCompat(track: TTrack): Event

    private fun withSelected(track: TTrack, selected: Boolean): TTrack {
        return if (track.selected != selected) {
            @Suppress("UNCHECKED_CAST")
            track.buildUpon().let {
                it.selected = selected
                it.build() as TTrack
            }
        } else {
            track
        }
    }

    /**
     * Process the selection of a new track by the backend
     */
    open fun onTrackSelected(selectedIndex: Int) {
        val previousIndex = this.selectedIndex

        // Repeating the current index, including -1 when nothing is selected, posts no event.
        if (selectedIndex == previousIndex) {
            return  // no change, nothing to do
        }

        var newTrack: TTrack? = null
        val newTracks = currentTracks.toMutableList()

        if (previousIndex in newTracks.indices) {
            // unselectedTracks and selectedTracks are built from the same list as currentTracks,
            // so one index points to the same track in all three.
            val track = unselectedTracks[previousIndex]
            newTracks[previousIndex] = track
            newTrack = track
        }

        // newTrack is set here last, so the change event reports the newly selected track. It
        // reports the deselected track only when the new index is out of range, such as -1.
        if (selectedIndex in newTracks.indices) {
            val track = selectedTracks[selectedIndex]
            newTracks[selectedIndex] = track
            newTrack = track
        }

        @Suppress("AssignedValueIsNeverRead")
        currentTracks = newTracks
        this.selectedIndex = selectedIndex

        // Only one change event is posted here. No compat event is posted.
        newTrack?.let { events.onEvent(buildChangeEvent(it)) }
    }

    /**
     * Process a new list of available tracks from the backend
     */
    open fun onTracksChanged(tracks: List<TTrack>) {
        val current = currentTracks
        val currentById = HashMap<Any, TTrack>(current.size).apply {
            current.forEach { this[it.id] = it }
        }
        val added = ArrayList<TTrack>(tracks.size)
        val updated = ArrayList<TTrack>(tracks.size)
        // removed is the same map as currentById. Entries still left after the loop are the old
        // tracks whose id is missing from the new list.
        val removed: HashMap<Any, TTrack> = currentById

        for (track in tracks) {
            // If a new list has two tracks with the same id, the second one finds no entry and is
            // reported as added.
            val previous = removed.remove(track.id)
            when {
                previous == null -> {
                    // new track is added
                    added.add(track)
                }

                // Tracks are compared with equals. An unchanged track posts no event.
                previous != track -> {
                    // keep track of which ones might have changed
                    updated.add(track)
                }
            }
        }

        // Make copy of the new tracks list
        @Suppress("AssignedValueIsNeverRead")
        currentTracks = tracks.toList()

        // Find the selected track (if any) to obtain its original index
        selectedIndex = tracks.indexOfFirst { it.selected }

        // Build lists with all tracks unselected or all tracks selected, respectively.
        unselectedTracks = tracks.map { withSelected(it, false) }
        // These are precomputed so that onTrackSelected can swap the selection flags by index
        // without rebuilding tracks.
        selectedTracks = tracks.map { withSelected(it, true) }

        // Now emit events for found differences.
        // First all the removes, then all the changes, then the adds.

        removed.values.forEach { events.onEvent(buildRemoveEvent(it)) }
        removed.values.forEach { events.onEvent(buildRemoveEventCompat(it)) }
        for (track in updated) events.onEvent(buildChangeEvent(track))
        for (track in updated) events.onEvent(buildChangeEventCompat(track))
        for (track in added) events.onEvent(buildAddEvent(track))
        for (track in added) events.onEvent(buildAddEventCompat(track))
    }

    /**
     * Process a new list of tracks AND track index when they become available for the first time
     */
    open fun onTracksInitialized(tracks: List<TTrack>) {
        // Make copy of the new tracks list
        @Suppress("AssignedValueIsNeverRead")
        currentTracks = tracks.toList()

        // Find the selected track (if any) to obtain its original index
        selectedIndex = tracks.indexOfFirst { it.selected }

        // Build lists with all tracks unselected or all tracks selected.
        unselectedTracks = tracks.map { withSelected(it, false) }
        selectedTracks = tracks.map { withSelected(it, true) }
    }
}
