/*
 * Handles bookmark and continue-watching actions for the store. rteBookmarkTales turns each action
 * into requests sent through rteState.deps.get, into direct StoreKt.dispatch calls, and into a
 * list of follow-up actions it returns. Signed-in users have progress reported as track-event
 * requests. Anonymous users keep a serialized BookmarkStorage list under the local-storage key
 * "cw_anonymous". When that list is read back, CwRetrievedFromStorage hands a non-empty list to
 * CheckOnAssetExpired, which queries the program feed by ids, and ValidCwRetrieved filters the
 * stored bookmarks against a catalogue response and builds the continue-watching strip.
 * RetrieveCompleted in turn yields ConfigurationCompleted.
 */
package com.brisavio.core.rte.bookmark;

import kotlin.collections.CollectionsKt;
import com.brisavio.core.mystra.account.AccountState;
import com.brisavio.core.mystra.bookmark.BookmarkActions;
import com.brisavio.core.mystra.bookmark.BookmarkState;
import com.brisavio.core.mystra.config.ConfigActions;
import com.brisavio.core.mystra.deps.DepsState;
import com.brisavio.core.mystra.home.AssetModel;
import com.brisavio.core.mystra.home.HomeActions;
import com.brisavio.core.mystra.home.LandingModel;
import com.brisavio.core.mystra.home.NavigationNode;
import com.brisavio.core.mystra.home.StripLayouts;
import com.brisavio.core.mystra.home.StripLoadingState;
import com.brisavio.core.mystra.home.StripModel;
import com.brisavio.core.mystra.redux.Action;
import com.brisavio.core.mystra.redux.AppState;
import com.brisavio.core.mystra.redux.PlatformsTypes;
import com.brisavio.core.mystra.redux.StoreKt;
import com.brisavio.core.mystra.utils.HttpMethod;
import com.brisavio.core.mystra.utils.MystraRequest;
import com.brisavio.core.rte.account.model.UserBaseItem;
import com.brisavio.core.rte.bookmark.model.BookmarkStorage;
import com.brisavio.core.rte.config.RteConfigState;
import com.brisavio.core.rte.config.RteConfigUtilsKt;
import com.brisavio.core.rte.config.model.Advertise;
import com.brisavio.core.rte.config.model.Bookmarking;
import com.brisavio.core.rte.config.model.BookmarkingData;
import com.brisavio.core.rte.config.model.Google;
import com.brisavio.core.rte.config.model.MPXConfig;
import com.brisavio.core.rte.config.model.RteConfiguration;
import com.brisavio.core.rte.home.RteHomeTalesKt;
import com.brisavio.core.rte.home.model.CatalogueListResponse;
import com.brisavio.core.rte.home.model.MpxFeedTypes;
import com.brisavio.core.rte.home.model.MpxProgram;
import com.brisavio.core.rte.home.model.RteNavigationNode;
import com.brisavio.core.rte.home.model.RteNavigationRoot;
import com.brisavio.core.rte.home.model.UrlTypes;
import com.brisavio.core.rte.redux.RteState;
import com.brisavio.core.rte.utils.FeedUtilsKt;
import com.brisavio.core.rte.utils.GenericUtilsKt;
import com.brisavio.core.rte.utils.InternalDecodeFromStringKt;
import com.brisavio.core.rte.utils.NumericIdUtilsKt;
import com.brisavio.core.rte.utils.RequestBuilderKt;
import com.brisavio.core.rte.utils.VecnaJson;

import j7.f_2;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import k7.k_2;
import k7.l_2;
import k7.o_2;
import k7.q_2;
import k7.t_2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import kotlin.math.MathKt;

/**
 * Has no fields, so every function reads its data from the RteState passed in and changes state
 * only through dispatched actions or request callbacks.
 */
public final class RteBookmarkTalesKt {

    /**
     * Fetches program data for the given user items in one by-ids request; the success callback
     * receives both the state and the original items list, so it can pair the response with those
     * items.
     */
    public static final void createBookmarkListFromDataBookmarkUrl(RteState rteState, ArrayList items) {
        ArrayList ids = new ArrayList<>(l_2.q0(items));
        Iterator it = items.iterator();
        while (it.hasNext()) {
            // One id per item, in item order, taken from the value lastPathSegment returns for the
            // item's aboutId.
            ids.add(NumericIdUtilsKt.lastPathSegment(((UserBaseItem) it.next()).aboutId));
        }
        MystraRequest buildByIdsRequest = RequestBuilderKt.buildByIdsRequest(
                FeedUtilsKt.resolveFeedEndpoint(new MpxFeedTypes.Program(), rteState, true), rteState,
                ids);
        // The request is built even for an empty list, but it is only sent when at least one id
        // exists, so empty input triggers neither callback.
        if (!ids.isEmpty()) {
            rteState.deps.get.invoke(buildByIdsRequest, new RteBookmarkTalesKt$createBookmarkListFromDataBookmarkUrl$1(rteState, items),
                                      new RteBookmarkTalesKt$createBookmarkListFromDataBookmarkUrl$2(rteState));
        }
    }

