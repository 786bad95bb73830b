/*
 * Failure callback for the account info request. It logs a fixed error line and appends login
 * actions built from the earlier login response and an empty LoginResponse(0) to the shared list.
 * This matches what the success callback produces for a body it cannot decode.
 */
package com.brisavio.core.rte.account;

import com.brisavio.core.rte.account.model.LoginResponse;
import com.brisavio.core.rte.redux.RteState;

import java.util.ArrayList;
import java.util.List;

import v7.c_2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RteAccountTalesKt$handleAutologinResponse$2 extends Lambda implements c_2 {
    public final RteState state;
    public final List list;
    public final LoginResponse response;

    public RteAccountTalesKt$handleAutologinResponse$2(LoginResponse loginResponse, RteState rteState, ArrayList list) {
        super(1);
        this.state = rteState;
        this.list = list;
        this.response = loginResponse;
    }

    @Override
    public final Object c(Object obj) {
        invoke((String) obj);
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        this.state.deps.log.invoke("[error] get account info");
        LoginResponse loginResponse = new LoginResponse(0);
        // The list is the only output; no action is dispatched here.
        ArrayList buildLoginActions = RteAccountTalesKt.buildLoginActions(this.response, loginResponse);
        this.list.addAll(buildLoginActions);
    }
}
