/*
 * Compares UserBaseItem by added with the arguments swapped, so sorting is descending.
 * compareValues ranks null lowest, so entries with a null added sort last.
 */
package com.brisavio.core.rte.bookmark;

import com.brisavio.core.rte.account.model.UserBaseItem;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class RteBookmarkTalesKt$handleRetrieveLoggedCW$1$1$invoke$$inlined$sortedByDescending$1<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object t, Object t2) {
        return ComparisonsKt.compareValues(((UserBaseItem) t2).added, ((UserBaseItem) t).added);
    }
}
