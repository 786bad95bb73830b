/*
 * Handles the user's favourites response. It decodes the saved items, turns them into a by-ids
 * request for their programs and passes that request to state.deps.get, whose success callback
 * builds both the favourites list and the strip. The same items give two orderings: request ids
 * follow added time, while display order follows updated time and travels to
 * handleGetProgramsById$1$1 as its id list. With no ids, an empty favourites list and an empty
 * loaded strip are dispatched without calling state.deps.get. Decode failures clear favourites and
 * report a StripError.
 */
package com.brisavio.core.rte.home;

import com.brisavio.core.mystra.account.AccountActions;
import com.brisavio.core.mystra.home.HomeActions;
import com.brisavio.core.mystra.home.StripLayouts;
import com.brisavio.core.mystra.home.StripLoadingState;
import com.brisavio.core.mystra.home.StripModel;
import com.brisavio.core.mystra.redux.StoreKt;
import com.brisavio.core.mystra.utils.MystraRequest;
import com.brisavio.core.rte.account.model.FavouritesResponse;
import com.brisavio.core.rte.account.model.UserBaseItem;
import com.brisavio.core.rte.home.model.MpxFeedTypes;
import com.brisavio.core.rte.home.model.RteNavigationNode;
import com.brisavio.core.rte.redux.RteState;
import com.brisavio.core.rte.utils.FeedUtilsKt;
import com.brisavio.core.rte.utils.InternalDecodeFromStringKt;
import com.brisavio.core.rte.utils.NumericIdUtilsKt;
import com.brisavio.core.rte.utils.RequestBuilderKt;
import com.brisavio.core.rte.utils.VecnaJson;

import java.util.ArrayList;
import java.util.List;

import k7.l_2;
import k7.o_2;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RteHomeTalesKt$handleGetProgramsById$1 extends Lambda implements Function1 {
    public final RteState $state;
    public final RteNavigationNode $node;

    public RteHomeTalesKt$handleGetProgramsById$1(RteNavigationNode $node, RteState $state) {
        super(1);
        this.$state = $state;
        this.$node = $node;
    }

    @Override
    public final Object invoke(Object o) {
        RteState rteState = this.$state;
        String respBody = (String) o;
        EmptyList emptyList = EmptyList.INSTANCE;
        RteNavigationNode rteNavigationNode = this.$node;
        Intrinsics.checkNotNullParameter(respBody, "respBody");
        try {
            new VecnaJson();
            List items = ((FavouritesResponse) InternalDecodeFromStringKt.decodeByType(respBody, "FavouritesResponse")).items;
            // Items are taken newest added first, and lastPathSegment reduces each item's aboutId
            // to the id sent in the request.
            Iterable sortedByAdded = o_2.L0(new RteHomeTalesKt$handleGetProgramsById$1$invoke$$inlined$sortedByDescending$1<>(),
                    items);
            ArrayList numericIds = new ArrayList<>(l_2.q0(sortedByAdded));
            for (UserBaseItem item : (Iterable<UserBaseItem>) sortedByAdded) {
                numericIds.add(NumericIdUtilsKt.lastPathSegment(item.aboutId));
            }
            // programIds is o_2.P0 applied to those ids, and its size alone decides whether a
            // request is made.
            ArrayList programIds = o_2.P0(numericIds);
            // The second ordering keeps full aboutId values, largest updated first. The success
            // callback orders the returned programs by this list.
            Iterable sortedByUpdated = o_2.L0(new RteHomeTalesKt$handleGetProgramsById$1$invoke$$inlined$sortedByDescending$2<>(),
                    items);
            ArrayList tempAddedFavourites = new ArrayList<>(l_2.q0(sortedByUpdated));
            for (UserBaseItem item : (Iterable<UserBaseItem>) sortedByUpdated) {
                tempAddedFavourites.add(item.aboutId);
            }
            MystraRequest mReq = RequestBuilderKt.buildByIdsRequest(FeedUtilsKt.resolveFeedEndpoint(new MpxFeedTypes.Program(), rteState, true), rteState, programIds);
            // An empty favourites response ends here: favourites are set to an empty list and the
            // strip is dispatched as Loaded with no assets.
            if (programIds.size() == 0) {
                StripLayouts layout = RteHomeTalesKt.resolveRteLayout(rteNavigationNode);
                StoreKt.dispatch(new AccountActions.SetFavourites(emptyList));
                StoreKt.dispatch(new HomeActions.StripRetrieved(new StripModel(rteNavigationNode.id, rteNavigationNode.title, rteNavigationNode.stripName, layout, StripLoadingState.Loaded, emptyList, null, null, null, false, null, null, 0, 8128)));
            } else {
                // The callbacks are handleGetProgramsById$1$1, given the node, the updated-order
                // list and the state, and $1$2 for request failures.
                Function3 requester = rteState.deps.get;
                requester.invoke(mReq, new RteHomeTalesKt$handleGetProgramsById$1$1(rteNavigationNode, tempAddedFavourites, rteState),
                        new RteHomeTalesKt$handleGetProgramsById$1$2(rteNavigationNode));
            }
        } catch (Throwable e) {
            // Favourites are cleared before the error, so a failed load leaves them empty.
            StoreKt.dispatch(new AccountActions.SetFavourites(emptyList));
            StoreKt.dispatch(new HomeActions.StripError(rteNavigationNode.id, "Error retrieving logged bookmark: " + e));
        }
        return Unit.INSTANCE;
    }
}
