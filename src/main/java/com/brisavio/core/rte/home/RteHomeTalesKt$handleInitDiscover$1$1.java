/*
 * Success callback for writing the discover JSON to local storage. It ignores the returned text
 * and only writes a fixed line through the state's logger.
 */
package com.brisavio.core.rte.home;

import com.brisavio.core.rte.redux.RteState;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RteHomeTalesKt$handleInitDiscover$1$1 extends Lambda<Unit> implements Function1<String, Unit> {

    public final RteState $state;

    public RteHomeTalesKt$handleInitDiscover$1$1(RteState rteState) {
        super(1);
        this.$state = rteState;
    }

    @Override
    public Unit invoke(String it) {
        // A null argument is rejected with an exception before anything is logged.
        Intrinsics.checkNotNullParameter(it, "it");
        this.$state.deps.log.invoke("discover json cached in storage");
        return Unit.INSTANCE;
    }
}
