/*
 * Filters the decoded programs down to those airing now, then requests the ordered station feed.
 * handleGetLiveProgramsWithStations$1 is wired as the success callback and $2 as the error
 * callback. Both share the node, the state and the resolved layout; the success callback also gets
 * the filtered programs and a fresh list to fill with assets. Errors thrown before or while
 * sending the request become a StripError followed by an empty strip.
 */
package com.brisavio.core.rte.home;

import com.brisavio.core.mystra.home.HomeActions;
import com.brisavio.core.mystra.home.StripLayouts;
import com.brisavio.core.mystra.home.StripModel;
import com.brisavio.core.mystra.redux.StoreKt;
import com.brisavio.core.mystra.utils.MystraRequest;
import com.brisavio.core.rte.config.RteConfigState;
import com.brisavio.core.rte.config.model.RteConfiguration;
import com.brisavio.core.rte.home.model.MpxAvailability;
import com.brisavio.core.rte.home.model.MpxFeedTypes;
import com.brisavio.core.rte.home.model.MpxProgram;
import com.brisavio.core.rte.home.model.RteNavigationNode;
import com.brisavio.core.rte.redux.RteState;
import com.brisavio.core.rte.utils.FeedUtilsKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class RteStripLiveTalesKt {

    public static final void handleGetLiveProgramsWithStations(final RteNavigationNode node, final RteState rteState, final List<MpxProgram> list) {
        Intrinsics.checkNotNullParameter(rteState, "state");
        Intrinsics.checkNotNullParameter(node, "node");
        Intrinsics.checkNotNullParameter(list, "items");
        try {
            StripLayouts rteLayout = RteHomeTalesKt.resolveRteLayout(node);
            // The time is read once, so every program is checked against the same instant.
            long currentTimeMillis = System.currentTimeMillis();
            Iterable<MpxProgram> iterable = list;
            // keep only the programs whose first availability window contains the current time
            ArrayList result = new ArrayList();
            for (MpxProgram mpxProgram : iterable) {
                List<MpxAvailability> list2 = mpxProgram.nextAvailability;
                // A program with null nextAvailability throws here, and the catch below replaces
                // the whole strip with an empty one.
                Intrinsics.checkNotNull(list2);
                // The times are strings parsed as doubles and compared strictly, so non-numeric
                // text throws into the catch. Example: startTime "1000" and endTime "2000" keep
                // the program at 1500 but not at 2000.
                if (!list2.isEmpty() && ((double) currentTimeMillis) > Double.parseDouble(((MpxAvailability) list2.get(0)).startTime) && ((double) currentTimeMillis) < Double.parseDouble(((MpxAvailability) list2.get(0)).endTime)) {
                    result.add(mpxProgram);
                }
            }
            // Left empty here; the success callback adds the assets to it.
            final ArrayList result2 = new ArrayList();
            Function3 get = rteState.deps.get;
            String feedEndpoint = FeedUtilsKt.resolveFeedEndpoint(new MpxFeedTypes.AllOrderedStations(), rteState, true);
            // On the success path this method dispatches nothing itself; the callbacks handed to
            // deps.get dispatch the results.
            get.invoke(new MystraRequest(feedEndpoint, null, null, null, null, null, null, null, 4094),
                    new RteStripLiveTalesKt$handleGetLiveProgramsWithStations$1(node, rteLayout, result2, rteState, result),
                    new RteStripLiveTalesKt$handleGetLiveProgramsWithStations$2(rteLayout, node, rteState));
        } catch (Throwable th) {
            // Same label as the catch in handleGetLivePrograms$1.
            String str = "handleGetLivePrograms 3: " + th;
            StoreKt.dispatch(new HomeActions.StripError(node.id, str));
            StripLayouts rteLayout2 = RteHomeTalesKt.resolveRteLayout(node);
            List emptyList = CollectionsKt.emptyList();
            RteConfigState rteConfig = rteState.rteConfig;
            RteConfiguration config = rteConfig.config;
            // A null config throws here, after the StripError, so the empty strip is not
            // dispatched.
            Intrinsics.checkNotNull(config);
            // Fallback strip with empty assets and a null loading state, matching the other
            // program error paths.
            StoreKt.dispatch(new HomeActions.StripRetrieved(new StripModel(node.id, node.title, node.stripName, rteLayout2, null, emptyList, null, null, null, false, config.advertise.google.adNetwork, rteConfig.config.advertise.google.adUnit, 0, 4560)));
        }
    }

}
