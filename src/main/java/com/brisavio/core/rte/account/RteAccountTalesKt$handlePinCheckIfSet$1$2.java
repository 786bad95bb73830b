/*
 * Receives the response of the PIN-check request started in handlePinCheckIfSet$1 and parses it
 * into a LoginResponse. It passes the response status, the screen-set map, the action's onlyCheck
 * flag and a follow-up callback to openPinScreen. Any exception while parsing or opening is caught
 * and dispatched as an RteAccountActions.Error instead of propagating.
 */
package com.brisavio.core.rte.account;

import E7.StringsKt;

import com.brisavio.core.mystra.account.AccountActions;
import com.brisavio.core.mystra.redux.StoreKt;
import com.brisavio.core.rte.account.model.LoginResponse;
import com.brisavio.core.rte.redux.RteState;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class RteAccountTalesKt$handlePinCheckIfSet$1$2 extends Lambda implements Function1 {
    /**
     * May be null when the configuration has no Gigya screen-set parameters; the cast to
     * LinkedHashMap passes null through unchanged.
     */
    public final Map $localParams;
    public final AccountActions.PinCheckIfSet $pinCheckIfSet;
    public final RteState $state;

    public RteAccountTalesKt$handlePinCheckIfSet$1$2(RteState rteState, LinkedHashMap map, AccountActions.PinCheckIfSet pinCheckIfSet) {
        super(1);
        this.$state = rteState;
        this.$localParams = map;
        this.$pinCheckIfSet = pinCheckIfSet;
    }

    @Override
    public final Object invoke(Object obj) {
        String it = (String) obj;
        RteState state = this.$state;
        Map localParams = this.$localParams;
        AccountActions.PinCheckIfSet pinCheckIfSet = this.$pinCheckIfSet;
        try {
            LoginResponse parseLoginResponse = RteAccountTalesKt.parseLoginResponse(StringsKt.B0(it, " "));
            RteAccountTalesKt.openPinScreen(parseLoginResponse.status, state, (LinkedHashMap) localParams, pinCheckIfSet.onlyCheck, new RteAccountTalesKt$handlePinCheckIfSet$1$2$1(pinCheckIfSet));
            // The response is logged only after openPinScreen returns, so a throw there skips this
            // log line.
            state.deps.log.invoke("Response is: " + parseLoginResponse);
        } catch (Throwable th) {
            // The message carries the Throwable's toString, which names its class as well as its
            // message, and marks it as step 2 of handlePinCheckIfSet.
            StoreKt.dispatch(new RteAccountActions.Error("handlePinCheckIfSet 2 error: " + th));
        }
        return Unit.INSTANCE;
    }
}
