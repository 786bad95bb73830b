/*
 * Error handler for the request listing the signed-in user's lists, which starts the
 * previous-search load. It logs the error text and dispatches the same empty previous_elements
 * strip, with Normal layout and Loaded state, that the other signed-in failure paths use. Nothing
 * further is requested after this.
 */
package com.brisavio.core.rte.home;

import com.brisavio.core.mystra.home.HomeActions;
import com.brisavio.core.mystra.home.StripLayouts;
import com.brisavio.core.mystra.home.StripLoadingState;
import com.brisavio.core.mystra.home.StripModel;
import com.brisavio.core.mystra.redux.StoreKt;
import com.brisavio.core.rte.redux.RteState;

import k7.EmptyList;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RteSearchTalesKt$handleSearchPrevious$2 extends Lambda implements Function1 {
    public final RteState $state;

    public RteSearchTalesKt$handleSearchPrevious$2(RteState rteState) {
        super(1);
        this.$state = rteState;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "it");
        this.$state.deps.log.invoke("Error retrieving previous search : " + str);
        StripModel stripModel = new StripModel("previous_elements", "previous_elements", "Previous elements", StripLayouts.Normal, StripLoadingState.Loaded, EmptyList.INSTANCE, null, null, null, false, null, null, 0, 8128);
        StoreKt.dispatch(new HomeActions.StripRetrieved(stripModel));
        return Unit.INSTANCE;
    }
}
