/*
 * Groups ad settings: an optional list of country strings, a required Google block and an optional
 * GoogleADS block. Equality compares all three fields, and hashCode folds validCountries, google
 * and googleAds in that order with nulls counted as 0.
 */
package com.brisavio.core.rte.config.model;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class Advertise {
    public final Google google;
    public final GoogleADS googleAds;
    public final List<String> validCountries;

    public Advertise() {
        this(0);
    }

    // Creates an advertise config with every field at its default value.
    public Advertise(int marker) {
        // Only google gets a real default, Google(0), because the main constructor rejects null
        // for it; the list and googleAds stay null.
        this(null, new Google(0), null);
    }

    public Advertise(List<String> validCountries, Google google, GoogleADS googleAds) {
        Intrinsics.checkNotNullParameter(google, "google");
        this.validCountries = validCountries;
        this.google = google;
        this.googleAds = googleAds;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Advertise)) {
            return false;
        }
        Advertise advertise = (Advertise) other;
        if (!Intrinsics.areEqual(this.validCountries, advertise.validCountries) || !Intrinsics.areEqual(this.google, advertise.google) || !Intrinsics.areEqual(this.googleAds, advertise.googleAds)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        List<String> list = this.validCountries;
        int googleAdsHash = 0;
        // For a null list, a google hash g and null googleAds this gives (0 * 31 + g) * 31 + 0 =
        // 31g.
        int hashCode = (this.google.hashCode() + ((list == null ? 0 : list.hashCode()) * 31)) * 31;
        GoogleADS googleADS = this.googleAds;
        if (googleADS != null) {
            googleAdsHash = googleADS.hashCode();
        }
        return hashCode + googleAdsHash;
    }

    @Override
    public final String toString() {
        return "Advertise(validCountries=" + this.validCountries + ", google=" + this.google + ", googleAds=" + this.googleAds + ")";
    }
}
