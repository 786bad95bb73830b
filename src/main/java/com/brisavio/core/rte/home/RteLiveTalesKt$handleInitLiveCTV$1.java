/*
 * Function of one string that decodes it as an RteNavigationRoot and dispatches
 * RteHomeActions.SectionRetrieved, carrying the captured Init action's section id and the captured
 * index.
 */
package com.brisavio.core.rte.home;

import json.JsonSupport;

import com.brisavio.core.mystra.home.HomeActions;
import com.brisavio.core.mystra.redux.StoreKt;
import com.brisavio.core.rte.home.model.RteNavigationRoot;

import kotlin.Unit;

import functions.Function1;

import kotlin.jvm.internal.Lambda;

final class RteLiveTalesKt$handleInitLiveCTV$1 extends Lambda implements Function1 {
    public final HomeActions.Init $action;
    public final int $index;

    public RteLiveTalesKt$handleInitLiveCTV$1(HomeActions.Init init, int index) {
        super(1);
        this.$action = init;
        this.$index = index;
    }

    @Override
    public final Object invoke(Object o) {
        String str = (String) o;
        // An exception thrown while decoding leaves invoke before anything is dispatched.
        RteNavigationRoot root = (RteNavigationRoot) JsonSupport.checkAndDecode(str, "it", str, "RteNavigationRoot");
        String sectionId = this.$action.sectionId;
        // The decoded root goes through copyWithId with the same section id that keys the action.
        StoreKt.dispatch(new RteHomeActions.SectionRetrieved(sectionId, this.$index, RteNavigationRoot.copyWithId(root, sectionId)));
        return Unit.INSTANCE;
    }
}
