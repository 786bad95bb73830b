/*
 * Function of one string that dispatches RteHomeActions.AllStationsRetrieved with the captured
 * section id and that string.
 */
package com.brisavio.core.rte.home;

import com.brisavio.core.mystra.redux.StoreKt;

import kotlin.Unit;

import functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RteLiveTalesKt$handleGetAllStations$1 extends Lambda implements Function1 {
    public final RteHomeActions.GetAllStations $action;

    public RteLiveTalesKt$handleGetAllStations$1(RteHomeActions.GetAllStations getAllStations) {
        super(1);
        this.$action = getAllStations;
    }

    @Override
    public final Object invoke(Object o) {
        String str = (String) o;
        Intrinsics.checkNotNullParameter(str, "it");
        // The string is forwarded raw; handleAllStationsRetrieved decodes it into stations and
        // turns a bad payload into a StripError.
        StoreKt.dispatch(new RteHomeActions.AllStationsRetrieved(this.$action.sectionId, str));
        return Unit.INSTANCE;
    }
}
