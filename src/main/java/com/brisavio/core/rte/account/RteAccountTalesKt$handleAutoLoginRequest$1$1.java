/*
 * Success callback for the autologin request. It passes the raw response body to the store as an
 * AutologinResponse action and does no parsing itself.
 */
package com.brisavio.core.rte.account;

import com.brisavio.core.mystra.redux.StoreKt;

import v7.c_2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RteAccountTalesKt$handleAutoLoginRequest$1$1 extends Lambda implements c_2 {
    /**
     * Holds no state, so one shared instance serves every request.
     */
    public static final RteAccountTalesKt$handleAutoLoginRequest$1$1 instance = new RteAccountTalesKt$handleAutoLoginRequest$1$1();

    public RteAccountTalesKt$handleAutoLoginRequest$1$1() {
        super(1);
    }

    @Override
    public final Object c(Object obj) {
        invoke((String) obj);
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        StoreKt.dispatch(new RteAccountActions.AutologinResponse(it));
    }
}
