/*
 * Immutable value of three strings, ip, country and city, all checked for null at construction and
 * used in that order for equality, hashing and text form.
 */
package com.brisavio.core.rte.account.model;

import strings.StringOutline;

import kotlin.jvm.internal.Intrinsics;

/**
 * Three location strings, as the ip check answers them. The no-argument constructor sets all of
 * them to "".
 */
public final class IpCheckResponse {
    public final String ip;
    public final String country;
    public final String city;

    public IpCheckResponse() {
        this("", "", "");
    }

    public IpCheckResponse(String ip, String country, String city) {
        // Each check throws before any field is set, so a partly built object can't appear.
        Intrinsics.checkNotNullParameter(ip, "ip");
        Intrinsics.checkNotNullParameter(country, "country");
        Intrinsics.checkNotNullParameter(city, "city");
        this.ip = ip;
        this.country = country;
        this.city = city;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IpCheckResponse)) {
            return false;
        }
        // Comparison stops at the first differing field; all three must match for true.
        IpCheckResponse ipCheckResponse = (IpCheckResponse) obj;
        String ip = this.ip;
        String otherIp = ipCheckResponse.ip;
        if (!Intrinsics.areEqual(ip, otherIp)) {
            return false;
        }
        String country = this.country;
        String otherCountry = ipCheckResponse.country;
        if (!Intrinsics.areEqual(country, otherCountry)) {
            return false;
        }
        String city = this.city;
        String otherCity = ipCheckResponse.city;
        if (!Intrinsics.areEqual(city, otherCity)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // ip is scaled by 31 and combined with country through StringOutline.mixHash; city is
        // added last with no further scaling.
        return this.city.hashCode() + StringOutline.mixHash(this.ip.hashCode() * 31, 31, this.country);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("IpCheckResponse(ip=");
        sb.append(this.ip);
        sb.append(", country=");
        sb.append(this.country);
        sb.append(", city=");
        // The text lists ip, country and city in field order.
        return StringOutline.appendAndClose(sb, this.city, ')');
    }
}
