/*
 * Builds the live strip from the captured programs when the highlight request fails. c null-checks
 * the error text, ignores its content, and runs each program through buildForNode with the
 * captured node and state. Each model is copied with a LiveDetails holding the station id segment
 * found through the program's availability list, or empty text when that chain yields null. The
 * finished list goes to dispatchStripRetrieved.
 */
package com.brisavio.core.rte.home;

import E7.g_2;

import com.brisavio.core.mystra.home.AssetModel;
import com.brisavio.core.mystra.home.LiveDetails;
import com.brisavio.core.rte.home.model.MpxAvailability;
import com.brisavio.core.rte.home.model.MpxProgram;
import com.brisavio.core.rte.home.model.RteNavigationNode;
import com.brisavio.core.rte.redux.RteState;

import java.util.ArrayList;
import java.util.List;

import k7.l_2;
import k7.o_2;

import v7.c_2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RteHomeTalesKt$handleGetPrograms$1$2 extends Lambda implements c_2 {
    public final RteNavigationNode $node;
    public final List $programs;
    public final RteState $state;

    /**
     * The constructor takes state before list, unlike the field order; callers must follow the
     * constructor's parameter order.
     */
    public RteHomeTalesKt$handleGetPrograms$1$2(RteNavigationNode rteNavigationNode, RteState rteState, List list) {
        super(1);
        this.$node = rteNavigationNode;
        this.$programs = list;
        this.$state = rteState;
    }

    @Override
    public final Object c(Object obj) {
        Intrinsics.checkNotNullParameter((String) obj, "it");
        Iterable programs = (Iterable) this.$programs;
        ArrayList arrayList = new ArrayList<>(l_2.q0(programs));
        // No try surrounds this loop, so a throw from buildForNode or the segment lookup leaves c
        // without dispatching anything.
        for (MpxProgram mpxProgram : (Iterable<MpxProgram>) programs) {
            // Program ids are used as received, with no highlight override as on the success path.
            AssetModel buildForNode = AssetModelBuilder.buildForNode(new AssetModelBuilder(), this.$node, mpxProgram, this.$state);
            List nextAvailability = mpxProgram.nextAvailability;
            MpxAvailability availability;
            String stationId;
            String lastSegment;
            if (nextAvailability == null || (availability = (MpxAvailability) o_2.z0(nextAvailability)) == null
                    || (stationId = availability.stationId) == null
                    || (lastSegment = (String) o_2.E0(g_2.x0(stationId, new String[]{"/"}))) == null) {
                lastSegment = "";
            }
            arrayList.add(AssetModel.copy$default(buildForNode, 0, false, null, null,
                    new LiveDetails(null, null, null, null, null, null, null, null, null, lastSegment, null, null, 7679),
                    null, -1, 126975));
        }
        RteHomeTalesKt.dispatchStripRetrieved(this.$node, arrayList, this.$state);
        return kotlin.Unit.INSTANCE;
    }
}
