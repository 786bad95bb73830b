/*
 * A one-argument callback that ignores its argument and returns Unit. Callers reuse the shared
 * INSTANCE wherever a Function1 with no effect is needed.
 */
package com.brisavio.core.rte.account;

import functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class RteAccountTalesKt$handleGetSettings$5 extends Lambda implements Function1 {
    public static final RteAccountTalesKt$handleGetSettings$5 INSTANCE = new RteAccountTalesKt$handleGetSettings$5();

    public RteAccountTalesKt$handleGetSettings$5() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        return Unit.INSTANCE;
    }
}
