/*
 * Success callback for the request that returns the token. It saves the response as the token,
 * then sends an autologin request built from the state and that same response, with shared
 * stateless callbacks for success and failure.
 */
package com.brisavio.core.rte.account;

import com.brisavio.core.mystra.redux.StoreKt;
import com.brisavio.core.mystra.utils.MystraRequest;
import com.brisavio.core.rte.redux.RteState;
import com.brisavio.core.rte.utils.RequestBuilderKt;

import v7.c_2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RteAccountTalesKt$handleAutoLoginRequest$1 extends Lambda implements c_2 {
    public final RteState state;

    public RteAccountTalesKt$handleAutoLoginRequest$1(RteState rteState) {
        super(1);
        this.state = rteState;
    }

    @Override
    public final Object c(Object obj) {
        invoke((String) obj);
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(String resp) {
        Intrinsics.checkNotNullParameter(resp, "resp");
        // The save is dispatched before the autologin request goes out, so it happens even if that
        // request later fails.
        StoreKt.dispatch(new RteAccountActions.SaveGigyaToken(resp));
        RteState rteState = this.state;
        MystraRequest buildAutologinRequest = RequestBuilderKt.buildAutologinRequest(rteState, resp);
        rteState.deps.get.invoke(buildAutologinRequest, RteAccountTalesKt$handleAutoLoginRequest$1$1.instance,
                RteAccountTalesKt$handleAutoLoginRequest$1$2.instance);
    }
}
