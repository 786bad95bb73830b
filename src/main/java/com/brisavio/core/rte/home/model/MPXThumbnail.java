/*
 * Immutable wrapper for one non-null url string; equality, hash and toString all derive from that
 * field, and both convenience constructors store an empty string.
 */
package com.brisavio.core.rte.home.model;

import kotlin.jvm.internal.Intrinsics;

public final class MPXThumbnail {
    public final String url;

    public MPXThumbnail() {
        this("");
    }

    public String toString() {
        return "MPXThumbnail(url=" + this.url + ')';
    }

    public MPXThumbnail(int i) {
        this("");
    }

    public MPXThumbnail(String url) {
        // Throws on null, which lets hashCode call url.hashCode() without a guard.
        Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MPXThumbnail)) {
            return false;
        }
        MPXThumbnail that = (MPXThumbnail)other;
        return Intrinsics.areEqual(this.url, that.url);
    }

    public int hashCode() {
        return this.url.hashCode();
    }
}
