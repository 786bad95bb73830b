/*
 * Holds one item's ids, titles, thumbnails, ratings and a start and end time as immutable public
 * fields with value equality. The main constructor takes a flags word as its last argument and
 * replaces selected arguments with defaults before assigning them. The no-argument constructor
 * sets every tested flag, so all defaults apply. Fields whose flag is clear can hold null, so
 * hashCode guards those and hashes the always-set fields directly.
 */
package com.brisavio.core.rte.home.model;

import java.util.List;

import k7.q_2;

import kotlin.jvm.internal.Intrinsics;

public final class WatchLiveItem {

    public final String id;
    public final String programId;
    public final String title;
    public final MPXThumbnails thumbnails;
    public final MPXRteThumbnails rteThumbnails;
    public final String rteDefaultThumbnail;
    public final String secondaryTitle;
    public final List ratings;
    public final long startTime;
    public final long endTime;

    // The last argument is a bit mask of the arguments that take their default value
    public WatchLiveItem(String id, String programId, String title, MPXThumbnails thumbnails, String secondaryTitle,
                         List ratings, long startTime, long endTime, int mask) {
        // Bit meanings: 1 id, 2 programId, 4 title, 8 thumbnails, 0x40 secondaryTitle, 0x80
        // ratings, 0x100 startTime and 0x200 endTime; bits 0x10 and 0x20 are never tested. For
        // example, mask 0x300 keeps every object argument and zeroes only the two times.
        MPXThumbnails thumbnailsOrDefault = (mask & 8) != 0 ? new MPXThumbnails(0) : thumbnails;
        // Built unconditionally: rteThumbnails and rteDefaultThumbnail have no constructor
        // argument and get the same value for every instance.
        MPXRteThumbnails rteThumbnailsDefault = new MPXRteThumbnails(0);
        List ratingsOrDefault = (mask & 0x80) != 0 ? q_2.A : ratings;
        // Runs after the default is applied, so a null ratings argument throws only when bit 0x80
        // is clear.
        Intrinsics.checkNotNullParameter(ratingsOrDefault, "ratings");
        // Unlike ratings, id, programId, title, thumbnails and secondaryTitle are not
        // null-checked. When their bit is clear, a null argument is stored as null.
        this.id = (mask & 1) != 0 ? "" : id;
        this.programId = (mask & 2) != 0 ? "" : programId;
        this.title = (mask & 4) != 0 ? "" : title;
        this.thumbnails = thumbnailsOrDefault;
        this.rteThumbnails = rteThumbnailsDefault;
        this.rteDefaultThumbnail = "";
        this.secondaryTitle = (mask & 0x40) != 0 ? "" : secondaryTitle;
        this.ratings = ratingsOrDefault;
        this.startTime = (mask & 0x100) != 0 ? 0L : startTime;
        this.endTime = (mask & 0x200) != 0 ? 0L : endTime;
    }

    public WatchLiveItem() {
        // 1023 is 0x3FF, which covers every bit up to 0x200, so each null argument is replaced by
        // its default.
        this(null, null, null, null, null, null, 0L, 0L, 1023);
    }

    @Override
    public String toString() {
        return "WatchLiveItem(id=" + id + ", programId=" + programId +
                ", title=" + title + ", thumbnails=" + thumbnails + ", rteThumbnails=" + rteThumbnails +
                ", rteDefaultThumbnail=" + rteDefaultThumbnail + ", secondaryTitle=" + secondaryTitle +
                ", ratings=" + ratings + ", startTime=" + startTime + ", endTime=" + endTime + ")";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WatchLiveItem)) {
            return false;
        }

        WatchLiveItem tmp = (WatchLiveItem) other;

        // areEqual treats two nulls as equal, which matters here because the String and thumbnails
        // fields can be null.
        if (!Intrinsics.areEqual(this.id, tmp.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.programId, tmp.programId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, tmp.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.thumbnails, tmp.thumbnails)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rteThumbnails, tmp.rteThumbnails)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rteDefaultThumbnail, tmp.rteDefaultThumbnail)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.secondaryTitle, tmp.secondaryTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ratings, tmp.ratings)) {
            return false;
        }
        if (this.startTime != tmp.startTime) {
            return false;
        }
        return this.endTime == tmp.endTime;
    }

    @Override
    public int hashCode() {
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (programId != null ? programId.hashCode() : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (thumbnails != null ? thumbnails.hashCode() : 0);
        // No null guard is needed here: the constructor always sets rteThumbnails to a new object,
        // rteDefaultThumbnail to a literal, and ratings to a value that passed the null check.
        result = 31 * result + rteThumbnails.hashCode();
        result = 31 * result + rteDefaultThumbnail.hashCode();
        result = 31 * result + (secondaryTitle != null ? secondaryTitle.hashCode() : 0);
        result = 31 * result + ratings.hashCode();
        // Folds the 64-bit time into 32 bits by XOR of its high and low halves. For example,
        // startTime 4294967297 (2^32 + 1) gives 4294967297 ^ 1 = 4294967296, whose low 32 bits are
        // 0.
        result = 31 * result + (int) (startTime ^ (startTime >>> 32));
        result = 31 * result + (int) (endTime ^ (endTime >>> 32));
        return result;
    }


}
