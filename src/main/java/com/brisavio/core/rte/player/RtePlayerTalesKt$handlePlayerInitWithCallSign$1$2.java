/*
 * Error callback for the channel request in the call-sign flow; it dispatches ErrorSetDetailModel
 * with the failure message and a prefix naming this step.
 */
package com.brisavio.core.rte.player;

import com.brisavio.core.mystra.redux.StoreKt;
import com.brisavio.core.rte.detail.RteDetailActions;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RtePlayerTalesKt$handlePlayerInitWithCallSign$1$2 extends Lambda implements Function1 {
    /**
     * Captures nothing, so one shared instance serves every call.
     */
    public static final RtePlayerTalesKt$handlePlayerInitWithCallSign$1$2 INSTANCE = new RtePlayerTalesKt$handlePlayerInitWithCallSign$1$2();

    @Override
    public final Object invoke(Object o) {
        String it = (String) o;
        Intrinsics.checkNotNullParameter(it, "it");
        StoreKt.dispatch(new RteDetailActions.ErrorSetDetailModel("[error] handlePlayerInitWithCallSign 1: ".concat(it)));
        return Unit.INSTANCE;
    }

    public RtePlayerTalesKt$handlePlayerInitWithCallSign$1$2() {
        super(1);
    }
}
