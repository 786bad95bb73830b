/*
 * Error callback for the discover request, with two recovery paths chosen by the captured flag.
 * With the flag set, it finds the discover section in the current home state and requests the
 * captured path, passing that section's order to the fallback callbacks. Otherwise it dispatches a
 * JSON error for the section. Then, on iOS and Android only, it reads the discover JSON cached by
 * the success path, so the section can still be filled.
 */
package com.brisavio.core.rte.home;

import com.brisavio.core.mystra.home.HomeActions;
import com.brisavio.core.mystra.home.LandingModel;
import com.brisavio.core.mystra.redux.Platforms;
import com.brisavio.core.mystra.redux.StoreKt;
import com.brisavio.core.mystra.utils.HttpMethod;
import com.brisavio.core.mystra.utils.MystraRequest;
import com.brisavio.core.rte.redux.RteState;
import com.brisavio.core.rte.utils.RequestBuilderKt;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RteHomeTalesKt$handleInitDiscover$2 extends Lambda<Unit> implements Function1<String, Unit> {

    /**
     * When true, the captured path is requested again and no error is dispatched. When false, the
     * error is reported and the cache read is attempted.
     */
    public final boolean $useFallback;

    public final HomeActions.Init $action;

    public final String $path;

    public final RteState $state;

    public final int $sectionOrder;

    public RteHomeTalesKt$handleInitDiscover$2(boolean z, HomeActions.Init init, String str, RteState rteState, int i) {
        super(1);
        this.$useFallback = z;
        this.$action = init;
        this.$path = str;
        this.$state = rteState;
        this.$sectionOrder = i;
    }

    @Override
    public Unit invoke(String error) {

        Intrinsics.checkNotNullParameter(error, "it");
        if (this.$useFallback) {
            // A discover section must be present: if none is found, the loop throws
            // NoSuchElementException, and no request goes out.
            Iterator iterator = ((Iterable) this.$state.home.sections).iterator();
            LandingModel landingModel;
            do {
                if (!iterator.hasNext()) {
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
                landingModel = (LandingModel) iterator.next();
            } while (!Intrinsics.areEqual(landingModel.id, "SECTION_DISCOVER_ID"));
            // This branch takes the order from the current state; the captured sectionOrder is
            // used only by the other branch.
            final int order = landingModel.order;
            // Only the path is set on this request. Success dispatches the section and failure
            // dispatches a JSON error.
            this.$state.deps.get.invoke(new MystraRequest(this.$path, null, null, null, null,
                            null, null, null, 4094),
                    new RteHomeTalesKt$handleInitDiscoverFallback$1(this.$action, order),
                    new RteHomeTalesKt$handleInitDiscoverFallback$2(this.$action));
        } else {
            // The error is dispatched before the cache read, so any SectionRetrieved from storage
            // arrives after it.
            StoreKt.dispatch(new RteHomeActions.JsonError(this.$action.sectionId, error));
            if (this.$state.deps.platform == Platforms.iOS || this.$state.deps.platform == Platforms.Android) {
                String sectionId = this.$action.sectionId;
                // A Get with an empty body reads the entry that the success path stores under
                // "discover_json".
                MystraRequest mystraRequest = RequestBuilderKt.buildLocalStorageRequest("discover_json", HttpMethod.Get, "");
                this.$state.deps.get.invoke(mystraRequest,
                        new RteHomeTalesKt$retrieveStoredDiscoverJson$1(this.$sectionOrder, this.$state, sectionId),
                        new RteHomeTalesKt$retrieveStoredDiscoverJson$2(this.$state));
            }
        }
        return Unit.INSTANCE;

    }
}
