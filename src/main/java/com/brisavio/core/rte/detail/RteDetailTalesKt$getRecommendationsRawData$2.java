/*
 * Failure callback of the recommendations request. Whatever error text arrives, it dispatches the
 * same fallback action an empty successful response produces, with the captured model and source,
 * so a failed request and an empty result reach the store the same way.
 */
package com.brisavio.core.rte.detail;

import com.brisavio.core.mystra.detail.DetailModel;
import com.brisavio.core.mystra.redux.StoreKt;
import com.brisavio.core.rte.detail.model.RteDetailSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RteDetailTalesKt$getRecommendationsRawData$2 extends Lambda implements Function1 {
    public final DetailModel $model;
    public final RteDetailSource $source;

    public RteDetailTalesKt$getRecommendationsRawData$2(DetailModel $model, RteDetailSource source) {
        super(1);
        this.$model = $model;
        this.$source = source;
    }

    public final void invoke(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        StoreKt.dispatch(new RteDetailActions.GetRecommendationsRawDataFallback(this.$model, this.$source));
    }

    @Override
    public Object invoke(Object p1) {
        invoke((String) p1);
        return Unit.INSTANCE;
    }
}
