/*
 * Failure callback for the previous-search request. It writes a fixed error line to the state's
 * logger and does nothing else, so no strip or removal action is dispatched and the failure text
 * goes unused.
 */
package com.brisavio.core.rte.account;

import com.brisavio.core.rte.redux.RteState;

import v7.c_2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RteAccountTalesKt$createPreviousSearchFromDataBookmarkUrl$2 extends Lambda implements c_2 {
    public final RteState state;

    public RteAccountTalesKt$createPreviousSearchFromDataBookmarkUrl$2(RteState rteState) {
        super(1);
        this.state = rteState;
    }

    @Override
    public final Object c(Object obj) {
        invoke((String) obj);
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        this.state.deps.log.invoke("[error] error retrieve favourites from data bookmark");
    }
}