    /**
     * Builds the parameters of a "View" track event for one item; visionFactor and playTime are
     * turned into strings, for example 0.46 becomes "0.46" and 123 becomes "123". Both variants
     * carry the account's authToken as mpx_token.
     */
    public static final LinkedHashMap buildTrackEventParams(String guid, RteState state, double visionFactor, int playTime) {
        // The mobile variant leaves out the cookies and trackId fields and marks platform and
        // uxplatform as mobile; every other platform falls through to the CTV variant below.
        if (GenericUtilsKt.isMobilePlatform(state.deps.platform)) {
            return t_2.Y(new f_2("eventType", "View"), new f_2("mpx_token", state.account.authToken), new f_2("object", ""),
                         new f_2("objectType", "ITEM"), new f_2("platform", "mobile"), new f_2("playTime", String.valueOf(playTime)),
                         new f_2("sessionId", ""), new f_2("uxplatform", "MOBILE"),
                         new f_2("visionFactor", String.valueOf(visionFactor)), new f_2("itemId", guid), new f_2("itemType", "VIDEO_CONTENT"),
                         new f_2("$xmlns", ""),
                         new f_2("pluserlistitem", "http://xml.theplatform.com/userprofile/data/UserListItem"));
        }
        return t_2.Y(new f_2("cookies", ""), new f_2("eventType", "View"), new f_2("mpx_token", state.account.authToken),
                     new f_2("object", ""), new f_2("objectType", "ITEM"), new f_2("platform", "sky_ctv"),
                     new f_2("playTime", String.valueOf(playTime)), new f_2("sessionId", ""), new f_2("trackId", ""),
                     new f_2("uxplatform", "CTV"), new f_2("visionFactor", String.valueOf(visionFactor)), new f_2("itemId", guid),
                     new f_2("itemType", "VIDEO_CONTENT"), new f_2("$xmlns", ""),
                     new f_2("pluserlistitem", "http://xml.theplatform.com/userprofile/data/UserListItem"));
    }

