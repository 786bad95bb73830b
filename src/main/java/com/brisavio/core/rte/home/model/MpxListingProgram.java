/*
 * Holds one program entry of a listing as an immutable value. The main constructor checks five
 * reference parameters for null and stores all fourteen fields, which nothing changes afterwards.
 * equals, hashCode and toString all walk the same fourteen fields in declaration order, so entries
 * with equal fields compare equal and hash alike. The int and no-argument constructors chain to
 * the main one to build a placeholder with empty strings, zero season numbers, and thumbnails made
 * through their int constructors. displayTitle chooses between the long title and the required
 * title.
 */
package com.brisavio.core.rte.home.model;

import kotlin.jvm.internal.Intrinsics;

/**
 * Fields are public and final, so callers read them directly and there are no setters.
 */
public final class MpxListingProgram {

    /** The id. */
    public final String id;

    /** The guid. */
    public final String guid;

    /** The title. */
    public final String title;

    /** The description. */
    public final String description;

    /** The long description. */
    public final String longDescription;

    /** The pub date. */
    public final String pubDate;

    /** The long title. */
    public final String longTitle;

    /** The thumbnails. */
    public final MPXThumbnails thumbnails;

    /** The rte thumbnails. */
    public final MPXRteThumbnails rteThumbnails;

    /** The rte default thumbnail. */
    public final String rteDefaultThumbnail;

    /** The tv season id. */
    public final String tvSeasonId;

    /** The tv season number. */
    public final Integer tvSeasonNumber;

    /** The tv season episode number. */
    public final Integer tvSeasonEpisodeNumber;

    /** The secondary title. */
    public final String secondaryTitle;

