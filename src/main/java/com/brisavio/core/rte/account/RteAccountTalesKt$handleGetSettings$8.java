/*
 * A one-argument callback that drops its argument and returns Unit. Callers pass the shared
 * INSTANCE where a Function1 slot must be filled.
 */
package com.brisavio.core.rte.account;

import functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class RteAccountTalesKt$handleGetSettings$8 extends Lambda implements Function1 {
    public static final RteAccountTalesKt$handleGetSettings$8 INSTANCE = new RteAccountTalesKt$handleGetSettings$8();

    public RteAccountTalesKt$handleGetSettings$8() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        return Unit.INSTANCE;
    }
}
