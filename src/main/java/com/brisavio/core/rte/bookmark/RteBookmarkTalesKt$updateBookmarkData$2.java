/*
 * Error callback: logs the incoming message through state.deps.log with the prefix "Error
 * retrieving logged bookmark: ", then dispatches BookmarkActions.RetrieveLoggedCW(2) to the store.
 */
package com.brisavio.core.rte.bookmark;

import com.brisavio.core.mystra.bookmark.BookmarkActions;
import com.brisavio.core.mystra.redux.StoreKt;
import com.brisavio.core.rte.redux.RteState;

import v7.c_2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RteBookmarkTalesKt$updateBookmarkData$2 extends Lambda implements c_2 {
    public final RteState state;

    public RteBookmarkTalesKt$updateBookmarkData$2(RteState state) {
        super(1);
        this.state = state;
    }

    @Override
    public final Object c(Object o) {
        String it = (String) o;
        // A null message throws here, before anything is logged or dispatched.
        Intrinsics.checkNotNullParameter(it, "it");
        state.deps.log.invoke("Error retrieving logged bookmark: ".concat(it));
        StoreKt.dispatch(new BookmarkActions.RetrieveLoggedCW(2));
        return kotlin.Unit.INSTANCE;
    }

}
