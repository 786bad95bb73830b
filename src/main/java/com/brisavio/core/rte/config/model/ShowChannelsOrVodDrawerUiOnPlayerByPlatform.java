/*
 * Holds eleven per-platform Boolean flags as an immutable value with field-by-field equality,
 * hashing and text form. Both constructors leave every flag set to Boolean.FALSE, so instances
 * built here compare equal and share one hash. equals, hashCode and toString all walk the fields
 * in the same declaration order, tablet through tvTitanOS.
 */
package com.brisavio.core.rte.config.model;

import kotlin.jvm.internal.Intrinsics;

public final class ShowChannelsOrVodDrawerUiOnPlayerByPlatform {

    /**
     * Flags are boxed Boolean rather than boolean, so equals and hashCode are written to tolerate
     * null even though the constructors here never store it.
     */
    public final Boolean tablet;
    public final Boolean phone;
    public final Boolean bigScreen;
    public final Boolean web;
    public final Boolean tvSoip;
    public final Boolean tvSkyQ;
    public final Boolean tvLg;
    public final Boolean tvSamsung;
    public final Boolean tvAndroidTv;
    public final Boolean tvVestel;
    public final Boolean tvTitanOS;

    /**
     * Delegates to the int constructor, whose argument has no effect, so it yields the same
     * all-false state.
     */
    public ShowChannelsOrVodDrawerUiOnPlayerByPlatform() {
        this(0);
    }

    // The argument is ignored; every platform flag defaults to false.
    public ShowChannelsOrVodDrawerUiOnPlayerByPlatform(int i) {
        // Each later assignment reads the field set just before it, so all eleven fields end up
        // holding this one FALSE reference; the lines must keep this order because a blank final
        // field cannot be read before it is assigned.
        Boolean bool = Boolean.FALSE;
        this.tablet = bool;
        this.phone = this.tablet;
        this.bigScreen = this.phone;
        this.web = this.bigScreen;
        this.tvSoip = this.web;
        this.tvSkyQ = this.tvSoip;
        this.tvLg = this.tvSkyQ;
        this.tvSamsung = this.tvLg;
        this.tvAndroidTv = this.tvSamsung;
        this.tvVestel = this.tvAndroidTv;
        this.tvTitanOS = this.tvVestel;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowChannelsOrVodDrawerUiOnPlayerByPlatform)) {
            return false;
        }
        ShowChannelsOrVodDrawerUiOnPlayerByPlatform showChannelsOrVodDrawerUiOnPlayerByPlatform = (ShowChannelsOrVodDrawerUiOnPlayerByPlatform) obj;
        // Intrinsics.areEqual is null-safe and treats two nulls as equal, so a null flag matches
        // only null; the instanceof test above already rejects a null obj.
        return Intrinsics.areEqual(this.tablet, showChannelsOrVodDrawerUiOnPlayerByPlatform.tablet) && Intrinsics.areEqual(this.phone, showChannelsOrVodDrawerUiOnPlayerByPlatform.phone) && Intrinsics.areEqual(this.bigScreen, showChannelsOrVodDrawerUiOnPlayerByPlatform.bigScreen) && Intrinsics.areEqual(this.web, showChannelsOrVodDrawerUiOnPlayerByPlatform.web) && Intrinsics.areEqual(this.tvSoip, showChannelsOrVodDrawerUiOnPlayerByPlatform.tvSoip) && Intrinsics.areEqual(this.tvSkyQ, showChannelsOrVodDrawerUiOnPlayerByPlatform.tvSkyQ) && Intrinsics.areEqual(this.tvLg, showChannelsOrVodDrawerUiOnPlayerByPlatform.tvLg) && Intrinsics.areEqual(this.tvSamsung, showChannelsOrVodDrawerUiOnPlayerByPlatform.tvSamsung) && Intrinsics.areEqual(this.tvAndroidTv, showChannelsOrVodDrawerUiOnPlayerByPlatform.tvAndroidTv) && Intrinsics.areEqual(this.tvVestel, showChannelsOrVodDrawerUiOnPlayerByPlatform.tvVestel) && Intrinsics.areEqual(this.tvTitanOS, showChannelsOrVodDrawerUiOnPlayerByPlatform.tvTitanOS);
    }

    @Override
    public final int hashCode() {
        Boolean bool = this.tablet;
        int i = 0;
        // This is the usual 31-multiplier fold over the fields in declaration order, with null
        // counted as 0; for tablet = FALSE (hash 1237) and phone = null, the first step gives
        // (1237 * 31 + 0) * 31 = 1188757. Later steps overflow int and wrap, which is harmless for
        // a hash.
        int hashCode = (((bool == null ? 0 : bool.hashCode()) * 31) + (this.phone == null ? 0 : this.phone.hashCode())) * 31;
        Boolean bool2 = this.bigScreen;
        int hashCode2 = (((hashCode + (bool2 == null ? 0 : bool2.hashCode())) * 31) + (this.web == null ? 0 : this.web.hashCode())) * 31;
        Boolean bool3 = this.tvSoip;
        int hashCode3 = (((hashCode2 + (bool3 == null ? 0 : bool3.hashCode())) * 31) + (this.tvSkyQ == null ? 0 : this.tvSkyQ.hashCode())) * 31;
        Boolean bool4 = this.tvLg;
        int hashCode4 = (((hashCode3 + (bool4 == null ? 0 : bool4.hashCode())) * 31) + (this.tvSamsung == null ? 0 : this.tvSamsung.hashCode())) * 31;
        Boolean bool5 = this.tvAndroidTv;
        int hashCode5 = (((hashCode4 + (bool5 == null ? 0 : bool5.hashCode())) * 31) + (this.tvVestel == null ? 0 : this.tvVestel.hashCode())) * 31;
        Boolean bool6 = this.tvTitanOS;
        // The last field is added without a trailing multiply, which closes the fold.
        if (bool6 != null) {
            i = bool6.hashCode();
        }
        return hashCode5 + i;
    }

    @Override
    public final String toString() {
        return "ShowChannelsOrVodDrawerUiOnPlayerByPlatform(tablet=" + this.tablet + ", phone=" + this.phone + ", bigScreen=" + this.bigScreen + ", web=" + this.web + ", tvSoip=" + this.tvSoip + ", tvSkyQ=" + this.tvSkyQ + ", tvLg=" + this.tvLg + ", tvSamsung=" + this.tvSamsung + ", tvAndroidTv=" + this.tvAndroidTv + ", tvVestel=" + this.tvVestel + ", tvTitanOS=" + this.tvTitanOS + ')';
    }
}
