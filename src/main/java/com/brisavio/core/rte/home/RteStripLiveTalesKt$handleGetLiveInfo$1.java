/*
 * Success callback for the live info request. It decodes a channel list from the response text and
 * walks every asset of the strip carried by the GetLiveInfo action, then dispatches the updated
 * strip as StripRetrieved. For each asset it finds the channel with the same callSign and looks
 * for the event on air now whose program id matches the asset id. From that event it sets a flag
 * using the account zones and the event's availabilityGeos, and it fills in the next program and
 * the upcoming program list. Assets with no matching channel, no events or no event on air pass
 * through unchanged.
 */
package com.brisavio.core.rte.home;

import E7.g_2;

import support.JsonSupport;

import com.brisavio.core.mystra.deps.DepsState;
import com.brisavio.core.mystra.home.AssetModel;
import com.brisavio.core.mystra.home.HomeActions;
import com.brisavio.core.mystra.home.LiveDetails;
import com.brisavio.core.mystra.home.NextProgram;
import com.brisavio.core.mystra.home.StripLoadingState;
import com.brisavio.core.mystra.home.StripModel;
import com.brisavio.core.mystra.redux.StoreKt;
import com.brisavio.core.rte.home.model.CatalogueListResponse;
import com.brisavio.core.rte.home.model.MpxChannel;
import com.brisavio.core.rte.home.model.MpxEvent;
import com.brisavio.core.rte.redux.RteState;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import k7.l_2;
import k7.o_2;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RteStripLiveTalesKt$handleGetLiveInfo$1 extends Lambda<Unit> implements Function1<String, Unit> {
    public final RteState $rteState;
    public final RteHomeActions.GetLiveInfo $info;

    public RteStripLiveTalesKt$handleGetLiveInfo$1(RteState rteState, RteHomeActions.GetLiveInfo getLiveInfo) {
        super(1);
        this.$rteState = rteState;
        this.$info = getLiveInfo;
    }

    @Override
    public Unit invoke(String str) {
        handle(str);
        return Unit.INSTANCE;
    }

    public final void handle(String str) {
        // No try surrounds this decode, so text that fails to decode throws out of invoke to
        // whoever called the callback, and nothing is dispatched.
        CatalogueListResponse catalogueListResponse = (CatalogueListResponse) JsonSupport.decodeByType(str, "it", str, "CatalogueListResponse<MpxChannel>");
        RteState rteState = this.$rteState;
        // The account's zones string is passed to g_2.x0 with the separator "|"; the result is
        // reused for the event on air and for every upcoming event.
        List zones = g_2.x0(rteState.rteAccount.zones, new String[]{"|"});
        StripModel strip = this.$info.strip;
        StripLoadingState loaded = StripLoadingState.Loaded;
        Iterable assets = (Iterable) strip.assets;
        ArrayList updatedAssets = new ArrayList<>(l_2.q0(assets));
        for (AssetModel model : (Iterable<AssetModel>) assets) {
            MpxChannel channel = null;
            // Takes the first channel whose callSign equals the asset's liveDetails callSign. An
            // asset without liveDetails compares against null, so it would pick a channel whose
            // callSign is also null.
            for (Object candidate : (Iterable) catalogueListResponse.items) {
                LiveDetails details = model.liveDetails;
                if (Intrinsics.areEqual(((MpxChannel) candidate).callSign, details != null ? details.callSign : null)) {
                    channel = (MpxChannel) candidate;
                    break;
                }
            }
            // A missing channel, or a channel with null events, leaves model untouched, and it is
            // still added to updatedAssets below.
            if ((channel != null ? channel.events : null) != null) {
                // index of the event of this asset that is on air now, -1 if there is none
                Iterator iterator = channel.events.iterator();
                int currentIndex = 0;
                while (true) {
                    if (!iterator.hasNext()) {
                        currentIndex = -1;
                        break;
                    }
                    MpxEvent event = (MpxEvent) iterator.next();
                    String programId = event.program.id;
                    // A null program id becomes "" so that g_2.x0 always gets a string.
                    if (programId == null) {
                        programId = "";
                    }
                    // Both time checks are strict and each reads the clock on its own. With
                    // startTime 1000 and endTime 2000, the event counts as on air at 1500 but not
                    // at 1000 or 2000. Example: with events A, B, C where only B matches,
                    // currentIndex ends at 1; with no match it falls through to -1.
                    if (Intrinsics.areEqual(o_2.F0(g_2.x0(programId, new String[]{"/"})), o_2.E0(g_2.x0(model.assetId, new String[]{"/"})))
                            && event.startTime < System.currentTimeMillis()
                            && event.endTime > System.currentTimeMillis()) {
                        break;
                    }
                    currentIndex++;
                }
                DepsState deps = rteState.deps;
                Function1 log = deps.log;
                List events = channel.events;
                log.invoke("[listing.events] listing.events.size : " + events.size());
                String indexMessage = "[listing.events] currentIndex : " + currentIndex;
                log = deps.log;
                log.invoke(indexMessage);
                // The asset is rebuilt only when an event is on air; otherwise model is added
                // unchanged, even though a channel matched.
                if (currentIndex != -1) {
                    String availabilityGeos = ((MpxEvent) events.get(currentIndex)).availabilityGeos;
                    List geos;
                    // A null availabilityGeos gives an empty geos list.
                    if (availabilityGeos != null) {
                        geos = g_2.x0(availabilityGeos, new String[]{"|"});
                    } else {
                        geos = CollectionsKt.emptyList();
                    }
                    Collection intersect = o_2.A0((Iterable) zones, (Iterable) o_2.R0((Iterable) geos));
                    log.invoke("zones: " + zones);
                    log.invoke("availability geos: " + geos);
                    log.invoke("intersect: " + intersect);
                    // liveModel keeps model's values except the boolean passed fourth, which is
                    // true when the collection that o_2.A0 returns for zones and geos is
                    // non-empty.
                    AssetModel liveModel = AssetModel.copy$default(model, 0, false, null, !intersect.isEmpty(), null, null, -1, 131069);
                    // currentIndex now points just past the event on air. Example: with three
                    // events and B (index 1) on air it becomes 2, 3 > 2 holds, C is the next event
                    // and o_2.u0 gets 2. If C (index 2) were on air, 3 > 3 fails and only
                    // liveModel is kept.
                    currentIndex++;
                    if (events.size() > currentIndex) {
                        MpxEvent nextEvent = (MpxEvent) events.get(currentIndex);
                        List upcoming = o_2.u0((Iterable) events, currentIndex);
                        LiveDetails details = model.liveDetails;
                        // An asset with no liveDetails starts from an all-null LiveDetails, so the
                        // copy below has a base.
                        if (details == null) {
                            details = new LiveDetails(null, null, null, null, null, null, null, null, null, null, null,
                                    null, 8191);
                        }
                        String nextName = nextEvent.program.displayTitle();
                        String nextStart = String.valueOf(nextEvent.startTime);
                        ArrayList nextPrograms = new ArrayList<>(l_2.q0((Iterable) upcoming));
                        // Each upcoming event becomes a NextProgram with its display title, its
                        // start time in milliseconds as a string, and a flag from the same zones
                        // check used for liveModel.
                        for (MpxEvent upcomingEvent : (Iterable<MpxEvent>) upcoming) {
                            String upcomingGeos = upcomingEvent.availabilityGeos;
                            Collection available = o_2.A0((Iterable) zones,
                                    (Iterable) o_2.R0((Iterable) (upcomingGeos != null ? g_2.x0(upcomingGeos, new String[]{"|"}) : CollectionsKt.emptyList())));
                            nextPrograms.add(new NextProgram(upcomingEvent.program.displayTitle(), String.valueOf(upcomingEvent.startTime), !available.isEmpty()));
                        }
                        // Copying from liveModel rather than model keeps the flag set above while
                        // adding the next program's name, its start and the NextProgram list.
                        model = AssetModel.copy$default(liveModel, 0, false, null, null,
                                LiveDetails.copy(details, null, null, null, null, null, null, nextName, nextStart, null, null, null,
                                nextPrograms, 3903), null, -1, 126975);
                    } else {
                        model = liveModel;
                    }
                }
            }
            // Each asset adds exactly one entry, so updatedAssets matches strip.assets in length
            // and order.
            updatedAssets.add(model);
        }
        // The strip is marked Loaded only here, after every asset is processed, and goes to the
        // store in a single StripRetrieved.
        StripModel updated = StripModel.copy(strip, loaded, updatedAssets, 8143);
        StoreKt.dispatch(new HomeActions.StripRetrieved(updated));
    }
}
