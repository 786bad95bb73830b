/*
 * Error handler for the read of the previous-search list items. It logs the error text, marked
 * with the number 2, and dispatches an empty previous_elements strip with Normal layout and Loaded
 * state. A failed read therefore ends with a loaded, empty strip.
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

final class RteSearchTalesKt$handleSearchPrevious$1$2 extends Lambda implements Function1 {
    public final RteState $state;

    public RteSearchTalesKt$handleSearchPrevious$1$2(RteState rteState) {
        super(1);
        this.$state = rteState;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "error");
        // The number 2 in the message tells this failure apart from the 1 and 3 messages logged by
        // the other steps of the same load.
        this.$state.deps.log.invoke("Error retrieving previous search 2: " + str);
        StripModel stripModel = new StripModel("previous_elements", "previous_elements", "Previous elements", StripLayouts.Normal, StripLoadingState.Loaded, EmptyList.INSTANCE, null, null, null, false, null, null, 0, 8128);
        StoreKt.dispatch(new HomeActions.StripRetrieved(stripModel));
        return Unit.INSTANCE;
    }
}
