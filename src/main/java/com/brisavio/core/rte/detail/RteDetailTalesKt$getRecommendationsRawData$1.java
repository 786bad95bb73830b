/*
 * Handles the recommendations response: it decodes the JSON as a program list and, when items are
 * present, dispatches a completion action with them and the captured source and model. An empty
 * list instead dispatches the fallback action with the same model and source.
 */
package com.brisavio.core.rte.detail;

import com.brisavio.core.mystra.detail.DetailModel;
import com.brisavio.core.mystra.redux.StoreKt;
import com.brisavio.core.rte.detail.model.RteDetailSource;
import com.brisavio.core.rte.home.model.CatalogueListResponse;

import java.util.List;

import json.JsonSupport;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class RteDetailTalesKt$getRecommendationsRawData$1 extends Lambda implements Function1 {
    public final DetailModel $model;
    public final RteDetailSource $source;

    public RteDetailTalesKt$getRecommendationsRawData$1(DetailModel $model, RteDetailSource source) {
        super(1);
        this.$model = $model;
        this.$source = source;
    }

    public final void invoke(String it) {
        RteDetailSource source = this.$source;
        DetailModel $model = this.$model;
        // Decoding runs outside any try, so malformed text throws out of invoke to its caller.
        CatalogueListResponse catalogueListResponse = (CatalogueListResponse) JsonSupport.decode(it, "it", it, "CatalogueListResponse<MpxProgram>");
        List items = catalogueListResponse.items;
        if (items.isEmpty()) {
            StoreKt.dispatch(new RteDetailActions.GetRecommendationsRawDataFallback($model, source));
        } else {
            StoreKt.dispatch(new RteDetailActions.GetRecommendationsRawDataCompleted(items, source, $model));
        }
    }

    @Override
    public Object invoke(Object p1) {
        invoke((String) p1);
        return Unit.INSTANCE;
    }
}
