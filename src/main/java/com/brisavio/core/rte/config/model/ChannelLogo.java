/*
 * Maps a channel id to a logo url; both are non-null strings checked at construction, and both
 * take part in equality and hashing.
 */
package com.brisavio.core.rte.config.model;

import kotlin.jvm.internal.Intrinsics;

/**
 * The logo of one channel.
 */
public final class ChannelLogo {
    public final String id;
    public final String url;

    /**
     * Every field takes its default.
     */
    public ChannelLogo() {
        // Gives an instance with an empty id and an empty url, and any two such defaults are
        // equal.
        this("", "");
    }

    public ChannelLogo(String id, String url) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(url, "url");
        this.id = id;
        this.url = url;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChannelLogo)) {
            return false;
        }
        ChannelLogo that = (ChannelLogo) other;
        return Intrinsics.areEqual(this.id, that.id)
                && Intrinsics.areEqual(this.url, that.url);
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the id's hash plus the url's hash, so ("a","b") and ("b","a") hash
        // differently.
        int result = 0;
        result = result * 31 + (this.id == null ? 0 : this.id.hashCode());
        result = result * 31 + (this.url == null ? 0 : this.url.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "ChannelLogo(id=" + this.id + ", url=" + this.url + ')';
    }
}
