/*
 * Builds the MystraRequest values sent to feed, account, recommender, storage and tracking
 * endpoints, reading configuration, account and device details from the RteState passed in. Most
 * builders start from a bare request for a URL, fill or copy its parameter, body and header maps,
 * and return a new copy. Feed builders run through applyFeedParams for format, schema, tag and
 * availability filters. Authenticated ones pass through withBasicAuth or attach a session request
 * from buildSessionRequest, which picks autologin or anonymous login. mobileSearchRequestDispatch
 * also sends its request and hands the reply to two callbacks.
 */
package com.brisavio.core.rte.utils;

import com.brisavio.core.mystra.account.AccountState;
import com.brisavio.core.mystra.deps.DepsState;
import com.brisavio.core.mystra.redux.Platforms;
import com.brisavio.core.mystra.redux.PlatformsTypes;
import com.brisavio.core.mystra.utils.HttpMethod;
import com.brisavio.core.mystra.utils.MystraRequest;
import com.brisavio.core.rte.account.RteAccountState;
import com.brisavio.core.rte.config.RteConfigState;
import com.brisavio.core.rte.config.model.ConfigFlags;
import com.brisavio.core.rte.config.model.FeedInfo;
import com.brisavio.core.rte.config.model.GeneralConfig;
import com.brisavio.core.rte.config.model.KeyValueParameters;
import com.brisavio.core.rte.config.model.KidsChannelIds;
import com.brisavio.core.rte.config.model.MPXConfig;
import com.brisavio.core.rte.config.model.RteConfiguration;
import com.brisavio.core.rte.home.model.MpxFeedTypes;
import com.brisavio.core.rte.home.model.UrlTypes;
import com.brisavio.core.rte.redux.RteState;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public final class RequestBuilderKt {
    /**
     * Adds the shared feed query parameters to a copy of the request's parameter map and returns a
     * new request, so the input request's own map is not changed. The type's feedName must contain
     * a dot: the part after the first dot is matched against each configured feed's type, and a
     * name without one makes get(1) throw.
     */
    public static final MystraRequest applyFeedParams(final MystraRequest request, MpxFeedTypes type, final boolean shouldSetHostAndPath, final boolean shouldSetResolutionAndFallback, final boolean isCategoryCrash, final RteState state) {
        MpxFeedTypes mpxFeedTypes = type;
        boolean filterMediaAvailability = false;
        Intrinsics.checkNotNullParameter(state, "state");
        RteConfigState rteConfig = state.rteConfig;
        RteConfiguration rteConfiguration = rteConfig.config;
        GeneralConfig generalConfig;
        int timeoutSeconds;
        if (rteConfiguration != null && (generalConfig = rteConfiguration.generalConfig) != null) {
            timeoutSeconds = generalConfig.timeoutSeconds;
        } else {
            // Without a loaded configuration or general config, the request timeout falls back to
            // 30 seconds.
            timeoutSeconds = 30;
        }
        Map mutableMap = MapsKt.toMutableMap(request.parameters);
        mutableMap.put("form", "json");
        int noneTypeCode = MpxFeedTypes.None.typeCode;
        // The None type has no feed of its own, so the schema lookup uses the Program feed
        // instead.
        if (type.feedCode == noneTypeCode) {
            mpxFeedTypes = new MpxFeedTypes.Program();
        }
        List list = CollectionsKt.emptyList();
        RteConfiguration rteConfiguration2 = rteConfig.config;
        MPXConfig f2;
        List list2;
        if (rteConfiguration2 == null || (f2 = rteConfiguration2.mpxConfig) == null || (list2 = f2.feeds) == null) {
            list2 = list;
        }
        String feedName = mpxFeedTypes.feedName;
        Iterator it = list2.iterator();
        Object match;
        while (true) {
            if (it.hasNext()) {
                Object next = it.next();
                Object obj = ((FeedInfo) next).type;
                char[] cArr = {'.'};
                // For a feed name such as "a.b", splitting on '.' gives ["a", "b"], and the first
                // feed whose type equals "b" is taken.
                if (Intrinsics.areEqual(obj, StringsKt.split(feedName, cArr, false, 0).get(1))) {
                    match = next;
                    break;
                }
            } else {
                match = null;
                break;
            }
        }
        FeedInfo feedInfo = (FeedInfo) match;
        String str2 = feedInfo == null ? null : feedInfo.schema;
        if (str2 == null) {
            state.deps.log.invoke("No schema found for feed type " + feedName + ", fallback to default");
        }
        String str3 = "";
        // When no feed matched, the first configured feed's schema is used; with no feeds at all,
        // the schema parameter is an empty string.
        if (str2 == null) {
            FeedInfo feedInfo2 = (FeedInfo) CollectionsKt.firstOrNull(list2);
            if (feedInfo2 != null) {
                str2 = feedInfo2.schema;
            } else {
                str2 = null;
            }
            if (str2 == null) {
                str2 = "";
            }
        }
        mutableMap.put("schema", str2);
        String path = request.path;
        AccountState account = state.account;
        RteAccountState rteAccount = state.rteAccount;
        ConfigFlags k;
        // With availability filtering switched on by both the caller and the config, byTags
        // becomes the account's geo tag zones. In kids mode, on a host-and-path request whose path
        // does not already contain byTags, the kids subcategory tag is appended after a comma.
        if (shouldSetResolutionAndFallback && rteConfiguration2 != null && (k = rteConfiguration2.configFlags) != null && k.shouldFilterAvailability) {
            String tags;
            if (account.isKidsMode && shouldSetHostAndPath && !StringsKt.contains(path, "byTags", false)) {
                tags = rteAccount.geoTagsZones + ",subcategory:Kids_RT\u00c9jr";
            } else {
                tags = rteAccount.geoTagsZones;
            }
            mutableMap.put("byTags", tags);
        } else if (account.isKidsMode && shouldSetHostAndPath && !StringsKt.contains(path, "byTags", false)) {
            if (isCategoryCrash) {
                String str4 = rteConfiguration2 != null ? rteConfiguration2.kidsCategoryGuid : null;
                if (str4 != null) {
                    str3 = str4;
                }
                mutableMap.put("byGuid", str3);
            } else {
                mutableMap.put("byTags", "subcategory:Kids_RT\u00c9jr");
            }
        }
        // Availability tags are only considered for real feed types; None and the three user-list
        // types skip this block.
        if (!(type instanceof MpxFeedTypes.None) && !(type instanceof MpxFeedTypes.UserList) && !(type instanceof MpxFeedTypes.UserListRead) && !(type instanceof MpxFeedTypes.UserListWrite)) {
            if (rteConfiguration2 != null) {
                MPXConfig f22 = rteConfiguration2.mpxConfig;
                if (f22 != null) {
                    List feeds = f22.feeds;
                    if (feeds != null) {
                        list = feeds;
                    }
                }
            }
            // The original type is matched here, not the Program fallback.
            Iterator it2 = list.iterator();
            Object match2;
            while (true) {
                if (!it2.hasNext()) {
                    match2 = null;
                    break;
                }
                Object next2 = it2.next();
                if (Intrinsics.areEqual(((FeedInfo) next2).type, StringsKt.split(type.feedName, new char[]{'.'}, false, 0).get(1))) {
                    match2 = next2;
                    break;
                }
            }
            FeedInfo feedInfo3 = (FeedInfo) match2;
            // The media availability filter needs both the matched feed's own check flag and the
            // global config flag, and is never added for category-crash requests.
            // filterMediaAvailability stays false when the config is null, so the config is
            // non-null when its general config is read below.
            boolean z = feedInfo3 == null ? false : feedInfo3.checkMediaAvaiability;
            if (z) {
                if (rteConfiguration2 != null) {
                    ConfigFlags configFlags = rteConfiguration2.configFlags;
                    if (configFlags != null && configFlags.shouldFilterAvailability) {
                        filterMediaAvailability = true;
                    }
                }
                if (filterMediaAvailability && !isCategoryCrash) {
                    mutableMap.put("byMediaAvailabilityTags", rteAccount.zones + "," + rteConfiguration2.generalConfig.family);
                }
            }
        }
        // The returned copy carries the computed timeout and the new parameter map.
        return MystraRequest.copy$default(request, null, null, timeoutSeconds, null, null, mutableMap, null, false, null, null, 4059);
    }

    public static final MystraRequest buildAllStationRequest(RteState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        String url = FeedUtilsKt.resolveFeedEndpoint(new MpxFeedTypes.AllStation(), state, true);
        return new MystraRequest(url, null, null, null, null, null, null, null, 4094);
    }

    /**
     * Builds the POST that exchanges a stored token for a session. Android and iOS send the token
     * as jwt in the body to the mobile autologin endpoint. Every other platform, and Apple TV
     * device types on any platform, send deviceId and mpx_token in the body plus the same token as
     * an mpx_token cookie.
     */
    public static final MystraRequest buildAutologinRequest(RteState state, String storedAuthToken) {
        Intrinsics.checkNotNullParameter(storedAuthToken, "storedAuthToken");
        Intrinsics.checkNotNullParameter(state, "state");
        DepsState deps = state.deps;
        Platforms platform = deps.platform;
        UrlTypes autologin = platform != Platforms.Android && platform != Platforms.iOS ? new UrlTypes.Autologin() : new UrlTypes.AutologinGigya();
        String urlEndpoint = FeedUtilsKt.resolveUrlEndpoint(autologin, state);
        PlatformsTypes type = deps.type;
        // Apple TV device types ignore the resolved endpoint and use a fixed autologin URL.
        String url = type == PlatformsTypes.TV_Apple ? "https://www.broadcaster.example/servicelayer/api/idm/account/soip/autologin" : urlEndpoint;
        MystraRequest mystraRequest = new MystraRequest(url, HttpMethod.Post, null, null, null, null, null, null, 4092);
        Platforms currentPlatform = deps.platform;
        // The fresh request's body and header maps are written in place before the final copy.
        Map jsonBody = mystraRequest.jsonBody;
        if ((currentPlatform != Platforms.Android && currentPlatform != Platforms.iOS) || type == PlatformsTypes.TV_Apple) {
            jsonBody.put("deviceId", deps.deviceId);
            jsonBody.put("mpx_token", storedAuthToken);
            String cookie = "mpx_token=".concat(storedAuthToken);
            mystraRequest.headers.put("cookie", cookie);
        } else {
            jsonBody.put("jwt", storedAuthToken);
        }
        String isocode = state.account.country;
        // The copy passes a new parameter map that holds only isocode, taken from the account
        // country.
        return MystraRequest.copy$default(mystraRequest, null, null, 0, null, null, MapsKt.mutableMapOf(new Pair("isocode", isocode)), null, true, null, null, 3551);
    }

    /**
     * Builds a page-0 paged-feed request with availability filtering on, narrowed to a set of ids:
     * ["a", "b", "c"] becomes byId=a|b|c. A loaded configuration is required, since checkNotNull
     * throws otherwise.
     */
    public static final MystraRequest buildByIdsRequest(String path, RteState state, ArrayList<String> ids) {
        Intrinsics.checkNotNullParameter(state, "state");
        MystraRequest request = buildPagedFeedRequest(path, true, 0, false, false, false, false, state, false);
        RteConfigState rteConfig = state.rteConfig;
        RteConfiguration rteConfiguration = rteConfig.config;
        Intrinsics.checkNotNull(rteConfiguration);
        boolean shouldFilterAvailability = rteConfiguration.configFlags.shouldFilterAvailability;
        Map parameters = request.parameters;
        if (shouldFilterAvailability) {
            parameters.put("byMediaAvailabilityTags", state.rteAccount.zones + "," + rteConfig.config.generalConfig.family);
        }
        parameters.put("byId", CollectionsKt.joinToString(ids, "|", "", "", -1, "...", null));
        return request;
    }

    /**
     * Builds a bare request for path. byMediaAvailabilityTags, formed as the zones, a comma and
     * the config family, is added only when the caller asks and the config flag allows it. The
     * configuration must then be loaded.
     */
    public static final MystraRequest buildFeedRequest(RteState state, String path, boolean filterAvailability) {
        Intrinsics.checkNotNullParameter(state, "state");
        MystraRequest request = new MystraRequest(path, null, null, null, null, null, null, null, 4094);
        if (filterAvailability) {
            RteConfigState rteConfig = state.rteConfig;
            RteConfiguration rteConfiguration = rteConfig.config;
            Intrinsics.checkNotNull(rteConfiguration);
            if (rteConfiguration.configFlags.shouldFilterAvailability) {
                String tags = state.rteAccount.zones + "," + rteConfig.config.generalConfig.family;
                request.parameters.put("byMediaAvailabilityTags", tags);
            }
        }
        return request;
    }

    public static final MystraRequest buildFeedRequestWithParams(String type, boolean filterAvailability, RteState state, Map<String, String> params) {
        Intrinsics.checkNotNullParameter(state, "state");
        // Caller params are written after the availability tag, so an entry with the same key,
        // byMediaAvailabilityTags included, replaces it.
        MystraRequest request = buildFeedRequest(state, type, filterAvailability);
        for (Map.Entry<String, String> entry : params.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            request.parameters.put(key, value);
        }
        return request;
    }

    public static final MystraRequest buildLocalStorageRequest(String key, HttpMethod httpMethod, String jsonForLocalStorage) {
        Intrinsics.checkNotNullParameter(jsonForLocalStorage, "jsonForLocalStorage");
        return new MystraRequest(key, httpMethod, null, null, "storage", jsonForLocalStorage, null, null, 3708);
    }

    /**
     * Logout POST. With a non-empty jwt on anything but Apple TV, the body holds the jwt and the
     * cookie header holds the account's auth token rather than the jwt. Otherwise the body holds
     * deviceId and mpx_token. Apple TV device types post to a fixed logout URL.
     */
    public static final MystraRequest buildLogoutRequest(RteState state, String jwt) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(jwt, "jwt");
        String logoutUrl = FeedUtilsKt.resolveUrlEndpoint(new UrlTypes.Logout(), state);
        DepsState deps = state.deps;
        String url = deps.type == PlatformsTypes.TV_Apple ? "https://www.broadcaster.example/servicelayer/api/idm/account/soip/logout" : logoutUrl;
        MystraRequest mystraRequest = new MystraRequest(url, HttpMethod.Post, null, null, null, null, null, null, 4092);
        // The body is built in a copied map and handed to the final copy, while the cookie is
        // written straight into the fresh request's headers.
        Map mutableMap = MapsKt.toMutableMap(mystraRequest.jsonBody);
        AccountState account = state.account;
        if (jwt.length() > 0 && deps.type != PlatformsTypes.TV_Apple) {
            String cookie = "mpx_token=" + account.authToken;
            mystraRequest.headers.put("cookie", cookie);
            mutableMap.put("jwt", jwt);
        } else {
            mutableMap.put("deviceId", deps.deviceId);
            mutableMap.put("mpx_token", account.authToken);
        }
        return MystraRequest.copy$default(mystraRequest, null, null, 0, mutableMap, null, null, null, true, null, null, 3575);
    }

    /**
     * Applies the same availability rule as buildByIdsRequest, but on a bare request. Caller
     * params go in last and win on duplicate keys, and a loaded configuration is required.
     */
    public static final MystraRequest buildParamsRequest(String path, RteState state, Map<String, String> params) {
        Intrinsics.checkNotNullParameter(state, "state");
        MystraRequest request = new MystraRequest(path, null, null, null, null, null, null, null, 4094);
        RteConfigState rteConfig = state.rteConfig;
        RteConfiguration rteConfiguration = rteConfig.config;
        Intrinsics.checkNotNull(rteConfiguration);
        boolean shouldFilterAvailability = rteConfiguration.configFlags.shouldFilterAvailability;
        Map parameters = request.parameters;
        if (shouldFilterAvailability) {
            parameters.put("byMediaAvailabilityTags", state.rteAccount.zones + "," + rteConfig.config.generalConfig.family);
        }
        for (Map.Entry<String, String> entry : params.entrySet()) {
            parameters.put(entry.getKey(), entry.getValue());
        }
        return request;
    }

    /**
     * Feed request for one page of results. applyFeedParams runs first with the None type, so it
     * sets form, schema and kids or tag filters but skips its availability block. This method then
     * adds range, availability, kids channel, highlight and continue-watching parameters to the
     * returned request's map.
     */
    public static final MystraRequest buildPagedFeedRequest(String url, boolean filterAvailability, int page, boolean filterKidsChannels, boolean filterByTags, boolean applyHighlightParams, boolean useKidsGuid, RteState state, boolean continueWatching) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(state, "state");
        MystraRequest request = new MystraRequest(url, null, null, null, null, null, null, null, 4094);
        // filterByTags is passed as applyFeedParams' resolution-and-fallback switch, and
        // useKidsGuid as its category-crash switch.
        MystraRequest feedRequest = applyFeedParams(request, new MpxFeedTypes.None(), true, filterByTags, useKidsGuid, state);
        // Page 0 starts at index 0, and each later page starts one past the previous page's end.
        // With paging 20, page 0 gives "0-20", page 1 "21-40" and page 2 "41-60".
        int firstOffset = page > 0 ? 1 : 0;
        RteConfiguration config = state.rteConfig.config;
        if (config == null) {
            // With no loaded configuration, a default configuration object is built so the reads
            // below have a configuration to use.
            config = new RteConfiguration(null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, 0, 0, 0, null, false, -1, 1023);
        }
        MPXConfig mpxConfig = config.mpxConfig;
        int rangeStart = mpxConfig.paging * page + firstOffset;
        int paging = mpxConfig.paging;
        String range = rangeStart + "-" + (paging * page + paging);
        feedRequest.parameters.put("range", range);
        Map newParams = feedRequest.parameters;
        if (filterAvailability && config.configFlags.shouldFilterAvailability) {
            newParams.put("byMediaAvailabilityTags", state.rteAccount.zones + "," + config.generalConfig.family);
        }
        AccountState account = state.account;
        // Kids mode with filterKidsChannels limits listings to the two configured kids station
        // ids, joined by "|".
        if (account.isKidsMode && filterKidsChannels) {
            KidsChannelIds kidsChannelIds = config.kidsChannelIds;
            newParams.put("byListingStationId", kidsChannelIds.rteJr + "|" + kidsChannelIds.rteJrTest);
        }
        // Each highlight value has {now_epoch} replaced by the current time in milliseconds as
        // text. Kids mode uses the kids list and other modes the regular list; a later entry with
        // the same name overwrites an earlier one.
        if (applyHighlightParams) {
            String timestamp = String.valueOf(System.currentTimeMillis());
            if (account.isKidsMode) {
                for (KeyValueParameters keyValueParameters : (List<KeyValueParameters>) config.kidsHighlightParams) {
                    newParams.put(keyValueParameters.name, StringsKt.replace(keyValueParameters.value, "{now_epoch}", timestamp, false));
                }
            } else {
                for (KeyValueParameters keyValueParameters2 : (List<KeyValueParameters>) config.highlightParams) {
                    newParams.put(keyValueParameters2.name, StringsKt.replace(keyValueParameters2.value, "{now_epoch}", timestamp, false));
                }
            }
        }
        // Continue watching turns the feed call into a POST with fixed template and platform
        // parameters and an mpx_token body, with the auth token and a session request attached.
        if (continueWatching) {
            newParams.put("template", "CONTINUEWATCHING");
            newParams.put("mainsection", "DISCOVERY");
            newParams.put("platform", "sky_ctv");
            newParams.put("uxplatform", "CTV");
            newParams.put("contentType", "VIDEO_CONTENT");
            HttpMethod method = HttpMethod.Post;
            Map body = MapsKt.mutableMapOf(new Pair("mpx_token", account.authToken));
            MystraRequest sessionRequest = buildSessionRequest(state);
            feedRequest = MystraRequest.copy$default(feedRequest, null, method, 0, body, null, null, null, false, account.authToken, sessionRequest, 1013);
        }
        return feedRequest;
    }

    /**
     * PIN check POST with pin, mpx_token and jwt in the body, plus the auth token and a session
     * request. Only the body's key names are logged, not their values.
     */
    public static final MystraRequest buildPinCheckGigyaRequest(String pin, String jwt, RteState state) {
        Intrinsics.checkNotNullParameter(pin, "pin");
        Intrinsics.checkNotNullParameter(jwt, "jwt");
        Intrinsics.checkNotNullParameter(state, "state");
        MystraRequest mystraRequest = new MystraRequest(FeedUtilsKt.resolveUrlEndpoint(new UrlTypes.PinCheckGigya(), state), null, null, null, null, null, null, null, 4094);
        Map mutableMap = MapsKt.toMutableMap(mystraRequest.jsonBody);
        mutableMap.put("pin", pin);
        AccountState account = state.account;
        mutableMap.put("mpx_token", account.authToken);
        mutableMap.put("jwt", jwt);
        state.deps.log.invoke("bodyParameters: " + mutableMap.keySet());
        HttpMethod method = HttpMethod.Post;
        MystraRequest sessionRequest = buildSessionRequest(state);
        return MystraRequest.copy$default(mystraRequest, null, method, 0, mutableMap, null, null, null, false, account.authToken, sessionRequest, 1013);
    }

    /**
     * PIN check POST whose body holds pin, mpx_token and deviceId. Apple TV device types use a
     * fixed URL instead of the resolved PinCheck endpoint.
     */
    public static final MystraRequest buildPinCheckRequest(RteState state, String pin) {
        Intrinsics.checkNotNullParameter(pin, "pin");
        Intrinsics.checkNotNullParameter(state, "state");
        String pinUrl = FeedUtilsKt.resolveUrlEndpoint(new UrlTypes.PinCheck(), state);
        DepsState deps = state.deps;
        if (deps.type == PlatformsTypes.TV_Apple) {
            pinUrl = "https://www.broadcaster.example/servicelayer/api/idm/account/ctv/pinCheck";
        }
        MystraRequest mystraRequest = new MystraRequest(pinUrl, null, null, null, null, null, null, null, 4094);
        Map mutableMap = MapsKt.toMutableMap(mystraRequest.jsonBody);
        mutableMap.put("pin", pin);
        AccountState account = state.account;
        mutableMap.put("mpx_token", account.authToken);
        String deviceId = deps.deviceId;
        deps.log.invoke("[DEVICE ID] " + deviceId);
        deps.log.invoke("[DEVICE ID] Parsed: " + deviceId);
        if (deps.platform != Platforms.Android) {
            Platforms platforms = Platforms.iOS;
        }
        mutableMap.put("deviceId", deviceId);
        deps.log.invoke("bodyParameters: " + mutableMap.keySet());
        HttpMethod method = HttpMethod.Post;
        MystraRequest sessionRequest = buildSessionRequest(state);
        return MystraRequest.copy$default(mystraRequest, null, method, 0, mutableMap, null, null, null, false, account.authToken, sessionRequest, 1013);
    }

    /**
     * Recommender POST. The mpx_token body goes on a request for the resolved recommender
     * endpoint, and the platform and UX parameters come from the device's enum ordinals. Fixed
     * rating, length and content type, the template, the section and any non-empty ids are then
     * added. A loaded configuration is required, and its general config timeout is used with no
     * default.
     */
    public static final MystraRequest buildRecommenderRequest(String url, String template, String mainSection, String contentId, String seriesId, RteState state) {
        String platformUx;
        String platform;
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(contentId, "contentId");
        Intrinsics.checkNotNullParameter(seriesId, "seriesId");
        Intrinsics.checkNotNullParameter(state, "state");
        HttpMethod method = HttpMethod.Post;
        String recommenderUrl = FeedUtilsKt.resolveUrlEndpoint(new UrlTypes.Recommender(), state);
        MystraRequest mystraRequest = new MystraRequest(recommenderUrl, method, null, null, null, null, null, null, 4092);
        AccountState account = state.account;
        String authToken = account.authToken;
        mystraRequest.jsonBody.put("mpx_token", authToken);
        Map parameters = MapsKt.toMutableMap(mystraRequest.parameters);
        DepsState deps = state.deps;
        // Platform and device type are matched by enum ordinal.
        int platformOrdinal = deps.platform.ordinal();
        // Reordering the Platforms constants changes this mapping: ordinal 1 gives "ios", 3 or 5
        // gives the CTV value, and any other ordinal gives "android".
        if (platformOrdinal != 1) {
            platform = "android";
            if (platformOrdinal != 2 && (platformOrdinal == 3 || platformOrdinal == 5)) {
                platform = "sky_ctv";
            }
        } else {
            platform = "ios";
        }
        parameters.put("platform", platform);
        int typeOrdinal = deps.type.ordinal();
        // Likewise for PlatformsTypes: ordinal 1 or 5 gives TABLET, 2 gives MOBILE, 6 through 12
        // give CTV, and anything else gives "web".
        if (typeOrdinal != 1) {
            if (typeOrdinal == 2) {
                platformUx = "MOBILE";
            } else {
                switch (typeOrdinal) {
                    case 5:
                        platformUx = "TABLET";
                        break;
                    case 6:
                    case 7:
                    case 8:
                    case 9:
                    case 10:
                    case 11:
                    case 12:
                        platformUx = "CTV";
                        break;
                    default:
                        platformUx = "web";
                        break;
                }
            }
        } else {
            platformUx = "TABLET";
        }
        parameters.put("uxplatform", platformUx);
        RteConfigState rteConfig = state.rteConfig;
        RteConfiguration rteConfiguration = rteConfig.config;
        Intrinsics.checkNotNull(rteConfiguration);
        boolean shouldFilterAvailability = rteConfiguration.configFlags.shouldFilterAvailability;
        RteConfiguration config = rteConfig.config;
        if (shouldFilterAvailability) {
            parameters.put("byMediaAvailabilityTags", state.rteAccount.zones + "," + config.generalConfig.family);
        }
        int timeoutSeconds = config.generalConfig.timeoutSeconds;
        MystraRequest sessionRequest = buildSessionRequest(state);
        // The first copy applies the timeout, parameters, auth token and session request; its
        // parameters are then copied again to add the fixed fields.
        MystraRequest a2 = MystraRequest.copy$default(mystraRequest, null, null, timeoutSeconds, null, null, parameters, null, false, account.authToken, sessionRequest, 987);
        Map mutableMap = MapsKt.toMutableMap(a2.parameters);
        String parentalRating = "MA";
        mutableMap.put("parentalrating", parentalRating);
        String limit = "10";
        mutableMap.put("length", limit);
        mutableMap.put("contentType", "VIDEO_CONTENT");
        mutableMap.put("template", template);
        mutableMap.put("mainsection", mainSection);
        // Empty ids are left out rather than sent as empty values.
        if (contentId.length() > 0) {
            mutableMap.put("contentId", contentId);
        }
        if (seriesId.length() > 0) {
            mutableMap.put("seriesId", seriesId);
        }
        // The caller's url is passed to the last copy along with the finished parameter map.
        return MystraRequest.copy$default(a2, url, null, 0, null, null, mutableMap, null, false, null, null, 4062);
    }

    /**
     * Series feed request. It adds availability tags when the config flag is set, and the kids
     * subcategory tag when the account is in kids mode and applyKidsFilter is true. A loaded
     * configuration is required.
     */
    public static final MystraRequest buildSerieRequest(RteState state, boolean applyKidsFilter) {
        Intrinsics.checkNotNullParameter(state, "state");
        String url = FeedUtilsKt.resolveFeedEndpoint(new MpxFeedTypes.Serie(), state, true);
        MystraRequest request = new MystraRequest(url, null, null, null, null, null, null, null, 4094);
        Map parameters = MapsKt.toMutableMap(request.parameters);
        RteConfigState rteConfig = state.rteConfig;
        RteConfiguration rteConfiguration = rteConfig.config;
        Intrinsics.checkNotNull(rteConfiguration);
        if (rteConfiguration.configFlags.shouldFilterAvailability) {
            StringBuilder sb = new StringBuilder();
            sb.append(state.rteAccount.zones);
            sb.append(',');
            sb.append(rteConfig.config.generalConfig.family);
            parameters.put("byMediaAvailabilityTags", sb.toString());
        }
        if (state.account.isKidsMode && applyKidsFilter) {
            parameters.put("byTags", "subcategory:Kids_RT\u00c9jr");
        }
        return MystraRequest.copy$default(request, null, null, 0, null, null, parameters, null, false, null, null, 4063);
    }

    /**
     * Picks the login request attached to authenticated calls. Signed-in users get an autologin
     * request, using the account auth token on Android TV and the rteAccount token on other device
     * types. Anonymous users get the anonymous login endpoint with the account country as isocode.
     */
    public static final MystraRequest buildSessionRequest(RteState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        AccountState account = state.account;
        return account.isSignedIn ? buildAutologinRequest(state, state.deps.type == PlatformsTypes.TV_AndroidTv ? account.authToken : state.rteAccount.gigyaToken) : new MystraRequest(FeedUtilsKt.resolveUrlEndpoint(new UrlTypes.AnonymousLogin(), state), null, null, MapsKt.linkedMapOf(new Pair("isocode", account.country)), null, null, null, null, 4062);
    }

    /**
     * Schedule request for the given stations, with maxListings fixed at 20 and the call signs
     * joined by "|".
     */
    public static final MystraRequest buildStationScheduleRequest(List<String> callSigns, RteState state) {
        Intrinsics.checkNotNullParameter(callSigns, "callSigns");
        Intrinsics.checkNotNullParameter(state, "state");
        String url = FeedUtilsKt.resolveFeedEndpoint(new MpxFeedTypes.AllStationSchedule(), state, true);
        MystraRequest mystraRequest = new MystraRequest(url, null, null, null, null, null, null, null, 4094);
        Map parameters = MapsKt.toMutableMap(mystraRequest.parameters);
        long currentTimeMillis = System.currentTimeMillis();
        // The window runs from 600000 ms before now to 86400000 ms after; at now = 1,000,000 it is
        // "400000~87400000".
        parameters.put("byListingTime", currentTimeMillis - 600000 + "~" + (currentTimeMillis + 86400000));
        parameters.put("maxListings", "20");
        parameters.put("byCallSign", CollectionsKt.joinToString(callSigns, "|", "", "", -1, "...", null));
        return MystraRequest.copy$default(mystraRequest, null, null, 0, null, null, parameters, null, false, null, null, 4063);
    }

    /**
     * Storage request carrying a JSON body and a key. Parameters with null values are dropped,
     * then withBasicAuth adds the auth header and a session request.
     */
    public static final MystraRequest buildStorageRequestWithParams(String url, HttpMethod method, LinkedHashMap<String, String> parameters, LinkedHashMap jsonBody, String jsonBodyForLocalStorage, RteState state, String key) {
        Intrinsics.checkNotNullParameter(jsonBodyForLocalStorage, "jsonBodyForLocalStorage");
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(key, "key");
        MystraRequest mystraRequest = new MystraRequest(url, method, jsonBody, null, key, jsonBodyForLocalStorage, null, null, 3700);
        for (Map.Entry<String, String> entry : parameters.entrySet()) {
            String key2 = entry.getKey();
            String value = entry.getValue();
            if (value != null) {
                mystraRequest.parameters.put(key2, value);
            }
        }
        return withBasicAuth(mystraRequest, state);
    }

    /**
     * Builds the search request and sends it with deps.get. Nothing is returned: the result
     * reaches the store only through the success and error callbacks.
     */
    public static final void mobileSearchRequestDispatch(RteState state, String title, String subtitle, List<KeyValueParameters> params, String url, int limit, String searchString) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(searchString, "searchString");
        Map mutableMap = new LinkedHashMap();
        if (!params.isEmpty()) {
            for (KeyValueParameters keyValueParameters : params) {
                // Only the parameter named q has {searchString} replaced; for example,
                // "title:{searchString}" with "news" becomes "title:news". Other values pass
                // through unchanged, and insertion order is kept.
                if (Intrinsics.areEqual(keyValueParameters.name, "q")) {
                    mutableMap.put(keyValueParameters.name, StringsKt.replace(keyValueParameters.value, "{searchString}", searchString, false));
                } else {
                    mutableMap.put(keyValueParameters.name, keyValueParameters.value);
                }
            }
        }
        // buildParamsRequest requires a loaded configuration and lets these parameters override
        // its availability tag.
        MystraRequest paramsRequest = buildParamsRequest(url, state, MapsKt.toMap(mutableMap));
        state.deps.get.invoke(paramsRequest, new RequestBuilderKt$mobileSearchRequestDispatch$2(limit, title, subtitle, state),
                RequestBuilderKt$mobileSearchRequestDispatch$3.INSTANCE);
    }

    public static final MystraRequest buildTrackEventRequest(String url, LinkedHashMap map) {
        HttpMethod method = HttpMethod.Post;
        // POST to url, with the event map handed to the copy as its body.
        return MystraRequest.copy$default(new MystraRequest(url, method, null, null, "trackEvent", null, null, null, 3964), null, null, 0, map, null, null, null, false, null, null, 4087);
    }

    /**
     * User-list item read at the UserListRead feed endpoint plus /UserListItem. The request passes
     * through applyFeedParams, where user-list types skip the availability step, and then through
     * withBasicAuth.
     */
    public static final MystraRequest buildUserListItemRequest(RteState state, String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(state, "state");
        MystraRequest request = new MystraRequest(FeedUtilsKt.resolveFeedEndpoint(new MpxFeedTypes.UserListRead(), state, true).concat("/UserListItem"), HttpMethod.Get, null, null, null, null, null, null, 4092);
        MystraRequest withBasicAuth = withBasicAuth(applyFeedParams(request, new MpxFeedTypes.UserListRead(), false, false, false, state), state);
        // The final copy passes a new parameter map with only byUserListId, form json and a fixed
        // schema of 2.15, rather than the map applyFeedParams built.
        Map params = MapsKt.mutableMapOf(new Pair("byUserListId", id), new Pair("form", "json"), new Pair("schema", "2.15"));
        return MystraRequest.copy$default(withBasicAuth, null, null, 0, null, null, params, null, true, null, null, 3551);
    }

    /**
     * User-list read at the UserListRead endpoint plus /UserList, with feed parameters and basic
     * auth. Unlike the item request, it keeps the schema that applyFeedParams chose.
     */
    public static final MystraRequest buildUserListRequest(RteState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        MystraRequest request = new MystraRequest(FeedUtilsKt.resolveFeedEndpoint(new MpxFeedTypes.UserListRead(), state, true).concat("/UserList"), HttpMethod.Get, null, null, null, null, null, null, 4092);
        return withBasicAuth(applyFeedParams(request, new MpxFeedTypes.UserListRead(), false, false, false, state), state);
    }

    /**
     * Adds an HTTP Basic Authorization header from "accountId:authToken", using the mpxConfig
     * account id and the account auth token. The text is encoded to UTF-8 bytes and then to Base64
     * with the settings of Base64.encoder. The header map is copied before the header is added,
     * and the returned copy also carries the auth token and a session request. A loaded
     * configuration is required.
     */
    public static final MystraRequest withBasicAuth(MystraRequest request, RteState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        RteConfiguration rteConfiguration = state.rteConfig.config;
        Intrinsics.checkNotNull(rteConfiguration);
        String accountId = rteConfiguration.mpxConfig.accountId;
        AccountState account = state.account;
        String credentials = accountId + ":" + account.authToken;
        Base64.Encoder encoder = Base64.encoder;
        Intrinsics.checkNotNullParameter(credentials, "<this>");
        byte[] bytes = credentials.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        // Base64 encoding of the credentials, written out inline.
        int length = bytes.length;
        boolean doPadding = encoder.doPadding;
        int outLen;
        // With padding, every started 3-byte group gives 4 characters, so 10 bytes give (10 + 2) /
        // 3 * 4 = 16. Without padding, a tail of r bytes gives r + 1 characters, so 10 bytes give
        // 12 + 2 = 14.
        if (doPadding) {
            length += 2;
            outLen = length / 3 * 4;
        } else {
            int remainder = length % 3;
            int fullLen = length / 3 * 4;
            if (remainder == 0) {
                remainder = 0;
            } else {
                remainder++;
            }
            outLen = fullLen + remainder;
        }
        byte[] newline = encoder.newline;
        int lineMax = encoder.lineMax;
        // A positive lineMax reserves one newline sequence per full line except after the last;
        // outLen 100 with lineMax 76 adds 99 / 76 = 1 newline.
        if (lineMax > 0) {
            int lineBreaks = (outLen - 1) / lineMax;
            Intrinsics.checkNotNull(newline);
            outLen += lineBreaks * newline.length;
        }
        byte[] out = new byte[outLen];
        int sourceLength = bytes.length;
        int groupedEnd = sourceLength / 3 * 3;
        int chunkLength;
        // Whole 3-byte groups are encoded in chunks of at most one line of input (lineMax / 4 * 3
        // bytes), or all at once when lines are unlimited.
        if (lineMax > 0) {
            chunkLength = lineMax / 4 * 3;
            if (groupedEnd <= chunkLength) {
                chunkLength = groupedEnd;
            }
        } else {
            chunkLength = groupedEnd;
        }
        int offset = 0;
        int op = 0;
        char[] toBase64;
        while (true) {
            toBase64 = Base64.Encoder.toBase64;
            if (offset >= groupedEnd) {
                break;
            }
            int chunkEnd = Math.min(offset + chunkLength, groupedEnd);
            int readPos = offset;
            int writePos = op;
            while (readPos < chunkEnd) {
                // Three bytes form a 24-bit value, which is cut into four 6-bit indexes into the
                // alphabet.
                int bits = (bytes[readPos] & 0xff) << 16 | (bytes[readPos + 1] & 0xff) << 8 | bytes[readPos + 2] & 0xff;
                readPos += 3;
                out[writePos] = (byte) toBase64[bits >>> 18 & 0x3f];
                out[writePos + 1] = (byte) toBase64[bits >>> 12 & 0x3f];
                out[writePos + 2] = (byte) toBase64[bits >>> 6 & 0x3f];
                out[writePos + 3] = (byte) toBase64[bits & 0x3f];
                writePos += 4;
            }
            int written = (chunkEnd - offset) / 3 * 4;
            op += written;
            // A newline follows a chunk only when the chunk filled a whole line and more input
            // remains, so the output never ends with one.
            if (written == lineMax && chunkEnd < sourceLength) {
                Intrinsics.checkNotNull(newline);
                for (byte b : newline) {
                    out[op] = b;
                    op++;
                }
            }
            offset = chunkEnd;
        }
        // Encodes the 1 or 2 leftover bytes: one byte gives 2 characters, plus "==" when padding;
        // two bytes give 3 characters, plus "=".
        if (offset < sourceLength) {
            int first = bytes[offset] & 0xff;
            out[op] = (byte) toBase64[first >> 2];
            if (offset + 1 == sourceLength) {
                out[op + 1] = (byte) toBase64[first << 4 & 0x3f];
                if (doPadding) {
                    out[op + 2] = '=';
                    out[op + 3] = '=';
                    op += 4;
                } else {
                    op += 2;
                }
            } else {
                int second = bytes[offset + 1] & 0xff;
                out[op + 1] = (byte) toBase64[first << 4 & 0x3f | second >> 4];
                out[op + 2] = (byte) toBase64[second << 2 & 0x3f];
                if (doPadding) {
                    out[op + 3] = '=';
                    op += 4;
                } else {
                    op += 3;
                }
            }
        }
        // The buffer is trimmed when fewer bytes were written than were reserved.
        if (op != outLen) {
            out = Arrays.copyOf(out, op);
            Intrinsics.checkNotNullExpressionValue(out, "copyOf(this, newSize)");
        }
        // For the 5-byte credentials "ab:cd" with padding, the header value is "Basic " followed
        // by (5 + 2) / 3 * 4 = 8 characters.
        String authorization = "Basic ".concat(new String(out, Charsets.UTF_8));
        Map mutableMap = MapsKt.toMutableMap(request.headers);
        mutableMap.put("Authorization", authorization);
        MystraRequest sessionRequest = buildSessionRequest(state);
        return MystraRequest.copy$default(request, null, null, 0, null, (LinkedHashMap) mutableMap, null, null, false, account.authToken, sessionRequest, 1007);
    }

    /**
     * Fills two arrays sized by the Platforms and PlatformsTypes constant counts, storing a case
     * number at fixed ordinal positions. Slots not listed stay 0.
     */
    public static final class WhenMappings {
        static {
            int[] platformMapping = new int[Platforms.values().length];
            try {
                platformMapping[3] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                platformMapping[5] = 2;
            } catch (NoSuchFieldError e) {}
            try {
                platformMapping[2] = 3;
            } catch (NoSuchFieldError e) {}
            try {
                platformMapping[1] = 4;
            } catch (NoSuchFieldError e) {}
            int[] typeMapping = new int[PlatformsTypes.values().length];
            try {
                typeMapping[6] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                typeMapping[7] = 2;
            } catch (NoSuchFieldError e) {}
            try {
                typeMapping[8] = 3;
            } catch (NoSuchFieldError e) {}
            try {
                typeMapping[9] = 4;
            } catch (NoSuchFieldError e) {}
            try {
                typeMapping[10] = 5;
            } catch (NoSuchFieldError e) {}
            try {
                typeMapping[11] = 6;
            } catch (NoSuchFieldError e) {}
            try {
                typeMapping[12] = 7;
            } catch (NoSuchFieldError e) {}
            try {
                typeMapping[1] = 8;
            } catch (NoSuchFieldError e) {}
            try {
                typeMapping[5] = 9;
            } catch (NoSuchFieldError e) {}
            try {
                typeMapping[2] = 10;
            } catch (NoSuchFieldError e) {}
        }
    }
}
