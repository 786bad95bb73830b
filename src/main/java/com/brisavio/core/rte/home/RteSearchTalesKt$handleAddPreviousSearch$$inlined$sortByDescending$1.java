/*
 * Orders PreviousSearch entries newest first: compare hands the second entry's timestamp to
 * compareValues before the first's, so larger timestamps come earlier and null timestamps go last.
 */
package com.brisavio.core.rte.home;

import kotlin.comparisons.ComparisonsKt;

import com.brisavio.core.rte.home.model.PreviousSearch;

import java.util.Comparator;

public final class RteSearchTalesKt$handleAddPreviousSearch$$inlined$sortByDescending$1<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((PreviousSearch) second).timestamp, ((PreviousSearch) first).timestamp);
    }
}
