/*
 * A no-argument callback that does nothing and returns Unit. The shared INSTANCE lets callers pass
 * it wherever a Function0 is required.
 */
package com.brisavio.core.rte.account;

import functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class RteAccountTalesKt$handleGetSettings$4 extends Lambda implements Function0 {
    public static final RteAccountTalesKt$handleGetSettings$4 INSTANCE = new RteAccountTalesKt$handleGetSettings$4();

    public RteAccountTalesKt$handleGetSettings$4() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
