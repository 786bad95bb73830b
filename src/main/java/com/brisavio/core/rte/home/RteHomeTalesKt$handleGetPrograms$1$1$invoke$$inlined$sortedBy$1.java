/*
 * Orders two MpxStation values by displayOrder through compareValues, which also accepts null and
 * ranks null before any non-null value.
 */
package com.brisavio.core.rte.home;

import kotlin.comparisons.ComparisonsKt;

import com.brisavio.core.rte.home.model.MpxStation;

import java.util.Comparator;

public final class RteHomeTalesKt$handleGetPrograms$1$1$invoke$$inlined$sortedBy$1<T> implements Comparator {
    @Override
    public final int compare(Object t2, Object t3) {
        return ComparisonsKt.compareValues(((MpxStation) t2).displayOrder, ((MpxStation) t3).displayOrder);
    }
}
