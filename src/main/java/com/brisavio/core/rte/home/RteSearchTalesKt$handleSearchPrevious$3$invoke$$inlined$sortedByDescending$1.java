/*
 * Comparator for the stored previous searches read back for anonymous users; it passes the second
 * entry's timestamp to compareValues first, so later timestamps lead and null timestamps go last.
 */
package com.brisavio.core.rte.home;

import kotlin.comparisons.ComparisonsKt;

import com.brisavio.core.rte.home.model.PreviousSearch;

import java.util.Comparator;

public final class RteSearchTalesKt$handleSearchPrevious$3$invoke$$inlined$sortedByDescending$1<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((PreviousSearch) second).timestamp, ((PreviousSearch) first).timestamp);
    }
}
