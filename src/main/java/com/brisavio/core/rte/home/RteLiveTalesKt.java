/*
 * Turns raw station and schedule payloads into home-screen actions in two steps.
 * handleAllStationsRetrieved decodes the station list, keeps active stations with one station per
 * call sign, sorts them by display order, and returns a GetAllSchedules action carrying those
 * stations and a schedule request for their call signs. The schedules response comes back as
 * AllSchedulesRetrieved with that same station list, and handleAllSchedulesRetrieved decodes it.
 * It keeps the channels of those stations that are on air now or are "RTEjr", then returns a
 * SectionRetrieved holding one loaded strip per call sign. Both handlers catch any Throwable and
 * return a single StripError for the section instead. findStationSlug turns a call sign into the
 * strip id.
 */
package com.brisavio.core.rte.home;


import text.StringsKt;

import kotlin.comparisons.ComparisonsKt;

import com.brisavio.core.mystra.home.HomeActions;
import com.brisavio.core.mystra.home.LandingModel;
import com.brisavio.core.mystra.home.StripLoadingState;
import com.brisavio.core.mystra.home.StripModel;
import com.brisavio.core.mystra.redux.Platforms;
import com.brisavio.core.mystra.utils.MystraRequest;
import com.brisavio.core.rte.home.model.CatalogueListResponse;
import com.brisavio.core.rte.home.model.MpxChannel;
import com.brisavio.core.rte.home.model.MpxEvent;
import com.brisavio.core.rte.home.model.MpxStation;
import com.brisavio.core.rte.redux.RteState;
import com.brisavio.core.rte.utils.RequestBuilderKt;
import com.brisavio.core.rte.utils.VecnaJson;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

import collections.CollectionsKt;
import collections.EmptyList;
import collections.IterablesKt;

import kotlin.jvm.internal.Intrinsics;

public final class RteLiveTalesKt {
    /**
     * Returns a one-element list: a SectionRetrieved on success, or a StripError naming the caught
     * Throwable if decoding or model building fails anywhere in the try.
     */
    public static final List handleAllSchedulesRetrieved(RteHomeActions.AllSchedulesRetrieved action, RteState state) {
        Intrinsics.checkNotNullParameter(action, "action");
        List stations = action.stations;
        Intrinsics.checkNotNullParameter(state, "state");
        try {
            new VecnaJson();
            CatalogueListResponse catalogueListResponse = (CatalogueListResponse) VecnaJson.decodeFromString(action.response, "CatalogueListResponse<MpxChannel>");
            // Account zones are "|"-separated, so "z1|z2" yields [z1, z2]; these are later
            // intersected with each event's availability geos.
            List accountStationIds = StringsKt.split(state.rteAccount.zones, new String[]{"|"});
            Iterable iterable = stations;
            // These are the ids of the stations the request was built for; a channel is kept only
            // when its first event belongs to one of them.
            ArrayList stationIds = new ArrayList(IterablesKt.collectionSizeOrDefault(iterable));
            for (Object obj : iterable) {
                stationIds.add(((MpxStation) obj).id);
            }
            ArrayList liveChannels = new ArrayList();
            // Channels are collected station by station, so the result follows the station order
            // that handleAllStationsRetrieved sorted by display order.
            for (Object obj : stations) {
                MpxStation station = (MpxStation) obj;
                Iterable items = (Iterable) catalogueListResponse.items;
                ArrayList matchingChannels = new ArrayList();
                for (Object item : items) {
                    MpxChannel channel = (MpxChannel) item;
                    if (!Intrinsics.areEqual(channel.callSign, station.callSign)) {
                        continue;
                    }
                    List events = channel.events;
                    MpxEvent firstEvent;
                    // A null or empty event list gives null here, which passes the check only if
                    // some station id is itself null.
                    String firstStationId = events != null && (firstEvent = (MpxEvent) CollectionsKt.firstOrNull(events)) != null ? firstEvent.stationId : null;
                    if (!stationIds.contains(firstStationId)) {
                        continue;
                    }
                    // a channel is kept while one of its events is on air, "RTEjr" always
                    boolean onAir = false;
                    if (events != null) {
                        for (Object eventObj : events) {
                            MpxEvent event = (MpxEvent) eventObj;
                            // Both bounds are strict: an event running from 1000 to 2000 counts as
                            // on air at 1500, but not at exactly 1000 or 2000.
                            if (event.startTime < System.currentTimeMillis() && event.endTime > System.currentTimeMillis()) {
                                onAir = true;
                                break;
                            }
                        }
                    }
                    if (onAir || Intrinsics.areEqual(channel.callSign, "RTEjr")) {
                        matchingChannels.add(item);
                    }
                }
                CollectionsKt.addAll(liveChannels, matchingChannels);
            }
            // one channel per call sign
            HashSet seenCallSigns = new HashSet();
            ArrayList distinctChannels = new ArrayList();
            for (Object obj : liveChannels) {
                // If two stations matched the same channel, it appears twice in liveChannels; add
                // returns false for the later copies, so only the first is kept.
                if (seenCallSigns.add(((MpxChannel) obj).callSign)) {
                    distinctChannels.add(obj);
                }
            }
            ArrayList strips = new ArrayList(IterablesKt.collectionSizeOrDefault(distinctChannels));
            for (Object obj : distinctChannels) {
                MpxChannel channel = (MpxChannel) obj;
                String channelCallSign = channel.callSign;
                if (channelCallSign == null) {
                    channelCallSign = "";
                }
                // A channel whose call sign matches no station, or whose station has no id, gets
                // an empty strip id.
                String findStationSlug = findStationSlug(channelCallSign, stations);
                if (findStationSlug == null) {
                    findStationSlug = "";
                }
                String id = findStationSlug;
                StripLoadingState stripLoadingState = StripLoadingState.Loaded;
                List events = channel.events;
                List eventModels;
                if (events != null) {
                    ArrayList models = new ArrayList(IterablesKt.collectionSizeOrDefault(events));
                    for (Object eventObj : events) {
                        MpxEvent event = (MpxEvent) eventObj;
                        String availabilityGeos = event.availabilityGeos;
                        List geos;
                        if (availabilityGeos != null) {
                            geos = StringsKt.split(availabilityGeos, new String[]{"|"});
                        } else {
                            geos = EmptyList.INSTANCE;
                        }
                        // These are the zones granted to this event: account zones [z1, z2] and
                        // geos "z2|z3" give {z2}, and a null geos string gives an empty set.
                        Set availableStations = CollectionsKt.intersect(accountStationIds, CollectionsKt.toSet(geos));
                        new AssetModelBuilder();
                        // Each event keeps its position in the strip; buildEventModel also
                        // receives the channel, the state and the action.
                        models.add(AssetModelBuilder.buildEventModel(event, availableStations, state, channel, action));
                    }
                    eventModels = models;
                } else {
                    eventModels = EmptyList.INSTANCE;
                }
                String callSign = channel.callSign;
                if (callSign == null) {
                    callSign = "";
                }
                // The strip is marked Loaded and titled by the call sign, with an empty string
                // standing in for a null call sign.
                strips.add(new StripModel(id, callSign, null, null, stripLoadingState, eventModels, null, null, null, false, null, null, 0, 8140));
            }
            state.deps.log.invoke("HomeActions.SectionRetrieved retrieved");
            // All strips, in the order built above, go into one LandingModel keyed by the action's
            // section id.
            return kotlin.collections.CollectionsKt.listOf(new HomeActions.SectionRetrieved(new LandingModel(action.sectionId, null, 0, null, null, false, strips, 0, 190), true));
        } catch (Throwable th) {
            return kotlin.collections.CollectionsKt.listOf(new HomeActions.StripError(action.sectionId, "[error] handleAllSchedulesRetrieved: " + th));
        }
    }

