/*
 * No-op callback: it null-checks its string and returns Unit without logging or dispatching, so
 * any text passed to it is dropped.
 */
package com.brisavio.core.rte.bookmark;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RteBookmarkTalesKt$handleRemoveBookmarkAnonymous$3 extends Lambda implements Function1 {
    /**
     * Holds no state, so one shared instance serves every use.
     */
    public static final RteBookmarkTalesKt$handleRemoveBookmarkAnonymous$3 INSTANCE = new RteBookmarkTalesKt$handleRemoveBookmarkAnonymous$3();

    @Override
    public final Object invoke(Object input) {
        String it = (String) input;
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }

    public RteBookmarkTalesKt$handleRemoveBookmarkAnonymous$3() {
        super(1);
    }
}
