/*
 * Single-argument callback over a string: invoke checks that the argument is non-null and then
 * throws instead of returning, on every call.
 */
package com.brisavio.core.rte.account;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RteAccountTalesKt$handleSendHelpRequest$1 extends Lambda implements Function1 {
    @Override
    public final Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((String) o, "it");
        throw null;
    }

    protected RteAccountTalesKt$handleSendHelpRequest$1() {
        super(0);
    }
}
