/*
 * Error handler for the local read of stored previous searches. It logs a fixed message without
 * the error text and dispatches nothing, unlike the signed-in failure paths, which dispatch an
 * empty previous_elements strip.
 */
package com.brisavio.core.rte.home;

import com.brisavio.core.rte.redux.RteState;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RteSearchTalesKt$handleSearchPrevious$4 extends Lambda implements Function1 {
    public final RteState $state;

    public RteSearchTalesKt$handleSearchPrevious$4(RteState rteState) {
        super(1);
        this.$state = rteState;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "it");
        this.$state.deps.log.invoke("error to retrieve previous_elements ");
        return Unit.INSTANCE;
    }
}
