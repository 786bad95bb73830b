/*
 * Holds one bookmark as an immutable value in 21 final fields: string ids, text, image links and
 * dates, two float progress values, a double duration, two ints, and two string lists. The full
 * constructor rejects null for every reference field. The mask constructor replaces unset fields
 * with "", 0 or q_2.A before delegating to it, and the no-arg constructor sets every mask bit.
 * equals, hashCode and toString all walk the same 21 fields in declaration order, so they stay in
 * step with each other.
 */
package com.brisavio.core.rte.bookmark.model;

import java.util.List;

import k7.q_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every reference field is non-null once built, because each construction path ends in the full
 * constructor's checks.
 */
public final class BookmarkStorage {
    public final String guid;
    public final String title;
    public final String description;
    public final String descriptionInStrip;
    public final String assetType;
    public final String id;
    public final String detailRouterLink;
    public final String portraitImage;
    public final String landscapeImage;
    /**
     * equals compares these with Float.compare, so a NaN progress equals another NaN, while 0.0F
     * and -0.0F are unequal.
     */
    public final float progress;
    public final float progressInSeconds;
    public final double duration;
    public final String broadcastDate;
    public final String originalBroadcastDate;
    public final int episodeNr;
    public final int seasonNr;
    public final String seriesId;
    public final List<String> tags;
    public final List<String> categories;
    public final String timestamp;
    public final String titleForCw;

