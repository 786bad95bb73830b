/*
 * Error callback for the program lookup request; it dispatches SetPlayerError with the message
 * prefixed by "4 ".
 */
package com.brisavio.core.rte.player;

import com.brisavio.core.mystra.player.PlayerActions;
import com.brisavio.core.mystra.redux.StoreKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RtePlayerTalesKt$handlePlayerInitWithGuidOrId$2 extends Lambda implements Function1 {
    /**
     * Captures nothing, so one shared instance serves every call.
     */
    public static final RtePlayerTalesKt$handlePlayerInitWithGuidOrId$2 INSTANCE = new RtePlayerTalesKt$handlePlayerInitWithGuidOrId$2();

    @Override
    public final Object invoke(Object o) {
        String it = (String) o;
        Intrinsics.checkNotNullParameter(it, "it");
        StoreKt.dispatch(new PlayerActions.SetPlayerError("4 ".concat(it)));
        return Unit.INSTANCE;
    }

    public RtePlayerTalesKt$handlePlayerInitWithGuidOrId$2() {
        super(1);
    }
}
