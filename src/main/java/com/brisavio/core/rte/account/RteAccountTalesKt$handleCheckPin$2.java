/*
 * Failure callback for the PIN check. It dispatches Unknown as the PIN result before an Error
 * carrying the failure text, so a PIN result is still dispatched when the request fails.
 */
package com.brisavio.core.rte.account;

import com.brisavio.core.mystra.account.AccountActions;
import com.brisavio.core.mystra.account.PinResult;
import com.brisavio.core.mystra.redux.StoreKt;

import v7.c_2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RteAccountTalesKt$handleCheckPin$2 extends Lambda implements c_2 {
    /**
     * Stateless, so one shared instance serves every check.
     */
    public static final RteAccountTalesKt$handleCheckPin$2 INSTANCE = new RteAccountTalesKt$handleCheckPin$2();

    public RteAccountTalesKt$handleCheckPin$2() {
        super(1);
    }

    @Override
    public final Object c(Object obj) {
        invoke((String) obj);
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        StoreKt.dispatch(new AccountActions.PinResultRetrieved(PinResult.Unknown));
        StoreKt.dispatch(new RteAccountActions.Error("handleCheckPin: " + it));
    }
}
