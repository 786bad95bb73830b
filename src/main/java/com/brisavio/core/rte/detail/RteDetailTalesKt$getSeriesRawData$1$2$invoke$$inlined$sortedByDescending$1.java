/*
 * Compares two extended asset models by parsing their broadcastDate strings as longs, comparing
 * the second argument against the first so that larger values sort first.
 */
package com.brisavio.core.rte.detail;

import com.brisavio.core.mystra.home.ExtendedAssetModel;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

// Orders assets by broadcast date, latest first.
public final class RteDetailTalesKt$getSeriesRawData$1$2$invoke$$inlined$sortedByDescending$1<T> implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        // A broadcastDate that is null or not a whole number makes parseLong throw, which aborts
        // the sort.
        return ComparisonsKt.compareValues(Long.valueOf(Long.parseLong(((ExtendedAssetModel) t2).broadcastDate)), Long.valueOf(Long.parseLong(((ExtendedAssetModel) t).broadcastDate)));
    }
}
