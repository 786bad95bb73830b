package com.brisavio.core.rte.account;

import v7.c_2;

import w7.j_2;
import w7.k_2;

final class RteAccountTalesKt$handleCheckPinGigya$1$1 extends k_2 implements c_2 {
    protected RteAccountTalesKt$handleCheckPinGigya$1$1() {
        super(0);
    }

    @Override
    public final Object c(Object obj) {
        invoke((String) obj);
        return j7.k_2.a;
    }

    /**
     * The status parsed from the login response decides which PIN result is dispatched.
     */
    public final void invoke(String it) {
        j_2.e(it, "it");
        RteAccountTalesKt.dispatchPinResult(RteAccountTalesKt.parseLoginResponse(it).status);
        throw null;
    }
}
