package com.brisavio.core.rte.account;

import E7.g_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Success callback for the Gigya PIN check. It turns the raw response into a status code and
 * passes that code on.
 */
final class RteAccountTalesKt$handleCheckPinGigya$1$2 extends Lambda implements Function1 {
    protected RteAccountTalesKt$handleCheckPinGigya$1$2() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "it");

        // The response text goes to g_2.B0 together with a single space before parsing. Only the
        // status code is kept.
        String statusCode = RteAccountTalesKt.parseLoginResponse(g_2.B0((String) obj, " ")).statusCode;

        RteAccountTalesKt.dispatchPinResult(statusCode);
        throw null;
    }
}
