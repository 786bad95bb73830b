/*
 * Success callback for this PIN check variant. It passes the status from the parsed response to
 * dispatchPinResult, then logs the full response body.
 */
package com.brisavio.core.rte.account;

import com.brisavio.core.rte.redux.RteState;

import v7.c_2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RteAccountTalesKt$handleCheckPinGigya$1$1 extends Lambda implements c_2 {
    public final RteState $state;

    public RteAccountTalesKt$handleCheckPinGigya$1$1(RteState state) {
        super(1);
        this.$state = state;
    }

    @Override
    public final Object c(Object obj) {
        invoke((String) obj);
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The result is dispatched before the log line, so a logger that throws cannot hold it
        // back.
        RteAccountTalesKt.dispatchPinResult(RteAccountTalesKt.parseLoginResponse(it).status);
        this.$state.deps.log.invoke("Response is: " + it);
    }
}
