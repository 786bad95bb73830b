/*
 * A one-argument callback that ignores its argument and returns Unit. The shared INSTANCE fills a
 * Function1 slot that needs no behaviour.
 */
package com.brisavio.core.rte.account;

import functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class RteAccountTalesKt$handleLoginState$1 extends Lambda implements Function1 {
    public static final RteAccountTalesKt$handleLoginState$1 INSTANCE = new RteAccountTalesKt$handleLoginState$1();

    public RteAccountTalesKt$handleLoginState$1() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        return Unit.INSTANCE;
    }
}
