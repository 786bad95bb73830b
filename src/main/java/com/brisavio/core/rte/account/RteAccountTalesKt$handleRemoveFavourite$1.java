/*
 * Handles the user-list response fetched when a favourite is removed. It decodes the body as a
 * UserListItemResponse and finds the first entry whose aboutId equals the action's assetId. If
 * that entry has a non-empty id, it builds a GET request to the UserListRead feed endpoint
 * followed by /UserListItem/ and the result of lastPathSegment on that id. The request is sent
 * through deps.get with $1$1 and $1$2 as its two callbacks.
 */
package com.brisavio.core.rte.account;

import b4.JsonSupport;

import com.brisavio.core.mystra.account.AccountActions;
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

import kotlin.jvm.internal.Lambda;

final class RteAccountTalesKt$handleRemoveFavourite$1 extends Lambda implements Function1 {
    public final AccountActions.RemoveFavourite $favourite;
    public final RteState $state;

    public RteAccountTalesKt$handleRemoveFavourite$1(RteState rteState, AccountActions.RemoveFavourite removeFavourite) {
        super(1);
        this.$state = rteState;
        this.$favourite = removeFavourite;
    }

    @Override
    public final Object invoke(Object o) {
        String it = (String) o;
        Object obj;
        // Nothing in this method catches exceptions, so anything thrown while decoding leaves
        // invoke without sending a request.
        Iterator it2 = ((Iterable) ((UserListItemResponse) JsonSupport.decodeChecked(it, "respBodyGet", it, "UserListItemResponse")).entries).iterator();
        while (true) {
            if (!it2.hasNext()) {
                obj = null;
                break;
            }
            obj = it2.next();
            // the item is matched by the favourite's asset id
            if (kotlin.jvm.internal.Intrinsics.areEqual(((UserBaseItem) obj).aboutId, this.$favourite.assetId)) {
                break;
            }
        }
        UserBaseItem userBaseItem = (UserBaseItem) obj;
        String id = userBaseItem != null ? userBaseItem.id : null;
        // No matching entry, a null id and an empty id all end here silently: no request is sent,
        // and nothing is dispatched or logged.
        if (!(id == null || id.length() == 0)) {
            String sb = NumericIdUtilsKt.lastPathSegment(id);
            RteState rteState = this.$state;
            // The request carries the tag removeFavourite and is wrapped by withBasicAuth. It is
            // then copied with one boolean field set to true while the other fields keep the
            // values they were built with.
            MystraRequest modifyRequest = MystraRequest.copy$default(RequestBuilderKt.withBasicAuth(new MystraRequest(FeedUtilsKt.resolveFeedEndpoint(new MpxFeedTypes.UserListRead(), rteState, true) + "/UserListItem/" + sb, HttpMethod.Get, null, null, "removeFavourite", null, null, null, 3964), rteState), null, null, 0, null, null, null, null, true, null, null, 3583);
            rteState.deps.get.invoke(modifyRequest, new RteAccountTalesKt$handleRemoveFavourite$1$1(rteState), new RteAccountTalesKt$handleRemoveFavourite$1$2(rteState));
        }
        return Unit.INSTANCE;
    }
}
