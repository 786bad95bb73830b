/*
 * Handler in the second-argument position of the local-storage write that saves an anonymous
 * user's previous searches. It only asserts that the string is non-null and returns Unit, ignoring
 * the content.
 */
package com.brisavio.core.rte.home;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RteSearchTalesKt$handleAddPreviousSearch$8 extends Lambda implements Function1 {
    static {
        new RteSearchTalesKt$handleAddPreviousSearch$8();
    }

    public RteSearchTalesKt$handleAddPreviousSearch$8() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "it");
        return Unit.INSTANCE;
    }
}
