/*
 * Success callback for the discover request. It decodes the fetched JSON into a navigation root,
 * gives it the init action's section id, and dispatches it with the captured section order. Only
 * on iOS and Android does it then post the same raw JSON to local storage under "discover_json";
 * the two storage callbacks just log the outcome. Other platforms stop after the dispatch.
 */
package com.brisavio.core.rte.home;

import serialization.JsonSupport;

import com.brisavio.core.mystra.home.HomeActions;
import com.brisavio.core.mystra.redux.Platforms;
import com.brisavio.core.mystra.redux.StoreKt;
import com.brisavio.core.mystra.utils.HttpMethod;
import com.brisavio.core.mystra.utils.MystraRequest;
import com.brisavio.core.rte.home.model.RteNavigationRoot;
import com.brisavio.core.rte.redux.RteState;
import com.brisavio.core.rte.utils.RequestBuilderKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class RteHomeTalesKt$handleInitDiscover$1 extends Lambda<Unit> implements Function1<String, Unit> {

    public final HomeActions.Init $action;

    public final int $sectionOrder;

    public final RteState $state;

    public RteHomeTalesKt$handleInitDiscover$1(HomeActions.Init init, int i, RteState rteState) {
        super(1);
        this.$action = init;
        this.$sectionOrder = i;
        this.$state = rteState;
    }

    @Override
    public Unit invoke(String json) {
        // The decoded root is re-identified with the action's section id, so the dispatched
        // section matches the one requested.
        RteNavigationRoot root = (RteNavigationRoot) RteNavigationRoot.copyWithId((RteNavigationRoot) JsonSupport.decode(json, "it", json, "RteNavigationRoot"), this.$action.sectionId);
        StoreKt.dispatch(new RteHomeActions.SectionRetrieved(this.$action.sectionId, this.$sectionOrder, root));
        // Together the nested checks mean "neither iOS nor Android": such platforms return early
        // and no storage request is made.
        if (this.$state.deps.platform != Platforms.iOS) {
            if (this.$state.deps.platform != Platforms.Android) {
                return Unit.INSTANCE;
            }
        }
        // The cache write comes after the dispatch, so a storage failure only logs and the section
        // still shows.
        MystraRequest mystraRequest = RequestBuilderKt.buildLocalStorageRequest("discover_json", HttpMethod.Post, json);
        this.$state.deps.get.invoke(mystraRequest, new RteHomeTalesKt$handleInitDiscover$1$1(this.$state),
                new RteHomeTalesKt$handleInitDiscover$1$2(this.$state));
        return Unit.INSTANCE;
    }
}
