/*
 * Only one form is held at a time; each read converts only when the other form is current, so
 * repeated reads of the same form cost nothing. Reading builder, then snapshot, then builder again
 * makes two conversions to builders and one back.
 */
package com.drabelix.player.base

/**
 * Holds a value either as an immutable snapshot or as mutable builders, converting on demand:
 * reading [builder] turns the snapshot into builders, reading [snapshot] builds them back.
 */
class SnapshotSwitch<S, B>(
    initial: S,
    private val toSnapshot: (B) -> S,
    private val toBuilders: (S) -> B,
) {
    private var currentSnapshot: S? = initial
    private var currentBuilder: B? = null

    var snapshot: S
        get() {
            // A pending builder is converted once and dropped, so the next builder read starts
            // from a fresh toBuilders result.
            currentBuilder?.let {
                currentSnapshot = toSnapshot(it)
                currentBuilder = null
            }
            @Suppress("UNCHECKED_CAST")
            return currentSnapshot as S
        }
        set(value) {
            // Setting discards any pending builder along with changes made through it.
            currentSnapshot = value
            currentBuilder = null
        }

    val builder: B
        get() {
            currentBuilder?.let { return it }
            @Suppress("UNCHECKED_CAST")
            return toBuilders(currentSnapshot as S).also {
                currentBuilder = it
                currentSnapshot = null
            }
        }
}
