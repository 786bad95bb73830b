/*
 * Maps a string to its last "/"-separated part, so "a/b/c" gives "c" and a string with no slash is
 * returned whole; a null argument fails the argument check.
 */
package com.brisavio.core.rte.detail;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

final class RteDetailTalesKt$getSeriesRawData$1$1 extends Lambda implements Function1 {
    /**
     * Stateless, so one instance is shared.
     */
    public static final RteDetailTalesKt$getSeriesRawData$1$1 INSTANCE = new RteDetailTalesKt$getSeriesRawData$1$1();

    public RteDetailTalesKt$getSeriesRawData$1$1() {
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {
        String it = (String) p1;
        Intrinsics.checkNotNullParameter(it, "it");
        return (CharSequence) CollectionsKt.lastOrNull(StringsKt.split((CharSequence) it, new String[]{"/"}, false, 0));
    }
}
