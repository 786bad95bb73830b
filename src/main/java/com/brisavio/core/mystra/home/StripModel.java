/*
 * Holds one strip as an immutable value; the main constructor checks nine references for null,
 * while groupedBy and preferredImage may be null. The mask constructor fills in defaults bit by
 * bit and then calls the main constructor. copy builds a new strip that changes only its loading
 * state and assets, so those can be replaced without touching the strip's identity or layout.
 * Equality and hashing cover all thirteen fields, so strips that differ only in assets or order
 * are distinct.
 */
package com.brisavio.core.mystra.home;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * One strip of a landing: its identity, how it is drawn, its assets and the feed it pages from.
 * The mask constructor takes a default for every field whose bit is set: id, title and stripName
 * "", layout Normal, loadingState Loading, no assets, feed "", no grouping or preferred image, no
 * advertisement, advId and advName "", order 0.
 */
public final class StripModel {
    public final String id;
    public final String title;
    public final String stripName;
    public final StripLayouts layout;
    public final StripLoadingState loadingState;
    /**
     * A raw List, never null; equality compares its contents, and copy passes a given list on by
     * reference.
     */
    public final List assets;
    public final String feed;
    /**
     * One of the two nullable fields; null hashes as 0.
     */
    public final GroupedBy groupedBy;
    public final PreferredImage preferredImage;
    public final boolean hasAdvertisement;
    public final String advId;
    public final String advName;
    /**
     * The category reducer's comparator sorts strips by this field in ascending order.
     */
    public final int order;

    /**
     * Throws on a null id, title, stripName, layout, loadingState, assets, feed, advId or advName;
     * the other arguments are stored unchecked.
     */
    public StripModel(String id, String title, String stripName, StripLayouts layout, StripLoadingState loadingState, List assets, String feed, GroupedBy groupedBy, PreferredImage preferredImage, boolean hasAdvertisement, String advId, String advName, int order) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(stripName, "stripName");
        Intrinsics.checkNotNullParameter(layout, "layout");
        Intrinsics.checkNotNullParameter(loadingState, "loadingState");
        Intrinsics.checkNotNullParameter(assets, "assets");
        Intrinsics.checkNotNullParameter(feed, "feed");
        Intrinsics.checkNotNullParameter(advId, "advId");
        Intrinsics.checkNotNullParameter(advName, "advName");
        this.id = id;
        this.title = title;
        this.stripName = stripName;
        this.layout = layout;
        this.loadingState = loadingState;
        this.assets = assets;
        this.feed = feed;
        this.groupedBy = groupedBy;
        this.preferredImage = preferredImage;
        this.hasAdvertisement = hasAdvertisement;
        this.advId = advId;
        this.advName = advName;
        this.order = order;
    }

    /**
     * Each bit replaces one parameter with its default, from 1 for id up to 4096 for order; mask
     * 24 (8+16) gives layout Normal and loadingState Loading, and 8191 sets all thirteen.
     * Arguments at set bits are ignored, so callers may pass placeholders there, but any non-null
     * field whose bit is unset still goes through the main constructor's checks.
     */
    public StripModel(String id, String title, String stripName, StripLayouts layout, StripLoadingState loadingState, List assets, String feed, GroupedBy groupedBy, PreferredImage preferredImage, boolean hasAdvertisement, String advId, String advName, int order, int mask) {
        this((mask & 1) != 0 ? "" : id, (mask & 2) != 0 ? "" : title, (mask & 4) != 0 ? "" : stripName,
                (mask & 8) != 0 ? StripLayouts.Normal : layout, (mask & 16) != 0 ? StripLoadingState.Loading : loadingState,
                (mask & 32) != 0 ? CollectionsKt.emptyList() : assets, (mask & 64) != 0 ? "" : feed,
                (mask & 128) != 0 ? null : groupedBy, (mask & 256) != 0 ? null : preferredImage,
                (mask & 512) != 0 ? false : hasAdvertisement, (mask & 1024) != 0 ? "" : advId,
                (mask & 2048) != 0 ? "" : advName, (mask & 4096) != 0 ? 0 : order);
    }

    /**
     * Only loadingState (bit 16) and assets (bit 32) can change; a set bit keeps the strip's value,
     * and every other field is always kept.
     */
    public static StripModel copy(StripModel strip, StripLoadingState loadingState, List assets, int mask) {
        // For example, copy(strip, Loaded, null, 32) returns the strip with loadingState Loaded
        // and its own assets, because bit 32 discards the null.
        if ((mask & 16) != 0) {
            loadingState = strip.loadingState;
        }
        if ((mask & 32) != 0) {
            assets = strip.assets;
        }
        // Goes through the checking constructor, so a null argument whose bit is unset throws
        // instead of giving a strip with a null state or null assets.
        return new StripModel(strip.id, strip.title, strip.stripName, strip.layout, loadingState, assets, strip.feed, strip.groupedBy, strip.preferredImage, strip.hasAdvertisement, strip.advId, strip.advName, strip.order);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StripModel)) {
            return false;
        }
        StripModel strip = (StripModel) other;
        // Enums and the boolean are compared by identity or value; strings and assets are compared
        // by content.
        return Intrinsics.areEqual(this.id, strip.id) && Intrinsics.areEqual(this.title, strip.title)
                && Intrinsics.areEqual(this.stripName, strip.stripName) && this.layout == strip.layout
                && this.loadingState == strip.loadingState && Intrinsics.areEqual(this.assets, strip.assets)
                && Intrinsics.areEqual(this.feed, strip.feed) && this.groupedBy == strip.groupedBy
                && this.preferredImage == strip.preferredImage && this.hasAdvertisement == strip.hasAdvertisement
                && Intrinsics.areEqual(this.advId, strip.advId) && Intrinsics.areEqual(this.advName, strip.advName)
                && this.order == strip.order;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode directly on the checked fields; only groupedBy and preferredImage need a
        // null guard.
        int result = this.id.hashCode();
        result = result * 31 + this.title.hashCode();
        result = result * 31 + this.stripName.hashCode();
        result = result * 31 + this.layout.hashCode();
        result = result * 31 + this.loadingState.hashCode();
        result = result * 31 + this.assets.hashCode();
        result = result * 31 + this.feed.hashCode();
        result = result * 31 + (this.groupedBy == null ? 0 : this.groupedBy.hashCode());
        result = result * 31 + (this.preferredImage == null ? 0 : this.preferredImage.hashCode());
        result = result * 31 + (this.hasAdvertisement ? 1 : 0);
        result = result * 31 + this.advId.hashCode();
        result = result * 31 + this.advName.hashCode();
        // order is added last without being multiplied, so two strips that differ only by 1 in
        // order have hashes that differ by 1.
        return result * 31 + this.order;
    }

    @Override
    public final String toString() {
        return "StripModel(id=" + this.id + ", title=" + this.title + ", stripName=" + this.stripName + ", layout=" + this.layout + ", loadingState=" + this.loadingState + ", assets=" + this.assets + ", feed=" + this.feed + ", groupedBy=" + this.groupedBy + ", preferredImage=" + this.preferredImage + ", hasAdvertisement=" + this.hasAdvertisement + ", advId=" + this.advId + ", advName=" + this.advName + ", order=" + this.order + ')';
    }
}
