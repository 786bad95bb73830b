/*
 * Failure callback of the movie request: it dispatches a "movie" error action whose message is the
 * received error text after a fixed prefix ending in 2, which keeps it apart from the
 * parse-failure message ending in 1.
 */
package com.brisavio.core.rte.detail;

import com.brisavio.core.mystra.redux.StoreKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RteDetailTalesKt$getMovieRawData$2 extends Lambda implements Function1 {
    public static final RteDetailTalesKt$getMovieRawData$2 INSTANCE = new RteDetailTalesKt$getMovieRawData$2();

    public RteDetailTalesKt$getMovieRawData$2() {
        super(1);
    }

    public final void invoke(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        StoreKt.dispatch(new RteDetailActions.ErrorSetDetailModel(Intrinsics.stringPlus("[error] getMovieRawData 2: ", it), "movie"));
    }

    @Override
    public Object invoke(Object p1) {
        invoke((String) p1);
        return Unit.INSTANCE;
    }
}
