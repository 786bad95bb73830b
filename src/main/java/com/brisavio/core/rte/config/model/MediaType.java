/*
 * Immutable triple of strings labelled live, vod and virtual, compared by value. Unlike the
 * sibling models, hashCode null-guards every field, so instances built with null arguments can be
 * hashed. The default constructors store three empty strings. equals compares the fields in
 * declaration order and uses null-safe comparison.
 */
package com.brisavio.core.rte.config.model;

import kotlin.jvm.internal.Intrinsics;

public final class MediaType {
    public final String live;
    public final String vod;
    public final String virtual;

    public MediaType() {
        this(0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("MediaType(live=");
        sb.append(this.live);
        sb.append(", vod=");
        sb.append(this.vod);
        sb.append(", virtual=");
        sb.append(this.virtual);
        sb.append(')');
        return sb.toString();
    }

    /**
     * The int argument is unused; it only selects the overload that passes three empty strings.
     */
    public MediaType(int ignored) {
        this("", "", "");
    }

    public MediaType(String live, String vod, String virtual) {
        this.live = live;
        this.vod = vod;
        this.virtual = virtual;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MediaType)) {
            return false;
        }
        MediaType type = (MediaType) other;
        if (!Intrinsics.areEqual(this.live, type.live)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vod, type.vod)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.virtual, type.virtual)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String live = this.live;
        // A null field and an empty-string field both add 0 to the hash, yet equals tells them
        // apart; for example, (null, "", "") and ("", "", "") hash to 0 but are not equal.
        int result = (live == null ? 0 : live.hashCode()) * 31;
        String vod = this.vod;
        result = (result + (vod == null ? 0 : vod.hashCode())) * 31;
        String virtual = this.virtual;
        return result + (virtual == null ? 0 : virtual.hashCode());
    }
}
