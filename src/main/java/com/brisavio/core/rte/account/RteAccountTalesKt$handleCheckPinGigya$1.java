/*
 * Sends a PIN check once a JWT string arrives. The request is built from the action's PIN, that
 * JWT and the current state, then passed to the state's network function with a success callback
 * and an error callback. The error callback takes the status code from the text after the first
 * space and logs the raw response.
 */
package com.brisavio.core.rte.account;

import com.brisavio.core.mystra.account.AccountActions;
import com.brisavio.core.rte.config.model.GigyaConfig;
import com.brisavio.core.rte.config.model.RteConfiguration;
import com.brisavio.core.rte.redux.RteState;
import com.brisavio.core.rte.utils.RequestBuilderKt;

import java.util.Map;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RteAccountTalesKt$handleCheckPinGigya$1 extends Lambda implements Function1 {
    public final RteState $state;
    public final AccountActions.CheckPinGigya $action;

    public RteAccountTalesKt$handleCheckPinGigya$1(RteState state, AccountActions.CheckPinGigya checkPinGigya) {
        super(1);
        $state = state;
        $action = checkPinGigya;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "jwt");
        Map screensetParams;
        RteConfiguration configuration = $state.rteConfig.config;
        Map mutableMap = null;
        // Either the configuration or its Gigya part may be missing; then the map stays null and
        // no start screen is set.
        GigyaConfig gigyaConfig = configuration != null ? configuration.gigyaConfig : null;
        if (gigyaConfig != null && (screensetParams = gigyaConfig.screenSetParams) != null) {
            mutableMap = MapsKt.toMutableMap(screensetParams);
        }
        if (mutableMap != null) {
            mutableMap.put("startScreen", "parental-pin-screen");
        }
        // The outcome is handled only by the two callbacks; this method itself returns Unit once
        // the network call returns.
        $state.deps.get.invoke(RequestBuilderKt.buildPinCheckGigyaRequest($action.pin, (String) obj, $state), new RteAccountTalesKt$handleCheckPinGigya$1$1($state), new RteAccountTalesKt$handleCheckPinGigya$1$2($state));
        return Unit.INSTANCE;
    }
}
