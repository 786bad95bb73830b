package com.brisavio.core.rte.config;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Function1 callback holding no state. Invoke ends by throwing and never returns a value.
 */
final class RteConfigTalesKt$handleCheckLiveConfig$1 extends Lambda implements Function1 {
    @Override
    public final Object invoke(Object response) {
        throw null;
    }

    protected RteConfigTalesKt$handleCheckLiveConfig$1() {
        super(0);
    }
}
