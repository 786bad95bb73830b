/*
 * Turns home, strip, search and live actions of the app's store into feed requests and follow-up
 * actions. handleHomeAction is the entry point: it compares action.code with each action type's id
 * and either returns actions for the store to process next, or starts an asynchronous call through
 * state.deps.get and returns an empty list, leaving the response to the callback objects passed
 * with the request. Strip requests go through handleStripRequest, which picks a loader from the
 * node's navigation look; several looks end in loadPrograms or loadDiscoverRecommendations. The
 * paging branch reads the strip's current asset count and, on the SkyQSoip platform, the last
 * range stored per strip, and it dispatches SetLastRangeByStrip before the next request goes out.
 * resolveRteLayout and resolveLayout map the same look names to strip layouts.
 */
package com.brisavio.core.rte.home;

import kotlin.collections.CollectionsKt;

import E7.g_2;

import I5.w_2;

import com.brisavio.core.mystra.account.AccountActions;
import com.brisavio.core.mystra.account.AccountState;
import com.brisavio.core.mystra.bookmark.BookmarkActions;
import com.brisavio.core.mystra.config.ConfigActions;
import com.brisavio.core.mystra.deps.DepsState;
import com.brisavio.core.mystra.env.EnvState;
import com.brisavio.core.mystra.home.HomeActions;
import com.brisavio.core.mystra.home.HomeState;
import com.brisavio.core.mystra.home.LandingModel;
import com.brisavio.core.mystra.home.NavigationNode;
import com.brisavio.core.mystra.home.StripLayouts;
import com.brisavio.core.mystra.home.StripLoadingState;
import com.brisavio.core.mystra.home.StripModel;
import com.brisavio.core.mystra.redux.Action;
import com.brisavio.core.mystra.redux.AppState;
import com.brisavio.core.mystra.redux.Platforms;
import com.brisavio.core.mystra.redux.PlatformsTypes;
import com.brisavio.core.mystra.redux.StoreKt;
import com.brisavio.core.mystra.utils.HttpMethod;
import com.brisavio.core.mystra.utils.MystraRequest;
import com.brisavio.core.rte.config.RteConfigState;
import com.brisavio.core.rte.config.RteConfigUtilsKt;
import com.brisavio.core.rte.config.model.ContentRow;
import com.brisavio.core.rte.config.model.FeedInfo;
import com.brisavio.core.rte.config.model.KeyValueParameters;
import com.brisavio.core.rte.config.model.KidsGridEntry;
import com.brisavio.core.rte.config.model.MPXConfig;
import com.brisavio.core.rte.config.model.PayloadFieldsMapping;
import com.brisavio.core.rte.config.model.QueryParams;
import com.brisavio.core.rte.config.model.RteConfiguration;
import com.brisavio.core.rte.config.model.SearchType;
import com.brisavio.core.rte.config.model.UrlInfo;
import com.brisavio.core.rte.env.EnvInfo;
import com.brisavio.core.rte.env.RteEnvState;
import com.brisavio.core.rte.home.model.AllProgram;
import com.brisavio.core.rte.home.model.MpxFeedTypes;
import com.brisavio.core.rte.home.model.MpxProgram;
import com.brisavio.core.rte.home.model.RteNavigationNode;
import com.brisavio.core.rte.home.model.RteNavigationRoot;
import com.brisavio.core.rte.home.model.RteStripDescription;
import com.brisavio.core.rte.home.model.RteStripPaging;
import com.brisavio.core.rte.redux.RteState;
import com.brisavio.core.rte.utils.FeedUtilsKt;
import com.brisavio.core.rte.utils.GenericUtilsKt;
import com.brisavio.core.rte.utils.NumericIdUtilsKt;
import com.brisavio.core.rte.utils.RequestBuilderKt;
import com.brisavio.core.rte.utils.StringUtilsKt;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;

import j7.Pair;

import k7.EmptyList;
import k7.k_2;
import k7.l_2;
import k7.o_2;
import k7.t_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds only static state and functions. The functions read the RteState snapshot they are given
 * and never keep it, so each call works on the state as it was when the action arrived.
 */
public final class RteHomeTalesKt {
    /**
     * Fixed strip list for the SECTION_ALL_PROGRAMS section. Init emits one GetNextPage per entry
     * in this order, and GetNextPage looks an entry up by strip id, then looks for the configured
     * MPX feed whose type equals the entry's feedType. Adding a strip here also needs a matching
     * feed in the configuration, or that strip gets a "feed not found" StripError.
     */
    public static final List<AllProgram> allProgramStrips = k_2.m0(new AllProgram[]{
            new AllProgram("STRIP_BOXSET_ID", "", "BrowseBoxSets"),
            new AllProgram("STRIP_ORIGINALS_ID", "", "BrowseOriginals"),
            new AllProgram("STRIP_LATEST_ID", "", "BrowseLatestNoKids"),
            new AllProgram("STRIP_CATEGORIES_ID", "", "Categories"),
            new AllProgram("STRIP_ISL_ID", "", "BrowseSignNoKids"),
            new AllProgram("STRIP_AD_ID", "", "BrowseAudioNoKids"),
            new AllProgram("STRIP_AZ_ID", "", "BrowseAZ")
    });

    /**
     * The 26 capital letters in order. On SkyQSoip, STRIP_AZ_ID paging takes sub-lists of this
     * list as title prefixes, so the slice bounds computed there must stay within 0..26.
     */
    public static final List<String> alphabetLetters = k_2.m0(new String[]{"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"});

    /**
     * Builds a fully loaded StripModel from a node and the assets already built for it, then
     * dispatches StripRetrieved straight to the store instead of returning it. Callers therefore
     * get no action back to chain. The strip keeps the node's id and title, a cleaned form of its
     * strip name and the layout from resolveRteLayout.
     */
    public static final void dispatchStripRetrieved(RteNavigationNode node, ArrayList assets, RteState state) {
        String title = StringUtilsKt.cleanTitle(node.stripName);
        StripLayouts layouts = resolveRteLayout(node);
        StripLoadingState loadingState = StripLoadingState.Loaded;
        RteConfigState config = state.rteConfig;
        RteConfiguration rteConfiguration = config.config;
        // Precondition: the RTE configuration must already be loaded. A null config fails here
        // with an exception before any strip is dispatched.
        Intrinsics.checkNotNull(rteConfiguration);
        String sectionId = rteConfiguration.advertise.google.adNetwork;
        String recommenderBoxsetTemplate = config.config.advertise.google.adUnit;
        String id = node.id;
        String name = node.title;
        // The configured Google ad network and ad unit fill the strip's section id and template
        // fields. Like every other field here, they are read again from the current config on each
        // call, so a config change reaches strips built afterwards.
        StripModel model = new StripModel(id, name, title, layouts, loadingState, assets, null, null, null, false, sectionId, recommenderBoxsetTemplate, 0, 4544);
        StoreKt.dispatch(new HomeActions.StripRetrieved(model));
    }

    /**
     * Requests a recommender feed for one strip. The result arrives in the callbacks, which
     * receive the original StripRequest and the state so that they can report against the same
     * strip.
     */
    public static final void loadDiscoverRecommendations(String url, RteHomeActions.StripRequest action, String stripTemplate, RteState state) {
        // The display name "Recommended for you" is sent as the RECOMLIST strip id. Any other
        // template, such as MOSTWATCHED, is passed through unchanged.
        String stripId = stripTemplate.equals("Recommended for you") ? "RECOMLIST" : stripTemplate;
        MystraRequest request = RequestBuilderKt.buildRecommenderRequest(url, stripId, "DISCOVERY", "", "", state);
        // The first callback takes both the action and the state, while the second takes only the
        // action.
        state.deps.get.invoke(request, new RteHomeTalesKt$handleGetDiscoverRecc$1(action, state), new RteHomeTalesKt$handleGetDiscoverRecc$2(action));
    }

