/*
 * When invoked, publishes an empty strip for the check's node if either node id is non-empty. It
 * then replaces the bookmark list with the items already carried in the action and finally
 * dispatches RetrieveCompleted. The strip takes its id, title, strip name and ad flag from
 * expired.node, and its ad network and ad unit from the configuration.
 */
package com.brisavio.core.rte.bookmark;

import com.brisavio.core.mystra.bookmark.BookmarkActions;
import com.brisavio.core.mystra.home.HomeActions;
import com.brisavio.core.mystra.home.NavigationNode;
import com.brisavio.core.mystra.home.StripLayouts;
import com.brisavio.core.mystra.home.StripModel;
import com.brisavio.core.mystra.redux.StoreKt;
import com.brisavio.core.rte.config.model.Advertise;
import com.brisavio.core.rte.config.model.Google;
import com.brisavio.core.rte.config.model.RteConfiguration;
import com.brisavio.core.rte.home.RteHomeTalesKt;
import com.brisavio.core.rte.home.model.RteNavigationNode;
import com.brisavio.core.rte.redux.RteState;

import java.util.ArrayList;

import kotlin.Unit;

import k7.EmptyList;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RteBookmarkTalesKt$handleCheckOnAssetExpired$2 extends Lambda implements Function1 {
    public final RteBookmarkActions.CheckOnAssetExpired expired;
    public final RteState state;

    @Override
    public final Object invoke(Object input) {
        String it = (String) input;
        Intrinsics.checkNotNullParameter(it, "it");
        RteBookmarkActions.CheckOnAssetExpired expired = this.expired;
        // May be null; the check below allows for that.
        RteNavigationNode rteNode = expired.rteNode;

        // An empty continue watching strip is published when a strip id is known
        if (expired.node.id.length() > 0 || (rteNode != null && rteNode.id.length() > 0)) {
            NavigationNode node = expired.node;
            StripLayouts layout = RteHomeTalesKt.resolveLayout(node);
            RteConfiguration config = this.state.rteConfig.config;

            Advertise advertise;
            Google google;
            String adNetWork;
            // Any null step in the configuration chain gives an empty string.
            if (config == null || (advertise = config.advertise) == null || (google = advertise.google) == null
                    || (adNetWork = google.adNetwork) == null) {
                adNetWork = "";
            }

            String addUnit;
            // Same null chain as above, reading adUnit instead.
            if (config == null || (advertise = config.advertise) == null || (google = advertise.google) == null
                    || (addUnit = google.adUnit) == null) {
                addUnit = "";
            }

            // Items are EmptyList, so the strip is shown with no assets.
            StripModel cwStrip = new StripModel(node.id, node.title, node.stripName, layout, null, EmptyList.INSTANCE,
                    null, null, null, node.adv, adNetWork, addUnit, 0, 4560);
            StoreKt.dispatch(new HomeActions.StripRetrieved(cwStrip));
        }

        // All of expired.getErrorCallback are converted in order. RetrieveCompleted is dispatched only after
        // the list is set.
        ArrayList liveItems = RteBookmarkUtilsKt.toAssetModels(expired.getErrorCallback);
        // Dispatched whether or not a strip was published.
        StoreKt.dispatch(new BookmarkActions.SetBookmarkList(liveItems));
        StoreKt.dispatch(new BookmarkActions.RetrieveCompleted());
        return Unit.INSTANCE;
    }

    public RteBookmarkTalesKt$handleCheckOnAssetExpired$2(RteBookmarkActions.CheckOnAssetExpired expired,
            RteState state) {
        super(1);
        this.expired = expired;
        this.state = state;
    }
}
