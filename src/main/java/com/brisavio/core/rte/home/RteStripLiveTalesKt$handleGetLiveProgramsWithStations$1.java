/*
 * Success callback for the stations request. It decodes the stations and builds one live asset for
 * each station that has a currently airing program. It then dispatches GetLiveInfo with the
 * resulting strip and the stations' call signs. $currentPrograms holds the programs that
 * handleGetLiveProgramsWithStations kept as airing, and $liveAssets is the empty list that method
 * created, filled here. Any throwable is reported as a StripError carrying the stack trace, with
 * no fallback strip.
 */
package com.brisavio.core.rte.home;

import com.brisavio.core.mystra.home.AssetModel;
import com.brisavio.core.mystra.home.HomeActions;
import com.brisavio.core.mystra.home.LiveDetails;
import com.brisavio.core.mystra.home.StripLayouts;
import com.brisavio.core.mystra.home.StripLoadingState;
import com.brisavio.core.mystra.home.StripModel;
import com.brisavio.core.mystra.redux.StoreKt;
import com.brisavio.core.rte.config.model.RteConfiguration;
import com.brisavio.core.rte.home.model.CatalogueListResponse;
import com.brisavio.core.rte.home.model.MpxAvailability;
import com.brisavio.core.rte.home.model.MpxProgram;
import com.brisavio.core.rte.home.model.MpxStation;
import com.brisavio.core.rte.home.model.RteNavigationNode;
import com.brisavio.core.rte.redux.RteState;
import com.brisavio.core.rte.utils.InternalDecodeFromStringKt;
import com.brisavio.core.rte.utils.VecnaJson;

import kotlin.ExceptionsKt;

import java.util.ArrayList;
import java.util.List;

import k7.o_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RteStripLiveTalesKt$handleGetLiveProgramsWithStations$1 extends Lambda<Unit> implements Function1<String, Unit> {
    public final RteNavigationNode $node;
    public final StripLayouts $rteLayout;
    /**
     * Starts empty and is filled in station order; it becomes the strip's asset list.
     */
    public final List $liveAssets;
    public final RteState $rteState;
    /**
     * Programs whose first availability window contained the moment the stations request was
     * prepared.
     */
    public final List $currentPrograms;

    public RteStripLiveTalesKt$handleGetLiveProgramsWithStations$1(RteNavigationNode node, StripLayouts rteLayout,
            ArrayList liveAssets, RteState rteState, ArrayList currentPrograms) {
        super(1);
        this.$node = node;
        this.$rteLayout = rteLayout;
        this.$liveAssets = liveAssets;
        this.$rteState = rteState;
        this.$currentPrograms = currentPrograms;
    }

    @Override
    public Unit invoke(String str) {
        handle(str);
        return Unit.INSTANCE;
    }

    public final void handle(String str) {
        RteNavigationNode node = this.$node;
        Intrinsics.checkNotNullParameter(str, "results");
        try {
            new VecnaJson();
            List stations = ((CatalogueListResponse) InternalDecodeFromStringKt.decodeByType(str,
                    "CatalogueListResponse<MpxStation>")).items;
            List liveAssets = this.$liveAssets;
            RteState rteState = this.$rteState;
            for (MpxStation station : (Iterable<MpxStation>) stations) {
                // first currently airing program with an availability on this station
                MpxProgram match = null;
                // Candidates are tried in list order, so a station takes the earliest program that
                // has any availability for its id, and one program can serve several stations.
                // Example: a program P with availabilities on stations S1 and S2 gives both S1 and
                // S2 an asset built from P.
                for (Object candidate : (Iterable) this.$currentPrograms) {
                    List availabilities = ((MpxProgram) candidate).nextAvailability;
                    ArrayList onStation = null;
                    if (availabilities != null) {
                        onStation = new ArrayList<>();
                        for (Object availability : (Iterable) availabilities) {
                            if (Intrinsics.areEqual(((MpxAvailability) availability).stationId, station.id)) {
                                onStation.add(availability);
                            }
                        }
                    }
                    // A program with null nextAvailability makes this check throw, and the catch
                    // then reports the whole strip as a StripError.
                    Intrinsics.checkNotNull(onStation);
                    if (!onStation.isEmpty()) {
                        match = (MpxProgram) candidate;
                        break;
                    }
                }
                // A station with no matching program adds no asset.
                if (match != null) {
                    new AssetModelBuilder();
                    AssetModel model = AssetModelBuilder.buildLiveModel(match, station, rteState);
                    LiveDetails details = model.liveDetails;
                    if (details == null) {
                        details = new LiveDetails(null, null, null, null, null, null, null, null, null,
                                null, null, null, 8191);
                    }
                    String callSign = station.callSign;
                    if (callSign == null) {
                        callSign = "";
                    }
                    // The station's callSign, empty when null, is written into liveDetails.
                    // handleGetLiveInfo$1 later matches assets to channels by this value, and an
                    // empty one never equals a null channel callSign.
                    liveAssets.add(AssetModel.copy$default(model, 0, false, null, null,
                            LiveDetails.copy(details, null, callSign, null, null, null, null, null, null, null, null,
                            null, null, 8189), null, -1, 126975));
                }
            }
            String id = node.id;
            String title = node.title;
            String stripName = node.stripName;
            StripLayouts rteLayout = this.$rteLayout;
            StripLoadingState loaded = StripLoadingState.Loaded;
            // On a live node, the assets stay in the order the stations arrived.
            if (!node.live) {
                // A non-live node has its assets passed to o_2.L0 together with the displayOrder
                // comparator.
                liveAssets = o_2.L0(new RteStripLiveTalesKt$handleGetLiveProgramsWithStations$1$invoke$$inlined$sortedBy$1<>(),
                        (Iterable) liveAssets);
            }
            RteConfiguration config = rteState.rteConfig.config;
            Intrinsics.checkNotNull(config);
            // The strip is built as Loaded here, but it is not dispatched as StripRetrieved; it
            // travels inside GetLiveInfo.
            StripModel model = new StripModel(id, title, stripName, rteLayout, loaded, liveAssets, null, null, null, false,
                    config.advertise.google.adNetwork, rteState.rteConfig.config.advertise.google.adUnit, 0, 4544);
            // Call signs come from every decoded station, whether or not it got an asset; null
            // ones are skipped.
            ArrayList callSigns = new ArrayList<>();
            for (MpxStation station : (Iterable<MpxStation>) stations) {
                String callSign = station.callSign;
                if (callSign != null) {
                    callSigns.add(callSign);
                }
            }
            // GetLiveInfo is the action whose strip handleGetLiveInfo$1 fills with on-air event
            // data before it dispatches StripRetrieved.
            StoreKt.dispatch(new RteHomeActions.GetLiveInfo(model, callSigns));
        } catch (Throwable th) {
            // Unlike the other error paths, this one dispatches no empty strip, and its message
            // adds the full stack trace.
            StoreKt.dispatch(new HomeActions.StripError(node.id, "handleGetLivePrograms 1: " + th + ", " + ExceptionsKt.stackTraceToString(th)));
        }
    }
}
