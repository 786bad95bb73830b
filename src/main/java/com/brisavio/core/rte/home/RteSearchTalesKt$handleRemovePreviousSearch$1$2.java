/*
 * Error handler for the same follow-up request: it rejects a null message and logs the error text
 * with an [error] prefix. It dispatches nothing, so the previous_elements strip stays as it was.
 */
package com.brisavio.core.rte.home;

import com.brisavio.core.rte.redux.RteState;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RteSearchTalesKt$handleRemovePreviousSearch$1$2 extends Lambda implements Function1 {
    public final RteState $state;

    public RteSearchTalesKt$handleRemovePreviousSearch$1$2(RteState rteState) {
        super(1);
        this.$state = rteState;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "error");
        this.$state.deps.log.invoke("[error] remove previous search: " + str);
        return Unit.INSTANCE;
    }
}
