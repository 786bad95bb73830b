/*
 * Handles the IP check response: the text is decoded as an IpCheckResponse and logged, and its ip
 * is dispatched through SetIp. Any Throwable during decoding or dispatch is caught and only its
 * message is logged, so a malformed body never reaches the caller.
 */
package com.brisavio.core.rte.account;

import com.brisavio.core.mystra.account.AccountActions;
import com.brisavio.core.mystra.redux.StoreKt;
import com.brisavio.core.rte.account.model.IpCheckResponse;
import com.brisavio.core.rte.redux.RteState;
import com.brisavio.core.rte.utils.InternalDecodeFromStringKt;
import com.brisavio.core.rte.utils.VecnaJson;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RteAccountTalesKt$handleGetIpRequest$1 extends Lambda implements Function1 {
    public final RteState $state;

    public RteAccountTalesKt$handleGetIpRequest$1(RteState state) {
        super(1);
        $state = state;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "it");
        RteState rteState = $state;
        try {
            new VecnaJson();
            final String str = (String) obj;

            // The decoder is chosen by the type name string "IpCheckResponse"; if decoding throws,
            // the log and the SetIp below are skipped.
            IpCheckResponse ipCheckResponse = (IpCheckResponse) InternalDecodeFromStringKt.decodeByType(str, "IpCheckResponse");
            rteState.deps.log.invoke("[error] response handleGetIpRequest : " + ipCheckResponse);
            StoreKt.dispatch(new AccountActions.SetIp(ipCheckResponse.ip));
        } catch (Throwable error) {
            rteState.deps.log.invoke("[error] handleGetIpRequest error: " + error.getMessage());
        }
        return Unit.INSTANCE;
    }
}
