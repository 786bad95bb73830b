/*
 * Error callback for the logged bookmark-removal request. It accepts the error text, rejects null,
 * and does nothing else, so a failed removal request leaves state unchanged.
 */
package com.brisavio.core.rte.bookmark;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RteBookmarkTalesKt$handleRemoveBookmarkLogged$2$2 extends Lambda<Unit> implements Function1<String, Unit> {
    /**
     * One shared instance is enough because the callback captures nothing.
     */
    public static final RteBookmarkTalesKt$handleRemoveBookmarkLogged$2$2 INSTANCE = new RteBookmarkTalesKt$handleRemoveBookmarkLogged$2$2();
    public RteBookmarkTalesKt$handleRemoveBookmarkLogged$2$2() {
        super(1);
    }

    @Override
    public final Unit invoke(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }
}
