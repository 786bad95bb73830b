/*
 * Error callback for the station-list request; it dispatches ErrorSetDetailModel with the message
 * prefixed by the station step's name.
 */
package com.brisavio.core.rte.player;

import com.brisavio.core.mystra.redux.StoreKt;
import com.brisavio.core.rte.detail.RteDetailActions;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RtePlayerTalesKt$handlePlayerInitWithCallSign$2 extends Lambda implements Function1 {
    /**
     * Captures nothing, so one shared instance serves every call.
     */
    public static final RtePlayerTalesKt$handlePlayerInitWithCallSign$2 INSTANCE = new RtePlayerTalesKt$handlePlayerInitWithCallSign$2();

    @Override
    public final Object invoke(Object o) {
        String it = (String) o;
        Intrinsics.checkNotNullParameter(it, "it");
        StoreKt.dispatch(new RteDetailActions.ErrorSetDetailModel("[error] handleGetAllStations: ".concat(it)));
        return Unit.INSTANCE;
    }

    public RtePlayerTalesKt$handlePlayerInitWithCallSign$2() {
        super(1);
    }
}
