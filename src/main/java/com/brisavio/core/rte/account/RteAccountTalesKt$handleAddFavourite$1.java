/*
 * Success callback for adding a favourite. It logs the returned user item, then looks for a
 * favourites strip to reload. It walks the home sections for the one with id SECTION_DISCOVER_ID
 * and, inside that section's data nodes, for the node with id FAVOURITES. If that node exists, a
 * strip request for it is dispatched; otherwise the favourites list is saved through a separate
 * path.
 */
package com.brisavio.core.rte.account;

import b4.r_2;

import com.brisavio.core.mystra.redux.StoreKt;
import com.brisavio.core.rte.account.model.UserBaseItem;
import com.brisavio.core.rte.home.RteHomeActions;
import com.brisavio.core.rte.home.model.RteNavigationNode;
import com.brisavio.core.rte.home.model.RteNavigationRoot;
import com.brisavio.core.rte.redux.RteState;

import java.util.Iterator;
import java.util.List;

import v7.c_2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RteAccountTalesKt$handleAddFavourite$1 extends Lambda implements c_2 {
    public final RteState state;

    public RteAccountTalesKt$handleAddFavourite$1(RteState rteState) {
        super(1);
        this.state = rteState;
    }

    @Override
    public final Object c(Object obj) {
        invoke((String) obj);
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(String respBody) {
        Object obj;
        // The response, cast to UserBaseItem, only feeds the log line; nothing else reads it.
        UserBaseItem userBaseItem = (UserBaseItem) r_2.k(respBody, "respBody", respBody, "UserBaseItem");
        RteState rteState = this.state;
        rteState.deps.log.invoke("Add favourite response " + userBaseItem);
        Iterator iterator2 = ((Iterable) rteState.rteHome.sections).iterator();
        while (true) {
            if (!iterator2.hasNext()) {
                obj = null;
                break;
            }
            obj = iterator2.next();
            if (Intrinsics.areEqual(((RteNavigationRoot) obj).id, "SECTION_DISCOVER_ID")) {
                break;
            }
        }
        RteNavigationRoot rteNavigationRoot = (RteNavigationRoot) obj;
        RteNavigationNode rteNavigationNode = null;
        // A missing section or null data leaves the node null, so both cases fall through to the
        // fallback below.
        if (rteNavigationRoot != null) {
            List data = rteNavigationRoot.data;
            if (data != null) {
                Iterator iterator3 = data.iterator();
                while (true) {
                    if (!iterator3.hasNext()) {
                        break;
                    }
                    Object next = iterator3.next();
                    if (Intrinsics.areEqual(((RteNavigationNode) next).id, "FAVOURITES")) {
                        rteNavigationNode = (RteNavigationNode) next;
                        break;
                    }
                }
            }
        }
        // Example: a discover section holding a FAVOURITES node gets a StripRequest. A home
        // without that section, or a section without that node, goes to
        // saveFavouritesListWhenStripIsNotPresent instead.
        if (rteNavigationNode != null) {
            StoreKt.dispatch(new RteHomeActions.StripRequest(rteNavigationNode));
        } else {
            RteAccountTalesKt.saveFavouritesListWhenStripIsNotPresent(rteState);
        }
    }
}
