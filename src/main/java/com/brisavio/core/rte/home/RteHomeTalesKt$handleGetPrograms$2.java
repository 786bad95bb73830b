/*
 * Failure callback for the program-list request: it dispatches a StripError for the captured node
 * with the "handleGetPrograms 1: " prefix, distinct from the "0" prefix of the success handler's
 * own failures.
 */
package com.brisavio.core.rte.home;

import com.brisavio.core.mystra.home.HomeActions;
import com.brisavio.core.mystra.redux.StoreKt;
import com.brisavio.core.rte.home.model.RteNavigationNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RteHomeTalesKt$handleGetPrograms$2 extends Lambda implements Function1 {
    public final RteNavigationNode $node;

    public RteHomeTalesKt$handleGetPrograms$2(RteNavigationNode rteNavigationNode) {
        super(1);
        this.$node = rteNavigationNode;
    }

    @Override
    public final Object invoke(Object o) {
        String it = (String) o;
        // A null message throws here, before any error is dispatched.
        Intrinsics.checkNotNullParameter(it, "it");
        StoreKt.dispatch(new HomeActions.StripError(this.$node.id, "handleGetPrograms 1: " + it));
        return Unit.INSTANCE;
    }
}
