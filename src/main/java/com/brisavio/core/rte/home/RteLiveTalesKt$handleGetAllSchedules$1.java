/*
 * Function of one string that dispatches RteHomeActions.AllSchedulesRetrieved, pairing that string
 * with the section id and the station list held in the captured GetAllSchedules action.
 */
package com.brisavio.core.rte.home;

import com.brisavio.core.mystra.redux.StoreKt;

import kotlin.Unit;

import functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RteLiveTalesKt$handleGetAllSchedules$1 extends Lambda implements Function1 {
    public final RteHomeActions.GetAllSchedules $action;

    public RteLiveTalesKt$handleGetAllSchedules$1(RteHomeActions.GetAllSchedules getAllSchedules) {
        super(1);
        this.$action = getAllSchedules;
    }

    @Override
    public final Object invoke(Object o) {
        String str = (String) o;
        Intrinsics.checkNotNullParameter(str, "it");
        // The stations are passed on unchanged, so handleAllSchedulesRetrieved can match channels
        // against them.
        StoreKt.dispatch(new RteHomeActions.AllSchedulesRetrieved(this.$action.sectionId, str, this.$action.stations));
        return Unit.INSTANCE;
    }
}
