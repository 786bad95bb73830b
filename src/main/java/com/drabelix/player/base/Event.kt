/*
 * Gives every event a listener key derived from its runtime class, so subclasses need no code of
 * their own to be routed.
 */
package com.drabelix.player.base

/**
 * Base of every player event. Listeners register under the event's name, or under "" for all
 * events.
 */
abstract class Event {
    /**
     * The name listeners register for, e.g. "loadedmetadata" for LoadedMetadataEvent.
     */
    val name: String
        get() = makeEventName(javaClass)

    /**
     * The name is recomputed on each call from the runtime class, so renaming an event class
     * changes the key its listeners must use.
     */
    override fun toString(): String = name

    companion object {
        /**
         * The simple class name without its "Event" suffix, in lower case: PlayEvent gives "play",
         * CastingStarted gives "castingstarted".
         */
        fun makeEventName(type: Class<out Event>): String =
            type.simpleName.removeSuffix("Event").lowercase()
    }
}
