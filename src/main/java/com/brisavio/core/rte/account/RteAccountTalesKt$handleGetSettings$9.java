/*
 * A no-argument callback that does nothing and returns Unit. The single static INSTANCE fills any
 * Function0 slot that needs no behaviour.
 */
package com.brisavio.core.rte.account;

import functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class RteAccountTalesKt$handleGetSettings$9 extends Lambda implements Function0 {
    public static final RteAccountTalesKt$handleGetSettings$9 INSTANCE = new RteAccountTalesKt$handleGetSettings$9();

    public RteAccountTalesKt$handleGetSettings$9() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
