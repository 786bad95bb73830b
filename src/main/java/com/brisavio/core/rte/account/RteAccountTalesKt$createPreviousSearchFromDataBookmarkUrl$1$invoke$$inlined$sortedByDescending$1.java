/*
 * Descending comparator on addedByUserlist. Swapping the arguments to compareValues puts larger
 * values first and null values last, so 9 sorts before 5.
 */
package com.brisavio.core.rte.account;

import kotlin.comparisons.ComparisonsKt;

import com.brisavio.core.mystra.home.AssetModel;

import java.util.Comparator;

public final class RteAccountTalesKt$createPreviousSearchFromDataBookmarkUrl$1$invoke$$inlined$sortedByDescending$1<T>
        implements Comparator {
    // Orders by addedByUserlist, newest first
    @Override
    public final int compare(Object t, Object t2) {
        return ComparisonsKt.compareValues(((AssetModel) t2).addedByUserlist, ((AssetModel) t).addedByUserlist);
    }
}
