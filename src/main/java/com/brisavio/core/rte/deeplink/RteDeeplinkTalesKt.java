/*
 * Resolves a Firebolt deeplink action into an in-app path and stores it by dispatching
 * DeeplinkActions.SetFireboltDeeplinkUrl. A CheckFireboltDeeplink first queries the program feed;
 * if the feed returns items it dispatches CheckFireboltVodDeeplink, otherwise
 * CheckFireboltLiveDeeplink, and each of those actions comes back through the same entry point.
 * The VOD stage builds the path from the action fields alone. The live stage chains two requests:
 * the ordered station list, then a schedule for those call signs, and it searches that schedule
 * for the program guid. Every failure path dispatches the path "invalid", and most of them also
 * dispatch a DetailActions.Detail.Error.
 */
package com.brisavio.core.rte.deeplink;

import b4.JsonSupport;

import com.brisavio.core.mystra.deeplink.DeeplinkActions;
import com.brisavio.core.mystra.deps.DepsState;
import com.brisavio.core.mystra.detail.DetailActions;
import com.brisavio.core.mystra.redux.Action;
import com.brisavio.core.mystra.redux.AppState;
import com.brisavio.core.mystra.redux.StoreKt;
import com.brisavio.core.mystra.utils.MystraRequest;
import com.brisavio.core.rte.config.model.RteConfiguration;
import com.brisavio.core.rte.home.model.CatalogueListResponse;
import com.brisavio.core.rte.home.model.MpxChannel;
import com.brisavio.core.rte.home.model.MpxEvent;
import com.brisavio.core.rte.home.model.MpxFeedTypes;
import com.brisavio.core.rte.home.model.MpxStation;
import com.brisavio.core.rte.redux.RteState;
import com.brisavio.core.rte.utils.FeedUtilsKt;
import com.brisavio.core.rte.utils.InternalDecodeFromStringKt;
import com.brisavio.core.rte.utils.RequestBuilderKt;
import com.brisavio.core.rte.utils.StringUtilsKt;
import com.brisavio.core.rte.utils.VecnaJson;

import T2.StringConcat;

import kotlin.comparisons.ComparisonsKt;

import j7.Pair;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

import k7.l_2;
import k7.o_2;
import k7.t_2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds a single static handler that branches on the action's type code; the state passed in must
 * be an RteState, because each branch casts it.
 */
