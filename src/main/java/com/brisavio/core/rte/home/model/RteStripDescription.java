/*
 * Holds eleven values describing a strip as immutable public final fields, with value-based
 * equals, hashCode and toString over all of them. The constructor rejects null for every String
 * argument, so hashCode can call String methods on those fields without null checks. equals and
 * hashCode visit the fields in the same order, and both must be updated together when a field is
 * added.
 */
package com.brisavio.core.rte.home.model;

import kotlin.jvm.internal.Intrinsics;

public final class RteStripDescription {

    public final String look;
    public final String id;
    public final String url;
    public final boolean isCategory;
    public final String title;
    public final boolean hasAdvertisement;
    /**
     * No constructor argument feeds this field. The only constructor sets it to false, so every
     * instance built through it reports false here and in toString.
     */
    public final boolean isLive;
    public final String seeAllRedirect;
    public final String sourceType;
    public final boolean checkMediaAvailability;
    public final boolean checkGeoTag;

    /**
     * Argument order differs from field order: look is taken last although it is declared first,
     * so callers must pass it after checkGeoTag.
     */
    public RteStripDescription(String id, String url, boolean isCategory, String title, boolean hasAdvertisement,
                               String seeAllRedirect, String sourceType, boolean checkMediaAvailability,
                               boolean checkGeoTag, String look) {
        // All six String arguments go through Intrinsics.e before any field is assigned.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(seeAllRedirect, "seeAllRedirect");
        Intrinsics.checkNotNullParameter(sourceType, "sourceType");
        Intrinsics.checkNotNullParameter(look, "look");
        this.id = id;
        this.url = url;
        this.isCategory = isCategory;
        this.title = title;
        this.hasAdvertisement = hasAdvertisement;
        this.isLive = false;
        this.seeAllRedirect = seeAllRedirect;
        this.sourceType = sourceType;
        this.checkMediaAvailability = checkMediaAvailability;
        this.checkGeoTag = checkGeoTag;
        this.look = look;
    }

    @Override
    public int hashCode() {
        // Starts from id and folds in each later field as 31 * result + value, with booleans
        // counting 1 for true and 0 for false. For example, with id hashing to 5 and url to 2, the
        // second step gives 31 * 5 + 2 = 157. No null checks are needed because the constructor
        // rejects null Strings.
        int result = id.hashCode();
        result = 31 * result + url.hashCode();
        result = 31 * result + (isCategory ? 1 : 0);
        result = 31 * result + title.hashCode();
        result = 31 * result + (hasAdvertisement ? 1 : 0);
        result = 31 * result + (isLive ? 1 : 0);
        result = 31 * result + seeAllRedirect.hashCode();
        result = 31 * result + sourceType.hashCode();
        result = 31 * result + (checkMediaAvailability ? 1 : 0);
        result = 31 * result + (checkGeoTag ? 1 : 0);
        result = 31 * result + look.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "RteStripDescription(id=" + id + ", url=" + url + ", isCategory=" + isCategory +
                ", title=" + title + ", hasAdvertisement=" + hasAdvertisement + ", isLive=" + isLive +
                ", seeAllRedirect=" + seeAllRedirect + ", sourceType=" + sourceType +
                ", checkMediaAvailability=" + checkMediaAvailability + ", checkGeoTag=" + checkGeoTag +
                ", look=" + look + ")";
    }

    @Override
    public boolean equals(Object other) {
        // The same reference returns true before any field is read.
        if (this == other) {
            return true;
        }
        // instanceof is also false for null, so equals(null) returns false without reaching the
        // cast.
        if (!(other instanceof RteStripDescription)) {
            return false;
        }

        RteStripDescription tmp = (RteStripDescription) other;

        // Intrinsics.areEqual compares with equals and treats two nulls as equal. The checks run
        // in field order and stop at the first mismatch.
        if (!Intrinsics.areEqual(this.id, tmp.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, tmp.url)) {
            return false;
        }
        if (this.isCategory != tmp.isCategory) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, tmp.title)) {
            return false;
        }
        if (this.hasAdvertisement != tmp.hasAdvertisement) {
            return false;
        }
        if (this.isLive != tmp.isLive) {
            return false;
        }
        if (!Intrinsics.areEqual(this.seeAllRedirect, tmp.seeAllRedirect)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sourceType, tmp.sourceType)) {
            return false;
        }
        if (this.checkMediaAvailability != tmp.checkMediaAvailability) {
            return false;
        }
        if (this.checkGeoTag != tmp.checkGeoTag) {
            return false;
        }
        return Intrinsics.areEqual(this.look, tmp.look);
    }
}
