/*
 * Immutable record of a refresh timestamp, a non-null refresh URL and a disable flag, with value
 * equality. Its mask-based copy$default lets the player reducer change some fields while keeping
 * the rest. The no-argument constructor yields 0, "" and false.
 */
package com.brisavio.core.mystra.player;

import helpers.StringHelpers;

import builders.BuilderHelpers;

import kotlin.jvm.internal.Intrinsics;

public final class RefreshSelectorInfo {
    public final boolean disableRefresh;
    public final String refreshUrl;
    public final long refreshLastUpdated;

    public RefreshSelectorInfo() {
        this(7, 0L, null);
    }

    /**
     * refreshUrl must be non-null; the timestamp has no range check.
     */
    public RefreshSelectorInfo(long refreshLastUpdated, String refreshUrl, boolean disableRefresh) {
        Intrinsics.checkNotNullParameter(refreshUrl, "refreshUrl");
        this.refreshLastUpdated = refreshLastUpdated;
        this.refreshUrl = refreshUrl;
        this.disableRefresh = disableRefresh;
    }

    // A set bit in the mask keeps the current value of the matching field.
    public static RefreshSelectorInfo copy$default(RefreshSelectorInfo refreshSelectorInfo, long refreshLastUpdated, String refreshUrl, boolean disableRefresh, int mask) {
        // For example, mask 3 keeps refreshLastUpdated and refreshUrl and takes disableRefresh
        // from the argument, while mask 4 keeps only disableRefresh.
        if ((mask & 1) != 0) {
            refreshLastUpdated = refreshSelectorInfo.refreshLastUpdated;
        }
        if ((mask & 2) != 0) {
            refreshUrl = refreshSelectorInfo.refreshUrl;
        }
        boolean newDisableRefresh = (mask & 4) != 0 ? refreshSelectorInfo.disableRefresh : disableRefresh;
        // The check runs after merging, so a null URL passed with bit 2 set is replaced before it
        // is tested.
        Intrinsics.checkNotNullParameter(refreshUrl, "refreshUrl");
        return new RefreshSelectorInfo(refreshLastUpdated, refreshUrl, newDisableRefresh);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RefreshSelectorInfo)) {
            return false;
        }
        RefreshSelectorInfo refreshSelectorInfo = (RefreshSelectorInfo) obj;
        if (this.refreshLastUpdated != refreshSelectorInfo.refreshLastUpdated) {
            return false;
        }
        if (!Intrinsics.areEqual(this.refreshUrl, refreshSelectorInfo.refreshUrl)) {
            return false;
        }
        if (this.disableRefresh == refreshSelectorInfo.disableRefresh) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The long timestamp is folded to an int by XORing its high and low 32 bits, the same rule
        // Long.hashCode uses, before the URL and the flag are mixed in.
        int result = StringHelpers.addHash(((int) (this.refreshLastUpdated ^ (this.refreshLastUpdated >>> 32))) * 31, 31, this.refreshUrl);
        return result + (this.disableRefresh ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("RefreshSelectorInfo(refreshLastUpdated=");
        sb2.append(this.refreshLastUpdated);
        sb2.append(", refreshUrl=");
        sb2.append(this.refreshUrl);
        sb2.append(", disableRefresh=");
        return BuilderHelpers.appendAndClose(sb2, this.disableRefresh, ')');
    }

    /**
     * Bit 1 zeroes the timestamp and bit 2 empties the URL; disableRefresh is always false. Mask
     * 7, used by the no-argument constructor, gives (0, "", false); its bit 4 is not tested.
     */
    public RefreshSelectorInfo(int mask, long refreshLastUpdated, String refreshUrl) {
        this((mask & 1) != 0 ? 0L : refreshLastUpdated, (mask & 2) != 0 ? "" : refreshUrl, false);
    }
}