    /**
     * Loads a normal or portrait row by the kind of source it describes. Branches that start a
     * request return an empty list and deliver their result later. Branches that can finish at
     * once (anonymous continue watching, anonymous favourites) return actions for the store to
     * run.
     */
    public static final List handleContentRowNormal(RteHomeActions.StripRequest action, RteState rteState, RteStripDescription rteStripDescription) {
        rteState.deps.log.invoke("handleContentRowNormal: " + action.node.id);
        // FAVOURITES is excluded from this branch even when its source is mpx, so that it reaches
        // the favourites branch below, which needs a signed-in user.
        if (Intrinsics.areEqual(rteStripDescription.sourceType, "mpx") && !Intrinsics.areEqual(rteStripDescription.id, "FAVOURITES")) {
            loadPrograms(rteStripDescription.url, rteStripDescription.checkMediaAvailability, rteStripDescription.hasAdvertisement, rteStripDescription.checkGeoTag, rteState, action.node);
            return EmptyList.INSTANCE;
        } else if (Intrinsics.areEqual(rteStripDescription.id, "CONTINUEWATCHING")) {
            AccountState accountState = rteState.account;
            if (!accountState.isSignedIn) {
                return handleGetAnonymousCW(action.node, rteState);
            }
            return handleGetProgramsForCwLogged(rteStripDescription.url, action.node, rteState);
        } else if (Intrinsics.areEqual(rteStripDescription.id, "FAVOURITES")) {
            // Favourites cannot be fetched without an account. Both returned actions run in order:
            // the stored favourites are emptied first, then the strip is marked as failed so that
            // it does not stay loading.
            if (!rteState.account.isSignedIn) {
                return k_2.m0(new Action[]{new AccountActions.SetFavourites(EmptyList.INSTANCE),
                        new HomeActions.StripError(action.node.id, "Can't download favourites for anonymous user")});
            }
            return handleGetProgramsById(rteStripDescription.url, action.node, rteState);
        } else {
            // Only the three recommender ids start a request here. Any other id that fell through
            // every branch above returns an empty list without an error, so such a strip keeps
            // whatever state it had.
            if (Intrinsics.areEqual(rteStripDescription.id, "RECOMLIST") || Intrinsics.areEqual(rteStripDescription.id, "MOSTWATCHED") || Intrinsics.areEqual(rteStripDescription.id, "Recommended for you")) {
                loadDiscoverRecommendations(rteStripDescription.url, action, rteStripDescription.id, rteState);
            }
            return EmptyList.INSTANCE;
        }
    }

    /**
     * Card-style rows, meaning large, large campaign and no-title cards. The three recommender ids
     * go to the recommender feed and every other id goes through loadPrograms. Nothing is returned
     * because both paths finish in callbacks.
     */
    public static final void handleContentRowCard(RteHomeActions.StripRequest action, RteState rteState, RteStripDescription rteStripDescription) {
        String str = rteStripDescription.id;
        if (Intrinsics.areEqual(str, "RECOMLIST") || Intrinsics.areEqual(str, "MOSTWATCHED") || Intrinsics.areEqual(str, "Recommended for you")) {
            loadDiscoverRecommendations(rteStripDescription.url, action, str, rteState);
        } else {
            loadPrograms(rteStripDescription.url, rteStripDescription.checkMediaAvailability, rteStripDescription.hasAdvertisement, rteStripDescription.checkGeoTag, rteState, action.node);
        }
    }

    /**
     * Picks the loader for one strip from its navigation look and returns follow-up actions. On a
     * failure before any request (login needed, unknown look) it returns a single StripError for
     * the node's id.
     */
    public static final List handleStripRequest(RteHomeActions.StripRequest action, RteState rteState) {
        AccountState accountState = rteState.account;
        RteNavigationNode node = action.node;
        RteConfigState config = rteState.rteConfig;
        // Signed-out users are refused strips whose id is listed in mpxConfig.loggedFeeds. If the
        // config, the MPX config or that list is null, the check is skipped and the strip loads as
        // usual.
        if (!accountState.isSignedIn) {
            RteConfiguration rteConfiguration = config.config;
            if (rteConfiguration != null) {
                MPXConfig mPXConfig = rteConfiguration.mpxConfig;
                if (mPXConfig != null) {
                    List loginRequiredStrips = mPXConfig.loggedFeeds;
                    if (loginRequiredStrips != null && loginRequiredStrips.contains(node.id)) {
                        String string = w_2.p(new StringBuilder("handleStripRequest: "), node.id, " User not logged in");
                        return CollectionsKt.listOf(new HomeActions.StripError(node.id, string));
                    }
                }
            }
        }
        // Feed types that mark a strip as needing the media-availability check. Comparison is done
        // in lower case, so a feed type of "Recommender" also matches.
        List recommenderTypes = k_2.m0(new String[]{"programavailability", "recommender"});
        String id = node.id;
        Locale locale = Locale.ROOT;
        String type = node.feedType;
        // Locale.ROOT keeps lower-casing independent of the device language, so that "PROGRAM"
        // becomes "program" even on devices set to a Turkish locale.
        String lowerCase = type.toLowerCase(locale);
        boolean equals = "tag".equals(lowerCase);
        String lowerCase2 = type.toLowerCase(locale);
        boolean contains = recommenderTypes.contains(lowerCase2);
        String lowerCase3 = type.toLowerCase(locale);
        boolean isProgram = lowerCase3.equals("program");
        String url = node.url;
        boolean advertisement = node.live;
        // Gathers the node's fields and the three flags derived above into one description. The
        // content-row helpers read everything from this description rather than from the node.
        RteStripDescription rteStripDescription = new RteStripDescription(id, url, equals, node.title, advertisement, node.seeAllRedirect, node.source, contains, isProgram, node.navigationLook);
        String str = node.navigationLook;
        boolean isKids = accountState.isKidsMode;
        DepsState deps = rteState.deps;
        // Each case is picked by the look's hash and then confirmed with equals. A look with the
        // same hash but different text falls through to break and ends in the unknown-look error
        // below.
        switch (str.hashCode()) {
            case -1210523022:
                if (str.equals("content_row_normal")) {
                    return handleContentRowNormal(action, rteState, rteStripDescription);
                }
                break;
            case -1073042989:
                // Single-row looks call loadPrograms directly with the flags computed above. They
                // skip the recommender and favourites routing of handleContentRowNormal.
                if (str.equals("content_row_single")) {
                    loadPrograms(url, contains, advertisement, isProgram, rteState, action.node);
                    return EmptyList.INSTANCE;
                }
                break;
            case -983346145:
                if (str.equals("content_row_large_campaign")) {
                    handleContentRowCard(action, rteState, rteStripDescription);
                    return EmptyList.INSTANCE;
                }
                break;
            case -931869476:
                if (str.equals("content_row_LargeNoTitleCards")) {
                    handleContentRowCard(action, rteState, rteStripDescription);
                    return EmptyList.INSTANCE;
                }
                break;
            case -872597424:
                if (str.equals("content_row_large")) {
                    handleContentRowCard(action, rteState, rteStripDescription);
                    return EmptyList.INSTANCE;
                }
                break;
            case -323926712:
                if (str.equals("content_row_single_highlight")) {
                    MpxFeedTypes feedType;
                    // Chooses the highlights feed. Kids mode always takes the kids feed. Outside
                    // kids mode, a platform other than CTV with a country other than IE and GB-NIR
                    // takes the worldwide feed, and every other case takes the standard one. For
                    // example, a phone in GB-NIR uses Highlights, and a CTV in FR also uses
                    // Highlights.
                    if (isKids) {
                        feedType = new MpxFeedTypes.HighlightsKids();
                    } else if (deps.platform != Platforms.CTV && !Intrinsics.areEqual(accountState.country, "IE") && !Intrinsics.areEqual(accountState.country, "GB-NIR")) {
                        feedType = new MpxFeedTypes.HighlightsWW();
                    } else {
                        feedType = new MpxFeedTypes.Highlights();
                    }
                    String highlightUrl = FeedUtilsKt.resolveFeedEndpoint(feedType, rteState, false);
                    // An empty resolved endpoint means no feed of that type is configured, so the
                    // node's own url is used instead.
                    loadPrograms(highlightUrl.length() == 0 ? url : highlightUrl, contains, advertisement, isProgram, rteState, action.node);
                    return EmptyList.INSTANCE;
                }
                break;
            case -178869658:
                if (str.equals("content_row_portrait")) {
                    return handleContentRowNormal(action, rteState, rteStripDescription);
                }
                break;
            case 1198973819:
                if (str.equals("content_row_large_live")) {
                    // With the live product feature turned off, live rows are skipped silently,
                    // with no request and no error action.
                    if (!rteState.config.productFeatures.live) {
                        return EmptyList.INSTANCE;
                    }
                    List programs = node.items;
                    // A live node that already carries programs skips the fetch and resolves
                    // stations for those programs. Only an empty node triggers a listing request.
                    if (programs.isEmpty()) {
                        long currentTimeMillis = System.currentTimeMillis();
                        MystraRequest request = new MystraRequest(url, null, null, null, null, null, null, null, 4094);
                        Map map = t_2.e0(request.parameters);
                        // The window starts and ends at the same instant, written as t~t with t
                        // the current time in milliseconds. The parameters are copied into a new
                        // map first, so the copy made below carries the extra entry.
                        map.put("byListingTime", currentTimeMillis + "~" + currentTimeMillis);
                        MystraRequest copy = MystraRequest.copy$default(request, null, null, 0, null, null, map, null, false, null, null, 4063);
                        deps.get.invoke(copy, new RteStripLiveTalesKt$handleGetLivePrograms$1(node, rteState), new RteStripLiveTalesKt$handleGetLivePrograms$2(node, rteState));
                        return EmptyList.INSTANCE;
                    }
                    // Programs that came with the node are handed over as they are, and the result
                    // goes back through the store from that function.
                    RteStripLiveTalesKt.handleGetLiveProgramsWithStations(node, rteState, programs);
                    return EmptyList.INSTANCE;
                }
                break;
            case 1327425313:
                if (str.equals("content_row_single_block")) {
                    loadPrograms(url, contains, advertisement, isProgram, rteState, action.node);
                    return EmptyList.INSTANCE;
                }
                break;
            case 1522537313:
                if (str.equals("content_row_portrait_numbered")) {
                    return handleContentRowNormal(action, rteState, rteStripDescription);
                }
                break;
            case 2043901746:
                if (str.equals("content_row_single_exclusive")) {
                    loadPrograms(url, contains, advertisement, isProgram, rteState, action.node);
                    return EmptyList.INSTANCE;
                }
                break;
            case 2113941961:
                if (str.equals("content_row_normal_catchup")) {
                    return handleCatchupListing(action, rteState);
                }
                break;
        }
        // Looks not covered by the switch, for example an empty string, produce a StripError that
        // names the look, so a new look needs both a case here and a layout in resolveRteLayout.
        String withIdPrefix = "handleStripRequest: " + node.id + " Unknown look " + str;
        return CollectionsKt.listOf(new HomeActions.StripError(node.id, withIdPrefix));
    }

