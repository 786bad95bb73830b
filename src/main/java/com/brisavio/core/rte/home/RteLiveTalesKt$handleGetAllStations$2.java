/*
 * Function of one string that dispatches HomeActions.StripError for the section of the captured
 * GetAllStations action.
 */
package com.brisavio.core.rte.home;

import com.brisavio.core.mystra.home.HomeActions;
import com.brisavio.core.mystra.redux.StoreKt;

import kotlin.Unit;

import functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RteLiveTalesKt$handleGetAllStations$2 extends Lambda implements Function1 {
    public final RteHomeActions.GetAllStations $action;

    public RteLiveTalesKt$handleGetAllStations$2(RteHomeActions.GetAllStations getAllStations) {
        super(1);
        this.$action = getAllStations;
    }

    @Override
    public final Object invoke(Object o) {
        String str = (String) o;
        Intrinsics.checkNotNullParameter(str, "it");
        // The fixed prefix keeps this error distinguishable from the schedules failure raised for
        // the same section id.
        StoreKt.dispatch(new HomeActions.StripError(this.$action.sectionId, "[error] handleGetAllStations: ".concat(str)));
        return Unit.INSTANCE;
    }
}
