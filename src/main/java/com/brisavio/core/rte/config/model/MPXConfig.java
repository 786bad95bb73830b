/*
 * Immutable aggregate of bookmark settings, an account id, a remaining-days threshold kept as a
 * string, three raw lists, a paging count and an optional Bookmarking. The default chain builds
 * the nested objects through their own int constructors and fills in empty strings, EmptyList and
 * a paging of 0. equals compares every field in declaration order and stops at the first mismatch.
 * hashCode builds its value from the bookmark's threshold and the remaining fields, and
 * null-guards only bookmarking.
 */
package com.brisavio.core.rte.config.model;

import java.util.List;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

public final class MPXConfig {
    /**
     * hashCode reads only this object's threshold field, whereas equals compares the whole
     * BookmarkConfig.
     */
    public final BookmarkConfig bookmark;
    public final String accountId;
    public final String remainingDaysThreshold;
    public final List feeds;
    public final List logos;
    public final List loggedFeeds;
    public final int paging;
    /**
     * This is the only field whose hash is null-guarded, so null is accepted here by both equals
     * and hashCode, although the default constructor supplies a non-null Bookmarking(0).
     */
    public final Bookmarking bookmarking;

    public MPXConfig() {
        this(0);
    }

    @Override
    public final int hashCode() {
        // The seed is the raw int threshold rather than BookmarkConfig.hashCode(); each later step
        // adds the next field's hash and then multiplies by 31, with the bookmarking term added
        // last without a further multiply.
        int result = this.bookmark.threshold * 31;
        result = (result + this.accountId.hashCode()) * 31;
        result = (result + this.remainingDaysThreshold.hashCode()) * 31;
        result = (result + this.feeds.hashCode()) * 31;
        result = (result + this.logos.hashCode()) * 31;
        result = (result + this.loggedFeeds.hashCode()) * 31;
        // paging is a primitive, so its value goes in directly; for example, paging 20 adds 20
        // before the multiply.
        result = (result + this.paging) * 31;
        Bookmarking bookmarking = this.bookmarking;
        return result + (bookmarking == null ? 0 : bookmarking.hashCode());
    }

    /**
     * The int argument is not read; it creates fresh default nested objects, so two default
     * configs share no BookmarkConfig or Bookmarking instance.
     */
    public MPXConfig(int ignored) {
        this(new BookmarkConfig(0), "", "", EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE, 0,
                new Bookmarking(0));
    }

    /**
     * The three list parameters are untyped, so any element type compiles; feeds, logos and
     * loggedFeeds are stored as given, in that positional order.
     */
    public MPXConfig(BookmarkConfig bookmark, String accountId, String remainingDaysThreshold, List feeds, List logos, List loggedFeeds, int paging, Bookmarking bookmarking) {
        this.bookmark = bookmark;
        this.accountId = accountId;
        this.remainingDaysThreshold = remainingDaysThreshold;
        this.feeds = feeds;
        this.logos = logos;
        this.loggedFeeds = loggedFeeds;
        this.paging = paging;
        this.bookmarking = bookmarking;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MPXConfig)) {
            return false;
        }
        MPXConfig config = (MPXConfig) other;
        if (!Intrinsics.areEqual(this.bookmark, config.bookmark)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.accountId, config.accountId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.remainingDaysThreshold, config.remainingDaysThreshold)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.feeds, config.feeds)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.logos, config.logos)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.loggedFeeds, config.loggedFeeds)) {
            return false;
        }
        // paging is compared with != because it is an int, not an object.
        if (this.paging != config.paging) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bookmarking, config.bookmarking)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("MPXConfig(bookmark=");
        sb.append(this.bookmark);
        sb.append(", accountId=");
        sb.append(this.accountId);
        sb.append(", remainingDaysThreshold=");
        sb.append(this.remainingDaysThreshold);
        sb.append(", feeds=");
        sb.append(this.feeds);
        sb.append(", logos=");
        sb.append(this.logos);
        sb.append(", loggedFeeds=");
        sb.append(this.loggedFeeds);
        sb.append(", paging=");
        sb.append(this.paging);
        sb.append(", bookmarking=");
        sb.append(this.bookmarking);
        sb.append(')');
        return sb.toString();
    }
}
