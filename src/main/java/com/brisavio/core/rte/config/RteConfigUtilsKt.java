package com.brisavio.core.rte.config;

import com.brisavio.core.mystra.redux.Platforms;
import com.brisavio.core.rte.redux.RteState;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class RteConfigUtilsKt {
    /**
     * On Wearable only a loaded config is needed. Elsewhere it also needs labels, a non-blank auth
     * token and a detected country.
     */
    public static final boolean isConfigReady(RteState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        if (state.deps.platform == Platforms.Wearable) {
            return state.rteConfig.config != null;
        } else if (state.rteConfig.config == null || state.rteConfig.labels == null || StringsKt.isBlank(state.account.authToken) || StringsKt.isBlank(state.account.country)) {
            return false;
        } else {
            return true;
        }
    }
}
