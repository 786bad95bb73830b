/*
 * Holds nine general property values as an immutable object: seven strings, a string-keyed map, an
 * int and a double. The no-arg constructor goes through the int constructor to the full one with
 * fixed defaults. equals and hashCode treat the double through its bit pattern, so the two methods
 * agree even for special values. toString prints every field, including both key strings, as they
 * are.
 */
package com.brisavio.core.mystra.config;

import T2.a_2;

import java.util.Map;

import k7.r_2;

import kotlin.jvm.internal.Intrinsics;

public final class GeneralProperty {
    public final String backgroundRefreshTimeout;
    public final int advBitrate;
    public final String mpxAccount;
    public final String muxEnvKey;

    public final String loginApiKey;
    public final String loginApiDomain;
    public final String screensetName;
    public final Map screensetParams;
    public final double subsYAxis;

    public GeneralProperty() {
        this(0);
    }

    /**
     * The int argument is never read. The defaults are an empty string for every string field,
     * 1400 for advBitrate, r_2.A for screensetParams and 0.45 for subsYAxis.
     */
    public GeneralProperty(int i) {
        this("", 1400, "", "", "", "", "", r_2.A, 0.45);
    }

    /**
     * The seven reference parameters are rejected when null. advBitrate and subsYAxis are
     * primitives and are stored unchecked, so a negative, zero or NaN value is accepted.
     */
    public GeneralProperty(String backgroundRefreshTimeout, int advBitrate, String mpxAccount, String muxEnvKey, String loginApiKey, String loginApiDomain, String screensetName, Map screensetParams, double subsYAxis) {
        Intrinsics.checkNotNullParameter(backgroundRefreshTimeout, "backgroundRefreshTimeout");
        Intrinsics.checkNotNullParameter(mpxAccount, "mpxAccount");
        Intrinsics.checkNotNullParameter(muxEnvKey, "muxEnvKey");
        Intrinsics.checkNotNullParameter(loginApiKey, "loginApiKey");
        Intrinsics.checkNotNullParameter(loginApiDomain, "loginApiDomain");
        Intrinsics.checkNotNullParameter(screensetName, "screensetName");
        Intrinsics.checkNotNullParameter(screensetParams, "screensetParams");
        this.backgroundRefreshTimeout = backgroundRefreshTimeout;
        this.advBitrate = advBitrate;
        this.mpxAccount = mpxAccount;
        this.muxEnvKey = muxEnvKey;
        this.loginApiKey = loginApiKey;
        this.loginApiDomain = loginApiDomain;
        this.screensetName = screensetName;
        this.screensetParams = screensetParams;
        this.subsYAxis = subsYAxis;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GeneralProperty)) {
            return false;
        }
        GeneralProperty generalProperty = (GeneralProperty) obj;
        // Double.compare is used instead of ==. Under it, NaN equals NaN and 0.0 differs from
        // -0.0, which is the opposite of == on both counts and keeps equals consistent with the
        // bit-based hash below.
        if (Intrinsics.areEqual(this.backgroundRefreshTimeout, generalProperty.backgroundRefreshTimeout) && this.advBitrate == generalProperty.advBitrate && Intrinsics.areEqual(this.mpxAccount, generalProperty.mpxAccount) && Intrinsics.areEqual(this.muxEnvKey, generalProperty.muxEnvKey) && Intrinsics.areEqual(this.loginApiKey, generalProperty.loginApiKey) && Intrinsics.areEqual(this.loginApiDomain, generalProperty.loginApiDomain) && Intrinsics.areEqual(this.screensetName, generalProperty.screensetName) && Intrinsics.areEqual(this.screensetParams, generalProperty.screensetParams) && Double.compare(this.subsYAxis, generalProperty.subsYAxis) == 0) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Despite its name, this holds the combined hash of the first eight fields: the strings
        // are folded through a_2.i and the map's hash is added last. It is then multiplied by 31
        // to make room for the subsYAxis term.
        int iLongBitsToDouble = (this.screensetParams.hashCode() + a_2.i(a_2.i(a_2.i(a_2.i(a_2.i(((this.backgroundRefreshTimeout.hashCode() * 31) + this.advBitrate) * 31, 31, this.mpxAccount), 31, this.muxEnvKey), 31, this.loginApiKey), 31, this.loginApiDomain), 31, this.screensetName)) * 31;
        long jDoubleToLongBits = Double.doubleToLongBits(this.subsYAxis);
        // XOR-ing the high and low 32 bits of the raw bit pattern reduces the double to an int.
        // Values equal under Double.compare share a bit pattern, so they always hash alike, while
        // 0.0 and -0.0 have different patterns, matching equals treating them as different.
        return iLongBitsToDouble + ((int) (jDoubleToLongBits ^ (jDoubleToLongBits >>> 32)));
    }

    public final String toString() {
        String str = this.backgroundRefreshTimeout;
        int i8 = this.advBitrate;
        String str2 = this.mpxAccount;
        String str3 = this.muxEnvKey;
        String str4 = this.loginApiKey;
        String str5 = this.loginApiDomain;
        String str6 = this.screensetName;
        Map map = this.screensetParams;
        double d2 = this.subsYAxis;
        StringBuilder sb = new StringBuilder("GeneralProperty(backgroundRefreshTimeout=");
        sb.append(str);
        sb.append(", advBitrate=");
        sb.append(i8);
        sb.append(", mpxAccount=");
        sb.append(str2);
        sb.append(", muxEnvKey=");
        sb.append(str3);
        sb.append(", loginApiKey=");
        sb.append(str4);
        sb.append(", loginApiDomain=");
        sb.append(str5);
        sb.append(", screensetName=");
        sb.append(str6);
        sb.append(", screensetParams=");
        sb.append(map);
        sb.append(", subsYAxis=");
        sb.append(d2);
        sb.append(")");
        return sb.toString();
    }
}