    public BookmarkStorage() {
        // 2097151 is 2^21 − 1, setting bits 0 through 20, so every bit the mask constructor tests
        // is set. Each value argument therefore takes its default and the nulls passed here never
        // reach the null checks. The result has "" strings, zero numbers and q_2.A lists.
        this((String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, 0.0F, 0.0F, 0.0D, (String)null, 0, 0, (String)null, (List)null, (List)null, (String)null, (String)null, 2097151);
    }

    /**
     * Primitive parameters are not checked, so a negative episode or season number or a NaN
     * progress is stored as given. A null String or List throws from checkNotNullParameter with
     * that parameter's name. tags and categories keep the list references the caller passed.
     */
    public BookmarkStorage(String guid, String title, String description, String descriptionInStrip, String assetType, String id, String detailRouterLink, String portraitImage, String landscapeImage, float progress, float progressInSeconds, double duration, String broadcastDate, String originalBroadcastDate, int episodeNr, int seasonNr, String seriesId, List<String> tags, List<String> categories, String timestamp, String titleForCw) {
        Intrinsics.checkNotNullParameter(guid, "guid");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(descriptionInStrip, "descriptionInStrip");
        Intrinsics.checkNotNullParameter(assetType, "assetType");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(detailRouterLink, "detailRouterLink");
        Intrinsics.checkNotNullParameter(portraitImage, "portraitImage");
        Intrinsics.checkNotNullParameter(landscapeImage, "landscapeImage");
        Intrinsics.checkNotNullParameter(broadcastDate, "broadcastDate");
        Intrinsics.checkNotNullParameter(originalBroadcastDate, "originalBroadcastDate");
        Intrinsics.checkNotNullParameter(seriesId, "seriesId");
        Intrinsics.checkNotNullParameter(tags, "tags");
        Intrinsics.checkNotNullParameter(categories, "categories");
        Intrinsics.checkNotNullParameter(timestamp, "timestamp");
        Intrinsics.checkNotNullParameter(titleForCw, "titleForCw");

        this.guid = guid;
        this.title = title;
        this.description = description;
        this.descriptionInStrip = descriptionInStrip;
        this.assetType = assetType;
        this.id = id;
        this.detailRouterLink = detailRouterLink;
        this.portraitImage = portraitImage;
        this.landscapeImage = landscapeImage;
        this.progress = progress;
        this.progressInSeconds = progressInSeconds;
        this.duration = duration;
        this.broadcastDate = broadcastDate;
        this.originalBroadcastDate = originalBroadcastDate;
        this.episodeNr = episodeNr;
        this.seasonNr = seasonNr;
        this.seriesId = seriesId;
        this.tags = tags;
        this.categories = categories;
        this.timestamp = timestamp;
        this.titleForCw = titleForCw;
    }

    // Each bit of mask selects the default value for the matching parameter; originalBroadcastDate is always empty
    public BookmarkStorage(String guid, String title, String description, String descriptionInStrip, String assetType, String id, String detailRouterLink, String portraitImage, String landscapeImage, float progress, float progressInSeconds, double duration, String broadcastDate, int episodeNr, int seasonNr, String seriesId, List tags, List categories, String timestamp, String titleForCw, int mask) {
        // For mask 0x220 (bits 0x20 and 0x200), id becomes "" and progress 0.0F, and every other
        // field comes from the arguments. A null argument whose bit is clear still reaches the
        // full constructor and throws there. Bit 0x2000 is never tested, because
        // originalBroadcastDate has no parameter here.
        this((mask & 1) != 0 ? "" : guid,
                (mask & 2) != 0 ? "" : title,
                (mask & 4) != 0 ? "" : description,
                (mask & 8) != 0 ? "" : descriptionInStrip,
                (mask & 0x10) != 0 ? "" : assetType,
                (mask & 0x20) != 0 ? "" : id,
                (mask & 0x40) != 0 ? "" : detailRouterLink,
                (mask & 0x80) != 0 ? "" : portraitImage,
                (mask & 0x100) != 0 ? "" : landscapeImage,
                (mask & 0x200) != 0 ? 0.0F : progress,
                (mask & 0x400) != 0 ? 0.0F : progressInSeconds,
                (mask & 0x800) != 0 ? 0.0 : duration,
                (mask & 0x1000) != 0 ? "" : broadcastDate,
                "",
                (mask & 0x4000) != 0 ? 0 : episodeNr,
                (0x8000 & mask) != 0 ? 0 : seasonNr,
                (0x10000 & mask) != 0 ? "" : seriesId,
                (0x20000 & mask) != 0 ? (List) q_2.A : tags,
                (0x40000 & mask) != 0 ? (List) q_2.A : categories,
                (0x80000 & mask) != 0 ? "" : timestamp,
                (mask & 0x100000) != 0 ? "" : titleForCw);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order as result * 31 + fieldHash, starting from guid's
        // hash. For example, a guid hash of 1 and a title hash of 2 give 1 * 31 + 2 = 33 after the
        // second step. episodeNr and seasonNr are added as their raw int values, and overflow
        // wraps as Java int arithmetic does.
        int guidHash = this.guid.hashCode();
        int result = guidHash;
        result = result * 31 + this.title.hashCode();
        result = result * 31 + this.description.hashCode();
        result = result * 31 + this.descriptionInStrip.hashCode();
        result = result * 31 + this.assetType.hashCode();
        result = result * 31 + this.id.hashCode();
        result = result * 31 + this.detailRouterLink.hashCode();
        result = result * 31 + this.portraitImage.hashCode();
        result = result * 31 + this.landscapeImage.hashCode();
        result = result * 31 + Float.hashCode(this.progress);
        result = result * 31 + Float.hashCode(this.progressInSeconds);
        result = result * 31 + Double.hashCode(this.duration);
        result = result * 31 + this.broadcastDate.hashCode();
        result = result * 31 + this.originalBroadcastDate.hashCode();
        result = result * 31 + this.episodeNr;
        result = result * 31 + this.seasonNr;
        result = result * 31 + this.seriesId.hashCode();
        result = result * 31 + this.tags.hashCode();
        result = result * 31 + this.categories.hashCode();
        result = result * 31 + this.timestamp.hashCode();
        result = result * 31 + this.titleForCw.hashCode();

        return result;
    }

    @Override
    public final String toString() {
        // Prints all 21 fields in declaration order, and the list fields print through the lists'
        // own toString.
        return "BookmarkStorage(guid=" + guid + ", title=" + title + ", description=" + description
                + ", descriptionInStrip=" + descriptionInStrip + ", assetType=" + assetType + ", id=" + id
                + ", detailRouterLink=" + detailRouterLink + ", portraitImage=" + portraitImage
                + ", landscapeImage=" + landscapeImage + ", progress=" + progress + ", progressInSeconds="
                + progressInSeconds + ", duration=" + duration + ", broadcastDate=" + broadcastDate
                + ", originalBroadcastDate=" + originalBroadcastDate + ", episodeNr=" + episodeNr + ", seasonNr="
                + seasonNr + ", seriesId=" + seriesId + ", tags=" + tags + ", categories=" + categories
                + ", timestamp=" + timestamp + ", titleForCw=" + titleForCw + ')';
    }

    @Override
    public final boolean equals(Object other) {
        // The identity check handles self-comparison first, and any object that is not a
        // BookmarkStorage, including null, is unequal.
        if (this == other) {
            return true;
        } else if (!(other instanceof BookmarkStorage)) {
            return false;
        } else {
            BookmarkStorage storage = (BookmarkStorage) other;
            // Compares the same 21 fields that hashCode folds, so equal instances share a hash.
            // Double.compare on duration treats NaN as equal to itself, which matches
            // Double.hashCode.
            return Intrinsics.areEqual(guid, storage.guid) && Intrinsics.areEqual(title, storage.title)
                    && Intrinsics.areEqual(description, storage.description)
                    && Intrinsics.areEqual(descriptionInStrip, storage.descriptionInStrip)
                    && Intrinsics.areEqual(assetType, storage.assetType) && Intrinsics.areEqual(id, storage.id)
                    && Intrinsics.areEqual(detailRouterLink, storage.detailRouterLink)
                    && Intrinsics.areEqual(portraitImage, storage.portraitImage)
                    && Intrinsics.areEqual(landscapeImage, storage.landscapeImage)
                    && Float.compare(progress, storage.progress) == 0
                    && Float.compare(progressInSeconds, storage.progressInSeconds) == 0
                    && Double.compare(duration, storage.duration) == 0
                    && Intrinsics.areEqual(broadcastDate, storage.broadcastDate)
                    && Intrinsics.areEqual(originalBroadcastDate, storage.originalBroadcastDate)
                    && episodeNr == storage.episodeNr && seasonNr == storage.seasonNr
                    && Intrinsics.areEqual(seriesId, storage.seriesId) && Intrinsics.areEqual(tags, storage.tags)
                    && Intrinsics.areEqual(categories, storage.categories) && Intrinsics.areEqual(timestamp, storage.timestamp)
                    && Intrinsics.areEqual(titleForCw, storage.titleForCw);
        }
    }

}
