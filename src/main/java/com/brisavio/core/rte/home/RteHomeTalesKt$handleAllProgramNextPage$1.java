/*
 * Formats a number as a date: c casts its argument to Number, takes the int value, and returns
 * what DateAndTimeUtilsKt.formatDate gives for it. INSTANCE is the shared single object.
 */
package com.brisavio.core.rte.home;

import com.brisavio.core.mystra.utils.DateAndTimeUtilsKt;

import v7.c_2;

import kotlin.jvm.internal.Lambda;

final class RteHomeTalesKt$handleAllProgramNextPage$1 extends Lambda implements c_2 {
    public static final RteHomeTalesKt$handleAllProgramNextPage$1 INSTANCE = new RteHomeTalesKt$handleAllProgramNextPage$1();

    public RteHomeTalesKt$handleAllProgramNextPage$1() {
        super(1);
    }

    @Override
    public final Object c(Object obj) {
        // A non-Number argument fails the cast with ClassCastException, and a Long or Double is
        // narrowed by intValue before formatting.
        return DateAndTimeUtilsKt.formatDate(((Number) obj).intValue());
    }
}
