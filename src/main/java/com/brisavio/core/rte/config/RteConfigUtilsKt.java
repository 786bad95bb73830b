package com.brisavio.core.rte.config;

import com.brisavio.core.mystra.redux.Platforms;
import com.brisavio.core.rte.redux.RteState;

import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class RteConfigUtilsKt {
    /**
     * On Wearable only a loaded config is needed. Elsewhere it also needs labels, a non-blank auth
     * token, a detected country, at least one DRM service and, when signed in, a non-empty
     * provider URL.
     */
    public static final boolean isConfigReady(RteState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        if (state.effects.platform == Platforms.Wearable) {
            return state.rteConfig.config != null;
        } else if (state.rteConfig.config == null || state.rteConfig.labels == null || StringsKt.isBlank(state.account.authToken) || !state.countryRestriction.countryDetected || ((Collection) state.drm.drmServices).isEmpty() || (state.account.isSignedIn && state.rteAccount.providerUrl.length() <= 0)) {
            return false;
        } else {
            return true;
        }
    }
}
