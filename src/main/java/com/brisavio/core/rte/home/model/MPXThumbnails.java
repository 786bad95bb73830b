/*
 * Groups six thumbnails of a program, one field per image key, as a value object whose
 * constructors never leave a field null. The no-argument and int constructors fill every field
 * with a default MPXThumbnail, while the full constructor checks each argument. equals, hashCode
 * and toString walk the six fields in the same order, so equal objects hash alike.
 */
package com.brisavio.core.rte.home.model;

import kotlin.jvm.internal.Intrinsics;

/**
 * The mpx thumbnails of a program, one per image key: "default", "logo", "poster", "title card",
 * "master_boxart" and "show_logo". All six are required.
 */
public final class MPXThumbnails {
    public final MPXThumbnail defaultThumbnail;
    public final MPXThumbnail logo;
    public final MPXThumbnail poster;
    public final MPXThumbnail titleCard;
    public final MPXThumbnail masterBoxart;
    public final MPXThumbnail showLogo;

    /**
     * Delegates to the int constructor, so it gets the same six default thumbnails.
     */
    public MPXThumbnails() {
        this(0);
    }

    /**
     * Builds a separate MPXThumbnail(0) for each of the six fields, so no two fields share one
     * object.
     */
    public MPXThumbnails(int i) {
        this(new MPXThumbnail(0), new MPXThumbnail(0), new MPXThumbnail(0), new MPXThumbnail(0), new MPXThumbnail(0), new MPXThumbnail(0));
    }

    /**
     * The null check for defaultThumbnail reports the name "default", the same key that toString
     * prints.
     */
    public MPXThumbnails(MPXThumbnail defaultThumbnail, MPXThumbnail logo, MPXThumbnail poster, MPXThumbnail titleCard, MPXThumbnail masterBoxart, MPXThumbnail showLogo) {
        Intrinsics.checkNotNullParameter(defaultThumbnail, "default");
        Intrinsics.checkNotNullParameter(logo, "logo");
        Intrinsics.checkNotNullParameter(poster, "poster");
        Intrinsics.checkNotNullParameter(titleCard, "titleCard");
        Intrinsics.checkNotNullParameter(masterBoxart, "masterBoxart");
        Intrinsics.checkNotNullParameter(showLogo, "showLogo");
        this.defaultThumbnail = defaultThumbnail;
        this.logo = logo;
        this.poster = poster;
        this.titleCard = titleCard;
        this.masterBoxart = masterBoxart;
        this.showLogo = showLogo;
    }

    /**
     * Equal only to another MPXThumbnails whose six thumbnails are pairwise equal by
     * MPXThumbnail's own equals.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MPXThumbnails)) {
            return false;
        }
        MPXThumbnails that = (MPXThumbnails) obj;
        return Intrinsics.areEqual(this.defaultThumbnail, that.defaultThumbnail) && Intrinsics.areEqual(this.logo, that.logo) && Intrinsics.areEqual(this.poster, that.poster) && Intrinsics.areEqual(this.titleCard, that.titleCard) && Intrinsics.areEqual(this.masterBoxart, that.masterBoxart) && Intrinsics.areEqual(this.showLogo, that.showLogo);
    }

    /**
     * Unlike equals, this calls hashCode on each field directly, and the constructor's null checks
     * keep that from throwing. The fields combine as ((((d*31+l)*31+p)*31+t)*31+m)*31+s in int
     * arithmetic, which wraps around on overflow.
     */
    public int hashCode() {
        return ((((this.defaultThumbnail.hashCode() * 31 + this.logo.hashCode()) * 31 + this.poster.hashCode()) * 31 + this.titleCard.hashCode()) * 31 + this.masterBoxart.hashCode()) * 31 + this.showLogo.hashCode();
    }

    public String toString() {
        return "MPXThumbnails(default=" + this.defaultThumbnail + ", logo=" + this.logo + ", poster=" + this.poster + ", titleCard=" + this.titleCard + ", masterBoxart=" + this.masterBoxart + ", showLogo=" + this.showLogo + ')';
    }
}
