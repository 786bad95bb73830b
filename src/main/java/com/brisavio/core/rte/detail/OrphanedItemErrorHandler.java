/*
 * Turns an error message from the orphaned-item check into an error on the detail model, prefixed
 * so its origin shows. The single shared INSTANCE holds no state.
 */
package com.brisavio.core.rte.detail;

import com.brisavio.core.mystra.redux.StoreKt;

import functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class OrphanedItemErrorHandler extends Lambda implements Function1 {
    public static final OrphanedItemErrorHandler INSTANCE = new OrphanedItemErrorHandler();

    public OrphanedItemErrorHandler() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        invoke((String) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(String str) {
        // A null message throws here, so nothing is dispatched for it.
        Intrinsics.checkNotNullParameter(str, "it");
        StoreKt.dispatch(new RteDetailActions.ErrorSetDetailModel("Error while checking orphaned items: " + str));
    }
}
