/*
 * Failure callback for writing the discover JSON to local storage. It drops the error text and
 * only logs a fixed message, so the section already dispatched is left as it is.
 */
package com.brisavio.core.rte.home;

import com.brisavio.core.rte.redux.RteState;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RteHomeTalesKt$handleInitDiscover$1$2 extends Lambda<Unit> implements Function1<String, Unit> {

    public final RteState $state;

    public RteHomeTalesKt$handleInitDiscover$1$2(RteState rteState) {
        super(1);
        this.$state = rteState;
    }

    @Override
    public Unit invoke(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        this.$state.deps.log.invoke("fail caching discover json in storage");
        return Unit.INSTANCE;
    }
}
