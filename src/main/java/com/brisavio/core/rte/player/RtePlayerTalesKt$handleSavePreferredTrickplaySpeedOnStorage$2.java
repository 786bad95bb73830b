/*
 * Logs the string it receives as the failure text for saving the trickplay speed through the
 * state's logger, and nothing is dispatched.
 */
package com.brisavio.core.rte.player;

import com.brisavio.core.rte.redux.RteState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RtePlayerTalesKt$handleSavePreferredTrickplaySpeedOnStorage$2 extends Lambda implements Function1 {
    public final RteState $state;

    /**
     * The constructor is protected, so the callback is created from code in this package.
     */
    protected RtePlayerTalesKt$handleSavePreferredTrickplaySpeedOnStorage$2(RteState rteState) {
        super(1);
        this.$state = rteState;
    }

    @Override
    public final Object invoke(Object obj) {
        String it = (String) obj;
        // A null string is rejected with an exception before logging, which leaves the logger
        // untouched.
        Intrinsics.checkNotNullParameter(it, "it");
        this.$state.deps.log.invoke("[trickplay] fail handleSavePreferredTrickplaySpeedOnStorage " + it);
        return kotlin.Unit.INSTANCE;
    }
}
