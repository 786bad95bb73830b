/*
 * Formats a number as a date for the publish-date parameters: c casts its argument to Number,
 * narrows it with intValue, and returns formatDate's result. INSTANCE is the shared single object.
 */
package com.brisavio.core.rte.home;

import com.brisavio.core.mystra.utils.DateAndTimeUtilsKt;

import v7.c_2;

import kotlin.jvm.internal.Lambda;

final class RteHomeTalesKt$handleAllProgramNextPage$byPubDateParams$2 extends Lambda implements c_2 {
    public static final RteHomeTalesKt$handleAllProgramNextPage$byPubDateParams$2 INSTANCE = new RteHomeTalesKt$handleAllProgramNextPage$byPubDateParams$2();

    public RteHomeTalesKt$handleAllProgramNextPage$byPubDateParams$2() {
        super(1);
    }

    @Override
    public final Object c(Object obj) {
        return DateAndTimeUtilsKt.formatDate(((Number) obj).intValue());
    }
}
