/*
 * Error callback for the favourites fetch. It logs the error text with the prefix "Error
 * retrieving favourites 2: " and dispatches SetFavourites with an empty list. This matches the "3"
 * failure path of the success callback, so both failures end with an empty favourites list.
 */
package com.brisavio.core.rte.account;

import com.brisavio.core.mystra.account.AccountActions;
import com.brisavio.core.mystra.redux.StoreKt;
import com.brisavio.core.rte.redux.RteState;

import k7.EmptyList;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class RteAccountTalesKt$handleRetrieveFavourites$1$2 extends Lambda implements Function1 {
    public final RteState $state;

    public RteAccountTalesKt$handleRetrieveFavourites$1$2(RteState rteState) {
        super(1);
        this.$state = rteState;
    }

    @Override
    public final Object invoke(Object obj) {
        String error = (String) obj;
        this.$state.deps.log.invoke("Error retrieving favourites 2: ".concat(error));
        StoreKt.dispatch(new AccountActions.SetFavourites(EmptyList.INSTANCE));
        return Unit.INSTANCE;
    }
}
