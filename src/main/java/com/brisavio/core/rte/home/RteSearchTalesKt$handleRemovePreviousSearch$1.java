/*
 * Success handler for the read of the items in the signed-in user's previous-search list, started
 * by handleRemovePreviousSearch. It decodes the items and finds the first entry whose aboutId
 * equals the asset id carried by the action. When that entry has a non-empty id, it sends a second
 * request to the UserListItem path for that id. The $1$1 and $1$2 handlers deal with that
 * request's outcome; when no entry matches, the flow stops here.
 */
package com.brisavio.core.rte.home;

import b4.JsonSupport;

import com.brisavio.core.mystra.home.HomeActions;
import com.brisavio.core.mystra.utils.HttpMethod;
import com.brisavio.core.mystra.utils.MystraRequest;
import com.brisavio.core.rte.account.model.UserBaseItem;
import com.brisavio.core.rte.bookmark.model.UserListItemResponse;
import com.brisavio.core.rte.home.model.MpxFeedTypes;
import com.brisavio.core.rte.redux.RteState;
import com.brisavio.core.rte.utils.FeedUtilsKt;
import com.brisavio.core.rte.utils.NumericIdUtilsKt;
import com.brisavio.core.rte.utils.RequestBuilderKt;

import java.util.Iterator;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RteSearchTalesKt$handleRemovePreviousSearch$1 extends Lambda implements Function1 {
    public final RteState $state;
    public final HomeActions.RemovePreviousSearchValue $this_handleRemovePreviousSearch;

    public RteSearchTalesKt$handleRemovePreviousSearch$1(HomeActions.RemovePreviousSearchValue removePreviousSearchValue, RteState rteState) {
        super(1);
        this.$state = rteState;
        this.$this_handleRemovePreviousSearch = removePreviousSearchValue;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        // Nothing in this handler catches a failure from decodeChecked on a body that is not a
        // valid UserListItemResponse.
        Iterator iterator = ((Iterable) ((UserListItemResponse) JsonSupport.decodeChecked(str, "respBodyGet", str, "UserListItemResponse")).entries).iterator();
        Object match = null;
        while (iterator.hasNext()) {
            Object next = iterator.next();
            // Only the first matching entry is used; later entries with the same aboutId are left
            // alone.
            if (Intrinsics.areEqual(((UserBaseItem) next).aboutId, this.$this_handleRemovePreviousSearch.assetId)) {
                match = next;
                break;
            }
        }
        UserBaseItem userBaseItem = (UserBaseItem) match;
        String str2 = userBaseItem != null ? userBaseItem.id : null;
        // A missing match and a matched entry with a null or empty id both skip the second
        // request.
        if (!(str2 == null || str2.length() == 0)) {
            // The entry id is reduced by lastPathSegment, and the result is what gets appended
            // after /UserListItem/.
            String lastPathSegment = NumericIdUtilsKt.lastPathSegment(str2);
            Intrinsics.checkNotNullParameter(lastPathSegment, "userListId");
            RteState rteState = this.$state;
            Intrinsics.checkNotNullParameter(rteState, "state");
            // The base comes from the UserListRead feed, resolved with the flag true, and the
            // request is tagged removePreviousSearch before basic auth is added.
            String endpoint = FeedUtilsKt.resolveFeedEndpoint(new MpxFeedTypes.UserListRead(), rteState, true) + "/UserListItem/" + lastPathSegment;
            HttpMethod method = HttpMethod.Get;
            MystraRequest mystraRequest = MystraRequest.copy$default(RequestBuilderKt.withBasicAuth(new MystraRequest(endpoint, method, null, null, "removePreviousSearch", null, null, null, 3964), rteState), null, null, 0, null, null, null, null, true, null, null, 3583);
            rteState.deps.get.invoke(mystraRequest, new RteSearchTalesKt$handleRemovePreviousSearch$1$1(rteState), new RteSearchTalesKt$handleRemovePreviousSearch$1$2(rteState));
        }
        return Unit.INSTANCE;
    }
}
