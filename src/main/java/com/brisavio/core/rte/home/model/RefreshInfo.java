/*
 * Immutable set of stream switching values plus an updated value. For DASH and HLS each, it holds
 * a SwitchNone host and pathname, a SwitchSsai host and pathname, and an ImaAssetKey. The only
 * shown constructor takes no arguments and sets every string to empty and updated to 0, so no
 * field is ever null. equals, hashCode and toString each cover all eleven fields in the same
 * order.
 */
package com.brisavio.core.rte.home.model;

import helpers.ModelHelpers;

import kotlin.jvm.internal.Intrinsics;

public final class RefreshInfo {

    public final String dashImaAssetKey;

    public final String dashSwitchNoneHost;

    public final String dashSwitchNonePathname;

    public final String dashSwitchSsaiOnHost;

    public final String dashSwitchSsaiPathname;

    public final String hlsImaAssetKey;

    public final String hlsSwitchNoneHost;

    public final String hlsSwitchNonePathname;

    public final String hlsSwitchSsaiOnHost;

    public final String hlsSwitchSsaiPathname;
    public final long updated;

    /**
     * Every string starts empty rather than null, which lets hashCode call hashCode on each field
     * without guards.
     */
    public RefreshInfo() {
        this.updated = 0L;
        this.dashSwitchNoneHost = "";
        this.hlsSwitchNoneHost = "";
        this.dashSwitchSsaiOnHost = "";
        this.hlsSwitchSsaiOnHost = "";
        this.dashSwitchSsaiPathname = "";
        this.hlsSwitchSsaiPathname = "";
        this.dashSwitchNonePathname = "";
        this.hlsSwitchNonePathname = "";
        this.dashImaAssetKey = "";
        this.hlsImaAssetKey = "";
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RefreshInfo)) {
            return false;
        }
        RefreshInfo refreshInfo = (RefreshInfo) obj;
        // updated is compared first as a primitive long, and the ten strings then go through
        // areEqual.
        return this.updated == refreshInfo.updated && Intrinsics.areEqual(this.dashSwitchNoneHost, refreshInfo.dashSwitchNoneHost) && Intrinsics.areEqual(this.hlsSwitchNoneHost, refreshInfo.hlsSwitchNoneHost) && Intrinsics.areEqual(this.dashSwitchSsaiOnHost, refreshInfo.dashSwitchSsaiOnHost) && Intrinsics.areEqual(this.hlsSwitchSsaiOnHost, refreshInfo.hlsSwitchSsaiOnHost) && Intrinsics.areEqual(this.dashSwitchSsaiPathname, refreshInfo.dashSwitchSsaiPathname) && Intrinsics.areEqual(this.hlsSwitchSsaiPathname, refreshInfo.hlsSwitchSsaiPathname) && Intrinsics.areEqual(this.dashSwitchNonePathname, refreshInfo.dashSwitchNonePathname) && Intrinsics.areEqual(this.hlsSwitchNonePathname, refreshInfo.hlsSwitchNonePathname) && Intrinsics.areEqual(this.dashImaAssetKey, refreshInfo.dashImaAssetKey) && Intrinsics.areEqual(this.hlsImaAssetKey, refreshInfo.hlsImaAssetKey);
    }

    public int hashCode() {
        // Starts from the long hash of updated: the high 32 bits are XORed into the low 32 and the
        // result is truncated to int. For updated 0 that gives 0; for updated 0x100000001 the XOR
        // leaves only the high bit set, which truncates to 0. The strings from dashSwitchNoneHost
        // to dashImaAssetKey are then folded in with 31 through ModelHelpers.combine, and
        // hlsImaAssetKey is added last.
        return this.hlsImaAssetKey.hashCode() + ModelHelpers.combine(ModelHelpers.combine(ModelHelpers.combine(ModelHelpers.combine(ModelHelpers.combine(ModelHelpers.combine(ModelHelpers.combine(ModelHelpers.combine(ModelHelpers.combine(((int) (this.updated ^ (this.updated >>> 32))) * 31, 31, this.dashSwitchNoneHost), 31, this.hlsSwitchNoneHost), 31, this.dashSwitchSsaiOnHost), 31, this.hlsSwitchSsaiOnHost), 31, this.dashSwitchSsaiPathname), 31, this.hlsSwitchSsaiPathname), 31, this.dashSwitchNonePathname), 31, this.hlsSwitchNonePathname), 31, this.dashImaAssetKey);
    }

    public String toString() {
        // The text lists the fields in the same order as equals and hashCode, starting with
        // updated.
        StringBuilder sb = new StringBuilder("RefreshInfo(updated=");
        sb.append(this.updated).append(", dashSwitchNoneHost=");
        sb.append(this.dashSwitchNoneHost).append(", hlsSwitchNoneHost=");
        sb.append(this.hlsSwitchNoneHost).append(", dashSwitchSsaiOnHost=");
        sb.append(this.dashSwitchSsaiOnHost).append(", hlsSwitchSsaiOnHost=");
        sb.append(this.hlsSwitchSsaiOnHost).append(", dashSwitchSsaiPathname=");
        sb.append(this.dashSwitchSsaiPathname).append(", hlsSwitchSsaiPathname=");
        sb.append(this.hlsSwitchSsaiPathname).append(", dashSwitchNonePathname=");
        sb.append(this.dashSwitchNonePathname).append(", hlsSwitchNonePathname=");
        sb.append(this.hlsSwitchNonePathname).append(", dashImaAssetKey=");
        sb.append(this.dashImaAssetKey).append(", hlsImaAssetKey=");
        return ModelHelpers.finish(sb, this.hlsImaAssetKey, ')');
    }
}
