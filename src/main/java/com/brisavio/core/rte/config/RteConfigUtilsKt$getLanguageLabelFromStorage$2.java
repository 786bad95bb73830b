/*
 * Callback that checks its string argument is non-null, then ignores it and passes the fixed code
 * "en" to the wrapped callback, returning Unit.
 */
package com.brisavio.core.rte.config;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RteConfigUtilsKt$getLanguageLabelFromStorage$2 extends Lambda implements Function1 {
    public final Function1 $callback;

    public RteConfigUtilsKt$getLanguageLabelFromStorage$2(Function1 callback) {
        super(1);
        this.$callback = callback;
    }

    @Override
    public final Object invoke(Object value) {
        Intrinsics.checkNotNullParameter((String) value, "it");
        this.$callback.invoke("en");
        return Unit.INSTANCE;
    }
}
