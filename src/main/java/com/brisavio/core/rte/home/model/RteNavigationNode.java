/*
 * Immutable navigation entry carrying text attributes, live and portrait flags, a list of child
 * items and an isHome marker. The twelve-argument constructor takes a bit mask that swaps chosen
 * arguments for defaults, and it always supplies an empty item list and isHome false. The
 * thirteen-argument constructor is the only one that sets items and isHome, and it rejects null
 * for every reference argument. copyWithHome rebuilds a node with only isHome changed, and equals,
 * hashCode and toString cover all thirteen fields in one order.
 */
package com.brisavio.core.rte.home.model;

import helpers.ModelHelpers;

import json.JsonSupport;

import java.util.List;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

import text.StringHelpers;

public final class RteNavigationNode {
    public final String feedType;

    public final String id;

    public final List items;
    public final boolean isHome;
    public final boolean live;

    public final String navigationLook;
    public final boolean portrait;

    public final String renderingMetadata;

    public final String seeAllRedirect;

    public final String source;

    public final String stripName;

    public final String title;

    public final String url;

    /**
     * 8191 has all of the low eleven bits set, so every argument, including the nulls passed here,
     * is replaced by its default and no null reaches the checks.
     */
    public RteNavigationNode() {
        this(null, null, null, null, null, false, null, null, null, null, false, 8191);
    }

    /**
     * Every field is carried over and only isHome takes the new value. node.items is passed by
     * reference, so the copy and the original share one list. A null node throws when its fields
     * are read.
     */
    public static RteNavigationNode copyWithHome(RteNavigationNode node, boolean isHome) {
        return new RteNavigationNode(node.id, node.title, node.source, node.navigationLook, node.url, node.live, node.stripName, node.renderingMetadata, node.feedType, node.seeAllRedirect, node.portrait, node.items, isHome);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RteNavigationNode)) {
            return false;
        }
        RteNavigationNode rteNavigationNode = (RteNavigationNode) obj;
        // Compares all thirteen fields, booleans with == and the rest with areEqual, so two nodes
        // that differ only in isHome are unequal.
        return Intrinsics.areEqual(this.id, rteNavigationNode.id) && Intrinsics.areEqual(this.title, rteNavigationNode.title) && Intrinsics.areEqual(this.source, rteNavigationNode.source) && Intrinsics.areEqual(this.navigationLook, rteNavigationNode.navigationLook) && Intrinsics.areEqual(this.url, rteNavigationNode.url) && this.live == rteNavigationNode.live && Intrinsics.areEqual(this.stripName, rteNavigationNode.stripName) && Intrinsics.areEqual(this.renderingMetadata, rteNavigationNode.renderingMetadata) && Intrinsics.areEqual(this.feedType, rteNavigationNode.feedType) && Intrinsics.areEqual(this.seeAllRedirect, rteNavigationNode.seeAllRedirect) && this.portrait == rteNavigationNode.portrait && Intrinsics.areEqual(this.items, rteNavigationNode.items) && this.isHome == rteNavigationNode.isHome;
    }

    public int hashCode() {
        // The string fields are non-null by the constructor checks, so they are folded with 31
        // through ModelHelpers.combine without guards, from id to url.
        int headHash = ModelHelpers.combine(ModelHelpers.combine(ModelHelpers.combine(ModelHelpers.combine((this.id.hashCode() + 0) * 31, 31, this.title), 31, this.source), 31, this.navigationLook), 31, this.url);
        boolean live = this.live;
        // portraitValue begins at 1 and drops to 0 only when portrait is false, so both flags add
        // 1 for true and 0 for false.
        int portraitValue = 1;
        int liveValue = live ? 1 : 0;
        int middleHash = ModelHelpers.combine(ModelHelpers.combine(ModelHelpers.combine(ModelHelpers.combine((headHash + liveValue) * 31, 31, this.stripName), 31, this.renderingMetadata), 31, this.feedType), 31, this.seeAllRedirect);
        boolean portrait = this.portrait;
        if (!portrait) {
            portraitValue = portrait ? 1 : 0;
        }
        // items is folded through JsonSupport.combine rather than ModelHelpers. isHome is then
        // added as 1 or 0 with no further multiply.
        int itemsHash = JsonSupport.combine((middleHash + portraitValue) * 31, 31, this.items);
        boolean isHome = this.isHome;
        return itemsHash + (isHome ? 1 : 0);
    }

    public String toString() {
        StringBuilder start = new StringBuilder().append("RteNavigationNode(").append("id=").append(this.id).append(", title=").append(this.title).append(", source=");
        StringBuilder withSource = start.append(this.source).append(", navigationLook=").append(this.navigationLook).append(", url=").append(this.url).append(", live=");
        StringBuilder withLive = withSource.append(this.live).append(", stripName=").append(this.stripName).append(", renderingMetadata=").append(this.renderingMetadata).append(", feedType=");
        StringBuilder withFeedType = withLive.append(this.feedType).append(", seeAllRedirect=").append(this.seeAllRedirect).append(", portrait=").append(this.portrait).append(", items=");
        // isHome comes last, after items, matching the field order in equals.
        return StringHelpers.finishWithBoolean(withFeedType.append(this.items).append(", isHome="), this.isHome, ')');
    }

    // Each set bit of defaultMask replaces the matching argument with its default value.
    public RteNavigationNode(String id, String title, String source, String navigationLook, String url, boolean live, String stripName, String renderingMetadata, String feedType, String seeAllRedirect, boolean portrait, int defaultMask) {
        // Example: defaultMask 6 sets bits 2 and 4, so title and source become "" and the other
        // arguments pass through. Bit 32 forces live to false and bit 1024 forces portrait to
        // false, and higher bits have no effect here. Any string whose bit is clear must be
        // non-null, or the delegated constructor throws.
        this((defaultMask & 1) != 0 ? "" : id, (defaultMask & 2) != 0 ? "" : title, (defaultMask & 4) != 0 ? "" : source, (defaultMask & 8) != 0 ? "" : navigationLook, (defaultMask & 16) != 0 ? "" : url, (defaultMask & 32) != 0 ? false : live, (defaultMask & 64) != 0 ? "" : stripName, (defaultMask & 128) != 0 ? "" : renderingMetadata, (defaultMask & 256) != 0 ? "" : feedType, (defaultMask & 512) != 0 ? "" : seeAllRedirect, (defaultMask & 1024) != 0 ? false : portrait, EmptyList.INSTANCE, false);
    }

    /**
     * The null checks all run before any field is assigned, so a null argument stops construction
     * before any state is set. live, portrait and isHome are primitives and need no check.
     */
    public RteNavigationNode(String id, String title, String source, String navigationLook, String url, boolean live, String stripName, String renderingMetadata, String feedType, String seeAllRedirect, boolean portrait, List items, boolean isHome) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(navigationLook, "navigationLook");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(stripName, "stripName");
        Intrinsics.checkNotNullParameter(renderingMetadata, "renderingMetadata");
        Intrinsics.checkNotNullParameter(feedType, "feedType");
        Intrinsics.checkNotNullParameter(seeAllRedirect, "seeAllRedirect");
        Intrinsics.checkNotNullParameter(items, "items");
        this.id = id;
        this.title = title;
        this.source = source;
        this.navigationLook = navigationLook;
        this.url = url;
        this.live = live;
        this.stripName = stripName;
        this.renderingMetadata = renderingMetadata;
        this.feedType = feedType;
        this.seeAllRedirect = seeAllRedirect;
        this.portrait = portrait;
        this.items = items;
        this.isHome = isHome;
    }
}
