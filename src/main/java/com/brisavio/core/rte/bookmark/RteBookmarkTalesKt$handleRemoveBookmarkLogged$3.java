/*
 * Takes a string, rejects null through the non-null check, and otherwise ignores it, returning
 * Unit. A shared INSTANCE is exposed because the callback holds no state.
 */
package com.brisavio.core.rte.bookmark;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RteBookmarkTalesKt$handleRemoveBookmarkLogged$3 extends Lambda<Unit> implements Function1<String, Unit> {
    public static final RteBookmarkTalesKt$handleRemoveBookmarkLogged$3 INSTANCE = new RteBookmarkTalesKt$handleRemoveBookmarkLogged$3();
    public RteBookmarkTalesKt$handleRemoveBookmarkLogged$3() {
        super(1);
    }

    @Override
    public final Unit invoke(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }
}
