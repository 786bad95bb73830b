/*
 * Orders AssetModel entries by addedByUserlist in descending order and logs both compared values
 * through the log function of the state captured at construction.
 */
package com.brisavio.core.rte.home;

import kotlin.comparisons.ComparisonsKt;

import com.brisavio.core.mystra.home.AssetModel;
import com.brisavio.core.mystra.redux.AppState;
import com.brisavio.core.rte.redux.RteState;

import java.util.Comparator;

public final class RteSearchTalesKt$handleAddPreviousSearch$$inlined$sortedByDescending$1<T> implements Comparator {
    /**
     * The state whose deps.log receives a line for each value read during a comparison.
     */
    public final RteState $state$inlined;

    public RteSearchTalesKt$handleAddPreviousSearch$$inlined$sortedByDescending$1(RteState rteState) {
        this.$state$inlined = rteState;
    }

    @Override
    public final int compare(Object first, Object second) {
        AssetModel secondAsset = (AssetModel) second;
        AppState appState = this.$state$inlined;
        // Both values are logged on every comparison, so one sort writes two log lines per
        // comparison it performs.
        appState.deps.log.invoke("asset.updated " + secondAsset.addedByUserlist);
        AssetModel firstAsset = (AssetModel) first;
        appState.deps.log.invoke("asset.updated " + firstAsset.addedByUserlist);
        // The arguments are swapped against an ascending call, so the larger addedByUserlist comes
        // first and a null value sorts last.
        return ComparisonsKt.compareValues(secondAsset.addedByUserlist, firstAsset.addedByUserlist);
    }
}
