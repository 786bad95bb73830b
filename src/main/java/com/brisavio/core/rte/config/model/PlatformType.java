/*
 * Immutable set of eleven strings, one per platform name, compared and hashed by value. The main
 * constructor takes ten of them plus an int bitmask; each set bit replaces the matching argument
 * with an empty string, so callers can pass null and set a bit to mean "use the default".
 * tvTitanOS has no parameter and is always set to the empty string. equals and hashCode both
 * handle null fields, because an argument without its bit is stored as given.
 */
package com.brisavio.core.rte.config.model;

import kotlin.jvm.internal.Intrinsics;

public final class PlatformType {
    public final String tablet;
    public final String phone;
    public final String bigScreen;
    public final String web;
    public final String tvSoip;
    public final String tvSkyQ;
    public final String tvLg;
    public final String tvSamsung;
    public final String tvAndroidTv;
    public final String tvVestel;
    public final String tvTitanOS;

    public PlatformType() {
        // The mask 2047 is 2^11 - 1, so bits 1 through 512 are all set and each of the ten null
        // arguments becomes ""; bit 1024 matches no argument, so it has no effect.
        this(null, null, null, null, null, null, null, null, null, null, 2047);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PlatformType(tablet=");
        sb.append(this.tablet);
        sb.append(", phone=");
        sb.append(this.phone);
        sb.append(", bigScreen=");
        sb.append(this.bigScreen);
        sb.append(", web=");
        sb.append(this.web);
        sb.append(", tvSoip=");
        sb.append(this.tvSoip);
        sb.append(", tvSkyQ=");
        sb.append(this.tvSkyQ);
        sb.append(", tvLg=");
        sb.append(this.tvLg);
        sb.append(", tvSamsung=");
        sb.append(this.tvSamsung);
        sb.append(", tvAndroidTv=");
        sb.append(this.tvAndroidTv);
        sb.append(", tvVestel=");
        sb.append(this.tvVestel);
        sb.append(", tvTitanOS=");
        sb.append(this.tvTitanOS);
        sb.append(')');
        return sb.toString();
    }

    // Each set bit in defaults replaces the matching argument with an empty string.
    public PlatformType(String tablet, String phone, String bigScreen, String web, String tvSoip, String tvSkyQ,
            String tvLg, String tvSamsung, String tvAndroidTv, String tvVestel, int defaults) {
        // Bit 1 belongs to tablet and each later field takes the next power of two; for example,
        // defaults = 5 (1|4) empties tablet and bigScreen and keeps the phone argument as passed.
        this.tablet = (defaults & 1) != 0 ? "" : tablet;
        // With its bit clear, an argument is stored as is, null included, which is why hashCode
        // below null-guards every field.
        this.phone = (defaults & 2) != 0 ? "" : phone;
        this.bigScreen = (defaults & 4) != 0 ? "" : bigScreen;
        this.web = (defaults & 8) != 0 ? "" : web;
        this.tvSoip = (defaults & 16) != 0 ? "" : tvSoip;
        this.tvSkyQ = (defaults & 32) != 0 ? "" : tvSkyQ;
        this.tvLg = (defaults & 64) != 0 ? "" : tvLg;
        this.tvSamsung = (defaults & 128) != 0 ? "" : tvSamsung;
        this.tvAndroidTv = (defaults & 256) != 0 ? "" : tvAndroidTv;
        this.tvVestel = (defaults & 512) != 0 ? "" : tvVestel;
        // No argument or mask bit governs this field, so every instance holds "" here and
        // tvTitanOS never makes two instances unequal.
        this.tvTitanOS = "";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlatformType)) {
            return false;
        }
        PlatformType type = (PlatformType) other;
        // Intrinsics.areEqual treats two nulls as equal and a null and a non-null value as
        // unequal, so fields left null by a clear bit compare safely.
        if (!Intrinsics.areEqual(this.tablet, type.tablet)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.phone, type.phone)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bigScreen, type.bigScreen)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.web, type.web)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tvSoip, type.tvSoip)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tvSkyQ, type.tvSkyQ)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tvLg, type.tvLg)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tvSamsung, type.tvSamsung)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tvAndroidTv, type.tvAndroidTv)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tvVestel, type.tvVestel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tvTitanOS, type.tvTitanOS)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field adds its hash, or 0 when null, then the result is multiplied by 31; a default
        // instance has all eleven fields empty and hashes to 0.
        int result = (this.tablet == null ? 0 : this.tablet.hashCode()) * 31;
        result = (result + (this.phone == null ? 0 : this.phone.hashCode())) * 31;
        result = (result + (this.bigScreen == null ? 0 : this.bigScreen.hashCode())) * 31;
        result = (result + (this.web == null ? 0 : this.web.hashCode())) * 31;
        result = (result + (this.tvSoip == null ? 0 : this.tvSoip.hashCode())) * 31;
        result = (result + (this.tvSkyQ == null ? 0 : this.tvSkyQ.hashCode())) * 31;
        result = (result + (this.tvLg == null ? 0 : this.tvLg.hashCode())) * 31;
        result = (result + (this.tvSamsung == null ? 0 : this.tvSamsung.hashCode())) * 31;
        result = (result + (this.tvAndroidTv == null ? 0 : this.tvAndroidTv.hashCode())) * 31;
        result = (result + (this.tvVestel == null ? 0 : this.tvVestel.hashCode())) * 31;
        return result + (this.tvTitanOS == null ? 0 : this.tvTitanOS.hashCode());
    }
}
