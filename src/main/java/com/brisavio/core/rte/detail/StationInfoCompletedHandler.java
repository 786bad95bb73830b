/*
 * Ends a detail load by dispatching completion for the captured detail model. The string it
 * receives is checked for null and otherwise ignored.
 */
package com.brisavio.core.rte.detail;

import com.brisavio.core.mystra.detail.DetailActions;
import com.brisavio.core.mystra.detail.DetailModel;
import com.brisavio.core.mystra.redux.StoreKt;

import functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class StationInfoCompletedHandler extends Lambda implements Function1 {
    public final DetailModel $detailModel;

    public StationInfoCompletedHandler(DetailModel detailModel) {
        super(1);
        this.$detailModel = detailModel;
    }

    @Override
    public final Object invoke(Object obj) {
        invoke((String) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(String str) {
        Intrinsics.checkNotNullParameter(str, "it");
        // This is the same completion that StationInfoHandler dispatches when station parsing
        // fails.
        StoreKt.dispatch(new DetailActions.Detail.Completed(this.$detailModel));
    }
}
