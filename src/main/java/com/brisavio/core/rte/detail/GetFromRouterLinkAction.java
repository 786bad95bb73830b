/*
 * Decides, when run, whether a detail request from a router link must first refresh account
 * settings. It counts whole minutes since the last settings update held in the state and compares
 * them with the configured refresh interval. When the settings are too old it dispatches a
 * settings retrieval whose callback, SettingsForDetailPageAction, records the new timestamp and
 * then requests the partial detail. Otherwise it requests the partial detail at once.
 */
package com.brisavio.core.rte.detail;

import com.brisavio.core.mystra.account.AccountActions;
import com.brisavio.core.mystra.detail.DetailActions;
import com.brisavio.core.mystra.redux.StoreKt;
import com.brisavio.core.rte.config.model.RteConfiguration;
import com.brisavio.core.rte.redux.RteState;

import functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class GetFromRouterLinkAction extends Lambda implements Function0 {
    public final DetailActions.Detail.GetFromRouterLink $getFromRouterLink;
    public final RteState $state;

    public GetFromRouterLinkAction(DetailActions.Detail.GetFromRouterLink getFromRouterLink, RteState rteState) {
        super(0);
        this.$getFromRouterLink = getFromRouterLink;
        this.$state = rteState;
    }

    @Override
    public final Object invoke() {
        DetailActions.Detail.GetFromRouterLink getFromRouterLink = this.$getFromRouterLink;
        Intrinsics.checkNotNullParameter(getFromRouterLink, "getFromRouterLink");
        RteState rteState = this.$state;
        Intrinsics.checkNotNullParameter(rteState, "state");
        long currentTimeMillis = System.currentTimeMillis();
        long millisPerMinute = 60000;
        // Integer division truncates, so 119,999 ms counts as 1 minute; with refreshSettings of 1,
        // no refresh happens until 120,000 ms have passed.
        long elapsedMinutes = (currentTimeMillis - rteState.rteDetail.lastSettingsUpdate) / millisPerMinute;
        RteConfiguration rteConfiguration = rteState.rteConfig.config;
        // The configuration must already be loaded; a null config throws here, before anything is
        // dispatched.
        Intrinsics.checkNotNull(rteConfiguration);
        long refreshMinutes = rteConfiguration.refreshSettings;
        // Built with the time taken here, so the callback stores the moment of this check rather
        // than the moment settings arrive.
        SettingsForDetailPageAction settingsForDetailPageAction = new SettingsForDetailPageAction(currentTimeMillis, getFromRouterLink);
        // Settings older than the configured number of minutes are fetched again before the detail loads.
        if (elapsedMinutes > refreshMinutes) {
            AccountActions.RetrieveSettingsLogged retrieveSettingsLogged = new AccountActions.RetrieveSettingsLogged(settingsForDetailPageAction);
            StoreKt.dispatch(retrieveSettingsLogged);
        } else {
            StoreKt.dispatch(new RteDetailActions.GetPartialDetail(getFromRouterLink));
        }
        return Unit.INSTANCE;
    }
}
