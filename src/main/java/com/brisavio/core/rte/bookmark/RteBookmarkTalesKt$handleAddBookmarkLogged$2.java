/*
 * Logs the received error text after a fixed prefix and does nothing else, so bookmark state stays
 * as it was.
 */
package com.brisavio.core.rte.bookmark;

import com.brisavio.core.rte.redux.RteState;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RteBookmarkTalesKt$handleAddBookmarkLogged$2 extends Lambda implements Function1 {
    public final RteState state;

    @Override
    public final Object invoke(Object input) {
        String it = (String) input;
        Intrinsics.checkNotNullParameter(it, "it");
        // concat appends the text right after the trailing space of the prefix.
        this.state.deps.log.invoke("[error] add bookmark logged ".concat(it));
        return Unit.INSTANCE;
    }

    public RteBookmarkTalesKt$handleAddBookmarkLogged$2(RteState state) {
        super(1);
        this.state = state;
    }
}
