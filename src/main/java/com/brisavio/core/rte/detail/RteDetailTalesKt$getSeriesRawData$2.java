/*
 * Failure callback that reports the given message as a detail error, so "timeout" becomes "Error
 * while downloading detail: timeout"; it captures nothing, so a single shared instance serves
 * every use.
 */
package com.brisavio.core.rte.detail;

import com.brisavio.core.mystra.detail.DetailActions;
import com.brisavio.core.mystra.redux.StoreKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class RteDetailTalesKt$getSeriesRawData$2 extends Lambda implements Function1 {
    public static final RteDetailTalesKt$getSeriesRawData$2 INSTANCE = new RteDetailTalesKt$getSeriesRawData$2();

    @Override
    public final Object invoke(Object o) {
        String s = (String) o;
        StoreKt.dispatch(new DetailActions.Detail.Error("Error while downloading detail: ".concat(s)));
        return Unit.INSTANCE;
    }

    public RteDetailTalesKt$getSeriesRawData$2() {
        super(1);
    }
}
