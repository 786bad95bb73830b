/*
 * Failure callback for adding a favourite. It logs the failure text behind an error prefix and
 * dispatches no action, so no strip request or save follows a failed add.
 */
package com.brisavio.core.rte.account;

import com.brisavio.core.rte.redux.RteState;

import v7.c_2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RteAccountTalesKt$handleAddFavourite$2 extends Lambda implements c_2 {
    public final RteState state;

    public RteAccountTalesKt$handleAddFavourite$2(RteState rteState) {
        super(1);
        this.state = rteState;
    }

    @Override
    public final Object c(Object obj) {
        invoke((String) obj);
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(String error) {
        Intrinsics.checkNotNullParameter(error, "error");
        this.state.deps.log.invoke("Error add favourite: " + error);
    }
}
