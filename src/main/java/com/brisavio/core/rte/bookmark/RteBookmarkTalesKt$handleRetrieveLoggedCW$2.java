/*
 * Error callback for logged continue-watching retrieval, tagged with marker 0. It logs the error
 * string and invokes the action's optional cwInfo, so the caller is notified of the failure.
 */
package com.brisavio.core.rte.bookmark;

import com.brisavio.core.mystra.bookmark.BookmarkActions;
import com.brisavio.core.rte.redux.RteState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RteBookmarkTalesKt$handleRetrieveLoggedCW$2 extends Lambda<Unit> implements Function1<String, Unit> {
    public final RteState $state;
    public final BookmarkActions.RetrieveLoggedCW $action;

    public RteBookmarkTalesKt$handleRetrieveLoggedCW$2(RteState rteState, BookmarkActions.RetrieveLoggedCW retrieveLoggedCW) {
        super(1);
        this.$state = rteState;
        this.$action = retrieveLoggedCW;
    }

    @Override
    public final Unit invoke(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Marker 0 separates this failure from stages 1 to 3 logged by the other retrieval
        // callbacks.
        this.$state.deps.log.invoke("Error retrieving logged bookmark 0: " + it);
        Function0 cwInfo = this.$action.cwInfo;
        if (cwInfo != null) {
            cwInfo.invoke();
        }
        return Unit.INSTANCE;
    }
}
