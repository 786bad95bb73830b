/*
 * Success callback for the account info request. It decodes the body as a LoginResponse and builds
 * login actions from the earlier login response plus the decoded account info. It appends those
 * actions to a list shared with the code that created this callback.
 */
package com.brisavio.core.rte.account;

import com.brisavio.core.rte.account.model.LoginResponse;
import com.brisavio.core.rte.redux.RteState;
import com.brisavio.core.rte.utils.InternalDecodeFromStringKt;
import com.brisavio.core.rte.utils.VecnaJson;

import java.util.ArrayList;
import java.util.List;

import v7.c_2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RteAccountTalesKt$handleAutologinResponse$1 extends Lambda implements c_2 {
    /**
     * Output list owned by the creator. This callback and its failure counterpart only append to
     * it; neither dispatches anything.
     */
    public final List list;
    public final LoginResponse response;
    public final RteState state;

    public RteAccountTalesKt$handleAutologinResponse$1(LoginResponse loginResponse, RteState rteState, ArrayList list) {
        super(1);
        this.list = list;
        this.response = loginResponse;
        this.state = rteState;
    }

    @Override
    public final Object c(Object obj) {
        invoke((String) obj);
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(String resp) {
        LoginResponse loginResponse = this.response;
        List list = this.list;
        Intrinsics.checkNotNullParameter(resp, "resp");
        try {
            new VecnaJson();
            list.addAll(RteAccountTalesKt.buildLoginActions(loginResponse, (LoginResponse) InternalDecodeFromStringKt.decodeByType(resp, "LoginResponse")));
        } catch (Throwable th) {
            this.state.deps.log.invoke("[error] parsing account info: " + th);
            list.addAll(RteAccountTalesKt.buildLoginActions(loginResponse, new LoginResponse(0)));
        }
    }
}