    /**
     * This dispatches on action.code, and each branch casts the action and appState to their
     * concrete types. Types without a branch here, and branches that return nothing, fall through
     * to the shared return at the end.
     */
    public static final List rteBookmarkTales(Action action, AppState appState) {
        // Each branch compares the action code in turn, and the first match wins; the casts below
        // assume the code matches the concrete action class and that appState is an RteState.
        int type = action.code;
        if (type == BookmarkActions.AddBookmark.actionType) {
            BookmarkActions.AddBookmark addBookmark = (BookmarkActions.AddBookmark) action;
            RteState rteState = (RteState) appState;
            AccountState account = rteState.account;
            float visionFactor = addBookmark.visionFactor;
            float visionFactorInSeconds = addBookmark.visionFactorInSeconds;
            AssetModel asset = addBookmark.bookmark;
            DepsState deps = rteState.deps;
            // Signed-in users report progress to the server as a track event, while anonymous
            // users have their progress kept in local storage under "cw_anonymous".
            if (account.isSignedIn) {
                // Only episodes and movies are reported; other asset types send nothing and reach
                // the shared return at the end.
                if (Intrinsics.areEqual(asset.assetType, "episode") || Intrinsics.areEqual(asset.assetType, "movie")) {
                    // The cast truncates toward zero, so 123.9 seconds is sent as a playTime of
                    // 123.
                    int playTime = (int) visionFactorInSeconds;
                    // Rounds to two decimals, for example 0.4567 becomes 45.67, then 46 after
                    // rounding, then 0.46.
                    double roundedVisionFactor = MathKt.roundToInt(visionFactor * 100.0) / 100.0;
                    LinkedHashMap params = buildTrackEventParams(asset.guid, rteState, roundedVisionFactor, playTime);
                    MystraRequest trackEventRequest = RequestBuilderKt.buildTrackEventRequest(
                            FeedUtilsKt.resolveUrlEndpoint(new UrlTypes.TrackEvent(), rteState), params);
                    MystraRequest sessionRequest = RequestBuilderKt.buildSessionRequest(rteState);
                    // The copy carries the account's auth token and a separately built session
                    // request alongside the track-event request.
                    MystraRequest request = MystraRequest.copy$default(trackEventRequest, null, null, 0, null, null, null, null,
                            true, account.authToken, sessionRequest, 511);
                    // The success callback gets the original AddBookmark action, so it can work
                    // with its asset and vision factors once the server replies.
                    deps.get.invoke(request, new RteBookmarkTalesKt$handleAddBookmarkLogged$1(addBookmark, rteState),
                            new RteBookmarkTalesKt$handleAddBookmarkLogged$2(rteState));
                }
            } else {
                // nextAsset is only used when an episode passes the next-episode threshold below,
                // and only if its guid is non-empty.
                AssetModel nextAsset = addBookmark.nextBookmark;
                RteConfigState rteConfig = rteState.rteConfig;
                try {
                    String assetType = asset.assetType;
                    // This early return is inside the try, so a non-episode, non-movie asset stops
                    // here without writing anything to storage.
                    if (!Intrinsics.areEqual(assetType, "episode") && !Intrinsics.areEqual(assetType, "movie")) {
                        return q_2.A;
                    }
                    ArrayList otherBookmarks = new ArrayList<>();
                    // Every entry with the current asset's guid is left out here, so the current
                    // asset reaches storage only if one of the threshold branches below builds a
                    // new entry for it.
                    for (Object item : (Iterable) rteState.bookmark.bookmarkList) {
                        if (!Intrinsics.areEqual(((AssetModel) item).guid, asset.guid)) {
                            otherBookmarks.add(item);
                        }
                    }
                    List storages = new ArrayList<>(l_2.q0(otherBookmarks));
                    for (AssetModel model : (ArrayList<AssetModel>) otherBookmarks) {
                        // Entries that are kept keep their stored progress, seconds and timestamp;
                        // only the new entries built below get a fresh System.currentTimeMillis
                        // timestamp.
                        storages.add(toBookmarkStorage(model, model.progress, model.progressInSeconds, model.timestampLocalStorage));
                    }

                    // Thresholds come from the MPX bookmarking configuration, with fallbacks
                    RteConfiguration config = rteConfig.config;
                    MPXConfig mpx;
                    Bookmarking bookmarking;
                    BookmarkingData nextEpisodeData;
                    String nextEpisodeValue;
                    // The value becomes "0.9" if any link in the config, mpxConfig, bookmarking,
                    // percentageToSeeNextEpisode or value chain is null; the mpx and bookmarking
                    // locals are reassigned by each of the three chains.
                    if (config == null || (mpx = config.mpxConfig) == null || (bookmarking = mpx.bookmarking) == null
                            || (nextEpisodeData = bookmarking.percentageToSeeNextEpisode) == null || (nextEpisodeValue = nextEpisodeData.value) == null) {
                        nextEpisodeValue = "0.9";
                    }
                    // Float.parseFloat throws on a non-numeric config value; the catch below then
                    // logs the error and dispatches SetBookmarkList without sending any storage
                    // request.
                    float nextEpisodeThreshold = Float.parseFloat(nextEpisodeValue);

                    BookmarkingData minimumData;
                    String minimumValue;
                    if (config == null || (mpx = config.mpxConfig) == null || (bookmarking = mpx.bookmarking) == null
                            || (minimumData = bookmarking.startVisionFactor) == null || (minimumValue = minimumData.value) == null) {
                        minimumValue = "0.0";
                    }
                    // With no startVisionFactor configured, the lower bound is 0.0, so any
                    // positive vision factor clears it.
                    float minimumThreshold = Float.parseFloat(minimumValue);

                    BookmarkingData maximumData;
                    String maximumValue;
                    if (config == null || (mpx = config.mpxConfig) == null || (bookmarking = mpx.bookmarking) == null
                            || (maximumData = bookmarking.endVisionFactor) == null || (maximumValue = maximumData.value) == null) {
                        maximumValue = "0.8";
                    }
                    float maximumThreshold = Float.parseFloat(maximumValue);

                    // With the default maximum of 0.8, an episode watched to 0.85 gets an entry
                    // with progress 1.0 here; a movie at 0.85 gets nothing here and also fails the
                    // in-range test below, so it has no entry at all in the new list.
                    if (visionFactor > maximumThreshold && Intrinsics.areEqual(assetType, "episode")) {
                        storages = o_2.I0(storages, toBookmarkStorage(asset, 1.0F, visionFactorInSeconds, String.valueOf(System.currentTimeMillis())));
                    }
                    // With defaults, an episode at 0.95 passes both this test and the one above:
                    // the current episode gets an entry at 1.0 and the next episode an entry at
                    // 0.0. At 0.85 this test fails and control moves to the range check.
                    if (visionFactor > nextEpisodeThreshold && (Intrinsics.areEqual(assetType, "episode") && nextAsset.guid.length() > 0)) {
                        deps.log.invoke("next episode needed");
                        storages = o_2.I0(storages, toBookmarkStorage(nextAsset, 0.0F, 0.0F, String.valueOf(System.currentTimeMillis())));
                    } else if (!(visionFactor < maximumThreshold) || !(visionFactor > minimumThreshold)) {
                        deps.log.invoke("vision factor out of range");
                    } else {
                        deps.log.invoke("vision factor in range");
                        storages = o_2.I0(storages, toBookmarkStorage(asset, visionFactor, visionFactorInSeconds, String.valueOf(System.currentTimeMillis())));
                    }
                    // The comparator instance decides the order of the list that feeds the guid
                    // filter below, so it also decides which entry survives when one guid appears
                    // twice.
                    Iterable sorted = (Iterable) o_2.L0(new RteBookmarkTalesKt$handleAddBookmarkAnonymous$$inlined$sortedByDescending$1<>(),
                            storages);
                    // Keep only the first (most recent) entry per guid
                    HashSet seenGuids = new HashSet<>();
                    ArrayList distinctStorages = new ArrayList<>();
                    for (Object item : sorted) {
                        // HashSet.add returns false for a guid it already holds, so only the first
                        // entry per guid in the ordered list is kept.
                        if (seenGuids.add(((BookmarkStorage) item).guid)) {
                            distinctStorages.add(item);
                        }
                    }
                    new VecnaJson();
                    // The same encoded string is both posted to storage and handed to the success
                    // callback together with the action.
                    String encodeToString = VecnaJson.encodeToString(distinctStorages, "BookmarkStorage");
                    // The key "cw_anonymous" is shared with the remove, retrieve and Android TV
                    // branches, so they all read and write one stored list.
                    MystraRequest buildLocalStorageRequest = RequestBuilderKt.buildLocalStorageRequest("cw_anonymous", HttpMethod.Post, encodeToString);
                    deps.get.invoke(buildLocalStorageRequest, new RteBookmarkTalesKt$handleAddBookmarkAnonymous$3(encodeToString, addBookmark, rteState),
                            new RteBookmarkTalesKt$handleAddBookmarkAnonymous$4(rteState));
                } catch (Throwable th) {
                    deps.log.invoke("[error] handleAddBookmarkAnonymous 3 " + th);
                    StoreKt.dispatch(new BookmarkActions.SetBookmarkList(q_2.A));
                }
            }
        } else if (type == BookmarkActions.RemoveBookmark.actionType) {
            BookmarkActions.RemoveBookmark removeBookmark = (BookmarkActions.RemoveBookmark) action;
            RteState rteState = (RteState) appState;
            boolean signedIn = rteState.account.isSignedIn;
            String guid = removeBookmark.guid;
            DepsState deps = rteState.deps;
            BookmarkState bookmarkState = rteState.bookmark;
            if (signedIn) {
                // Two parameter sets are prepared up front, one with a vision factor of 0.0 and
                // one with 50.0, both with a playTime of 0; the progress lookup below picks which
                // one is sent.
                LinkedHashMap params = buildTrackEventParams(guid, rteState, 0.0, 0);
                LinkedHashMap completedParams = buildTrackEventParams(guid, rteState, 50.0, 0);
                // With asyncFlag set, the bookmark is dropped from the state list right away,
                // without waiting for the server response.
                if (removeBookmark.asyncFlag) {
                    ArrayList remaining = new ArrayList<>();
                    for (Object item : (Iterable) bookmarkState.bookmarkList) {
                        if (!Intrinsics.areEqual(((AssetModel) item).guid, guid)) {
                            remaining.add(item);
                        }
                    }
                    StoreKt.dispatch(new BookmarkActions.SetBookmarkList(remaining));
                }

                // Look up the asset's progress in the discover landing's continue watching strip
                LandingModel discoverLanding = null;
                // Progress is read from home.sections, which holds LandingModel entries, while the
                // retrieve branches search rteHome.sections, which holds RteNavigationRoot
                // entries.
                for (Object item : (Iterable) rteState.home.sections) {
                    if (Intrinsics.areEqual(((LandingModel) item).id, "SECTION_DISCOVER_ID")) {
                        discoverLanding = (LandingModel) item;
                        break;
                    }
                }
                Float progress = null;
                if (discoverLanding != null) {
                    List strips = discoverLanding.strips;
                    if (strips != null) {
                        StripModel continueWatching = null;
                        for (Object item : (Iterable) strips) {
                            if (Intrinsics.areEqual(((StripModel) item).id, "CONTINUEWATCHING")) {
                                continueWatching = (StripModel) item;
                                break;
                            }
                        }
                        if (continueWatching != null) {
                            List assets = continueWatching.assets;
                            if (assets != null) {
                                AssetModel found = null;
                                for (Object item : (Iterable) assets) {
                                    if (Intrinsics.areEqual(((AssetModel) item).guid, guid)) {
                                        found = (AssetModel) item;
                                        break;
                                    }
                                }
                                if (found != null) {
                                    progress = found.progress;
                                }
                            }
                        }
                    }
                }
                // True only when the asset is found in the continue-watching strip with a progress
                // of exactly 0.0; a missing section, strip or asset leaves progress null and the
                // value false.
                boolean notStarted = progress != null && progress.floatValue() == 0.0F;
                String resolveUrlEndpoint = FeedUtilsKt.resolveUrlEndpoint(new UrlTypes.TrackEvent(), rteState);
                // A not-started asset is sent with the 50.0 parameters; every other case sends the
                // 0.0 parameters.
                MystraRequest request = MystraRequest.copy$default(RequestBuilderKt.buildTrackEventRequest(resolveUrlEndpoint, !notStarted ? params : completedParams),
                        null, null, 0, null, null, null, null, true, null, null, 3583);
                // The success callback receives the decision, the endpoint and the 0.0 parameters
                // as well as the action, so it can send a follow-up request of its own; failures
                // go to one shared callback instance.
                deps.get.invoke(request, new RteBookmarkTalesKt$handleRemoveBookmarkLogged$2(notStarted, resolveUrlEndpoint, params, rteState, removeBookmark),
                                 RteBookmarkTalesKt$handleRemoveBookmarkLogged$3.INSTANCE);
            } else {
                // Anonymous removal sends no track event; it rewrites the stored list without the
                // given guid.
                ArrayList remaining = new ArrayList<>();
                for (Object item : (Iterable) bookmarkState.bookmarkList) {
                    if (!Intrinsics.areEqual(((AssetModel) item).guid, guid)) {
                        remaining.add(item);
                    }
                }
                ArrayList storages = new ArrayList<>(l_2.q0(remaining));
                for (AssetModel model : (ArrayList<AssetModel>) remaining) {
                    // Remaining entries keep their stored progress and timestamps unchanged.
                    storages.add(toBookmarkStorage(model, model.progress, model.progressInSeconds, model.timestampLocalStorage));
                }
                // Unlike the add branch, no per-guid filter follows the ordering, so any
                // duplicates already in the state list are written back as they are.
                List sorted = o_2.L0(new RteBookmarkTalesKt$handleRemoveBookmarkAnonymous$$inlined$sortedByDescending$1<>(),
                        storages);
                new VecnaJson();
                String encodeToString = VecnaJson.encodeToString(sorted, "BookmarkStorage");
                MystraRequest buildLocalStorageRequest = RequestBuilderKt.buildLocalStorageRequest("cw_anonymous", HttpMethod.Post, encodeToString);
                deps.get.invoke(buildLocalStorageRequest,
                        new RteBookmarkTalesKt$handleRemoveBookmarkAnonymous$2(rteState, encodeToString),
                        RteBookmarkTalesKt$handleRemoveBookmarkAnonymous$3.INSTANCE);
            }
        } else if (type == BookmarkActions.RetrieveAnonymousCW.actionType) {
            BookmarkActions.RetrieveAnonymousCW retrieveAnonymousCW = (BookmarkActions.RetrieveAnonymousCW) action;
            RteState rteState = (RteState) appState;
            // A read from local storage, so the body is left empty.
            MystraRequest request = RequestBuilderKt.buildLocalStorageRequest("cw_anonymous", HttpMethod.Get, "");
            // The mutable holder is shared by both callbacks, so they see the node even if it is
            // replaced just below, after the holder was created.
            Ref.ObjectRef<NavigationNode> nodeRef = new Ref.ObjectRef<>();
            NavigationNode navigationNode = retrieveAnonymousCW.navigationNode;
            nodeRef.element = navigationNode;
            String stripId = navigationNode.id;
            // stripId is taken from the original node before any replacement, so an empty id
            // always becomes "CONTINUEWATCHING" here.
            if (stripId.length() == 0) {
                stripId = "CONTINUEWATCHING";
            }
            RteNavigationRoot discoverRoot = null;
            for (Object item : (Iterable) rteState.rteHome.sections) {
                if (Intrinsics.areEqual(((RteNavigationRoot) item).id, "SECTION_DISCOVER_ID")) {
                    discoverRoot = (RteNavigationRoot) item;
                    break;
                }
            }
            List nodes;
            RteNavigationNode continueWatchingNode = null;
            if (discoverRoot != null && (nodes = discoverRoot.data) != null) {
                for (Object item : (Iterable) nodes) {
                    if (Intrinsics.areEqual(((RteNavigationNode) item).id, "CONTINUEWATCHING")) {
                        continueWatchingNode = (RteNavigationNode) item;
                        break;
                    }
                }
            }
            // Fall back to the continue watching node of the discover section
            if (nodeRef.element.id.length() == 0 && continueWatchingNode != null && continueWatchingNode.id.length() > 0) {
                // The replacement node copies id, title, stripName, navigationLook and portrait
                // from the discover continue-watching node; the original node is still passed on
                // to the failure callback through the action.
                nodeRef.element = new NavigationNode(continueWatchingNode.id, continueWatchingNode.title, continueWatchingNode.stripName, false,
                        continueWatchingNode.navigationLook, continueWatchingNode.portrait);
            }
            // Both callbacks get the discover continue-watching node, or null if the discover
            // section has none.
            rteState.deps.get.invoke(request, new RteBookmarkTalesKt$handleRetrieveAnonymousCW$1(rteState, nodeRef, continueWatchingNode),
                    new RteBookmarkTalesKt$handleRetrieveAnonymousCW$2(rteState, nodeRef, retrieveAnonymousCW, stripId));
        } else if (type == BookmarkActions.RetrieveLoggedCW.actionType) {
            BookmarkActions.RetrieveLoggedCW retrieveLoggedCW = (BookmarkActions.RetrieveLoggedCW) action;
            RteState rteState = (RteState) appState;
            MystraRequest request = RequestBuilderKt.buildUserListRequest(rteState);
            DepsState deps = rteState.deps;
            // The user-list request is always sent before the logged flag is checked, so both
            // outcomes below still receive its callbacks.
            deps.get.invoke(request, new RteBookmarkTalesKt$handleRetrieveLoggedCW$1(rteState, retrieveLoggedCW),
                    new RteBookmarkTalesKt$handleRetrieveLoggedCW$2(rteState, retrieveLoggedCW));
            // The value is read from the logged field but is logged under the label firstTime.
            boolean firstTime = retrieveLoggedCW.logged;
            deps.log.invoke("action.firstTime " + firstTime);
            if (firstTime) {
                // When logged is true, RetrieveCompleted is returned at once, without waiting for
                // the user-list response; the RetrieveCompleted branch below then yields
                // ConfigurationCompleted.
                return CollectionsKt.listOf(new BookmarkActions.RetrieveCompleted());
            }
        } else if (type == BookmarkActions.RetrieveCompleted.actionType) {
            // ConfigurationCompleted carries whether isConfigReady holds for the state at the
            // moment this action is handled.
            return CollectionsKt.listOf(new ConfigActions.ConfigurationCompleted(RteConfigUtilsKt.isConfigReady((RteState) appState)));
        } else if (type == RteBookmarkActions.CwRetrievedFromStorage.TYPE) {
            RteBookmarkActions.CwRetrievedFromStorage cwRetrieved = (RteBookmarkActions.CwRetrievedFromStorage) action;
            RteState rteState = (RteState) appState;
            String content = cwRetrieved.onResponse;
            NavigationNode navigationNode = cwRetrieved.node;
            DepsState deps = rteState.deps;
            try {
                List bookmarks;
                // Empty content skips decoding and is treated the same as an empty stored list.
                if (content.length() > 0) {
                    new VecnaJson();
                    bookmarks = (List) InternalDecodeFromStringKt.decodeByType(content, "List<BookmarkStorage>");
                } else {
                    bookmarks = q_2.A;
                }
                if (!bookmarks.isEmpty()) {
                    // A non-empty list goes on to the expiry check, taking the strip node and
                    // LVideoGuide along.
                    return CollectionsKt.listOf(new RteBookmarkActions.CheckOnAssetExpired(bookmarks, navigationNode, cwRetrieved.LVideoGuide));
                }
                deps.log.invoke("[error] handleCwRetrievedFromStorage itemList empty ");
                // The actions returned are, in order, SetBookmarkList, then a strip result, then
                // RetrieveCompleted.
                ArrayList actions = new ArrayList<>();
                actions.add(new BookmarkActions.SetBookmarkList(q_2.A));
                PlatformsTypes platformType = deps.type;
                // TV platforms show an empty strip, the others report a strip error
                if (platformType != PlatformsTypes.TV_Soip && platformType != PlatformsTypes.TV_SkyQ && platformType != PlatformsTypes.TV_Lg
                        && platformType != PlatformsTypes.TV_Samsung && platformType != PlatformsTypes.TV_AndroidTv
                        && platformType != PlatformsTypes.TV_Vestel && platformType != PlatformsTypes.TV_TitanOS) {
                    String id = navigationNode.id;
                    // An empty node id falls back to "CONTINUEWATCHING" only in the error action;
                    // the TV branch below keeps the id as it is.
                    actions.add(new HomeActions.StripError(id.length() == 0 ? "CONTINUEWATCHING" : id, "Anonymous CW is empty"));
                } else {
                    // TV platforms get a strip with an empty asset list; its loading-state
                    // argument is null here, whereas ValidCwRetrieved passes
                    // StripLoadingState.Loaded.
                    StripModel model = new StripModel(navigationNode.id, navigationNode.title, navigationNode.stripName,
                            RteHomeTalesKt.resolveLayout(navigationNode), null, q_2.A, null, null, null, navigationNode.adv, "", "", 0, 4560);
                    actions.add(new HomeActions.StripRetrieved(model));
                }
                actions.add(new BookmarkActions.RetrieveCompleted());
                return actions;
            } catch (Throwable th) {
                // A decode failure leads to the same three actions as an empty list, with the
                // exception text only written to the log.
                deps.log.invoke("[error] handleCwRetrievedFromStorage err " + th);
                ArrayList actions = new ArrayList<>();
                actions.add(new BookmarkActions.SetBookmarkList(q_2.A));
                PlatformsTypes platformType = deps.type;
                if (platformType != PlatformsTypes.TV_Soip && platformType != PlatformsTypes.TV_SkyQ && platformType != PlatformsTypes.TV_Lg
                        && platformType != PlatformsTypes.TV_Samsung && platformType != PlatformsTypes.TV_AndroidTv
                        && platformType != PlatformsTypes.TV_Vestel && platformType != PlatformsTypes.TV_TitanOS) {
                    String id = navigationNode.id;
                    actions.add(new HomeActions.StripError(id.length() == 0 ? "CONTINUEWATCHING" : id, "Anonymous CW is empty"));
                } else {
                    String id = navigationNode.id;
                    StripLayouts layout = RteHomeTalesKt.resolveLayout(navigationNode);
                    StripModel model = new StripModel(id, navigationNode.title, navigationNode.stripName, layout, null, q_2.A, null, null, null,
                            navigationNode.adv, "", "", 0, 4560);
                    actions.add(new HomeActions.StripRetrieved(model));
                }
                actions.add(new BookmarkActions.RetrieveCompleted());
                return actions;
            }
        } else if (type == RteBookmarkActions.CheckOnAssetExpired.TYPE) {
            RteBookmarkActions.CheckOnAssetExpired checkOnAssetExpired = (RteBookmarkActions.CheckOnAssetExpired) action;
            RteState rteState = (RteState) appState;
            // The bookmark list is read from the getErrorCallback field and cast to an Iterable of
            // BookmarkStorage.
            Iterable bookmarks = (Iterable) checkOnAssetExpired.getErrorCallback;
            ArrayList ids = new ArrayList<>(l_2.q0(bookmarks));
            for (BookmarkStorage storage : (Iterable<BookmarkStorage>) bookmarks) {
                // Ids are taken from each storage id with lastPathSegment, so they match the form
                // used by createBookmarkListFromDataBookmarkUrl.
                ids.add(NumericIdUtilsKt.lastPathSegment(storage.id));
            }
            MystraRequest request = RequestBuilderKt.buildByIdsRequest(FeedUtilsKt.resolveFeedEndpoint(new MpxFeedTypes.Program(),
                    rteState, true), rteState, ids);
            // Both callbacks receive the whole action, so its bookmark list and node reach
            // whichever path runs next.
            rteState.deps.get.invoke(request, new RteBookmarkTalesKt$handleCheckOnAssetExpired$1(checkOnAssetExpired),
                    new RteBookmarkTalesKt$handleCheckOnAssetExpired$2(checkOnAssetExpired, rteState));
        } else if (type == RteBookmarkActions.ValidCwRetrieved.TYPE) {
            RteBookmarkActions.ValidCwRetrieved validCwRetrieved = (RteBookmarkActions.ValidCwRetrieved) action;
            RteState rteState = (RteState) appState;
            List bookmarks = validCwRetrieved.LVideoGuide;
            NavigationNode navigationNode = validCwRetrieved.onResponse;
            try {
                new VecnaJson();
                // The catalogue response text is read from the values field and decoded as a list
                // of MpxProgram items.
                Iterable entries = (Iterable) ((CatalogueListResponse) VecnaJson.decodeFromString(validCwRetrieved.values,
                        "CatalogueListResponse<MpxProgram>")).items;
                ArrayList validIds = new ArrayList<>(l_2.q0(entries));
                for (MpxProgram program : (Iterable<MpxProgram>) entries) {
                    String id = program.programId;
                    // A program without a programId contributes lastPathSegment of "" rather than
                    // being skipped.
                    if (id == null) {
                        id = "";
                    }
                    validIds.add(NumericIdUtilsKt.lastPathSegment(id));
                }
                // Drop bookmarks whose asset is no longer in the catalogue
                ArrayList validBookmarks = new ArrayList<>();
                for (Object item : (Iterable) bookmarks) {
                    // Both sides go through lastPathSegment, so a bookmark is kept when its id and
                    // some programId give the same value; bookmarks with no matching program are
                    // dropped.
                    if (validIds.contains(NumericIdUtilsKt.lastPathSegment(((BookmarkStorage) item).id))) {
                        validBookmarks.add(item);
                    }
                }
                // The state gets every valid bookmark, including fully watched ones; only the
                // strip below leaves those out.
                ArrayList assets = RteBookmarkUtilsKt.toAssetModels(validBookmarks);
                StoreKt.dispatch(new BookmarkActions.SetBookmarkList(assets));
                RteNavigationRoot discoverRoot = null;
                for (Object item : (Iterable) rteState.rteHome.sections) {
                    if (Intrinsics.areEqual(((RteNavigationRoot) item).id, "SECTION_DISCOVER_ID")) {
                        discoverRoot = (RteNavigationRoot) item;
                        break;
                    }
                }
                List nodes;
                RteNavigationNode continueWatchingNode = null;
                if (discoverRoot != null && (nodes = discoverRoot.data) != null) {
                    for (Object item : (Iterable) nodes) {
                        if (Intrinsics.areEqual(((RteNavigationNode) item).id, "CONTINUEWATCHING")) {
                            continueWatchingNode = (RteNavigationNode) item;
                            break;
                        }
                    }
                }
                // No strip is built when neither the action's node nor the discover
                // continue-watching node has an id; only a log line is written, and
                // RetrieveCompleted is still returned below.
                if (navigationNode.id.length() <= 0 && (continueWatchingNode == null || continueWatchingNode.id.length() <= 0)) {
                    rteState.deps.log.invoke("[err] handleRetrieveAnonymousCW  no stripRetrieved"
                            + rteState.bookmark.bookmarkList);
                } else {
                    ArrayList assetsCopy = new ArrayList(assets);
                    StripLayouts layout = RteHomeTalesKt.resolveLayout(navigationNode);
                    RteConfiguration config = rteState.rteConfig.config;
                    Advertise advertise;
                    Google google;
                    String adNetwork;
                    // A missing advertise, google or adNetwork link yields an empty string, and
                    // adUnit falls back the same way.
                    if (config == null || (advertise = config.advertise) == null || (google = advertise.google) == null
                            || (adNetwork = google.adNetwork) == null) {
                        adNetwork = "";
                    }
                    String adUnit;
                    if (config == null || (advertise = config.advertise) == null || (google = advertise.google) == null
                            || (adUnit = google.adUnit) == null) {
                        adUnit = "";
                    }
                    // Fully watched assets are not shown in the strip
                    ArrayList unfinished = new ArrayList<>();
                    for (Object item : assetsCopy) {
                        // An exact comparison: only assets with progress exactly 1.0 are hidden,
                        // so one at 0.999 still appears in the strip.
                        if (((AssetModel) item).progress != 1.0F) {
                            unfinished.add(item);
                        }
                    }
                    StripModel model = new StripModel(navigationNode.id, navigationNode.title, navigationNode.stripName, layout,
                            StripLoadingState.Loaded, unfinished, null, null, null, navigationNode.adv, adNetwork, adUnit, 0, 4544);
                    StoreKt.dispatch(new HomeActions.StripRetrieved(model));
                }
            } catch (Throwable th) {
                HomeActions.StripError stripError = new HomeActions.StripError(navigationNode.id, String.valueOf(th));
                ArrayList assets = RteBookmarkUtilsKt.toAssetModels(bookmarks);
                return k_2.m0(new Action[]{stripError, new BookmarkActions.SetBookmarkList(assets),
                        new BookmarkActions.RetrieveCompleted()});
            }
            // Reached after a strip is dispatched and also after the no-strip log, so
            // RetrieveCompleted follows either way.
            return CollectionsKt.listOf(new BookmarkActions.RetrieveCompleted());
        } else if (type == BookmarkActions.SetBookmarkListFromCoreAndroidTv.actionType) {
            BookmarkActions.SetBookmarkListFromCoreAndroidTv setBookmarkList = (BookmarkActions.SetBookmarkListFromCoreAndroidTv) action;
            RteState rteState = (RteState) appState;
            DepsState deps = rteState.deps;
            try {
                // The raw string is posted before it is decoded, so the storage request goes out
                // even if decoding then fails.
                MystraRequest request = RequestBuilderKt.buildLocalStorageRequest("cw_anonymous", HttpMethod.Post, setBookmarkList.bookmarkList);
                deps.get.invoke(request,
                        new RteBookmarkTalesKt$handleSetBookmarkListFromCoreAndroidTv$1(rteState),
                        new RteBookmarkTalesKt$handleSetBookmarkListFromCoreAndroidTv$2(rteState));
                new VecnaJson();
                // The stored list is also decoded into the state; a decode error is only logged
                ArrayList bookmarksListAssetModel = RteBookmarkUtilsKt.toAssetModels((List) VecnaJson.decodeFromString(setBookmarkList.bookmarkList, "List<BookmarkStorage>"));
                StoreKt.dispatch(new BookmarkActions.SetBookmarkList(bookmarksListAssetModel));
            } catch (Exception e) {
                deps.log.invoke("[debugCore] bookmarksListAssetModel error: " + e + "  ");
            }
        }
        // Shared result for branches that return nothing earlier, including codes that match no
        // branch.
        return q_2.A;
    }

