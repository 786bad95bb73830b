/*
 * Failure callback for reading kids mode from storage: it reports the storage error to the store
 * as an RteAccountActions.Error. The message is prefixed so its source can be told apart.
 */
package com.brisavio.core.rte.account;

import com.brisavio.core.mystra.redux.StoreKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RteAccountTalesKt$handleRetrieveKidsMode$2 extends Lambda implements Function1 {
    /**
     * Holds no state, so a single shared instance is reused.
     */
    public static final RteAccountTalesKt$handleRetrieveKidsMode$2 INSTANCE = new RteAccountTalesKt$handleRetrieveKidsMode$2();

    @Override
    public final Object invoke(Object o) {
        String it = (String) o;
        Intrinsics.checkNotNullParameter(it, "it");
        // Only the error action is dispatched; no KidsModeRetrieved follows on this path.
        StoreKt.dispatch(new RteAccountActions.Error("error retrieving from storage: ".concat(it)));
        return Unit.INSTANCE;
    }

    public RteAccountTalesKt$handleRetrieveKidsMode$2() {
        super(1);
    }
}
