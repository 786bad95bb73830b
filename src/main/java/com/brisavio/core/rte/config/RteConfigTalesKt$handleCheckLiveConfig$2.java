package com.brisavio.core.rte.config;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Function1 callback holding no state. Invoke ends by throwing and never returns a value.
 */
final class RteConfigTalesKt$handleCheckLiveConfig$2 extends Lambda implements Function1 {
    @Override
    public final Object invoke(Object it) {
        throw null;
    }

    protected RteConfigTalesKt$handleCheckLiveConfig$2() {
        super(0);
    }
}
