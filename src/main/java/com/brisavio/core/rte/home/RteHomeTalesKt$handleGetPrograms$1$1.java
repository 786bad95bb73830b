/*
 * Builds a live strip once the highlight request returns, using one of two modes chosen by the
 * captured stationMode flag. In station mode, c decodes the response as stations, takes index 0 of
 * the list built with the displayOrder comparator, and builds a live model for every captured
 * program against that station. Otherwise it decodes programs and rebuilds each captured program
 * through buildForNode, taking the program id from the highlight when one is present. In both
 * modes each model gets a LiveDetails carrying a station id segment, and the list goes to
 * dispatchStripRetrieved; any throwable dispatches StripError for the node id.
 */
package com.brisavio.core.rte.home;

import E7.g_2;

import com.brisavio.core.mystra.home.AssetModel;
import com.brisavio.core.mystra.home.HomeActions;
import com.brisavio.core.mystra.home.LiveDetails;
import com.brisavio.core.mystra.redux.StoreKt;
import com.brisavio.core.rte.home.model.CatalogueListResponse;
import com.brisavio.core.rte.home.model.MpxAvailability;
import com.brisavio.core.rte.home.model.MpxProgram;
import com.brisavio.core.rte.home.model.MpxStation;
import com.brisavio.core.rte.home.model.RteNavigationNode;
import com.brisavio.core.rte.redux.RteState;
import com.brisavio.core.rte.utils.InternalDecodeFromStringKt;
import com.brisavio.core.rte.utils.VecnaJson;

import java.util.ArrayList;
import java.util.List;

import k7.l_2;
import k7.o_2;

import v7.c_2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RteHomeTalesKt$handleGetPrograms$1$1 extends Lambda implements c_2 {
    public final boolean $stationMode;
    public final RteNavigationNode $node;
    public final List $programs;
    public final RteState $state;

    public RteHomeTalesKt$handleGetPrograms$1$1(boolean z, RteNavigationNode rteNavigationNode, List list, RteState rteState) {
        super(1);
        this.$stationMode = z;
        this.$node = rteNavigationNode;
        this.$programs = list;
        this.$state = rteState;
    }

    @Override
    public final Object c(Object obj) {
        // The node is read before the try so that the catch can key StripError by its id.
        RteNavigationNode rteNavigationNode = this.$node;
        String responseHighlight = (String) obj;
        Intrinsics.checkNotNullParameter(responseHighlight, "responseHighlight");
        try {
            RteState rteState = this.$state;
            List list = this.$programs;
            ArrayList arrayList;
            if (this.$stationMode) {
                new VecnaJson();
                Iterable stations = (Iterable) ((CatalogueListResponse) InternalDecodeFromStringKt.decodeByType(responseHighlight,
                        "CatalogueListResponse<MpxStation>")).items;
                // If the returned list is empty, get(0) throws and the catch reports
                // handleGetPrograms 2.
                MpxStation mpxStation = (MpxStation) o_2.L0(new RteHomeTalesKt$handleGetPrograms$1$1$invoke$$inlined$sortedBy$1<>(),
                        stations).get(0);
                // The captured programs drive the loop, not the decoded stations, so every program
                // is paired with this same station.
                Iterable programs = (Iterable) list;
                arrayList = new ArrayList<>(l_2.q0(programs));
                for (MpxProgram mpxProgram : (Iterable<MpxProgram>) programs) {
                    new AssetModelBuilder();
                    AssetModel buildLiveModel = AssetModelBuilder.buildLiveModel(mpxProgram, mpxStation, rteState);
                    String id = mpxStation.id;
                    // last path segment of the station id
                    String lastSegment;
                    // A null station id, or a null from the segment lookup, leaves lastSegment
                    // empty.
                    if (id == null || (lastSegment = (String) o_2.E0(g_2.x0(id, new String[]{"/"}))) == null) {
                        lastSegment = "";
                    }
                    // The model is copied with a new LiveDetails whose only non-null object
                    // argument is lastSegment. The other arguments, including -1, 126975 and 7679,
                    // are passed as given.
                    arrayList.add(AssetModel.copy$default(buildLiveModel, 0, false, null, null,
                            new LiveDetails(null, null, null, null, null, null, null, null, null, lastSegment, null,
                            null, 7679), null, -1, 126975));
                }
            } else {
                new VecnaJson();
                CatalogueListResponse catalogueListResponse = (CatalogueListResponse) InternalDecodeFromStringKt.decodeByType(
                        responseHighlight, "CatalogueListResponse<MpxProgram>");
                Iterable programs = (Iterable) list;
                arrayList = new ArrayList<>(l_2.q0(programs));
                for (MpxProgram mpxProgram : (Iterable<MpxProgram>) programs) {
                    AssetModelBuilder assetModelBuilder = new AssetModelBuilder();
                    // The highlight is taken from the decoded items on each pass. When it and its
                    // programId are non-null, that id replaces the program's own id; otherwise the
                    // program keeps its own.
                    MpxProgram highlight = (MpxProgram) o_2.z0(catalogueListResponse.items);
                    String programId;
                    if (highlight == null || (programId = highlight.programId) == null) {
                        programId = mpxProgram.programId;
                    }
                    AssetModel buildForNode = AssetModelBuilder.buildForNode(assetModelBuilder, rteNavigationNode,
                            MpxProgram.copy$default(mpxProgram, programId, null, null, -2, 1048575), rteState);
                    List nextAvailability = mpxProgram.nextAvailability;
                    MpxAvailability availability;
                    String stationId;
                    String lastSegment;
                    // Each null step leaves lastSegment empty: a missing availability list, no
                    // availability entry, a missing station id, or no segment. Here the station
                    // comes from the program's own availability, not from a decoded station.
                    if (nextAvailability == null || (availability = (MpxAvailability) o_2.z0(nextAvailability)) == null
                            || (stationId = availability.stationId) == null
                            || (lastSegment = (String) o_2.E0(g_2.x0(stationId, new String[]{"/"}))) == null) {
                        lastSegment = "";
                    }
                    arrayList.add(AssetModel.copy$default(buildForNode, 0, false, null, null,
                            new LiveDetails(null, null, null, null, null, null, null, null, null, lastSegment, null,
                            null, 7679), null, -1, 126975));
                }
            }
            // This is reached only after every item has been built without throwing, so a partial
            // list is never dispatched.
            RteHomeTalesKt.dispatchStripRetrieved(rteNavigationNode, arrayList, rteState);
        } catch (Throwable th) {
            StoreKt.dispatch(new HomeActions.StripError(rteNavigationNode.id, "handleGetPrograms 2: " + th));
        }
        return kotlin.Unit.INSTANCE;
    }
}
