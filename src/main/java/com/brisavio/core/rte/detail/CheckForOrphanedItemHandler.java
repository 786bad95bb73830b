/*
 * Handles a catalogue response for an item under an orphan check. It decodes the string as a list
 * response and looks only at whether its items are empty. If the list is empty it dispatches an
 * error naming the asset, otherwise it dispatches the end of the check with that asset. The item
 * is captured at construction and read only when invoke runs.
 */
package com.brisavio.core.rte.detail;

import com.brisavio.core.mystra.detail.DetailActions;
import com.brisavio.core.mystra.redux.StoreKt;
import com.brisavio.core.rte.home.model.CatalogueListResponse;

import functions.Function1;

import kotlin.jvm.internal.Lambda;

import json.JsonSupport;

import kotlin.Unit;

final class CheckForOrphanedItemHandler extends Lambda implements Function1 {
    public final DetailActions.CheckForOrphanedItem $checkForOrphanedItem;

    public CheckForOrphanedItemHandler(DetailActions.CheckForOrphanedItem checkForOrphanedItem) {
        super(1);
        this.$checkForOrphanedItem = checkForOrphanedItem;
    }

    /**
     * The generic entry casts its argument to String, so any other type throws ClassCastException
     * before decoding starts.
     */
    @Override
    public final Object invoke(Object obj) {
        invoke((String) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(String str) {
        boolean empty = ((CatalogueListResponse) JsonSupport.checkAndDecode(str, "it", str, "CatalogueListResponse<MpxProgram>")).items.isEmpty();
        DetailActions.CheckForOrphanedItem item = this.$checkForOrphanedItem;
        // An item the feed no longer has is reported; otherwise the check ends with the asset.
        if (empty) {
            // The guid is concatenated as is, so a null guid shows as the text null in the
            // message.
            StoreKt.dispatch(new RteDetailActions.ErrorSetDetailModel("Orphaned item: " + item.asset.guid));
            return;
        }
        StoreKt.dispatch(new DetailActions.CheckForOrphansEnded(item.asset));
    }
}
