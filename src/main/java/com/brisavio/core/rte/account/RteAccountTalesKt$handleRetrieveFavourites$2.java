/*
 * Failure callback for the favourites lookup: it logs the error string through the state's logger
 * and clears favourites by dispatching an empty list. This matches the fallback the success
 * callback uses when decoding fails.
 */
package com.brisavio.core.rte.account;

import com.brisavio.core.mystra.account.AccountActions;
import com.brisavio.core.mystra.redux.StoreKt;
import com.brisavio.core.rte.redux.RteState;

import kotlin.Unit;

import k7.EmptyList;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RteAccountTalesKt$handleRetrieveFavourites$2 extends Lambda implements Function1 {
    public final RteState $state;

    @Override
    public final Object invoke(Object o) {
        String it = (String) o;
        Intrinsics.checkNotNullParameter(it, "it");
        this.$state.deps.log.invoke("Error retrieving favourites: ".concat(it));
        // Unlike the success callback's fallback, this path does not dispatch
        // SetUrlFavouritesLogged.
        StoreKt.dispatch(new AccountActions.SetFavourites(EmptyList.INSTANCE));
        return Unit.INSTANCE;
    }

    public RteAccountTalesKt$handleRetrieveFavourites$2(RteState rteState) {
        super(1);
        this.$state = rteState;
    }
}
