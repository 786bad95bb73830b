/*
 * Immutable set of six image strings (logo, poster, titleCard, masterBoxart, showLogo, campaign)
 * compared and hashed by value. The no-argument and int constructors both produce six empty
 * strings through the full constructor. That constructor rejects null for every field, so the
 * methods below dereference fields without null guards.
 */
package com.brisavio.core.rte.home.model;

import kotlin.jvm.internal.Intrinsics;

public final class MPXRteThumbnails {

    public final String logo;
    public final String poster;
    public final String titleCard;
    public final String masterBoxart;
    public final String showLogo;
    public final String campaign;

    public MPXRteThumbnails() {
        this("", "", "", "", "", "");
    }

    public String toString() {
        return "MPXRteThumbnails(logo=" + this.logo + ", poster=" + this.poster + ", titleCard=" + this.titleCard + ", masterBoxart=" + this.masterBoxart + ", showLogo=" + this.showLogo + ", campaign=" + this.campaign + ')';
    }

    /**
     * The int parameter is not read; the result matches the no-argument constructor.
     */
    public MPXRteThumbnails(int i) {
        this("", "", "", "", "", "");
    }

    public MPXRteThumbnails(String logo, String poster, String titleCard, String masterBoxart, String showLogo, String campaign) {
        // Checks run in parameter order and throw on the first null, before any field is assigned.
        Intrinsics.checkNotNullParameter(logo, "logo");
        Intrinsics.checkNotNullParameter(poster, "poster");
        Intrinsics.checkNotNullParameter(titleCard, "titleCard");
        Intrinsics.checkNotNullParameter(masterBoxart, "masterBoxart");
        Intrinsics.checkNotNullParameter(showLogo, "showLogo");
        Intrinsics.checkNotNullParameter(campaign, "campaign");
        this.logo = logo;
        this.poster = poster;
        this.titleCard = titleCard;
        this.masterBoxart = masterBoxart;
        this.showLogo = showLogo;
        this.campaign = campaign;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MPXRteThumbnails)) {
            return false;
        }
        MPXRteThumbnails that = (MPXRteThumbnails)other;
        // Fields are compared in declaration order and the first mismatch returns false.
        if (!Intrinsics.areEqual(this.logo, that.logo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.poster, that.poster)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.titleCard, that.titleCard)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.masterBoxart, that.masterBoxart)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.showLogo, that.showLogo)) {
            return false;
        }
        return Intrinsics.areEqual(this.campaign, that.campaign);
    }

    public int hashCode() {
        // Six-term base-31 polynomial: logo is weighted by 31^5 and campaign by 1, with wrapping
        // overflow. Calling hashCode on each field directly relies on the constructor's null
        // checks.
        return ((((this.logo.hashCode() * 31 + this.poster.hashCode()) * 31 + this.titleCard.hashCode()) * 31 + this.masterBoxart.hashCode()) * 31 + this.showLogo.hashCode()) * 31 + this.campaign.hashCode();
    }
}
