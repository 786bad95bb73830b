package com.brisavio.core.rte.account;

import com.brisavio.core.rte.redux.RteState;

import v7.c_2;

import w7.j_2;
import w7.k_2;

final class RteAccountTalesKt$createPreviousSearchFromDataBookmarkUrl$2 extends k_2 implements c_2 {
    public final RteState state;

    public RteAccountTalesKt$createPreviousSearchFromDataBookmarkUrl$2(RteState rteState) {
        super(1);
        this.state = rteState;
    }

    @Override
    public final Object c(Object obj) {
        invoke((String) obj);
        return j7.k_2.a;
    }

    /**
     * Failure handler. It logs a fixed message without the error text, so stored searches and the
     * strip are left untouched.
     */
    public final void invoke(String it) {
        j_2.e(it, "it");
        this.state.deps.log.invoke("[error] error retrieve favourites from data bookmark");
    }
}
