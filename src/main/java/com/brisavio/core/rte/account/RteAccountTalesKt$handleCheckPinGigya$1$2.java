package com.brisavio.core.rte.account;

import E7.g_2;

import com.brisavio.core.rte.redux.RteState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Error callback for the Gigya PIN check. The response follows the first space of the error text;
 * its status code is passed on.
 */
final class RteAccountTalesKt$handleCheckPinGigya$1$2 extends Lambda implements Function1 {
    public final RteState $state;

    public RteAccountTalesKt$handleCheckPinGigya$1$2(RteState state) {
        super(1);
        this.$state = state;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "it");

        // The response text goes to g_2.B0 together with a single space before parsing. Only the
        // status code is kept.
        String statusCode = RteAccountTalesKt.parseLoginResponse(g_2.B0((String) obj, " ")).status;

        RteAccountTalesKt.dispatchPinResult(statusCode);
        this.$state.deps.log.invoke("Response is: " + obj);
        return Unit.INSTANCE;
    }
}
