/*
 * Success callback for reading kids mode from storage: the stored string is parsed as a boolean
 * and dispatched as KidsModeRetrieved.
 */
package com.brisavio.core.rte.account;

import com.brisavio.core.mystra.account.AccountActions;
import com.brisavio.core.mystra.redux.StoreKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RteAccountTalesKt$handleRetrieveKidsMode$1 extends Lambda implements Function1 {
    /**
     * Stateless, so one shared instance serves every call.
     */
    public static final RteAccountTalesKt$handleRetrieveKidsMode$1 INSTANCE = new RteAccountTalesKt$handleRetrieveKidsMode$1();

    @Override
    public final Object invoke(Object o) {
        String it = (String) o;
        Intrinsics.checkNotNullParameter(it, "it");
        // Boolean.parseBoolean returns true only for "true" in any letter case; "yes", "1" or any
        // other text gives false.
        StoreKt.dispatch(new AccountActions.KidsModeRetrieved(Boolean.parseBoolean(it)));
        return Unit.INSTANCE;
    }

    public RteAccountTalesKt$handleRetrieveKidsMode$1() {
        super(1);
    }
}
