/*
 * Decodes a program-list response for one home strip, then either hands a follow-up request to
 * state.deps.get or dispatches the strip directly. The first program alone decides the branch: for
 * a logged-in user whose first program has a related guid or a next availability, the follow-up
 * goes out with the handleGetPrograms$1$1 and $1$2 callbacks. Otherwise every program becomes an
 * asset. Any throwable inside the body becomes a StripError for the node.
 */
package com.brisavio.core.rte.home;

import E7.g_2;

import com.brisavio.core.mystra.home.AssetModel;
import com.brisavio.core.mystra.home.HomeActions;
import com.brisavio.core.mystra.home.LiveDetails;
import com.brisavio.core.mystra.home.StripLayouts;
import com.brisavio.core.mystra.redux.StoreKt;
import com.brisavio.core.mystra.utils.MystraRequest;
import com.brisavio.core.rte.home.model.CatalogueListResponse;
import com.brisavio.core.rte.home.model.MpxAvailability;
import com.brisavio.core.rte.home.model.MpxFeedTypes;
import com.brisavio.core.rte.home.model.MpxProgram;
import com.brisavio.core.rte.home.model.RteNavigationNode;
import com.brisavio.core.rte.redux.RteState;
import com.brisavio.core.rte.utils.FeedUtilsKt;
import com.brisavio.core.rte.utils.InternalDecodeFromStringKt;
import com.brisavio.core.rte.utils.RequestBuilderKt;
import com.brisavio.core.rte.utils.VecnaJson;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

import k7.l_2;
import k7.o_2;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RteHomeTalesKt$handleGetPrograms$1 extends Lambda implements Function1 {
    public final RteNavigationNode $node;
    public final boolean $logged;
    public final RteState $state;

    public RteHomeTalesKt$handleGetPrograms$1(RteNavigationNode node, boolean logged, RteState state) {
        super(1);
        this.$node = node;
        this.$logged = logged;
        this.$state = state;
    }

    @Override
    public final Object invoke(Object o) {
        RteNavigationNode node = this.$node;
        String resp = (String) o;
        // The null check sits outside the try, so a null body throws here instead of dispatching a
        // StripError.
        Intrinsics.checkNotNullParameter(resp, "resp");
        try {
            new VecnaJson();
            List programs = ((CatalogueListResponse) InternalDecodeFromStringKt.decodeByType(resp, "CatalogueListResponse<MpxProgram>")).items;
            // Only a Hero layout with at least one program replaces the list with o_2.M0(programs,
            // 1). The isEmpty guards below check the list again, because get(0) would throw on an
            // empty one.
            if (RteHomeTalesKt.resolveRteLayout(node) == StripLayouts.Hero && !programs.isEmpty()) {
                programs = o_2.M0(programs, 1);
            }
            Collection nextAvailability;
            boolean showNextAvailability = !programs.isEmpty()
                    && (nextAvailability = ((MpxProgram) programs.get(0)).nextAvailability) != null
                    && !nextAvailability.isEmpty();
            String relatedProgramGuid;
            // True only when the first program has a non-empty relatedProgramGuid.
            boolean isRlt = !programs.isEmpty() && ((MpxProgram) programs.get(0)).relatedProgramGuid != null
                    && (relatedProgramGuid = ((MpxProgram) programs.get(0)).relatedProgramGuid) != null
                    && relatedProgramGuid.length() != 0;
            RteState state = this.$state;
            if (this.$logged && (isRlt || showNextAvailability)) {
                // Logged users with a related program or a station availability need a follow-up request
                String urlRlt = FeedUtilsKt.resolveFeedEndpoint(new MpxFeedTypes.Serie(), state, true);
                // When only the availability flag is set, the guid may be null, so the byGuid
                // parameter falls back to an empty string.
                String programId = ((MpxProgram) programs.get(0)).relatedProgramGuid;
                if (programId == null) {
                    programId = "";
                }
                MystraRequest request = RequestBuilderKt.buildFeedRequestWithParams(urlRlt, true, state, MapsKt.mapOf(new Pair("byGuid", programId)));
                // Availability wins over the related program: when both flags hold, the Serie
                // request built above is replaced by an AllStation request keyed by byId.
                if (showNextAvailability) {
                    List availabilities = ((MpxProgram) programs.get(0)).nextAvailability;
                    // The byId value comes from o_2.D0 applied to the availability list with the
                    // "|" argument and the stationsId$1 lambda.
                    String stationIds = o_2.D0(availabilities, "|", null, null,
                            RteHomeTalesKt$handleGetPrograms$1$stationsId$1.INSTANCE, 30);
                    LinkedHashMap params = new LinkedHashMap<>();
                    params.put("byId", stationIds);
                    String url = FeedUtilsKt.resolveFeedEndpoint(new MpxFeedTypes.AllStation(), state, true);
                    request = new MystraRequest(url, null, null, params, null, null, null, null, 4062);
                }
                // The callbacks receive the node, the full program list and the state. This path
                // returns without dispatching a strip itself.
                state.deps.get.invoke(request, new RteHomeTalesKt$handleGetPrograms$1$1(showNextAvailability, node, programs, state),
                        new RteHomeTalesKt$handleGetPrograms$1$2(node, state, programs));
                return Unit.INSTANCE;
            }
            // Reached when the user is not logged in or neither flag holds. One asset is built per
            // program, in list order.
            ArrayList assets = new ArrayList<>(l_2.q0(programs));
            for (MpxProgram program : (Iterable<MpxProgram>) programs) {
                AssetModel itemModel = AssetModelBuilder.buildForNode(new AssetModelBuilder(), node, program, state);
                List availabilities = program.nextAvailability;
                MpxAvailability availability;
                String stationId;
                String stationsId;
                // stationsId falls back to an empty string when nextAvailability is null, when
                // o_2.z0 returns null, when that availability has no stationId, or when o_2.E0
                // over g_2.x0(stationId, "/") returns null.
                if (availabilities == null || (availability = (MpxAvailability) o_2.z0(availabilities)) == null
                        || (stationId = availability.stationId) == null
                        || (stationsId = (String) o_2.E0(g_2.x0(stationId, new String[]{"/"}))) == null) {
                    stationsId = "";
                }
                // Each asset is a copy of the built model whose LiveDetails is given the derived
                // stationsId.
                assets.add(AssetModel.copy$default(itemModel, 0, false, null, null,
                        new LiveDetails(null, null, null, null, null, null, null, null, null, stationsId, null, null,
                                7679), null, -1, 126975));
            }
            RteHomeTalesKt.dispatchStripRetrieved(node, assets, state);
        } catch (Throwable e) {
            // The "0" prefix marks failures in this body, while handleGetPrograms$2 uses "1" for
            // request errors.
            StoreKt.dispatch(new HomeActions.StripError(node.id, "handleGetPrograms 0: " + e));
        }
        return Unit.INSTANCE;
    }
}
