package com.brisavio.core.rte.account;

import v7.Function1;

import w7.Intrinsics;
import w7.Lambda;

/**
 * Takes one string argument and rejects null before anything else runs.
 */
final class RteAccountTalesKt$handleSendHelpRequest$2 extends Lambda implements Function1 {
    @Override
    public final Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((String) o, "it");
        throw null;
    }

    protected RteAccountTalesKt$handleSendHelpRequest$2() {
        super(0);
    }
}
