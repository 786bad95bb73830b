/*
 * Receives the jwt as a String and passes it with the captured state to buildLogoutRequest. The
 * request goes to state.deps.get along with two callbacks: handleLogout$1$1 for a response and
 * handleLogout$1$2 for an error.
 */
package com.brisavio.core.rte.account;

import com.brisavio.core.mystra.utils.MystraRequest;
import com.brisavio.core.rte.redux.RteState;
import com.brisavio.core.rte.utils.RequestBuilderKt;

import functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class RteAccountTalesKt$handleLogout$1 extends Lambda implements Function1 {
    public final RteState $state;

    public RteAccountTalesKt$handleLogout$1(RteState state) {
        super(1);
        this.$state = state;
    }

    /**
     * Builds the logout request from the jwt and sends it. Both callbacks reset the account.
     */
    @Override
    public final Object invoke(Object value) {
        String jwt = (String) value;
        RteState state = this.$state;
        MystraRequest request = RequestBuilderKt.buildLogoutRequest(state, jwt);
        // The first callback logs the reply as a response and the second logs it as an error.
        // Swapping them would mislabel the log lines.
        state.deps.get.invoke(request, new RteAccountTalesKt$handleLogout$1$1(state),
                new RteAccountTalesKt$handleLogout$1$2(state));
        return Unit.INSTANCE;
    }
}
