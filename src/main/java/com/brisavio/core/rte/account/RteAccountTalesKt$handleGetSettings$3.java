/*
 * A no-argument callback that ignores nothing, does nothing and returns Unit. Callers reuse the
 * single INSTANCE wherever a Function0 is expected.
 */
package com.brisavio.core.rte.account;

import functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class RteAccountTalesKt$handleGetSettings$3 extends Lambda implements Function0 {
    public static final RteAccountTalesKt$handleGetSettings$3 INSTANCE = new RteAccountTalesKt$handleGetSettings$3();

    public RteAccountTalesKt$handleGetSettings$3() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
