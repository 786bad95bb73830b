/*
 * Immutable wrapper around one non-null url string; equality, hashing and text form all come from
 * that string alone.
 */
package com.brisavio.core.rte.home.model;

import kotlin.jvm.internal.Intrinsics;

public final class MPXStationThumbnail {
    public final String url;

    public MPXStationThumbnail() {
        this("");
    }

    public String toString() {
        return "MPXStationThumbnail(url=" + this.url + ')';
    }

    /**
     * Ignores its argument and builds the same instance as the no-argument constructor.
     */
    public MPXStationThumbnail(int i) {
        this("");
    }

    public MPXStationThumbnail(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MPXStationThumbnail)) {
            return false;
        }
        MPXStationThumbnail that = (MPXStationThumbnail)other;
        return Intrinsics.areEqual(this.url, that.url);
    }

    public int hashCode() {
        // Same as url.hashCode(), consistent with equals comparing only url.
        return this.url.hashCode();
    }
}
