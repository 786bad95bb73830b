/*
 * Second step of the mobile find-section setup, run on the default catalogue response. It decodes
 * that response, then sends a series request whose parameters are extended with the configured
 * suggestion key/value pairs. The decoded default list travels on inside the success callback,
 * which builds the full section once the suggestions arrive. Decoding or request-building errors
 * become a StripError tagged Search 4; a failed suggestions request is reported by the shared
 * Search 3 handler.
 */
package com.brisavio.core.rte.home;

import com.brisavio.core.mystra.home.HomeActions;
import com.brisavio.core.mystra.redux.StoreKt;
import com.brisavio.core.mystra.utils.MystraRequest;
import com.brisavio.core.rte.config.model.KeyValueParameters;
import com.brisavio.core.rte.config.model.RteConfiguration;
import com.brisavio.core.rte.config.model.SearchType;
import com.brisavio.core.rte.home.model.CatalogueListResponse;
import com.brisavio.core.rte.redux.RteState;
import com.brisavio.core.rte.utils.InternalDecodeFromStringKt;
import com.brisavio.core.rte.utils.RequestBuilderKt;
import com.brisavio.core.rte.utils.VecnaJson;

import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RteSearchTalesKt$handleInitMobileSearchSection$2 extends Lambda implements Function1 {
    public final RteState $state;

    public RteSearchTalesKt$handleInitMobileSearchSection$2(RteState rteState) {
        super(1);
        this.$state = rteState;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        RteState rteState = this.$state;
        Intrinsics.checkNotNullParameter(str, "resp");
        try {
            VecnaJson vecnaJson = new VecnaJson();
            // Decoding before the second request means a malformed default response ends the chain
            // here, and the suggestions request is never sent.
            CatalogueListResponse catalogueListResponse = (CatalogueListResponse) InternalDecodeFromStringKt.decodeByType(str, "CatalogueListResponse<MpxProgram>");
            // The series request applies the kids filter in kids mode.
            MystraRequest buildSerieRequest = RequestBuilderKt.buildSerieRequest(rteState, rteState.account.isKidsMode);
            // Any of config, searchType or suggestions may be null; a missing level leaves the
            // request with only the parameters buildSerieRequest gave it.
            RteConfiguration rteConfiguration = rteState.rteConfig.config;
            if (rteConfiguration != null) {
                SearchType searchType = rteConfiguration.searchType;
                if (searchType != null) {
                    List list = searchType.suggestions;
                    if (list != null) {
                        for (KeyValueParameters keyValueParameters : (List<KeyValueParameters>) list) {
                            // Pairs are put in list order, so a configured name that repeats, or
                            // that the builder already set, ends up with the last value put.
                            buildSerieRequest.parameters.put(keyValueParameters.name, keyValueParameters.value);
                        }
                    }
                }
            }
            // Passing the decoded default list into the next callback lets both lists be combined
            // into a single section.
            rteState.deps.get.invoke(buildSerieRequest, new RteSearchTalesKt$handleInitMobileSearchSection$2$2(catalogueListResponse, rteState), RteSearchTalesKt$handleInitMobileSearchSection$2$3.INSTANCE);
        } catch (Throwable th) {
            StoreKt.dispatch(new HomeActions.StripError("Search 4", String.valueOf(th)));
        }
        return Unit.INSTANCE;
    }
}
