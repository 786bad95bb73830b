/*
 * A one-argument callback that discards whatever value it receives and returns Unit. The single
 * static INSTANCE is reused rather than building new objects.
 */
package com.brisavio.core.rte.account;

import functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class RteAccountTalesKt$handleGetSettings$6 extends Lambda implements Function1 {
    public static final RteAccountTalesKt$handleGetSettings$6 INSTANCE = new RteAccountTalesKt$handleGetSettings$6();

    public RteAccountTalesKt$handleGetSettings$6() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        return Unit.INSTANCE;
    }
}
