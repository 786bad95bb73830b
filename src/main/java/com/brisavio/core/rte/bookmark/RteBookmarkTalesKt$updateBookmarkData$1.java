/*
 * Handles a string that r_2.k turns into a UserListResponse, finds the list titled
 * "user_bookmarkings", and builds a POST to the UserListRead feed endpoint with "/UserListItem"
 * appended. The POST carries title, description and aboutId. The request is passed to
 * state.deps.get along with a fixed first callback and a result callback bound to state. The
 * method returns Unit after that one call. If no list has that title, it throws
 * NoSuchElementException.
 */
package com.brisavio.core.rte.bookmark;

import E7.g_2;

import b4.r_2;

import com.brisavio.core.mystra.utils.HttpMethod;
import com.brisavio.core.mystra.utils.MystraRequest;
import com.brisavio.core.rte.account.model.UserList;
import com.brisavio.core.rte.account.model.UserListResponse;
import com.brisavio.core.rte.home.model.MpxFeedTypes;
import com.brisavio.core.rte.redux.RteState;
import com.brisavio.core.rte.utils.FeedUtilsKt;
import com.brisavio.core.rte.utils.RequestBuilderKt;

import j7.f_2;

import java.util.LinkedHashMap;
import java.util.NoSuchElementException;

import k7.o_2;
import k7.t_2;

import v7.c_2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RteBookmarkTalesKt$updateBookmarkData$1 extends Lambda implements c_2 {
    public final String title;
    public final String description;
    public final String aboutId;
    public final RteState state;

    public RteBookmarkTalesKt$updateBookmarkData$1(String title, String description, String aboutId, RteState state) {
        super(1);
        this.title = title;
        this.description = description;
        this.aboutId = aboutId;
        this.state = state;
    }

    @Override
    public final Object c(Object o) {
        String it = (String) o;
        // entries is read once and both loops below iterate that same collection.
        Iterable entries = (Iterable) ((UserListResponse) r_2.k(it, "it", it, "UserListResponse")).entries;
        for (UserList userList : (Iterable<UserList>) entries) {
            if (Intrinsics.areEqual(userList.title, "user_bookmarkings")) {
                String[] separators = {"/"};
                // userListId comes from the matched list's id and a "/" separator and feeds the
                // byUserListId query parameter. The unaltered id goes into the
                // pluserlistitem$userListId body parameter instead.
                String userListId = (String) o_2.E0(g_2.x0(userList.id, separators));
                f_2 titlePair = new f_2("title", title);
                f_2 descriptionPair = new f_2("description", description);
                f_2 xmlnsPair = new f_2("$xmlns", "");
                f_2 aboutIdPair = new f_2("pluserlistitem$aboutId", aboutId);
                for (UserList bookmarkList : (Iterable<UserList>) entries) {
                    if (Intrinsics.areEqual(bookmarkList.title, "user_bookmarkings")) {
                        // $xmlns is sent with an empty value, and pluserlistitem carries the
                        // UserListItem schema namespace.
                        LinkedHashMap params = t_2.Y(titlePair, descriptionPair, xmlnsPair, aboutIdPair,
                                new f_2("pluserlistitem$userListId", bookmarkList.id),
                                new f_2("pluserlistitem", "http://xml.theplatform.com/userprofile/data/UserListItem"));

                        // Adds the bookmarked asset as an item of the user's bookmark list
                        MystraRequest request = new MystraRequest(FeedUtilsKt.resolveFeedEndpoint(new MpxFeedTypes.UserListRead(),
                                state, true).concat("/UserListItem"), HttpMethod.Post, null, null, null, null, null,
                                null, 4092);
                        // Each builder step's result replaces request, so dropping a reassignment
                        // silently loses that step's changes.
                        request = RequestBuilderKt.applyFeedParams(request, new MpxFeedTypes.UserListRead(), false,
                                false, false, state);
                        request = RequestBuilderKt.withBasicAuth(request, state);
                        // In turn, the three copy$default calls set the params map, then the
                        // "updateBookmark" string, then the query map (byUserListId, form=json,
                        // schema=2.15) together with a true flag. The trailing int of each call
                        // marks which arguments keep the request's current values.
                        request = MystraRequest.copy$default(request, null, null, 0, params, null, null, null, false, null,
                                null, 4087);
                        request = MystraRequest.copy$default(request, null, null, 0, null, null, null, "updateBookmark",
                                false, null, null, 3967);
                        request = MystraRequest.copy$default(request, null, null, 0, null, null,
                                t_2.Y(new f_2("byUserListId", userListId), new f_2("form", "json"),
                                        new f_2("schema", "2.15")),
                                null, true, null, null, 3551);

                        kotlin.jvm.functions.Function3 executor = state.deps.get;
                        RteBookmarkTalesKt$updateBookmarkData$1$2 resultCallback = new RteBookmarkTalesKt$updateBookmarkData$1$2(state);
                        // Returning here sends only one request, even if several lists share the
                        // title.
                        executor.invoke(request, RteBookmarkTalesKt$updateBookmarkData$1$1.INSTANCE, resultCallback);
                        return kotlin.Unit.INSTANCE;
                    }
                }
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
        }
        // Reached when entries is empty or no list is titled "user_bookmarkings".
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

}
