/*
 * Failure path for retrieving anonymous continue-watching bookmarks. It logs the error, clears the
 * bookmark list, then branches on platform type. On the seven listed TV types it builds an empty
 * strip from the shared node reference and the ad configuration and dispatches it as retrieved. On
 * every other type it dispatches a strip error for stripId. RetrieveCompleted is dispatched after
 * either branch.
 */
package com.brisavio.core.rte.bookmark;

import com.brisavio.core.mystra.bookmark.BookmarkActions;
import com.brisavio.core.mystra.home.HomeActions;
import com.brisavio.core.mystra.home.NavigationNode;
import com.brisavio.core.mystra.home.StripLayouts;
import com.brisavio.core.mystra.home.StripModel;
import com.brisavio.core.mystra.redux.PlatformsTypes;
import com.brisavio.core.mystra.redux.StoreKt;
import com.brisavio.core.rte.config.model.Advertise;
import com.brisavio.core.rte.config.model.Google;
import com.brisavio.core.rte.config.model.RteConfiguration;
import com.brisavio.core.rte.home.RteHomeTalesKt;
import com.brisavio.core.rte.redux.RteState;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

final class RteBookmarkTalesKt$handleRetrieveAnonymousCW$2 extends Lambda<Unit> implements Function1<String, Unit> {
    public final RteState $state;
    /**
     * Supplies the id, title, stripName and adv flag for the empty strip, read at invoke time.
     */
    public final Ref.ObjectRef<NavigationNode> $nodeRef;
    public final BookmarkActions.RetrieveAnonymousCW $action;
    /**
     * Used only in the non-TV branch, to tag the StripError.
     */
    public final String $stripId;

    public RteBookmarkTalesKt$handleRetrieveAnonymousCW$2(RteState rteState, Ref.ObjectRef<NavigationNode> objectRef, BookmarkActions.RetrieveAnonymousCW retrieveAnonymousCW, String str) {
        super(1);
        this.$state = rteState;
        this.$nodeRef = objectRef;
        this.$action = retrieveAnonymousCW;
        this.$stripId = str;
    }

    @Override
    public final Unit invoke(String bookmarkListResponse) {
        Intrinsics.checkNotNullParameter(bookmarkListResponse, "it");
        this.$state.deps.log.invoke("[debugCore] handleRetrieveAnonymousCW error " + bookmarkListResponse);
        // The same empty list both clears the bookmark list and becomes the strip's items. TV
        // platforms therefore get an empty row rather than an error.
        EmptyList emptyList = EmptyList.INSTANCE;
        StoreKt.dispatch(new BookmarkActions.SetBookmarkList(emptyList));
        // Only these seven platform types take the empty-strip branch. Any other type, including
        // one added later, falls to the error branch.
        if (this.$state.deps.type == PlatformsTypes.TV_Soip || this.$state.deps.type == PlatformsTypes.TV_SkyQ || this.$state.deps.type == PlatformsTypes.TV_Lg || this.$state.deps.type == PlatformsTypes.TV_Samsung || this.$state.deps.type == PlatformsTypes.TV_AndroidTv || this.$state.deps.type == PlatformsTypes.TV_Vestel || this.$state.deps.type == PlatformsTypes.TV_TitanOS) {
            String nodeId = this.$nodeRef.element.id;
            // The layout is resolved from the action's navigationNode, not from the node in
            // nodeRef.
            StripLayouts layout = RteHomeTalesKt.resolveLayout(this.$action.navigationNode);
            boolean hasAds = this.$nodeRef.element.adv;
            RteConfiguration configuration = this.$state.rteConfig.config;
            Advertise advertise;
            Google google;
            String adNetwork;
            // A null anywhere along config, advertise, google, adNetwork yields "". For example, a
            // config with a null advertise gives adNetwork "".
            if (configuration == null || (advertise = configuration.advertise) == null || (google = advertise.google) == null || (adNetwork = google.adNetwork) == null) {
                adNetwork = "";
            }
            Advertise advertise1;
            Google google1;
            String adUintId;
            // The same null-safe chain ends at adUnit, with "" as the fallback.
            if (configuration == null || (advertise1 = configuration.advertise) == null || (google1 = advertise1.google) == null || (adUintId = google1.adUnit) == null) {
                adUintId = "";
            }
            String str = this.$nodeRef.element.title;
            String str2 = this.$nodeRef.element.stripName;
            // The strip takes its id, title and stripName from the held node, its layout from the
            // action, the empty list as items, and the ad flag, network and unit from above.
            StripModel strip = new StripModel(nodeId, str, str2, layout, null, emptyList, null, null, null, hasAds, adNetwork, adUintId, 0, 4560);
            StoreKt.dispatch(new HomeActions.StripRetrieved(strip));
        } else {
            this.$state.deps.log.invoke("[error] Error retrieving bookmark from storage ");
            // The raw error response is embedded in the StripError message.
            StoreKt.dispatch(new HomeActions.StripError(this.$stripId, "Error retrieving bookmark from storage: " + bookmarkListResponse));
        }
        // Sent after both branches, so completion is signalled whatever the platform.
        StoreKt.dispatch(new BookmarkActions.RetrieveCompleted());
        return Unit.INSTANCE;
    }
}