    /**
     * Returns a one-element list: a GetAllSchedules with the chosen stations and request, or a
     * StripError naming any Throwable caught, including a decode failure.
     */
    public static final List handleAllStationsRetrieved(RteHomeActions.AllStationsRetrieved action, RteState state) {
        Intrinsics.checkNotNullParameter(action, "action");
        String sectionId = action.sectionId;
        Intrinsics.checkNotNullParameter(state, "state");
        try {
            new VecnaJson();
            Iterable iterable = (Iterable) ((CatalogueListResponse) VecnaJson.decodeFromString(action.response, "CatalogueListResponse<MpxStation>")).items;
            ArrayList activeStations = new ArrayList();
            for (Object obj : iterable) {
                Boolean active = ((MpxStation) obj).active;
                // A missing active flag counts as inactive, so such stations are dropped.
                if (active != null ? active.booleanValue() : false) {
                    activeStations.add(obj);
                }
            }
            ArrayList preferredStations = new ArrayList();
            // Groups active stations by call sign in first-seen order; a null call sign forms its
            // own group, which the empty-call-sign filter removes later.
            LinkedHashMap byCallSign = new LinkedHashMap();
            for (Object obj : activeStations) {
                String callSign = ((MpxStation) obj).callSign;
                Object group = byCallSign.get(callSign);
                if (group == null) {
                    group = new ArrayList();
                    byCallSign.put(callSign, group);
                }
                ((List) group).add(obj);
            }
            LinkedHashMap duplicates = new LinkedHashMap();
            for (Map.Entry entry : (Set<Map.Entry>) byCallSign.entrySet()) {
                if (((List) entry.getValue()).size() > 1) {
                    duplicates.put(entry.getKey(), entry.getValue());
                }
            }
            // of stations sharing a call sign, the first with the lowest display order (missing counts as 1)
            outer:
            for (Map.Entry entry : (Set<Map.Entry>) duplicates.entrySet()) {
                Iterable group = (Iterable) entry.getValue();
                for (Object obj : group) {
                    Integer displayOrder = ((MpxStation) obj).displayOrder;
                    // The group's lowest station is recomputed for each candidate: it is the first
                    // station with the smallest order, where a null order counts as 1.
                    Iterator iterator = group.iterator();
                    if (!iterator.hasNext()) {
                        throw new NoSuchElementException();
                    }
                    Object lowest = iterator.next();
                    if (iterator.hasNext()) {
                        Integer lowestOrder = ((MpxStation) lowest).displayOrder;
                        int minOrder = lowestOrder != null ? lowestOrder.intValue() : 1;
                        do {
                            Object next = iterator.next();
                            Integer order = ((MpxStation) next).displayOrder;
                            int value = order != null ? order.intValue() : 1;
                            if (minOrder > value) {
                                minOrder = value;
                                lowest = next;
                            }
                        } while (iterator.hasNext());
                    }
                    // For orders [3, null, 0], the minimum is 0 at the third station, so the third
                    // is chosen. For orders [null, 1], both count as 1, the first stays lowest,
                    // and the first is chosen because its null equals itself.
                    if (Intrinsics.areEqual(displayOrder, ((MpxStation) lowest).displayOrder)) {
                        preferredStations.add(obj);
                        continue outer;
                    }
                }
                // The lowest station belongs to the group and matches its own order, so some
                // candidate always matches before this line.
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
            ArrayList singleStations = new ArrayList();
            LinkedHashMap singles = new LinkedHashMap();
            for (Map.Entry entry : (Set<Map.Entry>) byCallSign.entrySet()) {
                if (((List) entry.getValue()).size() == 1) {
                    singles.put(entry.getKey(), entry.getValue());
                }
            }
            for (Map.Entry entry : (Set<Map.Entry>) singles.entrySet()) {
                singleStations.add(CollectionsKt.first((List) entry.getValue()));
            }
            // Single stations come first, then one chosen station per shared call sign; the sort
            // below reorders them.
            ArrayList plus = CollectionsKt.plus(singleStations, preferredStations);
            ArrayList withCallSign = new ArrayList();
            for (Object obj : plus) {
                String callSign = ((MpxStation) obj).callSign;
                // Null and empty call signs are dropped here, which also removes the
                // null-call-sign group.
                if (!(callSign == null || callSign.length() == 0)) {
                    withCallSign.add(obj);
                }
            }
            List sortedWith = CollectionsKt.sortedWith(new Comparator() {
                @Override
                public final int compare(Object obj, Object obj2) {
                    // compareValues places a null display order before any number.
                    return ComparisonsKt.compareValues(((MpxStation) obj).displayOrder, ((MpxStation) obj2).displayOrder);
                }
            }, withCallSign);
            ArrayList callSigns = new ArrayList();
            for (Object obj : sortedWith) {
                String callSign = ((MpxStation) obj).callSign;
                if (callSign != null) {
                    callSigns.add(callSign);
                }
            }
            // Ensures "RTEjr" is requested even when no active station carries that call sign, so
            // [RTE1, RTE2] becomes [RTE1, RTE2, RTEjr].
            List requestedCallSigns = !callSigns.contains("RTEjr") ? CollectionsKt.plus(callSigns, kotlin.collections.CollectionsKt.listOf("RTEjr")) : callSigns;
            // In kids mode only "RTEjr" is requested, yet every sorted station is still passed
            // on for matching.
            MystraRequest request = RequestBuilderKt.buildStationScheduleRequest(state.account.isKidsMode ? kotlin.collections.CollectionsKt.listOf("RTEjr") : requestedCallSigns, state);
            // The sorted stations travel inside GetAllSchedules so the schedules step can match
            // channels and build strip ids from them.
            return kotlin.collections.CollectionsKt.listOf(new RteHomeActions.GetAllSchedules(sectionId, sortedWith, request));
        } catch (Throwable th) {
            return kotlin.collections.CollectionsKt.listOf(new HomeActions.StripError(sectionId, "[error] handleAllStationsRetrieved: " + th));
        }
    }

    /**
     * Returns the slug of the first station whose call sign equals str, so an id of "a/b/c" gives
     * "c"; returns null when no station matches or the matching station has a null id.
     */
    public static final String findStationSlug(final String str, final List list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        String str2 = null;
        Object obj = null;
        for (Object obj2 : list) {
            if (Intrinsics.areEqual(((MpxStation) obj2).callSign, str)) {
                obj = obj2;
                break;
            }
        }
        MpxStation mpxStation = (MpxStation) obj;
        if (mpxStation != null) {
            String id = mpxStation.id;
            if (id != null) {
                // last path segment of the station id
                str2 = (String) CollectionsKt.lastOrNull(StringsKt.split(id, new String[]{"/"}));
            }
        }
        return str2;
    }

    public static final class WhenMappings {
        static {
            // Builds a table indexed by position in Platforms.values(), holding case numbers 1 to
            // 5 at five positions and 0 everywhere else.
            int[] mapping = new int[Platforms.values().length];
            try {
                // Each entry is set in its own try, so a NoSuchFieldError on one entry leaves the
                // others set.
                mapping[2] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[1] = 2;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[6] = 3;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[3] = 4;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[5] = 5;
            } catch (NoSuchFieldError e) {}
        }
    }
}
