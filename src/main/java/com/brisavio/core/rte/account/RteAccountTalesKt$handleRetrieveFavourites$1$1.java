/*
 * Handles the favourites list returned by the user-list request. It decodes the response as a
 * UserListItemResponse, then looks for the FAVOURITES node inside the SECTION_DISCOVER_ID home
 * section. If the node is found it dispatches a StripRequest for it; otherwise it builds the
 * favourites list from the decoded entries with createFavouritesListFromDataBookmarkUrl. Any
 * failure, including a decode error, is logged and answered with SetFavourites holding an empty
 * list.
 */
package com.brisavio.core.rte.account;

import com.brisavio.core.mystra.account.AccountActions;
import com.brisavio.core.mystra.redux.StoreKt;
import com.brisavio.core.rte.bookmark.model.UserListItemResponse;
import com.brisavio.core.rte.home.RteHomeActions;
import com.brisavio.core.rte.home.model.RteNavigationNode;
import com.brisavio.core.rte.home.model.RteNavigationRoot;
import com.brisavio.core.rte.redux.RteState;
import com.brisavio.core.rte.utils.InternalDecodeFromStringKt;
import com.brisavio.core.rte.utils.VecnaJson;

import java.util.Iterator;
import java.util.List;

import k7.EmptyList;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class RteAccountTalesKt$handleRetrieveFavourites$1$1 extends Lambda implements Function1 {
    public final RteState $state;

    public RteAccountTalesKt$handleRetrieveFavourites$1$1(RteState rteState) {
        super(1);
        this.$state = rteState;
    }

    @Override
    public final Object invoke(Object o) {
        String userResponse = (String) o;
        Object obj;
        Object obj2;
        try {
            new VecnaJson();
            // Decoding happens before the section lookup, so a bad body reaches the catch even
            // when the strip exists and the decoded entries would go unused.
            UserListItemResponse userListItemResponse = (UserListItemResponse) InternalDecodeFromStringKt.decodeByType(userResponse, "UserListItemResponse");
            RteState rteState = this.$state;
            // Only the first section with this id is searched, and if there is none, data stays
            // null and the entry-based fallback runs.
            Iterator it = rteState.rteHome.sections.iterator();
            while (true) {
                if (!it.hasNext()) {
                    obj = null;
                    break;
                } else {
                    obj = it.next();
                    if (kotlin.jvm.internal.Intrinsics.areEqual(((RteNavigationRoot) obj).id, "SECTION_DISCOVER_ID")) {
                        break;
                    }
                }
            }
            RteNavigationRoot rteNavigationRoot = (RteNavigationRoot) obj;
            Object obj3 = null;
            List<RteNavigationNode> data = rteNavigationRoot == null ? null : rteNavigationRoot.data;
            if (data != null) {
                Iterator it2 = data.iterator();
                while (true) {
                    if (!it2.hasNext()) {
                        obj2 = null;
                        break;
                    } else {
                        obj2 = it2.next();
                        if (kotlin.jvm.internal.Intrinsics.areEqual(((RteNavigationNode) obj2).id, "FAVOURITES")) {
                            break;
                        }
                    }
                }
                obj3 = (RteNavigationNode) obj2;
            }
            if (obj3 != null) {
                StoreKt.dispatch(new RteHomeActions.StripRequest((RteNavigationNode) obj3));
            } else {
                // Only in this branch are the decoded entries used, along with the state that
                // createFavouritesListFromDataBookmarkUrl receives.
                RteAccountTalesKt.createFavouritesListFromDataBookmarkUrl(userListItemResponse.entries, rteState);
            }
        } catch (Throwable th) {
            StringBuilder sb = new StringBuilder();
            sb.append("Error retrieving favourites 3: ");
            // getMessage may return null, and the cast to Object makes StringBuilder append the
            // text "null" in that case.
            sb.append((Object) th.getMessage());
            this.$state.deps.log.invoke(sb.toString());
            StoreKt.dispatch(new AccountActions.SetFavourites(EmptyList.INSTANCE));
        }
        return Unit.INSTANCE;
    }
}
