/*
 * Success handler for the read of the items in the signed-in user's previous-search list. It
 * decodes the body as a UserListItemResponse and passes its entries, with the state, to
 * createPreviousSearchFromDataBookmarkUrl, which takes over building the strip. If decoding or
 * that call throws, it logs the message and dispatches an empty, loaded previous_elements strip,
 * so the strip still reaches a loaded state.
 */
package com.brisavio.core.rte.home;

import com.brisavio.core.mystra.home.HomeActions;
import com.brisavio.core.mystra.home.StripLayouts;
import com.brisavio.core.mystra.home.StripLoadingState;
import com.brisavio.core.mystra.home.StripModel;
import com.brisavio.core.mystra.redux.StoreKt;
import com.brisavio.core.rte.account.RteAccountTalesKt;
import com.brisavio.core.rte.bookmark.model.UserListItemResponse;
import com.brisavio.core.rte.redux.RteState;
import com.brisavio.core.rte.utils.InternalDecodeFromStringKt;
import com.brisavio.core.rte.utils.VecnaJson;

import k7.EmptyList;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RteSearchTalesKt$handleSearchPrevious$1$1 extends Lambda implements Function1 {
    public final RteState $state;

    public RteSearchTalesKt$handleSearchPrevious$1$1(RteState rteState) {
        super(1);
        this.$state = rteState;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        RteState rteState = this.$state;
        Intrinsics.checkNotNullParameter(str, "userResponse");
        try {
            VecnaJson vecnaJson = new VecnaJson();
            // The catch covers any Throwable, including failures inside
            // createPreviousSearchFromDataBookmarkUrl, not only decoding errors.
            RteAccountTalesKt.createPreviousSearchFromDataBookmarkUrl(((UserListItemResponse) InternalDecodeFromStringKt.decodeByType(str, "UserListItemResponse")).entries, rteState);
        } catch (Throwable th) {
            rteState.deps.log.invoke("Error retrieving previous search 3: " + th.getMessage());
            // The fallback is the same empty strip built by the $1, $1$2 and $2 handlers: Normal
            // layout, Loaded state and no assets.
            StripModel stripModel = new StripModel("previous_elements", "previous_elements", "Previous elements", StripLayouts.Normal, StripLoadingState.Loaded, EmptyList.INSTANCE, null, null, null, false, null, null, 0, 8128);
            StoreKt.dispatch(new HomeActions.StripRetrieved(stripModel));
        }
        return Unit.INSTANCE;
    }
}
