/*
 * Immutable live-viewing entry for a station: the current and next listing, location and channel
 * ids, and channel details. currentListing, nextListing and channelInfo must be non-null, while
 * the three id strings may be null, and equals, hashCode and toString follow that split. The
 * default instance has empty ids, two WatchLiveItem objects built from null and zero arguments,
 * and a ChannelInfo from its int constructor.
 */
package com.brisavio.core.rte.home.model;

import kotlin.jvm.internal.Intrinsics;

public final class MpxWatchLive {
    public final String channelId;
    public final ChannelInfo channelInfo;
    public final WatchLiveItem currentListing;
    public final String locationId;
    public final WatchLiveItem nextListing;
    public final String stationId;

    public MpxWatchLive() {
        this(0);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MpxWatchLive)) {
            return false;
        }
        MpxWatchLive mpxWatchLive = (MpxWatchLive) obj;
        // Compares all six fields through areEqual, so null ids are handled on either side.
        return Intrinsics.areEqual(this.stationId, mpxWatchLive.stationId) && Intrinsics.areEqual(this.currentListing, mpxWatchLive.currentListing) && Intrinsics.areEqual(this.nextListing, mpxWatchLive.nextListing) && Intrinsics.areEqual(this.locationId, mpxWatchLive.locationId) && Intrinsics.areEqual(this.channelId, mpxWatchLive.channelId) && Intrinsics.areEqual(this.channelInfo, mpxWatchLive.channelInfo);
    }

    public int hashCode() {
        String stationId = this.stationId;
        int channelIdHash = 0;
        // Folds stationId, the two listings and locationId with multiplier 31. Only the strings
        // are null-guarded, because the constructor checks the listings.
        int result = ((((((stationId == null ? 0 : stationId.hashCode()) * 31) + this.currentListing.hashCode()) * 31) + this.nextListing.hashCode()) * 31) + (this.locationId == null ? 0 : this.locationId.hashCode());
        String channelId = this.channelId;
        if (channelId != null) {
            channelIdHash = channelId.hashCode();
        }
        // channelIdHash stays 0 when channelId is null. channelInfo is added last, with no
        // trailing multiply.
        return (((result * 31) + channelIdHash) * 31) + this.channelInfo.hashCode();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("MpxWatchLive(stationId=" + this.stationId + ", currentListing=" + this.currentListing + ", nextListing=" + this.nextListing + ", locationId=" + this.locationId + ", ");
        sb.append("channelId=" + this.channelId + ", channelInfo=" + this.channelInfo + ")");
        return sb.toString();
    }

    /**
     * The int is ignored. The two listings are separate objects built from the same arguments.
     */
    public MpxWatchLive(int i) {
        this("", new WatchLiveItem(null, null, null, null, null, null, 0L, 0L, 1023),
                new WatchLiveItem(null, null, null, null, null, null, 0L, 0L, 1023), "", "", new ChannelInfo(0));
    }

    /**
     * The id strings are stored unchecked, so callers may pass null for any of them.
     */
    public MpxWatchLive(String stationId, WatchLiveItem currentListing, WatchLiveItem nextListing, String locationId, String channelId, ChannelInfo channelInfo) {
        Intrinsics.checkNotNullParameter(currentListing, "currentListing");
        Intrinsics.checkNotNullParameter(nextListing, "nextListing");
        Intrinsics.checkNotNullParameter(channelInfo, "channelInfo");
        this.stationId = stationId;
        this.currentListing = currentListing;
        this.nextListing = nextListing;
        this.locationId = locationId;
        this.channelId = channelId;
        this.channelInfo = channelInfo;
    }
}
