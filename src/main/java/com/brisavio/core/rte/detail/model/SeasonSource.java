/*
 * Value holding a season number and name. The only constructor builds season 0 with an empty name.
 * equals and hashCode both use the number and then the name, tolerating nulls, so equal values
 * hash alike.
 */
package com.brisavio.core.rte.detail.model;

import kotlin.jvm.internal.Intrinsics;

public final class SeasonSource {
    public final String seasonName;
    public final Integer seasonNumber;

    public SeasonSource() {
        this.seasonNumber = 0;
        this.seasonName = "";
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SeasonSource)) {
            return false;
        }
        SeasonSource seasonSource = (SeasonSource) obj;
        return Intrinsics.areEqual(this.seasonNumber, seasonSource.seasonNumber) && Intrinsics.areEqual(this.seasonName, seasonSource.seasonName);
    }

    public int hashCode() {
        Integer num = this.seasonNumber;
        // Integer.hashCode is the value itself, so season 3 contributes 93 before the name's hash
        // is added.
        int result = (num == null ? 0 : num.hashCode()) * 31;
        String name = this.seasonName;
        return result + (name != null ? name.hashCode() : 0);
    }

    public String toString() {
        return "SeasonSource(seasonNumber=" + this.seasonNumber + ", seasonName=" + this.seasonName + ')';
    }
}
