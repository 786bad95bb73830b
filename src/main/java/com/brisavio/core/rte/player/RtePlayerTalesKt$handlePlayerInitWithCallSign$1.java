/*
 * Handles the station-list response in the call-sign flow and then starts the channel request. The
 * decoded stations are handed to the channel success callback, which later searches them for the
 * matching station's SSAI key. The chain runs: station response, then the captured channel request
 * through deps.get, then either the channel success callback or its error callback.
 */
package com.brisavio.core.rte.player;

import b4.JsonSupport;

import com.brisavio.core.mystra.player.PlayerActions;
import com.brisavio.core.mystra.utils.MystraRequest;
import com.brisavio.core.rte.home.model.CatalogueListResponse;
import com.brisavio.core.rte.redux.RteState;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

final class RtePlayerTalesKt$handlePlayerInitWithCallSign$1 extends Lambda implements Function1 {
    public final RteState state;
    public final MystraRequest request;
    public final PlayerActions.InitWithCallSign sign;

    @Override
    public final Object invoke(Object o) {
        String stationString = (String) o;
        // Unlike the channel callback, this decode is not wrapped in try, so a malformed station
        // response throws out of invoke.
        CatalogueListResponse response = (CatalogueListResponse) JsonSupport.decode(stationString, "stationString", stationString,
                "CatalogueListResponse<MpxStation>");
        RteState state = this.state;
        Function3 execute = state.deps.get;
        RtePlayerTalesKt$handlePlayerInitWithCallSign$1$1 onSuccess = new RtePlayerTalesKt$handlePlayerInitWithCallSign$1$1(state,
                sign, response.items);
        RtePlayerTalesKt$handlePlayerInitWithCallSign$1$2 onError = RtePlayerTalesKt$handlePlayerInitWithCallSign$1$2.INSTANCE;
        // deps.get is invoked as (request, onSuccess, onError), and the request is the captured
        // one, not derived from the station response.
        execute.invoke(request, onSuccess, onError);
        return Unit.INSTANCE;
    }

    public RtePlayerTalesKt$handlePlayerInitWithCallSign$1(RteState state, MystraRequest request,
            PlayerActions.InitWithCallSign sign) {
        super(1);
        this.state = state;
        this.request = request;
        this.sign = sign;
    }
}
