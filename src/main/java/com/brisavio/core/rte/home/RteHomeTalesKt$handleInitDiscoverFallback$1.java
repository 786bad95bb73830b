/*
 * Success callback for the discover fallback request. It decodes the JSON into a navigation root,
 * gives it the init action's section id, and dispatches it with the order read from the discover
 * section before the request went out. Unlike the primary success callback, it never writes the
 * JSON to local storage.
 */
package com.brisavio.core.rte.home;

import serialization.JsonSupport;

import com.brisavio.core.mystra.home.HomeActions;
import com.brisavio.core.mystra.redux.StoreKt;
import com.brisavio.core.rte.home.model.RteNavigationRoot;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class RteHomeTalesKt$handleInitDiscoverFallback$1 extends Lambda<Unit> implements Function1<String, Unit> {

    public final HomeActions.Init $action;

    public final int $sectionOrder;

    public RteHomeTalesKt$handleInitDiscoverFallback$1(HomeActions.Init init, int i) {
        super(1);
        this.$action = init;
        this.$sectionOrder = i;
    }

    @Override
    public Unit invoke(String json) {
        RteNavigationRoot root = RteNavigationRoot.copyWithId((RteNavigationRoot) JsonSupport.decode(json, "it", json, "RteNavigationRoot"), this.$action.sectionId);
        StoreKt.dispatch(new RteHomeActions.SectionRetrieved(this.$action.sectionId, this.$sectionOrder, root));
        return Unit.INSTANCE;
    }
}
