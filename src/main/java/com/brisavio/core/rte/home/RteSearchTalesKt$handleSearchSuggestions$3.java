/*
 * Error handler for the suggestions request. It only logs the error text, so when suggestions fail
 * this flow dispatches no find section and never sends GetPreviousSearchValue.
 */
package com.brisavio.core.rte.home;

import com.brisavio.core.rte.redux.RteState;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RteSearchTalesKt$handleSearchSuggestions$3 extends Lambda implements Function1 {
    public final RteState $state;

    public RteSearchTalesKt$handleSearchSuggestions$3(RteState rteState) {
        super(1);
        this.$state = rteState;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "it");
        this.$state.deps.log.invoke("error to retrieve suggestions: " + str);
        return Unit.INSTANCE;
    }
}
