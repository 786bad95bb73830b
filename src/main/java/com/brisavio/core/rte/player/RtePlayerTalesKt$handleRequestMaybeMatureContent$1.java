/*
 * Acts as a zero-argument callback: when invoked, it dispatches OpenPlayerWithStoredInfo carrying
 * the playFromStart flag of the RequestMaybeMatureContent action captured at construction.
 */
package com.brisavio.core.rte.player;

import com.brisavio.core.mystra.player.PlayerActions;
import com.brisavio.core.mystra.redux.StoreKt;

import kotlin.Unit;
import functions.Function0;
import kotlin.jvm.internal.Lambda;

final class RtePlayerTalesKt$handleRequestMaybeMatureContent$1 extends Lambda implements Function0 {
    /**
     * The action is captured at construction, and its playFromStart is read only when invoke runs,
     * not when the callback is built.
     */
    public final PlayerActions.RequestMaybeMatureContent $content;

    public RtePlayerTalesKt$handleRequestMaybeMatureContent$1(PlayerActions.RequestMaybeMatureContent requestMaybeMatureContent) {
        super(0);
        this.$content = requestMaybeMatureContent;
    }

    @Override
    public final Object invoke() {
        StoreKt.dispatch(new PlayerActions.OpenPlayerWithStoredInfo(this.$content.playFromStart));
        return Unit.INSTANCE;
    }
}
