/*
 * Turns a number into a formatted date for the publish-date parameters: c casts the argument to
 * Number, takes intValue, and returns formatDate's result. INSTANCE is the single shared object.
 */
package com.brisavio.core.rte.home;

import com.brisavio.core.mystra.utils.DateAndTimeUtilsKt;

import v7.c_2;

import kotlin.jvm.internal.Lambda;

final class RteHomeTalesKt$handleAllProgramNextPage$byPubDateParams$1 extends Lambda implements c_2 {
    public static final RteHomeTalesKt$handleAllProgramNextPage$byPubDateParams$1 INSTANCE = new RteHomeTalesKt$handleAllProgramNextPage$byPubDateParams$1();

    public RteHomeTalesKt$handleAllProgramNextPage$byPubDateParams$1() {
        super(1);
    }

    @Override
    public final Object c(Object obj) {
        return DateAndTimeUtilsKt.formatDate(((Number) obj).intValue());
    }
}
