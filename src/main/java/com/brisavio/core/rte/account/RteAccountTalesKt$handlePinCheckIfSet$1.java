/*
 * Receives a string and starts the PIN-check request, passing that string as the second argument
 * to buildPinCheckGigyaRequest. It takes the Gigya screen-set parameters from the current
 * configuration, if present, runs them through MapsKt.e0, and puts startScreen set to
 * parental-pin-screen into the result. It sends the request through deps.get with
 * handlePinCheckIfSet$1$1 and $1$2 as the two callbacks, and both share that same map, state and
 * action.
 */
package com.brisavio.core.rte.account;

import com.brisavio.core.mystra.account.AccountActions;
import com.brisavio.core.mystra.utils.MystraRequest;
import com.brisavio.core.rte.config.model.GigyaConfig;
import com.brisavio.core.rte.config.model.RteConfiguration;
import com.brisavio.core.rte.redux.RteState;
import com.brisavio.core.rte.utils.RequestBuilderKt;

import java.util.LinkedHashMap;
import java.util.Map;

import k7.MapsKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class RteAccountTalesKt$handlePinCheckIfSet$1 extends Lambda implements Function1 {
    public final AccountActions.PinCheckIfSet $pinCheckIfSet;
    public final RteState $state;

    public RteAccountTalesKt$handlePinCheckIfSet$1(RteState rteState, AccountActions.PinCheckIfSet pinCheckIfSet) {
        super(1);
        this.$state = rteState;
        this.$pinCheckIfSet = pinCheckIfSet;
    }

    @Override
    public final Object invoke(Object obj) {
        String it = (String) obj;
        LinkedHashMap mutableMap;
        RteState rteState = this.$state;
        RteConfiguration configuration = rteState.rteConfig.config;
        GigyaConfig gigyaConfig = configuration == null ? null : configuration.gigyaConfig;
        Map screensetParams = gigyaConfig == null ? null : gigyaConfig.screenSetParams;
        // A missing configuration, Gigya block or parameter map all lead to a null map, and that
        // null is still handed to both callbacks.
        if (screensetParams == null) {
            mutableMap = null;
        } else {
            mutableMap = MapsKt.e0(screensetParams);
        }
        if (mutableMap != null) {
            mutableMap.put("startScreen", "parental-pin-screen");
        }
        MystraRequest buildPinCheckGigyaRequest = RequestBuilderKt.buildPinCheckGigyaRequest("0000", it, this.$state);
        // The request is passed to deps.get before it is logged, so the log line shows the same
        // request object that was sent.
        this.$state.deps.get.invoke(buildPinCheckGigyaRequest, new RteAccountTalesKt$handlePinCheckIfSet$1$1(rteState, mutableMap, this.$pinCheckIfSet), new RteAccountTalesKt$handlePinCheckIfSet$1$2(rteState, mutableMap, this.$pinCheckIfSet));
        this.$state.deps.log.invoke(buildPinCheckGigyaRequest.toString());
        return Unit.INSTANCE;
    }
}
