/*
 * Error callback for the favourite-removal request. It only logs the error text with the prefix
 * "[error] remove favourite: " and dispatches nothing, so the store state is left as it was.
 */
package com.brisavio.core.rte.account;

import com.brisavio.core.rte.redux.RteState;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class RteAccountTalesKt$handleRemoveFavourite$1$2 extends Lambda implements Function1 {
    public final RteState $state;

    public RteAccountTalesKt$handleRemoveFavourite$1$2(RteState rteState) {
        super(1);
        this.$state = rteState;
    }

    @Override
    public final Object invoke(Object obj) {
        String it = (String) obj;
        this.$state.deps.log.invoke("[error] remove favourite: ".concat(it));
        return Unit.INSTANCE;
    }
}
