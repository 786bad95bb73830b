/*
 * Runs once settings have been retrieved for a detail page. It stores the timestamp captured when
 * the refresh was decided as the last settings update, then requests the partial detail for the
 * captured router link.
 */
package com.brisavio.core.rte.detail;

import com.brisavio.core.mystra.detail.DetailActions;
import com.brisavio.core.mystra.redux.StoreKt;

import functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class SettingsForDetailPageAction extends Lambda implements Function0 {
    public final long $currentTimestamp;
    public final DetailActions.Detail.GetFromRouterLink $getFromRouterLink;

    public SettingsForDetailPageAction(long currentTimestamp, DetailActions.Detail.GetFromRouterLink getFromRouterLink) {
        super(0);
        this.$currentTimestamp = currentTimestamp;
        this.$getFromRouterLink = getFromRouterLink;
    }

    @Override
    public final Object invoke() {
        // The timestamp action is dispatched before the detail request, in that fixed order.
        StoreKt.dispatch(new RteDetailActions.SetLastSettingsUpdate(this.$currentTimestamp));
        StoreKt.dispatch(new RteDetailActions.GetPartialDetail(this.$getFromRouterLink));
        return Unit.INSTANCE;
    }
}
