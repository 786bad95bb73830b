/*
 * Orders user items by updated, largest first. Swapping the arguments to compareValues also puts
 * items with a null updated last.
 */
package com.brisavio.core.rte.home;

import com.brisavio.core.rte.account.model.UserBaseItem;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class RteHomeTalesKt$handleGetProgramsById$1$invoke$$inlined$sortedByDescending$2<T> implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        return ComparisonsKt.compareValues(((UserBaseItem) t2).updated, ((UserBaseItem) t).updated);
    }
}