    /**
     * Fetches the first page of programs for one strip. Highlight looks may swap the given url for
     * a configured highlights feed. The response goes to the callbacks with the node and the
     * highlight flag, and they build the strip.
     */
    public static void loadPrograms(String url, boolean everGreenGlam, boolean advertisement, boolean isLive, RteState state, RteNavigationNode navNode) {
        // A look counts as a highlight when its name contains "highlight", for example
        // content_row_single_highlight.
        boolean isHighlight = g_2.Z(navNode.navigationLook, "highlight");
        RteConfiguration rteConfiguration = state.rteConfig.config;
        Intrinsics.checkNotNull(rteConfiguration);
        Iterable feeds = rteConfiguration.mpxConfig.feeds;
        FeedInfo highlights = null;
        // Each of the three scans keeps the first configured feed with that exact type, or leaves
        // null when the type is not configured. Types are compared case-sensitively, so
        // "Highlights" would not match "HighLights".
        for (Object feed : feeds) {
            if (Intrinsics.areEqual(((FeedInfo) feed).type, "HighLights")) {
                highlights = (FeedInfo) feed;
                break;
            }
        }
        FeedInfo highlightsWW = null;
        for (Object feed : feeds) {
            if (Intrinsics.areEqual(((FeedInfo) feed).type, "HighLightsWW")) {
                highlightsWW = (FeedInfo) feed;
                break;
            }
        }
        FeedInfo highlightsKids = null;
        for (Object feed : feeds) {
            if (Intrinsics.areEqual(((FeedInfo) feed).type, "HighLightsKids")) {
                highlightsKids = (FeedInfo) feed;
                break;
            }
        }
        FeedInfo info;
        // Selection rule: kids mode uses HighLightsKids, any country other than IE uses
        // HighLightsWW, and IE uses HighLights. When the chosen feed is not configured, it falls
        // back to a FeedInfo built from the strip's own url. Non-highlight strips always use their
        // own url.
        if (isHighlight) {
            AccountState accountState = state.account;
            if (accountState.isKidsMode) {
                info = highlightsKids == null ? new FeedInfo(url, 14) : highlightsKids;
            } else if (!Intrinsics.areEqual(accountState.country, "IE")) {
                info = highlightsWW == null ? new FeedInfo(url, 14) : highlightsWW;
            } else {
                info = highlights == null ? new FeedInfo(url, 14) : highlights;
            }
        } else {
            info = new FeedInfo(url, 14);
        }
        // Always requests from offset 0. The media-availability flag, the advertisement flag, the
        // live flag and the highlight flag all go to the request builder, which shapes the query
        // from them.
        MystraRequest request = RequestBuilderKt.buildPagedFeedRequest(info.endpoint, everGreenGlam, 0, advertisement, isLive, isHighlight, false, state, false);
        DepsState deps = state.deps;
        Map params = request.parameters;
        // Parameters are changed in place on the built request. The SkyQ range of 0-20 is set
        // first so that the highlight range below can replace it.
        if (deps.type == PlatformsTypes.TV_SkyQ) {
            params.put("range", "0-20");
        }
        // Highlight strips ask for a range of 0-1. The configured highlight feeds always have a
        // non-empty type, so for them byCustomValue is removed before sending.
        if (isHighlight) {
            params.put("range", "0-1");
            if (info.type.length() > 0) {
                params.remove("byCustomValue");
            }
        }
        // The first callback gets the highlight flag as well, while the second gets only the node.
        deps.get.invoke(request, new RteHomeTalesKt$handleGetPrograms$1(navNode, isHighlight, state), new RteHomeTalesKt$handleGetPrograms$2(navNode));
    }

    /**
     * Needs no network call. The anonymous continue-watching list is fetched by the bookmark
     * handler through the returned action, and the node is converted into a plain NavigationNode
     * with its id, title, strip name, look and portrait flag.
     */
    private static final List handleGetAnonymousCW(RteNavigationNode node, RteState state) {
        DepsState deps = state.deps;
        deps.log.invoke("handleGetAnonymousCW: " + node.id);
        return CollectionsKt.listOf(new BookmarkActions.RetrieveAnonymousCW(new NavigationNode(node.id, node.title, node.stripName, false, node.navigationLook, node.portrait)));
    }

    /**
     * Fetches the signed-in user's favourites list with feed parameters, basic auth and JSON
     * output options. The empty result returned here only means that the strip fills in later
     * through the callbacks.
     */
    private static final List handleGetProgramsById(String url, RteNavigationNode node, RteState state) {
        DepsState deps = state.deps;
        // The last path segment of the account's favourites url is appended to the strip url with
        // no separator added, so the strip url must already end where that segment belongs.
        String userListUrl = url + NumericIdUtilsKt.lastPathSegment(state.rteAccount.urlFavouritesLogged);
        MystraRequest request = new MystraRequest(userListUrl, HttpMethod.Get, null, null, null, null, null, null, 4092);
        MystraRequest feedRequest = RequestBuilderKt.applyFeedParams(request, new MpxFeedTypes.UserListRead(), false, false, false, state);
        // The parameter map given to the copy holds form=json and schema=2.15. The request already
        // carries basic auth when the copy is made.
        deps.get.invoke(MystraRequest.copy$default(RequestBuilderKt.withBasicAuth(feedRequest, state), null, null, 0, null, null, t_2.Y(new Pair("form", "json"), new Pair("schema", "2.15")), null, true, null, null, 3551), new RteHomeTalesKt$handleGetProgramsById$1(node, state), new RteHomeTalesKt$handleGetProgramsById$2(node));
        return EmptyList.INSTANCE;
    }

    /**
     * Signed-in continue watching uses the recommender endpoint with the CONTINUEWATCHING list id
     * and the DISCOVERY context.
     */
    private static final List handleGetProgramsForCwLogged(String url, RteNavigationNode node, RteState state) {
        DepsState depsState = state.deps;
        MystraRequest request = RequestBuilderKt.buildRecommenderRequest(url, "CONTINUEWATCHING", "DISCOVERY", "", "", state);
        // The layout is resolved once and shared by both callbacks, so success and failure report
        // the strip with the same layout.
        StripLayouts resolveRteLayout = resolveRteLayout(node);
        depsState.get.invoke(request, new RteHomeTalesKt$handleGetProgramsForCwLogged$1(resolveRteLayout, node, state), new RteHomeTalesKt$handleGetProgramsForCwLogged$2(resolveRteLayout, node, state));
        return EmptyList.INSTANCE;
    }

