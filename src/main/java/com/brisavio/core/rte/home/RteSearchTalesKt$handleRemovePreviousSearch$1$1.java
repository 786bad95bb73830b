/*
 * Success handler for the follow-up request sent after a signed-in user's previous search has been
 * matched to an asset. It logs the outcome and, on iOS only, dispatches GetPreviousSearchValue so
 * the previous searches are read again. On other platforms it only writes the log line.
 */
package com.brisavio.core.rte.home;

import com.brisavio.core.mystra.home.HomeActions;
import com.brisavio.core.mystra.redux.Platforms;
import com.brisavio.core.mystra.redux.StoreKt;
import com.brisavio.core.rte.redux.RteState;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RteSearchTalesKt$handleRemovePreviousSearch$1$1 extends Lambda implements Function1 {
    public final RteState $state;

    public RteSearchTalesKt$handleRemovePreviousSearch$1$1(RteState rteState) {
        super(1);
        this.$state = rteState;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "it");
        RteState rteState = this.$state;
        rteState.deps.log.invoke("[ok] remove previous search");
        if (rteState.deps.platform == Platforms.iOS) {
            StoreKt.dispatch(new HomeActions.GetPreviousSearchValue());
        }
        return Unit.INSTANCE;
    }
}
