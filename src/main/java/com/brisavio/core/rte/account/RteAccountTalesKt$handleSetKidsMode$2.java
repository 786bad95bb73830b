/*
 * Failure callback for saving kids mode: the storage error text is dispatched to the store as an
 * RteAccountActions.Error with an "error storage: " prefix.
 */
package com.brisavio.core.rte.account;

import com.brisavio.core.mystra.redux.StoreKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RteAccountTalesKt$handleSetKidsMode$2 extends Lambda implements Function1 {
    /**
     * No captured state, so a single shared instance serves every call.
     */
    public static final RteAccountTalesKt$handleSetKidsMode$2 INSTANCE = new RteAccountTalesKt$handleSetKidsMode$2();

    @Override
    public final Object invoke(Object o) {
        String it = (String) o;
        Intrinsics.checkNotNullParameter(it, "it");
        StoreKt.dispatch(new RteAccountActions.Error("error storage: ".concat(it)));
        return Unit.INSTANCE;
    }

    public RteAccountTalesKt$handleSetKidsMode$2() {
        super(1);
    }
}