    /**
     * Requests catch-up programs broadcast from local midnight six days ago up to now. The list is
     * sorted newest first and holds up to 251 items, since the range 0-250 is inclusive at both
     * ends.
     */
    private static final List handleCatchupListing(RteHomeActions.StripRequest action, RteState rteState) {
        long currentTimeMillis = System.currentTimeMillis();
        DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Date date = new Date(System.currentTimeMillis());
        // Calendar field 5 is DAY_OF_MONTH, so six days are subtracted. Formatting the date as
        // yyyy-MM-dd and parsing it back drops the time of day. For example, 15:30 on day 10
        // becomes 00:00 on day 4 in the device's time zone.
        Calendar instance = Calendar.getInstance();
        instance.setTime(date);
        instance.add(5, -6);
        Date startDate;
        try {
            startDate = simpleDateFormat.parse(simpleDateFormat.format(instance.getTime()));
        } catch (ParseException e) {
            throw sneakyThrow(e);
        }
        // Start of the window in epoch milliseconds. 0 is used only when the parse yields null.
        long time = startDate != null ? startDate.getTime() : 0L;
        DepsState deps = rteState.deps;
        AccountState accountState = rteState.account;
        RteConfigState rteConfigState = rteState.rteConfig;
        // Kids mode keeps the node's own url. Other users get the ProgramLightNoKids feed
        // endpoint.
        String str = accountState.isKidsMode ? action.node.url : FeedUtilsKt.resolveFeedEndpoint(new MpxFeedTypes.ProgramLightNoKids(), rteState, true);
        MystraRequest mystraRequest = new MystraRequest(str, null, null, null, null, null, null, null, 4094);
        Map params = t_2.e0(mystraRequest.parameters);
        // The value is written as {broadcastDate}{start~now}, with both ends in milliseconds, and
        // it bounds the broadcast date to the last six full days plus today.
        params.put("byCustomValue", "{broadcastDate}{" + time + "~" + currentTimeMillis + "}");
        params.put("sort", "$broadcastDate|desc");
        params.put("range", "0-250");
        RteConfiguration rteConfiguration = rteConfigState.config;
        Intrinsics.checkNotNull(rteConfiguration);
        // When availability filtering is on in config, results are limited to the user's zones
        // plus the configured family tag, joined with a comma.
        if (rteConfiguration.configFlags.shouldFilterAvailability) {
            params.put("byMediaAvailabilityTags", rteState.rteAccount.zones + "," + rteConfigState.config.generalConfig.family);
        }
        // In kids mode the list is further restricted to the kids subcategory tag.
        if (accountState.isKidsMode) {
            params.put("byTags", "subcategory:Kids_RT\u00c9jr");
        }
        MystraRequest copy = MystraRequest.copy$default(mystraRequest, null, null, 0, null, null, params, null, false, null, null, 4063);
        deps.get.invoke(copy, new RteHomeTalesKt$handleCatchupListing$1(action, rteState), new RteHomeTalesKt$handleCatchupListing$2(action));
        return EmptyList.INSTANCE;
    }

