/*
 * Error counterpart of the RetrieveLoggedCW(2) success callback. It logs the error text, then
 * dispatches the same RetrieveLoggedCW(2), so the logged continue-watching list is fetched again
 * whether or not the earlier request succeeded.
 */
package com.brisavio.core.rte.bookmark;

import com.brisavio.core.mystra.bookmark.BookmarkActions;
import com.brisavio.core.mystra.redux.StoreKt;
import com.brisavio.core.rte.redux.RteState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RteBookmarkTalesKt$updateBookmarkData$1$2 extends Lambda<Unit> implements Function1<String, Unit> {
    /**
     * Held only for its log dependency.
     */
    public final RteState $state;

    public RteBookmarkTalesKt$updateBookmarkData$1$2(RteState rteState) {
        super(1);
        this.$state = rteState;
    }

    @Override
    public final Unit invoke(String error) {
        Intrinsics.checkNotNullParameter(error, "error");
        this.$state.deps.log.invoke("Error retrieving logged bookmark: " + error);
        // Dispatched after logging, so the failure is recorded before the refresh begins.
        StoreKt.dispatch(new BookmarkActions.RetrieveLoggedCW(2));
        return Unit.INSTANCE;
    }
}
