/*
 * Ignores its string argument apart from the null check, then dispatches RetrieveLoggedCW with
 * argument 2, which starts a fresh logged continue-watching retrieval.
 */
package com.brisavio.core.rte.bookmark;

import com.brisavio.core.mystra.bookmark.BookmarkActions;
import com.brisavio.core.mystra.redux.StoreKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RteBookmarkTalesKt$updateBookmarkData$1$1 extends Lambda<Unit> implements Function1<String, Unit> {
    /**
     * Captures nothing, so one shared instance is exposed.
     */
    public static final RteBookmarkTalesKt$updateBookmarkData$1$1 INSTANCE = new RteBookmarkTalesKt$updateBookmarkData$1$1();
    public RteBookmarkTalesKt$updateBookmarkData$1$1() {
        super(1);
    }

    @Override
    public final Unit invoke(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The error counterpart dispatches the same RetrieveLoggedCW(2), so success and failure
        // both lead to the same refresh.
        StoreKt.dispatch(new BookmarkActions.RetrieveLoggedCW(2));
        return Unit.INSTANCE;
    }
}