    /**
     * Main action router for home, search and live. It returns actions for the store to run next.
     * Branches that start an asynchronous request, and action types that do not match any branch,
     * end with an empty list. The state is cast to RteState without a check, so it must be one.
     */
    public static final List handleHomeAction(Action action, AppState state) {
        int typeId = action.code;
        // Init builds a section. Kids and All Programs expand into one GetNextPage per strip. Live
        // and Discover either return a GetAllStations action or start a request whose callback
        // adds the section. Any other section id is only logged.
        if (typeId == HomeActions.Init.typeId) {
            HomeActions.Init init = (HomeActions.Init) action;
            RteState rteState = (RteState) state;
            DepsState deps = rteState.deps;
            String sectionId = init.sectionId;
            deps.log.invoke("handleInitSection: " + sectionId);
            Platforms platform = deps.platform;
            PlatformsTypes platformType = deps.type;
            HomeState home = rteState.home;
            EnvState env = rteState.env;
            RteEnvState rteEnv = rteState.rteEnv;
            RteConfigState config = rteState.rteConfig;
            // The section id is matched by hash, then by equals. A hash collision with a different
            // id is logged as not implemented, as it would be in the default case.
            switch (sectionId.hashCode()) {
                case -2034981709: {
                    if (!sectionId.equals("SECTION_KIDS_ID")) {
                        deps.log.invoke("Init section not implemented for sectionId: ".concat(sectionId));
                        break;
                    }
                    RteConfiguration rteConfiguration = config.config;
                    if (rteConfiguration != null) {
                        // One GetNextPage per kids grid entry, keyed by the entry label, which
                        // becomes the strip id. A null config or a null grid returns nothing.
                        List kidsGrid = rteConfiguration.kidsGrid;
                        if (kidsGrid != null) {
                            ArrayList<Action> arrayList = new ArrayList<>(l_2.q0(kidsGrid));
                            for (Object entry : kidsGrid) {
                                arrayList.add(new HomeActions.GetNextPage("SECTION_KIDS_ID", ((KidsGridEntry) entry).label));
                            }
                            return arrayList;
                        }
                    }
                    break;
                }
                case -1131271724: {
                    if (!sectionId.equals("SECTION_LIVE_ID")) {
                        deps.log.invoke("Init section not implemented for sectionId: ".concat(sectionId));
                        break;
                    }
                    // Platform ordinals 1, 2 and 6, plus TV_Apple on ordinals 3 and 5, load all
                    // stations. Ordinals 3 and 5 on other platform types fetch the on-now feed.
                    // Every other ordinal ends with no action.
                    int ordinal = platform.ordinal();
                    if (ordinal != 1 && ordinal != 2) {
                        if (ordinal == 3 || ordinal == 5) {
                            // TV_Apple takes the station-list path even on the ordinals that
                            // otherwise use the on-now feed.
                            if (platformType == PlatformsTypes.TV_Apple) {
                                return CollectionsKt.listOf(new RteHomeActions.GetAllStations(sectionId, RequestBuilderKt.buildAllStationRequest(rteState)));
                            }
                            EnvInfo envInfo = null;
                            for (Object item : rteEnv.infos) {
                                if (Intrinsics.areEqual(((EnvInfo) item).name, env.selectedEnv)) {
                                    envInfo = (EnvInfo) item;
                                    break;
                                }
                            }
                            // An EnvInfo whose name matches env.selectedEnv is expected here. Its
                            // audience fills the url template.
                            Intrinsics.checkNotNull(envInfo);
                            String platformName;
                            // CTV reports itself as "android" in the url, and every other platform
                            // uses its enum name in lower case.
                            if (platform != Platforms.CTV) {
                                platformName = platform.toString().toLowerCase(Locale.ROOT);
                            } else {
                                platformName = "android";
                            }
                            RteConfiguration rteConfiguration = config.config;
                            Intrinsics.checkNotNull(rteConfiguration);
                            UrlInfo onNowUrl = null;
                            for (Object item : rteConfiguration.urls) {
                                if (Intrinsics.areEqual(((UrlInfo) item).urlType, "OnNow")) {
                                    onNowUrl = (UrlInfo) item;
                                    break;
                                }
                            }
                            // The OnNow url entry must exist in config. Without it the init throws
                            // instead of returning an error action.
                            if (onNowUrl == null) {
                                throw new NoSuchElementException("Collection contains no element matching the predicate.");
                            }
                            // The on-now url comes from the OnNow endpoint, the selected
                            // environment's audience and the platform name chosen above.
                            String liveUrl = g_2.t0(g_2.t0(onNowUrl.endPoint, "{audience}", envInfo.audience), "{platform}", platformName);
                            LandingModel landingModel = null;
                            for (Object item : home.sections) {
                                if (Intrinsics.areEqual(((LandingModel) item).id, "SECTION_LIVE_ID")) {
                                    landingModel = (LandingModel) item;
                                    break;
                                }
                            }
                            if (landingModel == null) {
                                throw new NoSuchElementException("Collection contains no element matching the predicate.");
                            }
                            // The split=1 parameter is added only while beta is active, and
                            // otherwise the request has no parameters.
                            LinkedHashMap params = new LinkedHashMap<>();
                            if (deps.betaActive) {
                                params.put("split", "1");
                            }
                            // The success callback receives the live section's order from the home
                            // state, so the built section keeps its place among the other
                            // sections.
                            deps.get.invoke(new MystraRequest(liveUrl, null, null, params, null, null, null, null, 4062),
                                    new RteLiveTalesKt$handleInitLiveCTV$1(init, landingModel.order),
                                    new RteLiveTalesKt$handleInitLiveCTV$2(init));
                            break;
                        }
                        if (ordinal != 6) {
                            break;
                        }
                    }
                    // Reached by ordinals 1, 2 and 6 and by TV_Apple. The station request is built
                    // now and carried inside the action, and the GetAllStations branch below sends
                    // it.
                    return CollectionsKt.listOf(new RteHomeActions.GetAllStations(sectionId, RequestBuilderKt.buildAllStationRequest(rteState)));
                }
                case 88865463: {
                    if (!sectionId.equals("SECTION_DISCOVER_ID")) {
                        deps.log.invoke("Init section not implemented for sectionId: ".concat(sectionId));
                        break;
                    }
                    // Chooses the Discover url type from platform, account and country. Native
                    // variants are used on mobile platforms unless the type is TV_Apple. For
                    // example, a mobile user in FR who is not in kids mode gets
                    // Discover_WW_native.
                    boolean isNative = GenericUtilsKt.isMobilePlatform(platform);
                    String urlName = isNative && platformType != PlatformsTypes.TV_Apple ? "Discover_native" : "Discover";
                    AccountState accountState = rteState.account;
                    String country = accountState.country;
                    if (accountState.isKidsMode) {
                        // Kids mode wins over the country check, so a kids profile outside IE
                        // still gets the kids url.
                        urlName = isNative && platformType != PlatformsTypes.TV_Apple ? "DiscoverKids_native" : "DiscoverKids";
                    } else if (platform != Platforms.CTV && !Intrinsics.areEqual(country, "IE") && !Intrinsics.areEqual(country, "GB-NIR")) {
                        urlName = isNative && platformType != PlatformsTypes.TV_Apple ? "Discover_WW_native" : "Discover_WW";
                    }
                    EnvInfo envInfo = null;
                    for (Object item : rteEnv.infos) {
                        if (Intrinsics.areEqual(((EnvInfo) item).name, env.selectedEnv)) {
                            envInfo = (EnvInfo) item;
                            break;
                        }
                    }
                    Intrinsics.checkNotNull(envInfo);
                    // CTV keeps "android", TV_Apple becomes "skyqsoip", and other platforms use
                    // their lower-cased enum name.
                    String platformName = "android";
                    if (platform != Platforms.CTV) {
                        if (platformType == PlatformsTypes.TV_Apple) {
                            platformName = "skyqsoip";
                        } else {
                            platformName = platform.toString().toLowerCase(Locale.ROOT);
                        }
                    }
                    RteConfiguration rteConfiguration = config.config;
                    Intrinsics.checkNotNull(rteConfiguration);
                    UrlInfo discoverUrl = null;
                    for (Object item : rteConfiguration.urls) {
                        if (Intrinsics.areEqual(((UrlInfo) item).urlType, urlName)) {
                            discoverUrl = (UrlInfo) item;
                            break;
                        }
                    }
                    if (discoverUrl == null) {
                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                    }
                    String audience = envInfo.audience;
                    String requestUrl = g_2.t0(g_2.t0(discoverUrl.endPoint, "{audience}", audience), "{platform}", platformName);
                    // This lookup uses the same url type as the first one, so the fallback url
                    // equals the request url built above until the SkyQ branch replaces the
                    // request url.
                    UrlInfo fallbackInfo = null;
                    for (Object item : config.config.urls) {
                        if (Intrinsics.areEqual(((UrlInfo) item).urlType, urlName)) {
                            fallbackInfo = (UrlInfo) item;
                            break;
                        }
                    }
                    if (fallbackInfo == null) {
                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                    }
                    String fallbackUrl = g_2.t0(g_2.t0(fallbackInfo.endPoint, "{audience}", audience), "{platform}", platformName);
                    LinkedHashMap params = new LinkedHashMap<>();
                    // On TV_SkyQ, opening Discover first resets the Find, Live, All Programs and
                    // Kids sections and the stored paging ranges. The request then moves to a
                    // fixed discover feed with platform, page and geo parameters. These dispatches
                    // happen at once, before the request is sent.
                    boolean isSkyQ = platformType == PlatformsTypes.TV_SkyQ;
                    if (isSkyQ) {
                        StoreKt.dispatch(new HomeActions.ResetSection("SECTION_FIND_ID"));
                        StoreKt.dispatch(new HomeActions.ResetSection("SECTION_LIVE_ID"));
                        StoreKt.dispatch(new HomeActions.ResetSection("SECTION_ALL_PROGRAMS"));
                        StoreKt.dispatch(new HomeActions.ResetSection("SECTION_KIDS_ID"));
                        StoreKt.dispatch(new RteHomeActions.ResetLastRangeByStrip());
                        params.put("platform", "smartTv");
                        params.put("page", "discover");
                        params.put("geo", country);
                        requestUrl = "https://feeds.example/player-feeds/prod/discover";
                    }
                    if (deps.betaActive) {
                        params.put("split", "1");
                    }
                    LandingModel landingModel = null;
                    for (Object item : home.sections) {
                        if (Intrinsics.areEqual(((LandingModel) item).id, "SECTION_DISCOVER_ID")) {
                            landingModel = (LandingModel) item;
                            break;
                        }
                    }
                    if (landingModel == null) {
                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                    }
                    // The Discover section must already exist in home.sections, because its order
                    // is passed to the callbacks so that the rebuilt section keeps its position.
                    int position = landingModel.order;
                    // The failure callback gets the SkyQ flag and the fallback url, so it can
                    // retry or fall back with the same audience and platform.
                    deps.get.invoke(new MystraRequest(requestUrl, null, null, params, null, null, null, null, 4062),
                            new RteHomeTalesKt$handleInitDiscover$1(init, position, rteState),
                            new RteHomeTalesKt$handleInitDiscover$2(isSkyQ, init, fallbackUrl, rteState, position));
                    break;
                }
                case 2046705319: {
                    if (!sectionId.equals("SECTION_ALL_PROGRAMS")) {
                        deps.log.invoke("Init section not implemented for sectionId: ".concat(sectionId));
                        break;
                    }
                    // One GetNextPage per fixed All Programs strip, in the order of
                    // allProgramStrips.
                    ArrayList<Action> arrayList = new ArrayList<>(l_2.q0(allProgramStrips));
                    for (AllProgram program : allProgramStrips) {
                        arrayList.add(new HomeActions.GetNextPage("SECTION_ALL_PROGRAMS", program.id));
                    }
                    return arrayList;
                }
                default:
                    deps.log.invoke("Init section not implemented for sectionId: ".concat(sectionId));
                    break;
            }
        } else if (typeId == HomeActions.GetNextPage.typeId) {
            // GetNextPage loads more items for a strip that already sits in a known section. A
            // missing section or strip is only logged and returns no action.
            HomeActions.GetNextPage nextPage = (HomeActions.GetNextPage) action;
            RteState rteState = (RteState) state;
            HomeState home = rteState.home;
            String sectionId = nextPage.sectionId;
            LandingModel landingModel = null;
            for (Object item : home.sections) {
                if (Intrinsics.areEqual(((LandingModel) item).id, sectionId)) {
                    landingModel = (LandingModel) item;
                    break;
                }
            }
            DepsState deps = rteState.deps;
            if (landingModel != null) {
                String stripId = nextPage.stripId;
                StripModel stripModel = null;
                for (Object item : landingModel.strips) {
                    if (Intrinsics.areEqual(((StripModel) item).id, stripId)) {
                        stripModel = (StripModel) item;
                        break;
                    }
                }
                if (stripModel == null) {
                    deps.log.invoke("No strip with id " + stripId);
                } else {
                    // The number of assets already loaded is the offset for the next page. For
                    // example, 20 loaded assets with a paging of 20 gives the range 20-40 in the
                    // kids branch.
                    int size = stripModel.assets.size();
                    RteConfigState config = rteState.rteConfig;
                    // All Programs strips must be in allProgramStrips, or NoSuchElementException
                    // is thrown. The feed is then looked up by the strip's feed type in the MPX
                    // feeds.
                    if (Intrinsics.areEqual(sectionId, "SECTION_ALL_PROGRAMS")) {
                        RteConfiguration rteConfiguration = config.config;
                        Intrinsics.checkNotNull(rteConfiguration);
                        List feeds = rteConfiguration.mpxConfig.feeds;
                        AllProgram allProgram = null;
                        for (AllProgram program : allProgramStrips) {
                            if (Intrinsics.areEqual(program.id, stripId)) {
                                allProgram = program;
                                break;
                            }
                        }
                        if (allProgram == null) {
                            throw new NoSuchElementException("Collection contains no element matching the predicate.");
                        }
                        FeedInfo feedInfo = null;
                        for (Object item : feeds) {
                            if (Intrinsics.areEqual(((FeedInfo) item).type, allProgram.feedType)) {
                                feedInfo = (FeedInfo) item;
                                break;
                            }
                        }
                        // A feed type that is missing from config is reported as a strip error
                        // through dispatch, with no request made.
                        if (feedInfo == null) {
                            StoreKt.dispatch(new HomeActions.StripError(stripId, "handleAllProgramNextPage 0: feed not found"));
                        } else {
                            MystraRequest baseRequest = new MystraRequest(feedInfo.endpoint, null, null, null, null, null, null, null, 4094);
                            // Categories and A-Z change the feed parameters: the A-Z flag and the
                            // categories flag go to the request builder in different argument
                            // positions.
                            boolean isCategories = stripId.equals("STRIP_CATEGORIES_ID");
                            MystraRequest request = RequestBuilderKt.applyFeedParams(baseRequest, new MpxFeedTypes.Program(), stripId.equals("STRIP_AZ_ID"), false, isCategories, rteState);
                            RteConfiguration currentConfiguration = config.config;
                            PayloadFieldsMapping payloadFieldsMapping = currentConfiguration.payloadFieldsMapping;
                            // Each known strip id takes its own payload mapping row. An unknown id
                            // gets an empty ContentRow, so the config-driven fields, range and
                            // sort below do not apply.
                            ContentRow contentRow = "STRIP_BOXSET_ID".equals(stripId) ? payloadFieldsMapping.allProgramsBoxset
                                    : "STRIP_ORIGINALS_ID".equals(stripId) ? payloadFieldsMapping.allProgramsOriginals
                                    : "STRIP_LATEST_ID".equals(stripId) ? payloadFieldsMapping.allProgramsLatest
                                    : "STRIP_CATEGORIES_ID".equals(stripId) ? payloadFieldsMapping.allProgramsCategories
                                    : "STRIP_ISL_ID".equals(stripId) ? payloadFieldsMapping.allProgramsIsl
                                    : "STRIP_AD_ID".equals(stripId) ? payloadFieldsMapping.allProgramsAd
                                    : "STRIP_AZ_ID".equals(stripId) ? payloadFieldsMapping.allProgramsAz
                                    : new ContentRow(0);
                            Map params = request.parameters;
                            QueryParams queryParams = contentRow.queryParams;
                            // Configured fields and sort are added only when they are non-empty,
                            // so an empty config value leaves the builder's defaults in place.
                            if (queryParams.fields.length() > 0) {
                                params.put("fields", queryParams.fields);
                            }
                            String range;
                            // A configured range wins. Otherwise A-Z pages by 1000 from the
                            // current size, for example size 0 gives 0-1000, and every other strip
                            // always asks for 0-99 whatever its size.
                            if (queryParams.range.length() > 0) {
                                range = queryParams.range;
                            } else {
                                int pageSize = stripId.equals("STRIP_AZ_ID") ? 1000 : currentConfiguration.mpxConfig.paging;
                                range = !stripId.equals("STRIP_AZ_ID") ? "0-99" : size + "-" + (size + pageSize);
                            }
                            params.put("range", range);
                            // Latest is limited by publication day offsets 0 to -7, built with the
                            // "|" separator and a per-offset transform. On SkyQSoip this value is
                            // replaced by a smaller day set below.
                            if (stripId.equals("STRIP_LATEST_ID")) {
                                params.put("byPubDate", o_2.D0(k_2.m0(new Integer[]{0, -1, -2, -3, -4, -5, -6, -7}), "|", null, null, RteHomeTalesKt$handleAllProgramNextPage$1.INSTANCE, 30));
                            }
                            String sort = queryParams.sort;
                            if (sort.length() > 0) {
                                params.put("sort", sort);
                            }
                            // On Sky Q the strips are paged by day, by title prefix or by item range
                            if (deps.platform == Platforms.SkyQSoip) {
                                RteHomeState rteHomeState = rteState.rteHome;
                                RteStripPaging rteStripPaging = null;
                                for (Object item : rteHomeState.allProgramsRange) {
                                    if (Intrinsics.areEqual(((RteStripPaging) item).id, stripId)) {
                                        rteStripPaging = (RteStripPaging) item;
                                        break;
                                    }
                                }
                                // Missing paging state counts as 0, which means the first page.
                                int lastRange = rteStripPaging != null ? rteStripPaging.lastRange : 0;
                                RteHomeActions.SetLastRangeByStrip setLastRange;
                                // Latest is paged in two steps. From lastRange 0 it reaches 5 and
                                // sends days 0 to -5; from 5 the target 10 is capped at 8 and it
                                // sends days -6 and -7; from 8 the target stays 8, so it returns
                                // no action and sends no request.
                                if (stripId.equals("STRIP_LATEST_ID")) {
                                    int nextRange = lastRange + 5;
                                    if (nextRange >= 8) {
                                        nextRange = 8;
                                    }
                                    if (lastRange == nextRange) {
                                        return EmptyList.INSTANCE;
                                    }
                                    Iterable days;
                                    if (lastRange == 0) {
                                        days = k_2.m0(new Integer[]{0, -1, -2, -3, -4, -5});
                                    } else {
                                        days = k_2.m0(new Integer[]{-6, -7});
                                    }
                                    params.put("byPubDate", o_2.D0(days, "|", null, null,
                                            lastRange == 0 ? RteHomeTalesKt$handleAllProgramNextPage$byPubDateParams$1.INSTANCE
                                                    : RteHomeTalesKt$handleAllProgramNextPage$byPubDateParams$2.INSTANCE, 30));
                                    setLastRange = new RteHomeActions.SetLastRangeByStrip(stripId, nextRange);
                                } else if (stripId.equals("STRIP_AZ_ID")) {
                                    // A-Z is paged in two slices. From lastRange 0 the end is 5,
                                    // so the prefixes are the digits 0 to 9 plus A to E; from 5
                                    // the end is 26, giving F to Z; from 26 the end stays 26, so
                                    // nothing more is requested.
                                    List<String> letters = alphabetLetters;
                                    int end = lastRange > 0 ? letters.size() : lastRange + 5;
                                    if (lastRange == end) {
                                        return EmptyList.INSTANCE;
                                    }
                                    String titlePrefixByRange = o_2.D0(letters.subList(lastRange, end), "|", null, null, null, 62);
                                    params.put("byTitlePrefix", lastRange == 0 ? "0|1|2|3|4|5|6|7|8|9|".concat(titlePrefixByRange) : titlePrefixByRange);
                                    setLastRange = new RteHomeActions.SetLastRangeByStrip(stripId, end);
                                } else {
                                    // Other strips take a first page of 0-30, then 31-499. Once
                                    // lastRange is 499 the end does not move and the branch
                                    // returns no action.
                                    int end = lastRange == 0 ? 30 : 499;
                                    if (lastRange == end) {
                                        return EmptyList.INSTANCE;
                                    }
                                    StringBuilder sb = new StringBuilder();
                                    sb.append(lastRange == 0 ? 0 : lastRange + 1);
                                    sb.append('-');
                                    sb.append(end);
                                    params.put("range", sb.toString());
                                    setLastRange = new RteHomeActions.SetLastRangeByStrip(stripId, end);
                                }
                                // The new range is stored through the store before the request is
                                // sent, so a repeated GetNextPage sees the updated value.
                                StoreKt.dispatch(setLastRange);
                            }
                            // The categories flag goes to the success callback, and it is the only
                            // callback that receives the state.
                            deps.get.invoke(request, new RteHomeTalesKt$handleAllProgramNextPage$2(rteState, stripId, isCategories), new RteHomeTalesKt$handleAllProgramNextPage$3(stripId));
                        }
                    } else if (Intrinsics.areEqual(sectionId, "SECTION_KIDS_ID")) {
                        RteConfiguration rteConfiguration = config.config;
                        Intrinsics.checkNotNull(rteConfiguration);
                        // The strip id of a kids page is the grid entry's label. A label missing
                        // from config throws.
                        KidsGridEntry kidsGridEntry = null;
                        for (Object item : rteConfiguration.kidsGrid) {
                            if (Intrinsics.areEqual(((KidsGridEntry) item).label, stripId)) {
                                kidsGridEntry = (KidsGridEntry) item;
                                break;
                            }
                        }
                        if (kidsGridEntry == null) {
                            throw new NoSuchElementException("Collection contains no element matching the predicate.");
                        }
                        LinkedHashMap sortParams = t_2.Y(new Pair("sort", "rte$rank|desc"));
                        MystraRequest request = RequestBuilderKt.applyFeedParams(new MystraRequest(kidsGridEntry.feedUrl, null, null, sortParams, null, null, null, null, 4062), new MpxFeedTypes.Program(), false, false, false, rteState);
                        // Kids pages continue from the loaded size by the configured paging, for
                        // example size 40 with paging 20 gives 40-60. Sorting is by rank, highest
                        // first.
                        String range = size + "-" + (size + config.config.mpxConfig.paging);
                        request.parameters.put("range", range);
                        deps.get.invoke(request, new RteHomeTalesKt$handleKidsNextPage$1(rteState, stripId), new RteHomeTalesKt$handleKidsNextPage$2(stripId));
                    } else {
                        // Sections other than All Programs and Kids do not support paging, so the
                        // request is only logged.
                        deps.log.invoke("Section with id " + sectionId + " doesn't supported paged request");
                    }
                }
            } else {
                deps.log.invoke("No section with id " + sectionId);
            }
        } else if (typeId == RteHomeActions.SectionRetrieved.typeHash) {
            // A section's navigation tree has arrived. It must be in rteHome.sections, otherwise
            // this throws. The section is published with placeholder strips, and then every strip
            // is either filled from the node's own items or requested.
            RteHomeActions.SectionRetrieved sectionRetrieved = (RteHomeActions.SectionRetrieved) action;
            RteState rteState = (RteState) state;
            RteNavigationRoot rteNavigationRoot = null;
            for (Object item : rteState.rteHome.sections) {
                if (Intrinsics.areEqual(((RteNavigationRoot) item).id, sectionRetrieved.sectionId)) {
                    rteNavigationRoot = (RteNavigationRoot) item;
                    break;
                }
            }
            if (rteNavigationRoot == null) {
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
            // The Discover flag is passed on to every strip request in this section through
            // copyWithHome.
            boolean isDiscover = Intrinsics.areEqual(sectionRetrieved.sectionId, "SECTION_DISCOVER_ID");
            Iterable nodes = rteNavigationRoot.data;
            // The placeholder strips keep only the id and layout, so the screen can lay out rows
            // before any content is present.
            ArrayList strips = new ArrayList<>(l_2.q0(nodes));
            for (Object item : nodes) {
                RteNavigationNode rteNavigationNode = (RteNavigationNode) item;
                strips.add(new StripModel(rteNavigationNode.id, null, null, resolveRteLayout(rteNavigationNode), null, null, null, null, null, false, null, null, 0, 8182));
            }
            LandingModel landingModel = new LandingModel(sectionRetrieved.sectionId, null, sectionRetrieved.sectionOrder, null, null, false, strips, 0, 186);
            // The section action is built before the strip actions, so the section exists before
            // its strips are filled or requested.
            Collection sectionActions = (Collection) CollectionsKt.listOf(new HomeActions.SectionRetrieved(landingModel, false));
            ArrayList<Action> stripActions = new ArrayList<>(l_2.q0(nodes));
            for (Object item : nodes) {
                RteNavigationNode rteNavigationNode = (RteNavigationNode) item;
                Action stripAction;
                // Nodes that already carry items and are not live are built locally, with no
                // request. Live nodes and empty nodes go through StripRequest.
                if (!rteNavigationNode.items.isEmpty() && !rteNavigationNode.live) {
                    String title = StringUtilsKt.cleanTitle(rteNavigationNode.stripName);
                    StripLoadingState loadingState = StripLoadingState.Loaded;
                    StripLayouts layouts = resolveRteLayout(rteNavigationNode);
                    Iterable programs = rteNavigationNode.items;
                    ArrayList assets = new ArrayList<>(l_2.q0(programs));
                    for (Object program : programs) {
                        assets.add(AssetModelBuilder.buildForNode(new AssetModelBuilder(), rteNavigationNode, (MpxProgram) program, rteState));
                    }
                    RteConfigState config = rteState.rteConfig;
                    RteConfiguration rteConfiguration = config.config;
                    Intrinsics.checkNotNull(rteConfiguration);
                    String stripSectionId = rteConfiguration.advertise.google.adNetwork;
                    String recommenderBoxsetTemplate = config.config.advertise.google.adUnit;
                    StripModel stripModel = new StripModel(rteNavigationNode.id, rteNavigationNode.title, title, layouts, loadingState, assets, null, null, null, false, stripSectionId, recommenderBoxsetTemplate, 0, 4544);
                    stripAction = new HomeActions.StripRetrieved(stripModel);
                } else {
                    stripAction = new RteHomeActions.StripRequest(RteNavigationNode.copyWithHome(rteNavigationNode, isDiscover));
                }
                stripActions.add(stripAction);
            }
            return o_2.H0(sectionActions, stripActions);
        } else if (typeId == RteHomeActions.StripRequest.typeHash) {
            // Strip requests are routed through handleStripRequest, and whatever actions it
            // returns are passed back.
            return handleStripRequest((RteHomeActions.StripRequest) action, (RteState) state);
        } else if (typeId == RteHomeActions.GetLiveInfo.typeHash) {
            RteHomeActions.GetLiveInfo liveInfo = (RteHomeActions.GetLiveInfo) action;
            RteState rteState = (RteState) state;
            // Schedule info is requested for the call signs in the action, and both callbacks
            // receive the action so that they can match the result to it.
            MystraRequest request = RequestBuilderKt.buildStationScheduleRequest(liveInfo.callSigns, rteState);
            rteState.deps.get.invoke(request, new RteStripLiveTalesKt$handleGetLiveInfo$1(rteState, liveInfo), new RteStripLiveTalesKt$handleGetLiveInfo$2(liveInfo));
        } else if (typeId == HomeActions.AddSections.typeId) {
            // Adding sections only reports whether the configuration is ready, using the current
            // state.
            return CollectionsKt.listOf(new ConfigActions.ConfigurationCompleted(RteConfigUtilsKt.isConfigReady((RteState) state)));
        } else if (typeId == HomeActions.InitMobileSearchSection.typeId) {
            RteState rteState = (RteState) state;
            DepsState deps = rteState.deps;
            try {
                // Uses the top-results search feed and falls back to the program feed when it
                // resolves to empty. Any exception while building or sending becomes a StripError
                // for "Search 1" carrying the exception text.
                String feed = FeedUtilsKt.resolveFeedEndpoint(new MpxFeedTypes.SearchTopResults(), rteState, true);
                if (feed.length() == 0) {
                    feed = FeedUtilsKt.resolveFeedEndpoint(new MpxFeedTypes.Program(), rteState, true);
                }
                deps.log.invoke("[SEARCH FEED] ".concat(feed));
                Map params = new LinkedHashMap<>();
                RteConfiguration rteConfiguration = rteState.rteConfig.config;
                SearchType searchType = rteConfiguration != null ? rteConfiguration.searchType : null;
                List searchParams = searchType != null ? searchType.landingSearch : null;
                // The default range of 0-40 is set before the configured landing parameters, so a
                // "range" entry in config replaces it.
                params.put("range", "0-40");
                if (searchParams != null && !searchParams.isEmpty()) {
                    for (Object item : searchParams) {
                        KeyValueParameters keyValueParameters = (KeyValueParameters) item;
                        params.put(keyValueParameters.name, keyValueParameters.value);
                    }
                }
                MystraRequest request = RequestBuilderKt.buildParamsRequest(feed, rteState, t_2.d0(params));
                deps.get.invoke(request, new RteSearchTalesKt$handleInitMobileSearchSection$2(rteState), RteSearchTalesKt$handleInitMobileSearchSection$3.INSTANCE);
            } catch (Throwable th) {
                return CollectionsKt.listOf(new HomeActions.StripError("Search 1", String.valueOf(th)));
            }
        } else if (typeId == HomeActions.InitSearchSection.typeId) {
            // Desktop and TV landing search uses the SearchLanding feed with only the configured
            // landing parameters and no default range.
            RteState rteState = (RteState) state;
            Map params = new LinkedHashMap<>();
            RteConfiguration rteConfiguration = rteState.rteConfig.config;
            SearchType searchType = rteConfiguration != null ? rteConfiguration.searchType : null;
            List searchParams = searchType != null ? searchType.landingSearch : null;
            if (searchParams != null && !searchParams.isEmpty()) {
                for (Object item : searchParams) {
                    KeyValueParameters keyValueParameters = (KeyValueParameters) item;
                    params.put(keyValueParameters.name, keyValueParameters.value);
                }
            }
            MystraRequest request = RequestBuilderKt.buildParamsRequest(FeedUtilsKt.resolveFeedEndpoint(new MpxFeedTypes.SearchLanding(), rteState, true), rteState, t_2.d0(params));
            rteState.deps.get.invoke(request, new RteSearchTalesKt$handleInitSearchSection$2(rteState), RteSearchTalesKt$handleInitSearchSection$3.INSTANCE);
        } else if (typeId == RteHomeActions.GetSearchSuggestions.typeHash) {
            // Suggestions use only the configured suggestion parameters. Both callbacks receive
            // the state, and the success callback also gets the action.
            RteHomeActions.GetSearchSuggestions suggestions = (RteHomeActions.GetSearchSuggestions) action;
            RteState rteState = (RteState) state;
            Map params = new LinkedHashMap<>();
            RteConfiguration rteConfiguration = rteState.rteConfig.config;
            SearchType searchType = rteConfiguration != null ? rteConfiguration.searchType : null;
            List suggestionParams = searchType != null ? searchType.suggestions : null;
            if (suggestionParams != null && !suggestionParams.isEmpty()) {
                for (Object item : suggestionParams) {
                    KeyValueParameters keyValueParameters = (KeyValueParameters) item;
                    params.put(keyValueParameters.name, keyValueParameters.value);
                }
            }
            MystraRequest request = RequestBuilderKt.buildParamsRequest(FeedUtilsKt.resolveFeedEndpoint(new MpxFeedTypes.SearchSuggestions(), rteState, true), rteState, t_2.d0(params));
            rteState.deps.get.invoke(request, new RteSearchTalesKt$handleSearchSuggestions$2(suggestions, rteState), new RteSearchTalesKt$handleSearchSuggestions$3(rteState));
        } else if (typeId == HomeActions.GetPreviousSearchValue.typeId) {
            // Signed-in users read previous searches from their user list. Anonymous users read a
            // "previous_search" entry through a request that carries "storage", except on
            // TV_Apple, where nothing is requested.
            RteState rteState = (RteState) state;
            boolean isLoggedIn = rteState.account.isSignedIn;
            DepsState deps = rteState.deps;
            if (isLoggedIn) {
                MystraRequest request = RequestBuilderKt.buildUserListRequest(rteState);
                deps.get.invoke(request, new RteSearchTalesKt$handleSearchPrevious$1(rteState), new RteSearchTalesKt$handleSearchPrevious$2(rteState));
            } else if (deps.type != PlatformsTypes.TV_Apple) {
                MystraRequest request = new MystraRequest("previous_search", HttpMethod.Get, null, null, "storage", "", null, null, 3708);
                RteSearchTalesKt$handleSearchPrevious$3 onSuccess = new RteSearchTalesKt$handleSearchPrevious$3(rteState);
                RteSearchTalesKt$handleSearchPrevious$4 onError = new RteSearchTalesKt$handleSearchPrevious$4(rteState);
                deps.get.invoke(request, onSuccess, onError);
            }
        } else if (typeId == HomeActions.SearchRequestSmartTv.typeId) {
            HomeActions.SearchRequestSmartTv searchRequest = (HomeActions.SearchRequestSmartTv) action;
            RteState rteState = (RteState) state;
            // The programs with the given guids fill the search_elements strip.
            MystraRequest request = RequestBuilderKt.buildFeedRequestWithParams(FeedUtilsKt.resolveFeedEndpoint(new MpxFeedTypes.Program(), rteState, true), true, rteState, t_2.X(new Pair("byGuid", searchRequest.guids)));
            rteState.deps.get.invoke(request, new RteSearchTalesKt$handleSearchRequestSmartTv$2(rteState), new RteSearchTalesKt$handleSearchRequestSmartTv$3());
        } else if (typeId == HomeActions.SearchRequest.typeId) {
            RteSearchTalesKt.handleSearchRequest((HomeActions.SearchRequest) action, (RteState) state);
        } else if (typeId == HomeActions.ClearMobileSearchResults.typeId) {
            return RteSearchTalesKt.createDefaultStrips();
        } else if (typeId == HomeActions.MobileSearchRequest.typeId) {
            RteSearchTalesKt.handleMobileSearchRequest((HomeActions.MobileSearchRequest) action, (RteState) state);
        } else if (typeId == HomeActions.AddPreviousSearchValue.typeId) {
            RteSearchTalesKt.handleAddPreviousSearch((HomeActions.AddPreviousSearchValue) action, (RteState) state);
        } else if (typeId == HomeActions.RemovePreviousSearchValue.typeId) {
            RteSearchTalesKt.handleRemovePreviousSearch((HomeActions.RemovePreviousSearchValue) action, (RteState) state);
        } else if (typeId == RteHomeActions.GetAllStations.typeHash) {
            // The station request was built when the action was created, so it is sent as it is.
            // Both callbacks receive the original action.
            RteHomeActions.GetAllStations stations = (RteHomeActions.GetAllStations) action;
            RteState rteState = (RteState) state;
            RteLiveTalesKt$handleGetAllStations$1 onSuccess = new RteLiveTalesKt$handleGetAllStations$1(stations);
            RteLiveTalesKt$handleGetAllStations$2 onError = new RteLiveTalesKt$handleGetAllStations$2(stations);
            rteState.deps.get.invoke(stations.request, onSuccess, onError);
        } else if (typeId == RteHomeActions.AllStationsRetrieved.typeHash) {
            // Station and schedule results go to the live handlers, and the actions they return
            // are passed back.
            return RteLiveTalesKt.handleAllStationsRetrieved((RteHomeActions.AllStationsRetrieved) action, (RteState) state);
        } else if (typeId == RteHomeActions.GetAllSchedules.typeHash) {
            RteHomeActions.GetAllSchedules schedules = (RteHomeActions.GetAllSchedules) action;
            RteState rteState = (RteState) state;
            RteLiveTalesKt$handleGetAllSchedules$1 onSuccess = new RteLiveTalesKt$handleGetAllSchedules$1(schedules);
            RteLiveTalesKt$handleGetAllSchedules$2 onError = new RteLiveTalesKt$handleGetAllSchedules$2(schedules);
            rteState.deps.get.invoke(schedules.request, onSuccess, onError);
        } else if (typeId == RteHomeActions.AllSchedulesRetrieved.typeHash) {
            return RteLiveTalesKt.handleAllSchedulesRetrieved((RteHomeActions.AllSchedulesRetrieved) action, (RteState) state);
        }
        // Reached by every branch that ends in a request or a log, and by action codes that match
        // no branch.
        return EmptyList.INSTANCE;
    }

    /**
     * Maps a generic NavigationNode look to a layout using the same table as resolveRteLayout.
     * content_row_single, content_row_large and any unknown look fall through to Normal, so both
     * tables must change together.
     */
    public static final StripLayouts resolveLayout(NavigationNode node) {
        String str = node.look;
        switch (str.hashCode()) {
            case -1210523022:
                if (str.equals("content_row_normal")) {
                    return StripLayouts.Normal;
                }
                break;
            case -983346145:
                if (str.equals("content_row_large_campaign")) {
                    return StripLayouts.Card;
                }
                break;
            case -931869476:
                if (str.equals("content_row_LargeNoTitleCards")) {
                    return StripLayouts.Card;
                }
                break;
            case -323926712:
                if (str.equals("content_row_single_highlight")) {
                    return StripLayouts.HeroHighlight;
                }
                break;
            case -178869658:
                if (str.equals("content_row_portrait")) {
                    return StripLayouts.Portrait;
                }
                break;
            case 1198973819:
                if (str.equals("content_row_large_live")) {
                    return StripLayouts.LargeLive;
                }
                break;
            case 1327425313:
                if (str.equals("content_row_single_block")) {
                    return StripLayouts.Hero;
                }
                break;
            case 1522537313:
                if (str.equals("content_row_portrait_numbered")) {
                    return StripLayouts.PortraitNumbered;
                }
                break;
            case 2043901746:
                if (str.equals("content_row_single_exclusive")) {
                    return StripLayouts.HeroExclusive;
                }
                break;
            case 2113941961:
                if (str.equals("content_row_normal_catchup")) {
                    return StripLayouts.CatchUp;
                }
                break;
        }
        return StripLayouts.Normal;
    }

    /**
     * Maps an RTE node's navigation look to a strip layout. Both card looks map to Card.
     * content_row_single, content_row_large and unknown looks get Normal, even though
     * handleStripRequest loads them through other paths.
     */
    public static final StripLayouts resolveRteLayout(RteNavigationNode node) {
        String str = node.navigationLook;
        switch (str.hashCode()) {
            case -1210523022:
                if (str.equals("content_row_normal")) {
                    return StripLayouts.Normal;
                }
                break;
            case -983346145:
                if (str.equals("content_row_large_campaign")) {
                    return StripLayouts.Card;
                }
                break;
            case -931869476:
                if (str.equals("content_row_LargeNoTitleCards")) {
                    return StripLayouts.Card;
                }
                break;
            case -323926712:
                if (str.equals("content_row_single_highlight")) {
                    return StripLayouts.HeroHighlight;
                }
                break;
            case -178869658:
                if (str.equals("content_row_portrait")) {
                    return StripLayouts.Portrait;
                }
                break;
            case 1198973819:
                if (str.equals("content_row_large_live")) {
                    return StripLayouts.LargeLive;
                }
                break;
            case 1327425313:
                if (str.equals("content_row_single_block")) {
                    return StripLayouts.Hero;
                }
                break;
            case 1522537313:
                if (str.equals("content_row_portrait_numbered")) {
                    return StripLayouts.PortraitNumbered;
                }
                break;
            case 2043901746:
                if (str.equals("content_row_single_exclusive")) {
                    return StripLayouts.HeroExclusive;
                }
                break;
            case 2113941961:
                if (str.equals("content_row_normal_catchup")) {
                    return StripLayouts.CatchUp;
                }
                break;
        }
        return StripLayouts.Normal;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and has no effect at run time, so the original exception
        // propagates unchanged. The method never returns normally; its RuntimeException return
        // type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
