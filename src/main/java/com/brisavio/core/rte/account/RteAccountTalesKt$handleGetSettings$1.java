/*
 * A no-argument function whose call has no effect and returns Kotlin's Unit.
 */
package com.brisavio.core.rte.account;

import kotlin.Unit;
import functions.Function0;
import kotlin.jvm.internal.Lambda;

final class RteAccountTalesKt$handleGetSettings$1 extends Lambda implements Function0 {
    /**
     * Captures nothing, so one static instance is shared by every use.
     */
    public static final RteAccountTalesKt$handleGetSettings$1 INSTANCE = new RteAccountTalesKt$handleGetSettings$1();

    public RteAccountTalesKt$handleGetSettings$1() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
