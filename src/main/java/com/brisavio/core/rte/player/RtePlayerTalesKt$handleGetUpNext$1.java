/*
 * Handles the up-next response by decoding it as an MpxProgram and dispatching
 * GetUpNextCompleteInfo with the program's guid. Both the success path and the failure path
 * dispatch GetUpNextCompleteInfo, so the follow-up step runs either way.
 */
package com.brisavio.core.rte.player;

import com.brisavio.core.mystra.player.PlayerActions;
import com.brisavio.core.mystra.redux.StoreKt;
import com.brisavio.core.rte.home.model.MpxProgram;
import com.brisavio.core.rte.utils.InternalDecodeFromStringKt;
import com.brisavio.core.rte.utils.VecnaJson;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RtePlayerTalesKt$handleGetUpNext$1 extends Lambda implements Function1 {
    /**
     * One shared instance serves every call, since the lambda holds no state.
     */
    public static final RtePlayerTalesKt$handleGetUpNext$1 INSTANCE = new RtePlayerTalesKt$handleGetUpNext$1();

    @Override
    public final Object invoke(Object obj) {
        String resp = (String) obj;
        Intrinsics.checkNotNullParameter(resp, "");
        try {
            VecnaJson vecnaJson = new VecnaJson();
            String guid = ((MpxProgram) InternalDecodeFromStringKt.decodeByType(resp, "MpxProgram")).guid;
            // A null guid becomes the empty string, the same value the failure path sends.
            if (guid == null) {
                guid = "";
            }
            StoreKt.dispatch(new PlayerActions.GetUpNextCompleteInfo(guid));
        } catch (Throwable e) {
            StoreKt.dispatch(new PlayerActions.GetUpNextCompleteInfo(""));
            StoreKt.dispatch(new PlayerActions.SetPlayerError("8 handleGetUpNext deserialization: " + e.getMessage()));
        }
        return Unit.INSTANCE;
    }

    public RtePlayerTalesKt$handleGetUpNext$1() {
        super(1);
    }
}
