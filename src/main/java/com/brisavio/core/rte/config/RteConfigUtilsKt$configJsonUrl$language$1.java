/*
 * One-argument callback that writes the non-null string it receives into a shared Ref.ObjectRef,
 * so code holding that Ref can read the value after the call.
 */
package com.brisavio.core.rte.config;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

final class RteConfigUtilsKt$configJsonUrl$language$1 extends Lambda implements Function1 {
    public final Ref.ObjectRef $configJsonUrl;

    public RteConfigUtilsKt$configJsonUrl$language$1(Ref.ObjectRef configJsonUrl) {
        super(1);
        this.$configJsonUrl = configJsonUrl;
    }

    @Override
    public final Object invoke(Object value) {
        // A non-String argument fails the cast; a null one fails the check below.
        String it = (String) value;
        Intrinsics.checkNotNullParameter(it, "it");
        this.$configJsonUrl.element = it;
        return Unit.INSTANCE;
    }
}
