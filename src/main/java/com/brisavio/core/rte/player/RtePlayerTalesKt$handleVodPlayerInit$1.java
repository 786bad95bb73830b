package com.brisavio.core.rte.player;

import text.StringBuilderOutline;

import j7.f_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RtePlayerTalesKt$handleVodPlayerInit$1 extends Lambda implements Function1 {
    /**
     * One shared instance is enough because the lambda captures no state.
     */
    public static final RtePlayerTalesKt$handleVodPlayerInit$1 instance = new RtePlayerTalesKt$handleVodPlayerInit$1();

    public RtePlayerTalesKt$handleVodPlayerInit$1() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        f_2 it = (f_2) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        // Both it.A and it.B are cast to String, so values of any other type make this throw
        // ClassCastException.
        return StringBuilderOutline.appendAndBuild(new StringBuilder().append((String) it.A).append(" = "), (String) it.B, ", ");
    }
}
