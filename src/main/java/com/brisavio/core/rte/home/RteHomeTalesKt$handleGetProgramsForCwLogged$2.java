/*
 * Error callback for a strip's program request. On failure it finds the continue-watching strip
 * inside the discover section of the current home state. If that strip holds assets, it dispatches
 * a loaded strip with an empty asset list for the captured node. After that, on every path, it
 * dispatches a strip error with the failure text. The captured state, node and layouts are only
 * read.
 */
package com.brisavio.core.rte.home;

import com.brisavio.core.mystra.home.HomeActions;
import com.brisavio.core.mystra.home.LandingModel;
import com.brisavio.core.mystra.home.StripLayouts;
import com.brisavio.core.mystra.home.StripLoadingState;
import com.brisavio.core.mystra.home.StripModel;
import com.brisavio.core.mystra.redux.StoreKt;
import com.brisavio.core.rte.home.model.RteNavigationNode;
import com.brisavio.core.rte.redux.RteState;
import com.brisavio.core.rte.utils.StringUtilsKt;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

import kotlin.collections.EmptyList;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RteHomeTalesKt$handleGetProgramsForCwLogged$2 extends Lambda<Unit> implements Function1<String, Unit> {

    public final RteState $state;
    public final RteNavigationNode $node;
    public final StripLayouts $layouts;

    public RteHomeTalesKt$handleGetProgramsForCwLogged$2(StripLayouts stripLayouts, RteNavigationNode rteNavigationNode, RteState rteState) {
        super(1);
        this.$state = rteState;
        this.$node = rteNavigationNode;
        this.$layouts = stripLayouts;
    }

    @Override
    public Unit invoke(String error) {
        List assets;
        Intrinsics.checkNotNullParameter(error, "it");
        LandingModel landingModel = null;
        // The first section whose id equals "SECTION_DISCOVER_ID" wins. With no match,
        // landingModel stays null and each later lookup yields null.
        Iterator iterator = ((Iterable) this.$state.home.sections).iterator();
        while (iterator.hasNext()) {
            LandingModel candidate = (LandingModel) iterator.next();
            if (Intrinsics.areEqual(candidate.id, "SECTION_DISCOVER_ID")) {
                landingModel = candidate;
                break;
            }
        }
        // A missing discover section gives null strips, which skips the strip search below.
        List strips = landingModel != null ? landingModel.strips : null;
        StripModel stripModel = null;
        if (strips != null) {
            Iterator iterator2 = ((Iterable) strips).iterator();
            while (iterator2.hasNext()) {
                StripModel candidate = (StripModel) iterator2.next();
                if (Intrinsics.areEqual(candidate.id, "CONTINUEWATCHING")) {
                    stripModel = candidate;
                    break;
                }
            }
        }
        if (stripModel != null) {
            assets = stripModel.assets;
        } else {
            assets = null;
        }
        this.$state.deps.log.invoke("[debug] error handleGetProgramsForCwLogged 1 ");
        // Null and empty asset lists both skip this step. Example: a continue-watching strip with
        // three assets leads to a StripRetrieved with state Loaded and no assets, built from the
        // node's id, title and cleaned strip name.
        if (assets != null && !assets.isEmpty()) {
            StoreKt.dispatch(new HomeActions.StripRetrieved(new StripModel(this.$node.id, this.$node.title, StringUtilsKt.cleanTitle(this.$node.stripName), this.$layouts, StripLoadingState.Loaded, EmptyList.INSTANCE, null, null, null, false, null, null, 0, 8128)));
        }
        // This runs on every path, after any StripRetrieved, so the error is dispatched last. The
        // text gets a prefix: "timeout" becomes "handleGetPrograms 1: timeout".
        StoreKt.dispatch(new HomeActions.StripError(this.$node.id, "handleGetPrograms 1: " + error));
        return Unit.INSTANCE;
    }
}
