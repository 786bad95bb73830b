/*
 * Describes one feed as three non-null strings and a flag; the full constructor sets all four, the
 * no-argument one gives empty strings and false, and the mask one sets only the endpoint.
 */
package com.brisavio.core.rte.config.model;

import kotlin.jvm.internal.Intrinsics;

/**
 * One mpx feed of the config: its endpoint, whether media availability is filtered, its type
 * (the MpxFeedTypes name) and its schema.
 */
public final class FeedInfo {
    public final String endpoint;
    /**
     * Every shorter constructor sets this to false, so only the full constructor can make it true.
     */
    public final boolean checkMediaAvaiability;
    public final String type;
    public final String schema;

    /**
     * Every field takes its default.
     */
    public FeedInfo() {
        this("", false, "", "");
    }

    /**
     * endpoint, type and schema are checked for null; the boolean cannot be null.
     */
    public FeedInfo(String endpoint, boolean checkMediaAvaiability, String type, String schema) {
        Intrinsics.checkNotNullParameter(endpoint, "endpoint");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(schema, "schema");
        this.endpoint = endpoint;
        this.checkMediaAvaiability = checkMediaAvaiability;
        this.type = type;
        this.schema = schema;
    }

    /**
     * Only the endpoint can be given; a set bit (1) gives it the default "", every other field
     * takes its default.
     */
    public FeedInfo(String endpoint, int mask) {
        // Mask 0 keeps the given endpoint, so ("x", 0) gives endpoint "x"; mask 1 ignores it and
        // gives "", which equals new FeedInfo(); only bit 1 is read, so mask 3 acts like mask 1.
        this((mask & 1) != 0 ? "" : endpoint, false, "", "");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FeedInfo)) {
            return false;
        }
        FeedInfo that = (FeedInfo) other;
        // All four fields take part, so feeds with the same endpoint but a different type or
        // schema are different values.
        return Intrinsics.areEqual(this.endpoint, that.endpoint)
                && this.checkMediaAvaiability == that.checkMediaAvaiability
                && Intrinsics.areEqual(this.type, that.type)
                && Intrinsics.areEqual(this.schema, that.schema);
    }

    @Override
    public final int hashCode() {
        int result = 0;
        result = result * 31 + (this.endpoint == null ? 0 : this.endpoint.hashCode());
        result = result * 31 + (this.checkMediaAvaiability ? 1 : 0);
        result = result * 31 + (this.type == null ? 0 : this.type.hashCode());
        result = result * 31 + (this.schema == null ? 0 : this.schema.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "FeedInfo(endpoint=" + this.endpoint + ", checkMediaAvaiability=" + this.checkMediaAvaiability + ", type=" + this.type + ", schema=" + this.schema + ')';
    }
}
