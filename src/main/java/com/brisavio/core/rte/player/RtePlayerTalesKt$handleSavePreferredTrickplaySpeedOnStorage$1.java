package com.brisavio.core.rte.player;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RtePlayerTalesKt$handleSavePreferredTrickplaySpeedOnStorage$1 extends Lambda implements Function1 {

    protected RtePlayerTalesKt$handleSavePreferredTrickplaySpeedOnStorage$1() {
        super(0);
    }

    @Override
    public final Object invoke(Object obj) {
        String it = (String) obj;
        Intrinsics.e(it, "it");
        throw null;
    }
}
