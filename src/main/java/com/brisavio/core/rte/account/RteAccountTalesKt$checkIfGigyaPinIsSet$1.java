package com.brisavio.core.rte.account;

import v7.a_2;

import w7.k_2;

final class RteAccountTalesKt$checkIfGigyaPinIsSet$1 extends k_2 implements a_2 {
    public final a_2 callback;

    public RteAccountTalesKt$checkIfGigyaPinIsSet$1(a_2 function0) {
        super(0);
        this.callback = function0;
    }

    /**
     * Runs the wrapped callback and drops its result, so d() returns the same fixed value on every
     * call.
     */
    @Override
    public final Object d() {
        invoke();
        return j7.k_2.a;
    }

    public final void invoke() {
        this.callback.d();
    }
}
