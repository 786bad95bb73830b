package com.drabelix.player.base

/**
 * Data model representing various options for controlling seek behavior.
 */
data class SeekOptions(
    /**
     * Marks a seek to a startup position.
     */
    val startupPosition: Boolean = false,
    /**
     * Marks a seek that should snap back to an advertisement.
     */
    val advertisementSnapback: Boolean = false,
    /**
     * Marks a seek that should suppress advertisements.
     */
    val suppressAdvertisements: Boolean = false
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SeekOptions) return false
        if (startupPosition != other.startupPosition) return false
        if (advertisementSnapback != other.advertisementSnapback) return false
        return suppressAdvertisements == other.suppressAdvertisements
    }

    /**
     * Each flag adds 0 or 1 in order with factor 31, so all three set gives 993.
     */
    override fun hashCode(): Int {
        var result = if (startupPosition) 1 else 0
        result = 31 * result + (if (advertisementSnapback) 1 else 0)
        result = 31 * result + (if (suppressAdvertisements) 1 else 0)
        return result
    }

    /**
     * Lists only the flags that are set, e.g. startupPosition and suppressAdvertisements give
     * "[startupPosition, suppressAdvertisements]".
     */
    override fun toString(): String {
        val sb = StringBuilder()
        if (startupPosition) {
            sb.append(", startupPosition")
        }
        if (advertisementSnapback) {
            sb.append(", advertisementSnapback")
        }
        if (suppressAdvertisements) {
            sb.append(", suppressAdvertisements")
        }
        // Replace the leading ", " with the opening bracket
        if (sb.length > 2) {
            // Each set flag adds ", name", so the first two characters are always the leading
            // separator.
            sb.replace(0, 2, "[")
            sb.append("]")
        } else {
            // No flag set leaves the builder empty, giving "[]".
            sb.append("[]")
        }
        return sb.toString()
    }

    companion object {
        val DEFAULT = SeekOptions()
    }
}
