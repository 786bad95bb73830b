/*
 * Success callback for the logged user's bookmark-item list. It decodes the body into
 * UserListItemResponse and looks for a CONTINUEWATCHING node in the discover section, requesting
 * that strip if found. It then sorts the entries by added descending, keeps the first entry per
 * aboutId, drops entries whose description is "1" or "0", and passes the rest to
 * createBookmarkListFromDataBookmarkUrl. The action's optional cwInfo runs after the success path
 * and also after any exception.
 */
package com.brisavio.core.rte.bookmark;

import com.brisavio.core.mystra.bookmark.BookmarkActions;
import com.brisavio.core.mystra.redux.StoreKt;
import com.brisavio.core.rte.account.model.UserBaseItem;
import com.brisavio.core.rte.bookmark.model.UserListItemResponse;
import com.brisavio.core.rte.home.RteHomeActions;
import com.brisavio.core.rte.home.model.RteNavigationNode;
import com.brisavio.core.rte.home.model.RteNavigationRoot;
import com.brisavio.core.rte.redux.RteState;
import com.brisavio.core.rte.utils.InternalDecodeFromStringKt;
import com.brisavio.core.rte.utils.VecnaJson;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RteBookmarkTalesKt$handleRetrieveLoggedCW$1$1 extends Lambda<Unit> implements Function1<String, Unit> {
    public final RteState $state;
    public final BookmarkActions.RetrieveLoggedCW $action;

    public RteBookmarkTalesKt$handleRetrieveLoggedCW$1$1(RteState rteState, BookmarkActions.RetrieveLoggedCW retrieveLoggedCW) {
        super(1);
        this.$state = rteState;
        this.$action = retrieveLoggedCW;
    }

    @Override
    public final Unit invoke(String respBody) {
        Intrinsics.checkNotNullParameter(respBody, "respBody");
        try {
            new VecnaJson();
            // A decoding failure throws into the catch below, which skips the strip request and
            // the list update.
            UserListItemResponse entries = (UserListItemResponse) InternalDecodeFromStringKt.decodeByType(respBody, "UserListItemResponse");
            Object elem$iv$iv = null;
            // Linear search for the first section whose id is SECTION_DISCOVER_ID. The result
            // stays null if there is none.
            Iterable $this$find$iv = this.$state.rteHome.sections;
            Iterator it$iv = $this$find$iv.iterator();
            do {
                if (it$iv.hasNext()) {
                    Object element$iv = it$iv.next();
                    RteNavigationRoot item$iv$iv = (RteNavigationRoot) element$iv;
                    if (Intrinsics.areEqual(item$iv$iv.id, "SECTION_DISCOVER_ID")) {
                        elem$iv$iv = element$iv;
                        break;
                    }
                } else {
                    break;
                }
            } while (true);
            RteNavigationRoot discoverRoot = (RteNavigationRoot) elem$iv$iv;
            // Seeded with the discover root, so when that root is null the result is already null.
            // When the root exists, the result is overwritten below with the first
            // CONTINUEWATCHING child, or with null if data is null or has no match.
            Object result$iv = elem$iv$iv;
            if (discoverRoot != null) {
                Iterable $this$find$inlined$iterator$iv = discoverRoot.data;
                if ($this$find$inlined$iterator$iv != null) {
                    Iterator it$iv$iv = $this$find$inlined$iterator$iv.iterator();
                    do {
                        if (it$iv$iv.hasNext()) {
                            Object element$iv2 = it$iv$iv.next();
                            RteNavigationNode item$iv$iv2 = (RteNavigationNode) element$iv2;
                            if (Intrinsics.areEqual(item$iv$iv2.id, "CONTINUEWATCHING")) {
                                result$iv = element$iv2;
                                break;
                            }
                        } else {
                            result$iv = null;
                            break;
                        }
                    } while (true);
                } else {
                    result$iv = null;
                }
            }
            RteNavigationNode continueWatchingNode = (RteNavigationNode) result$iv;
            // If the section or node is missing, the strip refresh is skipped and the bookmark
            // list is still rebuilt.
            if (continueWatchingNode != null) {
                StoreKt.dispatch(new RteHomeActions.StripRequest(continueWatchingNode));
            }
            Iterable $this$sortedByDescending$iv = entries.entries;
            // Sorting before deduplication makes the kept entry per aboutId the one with the
            // largest added. For example, two entries for aboutId A with added 5 and 9 sort as 9,
            // 5, and only the 9 entry survives.
            Iterable item$iv = (Iterable) CollectionsKt.sortedWith($this$sortedByDescending$iv, new RteBookmarkTalesKt$handleRetrieveLoggedCW$1$1$invoke$$inlined$sortedByDescending$1<UserBaseItem>());
            Iterable $this$distinctBy$iv$iv$iv = item$iv;
            // HashSet.add returns false on a repeat, so only the first occurrence of each aboutId
            // is kept. A null aboutId is kept once, like any other value.
            Set seen$iv$iv$iv = new HashSet();
            List list = new ArrayList();
            Iterator it$iv$iv$iv2 = $this$distinctBy$iv$iv$iv.iterator();
            while (true) {
                if (it$iv$iv$iv2.hasNext()) {
                    Object element$iv$iv$iv = it$iv$iv$iv2.next();
                    UserBaseItem item$iv$iv$iv = (UserBaseItem) element$iv$iv$iv;
                    String str = item$iv$iv$iv.aboutId;
                    if (seen$iv$iv$iv.add(str)) {
                        list.add(element$iv$iv$iv);
                    }
                } else {
                    Iterable $this$filterNot$iv$iv$iv = list;
                    Collection destination$iv$iv$iv$iv = new ArrayList();
                    Iterator it$iv$iv$iv$iv2 = $this$filterNot$iv$iv$iv.iterator();
                    while (true) {
                        if (!it$iv$iv$iv$iv2.hasNext()) {
                            break;
                        }
                        Object element$iv$iv$iv$iv = it$iv$iv$iv$iv2.next();
                        UserBaseItem it4 = (UserBaseItem) element$iv$iv$iv$iv;
                        // Only descriptions exactly equal to "1" or "0" are excluded. For example,
                        // descriptions "1", "x" and null leave the "x" and null entries.
                        if (!Intrinsics.areEqual(it4.description, "1") && !Intrinsics.areEqual(it4.description, "0")) {
                            destination$iv$iv$iv$iv.add(element$iv$iv$iv$iv);
                        }
                    }
                    // The filtered result is an ArrayList, which matches the cast.
                    RteBookmarkTalesKt.createBookmarkListFromDataBookmarkUrl(this.$state, (ArrayList) destination$iv$iv$iv$iv);
                    Function0 cwInfo = this.$action.cwInfo;
                    if (cwInfo != null) {
                        // A null cwInfo is skipped. Otherwise it runs only after the list has been
                        // handed over.
                        cwInfo.invoke();
                    }
                    // Leaves the outer loop once deduplication has finished and the filtered list
                    // has been processed.
                    break;
                }
            }
        } catch (Throwable th) {
            // Any throw along the way, whether from decoding, lookup or the list update, is logged
            // with marker 3, and cwInfo still runs so the caller is notified.
            this.$state.deps.log.invoke("Error retrieving logged bookmark 3: " + th);
            Function0 cwInfo = this.$action.cwInfo;
            if (cwInfo != null) {
                cwInfo.invoke();
            }
        }
        return Unit.INSTANCE;
    }
}
