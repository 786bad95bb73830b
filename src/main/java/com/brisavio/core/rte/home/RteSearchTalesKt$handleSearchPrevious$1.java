/*
 * First step of loading previous searches for a signed-in user, run on the response listing the
 * user's lists. It decodes the lists and picks the first one titled user_previous_search. It keeps
 * the part of that list's id before the first slash and uses it both to dispatch the list URL to
 * the account state and to request the list's items, which the $1$1 and $1$2 handlers process. Any
 * failure here, including the lack of such a list, is logged and replaced by an empty, loaded
 * previous_elements strip.
 */
package com.brisavio.core.rte.home;

import E7.StringsKt;

import com.brisavio.core.mystra.home.HomeActions;
import com.brisavio.core.mystra.home.StripLayouts;
import com.brisavio.core.mystra.home.StripLoadingState;
import com.brisavio.core.mystra.home.StripModel;
import com.brisavio.core.mystra.redux.StoreKt;
import com.brisavio.core.mystra.utils.MystraRequest;
import com.brisavio.core.rte.account.RteAccountActions;
import com.brisavio.core.rte.account.model.UserList;
import com.brisavio.core.rte.account.model.UserListResponse;
import com.brisavio.core.rte.redux.RteState;
import com.brisavio.core.rte.utils.InternalDecodeFromStringKt;
import com.brisavio.core.rte.utils.RequestBuilderKt;
import com.brisavio.core.rte.utils.VecnaJson;

import java.util.Iterator;
import java.util.NoSuchElementException;

import k7.CollectionsKt;
import k7.EmptyList;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RteSearchTalesKt$handleSearchPrevious$1 extends Lambda implements Function1 {
    public final RteState $state;

    public RteSearchTalesKt$handleSearchPrevious$1(RteState rteState) {
        super(1);
        this.$state = rteState;
    }

    @Override
    public final Object invoke(Object obj) {
        StripLoadingState stripLoadingState = StripLoadingState.Loaded;
        StripLayouts stripLayouts = StripLayouts.Normal;
        String str = (String) obj;
        EmptyList emptyList = EmptyList.INSTANCE;
        RteState rteState = this.$state;
        Intrinsics.checkNotNullParameter(str, "resp");
        try {
            VecnaJson vecnaJson = new VecnaJson();
            Iterator iterator = ((Iterable) ((UserListResponse) InternalDecodeFromStringKt.decodeByType(str, "UserListResponse")).entries).iterator();
            Object previousSearchList;
            // When no list has that title, the loop throws NoSuchElementException, which the catch
            // below turns into the empty strip.
            do {
                if (!iterator.hasNext()) {
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
                previousSearchList = iterator.next();
            } while (!Intrinsics.areEqual(((UserList) previousSearchList).title, "user_previous_search"));
            // Kotlin's split always returns at least one element, so first cannot fail; an id such
            // as abc/def keeps abc, and an id that starts with a slash gives an empty string.
            String str2 = (String) CollectionsKt.first(StringsKt.split(((UserList) previousSearchList).id, new String[]{"/"}));
            if (str2.length() == 0) {
                StripModel stripModel = new StripModel("previous_elements", "previous_elements", "Previous elements", stripLayouts, stripLoadingState, emptyList, null, null, null, false, null, null, 0, 8128);
                StoreKt.dispatch(new HomeActions.StripRetrieved(stripModel));
            }
            MystraRequest buildUserListItemRequest = RequestBuilderKt.buildUserListItemRequest(rteState, str2);
            // The URL is the request path, a slash and the kept id, so for the id part abc it ends
            // in /abc.
            String previousSearchUrl = buildUserListItemRequest.path + "/" + str2;
            // The URL is dispatched before the items request is sent, so the action goes out
            // whether or not that request later succeeds.
            StoreKt.dispatch(new RteAccountActions.SetUrlPreviuosSearchLogged(previousSearchUrl));
            rteState.deps.get.invoke(buildUserListItemRequest, new RteSearchTalesKt$handleSearchPrevious$1$1(rteState), new RteSearchTalesKt$handleSearchPrevious$1$2(rteState));
        } catch (Throwable th) {
            // getMessage can return null, which appears as null in the log line.
            rteState.deps.log.invoke("Error retrieving previous search 1: " + th.getMessage());
            StripModel stripModel2 = new StripModel("previous_elements", "previous_elements", "Previous elements", stripLayouts, stripLoadingState, emptyList, null, null, null, false, null, null, 0, 8128);
            StoreKt.dispatch(new HomeActions.StripRetrieved(stripModel2));
        }
        return Unit.INSTANCE;
    }
}
