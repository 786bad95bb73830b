/*
 * Failure callback for the anonymous login request. It logs the failure text with a stack trace
 * and dispatches an Error action carrying that text behind an anonymous-login prefix.
 */
package com.brisavio.core.rte.account;

import com.brisavio.core.mystra.redux.StoreKt;
import com.brisavio.core.rte.redux.RteState;

import kotlin.ExceptionsKt;

import v7.c_2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RteAccountTalesKt$handleAnonymousLogin$2 extends Lambda implements c_2 {
    public final RteState state;

    public RteAccountTalesKt$handleAnonymousLogin$2(RteState rteState) {
        super(1);
        this.state = rteState;
    }

    @Override
    public final Object c(Object obj) {
        invoke((String) obj);
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The exception is caught at once; it only supplies a stack trace for the log
        try {
            throw new Exception("test");
        } catch (Throwable th) {
            // The failure text goes into the log ahead of the trace. The trace shows where this
            // callback ran, not where the request failed.
            this.state.deps.log.invoke("EX_HANDLING: handleAnonymouse get callback KO: " + it + ", " + ExceptionsKt.stackTraceToString(th));
            StoreKt.dispatch(new RteAccountActions.Error("WWWWWAnonymous Login Error: " + it));
            StoreKt.dispatch(new RteAccountActions.Error("WWWWWAnonymous Login Error: " + it));
        }
    }
}