public final class RteDeeplinkTalesKt {
    /**
     * The branches are checked in this order: CheckFireboltDeeplink, then the live check, then the
     * VOD check. Any other action code returns without doing anything. The VOD branch finishes
     * synchronously, while the other two finish inside request callbacks.
     */
    public static final void handleFireboltDeeplink(Action action, final AppState state) {
        Intrinsics.checkNotNullParameter(action, "action");
        Intrinsics.checkNotNullParameter(state, "state");
        DeeplinkActions.CheckFireboltDeeplink.Companion companion = DeeplinkActions.CheckFireboltDeeplink.Companion;
        companion.getClass();
        int fireboltTypeId = DeeplinkActions.CheckFireboltDeeplink.typeId;
        // The action code is compared with each companion typeId, and the matching branch then
        // casts the action to that concrete class.
        int actionCode = action.code;
        if (actionCode != fireboltTypeId) {
            DeeplinkActions.CheckFireboltLiveDeeplink.Companion companion2 = DeeplinkActions.CheckFireboltLiveDeeplink.Companion;
            companion2.getClass();
            if (actionCode != DeeplinkActions.CheckFireboltLiveDeeplink.typeId) {
                DeeplinkActions.CheckFireboltVodDeeplink.Companion companion3 = DeeplinkActions.CheckFireboltVodDeeplink.Companion;
                companion3.getClass();
                if (actionCode == DeeplinkActions.CheckFireboltVodDeeplink.typeId) {
                    // VOD stage. It makes no network call, so the path depends only on eventType,
                    // programType and the id fields carried by the action.
                    final DeeplinkActions.CheckFireboltVodDeeplink checkFireboltVodDeeplink = (DeeplinkActions.CheckFireboltVodDeeplink) action;
                    final RteState rteState = (RteState) state;
                    String eventType = checkFireboltVodDeeplink.eventType;
                    try {
                        // toSlug runs inside the try, so a failure here, such as a null assetName,
                        // ends in the catch below and dispatches the "invalid" path.
                        String slug = StringUtilsKt.toSlug(checkFireboltVodDeeplink.assetName);
                        // Only the "playback" event type adds "/play" to episode and movie paths
                        // and marks the stored URL as playback. The "entity" type builds the same
                        // paths without that suffix.
                        boolean isPlayback = Intrinsics.areEqual(eventType, "playback");
                        String playSuffix = isPlayback ? "/play" : "";
                        // The path stays "invalid" unless a case below fills it in. An unknown
                        // eventType, an unknown programType, or an id that is empty or null all
                        // leave it unchanged.
                        String path = "invalid";
                        // Switching on a null eventType throws a NullPointerException in Java; the
                        // catch below handles it the same way as any other failure.
                        switch (eventType) {
                            case "home":
                                path = "/home";
                                break;
                            case "entity":
                            case "playback": {
                                String programType = checkFireboltVodDeeplink.programType;
                                // Each case label is the String hashCode of the literal tested by
                                // equals right below it. The equals check keeps a hash collision
                                // from choosing the wrong program type.
                                switch (programType.hashCode()) { // hashCode
                                    case -1544438277:
                                        if (programType.equals("episode")) {
                                            String seriesGuid = checkFireboltVodDeeplink.seriesGuid;
                                            // An episode needs both seriesGuid and epGuid. If
                                            // either one is missing, the path stays "invalid".
                                            if (!(seriesGuid == null || seriesGuid.length() == 0)) {
                                                String epGuid = checkFireboltVodDeeplink.epGuid;
                                                if (!(epGuid == null || epGuid.length() == 0)) {
                                                    StringBuilder sb = new StringBuilder();
                                                    sb.append("/series/").append(slug).append("/").append(seriesGuid);
                                                    // Example: eventType "playback", seriesGuid "S1",
                                                    // epGuid "E9" give
                                                    // "/series/<slug>/S1/play?epguid=E9". With "entity",
                                                    // the "/play" part is left out.
                                                    sb.append(playSuffix).append("?epguid=").append(epGuid);
                                                    path = sb.toString();
                                                    break;
                                                }
                                            }
                                        }
                                        break;
                                    case 104087344:
                                        if (programType.equals("movie")) {
                                            String movieId = checkFireboltVodDeeplink.movieId;
                                            if (!(movieId == null || movieId.length() == 0)) {
                                                StringBuilder sb2 = new StringBuilder();
                                                // Example: movieId "M7" with eventType "playback"
                                                // gives "/movie/<slug>/M7/play".
                                                sb2.append("/movie/").append(slug).append("/").append(movieId);
                                                sb2.append(playSuffix);
                                                path = sb2.toString();
                                                break;
                                            }
                                        }
                                        break;
                                    case 1251881881:
                                        if (programType.equals("seriesmaster")) {
                                            String seriesGuid2 = checkFireboltVodDeeplink.seriesGuid;
                                            if (!(seriesGuid2 == null || seriesGuid2.length() == 0)) {
                                                StringBuilder sb3 = new StringBuilder();
                                                sb3.append("/series/").append(slug).append("/").append(seriesGuid2);
                                                // A seriesmaster path always ends with a trailing
                                                // "/" and never gets the play suffix, even for
                                                // "playback".
                                                sb3.append("/");
                                                path = sb3.toString();
                                                break;
                                            }
                                        }
                                        break;
                                }
                                break;
                            }
                            default:
                                break;
                        }
                        // The error is dispatched in addition to the URL, not in place of it, so
                        // the "invalid" path is still stored afterward.
                        if (Intrinsics.areEqual(path, "invalid")) {
                            StoreKt.dispatch(new DetailActions.Detail.Error("This Content Is Not Available", "deeplink"));
                        }
                        // The third argument is false for every VOD result, while a live result
                        // that finds a channel passes true.
                        StoreKt.dispatch(new DeeplinkActions.SetFireboltDeeplinkUrl(path, isPlayback, false));
                        return;
                    } catch (Throwable e) {
                        rteState.deps.log.invoke("[error-deeplink] handleCheckFireboltVodDeeplink " + e);
                        StoreKt.dispatch(new DetailActions.Detail.Error("This Content Is Not Available", "deeplink"));
                        StoreKt.dispatch(new DeeplinkActions.SetFireboltDeeplinkUrl("invalid", false, false));
                        return;
                    }
                }
                return;
            }
            // Live stage. This branch needs two requests in a row, because the schedule request is
            // built from the call signs that the station request returns.
            final DeeplinkActions.CheckFireboltLiveDeeplink checkFireboltLiveDeeplink = (DeeplinkActions.CheckFireboltLiveDeeplink) action;
            final RteState rteState = (RteState) state;
            DepsState deps = rteState.deps;
            try {
                MpxFeedTypes.AllOrderedStations allOrderedStations = new MpxFeedTypes.AllOrderedStations();
                // The request fetches the ordered-stations feed. The first callback handles the
                // response text and the second callback handles a failure by dispatching the error
                // and the "invalid" path.
                deps.get.invoke(new MystraRequest(FeedUtilsKt.resolveFeedEndpoint(allOrderedStations, rteState, true), null, null, null, null, null, null, null, 4094), new Function1() {
                    @Override // kotlin.jvm.functions.Function1
                    public Object invoke(Object o) {
                        String results = (String) o;
                        Intrinsics.checkNotNullParameter(results, "results");
                        try {
                            new VecnaJson();
                            // Decoding errors and sorting errors are caught by the inner catch
                            // below. That catch logs and dispatches only the "invalid" path, with
                            // no Detail.Error.
                            Iterable stations = (Iterable) ((CatalogueListResponse) InternalDecodeFromStringKt.decodeByType(results,
                                    "CatalogueListResponse<MpxStation>")).items;
                            // Stations are sorted ascending by displayOrder, so the schedule request
                            // lists call signs in that order.
                            Iterable sortedStations = (Iterable) o_2.L0(new Comparator() {
                                @Override
                                public int compare(Object first, Object second) {
                                    return ComparisonsKt.compareValues(((MpxStation) first).displayOrder, ((MpxStation) second).displayOrder);
                                }
                            }, stations);
                            // The list is presized to the number of sorted stations, because the
                            // loop adds exactly one entry for each station.
                            ArrayList stationIds = new ArrayList<>(l_2.q0(sortedStations));
                            for (MpxStation station : (Iterable<MpxStation>) sortedStations) {
                                String stationId = station.callSign;
                                // A null call sign becomes "", which keeps one entry per station
                                // in the list.
                                if (stationId == null) {
                                    stationId = "";
                                }
                                stationIds.add(stationId);
                            }
                            // The guid being searched comes from the live action, which the
                            // program stage fills from the original epGuid.
                            final String guidSearched = checkFireboltLiveDeeplink.guid;
                            // A null guid or state throws here. That exception falls into the
                            // enclosing catch, so the "invalid" path is dispatched.
                            Intrinsics.checkNotNullParameter(guidSearched, "guidSearched");
                            Intrinsics.checkNotNullParameter(rteState, "state");
                            // The schedule request is built only from the call-sign list, in
                            // displayOrder order, together with the state.
                            MystraRequest request = RequestBuilderKt.buildStationScheduleRequest(stationIds, rteState);
                            // The schedule callbacks receive the schedule response text and the
                            // failure text. Both callbacks end by dispatching a
                            // SetFireboltDeeplinkUrl.
                            rteState.deps.get.invoke(request, new Function1() {
                                @Override // kotlin.jvm.functions.Function1
                                public Object invoke(Object o) {
                                    String response = (String) o;
                                    List channels = ((CatalogueListResponse) JsonSupport.decodeChecked(response, "it", response, "CatalogueListResponse<MpxChannel>")).items;
                                    List firstEvents = ((MpxChannel) o_2.x0(channels)).events;
                                    // Scans the first channel for an event airing right now
                                    if (firstEvents != null) {
                                        Iterator iterator = ((Iterable) firstEvents).iterator();
                                        while (true) {
                                            if (!iterator.hasNext()) {
                                                break;
                                            }
                                            MpxEvent event = (MpxEvent) iterator.next();
                                            if (event.startTime < System.currentTimeMillis()) {
                                                long now = System.currentTimeMillis();
                                                if (event.endTime > now) {
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                    // Channel id -> program guids of events airing now or starting within the configured window
                                    LinkedHashMap channelPrograms = new LinkedHashMap<>();
                                    for (MpxChannel channel : (List<MpxChannel>) channels) {
                                        List channelEvents = channel.events;
                                        ArrayList programGuids;
                                        if (channelEvents != null) {
                                            ArrayList currentEvents = new ArrayList<>();
                                            for (Object element : (Iterable) channelEvents) {
                                                MpxEvent event = (MpxEvent) element;
                                                long start = event.startTime;
                                                long now = System.currentTimeMillis();
                                                long end = event.endTime;
                                                // An event is kept when it ends after now and starts
                                                // before the limit. Events already airing pass the
                                                // first test, and the rest must meet the window test
                                                // below.
                                                if (start >= now || end <= System.currentTimeMillis()) {
                                                    long nowMillis = System.currentTimeMillis();
                                                    RteConfiguration configuration = rteState.rteConfig.config;
                                                    // The window comes from upcomingEventMinutes, or 10
                                                    // when there is no configuration. Example: with 10,
                                                    // the limit is now + 600000 ms, so an event starting
                                                    // 5 minutes from now is kept and one starting 15
                                                    // minutes from now is dropped.
                                                    long limit = nowMillis + (configuration != null ? configuration.upcomingEventMinutes : 10) * 60000;
                                                    if (event.startTime >= limit || end <= System.currentTimeMillis()) {
                                                        continue;
                                                    }
                                                }
                                                currentEvents.add(element);
                                            }
                                            // The kept events become their program guids in the
                                            // same order. That order matters for the on-now test
                                            // further down.
                                            programGuids = new ArrayList<>(l_2.q0(currentEvents));
                                            for (MpxEvent event : (ArrayList<MpxEvent>) currentEvents) {
                                                programGuids.add(event.program.guid);
                                            }
                                        } else {
                                            programGuids = null;
                                        }
                                        String channelId = channel.callSign;
                                        // Channels without a call sign, or with no kept events,
                                        // are left out, so they can never be selected.
                                        if (channelId != null && channelId.length() != 0 && programGuids != null && !programGuids.isEmpty()) {
                                            channelPrograms.put(channelId, programGuids);
                                        }
                                    }
                                    // If no channel contains the guid, the selection stays empty.
                                    // That produces the "invalid" path and isOnNow false.
                                    String selectedChannel = "";
                                    boolean isOnNow = false;
                                    // Every entry is scanned without stopping early. When several
                                    // channels contain the guid, the last matching channel in map
                                    // order decides both selectedChannel and isOnNow.
                                    for (Map.Entry entry : (Set<Map.Entry>) channelPrograms.entrySet()) {
                                        String key = (String) entry.getKey();
                                        List value = (List) entry.getValue();
                                        if (value.contains(guidSearched)) {
                                            // isOnNow is true only when the guid is the first kept
                                            // event of that channel. A guid found later in the
                                            // list counts as upcoming.
                                            if (value.indexOf(guidSearched) == 0) {
                                                isOnNow = true;
                                            } else {
                                                isOnNow = false;
                                            }
                                            selectedChannel = key;
                                        }
                                    }
                                    String path;
                                    // Example: channel "C1" with the guid first in its list gives
                                    // "/live/channel/C1/play". With the guid second, the path is
                                    // "/onnow?channelSelected=C1".
                                    if (selectedChannel != null && selectedChannel.length() != 0) {
                                        if (isOnNow) {
                                            path = StringConcat.concat("/live/channel/", selectedChannel, "/play");
                                        } else {
                                            path = "/onnow?channelSelected=".concat(selectedChannel);
                                        }
                                    } else {
                                        path = "invalid";
                                    }
                                    if (Intrinsics.areEqual(path, "invalid")) {
                                        StoreKt.dispatch(new DetailActions.Detail.Error("This Content Is Not Available", "deeplink"));
                                    }
                                    // The stored URL uses isOnNow as its playback flag and true as
                                    // its third argument. This includes the case where the path is
                                    // "invalid".
                                    StoreKt.dispatch(new DeeplinkActions.SetFireboltDeeplinkUrl(path, isOnNow, true));
                                    return Unit.INSTANCE;
                                }
                            }, new Function1() {
                                @Override // kotlin.jvm.functions.Function1
                                public Object invoke(Object o) {
                                    // If the schedule request fails, the result is the same as a
                                    // VOD failure: an error, then the "invalid" path with both
                                    // flags false.
                                    Intrinsics.checkNotNullParameter((String) o, "it");
                                    StoreKt.dispatch(new DetailActions.Detail.Error("This Content Is Not Available", "deeplink"));
                                    StoreKt.dispatch(new DeeplinkActions.SetFireboltDeeplinkUrl("invalid", false, false));
                                    return Unit.INSTANCE;
                                }
                            });
                        } catch (Throwable e) {
                            rteState.deps.log.invoke("[error-deeplink] handleCheckFireboltLiveDeeplink station request " + e);
                            StoreKt.dispatch(new DeeplinkActions.SetFireboltDeeplinkUrl("invalid", false, false));
                        }
                        return Unit.INSTANCE;
                    }
                }, new Function1() {
                    @Override // kotlin.jvm.functions.Function1
                    public Object invoke(Object o) {
                        // If the station request fails, the handler dispatches the error and the
                        // "invalid" path.
                        Intrinsics.checkNotNullParameter((String) o, "it");
                        StoreKt.dispatch(new DetailActions.Detail.Error("This Content Is Not Available", "deeplink"));
                        StoreKt.dispatch(new DeeplinkActions.SetFireboltDeeplinkUrl("invalid", false, false));
                        return Unit.INSTANCE;
                    }
                });
                return;
            } catch (Throwable e) {
                deps.log.invoke("[error-deeplink] handleCheckFireboltLiveDeeplink " + e);
                StoreKt.dispatch(new DetailActions.Detail.Error("This Content Is Not Available", "deeplink"));
                StoreKt.dispatch(new DeeplinkActions.SetFireboltDeeplinkUrl("invalid", false, false));
                return;
            }
        }
        // Program stage. It decides whether the deeplink is VOD or live by checking whether the
        // program feed knows the id.
        final DeeplinkActions.CheckFireboltDeeplink checkFireboltDeeplink = (DeeplinkActions.CheckFireboltDeeplink) action;
        RteState rteState = (RteState) state;
        String programType = checkFireboltDeeplink.programType;
        // The pair is turned into a request parameter map with one key. A movie is looked up with
        // "byId" using movieId, and every other program type with "byGuid" using epGuid.
        LinkedHashMap guidParams = t_2.Y(new Pair("byGuid", checkFireboltDeeplink.epGuid));
        LinkedHashMap requestParams = Intrinsics.areEqual(programType, "movie") ? t_2.Y(new Pair("byId", checkFireboltDeeplink.movieId)) : guidParams;
        if (Intrinsics.areEqual(programType, "movie") || Intrinsics.areEqual(programType, "episode") || Intrinsics.areEqual(programType, "series")) {
            StoreKt.dispatch(new DetailActions.Detail.Error("This Content Is Not Available", "deeplink"));
            StoreKt.dispatch(new DeeplinkActions.SetFireboltDeeplinkUrl("invalid", false, false));
        }
        // The program feed is queried by id for a movie and by guid otherwise.
        MystraRequest mystraRequest = new MystraRequest(FeedUtilsKt.resolveFeedEndpoint(new MpxFeedTypes.Program(), rteState, true), null, null, requestParams, null, null, null, null, 4062);
        // The program-feed request decides which follow-up action is dispatched. Either follow-up
        // comes back into this method under its own action code.
        rteState.deps.get.invoke(mystraRequest, new Function1() {
            @Override // kotlin.jvm.functions.Function1
            public Object invoke(Object o) {
                String response = (String) o;
                // Only the emptiness of items is used. The decoded programs are not read any
                // further.
                boolean empty = ((CatalogueListResponse) JsonSupport.decodeChecked(response, "it", response, "CatalogueListResponse<MpxProgram>")).items.isEmpty();
                if (empty) {
                    checkFireboltDeeplink.getClass();
                    // If the feed has no match, the epGuid is treated as a live program guid and
                    // the live stage searches the station schedules for it.
                    StoreKt.dispatch(new DeeplinkActions.CheckFireboltLiveDeeplink(checkFireboltDeeplink.epGuid));
                    return Unit.INSTANCE;
                }
                checkFireboltDeeplink.getClass();
                // If the feed has a match, every field of the original action is passed on
                // unchanged, so the VOD stage builds the path from the same values.
                StoreKt.dispatch(new DeeplinkActions.CheckFireboltVodDeeplink(checkFireboltDeeplink.programType, checkFireboltDeeplink.epGuid,
                        checkFireboltDeeplink.seriesGuid, checkFireboltDeeplink.movieId, checkFireboltDeeplink.assetName, checkFireboltDeeplink.eventType));
                return Unit.INSTANCE;
            }
        }, new Function1() {
            @Override // kotlin.jvm.functions.Function1
            public Object invoke(Object o) {
                // If the program request fails, the handler dispatches the error and the "invalid"
                // path without trying either follow-up stage.
                Intrinsics.checkNotNullParameter((String) o, "it");
                StoreKt.dispatch(new DetailActions.Detail.Error("This Content Is Not Available", "deeplink"));
                StoreKt.dispatch(new DeeplinkActions.SetFireboltDeeplinkUrl("invalid", false, false));
                return Unit.INSTANCE;
            }
        });
    }
}
