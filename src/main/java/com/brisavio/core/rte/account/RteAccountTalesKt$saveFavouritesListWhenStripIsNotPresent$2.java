/*
 * Kotlin lambda of arity one, as super(1) declares, that takes an error string, puts a fixed text
 * in front of it and sends the result to state.deps.log; it returns Unit.
 */
package com.brisavio.core.rte.account;

import com.brisavio.core.rte.redux.RteState;

import v7.c_2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Logs the error reported when the logged user's bookmarks can't be retrieved.
final class RteAccountTalesKt$saveFavouritesListWhenStripIsNotPresent$2 extends Lambda implements c_2 {
    public final RteState state;

    @Override
    public final Object c(Object obj) {
        String error = (String) obj;
        // A null error throws here, so nothing is logged.
        Intrinsics.checkNotNullParameter(error, "error");
        state.deps.log.invoke("Error retrieving logged bookmark: ".concat(error));
        return kotlin.Unit.INSTANCE;
    }

    public RteAccountTalesKt$saveFavouritesListWhenStripIsNotPresent$2(RteState rteState) {
        super(1);
        this.state = rteState;
    }
}
