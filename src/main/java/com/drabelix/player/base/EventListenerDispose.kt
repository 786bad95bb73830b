/*
 * Gathers AutoCloseables, usually listener wrappers, and closes them together.
 */
package com.drabelix.player.base

/**
 * Collects listeners to close them all at once.
 */
class EventListenerDispose : AutoCloseable {
    private val closeables = ArrayList<AutoCloseable>()

    operator fun plusAssign(closeable: AutoCloseable) {
        closeables += closeable
    }

    /**
     * Lets the holder call it like a function as shorthand for close().
     */
    operator fun invoke() = close()

    /**
     * Closes every collected listener in the order they were added, then forgets them.
     */
    override fun close() {
        // Copying and clearing first means a close that adds to this collection during the loop is
        // kept for the next close, and a second close does not close the same items again.
        val all = closeables.toList()
        closeables.clear()
        all.forEach { it.close() }
    }
}
