/*
 * Handles the response that carries the preferred trickplay speed. It logs the raw text and, when
 * the text is not empty, decodes it as a PreferredTrickplaySpeed, logs the decoded value and
 * dispatches SetPreferredTrickplaySpeed with its speed.
 */
package com.brisavio.core.rte.player;

import com.brisavio.core.mystra.player.PlayerActions;
import com.brisavio.core.mystra.player.PreferredTrickplaySpeed;
import com.brisavio.core.mystra.redux.StoreKt;
import com.brisavio.core.rte.redux.RteState;
import com.brisavio.core.rte.utils.InternalDecodeFromStringKt;
import com.brisavio.core.rte.utils.VecnaJson;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RtePlayerTalesKt$handleGetPreferredTrickplaySpeed$1 extends Lambda implements Function1 {
    public final RteState $state;

    @Override
    public final Object invoke(Object obj) {
        String resp = (String) obj;
        Intrinsics.checkNotNullParameter(resp, "resp");
        this.$state.deps.log.invoke("[trickplay] handleGetPreferredTrickplaySpeed resp " + resp);
        // An empty response dispatches nothing, so the speed in the store stays as it was, and
        // only the raw log line is written.
        if (resp.length() > 0) {
            VecnaJson vecnaJson = new VecnaJson();
            // A decode failure is not caught here, so it throws out of invoke and no action is
            // dispatched.
            PreferredTrickplaySpeed preferredTrickplaySpeed = (PreferredTrickplaySpeed) InternalDecodeFromStringKt.decodeByType(resp, "PreferredTrickplaySpeed");
            this.$state.deps.log.invoke("[trickplay] handleGetPreferredTrickplaySpeed " + preferredTrickplaySpeed);
            StoreKt.dispatch(new PlayerActions.SetPreferredTrickplaySpeed(preferredTrickplaySpeed.speed));
        }
        return Unit.INSTANCE;
    }

    public RtePlayerTalesKt$handleGetPreferredTrickplaySpeed$1(RteState rteState) {
        super(1);
        this.$state = rteState;
    }
}
