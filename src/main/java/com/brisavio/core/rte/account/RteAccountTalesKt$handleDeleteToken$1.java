/*
 * A callback that accepts any non-null value and does nothing else; a null argument makes
 * checkNotNullParameter throw.
 */
package com.brisavio.core.rte.account;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RteAccountTalesKt$handleDeleteToken$1 extends Lambda implements Function1 {
    /**
     * Captures nothing, so one shared instance serves every call.
     */
    public static final RteAccountTalesKt$handleDeleteToken$1 INSTANCE = new RteAccountTalesKt$handleDeleteToken$1();

    public RteAccountTalesKt$handleDeleteToken$1() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "it");
        return Unit.INSTANCE;
    }
}
