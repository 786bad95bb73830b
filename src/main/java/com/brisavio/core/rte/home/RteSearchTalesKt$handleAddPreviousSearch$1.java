/*
 * Success handler for the add-previous-search request that handleAddPreviousSearch sends for
 * signed-in users. It decodes the response body as a UserBaseItem and logs it, together with the
 * previous_elements strip captured when the request was built. It dispatches nothing and changes
 * no state.
 */
package com.brisavio.core.rte.home;

import b4.JsonSupport;

import com.brisavio.core.mystra.home.StripModel;
import com.brisavio.core.mystra.redux.AppState;
import com.brisavio.core.rte.account.model.UserBaseItem;
import com.brisavio.core.rte.redux.RteState;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class RteSearchTalesKt$handleAddPreviousSearch$1 extends Lambda implements Function1 {
    public final RteState $state;
    public final StripModel $previousSearchStrip;

    public RteSearchTalesKt$handleAddPreviousSearch$1(RteState rteState, StripModel stripModel) {
        super(1);
        this.$state = rteState;
        this.$previousSearchStrip = stripModel;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        // decodeChecked receives the body twice, with the label respBody; the decoded item is used
        // only in the log line below.
        UserBaseItem userBaseItem = (UserBaseItem) JsonSupport.decodeChecked(str, "respBody", str, "UserBaseItem");
        AppState appState = this.$state;
        appState.deps.log.invoke("Add previous search response " + userBaseItem);
        kotlin.jvm.functions.Function1 log = appState.deps.log;
        StripModel stripModel = this.$previousSearchStrip;
        // The strip is never null here, because handleAddPreviousSearch reaches the request only
        // after finding an asset in it or passing checkNotNull on it.
        log.invoke("previousSearchStrip " + stripModel + ", size: " + stripModel.assets.size() + " ");
        return Unit.INSTANCE;
    }
}
