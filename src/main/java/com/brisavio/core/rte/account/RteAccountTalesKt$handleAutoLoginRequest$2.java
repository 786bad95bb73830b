/*
 * Failure callback for the request that returns the token. It dispatches an Error with the failure
 * text and then AnonymousLogin, the same fallback the autologin failure callback uses.
 */
package com.brisavio.core.rte.account;

import com.brisavio.core.mystra.redux.StoreKt;

import v7.c_2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RteAccountTalesKt$handleAutoLoginRequest$2 extends Lambda implements c_2 {
    /**
     * Stateless, so a single shared instance is enough.
     */
    public static final RteAccountTalesKt$handleAutoLoginRequest$2 instance = new RteAccountTalesKt$handleAutoLoginRequest$2();

    public RteAccountTalesKt$handleAutoLoginRequest$2() {
        super(1);
    }

    @Override
    public final Object c(Object obj) {
        invoke((String) obj);
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        StoreKt.dispatch(new RteAccountActions.Error("AutoLogin error: " + it));
        StoreKt.dispatch(new RteAccountActions.AnonymousLogin());
    }
}
