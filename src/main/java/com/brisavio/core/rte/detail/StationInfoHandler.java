/*
 * Processes a stations response for a detail page. The string is decoded as a catalogue list of
 * stations, the list is dispatched to the store, and applyStationInfo then combines it with the
 * source, detail model and state. Any failure in these steps is logged through the state's logger
 * and the detail is completed with the unchanged model, so the load still ends.
 */
package com.brisavio.core.rte.detail;

import com.brisavio.core.mystra.detail.DetailActions;
import com.brisavio.core.mystra.detail.DetailModel;
import com.brisavio.core.mystra.redux.StoreKt;
import com.brisavio.core.rte.detail.model.RteDetailSource;
import com.brisavio.core.rte.home.model.CatalogueListResponse;
import com.brisavio.core.rte.redux.RteState;
import com.brisavio.core.rte.utils.InternalDecodeFromStringKt;
import com.brisavio.core.rte.utils.VecnaJson;

import java.util.List;

import functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class StationInfoHandler extends Lambda implements Function1 {
    public final DetailModel $detailModel;
    public final RteDetailSource $source;
    public final RteState $state;

    public StationInfoHandler(RteDetailSource rteDetailSource, DetailModel detailModel, RteState rteState) {
        super(1);
        this.$source = rteDetailSource;
        this.$detailModel = detailModel;
        this.$state = rteState;
    }

    @Override
    public final Object invoke(Object obj) {
        invoke((String) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(String str) {
        Intrinsics.checkNotNullParameter(str, "it");
        try {
            new VecnaJson();
            List list = ((CatalogueListResponse) InternalDecodeFromStringKt.decodeFromString(str, "CatalogueListResponse<MpxStation>")).items;
            StoreKt.dispatch(new RteDetailActions.StationsRetrieved(list));
            RteDetailTalesKt.applyStationInfo(list, this.$source, this.$detailModel, this.$state);
        } catch (Throwable th) {
            this.$state.deps.log.invoke("error parsing stations: " + th.getMessage());
            StoreKt.dispatch(new DetailActions.Detail.Completed(this.$detailModel));
        }
    }
}
