/*
 * Immutable season record of guid, title, id and an optional season number, compared, hashed and
 * printed field by field. The default built through the int constructor has three empty strings
 * and a null season number.
 */
package com.brisavio.core.rte.home.model;

import helpers.ModelHelpers;

import kotlin.jvm.internal.Intrinsics;

public final class MpxSeason {
    public final String guid;
    public final String id;
    public final String title;
    public final Integer tvSeasonNumber;

    public MpxSeason() {
        this(0);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MpxSeason)) {
            return false;
        }
        MpxSeason mpxSeason = (MpxSeason) obj;
        return Intrinsics.areEqual(this.guid, mpxSeason.guid) && Intrinsics.areEqual(this.title, mpxSeason.title) && Intrinsics.areEqual(this.id, mpxSeason.id) && Intrinsics.areEqual(this.tvSeasonNumber, mpxSeason.tvSeasonNumber);
    }

    public int hashCode() {
        // The constructor rejects null for guid, title and id, so they are folded without guards.
        // Only tvSeasonNumber can be null, so it alone is guarded and adds 0 when absent.
        int combine = ModelHelpers.combine(ModelHelpers.combine((this.guid.hashCode() + 0) * 31, 31, this.title), 31, this.id);
        Integer num = this.tvSeasonNumber;
        return combine + (num == null ? 0 : num.hashCode());
    }

    public String toString() {
        StringBuilder append = new StringBuilder().append("MpxSeason(").append("guid=").append(this.guid).append(", title=").append(this.title).append(", id=");
        append.append(this.id).append(", tvSeasonNumber=").append(this.tvSeasonNumber).append(")");
        return append.toString();
    }

    /**
     * The int is unused; it picks the default that has no season number.
     */
    public MpxSeason(int i) {
        this("", "", "", null);
    }

    /**
     * tvSeasonNumber is the only argument not checked for null.
     */
    public MpxSeason(String guid, String title, String id, Integer num) {
        Intrinsics.checkNotNullParameter(guid, "guid");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(id, "id");
        this.guid = guid;
        this.title = title;
        this.id = id;
        this.tvSeasonNumber = num;
    }
}
