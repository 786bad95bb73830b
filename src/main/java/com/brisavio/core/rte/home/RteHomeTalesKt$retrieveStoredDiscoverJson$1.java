/*
 * Success callback for reading the cached discover JSON. It decodes the text into a navigation
 * root, logs the read, gives the root the captured section id, and dispatches it with the captured
 * order. This fills the section from storage after the JSON error that the discover error callback
 * has already dispatched.
 */
package com.brisavio.core.rte.home;

import serialization.JsonSupport;

import com.brisavio.core.mystra.redux.StoreKt;
import com.brisavio.core.rte.home.model.RteNavigationRoot;
import com.brisavio.core.rte.redux.RteState;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class RteHomeTalesKt$retrieveStoredDiscoverJson$1 extends Lambda<Unit> implements Function1<String, Unit> {

    public final RteState $state;

    public final String $sectionId;

    public final int $sectionOrder;

    /**
     * The arguments arrive as order, then state, then section id, in the same order as the call in
     * the discover error callback.
     */
    public RteHomeTalesKt$retrieveStoredDiscoverJson$1(int i, RteState rteState, String str) {
        super(1);
        this.$state = rteState;
        this.$sectionId = str;
        this.$sectionOrder = i;
    }

    @Override
    public Unit invoke(String json) {
        RteNavigationRoot stored = (RteNavigationRoot) JsonSupport.decode(json, "it", json, "RteNavigationRoot");
        this.$state.deps.log.invoke("discover json retrieved from storage");
        RteNavigationRoot root = RteNavigationRoot.copyWithId(stored, this.$sectionId);
        StoreKt.dispatch(new RteHomeActions.SectionRetrieved(this.$sectionId, this.$sectionOrder, root));
        return Unit.INSTANCE;
    }
}
