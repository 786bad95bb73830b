/*
 * Holds one list of query parameters for each search category as a value object with final fields.
 * The no-argument constructor passes seven empty lists, and the full constructor rejects any null
 * list before storing it. equals, hashCode and toString all walk the seven fields in the same
 * declaration order, so two instances with equal lists compare equal and hash alike.
 */
package com.brisavio.core.rte.config.model;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * The query parameters of each kind of search.
 */
public final class SearchType {
    /**
     * The lists are stored as passed and are not copied, so a caller that keeps a list and changes
     * it also changes this object and its hash.
     */
    public final List topResult;
    public final List programmes;
    public final List episodes;
    public final List clips;
    public final List extras;
    public final List landingSearch;
    public final List suggestions;

    /**
     * Every field takes its default.
     */
    public SearchType() {
        // Kotlin's emptyList() equals any other empty list, so a default instance equals one built
        // from seven fresh empty ArrayLists.
        this(CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
    }

    /**
     * A null list throws at its check, which names the parameter; this is why the null branches in
     * hashCode are never taken for objects built here.
     */
    public SearchType(List topResult, List programmes, List episodes, List clips, List extras, List landingSearch, List suggestions) {
        Intrinsics.checkNotNullParameter(topResult, "topResult");
        Intrinsics.checkNotNullParameter(programmes, "programmes");
        Intrinsics.checkNotNullParameter(episodes, "episodes");
        Intrinsics.checkNotNullParameter(clips, "clips");
        Intrinsics.checkNotNullParameter(extras, "extras");
        Intrinsics.checkNotNullParameter(landingSearch, "landingSearch");
        Intrinsics.checkNotNullParameter(suggestions, "suggestions");
        this.topResult = topResult;
        this.programmes = programmes;
        this.episodes = episodes;
        this.clips = clips;
        this.extras = extras;
        this.landingSearch = landingSearch;
        this.suggestions = suggestions;
    }

    /**
     * The lists are compared in field order by their own equals, so two lists with the same
     * elements in a different order make the objects unequal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SearchType)) {
            return false;
        }
        SearchType that = (SearchType) other;
        return Intrinsics.areEqual(this.topResult, that.topResult)
                && Intrinsics.areEqual(this.programmes, that.programmes)
                && Intrinsics.areEqual(this.episodes, that.episodes)
                && Intrinsics.areEqual(this.clips, that.clips)
                && Intrinsics.areEqual(this.extras, that.extras)
                && Intrinsics.areEqual(this.landingSearch, that.landingSearch)
                && Intrinsics.areEqual(this.suggestions, that.suggestions);
    }

    @Override
    public final int hashCode() {
        // Starting from 0 makes the first step just the hash of topResult; with all seven lists
        // empty (each hashing to 1), the steps give 1, 32, 993, 30784, 954305, 29583456 and
        // 917087137.
        int result = 0;
        result = result * 31 + (this.topResult == null ? 0 : this.topResult.hashCode());
        result = result * 31 + (this.programmes == null ? 0 : this.programmes.hashCode());
        result = result * 31 + (this.episodes == null ? 0 : this.episodes.hashCode());
        result = result * 31 + (this.clips == null ? 0 : this.clips.hashCode());
        result = result * 31 + (this.extras == null ? 0 : this.extras.hashCode());
        result = result * 31 + (this.landingSearch == null ? 0 : this.landingSearch.hashCode());
        result = result * 31 + (this.suggestions == null ? 0 : this.suggestions.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "SearchType(topResult=" + this.topResult + ", programmes=" + this.programmes + ", episodes=" + this.episodes + ", clips=" + this.clips + ", extras=" + this.extras + ", landingSearch=" + this.landingSearch + ", suggestions=" + this.suggestions + ')';
    }
}
