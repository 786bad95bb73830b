/*
 * Immutable pair of station thumbnails, a default one and a browse one, both required non-null and
 * compared, hashed and printed as a pair. The no-argument path builds each one from
 * MPXStationThumbnail's int constructor.
 */
package com.brisavio.core.rte.home.model;

import kotlin.jvm.internal.Intrinsics;

public final class MpxStationThumbnails {
    public final MPXStationThumbnail browse;
    public final MPXStationThumbnail defaultThumbnail;

    public MpxStationThumbnails() {
        this(0);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MpxStationThumbnails)) {
            return false;
        }
        MpxStationThumbnails mpxStationThumbnails = (MpxStationThumbnails) obj;
        return Intrinsics.areEqual(this.defaultThumbnail, mpxStationThumbnails.defaultThumbnail) && Intrinsics.areEqual(this.browse, mpxStationThumbnails.browse);
    }

    public int hashCode() {
        // Both fields are non-null by construction, so there is no null guard; the default
        // thumbnail is weighted by 31 and browse is added.
        return (this.defaultThumbnail.hashCode() * 31) + this.browse.hashCode();
    }

    public String toString() {
        return "MpxStationThumbnails(default=" + this.defaultThumbnail + ", browse=" + this.browse + ")";
    }

    public MpxStationThumbnails(int i) {
        this(new MPXStationThumbnail(0), new MPXStationThumbnail(0));
    }

    public MpxStationThumbnails(MPXStationThumbnail defaultThumbnail, MPXStationThumbnail browse) {
        // The null check reports the parameter as "default", the same label toString uses, not the
        // field name.
        Intrinsics.checkNotNullParameter(defaultThumbnail, "default");
        Intrinsics.checkNotNullParameter(browse, "browse");
        this.defaultThumbnail = defaultThumbnail;
        this.browse = browse;
    }
}
