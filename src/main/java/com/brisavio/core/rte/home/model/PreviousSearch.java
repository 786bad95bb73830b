/*
 * Immutable record of a past search: its title, a link for the detail route and an optional
 * timestamp, compared, hashed and printed over all three fields. It has no default constructor, so
 * a title and a link must always be supplied.
 */
package com.brisavio.core.rte.home.model;

import helpers.ModelHelpers;

import kotlin.jvm.internal.Intrinsics;

public final class PreviousSearch {
    public final String detailRouterLink;
    public final String timestamp;
    public final String title;

    /**
     * title and detailRouterLink must be non-null, while timestamp may be null.
     */
    public PreviousSearch(String title, String detailRouterLink, String timestamp) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(detailRouterLink, "detailRouterLink");
        this.title = title;
        this.detailRouterLink = detailRouterLink;
        this.timestamp = timestamp;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PreviousSearch)) {
            return false;
        }
        PreviousSearch previousSearch = (PreviousSearch) obj;
        return Intrinsics.areEqual(this.title, previousSearch.title) && Intrinsics.areEqual(this.detailRouterLink, previousSearch.detailRouterLink) && Intrinsics.areEqual(this.timestamp, previousSearch.timestamp);
    }

    public int hashCode() {
        // timestamp is the only nullable field, so it alone is guarded and adds 0 when null. It is
        // added after title and detailRouterLink are folded.
        return (this.timestamp == null ? 0 : this.timestamp.hashCode()) + ModelHelpers.combine((this.title.hashCode() + 0) * 31, 31, this.detailRouterLink);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PreviousSearch(title=" + this.title + ", detailRouterLink=" + this.detailRouterLink + ", timestamp=");
        return ModelHelpers.finish(sb, this.timestamp, ')');
    }
}
