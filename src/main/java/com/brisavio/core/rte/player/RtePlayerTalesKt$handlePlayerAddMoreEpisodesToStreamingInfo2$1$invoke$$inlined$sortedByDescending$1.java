/*
 * Orders ExtendedAssetModel items by broadcastDate parsed as a long, largest first, by comparing
 * the second argument's value with the first's; a non-numeric date throws NumberFormatException.
 */
package com.brisavio.core.rte.player;

import kotlin.comparisons.ComparisonsKt;

import com.brisavio.core.mystra.home.ExtendedAssetModel;

import java.util.Comparator;

public final class RtePlayerTalesKt$handlePlayerAddMoreEpisodesToStreamingInfo2$1$invoke$$inlined$sortedByDescending$1<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(Long.parseLong(((ExtendedAssetModel) second).broadcastDate), Long.parseLong(((ExtendedAssetModel) first).broadcastDate));
    }
}
