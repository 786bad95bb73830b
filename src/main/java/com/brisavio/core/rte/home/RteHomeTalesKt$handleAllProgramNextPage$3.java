/*
 * Reports a failed all-programs page request: c rejects a null error text through
 * checkNotNullParameter and dispatches StripError for the captured strip id, with the text
 * prefixed by handleAllProgramNextPage 1.
 */
package com.brisavio.core.rte.home;

import com.brisavio.core.mystra.home.HomeActions;
import com.brisavio.core.mystra.redux.StoreKt;

import v7.c_2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RteHomeTalesKt$handleAllProgramNextPage$3 extends Lambda implements c_2 {
    public final String $stripId;

    public RteHomeTalesKt$handleAllProgramNextPage$3(String str) {
        super(1);
        this.$stripId = str;
    }

    @Override
    public final Object c(Object obj) {
        String it = (String) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        StoreKt.dispatch(new HomeActions.StripError(this.$stripId, "handleAllProgramNextPage 1: " + it));
        return kotlin.Unit.INSTANCE;
    }
}
