/*
 * A no-argument callback that does nothing and returns Unit. handleInit$8 passes it as the
 * completion callback of OpenPinScreenSet.
 */
package com.brisavio.core.rte.account;

import functions.NoArgFunction;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class RteAccountTalesKt$handleInit$8$1 extends Lambda implements NoArgFunction {
    public static final RteAccountTalesKt$handleInit$8$1 INSTANCE = new RteAccountTalesKt$handleInit$8$1();

    public RteAccountTalesKt$handleInit$8$1() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
