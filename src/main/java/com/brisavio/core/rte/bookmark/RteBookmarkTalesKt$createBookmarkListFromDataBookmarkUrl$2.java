/*
 * Logs a fixed error line whenever invoked and dispatches nothing. The incoming string is only
 * null-checked and is not part of the message, so the bookmark list keeps its previous value.
 */
package com.brisavio.core.rte.bookmark;

import com.brisavio.core.rte.redux.RteState;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RteBookmarkTalesKt$createBookmarkListFromDataBookmarkUrl$2 extends Lambda implements Function1 {
    /**
     * Only its logger is used.
     */
    public final RteState state;

    @Override
    public final Object invoke(Object input) {
        String it = (String) input;
        Intrinsics.checkNotNullParameter(it, "it");
        this.state.deps.log.invoke("[error] error retrieve cw from databookmark");
        return Unit.INSTANCE;
    }

    public RteBookmarkTalesKt$createBookmarkListFromDataBookmarkUrl$2(RteState state) {
        super(1);
        this.state = state;
    }
}
