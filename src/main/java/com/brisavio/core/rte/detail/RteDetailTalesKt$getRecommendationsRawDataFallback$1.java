/*
 * Handles the fallback recommendations response: it decodes the JSON as a program list and
 * dispatches a completion action with those items and the captured source and model. There is no
 * empty-list check, so an empty result completes with no items rather than dispatching another
 * fallback, and decoding errors throw out of invoke.
 */
package com.brisavio.core.rte.detail;

import com.brisavio.core.mystra.detail.DetailModel;
import com.brisavio.core.mystra.redux.StoreKt;
import com.brisavio.core.rte.detail.model.RteDetailSource;
import com.brisavio.core.rte.home.model.CatalogueListResponse;

import json.JsonSupport;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class RteDetailTalesKt$getRecommendationsRawDataFallback$1 extends Lambda implements Function1 {
    public final RteDetailSource $source;
    public final DetailModel $model;

    public RteDetailTalesKt$getRecommendationsRawDataFallback$1(DetailModel $model, RteDetailSource source) {
        super(1);
        this.$source = source;
        this.$model = $model;
    }

    public final void invoke(String it) {
        RteDetailSource source = this.$source;
        DetailModel $model = this.$model;
        CatalogueListResponse catalogueListResponse = (CatalogueListResponse) JsonSupport.decode(it, "it", it, "CatalogueListResponse<MpxProgram>");
        StoreKt.dispatch(new RteDetailActions.GetRecommendationsRawDataCompleted(catalogueListResponse.items, source, $model));
    }

    @Override
    public Object invoke(Object p1) {
        invoke((String) p1);
        return Unit.INSTANCE;
    }
}
