/*
 * First response handler in logged continue-watching retrieval. It decodes a UserListResponse,
 * picks the first list titled user_bookmarkings, and takes the last path segment of that list's
 * id. It builds the item request for that id, stores the derived bookmark URL in state, and sends
 * the request with a success and an error callback that both receive the same state and action.
 * Any exception here is logged with marker 1 and invokes cwInfo.
 */
package com.brisavio.core.rte.bookmark;

import com.brisavio.core.mystra.bookmark.BookmarkActions;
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

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

final class RteBookmarkTalesKt$handleRetrieveLoggedCW$1 extends Lambda<Unit> implements Function1<String, Unit> {
    public final RteState $state;
    public final BookmarkActions.RetrieveLoggedCW $action;

    public RteBookmarkTalesKt$handleRetrieveLoggedCW$1(RteState rteState, BookmarkActions.RetrieveLoggedCW retrieveLoggedCW) {
        super(1);
        this.$state = rteState;
        this.$action = retrieveLoggedCW;
    }

    @Override
    public final Unit invoke(String body) {
        Intrinsics.checkNotNullParameter(body, "body");
        try {
            new VecnaJson();
            Iterable $this$first$iv = ((UserListResponse) InternalDecodeFromStringKt.decodeByType(body, "UserListResponse")).entries;
            Iterator it$iv = $this$first$iv.iterator();
            UserList userList;
            do {
                if (!it$iv.hasNext()) {
                    // A user with no user_bookmarkings list ends up here. The exception is caught
                    // below, so cwInfo still runs.
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
                userList = (UserList) it$iv.next();
            } while (!Intrinsics.areEqual(userList.title, "user_bookmarkings"));
            // Example: the id "lists/abc/123" splits into "lists", "abc", "123", and the last part
            // is "123". An id with no slash is used whole, and a trailing slash gives "".
            Iterable $this$last$iv = StringsKt.split(userList.id, new String[] { "/" }, false, 0);
            String id = (String) CollectionsKt.last($this$last$iv);
            MystraRequest request = RequestBuilderKt.buildUserListItemRequest(this.$state, id);
            // The stored URL is the request path, a slash and the id. It is dispatched before the
            // request is sent.
            StoreKt.dispatch(new RteAccountActions.SetUrlBookmarksLogged(request.path + "/" + id));
            RteBookmarkTalesKt$handleRetrieveLoggedCW$1$1 onSuccess = new RteBookmarkTalesKt$handleRetrieveLoggedCW$1$1(this.$state, this.$action);
            RteBookmarkTalesKt$handleRetrieveLoggedCW$1$2 onError = new RteBookmarkTalesKt$handleRetrieveLoggedCW$1$2(this.$state, this.$action);
            // Both callbacks hold the same state and action, so each can report back through
            // cwInfo.
            this.$state.deps.get.invoke(request, onSuccess, onError);
        } catch (Throwable th) {
            this.$state.deps.log.invoke("Error retrieving logged bookmark 1: " + th);
            Function0 cwInfo = this.$action.cwInfo;
            if (cwInfo != null) {
                cwInfo.invoke();
            }
        }
        return Unit.INSTANCE;
    }
}
