/*
 * Orders user items by added, largest first. Swapping the arguments to compareValues also puts
 * items with a null added last.
 */
package com.brisavio.core.rte.home;

import com.brisavio.core.rte.account.model.UserBaseItem;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class RteHomeTalesKt$handleGetProgramsById$1$invoke$$inlined$sortedByDescending$1<T> implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        return ComparisonsKt.compareValues(((UserBaseItem) t2).added, ((UserBaseItem) t).added);
    }
}
