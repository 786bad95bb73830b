/*
 * A response handler for the PIN-check request. It parses the reply into a LoginResponse and
 * passes its status, the captured state and headers, the action's onlyCheck flag and an onSuccess
 * wrapper to openPinScreen. If any of that throws, it logs the failure and retries once on
 * StringsKt.B0(response, " "). If the retry also fails, it dispatches RteAccountActions.Error
 * carrying the raw response.
 */
package com.brisavio.core.rte.account;

import com.brisavio.core.mystra.account.AccountActions;
import com.brisavio.core.mystra.redux.StoreKt;
import com.brisavio.core.rte.account.model.LoginResponse;
import com.brisavio.core.rte.redux.RteState;

import java.util.LinkedHashMap;
import java.util.Map;

import functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import text.StringsKt;

final class RteAccountTalesKt$handlePinCheckIfSet$1$1 extends Lambda implements Function1 {
    public final RteState $state;
    /**
     * This field is typed as Map but the constructor only accepts a LinkedHashMap. The casts to
     * LinkedHashMap below rely on that.
     */
    public final Map $headers;
    public final AccountActions.PinCheckIfSet $action;

    public RteAccountTalesKt$handlePinCheckIfSet$1$1(RteState state, LinkedHashMap headers,
            AccountActions.PinCheckIfSet action) {
        super(1);
        this.$state = state;
        this.$headers = headers;
        this.$action = action;
    }

    @Override
    public final Object invoke(Object value) {
        String response = (String) value;
        try {
            LoginResponse loginResponse = RteAccountTalesKt.parseLoginResponse(response);
            String status = loginResponse.status;
            boolean onlyCheck = this.$action.onlyCheck;
            RteAccountTalesKt$handlePinCheckIfSet$1$1$1 onSuccess = new RteAccountTalesKt$handlePinCheckIfSet$1$1$1(this.$action);
            RteAccountTalesKt.openPinScreen(status, this.$state, (LinkedHashMap) this.$headers, onlyCheck, onSuccess);
            // The log call comes after openPinScreen, so an exception in openPinScreen also sends
            // control to the fallback path.
            this.$state.deps.log.invoke("PinCheckIfSet Response is: " + loginResponse);
        } catch (Throwable error) {
            this.$state.deps.log.invoke("Error in handlePinCheckIfSet: " + error);
            try {
                LoginResponse loginResponse2 = RteAccountTalesKt.parseLoginResponse(StringsKt.B0(response, " "));
                String status2 = loginResponse2.status;
                boolean onlyCheck2 = this.$action.onlyCheck;
                RteAccountTalesKt$handlePinCheckIfSet$1$1$2 onSuccess2 = new RteAccountTalesKt$handlePinCheckIfSet$1$1$2(this.$action);
                RteAccountTalesKt.openPinScreen(status2, this.$state, (LinkedHashMap) this.$headers, onlyCheck2, onSuccess2);
                this.$state.deps.log.invoke("Response is: " + loginResponse2);
            } catch (Throwable ignored) {
                StoreKt.dispatch(new RteAccountActions.Error("handlePinCheckIfSet 1 error: ".concat(response)));
            }
        }
        return Unit.INSTANCE;
    }
}
