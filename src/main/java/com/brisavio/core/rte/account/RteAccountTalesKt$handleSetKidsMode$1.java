/*
 * Success callback for saving kids mode: it only checks that its string argument is non-null and
 * returns Unit, dispatching nothing.
 */
package com.brisavio.core.rte.account;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RteAccountTalesKt$handleSetKidsMode$1 extends Lambda implements Function1 {
    /**
     * Captures no state, so one shared instance is reused.
     */
    public static final RteAccountTalesKt$handleSetKidsMode$1 INSTANCE = new RteAccountTalesKt$handleSetKidsMode$1();

    @Override
    public final Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((String) o, "it");
        return Unit.INSTANCE;
    }

    public RteAccountTalesKt$handleSetKidsMode$1() {
        super(1);
    }
}