    /**
     * Copies the display and catalogue fields from the asset, while progress, progress in seconds
     * and timestamp come from the caller; that lets callers store a completed entry at 1.0, a
     * next-episode entry at 0.0 or an existing entry with its saved values.
     */
    public static final BookmarkStorage toBookmarkStorage(AssetModel assetModel, float progress, float progressInSeconds, String timestamp) {
        return new BookmarkStorage(assetModel.guid, assetModel.assetTitle, assetModel.description, assetModel.descriptionInStrip,
                assetModel.assetType, assetModel.assetId, assetModel.detailRouterLink, assetModel.portraitImage, assetModel.landscapeImage,
                progress, progressInSeconds, assetModel.duration, assetModel.broadcastDate, assetModel.originalBroadcastDate,
                assetModel.episodeNr, assetModel.seasonNr, assetModel.seriesId, assetModel.tags, assetModel.categories, timestamp,
                assetModel.titleForCw);
    }

    /**
     * Sends the user-list request and passes the title, vision factor and asset id to its success
     * callback; any update happens only in that callback, after the response arrives.
     */
    public static final void updateBookmarkData(String visionFactor, String title, String assetId, RteState state) {
        MystraRequest request = RequestBuilderKt.buildUserListRequest(state);
        state.deps.get.invoke(request, new RteBookmarkTalesKt$updateBookmarkData$1(title, visionFactor, assetId, state),
                new RteBookmarkTalesKt$updateBookmarkData$2(state));
    }
}
