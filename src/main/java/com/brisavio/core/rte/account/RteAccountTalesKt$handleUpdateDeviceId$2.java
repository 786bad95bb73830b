/*
 * Failure callback for storing the device id: the error text is reported to the store as an
 * RteAccountActions.Error, prefixed to name the account-info storage.
 */
package com.brisavio.core.rte.account;

import com.brisavio.core.mystra.redux.StoreKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RteAccountTalesKt$handleUpdateDeviceId$2 extends Lambda implements Function1 {
    /**
     * A shared instance, since it captures no state.
     */
    public static final RteAccountTalesKt$handleUpdateDeviceId$2 INSTANCE = new RteAccountTalesKt$handleUpdateDeviceId$2();

    @Override
    public final Object invoke(Object o) {
        String it = (String) o;
        Intrinsics.checkNotNullParameter(it, "it");
        StoreKt.dispatch(new RteAccountActions.Error("Error in accountInfoStorage storage: ".concat(it)));
        return Unit.INSTANCE;
    }

    public RteAccountTalesKt$handleUpdateDeviceId$2() {
        super(1);
    }
}
