/*
 * Logs a debug line with the received string, marked as a storage save from
 * handleSetBookmarkListFromCoreAndroidTv, and changes no state.
 */
package com.brisavio.core.rte.bookmark;

import com.brisavio.core.rte.redux.RteState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RteBookmarkTalesKt$handleSetBookmarkListFromCoreAndroidTv$1 extends Lambda<Unit> implements Function1<String, Unit> {
    /**
     * Held only to reach the log dependency. Nothing is dispatched and no state field is modified.
     */
    public final RteState $state;

    public RteBookmarkTalesKt$handleSetBookmarkListFromCoreAndroidTv$1(RteState rteState) {
        super(1);
        this.$state = rteState;
    }

    @Override
    public final Unit invoke(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        this.$state.deps.log.invoke("[debugCore] save storage handleSetBookmarkListFromCoreAndroidTv " + it);
        return Unit.INSTANCE;
    }
}
