/*
 * Holds an optional Integer bitrate for each of eleven device platforms. Both constructors set
 * every field to 1400, so no field is null after construction even though the type allows it.
 * Equality compares all eleven fields, and hashCode folds them with factor 31 in the same
 * tablet-first order that equals and toString use.
 */
package com.brisavio.core.rte.config.model;

import kotlin.jvm.internal.Intrinsics;

public final class AdvBitrateByPlatform {
    /**
     * Boxed Integer so an absent value can be null; equals and hashCode both tolerate null.
     */
    public final Integer bigScreen;
    public final Integer phone;
    public final Integer tablet;
    public final Integer tvAndroidTv;
    public final Integer tvLg;
    public final Integer tvSamsung;
    public final Integer tvSkyQ;
    public final Integer tvSoip;
    public final Integer tvTitanOS;
    public final Integer tvVestel;
    public final Integer web;

    public AdvBitrateByPlatform() {
        this(0);
    }

    // Every platform starts with the same default bitrate.
    public AdvBitrateByPlatform(int marker) {
        // The marker argument is not read; one boxed 1400 is assigned to all eleven fields, so
        // each holds the same Integer object.
        Integer defaultBitrate = 1400;
        this.tablet = defaultBitrate;
        this.phone = defaultBitrate;
        this.bigScreen = defaultBitrate;
        this.web = defaultBitrate;
        this.tvSoip = defaultBitrate;
        this.tvSkyQ = defaultBitrate;
        this.tvLg = defaultBitrate;
        this.tvSamsung = defaultBitrate;
        this.tvAndroidTv = defaultBitrate;
        this.tvVestel = defaultBitrate;
        this.tvTitanOS = defaultBitrate;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AdvBitrateByPlatform)) {
            return false;
        }
        AdvBitrateByPlatform advBitrateByPlatform = (AdvBitrateByPlatform) other;
        // The comparison order, tablet first and tvTitanOS last, differs from the field
        // declaration order but matches hashCode and toString.
        if (Intrinsics.areEqual(this.tablet, advBitrateByPlatform.tablet) && Intrinsics.areEqual(this.phone, advBitrateByPlatform.phone) && Intrinsics.areEqual(this.bigScreen, advBitrateByPlatform.bigScreen) && Intrinsics.areEqual(this.web, advBitrateByPlatform.web) && Intrinsics.areEqual(this.tvSoip, advBitrateByPlatform.tvSoip) && Intrinsics.areEqual(this.tvSkyQ, advBitrateByPlatform.tvSkyQ) && Intrinsics.areEqual(this.tvLg, advBitrateByPlatform.tvLg) && Intrinsics.areEqual(this.tvSamsung, advBitrateByPlatform.tvSamsung) && Intrinsics.areEqual(this.tvAndroidTv, advBitrateByPlatform.tvAndroidTv) && Intrinsics.areEqual(this.tvVestel, advBitrateByPlatform.tvVestel) && Intrinsics.areEqual(this.tvTitanOS, advBitrateByPlatform.tvTitanOS)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Integer tablet = this.tablet;
        // Stays 0 when tvTitanOS is null, like the null branches for the other fields.
        int lastHash = 0;
        // Integer.hashCode is the int value, so each step computes h = (h + value) * 31 starting
        // from h = 0; with the defaults the result is 1400 * (31^10 + 31^9 + ... + 1), wrapped to
        // the int range.
        int hashCode = (tablet == null ? 0 : tablet.hashCode()) * 31;
        Integer phone = this.phone;
        int hashCode2 = (hashCode + (phone == null ? 0 : phone.hashCode())) * 31;
        Integer bigScreen = this.bigScreen;
        int hashCode3 = (hashCode2 + (bigScreen == null ? 0 : bigScreen.hashCode())) * 31;
        Integer web = this.web;
        int hashCode4 = (hashCode3 + (web == null ? 0 : web.hashCode())) * 31;
        Integer tvSoip = this.tvSoip;
        int hashCode5 = (hashCode4 + (tvSoip == null ? 0 : tvSoip.hashCode())) * 31;
        Integer tvSkyQ = this.tvSkyQ;
        int hashCode6 = (hashCode5 + (tvSkyQ == null ? 0 : tvSkyQ.hashCode())) * 31;
        Integer tvLg = this.tvLg;
        int hashCode7 = (hashCode6 + (tvLg == null ? 0 : tvLg.hashCode())) * 31;
        Integer tvSamsung = this.tvSamsung;
        int hashCode8 = (hashCode7 + (tvSamsung == null ? 0 : tvSamsung.hashCode())) * 31;
        Integer tvAndroidTv = this.tvAndroidTv;
        int hashCode9 = (hashCode8 + (tvAndroidTv == null ? 0 : tvAndroidTv.hashCode())) * 31;
        Integer tvVestel = this.tvVestel;
        int hashCode10 = (hashCode9 + (tvVestel == null ? 0 : tvVestel.hashCode())) * 31;
        Integer tvTitanOS = this.tvTitanOS;
        if (tvTitanOS != null) {
            lastHash = tvTitanOS.hashCode();
        }
        // The last field is added without a further * 31, as in the other model hash codes.
        return hashCode10 + lastHash;
    }

    @Override
    public final String toString() {
        // Lists the fields in the same order as equals and hashCode.
        return "AdvBitrateByPlatform(tablet=" + this.tablet + ", phone=" + this.phone + ", bigScreen=" + this.bigScreen + ", web=" + this.web + ", tvSoip=" + this.tvSoip + ", tvSkyQ=" + this.tvSkyQ + ", tvLg=" + this.tvLg + ", tvSamsung=" + this.tvSamsung + ", tvAndroidTv=" + this.tvAndroidTv + ", tvVestel=" + this.tvVestel + ", tvTitanOS=" + this.tvTitanOS + ")";
    }
}
