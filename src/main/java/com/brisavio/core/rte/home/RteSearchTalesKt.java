/*
 * Entry points for the search screen's store actions: adding and removing previous searches,
 * building the empty default result strips, and sending the mobile and text searches. Each handler
 * reads the current RteState, builds a request and hands it to state.deps.get with a success
 * callback and a failure callback. Those callbacks dispatch strips or further actions when the
 * responses arrive. Previous searches follow two paths: anonymous users keep them in local storage
 * under previous_search, while signed-in users keep them as items of a remote user list whose URL
 * is taken from rteAccount.urlPreviuosSearchLogged.
 */
package com.brisavio.core.rte.home;

import E7.StringsKt;

import com.brisavio.core.mystra.deps.DepsState;
import com.brisavio.core.mystra.home.AssetModel;
import com.brisavio.core.mystra.home.HomeActions;
import com.brisavio.core.mystra.home.LandingModel;
import com.brisavio.core.mystra.home.StripLayouts;
import com.brisavio.core.mystra.home.StripLoadingState;
import com.brisavio.core.mystra.home.StripModel;
import com.brisavio.core.mystra.redux.Platforms;
import com.brisavio.core.mystra.redux.StoreKt;
import com.brisavio.core.mystra.utils.HttpMethod;
import com.brisavio.core.mystra.utils.MystraRequest;
import com.brisavio.core.rte.config.RteConfigState;
import com.brisavio.core.rte.config.model.KeyValueParameters;
import com.brisavio.core.rte.config.model.RteConfiguration;
import com.brisavio.core.rte.config.model.SearchType;
import com.brisavio.core.rte.home.model.MpxFeedTypes;
import com.brisavio.core.rte.home.model.PreviousSearch;
import com.brisavio.core.rte.redux.RteState;
import com.brisavio.core.rte.utils.FeedUtilsKt;
import com.brisavio.core.rte.utils.RequestBuilderKt;
import com.brisavio.core.rte.utils.VecnaJson;

import j7.Pair;

