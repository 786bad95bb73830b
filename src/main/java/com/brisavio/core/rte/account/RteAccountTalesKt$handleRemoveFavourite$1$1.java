/*
 * Runs after the favourite-removal request returns and refreshes the favourites shown to the user,
 * ignoring the value passed in. It first finds the home section whose id is SECTION_DISCOVER_ID,
 * then the node with id FAVOURITES inside that section. If both exist it dispatches a StripRequest
 * for that node; otherwise it falls back to saveFavouritesListWhenStripIsNotPresent.
 */
package com.brisavio.core.rte.account;

import com.brisavio.core.mystra.redux.StoreKt;
import com.brisavio.core.rte.home.RteHomeActions;
import com.brisavio.core.rte.home.model.RteNavigationNode;
import com.brisavio.core.rte.home.model.RteNavigationRoot;
import com.brisavio.core.rte.redux.RteState;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class RteAccountTalesKt$handleRemoveFavourite$1$1 extends Lambda implements Function1 {
    public final RteState $state;

    public RteAccountTalesKt$handleRemoveFavourite$1$1(RteState rteState) {
        super(1);
        this.$state = rteState;
    }

    @Override
    public final Object invoke(Object o) {
        Object obj;
        Object obj2;
        RteState rteState = this.$state;
        // The linear search stops at the first match, so if several sections share the id, only
        // the first one is searched.
        Iterator it2 = rteState.rteHome.sections.iterator();
        while (true) {
            if (!it2.hasNext()) {
                obj = null;
                break;
            } else {
                obj = it2.next();
                if (kotlin.jvm.internal.Intrinsics.areEqual(((RteNavigationRoot) obj).id, "SECTION_DISCOVER_ID")) {
                    break;
                }
            }
        }
        RteNavigationRoot rteNavigationRoot = (RteNavigationRoot) obj;
        Object obj3 = null;
        List<RteNavigationNode> data = rteNavigationRoot == null ? null : rteNavigationRoot.data;
        // When the section is missing, data stays null and the inner search is skipped; obj3 then
        // stays null and the fallback runs.
        if (data != null) {
            Iterator it3 = data.iterator();
            while (true) {
                if (!it3.hasNext()) {
                    obj2 = null;
                    break;
                } else {
                    obj2 = it3.next();
                    if (kotlin.jvm.internal.Intrinsics.areEqual(((RteNavigationNode) obj2).id, "FAVOURITES")) {
                        break;
                    }
                }
            }
            obj3 = obj2;
        }
        RteNavigationNode rteNavigationNode = (RteNavigationNode) obj3;
        // A section that exists but lacks a FAVOURITES node also takes the fallback branch.
        if (rteNavigationNode != null) {
            StoreKt.dispatch(new RteHomeActions.StripRequest(rteNavigationNode));
        } else {
            RteAccountTalesKt.saveFavouritesListWhenStripIsNotPresent(rteState);
        }
        return Unit.INSTANCE;
    }
}
