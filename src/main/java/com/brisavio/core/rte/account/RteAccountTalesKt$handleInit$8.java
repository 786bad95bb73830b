/*
 * Opens the parental PIN screen set. It takes the screen-set name and params from the Gigya
 * section of the RTE config and puts a startScreen entry of "parental-pin-screen" into the params.
 * It then dispatches OpenPinScreenSet with a no-op callback. Null config pieces fall back to an
 * empty name or EmptyMap.
 */
package com.brisavio.core.rte.account;

import com.brisavio.core.mystra.account.AccountActions;
import com.brisavio.core.mystra.redux.StoreKt;
import com.brisavio.core.rte.config.model.GigyaConfig;
import com.brisavio.core.rte.config.model.RteConfiguration;
import com.brisavio.core.rte.redux.RteState;

import java.util.Map;

import collections.EmptyMap;
import collections.MapsKt;

import functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class RteAccountTalesKt$handleInit$8 extends Lambda implements Function0 {
    public final RteState $state;

    public RteAccountTalesKt$handleInit$8(RteState state) {
        super(0);
        this.$state = state;
    }

    @Override
    public final Object invoke() {
        // If rteConfig.config, gigyaConfig or screensetParams is null, the params stay null through
        // the steps below.
        RteState state = this.$state;
        RteConfiguration configuration = state.rteConfig.config;
        GigyaConfig gigyaConfig = configuration != null ? configuration.gigyaConfig : null;
        Map screensetParams = gigyaConfig != null ? gigyaConfig.screenSetParams : null;
        if (screensetParams != null) {
            // From here on the local refers to the map MapsKt.e0 returns. That map is the one that
            // receives startScreen and is dispatched.
            screensetParams = MapsKt.e0(screensetParams);
        }
        if (screensetParams != null) {
            // This replaces any startScreen value the config supplied for the screen set.
            screensetParams.put("startScreen", "parental-pin-screen");
        }
        // The config is read a second time for the screen-set name, with the same null chain as
        // above.
        RteConfiguration configuration2 = state.rteConfig.config;
        GigyaConfig gigyaConfig2 = configuration2 != null ? configuration2.gigyaConfig : null;
        String screenset = gigyaConfig2 != null ? gigyaConfig2.screenSet : null;
        // A missing config, Gigya section or screenSet gives an empty name, so the action still
        // receives a non-null String.
        if (screenset == null) {
            screenset = "";
        }
        // When there were no params the action gets EmptyMap. In that case no startScreen entry is
        // sent at all.
        if (screensetParams == null) {
            screensetParams = EmptyMap.INSTANCE;
        }
        // The completion callback is handleInit$8$1, which has no effect.
        RteAccountTalesKt$handleInit$8$1 callback = RteAccountTalesKt$handleInit$8$1.INSTANCE;
        StoreKt.dispatch(new AccountActions.OpenPinScreenSet(screenset, screensetParams, callback));
        return Unit.INSTANCE;
    }
}
