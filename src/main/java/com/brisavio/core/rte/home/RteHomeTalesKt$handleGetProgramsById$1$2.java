/*
 * Failure callback for the program-by-ids request: it clears the account favourites and reports a
 * StripError for the captured node.
 */
package com.brisavio.core.rte.home;

import com.brisavio.core.mystra.account.AccountActions;
import com.brisavio.core.mystra.home.HomeActions;
import com.brisavio.core.mystra.redux.StoreKt;
import com.brisavio.core.rte.home.model.RteNavigationNode;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RteHomeTalesKt$handleGetProgramsById$1$2 extends Lambda implements Function1 {
    public final RteNavigationNode $node;

    public RteHomeTalesKt$handleGetProgramsById$1$2(RteNavigationNode $node) {
        super(1);
        this.$node = $node;
    }

    @Override
    public final Object invoke(Object o) {
        String it = (String) o;
        Intrinsics.checkNotNullParameter(it, "it");
        // Favourites are cleared before the error, as in the other failure paths. The
        // "handleGetProgramsById: " prefix sets this failure apart from the "Error retrieving
        // logged bookmark" messages.
        StoreKt.dispatch(new AccountActions.SetFavourites(EmptyList.INSTANCE));
        StoreKt.dispatch(new HomeActions.StripError(this.$node.id, "handleGetProgramsById: " + it));
        return Unit.INSTANCE;
    }
}
