/*
 * Failure callback for reading the cached discover JSON. It drops the error text and only logs a
 * fixed message, so the section keeps just the JSON error already dispatched for it.
 */
package com.brisavio.core.rte.home;

import com.brisavio.core.rte.redux.RteState;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RteHomeTalesKt$retrieveStoredDiscoverJson$2 extends Lambda<Unit> implements Function1<String, Unit> {

    public final RteState $state;

    public RteHomeTalesKt$retrieveStoredDiscoverJson$2(RteState rteState) {
        super(1);
        this.$state = rteState;
    }

    @Override
    public Unit invoke(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        this.$state.deps.log.invoke("Error retrieving stored discover json");
        return Unit.INSTANCE;
    }
}
