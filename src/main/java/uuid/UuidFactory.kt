/*
 * Returns a new random (version 4) UUID in its 36-character text form.
 */
package uuid

import java.util.UUID

/**
 * Makes the device guid that MainActivity stores on first launch.
 */
object UuidFactory {
    fun generateUUID(): String = UUID.randomUUID().toString()
}
