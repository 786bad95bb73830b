package com.brisavio.core.rte.account;

import com.brisavio.core.rte.redux.RteState;

import j7.Unit;

import v7.Function1;

import w7.Lambda;

final class RteAccountTalesKt$handleRemoveFavourite$2 extends Lambda implements Function1 {
    public final RteState $state;

    public RteAccountTalesKt$handleRemoveFavourite$2(RteState rteState) {
        super(1);
        this.$state = rteState;
    }

    @Override
    public final Object invoke(Object obj) {
        this.$state.deps.log.invoke("[error] remove favourite");
        return Unit.INSTANCE;
    }
}