import k7.CollectionsKt;
import k7.EmptyList;
import k7.MapsKt;
import k7.k_2;
import k7.o_2;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class RteSearchTalesKt {
    /**
     * Records a newly chosen search result. For anonymous users it merges the new entry with the
     * current previous_elements strip and writes the list to local storage. For signed-in users it
     * first dispatches RemovePreviousSearchValue for a duplicate asset, or for one entry when the
     * strip is full, and then posts the new item to the remote list.
     */
    public static final void handleAddPreviousSearch(HomeActions.AddPreviousSearchValue addPreviousSearchValue, RteState rteState) {
        // Cap on previous searches on platforms other than iOS; iOS uses 3 in both branches below.
        int maxPreviousSearches = 4;
        Intrinsics.checkNotNullParameter(addPreviousSearchValue, "action");
        Intrinsics.checkNotNullParameter(rteState, "state");
        boolean loggedIn = rteState.account.isSignedIn;
        AssetModel assetModel = null;
        Object sameItem = null;
        if (!loggedIn) {
            // Anonymous users keep their previous searches in local storage: the strip's entries
            // plus the new one, newest first, up to the cap.
            ArrayList previousSearches = new ArrayList();
            // The new entry's timestamp is the current epoch time in milliseconds, turned into a
            // string.
            previousSearches.add(new PreviousSearch(addPreviousSearchValue.title, addPreviousSearchValue.detailRouterLink, String.valueOf(System.currentTimeMillis())));
            // Every SECTION_FIND_ID section and every previous_elements strip inside it is read,
            // and existing entries keep the timestamps they were stored with.
            for (Object section : rteState.home.sections) {
                if (Intrinsics.areEqual(((LandingModel) section).id, "SECTION_FIND_ID")) {
                    for (Object strip : ((LandingModel) section).strips) {
                        if (Intrinsics.areEqual(((StripModel) strip).id, "previous_elements")) {
                            for (Object asset : ((StripModel) strip).assets) {
                                previousSearches.add(new PreviousSearch(((AssetModel) asset).assetTitle, ((AssetModel) asset).detailRouterLink, ((AssetModel) asset).timestampLocalStorage));
                            }
                        }
                    }
                }
            }
            // Sorting in place before the cap is applied decides which entries fall beyond it; an
            // older entry with the same link as the new one is not removed here.
            Collections.sort(previousSearches, new RteSearchTalesKt$handleAddPreviousSearch$$inlined$sortByDescending$1());
            List stored = o_2.M0(previousSearches, rteState.deps.platform == Platforms.iOS ? 3 : maxPreviousSearches);
            // The capped list is encoded with VecnaJson and posted to local storage under
            // previous_search; both callbacks ignore the outcome.
            rteState.deps.get.invoke(RequestBuilderKt.buildLocalStorageRequest("previous_search", HttpMethod.Post, VecnaJson.encodeToString(stored, "PreviousSearch")),
                    new RteSearchTalesKt$handleAddPreviousSearch$8(), new RteSearchTalesKt$handleAddPreviousSearch$9());
            // Anonymous users never reach the remote-list code below.
            return;
        }
        // Form fields for the new UserListItem: the entry is tied to the asset through aboutId and
        // to the list through the URL stored in rteAccount.urlPreviuosSearchLogged.
        LinkedHashMap linkedMapOf = MapsKt.linkedMapOf(new Pair<>("title", addPreviousSearchValue.title), new Pair<>("description", ""),
                new Pair<>("$xmlns", ""), new Pair<>("pluserlistitem$aboutId", addPreviousSearchValue.assetId),
                new Pair<>("pluserlistitem$userListId", rteState.rteAccount.urlPreviuosSearchLogged),
                new Pair<>("pluserlistitem", "http://xml.theplatform.com/userprofile/data/UserListItem"));
        // Finds the first SECTION_FIND_ID section, leaving null when none is loaded.
        Iterator iterator = ((Iterable) rteState.home.sections).iterator();
        Object section;
        do {
            if (!iterator.hasNext()) {
                section = null;
                break;
            }
            section = iterator.next();
        } while (!Intrinsics.areEqual(((LandingModel) section).id, "SECTION_FIND_ID"));
        LandingModel landingModel = (LandingModel) section;
        List strips;
        StripModel stripModel;
        // A signed-in add needs a loaded find section with a previous_elements strip; without it
        // stripModel stays null, the duplicate check is skipped and checkNotNull below throws.
        if (landingModel != null && (strips = landingModel.strips) != null) {
            Iterator stripIterator = ((Iterable) strips).iterator();
            Object strip;
            do {
                if (!stripIterator.hasNext()) {
                    strip = null;
                    break;
                }
                strip = stripIterator.next();
            } while (!Intrinsics.areEqual(((StripModel) strip).id, "previous_elements"));
            stripModel = (StripModel) strip;
        } else {
            stripModel = null;
        }
        if (stripModel != null) {
            List assets = stripModel.assets;
            if (assets != null) {
                for (Object asset : assets) {
                    // Entries are matched by assetId against the action's assetId, and the first
                    // match is the one used.
                    if (Intrinsics.areEqual(((AssetModel) asset).assetId, addPreviousSearchValue.assetId)) {
                        sameItem = asset;
                        break;
                    }
                }
                assetModel = (AssetModel) sameItem;
                sameItem = assetModel;
            }
        }
        DepsState deps = rteState.deps;
        String assetId;
        // A matched asset with a non-empty id gets a RemovePreviousSearchValue and skips the
        // full-strip check; the new item is still posted below. A match with an empty id falls to
        // the else branch.
        if (sameItem != null && (assetId = assetModel.assetId) != null && assetId.length() > 0) {
            deps.log.invoke("sameItem");
            StoreKt.dispatch(new HomeActions.RemovePreviousSearchValue(assetId));
        } else {
            Intrinsics.checkNotNull(stripModel);
            List assets = stripModel.assets;
            // Example: on Android with 4 assets in the strip, 4 >= 4, so one entry is removed
            // before posting; with 3 assets nothing is removed. On iOS the limit is 3.
            if (assets.size() >= (deps.platform == Platforms.iOS ? 3 : maxPreviousSearches)) {
                // The strip is full: drop the entry that sorts last by update date, descending
                Iterable iterable = (Iterable) assets;
                // last() cannot fail on an empty list here, because the size check has already
                // ensured at least 3 assets.
                AssetModel oldestAsset = (AssetModel) CollectionsKt.last(CollectionsKt.L0(
                        new RteSearchTalesKt$handleAddPreviousSearch$$inlined$sortedByDescending$1<>(rteState), iterable));
                // The candidate is the entry placed last by the descending addedByUserlist
                // comparator; when its assetId is empty, no removal is dispatched.
                if (oldestAsset.assetId.length() > 0) {
                    StoreKt.dispatch(new HomeActions.RemovePreviousSearchValue(oldestAsset.assetId));
                }
            }
        }
        // The UserListWrite feed endpoint with /UserListItem appended; the item's fields travel in
        // the request copies built below.
        String resolveFeedEndpoint = FeedUtilsKt.resolveFeedEndpoint(new MpxFeedTypes.UserListWrite(), rteState, true)
                .concat("/UserListItem");
        HttpMethod method = HttpMethod.Post;
        // The request is built in layers: UserListWrite feed parameters, then basic auth, then a
        // copy that carries linkedMapOf, then a copy that sets a flag, all under the tag
        // addPreviuosSearch.
        MystraRequest mystraRequest = MystraRequest.copy$default(MystraRequest.copy$default(
                RequestBuilderKt.withBasicAuth(RequestBuilderKt.applyFeedParams(new MystraRequest(resolveFeedEndpoint,
                        method, null, null, "addPreviuosSearch", null, null, null, 3964),
                        new MpxFeedTypes.UserListWrite(), false, false, false, rteState), rteState),
                null, null, 0, linkedMapOf, null, null, null, false, null, null, 4087),
                null, null, 0, null, null, null, null, true, null, null, 3583);
        // The post is sent after any removal action above has been dispatched; its success
        // callback only logs, so the strip is not updated here.
        deps.get.invoke(mystraRequest, new RteSearchTalesKt$handleAddPreviousSearch$1(rteState, stripModel),
                new RteSearchTalesKt$handleAddPreviousSearch$2(rteState));
    }

    /**
     * Returns five StripRetrieved actions for empty, loaded, large strips, in the order top,
     * programmes, episodes, clips, extras. These are the same ids that handleMobileSearchRequest
     * passes to its category searches.
     */
    public static final List<HomeActions.StripRetrieved> createDefaultStrips() {
        StripLayouts stripLayouts = StripLayouts.Large;
        StripLoadingState stripLoadingState = StripLoadingState.Loaded;
        EmptyList emptyList = EmptyList.INSTANCE;
        StripModel topStrip = new StripModel("top", "top", "Top Results", stripLayouts, stripLoadingState, emptyList,
                null, null, null, false, null, null, 0, 8128);
        HomeActions.StripRetrieved topRetrieved = new HomeActions.StripRetrieved(topStrip);
        StripModel programmesStrip = new StripModel("programmes", "programmes", "Programmes", stripLayouts,
                stripLoadingState, emptyList, null, null, null, false, null, null, 0, 8128);
        HomeActions.StripRetrieved programmesRetrieved = new HomeActions.StripRetrieved(programmesStrip);
        StripModel episodesStrip = new StripModel("episodes", "episodes", "Episodes", stripLayouts, stripLoadingState,
                emptyList, null, null, null, false, null, null, 0, 8128);
        HomeActions.StripRetrieved episodesRetrieved = new HomeActions.StripRetrieved(episodesStrip);
        StripModel clipsStrip = new StripModel("clips", "clips", "Clips", stripLayouts, stripLoadingState, emptyList,
                null, null, null, false, null, null, 0, 8128);
        HomeActions.StripRetrieved clipsRetrieved = new HomeActions.StripRetrieved(clipsStrip);
        StripModel extrasStrip = new StripModel("extras", "extras", "Extras", stripLayouts, stripLoadingState,
                emptyList, null, null, null, false, null, null, 0, 8128);
        return k_2.m0(new HomeActions.StripRetrieved[]{topRetrieved, programmesRetrieved, episodesRetrieved,
                clipsRetrieved, new HomeActions.StripRetrieved(extrasStrip)});
    }

    /**
     * Starts one search per result category, all sent to the Search feed endpoint with the same
     * search text and each using the parameter list configured for its category. The configuration
     * must be loaded: checkNotNull throws when rteConfig.config is null, and a null searchType
     * fails at the first call.
     */
    public static final void handleMobileSearchRequest(HomeActions.MobileSearchRequest mobileSearchRequest, RteState rteState) {
        Intrinsics.checkNotNullParameter(mobileSearchRequest, "action");
        Intrinsics.checkNotNullParameter(rteState, "state");
        String resolveFeedEndpoint = FeedUtilsKt.resolveFeedEndpoint(new MpxFeedTypes.Search(), rteState, true);
        RteConfigState rteConfig = rteState.rteConfig;
        RteConfiguration config = rteConfig.config;
        Intrinsics.checkNotNull(config);
        // Only the top results call passes 4 as the limit; the other four pass 0.
        String searchString = mobileSearchRequest.stringToSearch;
        RequestBuilderKt.mobileSearchRequestDispatch(rteState, "top", "Top Results", config.searchType.topResult, resolveFeedEndpoint, 4, searchString);
        // config is read again from the same rteConfig field that was checked above.
        RteConfiguration currentConfig = rteConfig.config;
        RequestBuilderKt.mobileSearchRequestDispatch(rteState, "programmes", "Programmes", currentConfig.searchType.programmes, resolveFeedEndpoint, 0, searchString);
        RequestBuilderKt.mobileSearchRequestDispatch(rteState, "episodes", "Episodes", currentConfig.searchType.episodes, resolveFeedEndpoint, 0, searchString);
        RequestBuilderKt.mobileSearchRequestDispatch(rteState, "clips", "Clips", currentConfig.searchType.clips, resolveFeedEndpoint, 0, searchString);
        RequestBuilderKt.mobileSearchRequestDispatch(rteState, "extras", "Extras", currentConfig.searchType.extras, resolveFeedEndpoint, 0, searchString);
    }

    /**
     * Starts removing a signed-in user's previous search. This request reads the items of the list
     * whose id is the part of urlPreviuosSearchLogged before its first slash. Its success callback
     * then looks for the item matching the action's assetId and sends the follow-up request.
     */
    public static final void handleRemovePreviousSearch(HomeActions.RemovePreviousSearchValue removePreviousSearchValue, RteState rteState) {
        Intrinsics.checkNotNullParameter(removePreviousSearchValue, "action");
        Intrinsics.checkNotNullParameter(rteState, "state");
        MystraRequest buildUserListItemRequest = MystraRequest.copy$default(RequestBuilderKt.buildUserListItemRequest(rteState,
                (String) CollectionsKt.first(StringsKt.split(rteState.rteAccount.urlPreviuosSearchLogged, new String[]{"/"}))),
                null, null, 0, null, null, null, null, true, null, null, 3583);
        rteState.deps.get.invoke(buildUserListItemRequest,
                new RteSearchTalesKt$handleRemovePreviousSearch$1(removePreviousSearchValue, rteState),
                new RteSearchTalesKt$handleRemovePreviousSearch$2(rteState));
    }

    /**
     * Builds the search parameters from the configured topResult list and sends a request to the
     * Search feed; the handleSearchRequest$2 callback filters and shows the results. When config,
     * searchType or topResult is missing or empty, the request carries no extra parameters.
     */
    public static final void handleSearchRequest(HomeActions.SearchRequest searchRequest, RteState rteState) {
        Intrinsics.checkNotNullParameter(searchRequest, "action");
        Intrinsics.checkNotNullParameter(rteState, "state");
        Map linkedHashMap = new LinkedHashMap<>();
        RteConfiguration rteConfiguration = rteState.rteConfig.config;
        SearchType searchType;
        List topResult;
        if (rteConfiguration != null && (searchType = rteConfiguration.searchType) != null) {
            topResult = searchType.topResult;
        } else {
            topResult = null;
        }
        Collection collection = (Collection) topResult;
        if (collection != null && !collection.isEmpty()) {
            for (KeyValueParameters keyValueParameters : (List<KeyValueParameters>) topResult) {
                if (Intrinsics.areEqual(keyValueParameters.name, "q")) {
                    // Only q receives the search text, which replaces every {searchString} in its
                    // configured value after passing through StringsKt.G0; for the value
                    // title:{searchString} and the text news, q becomes title:news.
                    linkedHashMap.put(keyValueParameters.name, StringsKt.replace(keyValueParameters.value, "{searchString}", StringsKt.G0(searchRequest.stringToSearch).toString()));
                    continue;
                }
                // Other names are copied unchanged; the LinkedHashMap keeps the configured order,
                // and a repeated name keeps the later value.
                linkedHashMap.put(keyValueParameters.name, keyValueParameters.value);
            }
        }
        // The map is converted with MapsKt.toMap before buildParamsRequest adds it to the Search
        // feed endpoint, resolved with the flag true.
        MystraRequest buildParamsRequest = RequestBuilderKt.buildParamsRequest(
                FeedUtilsKt.resolveFeedEndpoint(new MpxFeedTypes.Search(), rteState, true), rteState,
                MapsKt.toMap(linkedHashMap));
        rteState.deps.get.invoke(buildParamsRequest, new RteSearchTalesKt$handleSearchRequest$2(searchRequest, rteState),
                RteSearchTalesKt$handleSearchRequest$3.INSTANCE);
    }
}
