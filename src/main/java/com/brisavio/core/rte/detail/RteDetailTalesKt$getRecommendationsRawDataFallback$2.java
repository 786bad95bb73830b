/*
 * Failure callback of the fallback recommendations request: it drops the error text and dispatches
 * a completion action with an empty list and the captured source and model, so a failed fallback
 * still yields a completion action, just without items.
 */
package com.brisavio.core.rte.detail;

import com.brisavio.core.mystra.detail.DetailModel;
import com.brisavio.core.mystra.redux.StoreKt;
import com.brisavio.core.rte.detail.model.RteDetailSource;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RteDetailTalesKt$getRecommendationsRawDataFallback$2 extends Lambda implements Function1 {
    public final RteDetailSource $source;
    public final DetailModel $model;

    public RteDetailTalesKt$getRecommendationsRawDataFallback$2(DetailModel $model, RteDetailSource source) {
        super(1);
        this.$source = source;
        this.$model = $model;
    }

    public final void invoke(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        StoreKt.dispatch(new RteDetailActions.GetRecommendationsRawDataCompleted(CollectionsKt.emptyList(), this.$source, this.$model));
    }

    @Override
    public Object invoke(Object p1) {
        invoke((String) p1);
        return Unit.INSTANCE;
    }
}
