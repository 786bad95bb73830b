/*
 * A one-argument callback that ignores its argument and returns Unit. The static INSTANCE serves
 * every caller that needs a Function1 with no effect.
 */
package com.brisavio.core.rte.account;

import functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class RteAccountTalesKt$handleGetSettings$7 extends Lambda implements Function1 {
    public static final RteAccountTalesKt$handleGetSettings$7 INSTANCE = new RteAccountTalesKt$handleGetSettings$7();

    public RteAccountTalesKt$handleGetSettings$7() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        return Unit.INSTANCE;
    }
}
