/*
 * Holds the availability window, tags and public URL of a media item as an immutable value, and
 * the main constructor requires all four fields to be non-null. equals, hashCode and toString each
 * cover all four fields, so equal objects hash alike. The int and no-argument constructors chain
 * to the main one with empty strings and EmptyList.INSTANCE as the tag list, giving a placeholder.
 */
package com.brisavio.core.rte.home.model;

import java.util.List;

import k7.EmptyList;

import kotlin.jvm.internal.Intrinsics;

//~--- classes ----------------------------------------------------------------

public final class MpxMedia {

    /**
     * The available date.
     */
    public final String availableDate;

    /**
     * The expiration date.
     */
    public final String expirationDate;

    /**
     * The availability tags.
     */
    public final List availabilityTags;

    /**
     * The public url.
     */
    public final String publicUrl;

    /** Hashcode. */
    @Override
    public final int hashCode() {
        // Seeds the result with availableDate's hash and folds in the rest by 31. No null tests
        // are needed because the constructor rejects null for every field.
        var result = availableDate.hashCode();
        result = 31 * result + expirationDate.hashCode();
        result = 31 * result + availabilityTags.hashCode();
        result = 31 * result + publicUrl.hashCode();
        return result;
    }

    /** To string. */
    @Override
    public final String toString() {
        var stringBuilder = new StringBuilder();

        stringBuilder.append("MpxMedia(");
        stringBuilder.append("availableDate=");
        stringBuilder.append(availableDate);
        stringBuilder.append(", ");
        stringBuilder.append("expirationDate=");
        stringBuilder.append(expirationDate);
        stringBuilder.append(", ");
        stringBuilder.append("availabilityTags=");
        stringBuilder.append(availabilityTags);
        stringBuilder.append(", ");
        stringBuilder.append("publicUrl=");
        stringBuilder.append(publicUrl);
        stringBuilder.append(')');

        return stringBuilder.toString();
    }

    /** Instantiates a new mpx media.
     * @param availableDate
     * @param expirationDate
     * @param publicUrl
     * @param availabilityTags
     */
    public MpxMedia(
            String availableDate,
            String expirationDate,
            String publicUrl,
            List availabilityTags) {
        // The parameter order is availableDate, expirationDate, publicUrl, availabilityTags,
        // unlike the field order, so callers passing values by position must keep publicUrl third
        // and the list last.
        Intrinsics.checkNotNullParameter(availableDate, "availableDate"); //$NON-NLS-1$
        Intrinsics.checkNotNullParameter(expirationDate, "expirationDate"); //$NON-NLS-1$
        Intrinsics.checkNotNullParameter(availabilityTags, "availabilityTags"); //$NON-NLS-1$
        Intrinsics.checkNotNullParameter(publicUrl, "publicUrl"); //$NON-NLS-1$
        this.availableDate = availableDate;
        this.expirationDate = expirationDate;
        this.availabilityTags = availabilityTags;
        this.publicUrl = publicUrl;
    }

    /** Instantiates a new mpx media with empty values; the argument is ignored. */
    public MpxMedia(int i) {
        this("", "", "", EmptyList.INSTANCE);
    }

    /**
     * Instantiates a new mpx media.
     */
    public MpxMedia() {
        this(0);
    }

    @Override
    public final boolean equals(Object other) {
        // A same-reference comparison skips all four checks and falls to the final true.
        if (this != other) {
            if (!(other instanceof MpxMedia)) {
                return false;
            }

            MpxMedia media = (MpxMedia)other;
            if (!Intrinsics.areEqual((Object)this.availableDate, (Object)media.availableDate)) {
                return false;
            }

            if (!Intrinsics.areEqual((Object)this.expirationDate, (Object)media.expirationDate)) {
                return false;
            }

            // List equality follows the List contract and compares elements in order, so the same
            // tags in another order make the objects unequal.
            if (!Intrinsics.areEqual((Object)this.availabilityTags, (Object)media.availabilityTags)) {
                return false;
            }

            if (!Intrinsics.areEqual((Object)this.publicUrl, (Object)media.publicUrl)) {
                return false;
            }
        }

        return true;
    }
}
