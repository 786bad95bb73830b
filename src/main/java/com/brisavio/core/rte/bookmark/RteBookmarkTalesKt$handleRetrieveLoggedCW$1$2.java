/*
 * Error callback for the user-list-item request sent by the user-list response handler. It logs
 * the error with marker 2 and runs the action's optional cwInfo, so the caller hears back even
 * when that request fails.
 */
package com.brisavio.core.rte.bookmark;

import com.brisavio.core.mystra.bookmark.BookmarkActions;
import com.brisavio.core.rte.redux.RteState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RteBookmarkTalesKt$handleRetrieveLoggedCW$1$2 extends Lambda<Unit> implements Function1<String, Unit> {
    public final RteState $state;
    public final BookmarkActions.RetrieveLoggedCW $action;

    public RteBookmarkTalesKt$handleRetrieveLoggedCW$1$2(RteState rteState, BookmarkActions.RetrieveLoggedCW retrieveLoggedCW) {
        super(1);
        this.$state = rteState;
        this.$action = retrieveLoggedCW;
    }

    @Override
    public final Unit invoke(String error) {
        Intrinsics.checkNotNullParameter(error, "error");
        // Each stage of logged retrieval logs with its own number from 0 to 3. The number in a log
        // line shows which stage failed.
        this.$state.deps.log.invoke("Error retrieving logged bookmark 2: " + error);
        Function0 cwInfo = this.$action.cwInfo;
        if (cwInfo != null) {
            cwInfo.invoke();
        }
        return Unit.INSTANCE;
    }
}
