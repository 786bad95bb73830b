/*
 * A no-argument function whose call has no effect and returns Kotlin's Unit.
 */
package com.brisavio.core.rte.account;

import kotlin.Unit;
import functions.Function0;
import kotlin.jvm.internal.Lambda;

final class RteAccountTalesKt$handleGetSettings$11 extends Lambda implements Function0 {
    /**
     * Captures nothing, so one static instance is shared by every use.
     */
    public static final RteAccountTalesKt$handleGetSettings$11 INSTANCE = new RteAccountTalesKt$handleGetSettings$11();

    public RteAccountTalesKt$handleGetSettings$11() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