    /*
     * (non-Javadoc)
     *
     * @see java.lang.Object#hashCode()
     */
    @Override
    public final int hashCode() {
        // Combines the fields with the multiply-by-31 scheme, starting from 0. A null nullable
        // field adds 0, so with id null the result is still 0 after this step, and the next step
        // gives just guid's hash.
        var result = 0;
        result = 31 * result + (id != null ? id.hashCode() : 0);
        // guid, title, thumbnails, rteThumbnails and rteDefaultThumbnail are hashed without a null
        // test because the constructor rejects null for exactly these five.
        result = 31 * result + guid.hashCode();
        result = 31 * result + title.hashCode();
        result = 31 * result + (description != null ? description.hashCode() : 0);
        result = 31 * result + (longDescription != null ? longDescription.hashCode() : 0);
        result = 31 * result + (pubDate != null ? pubDate.hashCode() : 0);
        result = 31 * result + (longTitle != null ? longTitle.hashCode() : 0);
        result = 31 * result + thumbnails.hashCode();
        result = 31 * result + rteThumbnails.hashCode();
        result = 31 * result + rteDefaultThumbnail.hashCode();
        result = 31 * result + (tvSeasonId != null ? tvSeasonId.hashCode() : 0);
        // An Integer hashes to its int value, so an Integer 0 and a null both contribute 0 here,
        // while equals still tells them apart.
        result = 31 * result + (tvSeasonNumber != null ? tvSeasonNumber.hashCode() : 0);
        result = 31 * result + (tvSeasonEpisodeNumber != null ? tvSeasonEpisodeNumber.hashCode() : 0);
        result = 31 * result + (secondaryTitle != null ? secondaryTitle.hashCode() : 0);
        return result;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public final boolean equals(Object other) {
        // The same reference is equal at once, skipping the field checks.
        if (this == other)
            return true;
        // instanceof also rejects null, so equals(null) returns false without touching any field.
        if (!(other instanceof MpxListingProgram))
            return false;
        var mpxListingProgram = (MpxListingProgram) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the first
        // value, so optional fields left null on both sides match.
        if (!Intrinsics.areEqual((Object) id, (Object) ((MpxListingProgram) other).id))
            return false;
        if (!Intrinsics.areEqual((Object) guid, (Object) mpxListingProgram.guid))
            return false;
        if (!Intrinsics.areEqual((Object) title, (Object) mpxListingProgram.title))
            return false;
        if (!Intrinsics.areEqual((Object) description, (Object) mpxListingProgram.description))
            return false;
        if (!Intrinsics.areEqual((Object) longDescription, (Object) mpxListingProgram.longDescription))
            return false;
        if (!Intrinsics.areEqual((Object) pubDate, (Object) mpxListingProgram.pubDate))
            return false;
        if (!Intrinsics.areEqual((Object) longTitle, (Object) mpxListingProgram.longTitle))
            return false;
        if (!Intrinsics.areEqual((Object) thumbnails, (Object) mpxListingProgram.thumbnails))
            return false;
        if (!Intrinsics.areEqual((Object) rteThumbnails, (Object) mpxListingProgram.rteThumbnails))
            return false;
        if (!Intrinsics.areEqual((Object) rteDefaultThumbnail, (Object) mpxListingProgram.rteDefaultThumbnail))
            return false;
        if (!Intrinsics.areEqual((Object) tvSeasonId, (Object) mpxListingProgram.tvSeasonId))
            return false;
        if (!Intrinsics.areEqual(tvSeasonNumber, mpxListingProgram.tvSeasonNumber))
            return false;
        if (!Intrinsics.areEqual(tvSeasonEpisodeNumber, mpxListingProgram.tvSeasonEpisodeNumber))
            return false;
        // The last field's result is returned directly; reaching this line means the previous
        // thirteen fields matched.
        return Intrinsics.areEqual((Object) secondaryTitle, (Object) mpxListingProgram.secondaryTitle);
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#toString()
     */
    @Override
    public final String toString() {
        // Builds text of the form MpxListingProgram(id=..., guid=..., ...) with fields in
        // declaration order; StringBuilder.append prints a null field as the word null.
        final var stringBuilder = new StringBuilder();
        stringBuilder.append("MpxListingProgram(");
        stringBuilder.append("id=");
        stringBuilder.append(id);
        stringBuilder.append(", ");
        stringBuilder.append("guid=");
        stringBuilder.append(guid);
        stringBuilder.append(", ");
        stringBuilder.append("title=");
        stringBuilder.append(title);
        stringBuilder.append(", ");
        stringBuilder.append("description=");
        stringBuilder.append(description);
        stringBuilder.append(", ");
        stringBuilder.append("longDescription=");
        stringBuilder.append(longDescription);
        stringBuilder.append(", ");
        stringBuilder.append("pubDdate=");
        stringBuilder.append(pubDate);
        stringBuilder.append(", ");
        stringBuilder.append("longTitle=");
        stringBuilder.append(longTitle);
        stringBuilder.append(", ");
        stringBuilder.append("thumbnails=");
        stringBuilder.append(thumbnails);
        stringBuilder.append(", ");
        stringBuilder.append("rteThumbnails=");
        stringBuilder.append(rteThumbnails);
        stringBuilder.append(", ");
        stringBuilder.append("rteDefaultThumbnail=");
        stringBuilder.append(rteDefaultThumbnail);
        stringBuilder.append(", ");
        stringBuilder.append("tvSeasonId=");
        stringBuilder.append(tvSeasonId);
        stringBuilder.append(", ");
        stringBuilder.append("tvSeasonNumber=");
        stringBuilder.append(tvSeasonNumber);
        stringBuilder.append(", ");
        stringBuilder.append("tvSeasonEpisodeNumber=");
        stringBuilder.append(tvSeasonEpisodeNumber);
        stringBuilder.append(", ");
        stringBuilder.append("secondaryTitle=");
        stringBuilder.append(secondaryTitle);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }

    /**
     * Instantiates a new mpx listing program.
     *
     * @param id
     *            the id
     * @param guid
     *            the guid
     * @param title
     *            the title
     * @param description
     *            the description
     * @param longDescription
     *            the long description
     * @param pubDate
     *            the pub date
     * @param longTitle
     *            the long title
     * @param thumbnails
     *            the thumbnails
     * @param rteThumbnails
     *            the rte thumbnails
     * @param rteDefaultThumbnail
     *            the rte default thumbnail
     * @param tvSeasonId
     *            the tv season id
     * @param tvSeasonNumber
     *            the tv season number
     * @param tvSeasonEpisodeNumber
     *            the tv season episode number
     * @param secondaryTitle
     *            the secondary title
     */
    public MpxListingProgram(String id, String guid, String title, String description, String longDescription, String pubDate,
            String longTitle, MPXThumbnails thumbnails, MPXRteThumbnails rteThumbnails, String rteDefaultThumbnail,
            String tvSeasonId, Integer tvSeasonNumber, Integer tvSeasonEpisodeNumber, String secondaryTitle) {
        // These five parameters must be non-null and are checked before any field is assigned, so
        // a failing call throws and no half-built object escapes; every other parameter may be
        // null.
        Intrinsics.checkNotNullParameter(guid, "guid"); //$NON-NLS-1$
        Intrinsics.checkNotNullParameter(title, "title"); //$NON-NLS-1$
        Intrinsics.checkNotNullParameter(thumbnails, "thumbnails"); //$NON-NLS-1$
        Intrinsics.checkNotNullParameter(rteThumbnails, "rteThumbnails"); //$NON-NLS-1$
        Intrinsics.checkNotNullParameter(rteDefaultThumbnail, "rteDefaultThumbnail"); //$NON-NLS-1$
        this.id = id;
        this.guid = guid;
        this.title = title;
        this.description = description;
        this.longDescription = longDescription;
        this.pubDate = pubDate;
        this.longTitle = longTitle;
        this.thumbnails = thumbnails;
        this.rteThumbnails = rteThumbnails;
        this.rteDefaultThumbnail = rteDefaultThumbnail;
        this.tvSeasonId = tvSeasonId;
        this.tvSeasonNumber = tvSeasonNumber;
        this.tvSeasonEpisodeNumber = tvSeasonEpisodeNumber;
        this.secondaryTitle = secondaryTitle;
    }

    /** Instantiates a new mpx listing program with empty strings, empty thumbnails and zero numbers; the argument is ignored. */
    public MpxListingProgram(int i) {
        // All fourteen values are non-null here, including season numbers of 0 rather than null,
        // so the placeholder passes the constructor's null checks.
        this("", "", "", "", "", "", "", new MPXThumbnails(0), new MPXRteThumbnails(0), "", "", Integer.valueOf(0),
                Integer.valueOf(0), "");
    }

    /** Instantiates a new mpx listing program. */
    public MpxListingProgram() {
        // Gives the same placeholder as the int constructor.
        this(0);
    }

    /** Display title: the long title when set, otherwise the title. */
    public final String displayTitle() {
        // Copies the field into a local before the null and length tests.
        var longTitle = this.longTitle;
        // A null or empty long title falls through. For example, with longTitle "" and title
        // "News" the result is "News". The fallback is never null because title is required.
        if (longTitle != null && longTitle.length() != 0) {
            return longTitle;
        }
        return title;
    }
}
