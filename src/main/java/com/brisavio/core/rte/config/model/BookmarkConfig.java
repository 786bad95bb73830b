/*
 * Wraps a single int threshold that also serves as the hash code.
 */
package com.brisavio.core.rte.config.model;

public final class BookmarkConfig {
    public final int threshold;

    /**
     * Unlike the marker constructors in the other model classes, this(0) sets the real threshold,
     * so the default is 0.
     */
    public BookmarkConfig() {
        this(0);
    }

    public BookmarkConfig(int threshold) {
        this.threshold = threshold;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BookmarkConfig)) {
            return false;
        }
        return this.threshold == ((BookmarkConfig) other).threshold;
    }

    @Override
    public final int hashCode() {
        // Equal thresholds always give equal hashes, for example 5 for threshold 5.
        return this.threshold;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("BookmarkConfig(threshold=");
        builder.append(this.threshold);
        builder.append(')');
        return builder.toString();
    }
}
