/*
 * Runs the side effects behind account actions: login and logout, anonymous sessions, favourites,
 * PIN checks, device id, and the settings screens. handleAccountAction is the entry point. It
 * compares action.code with each known action id, reads what it needs from the RteState cast of
 * the app state, and builds MystraRequests. Each request goes to rteState.deps.get with a success
 * and a failure callback object, and those callbacks carry on the flow. Follow-up actions either
 * go straight to StoreKt.dispatch or are returned as a list to the caller. The other static
 * methods are helpers that the branches and callbacks use, such as building the ordered login
 * actions or writing one changed setting.
 */
package com.brisavio.core.rte.account;

import kotlin.collections.CollectionsKt;
import B7.e;

import E7.g_2;

import com.brisavio.core.mystra.account.AccountActions;
import com.brisavio.core.mystra.account.AccountState;
import com.brisavio.core.mystra.account.PinResult;
import com.brisavio.core.mystra.account.SettingsEntry;
import com.brisavio.core.mystra.account.WebViewInfo;
import com.brisavio.core.mystra.bookmark.BookmarkActions;
import com.brisavio.core.mystra.config.ConfigActions;
import com.brisavio.core.mystra.config.ConfigState;
import com.brisavio.core.mystra.config.Language;
import com.brisavio.core.mystra.deps.DepsActions;
import com.brisavio.core.mystra.deps.DepsState;
import com.brisavio.core.mystra.home.HomeActions;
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
import com.brisavio.core.rte.account.model.LoginResponse;
import com.brisavio.core.rte.account.model.SettingsLocalStorage;
import com.brisavio.core.rte.account.model.UserBaseItem;
import com.brisavio.core.rte.config.RteConfigState;
import com.brisavio.core.rte.config.RteConfigUtilsKt;
import com.brisavio.core.rte.config.model.GigyaConfig;
import com.brisavio.core.rte.config.model.HelpEntry;
import com.brisavio.core.rte.config.model.HelpSections;
import com.brisavio.core.rte.config.model.Parameter;
import com.brisavio.core.rte.config.model.RteConfiguration;
import com.brisavio.core.rte.config.model.UrlInfo;
import com.brisavio.core.rte.home.model.MpxFeedTypes;
import com.brisavio.core.rte.home.model.UrlTypes;
import com.brisavio.core.rte.redux.RteState;
import com.brisavio.core.rte.utils.FeedUtilsKt;
import com.brisavio.core.rte.utils.GenericUtilsKt;
import com.brisavio.core.rte.utils.NumericIdUtilsKt;
import com.brisavio.core.rte.utils.RequestBuilderKt;
import com.brisavio.core.rte.utils.VecnaJson;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import k7.k_2;
import k7.l_2;
import k7.o_2;
import k7.q_2;
import k7.r_2;
import k7.t_2;

import functions.NoArgFunction;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import kotlin.random.Random;

/**
 * Holds no fields, so no state is shared between calls. Every method works only on the RteState,
 * action and arguments it is given, plus what it dispatches.
 */
public final class RteAccountTalesKt {
    /**
     * Opens the PIN flow for result code str. The "0" and "7007" branches both dispatch
     * OpenPinScreenSet with the configured screen set. Any other code either runs callback at
     * once when z is true, or dispatches a PinCheck that wraps the callback.
     */
    public static final void openPinScreen(String str, RteState rteState, LinkedHashMap map, boolean z, NoArgFunction callback) {
        // "0" and "7007" lead to the same OpenPinScreenSet action; every other code, including
        // null, falls through to the last branch.
        boolean isSuccess = Intrinsics.areEqual(str, "0");
        // Used as the params whenever the caller passes no map.
        Map emptyMap = r_2.A;
        // Stays at this initial value unless the configuration, its gigyaConfig and its screenSet
        // are all non-null.
        String screenSet = "";
        Action action;
        if (isSuccess) {
            RteConfiguration rteConfiguration = rteState.rteConfig.config;
            if (rteConfiguration != null) {
                GigyaConfig gigyaConfig = rteConfiguration.gigyaConfig;
                if (gigyaConfig != null) {
                    String configuredScreenSet = gigyaConfig.screenSet;
                    if (configuredScreenSet != null) {
                        screenSet = configuredScreenSet;
                    }
                }
            }
            // Converts the caller's map with t_2.d0 before handing it to the action; without a map
            // the fallback from r_2.A is used.
            Map params = map != null ? t_2.d0(map) : emptyMap;
            action = new AccountActions.OpenPinScreenSet(screenSet, params, callback);
        } else if (Intrinsics.areEqual(str, "7007")) {
            RteConfiguration rteConfiguration2 = rteState.rteConfig.config;
            if (rteConfiguration2 != null) {
                GigyaConfig gigyaConfig2 = rteConfiguration2.gigyaConfig;
                if (gigyaConfig2 != null) {
                    String configuredScreenSet2 = gigyaConfig2.screenSet;
                    if (configuredScreenSet2 != null) {
                        screenSet = configuredScreenSet2;
                    }
                }
            }
            Map params2 = map != null ? t_2.d0(map) : emptyMap;
            action = new AccountActions.OpenPinScreenSet(screenSet, params2, callback);
        } else {
            // With z set, callback runs synchronously on the caller's thread and nothing is
            // dispatched, so no PIN check happens.
            if (z) {
                callback.invoke();
                return;
            }
            // The PinCheck action carries this wrapper, not the raw callback, so callback only
            // runs once the wrapper is invoked.
            RteAccountTalesKt$checkIfGigyaPinIsSet$1 rteAccountTalesKt$checkIfGigyaPinIsSet$1 = new RteAccountTalesKt$checkIfGigyaPinIsSet$1(callback);
            action = new AccountActions.PinCheck(rteAccountTalesKt$checkIfGigyaPinIsSet$1);
        }
        // Dispatches exactly one action whenever the early return above was not taken.
        StoreKt.dispatch(action);
    }

    /**
     * Maps the result code to a PIN verdict. Only the exact string "0" counts as Correct; any
     * other value, null included (Intrinsics.areEqual accepts null), dispatches Wrong.
     */
    public static final void dispatchPinResult(String str) {
        if (Intrinsics.areEqual(str, "0")) {
            StoreKt.dispatch(new AccountActions.PinResultRetrieved(PinResult.Correct));
        } else {
            StoreKt.dispatch(new AccountActions.PinResultRetrieved(PinResult.Wrong));
        }
    }

    /**
     * Restores the signed-out state through a fixed sequence of dispatches. The login state is
     * cleared with an empty token and false, the stored token and account info are deleted,
     * anonymous login plus anonymous continue-watching and settings retrieval start, and
     * favourites and the PIN flag are reset. Last, the visible favourites strip is re-published
     * with the same list given to SetFavourites, so the home screen matches the account state.
     */
    public static final void resetAccountAfterLogout(RteState rteState) {
        Object next;
        StoreKt.dispatch(new AccountActions.LogoutSuccess());
        StoreKt.dispatch(new AccountActions.SetLoginState("", false));
        StoreKt.dispatch(new AccountActions.DeleteStoredToken());
        StoreKt.dispatch(new AccountActions.DeleteAccountInfo());
        StoreKt.dispatch(new RteAccountActions.AnonymousLogin());
        StoreKt.dispatch(new BookmarkActions.RetrieveAnonymousCW(new NavigationNode(null, 63)));
        StoreKt.dispatch(new RteAccountActions.RetrieveSettingsAnonymous());
        // The same list object goes into SetFavourites and into the strip copy below, so both show
        // identical content.
        List list = q_2.A;
        StoreKt.dispatch(new AccountActions.SetFavourites(list));
        StoreKt.dispatch(new AccountActions.UpdatePinNotSetted(false));
        // Linear search for the first section whose id is "SECTION_DISCOVER_ID"; next ends up null
        // when no section matches.
        Iterator it = ((Iterable) rteState.home.sections).iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            if (Intrinsics.areEqual(((LandingModel) next).id, "SECTION_DISCOVER_ID")) {
                break;
            }
        }
        LandingModel landingModel = (LandingModel) next;
        List strips;
        StripModel strip;
        // A missing discover section and a section with null strips both leave strip null, and
        // then no strip action is dispatched.
        if (landingModel != null && (strips = landingModel.strips) != null) {
            Object nextStrip;
            Iterator it2 = ((Iterable) strips).iterator();
            while (true) {
                if (!it2.hasNext()) {
                    nextStrip = null;
                    break;
                }
                nextStrip = it2.next();
                // Only the first strip with id "FAVOURITES" is used; any later duplicates are
                // ignored.
                if (Intrinsics.areEqual(((StripModel) nextStrip).id, "FAVOURITES")) {
                    break;
                }
            }
            strip = (StripModel) nextStrip;
        } else {
            strip = null;
        }
        if (strip != null) {
            // Replaces the strip's items with list while keeping its other fields, so the UI
            // updates the existing strip rather than adding a new one.
            StoreKt.dispatch(new HomeActions.StripRetrieved(StripModel.copy(strip, null, list, 8159)));
        }
    }

    /**
     * Builds a by-ids request for the items in list and fetches them from the Program feed. Each
     * UserBaseItem's aboutId is reduced by NumericIdUtilsKt.lastPathSegment before it goes into
     * the request. The request is always built, but it is only sent when at least one id exists.
     * An empty input therefore does nothing, and no strip is updated.
     */
    public static final void createFavouritesListFromDataBookmarkUrl(List list, RteState rteState) {
        Iterable iterable = (Iterable) list;
        ArrayList arrayList = new ArrayList(l_2.q0(iterable));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            arrayList.add(NumericIdUtilsKt.lastPathSegment(((UserBaseItem) it.next()).aboutId));
        }
        MystraRequest mystraRequestBuildByIdsRequest = RequestBuilderKt.buildByIdsRequest(FeedUtilsKt.resolveFeedEndpoint(new MpxFeedTypes.Program(), rteState, true), rteState, arrayList);
        if (!arrayList.isEmpty()) {
            // The success callback ($1) and the failure callback ($2) both receive rteState, so
            // they can dispatch the resulting favourites themselves.
            rteState.deps.get.invoke(mystraRequestBuildByIdsRequest, new RteAccountTalesKt$createFavouritesListFromDataBookmarkUrl$1(rteState), new RteAccountTalesKt$createFavouritesListFromDataBookmarkUrl$2(rteState));
        }
    }

    /**
     * Fetches the Program items behind list for the previous-search strip. The loops build two
     * parallel lists in the same iteration order: arrayList holds the shortened ids used in the
     * request, and arrayList2 holds the full aboutIds. Index i of each list therefore refers to
     * the same input item. Both lists and the original list go to the success callback.
     */
    public static final void createPreviousSearchFromDataBookmarkUrl(List list, RteState rteState) {
        Iterable iterable = (Iterable) list;
        ArrayList arrayList = new ArrayList(l_2.q0(iterable));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            arrayList.add(NumericIdUtilsKt.lastPathSegment(((UserBaseItem) it.next()).aboutId));
        }
        ArrayList arrayList2 = new ArrayList(l_2.q0(iterable));
        Iterator it2 = iterable.iterator();
        while (it2.hasNext()) {
            arrayList2.add(((UserBaseItem) it2.next()).aboutId);
        }
        MystraRequest mystraRequestBuildByIdsRequest = RequestBuilderKt.buildByIdsRequest(FeedUtilsKt.resolveFeedEndpoint(new MpxFeedTypes.Program(), rteState, true), rteState, arrayList);
        DepsState depsState = rteState.deps;
        // Only a non-empty id list sends the request; an empty one is handled below without any
        // network call.
        if (!arrayList.isEmpty()) {
            depsState.get.invoke(mystraRequestBuildByIdsRequest, new RteAccountTalesKt$createPreviousSearchFromDataBookmarkUrl$1(arrayList2, rteState, list), new RteAccountTalesKt$createPreviousSearchFromDataBookmarkUrl$2(rteState));
        } else if (depsState.platform == Platforms.iOS) {
            depsState.log.invoke("Strip previous_searched with empty list");
            StripLayouts stripLayouts = StripLayouts.Normal;
            StripLoadingState stripLoadingState = StripLoadingState.Loaded;
            List list2 = q_2.A;
            // Built with layout Normal and loading state Loaded, so the strip with id
            // "previous_elements" shows as finished instead of waiting on data.
            StripModel stripModel = new StripModel("previous_elements", "previous_elements", "Previous elements", stripLayouts, stripLoadingState, list2, null, null, null, false, null, null, 0, 8128);
            StoreKt.dispatch(new HomeActions.StripRetrieved(stripModel));
        }
    }

    /**
     * Decodes the JSON text str into a LoginResponse through VecnaJson.decodeFromString, using the
     * type name "LoginResponse".
     */
    public static final LoginResponse parseLoginResponse(String str) {
        new VecnaJson();
        return (LoginResponse) VecnaJson.decodeFromString(str, "LoginResponse");
    }

    /**
     * Returns the login actions in the order they should be dispatched. Zones and token always
     * come from the first response. Account info comes from the second response when its email
     * is non-empty, otherwise from the first.
     */
    public static final ArrayList buildLoginActions(LoginResponse loginResponse, LoginResponse loginResponse2) {
        ArrayList arrayList = new ArrayList();
        String str = loginResponse.zones;
        String str2 = loginResponse.geoTagZones;
        arrayList.add(new RteAccountActions.SetZones(str, str2));
        String str3 = loginResponse.mpxToken;
        // The signed-in flag comes purely from the token length: an mpxToken of "" gives
        // SetLoginState("", false), the same action resetAccountAfterLogout dispatches, while any
        // non-empty token gives true.
        arrayList.add(new AccountActions.SetLoginState(str3, str3.length() > 0));
        // The email length alone decides which response supplies account info; a second response
        // with other fields filled but an empty email is ignored entirely.
        if (loginResponse2.email.length() > 0) {
            arrayList.add(new AccountActions.SetAccountInfo(loginResponse2.age, loginResponse2.birthYear, loginResponse2.firstName, loginResponse2.gender, loginResponse2.email));
        } else {
            arrayList.add(new AccountActions.SetAccountInfo(loginResponse.age, loginResponse.birthYear, loginResponse.firstName, loginResponse.gender, loginResponse.email));
        }
        // These four retrievals come after the login state and account info in the list, so they
        // run with the account already marked signed in when the list is dispatched in order.
        arrayList.add(new AccountActions.RetrieveSettingsLogged(null));
        arrayList.add(new BookmarkActions.RetrieveLoggedCW(3));
        arrayList.add(new RteAccountActions.RetrieveFavourites());
        arrayList.add(new RteAccountActions.GetPinSettedInfo());
        return arrayList;
    }

    /**
     * Persists the new device id by POSTing updateDeviceId.deviceId under the key "deviceId" with
     * the "storage" tag. Both callbacks are stateless singletons, so the outcome does not reach
     * the store from here.
     */
    public static final void handleUpdateDeviceId(AccountActions.UpdateDeviceId updateDeviceId, RteState rteState) {
        MystraRequest mystraRequest = new MystraRequest("deviceId", HttpMethod.Post, null, null, "storage", updateDeviceId.deviceId, null, null, 3708);
        rteState.deps.get.invoke(mystraRequest, RteAccountTalesKt$handleUpdateDeviceId$1.INSTANCE, RteAccountTalesKt$handleUpdateDeviceId$2.INSTANCE);
    }

    /**
     * Writes one setting, named by str, with the boolean z, along one of two paths. Signed-out
     * users get all four local flags serialised into SettingsLocalStorage and POSTed to "settings"
     * storage. Signed-in users get a profile update whose body maps str to a text value. An empty
     * str never sends a request on either path. The parental-control key is skipped only on the
     * signed-out path.
     */
    public static final void handleUpdateSettings(RteState rteState, String str, boolean z) {
        AccountState accountState = rteState.account;
        boolean signedIn = accountState.isSignedIn;
        HttpMethod httpMethod = HttpMethod.Post;
        DepsState depsState = rteState.deps;
        if (!signedIn) {
            // Parental control has no field in SettingsLocalStorage, so the anonymous path drops
            // it together with an empty key.
            if (str.equals("app-parental-control-is-active") || str.length() == 0) {
                return;
            }
            // The current account flags are the base; each case below swaps in z for exactly one
            // of them. For example, "player-captions" with z true, while the other flags are
            // false, true and false, gives SettingsLocalStorage(true, false, true, false).
            boolean irishSign = accountState.irishSignEnabled;
            boolean autoplay = accountState.autoplayEnabled;
            boolean audioDescription = accountState.audioDescriptionEnabled;
            boolean subtitles = accountState.subtitlesEnabled;
            SettingsLocalStorage settingsLocalStorage;
            // Cases are picked by String.hashCode and then confirmed with equals, so a different
            // string with the same hash returns here without sending anything.
            switch (str.hashCode()) {
                case -1997500721:
                    if (!str.equals("player-autoplay")) {
                        return;
                    }
                    settingsLocalStorage = new SettingsLocalStorage(subtitles, audioDescription, irishSign, z);
                    break;
                case -1292746891:
                    if (!str.equals("push-notifications")) {
                        return;
                    }
                    // "push-notifications" has no slot of its own, so it re-sends the four current
                    // flags unchanged and ignores z.
                    settingsLocalStorage = new SettingsLocalStorage(subtitles, audioDescription, irishSign, autoplay);
                    break;
                case 807811257:
                    if (!str.equals("player-captions")) {
                        return;
                    }
                    settingsLocalStorage = new SettingsLocalStorage(z, audioDescription, irishSign, autoplay);
                    break;
                case 1315436529:
                    if (!str.equals("player-audio-lang")) {
                        return;
                    }
                    settingsLocalStorage = new SettingsLocalStorage(subtitles, z, irishSign, autoplay);
                    break;
                case 1850539026:
                    if (!str.equals("player-sign-lang")) {
                        return;
                    }
                    settingsLocalStorage = new SettingsLocalStorage(subtitles, audioDescription, z, autoplay);
                    break;
                // Any key not listed, such as a typo, returns silently with no request.
                default:
                    return;
            }
            new VecnaJson();
            // Serialised under the type name "SettingsLocal" and sent as the body of a storage
            // POST; the two empty maps mean no query or form parameters.
            String strSerialize = VecnaJson.encodeToString(settingsLocalStorage, "SettingsLocal");
            MystraRequest mystraRequestBuildStorageRequestWithParams = RequestBuilderKt.buildStorageRequestWithParams("settings", httpMethod, new LinkedHashMap(), new LinkedHashMap(), strSerialize, rteState, "storage");
            Function3 requestExecutor = depsState.get;
            // Only the failure callback keeps rteState; the success callback is a stateless
            // singleton.
            RteAccountTalesKt$handleUpdateSettingsAnonymous$2 rteAccountTalesKt$handleUpdateSettingsAnonymous$2 = new RteAccountTalesKt$handleUpdateSettingsAnonymous$2(rteState);
            requestExecutor.invoke(mystraRequestBuildStorageRequestWithParams, RteAccountTalesKt$handleUpdateSettingsAnonymous$1.INSTANCE, rteAccountTalesKt$handleUpdateSettingsAnonymous$2);
            return;
        }
        // From here the user is signed in, so every key, parental control included, goes to the
        // remote profile.
        depsState.log.invoke("signed user case --> handleUpdateSettingsLogged");
        // Fixed query parameters sent with every profile write; RetrieveSettingsLogged sends the
        // same three when reading.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        linkedHashMap.put("schema", "2.15.0");
        linkedHashMap.put("form", "json");
        linkedHashMap.put("appendFields", "privateDataMap");
        // The body map starts with two namespace entries built through t_2.Y, and the setting
        // itself is added under str below.
        LinkedHashMap mapY = t_2.Y(new j7.f_2("$xmlns", ""), new j7.f_2("pluserprofile", "http://xml.theplatform.com/userprofile/data/UserProfile"));
        // Text value for the setting. Toggles become "on"/"off", parental control becomes
        // "True"/"False", and audio description becomes "ad" when enabled and "" when disabled. A
        // key that matches no case also gets "".
        String str4;
        switch (str.hashCode()) {
            case -1997500721:
                if (str.equals("player-autoplay")) {
                    str4 = z ? "on" : "off";
                    break;
                }
                str4 = "";
                break;
            case -1292746891:
                if (str.equals("push-notifications")) {
                    str4 = z ? "on" : "off";
                    break;
                }
                str4 = "";
                break;
            case 807811257:
                if (str.equals("player-captions")) {
                    str4 = z ? "on" : "off";
                    break;
                }
                str4 = "";
                break;
            case 1315436529:
                // Unlike the other toggles, disabling audio description sends "" rather than
                // "off", because the false case falls through to the shared empty value.
                if (str.equals("player-audio-lang") && z) {
                    str4 = "ad";
                    break;
                }
                str4 = "";
                break;
            case 1850539026:
                if (str.equals("player-sign-lang")) {
                    str4 = z ? "on" : "off";
                    break;
                }
                str4 = "";
                break;
            case 1941045837:
                if (str.equals("app-parental-control-is-active")) {
                    str4 = z ? "True" : "False";
                    break;
                }
                str4 = "";
                break;
            default:
                str4 = "";
                break;
        }
        // The key is written into the body even when its value is "", so an unknown non-empty key
        // still goes out as a request.
        mapY.put(str, str4);
        // The emptiness check comes after the map is built, so an empty key builds the map but
        // never sends it.
        if (str.length() != 0) {
            MystraRequest mystraRequestBuildStorageRequestWithParams2 = RequestBuilderKt.buildStorageRequestWithParams(com.brisavio.core.rte.env.RteEnvState.at("https://data.userprofile.community.theplatform.eu/userprofile/data/UserProfile"), httpMethod, linkedHashMap, mapY, "", rteState, "userProfilePost");
            RteAccountTalesKt$handleUpdateSettingsLogged$2 rteAccountTalesKt$handleUpdateSettingsLogged$2 = new RteAccountTalesKt$handleUpdateSettingsLogged$2(rteState);
            RteAccountTalesKt$handleUpdateSettingsLogged$1 rteAccountTalesKt$handleUpdateSettingsLogged$1 = RteAccountTalesKt$handleUpdateSettingsLogged$1.INSTANCE;
            depsState.get.invoke(mystraRequestBuildStorageRequestWithParams2, rteAccountTalesKt$handleUpdateSettingsLogged$1, rteAccountTalesKt$handleUpdateSettingsLogged$2);
        }
    }

    /**
     * Handles one account action and returns follow-up actions to the caller. Branches are tried
     * in order by comparing action.code with each action id, and at most one runs. Most branches
     * only start a request, or dispatch directly, and return list unchanged. AutologinResponse,
     * StartLoginFlow and SetLoginState return their own lists. Every branch except OpenPopup casts
     * appState to RteState, so another AppState type fails with ClassCastException.
     */
    public static final List handleAccountAction(Action action, AppState appState) {
        PlatformsTypes skyQType = PlatformsTypes.TV_SkyQ;
        // Default result for every branch that has nothing to return; SetLoginState swaps it for
        // its own list.
        List list = q_2.A;
        HttpMethod httpMethodGet = HttpMethod.Get;
        HttpMethod httpMethodPost = HttpMethod.Post;
        Platforms platformSkyQSoip = Platforms.SkyQSoip;
        Platforms platformCtv = Platforms.CTV;
        PlatformsTypes appleType = PlatformsTypes.TV_Apple;
        if (action.code == AccountActions.SendHelpRequestFromArray.actionId) {
            AccountActions.SendHelpRequestFromArray sendHelpRequestFromArray = (AccountActions.SendHelpRequestFromArray) action;
            k7.j_2.l0(null);
            throw null;
        } else if (action.code == RteAccountActions.AutologinRequest.actionType) {
            RteState rteState = (RteState) appState;
            // Autologin starts by reading the saved "auth_token" from storage; the success
            // callback holds rteState and continues the login from there.
            MystraRequest mystraRequest = new MystraRequest("auth_token", httpMethodGet, null, null, "storage", null, null, null, 3964);
            rteState.deps.get.invoke(mystraRequest, new RteAccountTalesKt$handleAutoLoginRequest$1(rteState), RteAccountTalesKt$handleAutoLoginRequest$2.instance);
        } else if (action.code == RteAccountActions.AutologinResponse.actionType) {
            // A status other than "0" yields only AnonymousLogin. On success, CTV, SkyQSoip
            // and TV_Apple first read the stored account_info, and their callbacks receive
            // arrayList, the same list returned below. Every other platform gets its login actions
            // added right here.
            RteAccountActions.AutologinResponse autologinResponse = (RteAccountActions.AutologinResponse) action;
            RteState rteState2 = (RteState) appState;
            new VecnaJson();
            // The action carries raw JSON; a status of "0" is the only value treated as a
            // successful autologin.
            LoginResponse loginResponse = (LoginResponse) VecnaJson.decodeFromString(autologinResponse.json, "LoginResponse");
            ArrayList arrayList = new ArrayList();
            if (!Intrinsics.areEqual(loginResponse.status, "0")) {
                arrayList.add(new RteAccountActions.AnonymousLogin());
            } else {
                DepsState depsState = rteState2.deps;
                Platforms platform = depsState.platform;
                // The second response is blank here, so account info comes from loginResponse.
                if (platform != platformCtv && platform != platformSkyQSoip && depsState.type != appleType) {
                    // These platforms get their login actions added synchronously, so they are in
                    // the returned list.
                    arrayList.addAll(buildLoginActions(loginResponse, new LoginResponse(0)));
                } else {
                    // On this path nothing is added before the return, so the caller receives the
                    // list while it is still empty. Anything the callbacks add comes later.
                    MystraRequest mystraRequestBuildRequest = RequestBuilderKt.buildLocalStorageRequest("account_info", httpMethodGet, "");
                    RteAccountTalesKt$handleAutologinResponse$1 rteAccountTalesKt$handleAutologinResponse$1 = new RteAccountTalesKt$handleAutologinResponse$1(loginResponse, rteState2, arrayList);
                    RteAccountTalesKt$handleAutologinResponse$2 rteAccountTalesKt$handleAutologinResponse$2 = new RteAccountTalesKt$handleAutologinResponse$2(loginResponse, rteState2, arrayList);
                    depsState.get.invoke(mystraRequestBuildRequest, rteAccountTalesKt$handleAutologinResponse$1, rteAccountTalesKt$handleAutologinResponse$2);
                }
            }
            return arrayList;
        } else if (action.code == AccountActions.StartLoginFlow.actionId) {
            // Starting a login only asks for the country code; the login itself follows once the
            // country code has been retrieved.
            return CollectionsKt.listOf(new RteAccountActions.RetrieveCountryCode());
        } else if (action.code == AccountActions.PinCheckIfSet.actionId) {
            AccountActions.PinCheckIfSet pinCheckIfSet = (AccountActions.PinCheckIfSet) action;
            RteState rteState3 = (RteState) appState;
            // Reads the stored token first; the callback gets both rteState and the action, so it
            // can run the PIN check with the token.
            MystraRequest mystraRequest2 = new MystraRequest("auth_token", httpMethodGet, null, null, "storage", null, null, null, 3964);
            rteState3.deps.get.invoke(mystraRequest2, new RteAccountTalesKt$handlePinCheckIfSet$1(rteState3, pinCheckIfSet), RteAccountTalesKt$handlePinCheckIfSet$2.INSTANCE);
        } else if (action.code == RteAccountActions.AnonymousLogin.actionType) {
            RteState rteState4 = (RteState) appState;
            // The anonymous login endpoint is resolved from the configuration, and the account's
            // country is sent as the "isocode" query value.
            String strResolveUrlEndpoint = FeedUtilsKt.resolveUrlEndpoint(new UrlTypes.AnonymousLogin(), rteState4);
            String str = rteState4.account.country;
            LinkedHashMap mapY = t_2.Y(new j7.f_2("isocode", str));
            MystraRequest mystraRequest3 = new MystraRequest(strResolveUrlEndpoint, null, null, mapY, null, null, null, null, 4062);
            DepsState depsState2 = rteState4.deps;
            // The log line is written before the request is sent, so it appears even when the
            // request fails.
            depsState2.log.invoke("EX_HANDLING: handleAnonymous get");
            RteAccountTalesKt$handleAnonymousLogin$1 rteAccountTalesKt$handleAnonymousLogin$1 = new RteAccountTalesKt$handleAnonymousLogin$1(rteState4);
            RteAccountTalesKt$handleAnonymousLogin$2 rteAccountTalesKt$handleAnonymousLogin$2 = new RteAccountTalesKt$handleAnonymousLogin$2(rteState4);
            depsState2.get.invoke(mystraRequest3, rteAccountTalesKt$handleAnonymousLogin$1, rteAccountTalesKt$handleAnonymousLogin$2);
        } else if (action.code == RteAccountActions.RetrieveCountryCode.actionType) {
            RteState rteState5 = (RteState) appState;
            RteConfiguration rteConfiguration = rteState5.rteConfig.config;
            // Requires a loaded configuration: a null config throws here, and a config without a
            // "WhoAmI" entry throws NoSuchElementException below.
            Intrinsics.checkNotNull(rteConfiguration);
            Iterator it = ((Iterable) rteConfiguration.urls).iterator();
            UrlInfo urlInfo;
            do {
                if (!it.hasNext()) {
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
                urlInfo = (UrlInfo) it.next();
            } while (!Intrinsics.areEqual(urlInfo.urlType, "WhoAmI"));
            Function3 requestExecutor = rteState5.deps.get;
            // A HEAD request, so only the response headers come back; both callbacks are stateless
            // singletons.
            requestExecutor.invoke(new MystraRequest(urlInfo.endPoint, HttpMethod.Head, null, null, "headers", null, null, null, 3964), RteAccountTalesKt$handleRetrieveCountryCode$1.INSTANCE, RteAccountTalesKt$handleRetrieveCountryCode$2.INSTANCE);
        } else if (action.code == RteAccountActions.RetrieveFavourites.actionType) {
            RteState rteState6 = (RteState) appState;
            // The favourites list request is built entirely by
            // RequestBuilderKt.buildUserListRequest from rteState.
            MystraRequest mystraRequestBuildUserListRequest = RequestBuilderKt.buildUserListRequest(rteState6);
            rteState6.deps.get.invoke(mystraRequestBuildUserListRequest, new RteAccountTalesKt$handleRetrieveFavourites$1(rteState6), new RteAccountTalesKt$handleRetrieveFavourites$2(rteState6));
        } else if (action.code == AccountActions.AddFavourite.actionId) {
            AccountActions.AddFavourite addFavourite = (AccountActions.AddFavourite) action;
            RteState rteState7 = (RteState) appState;
            // Body of the new list item. The title and description come from the action, the asset
            // id becomes the aboutId, and the logged-in favourites list URL becomes the
            // userListId. Two namespace entries complete it.
            LinkedHashMap mapY2 = t_2.Y(new j7.f_2("title", addFavourite.title), new j7.f_2("description", addFavourite.description), new j7.f_2("$xmlns", ""), new j7.f_2("pluserlistitem$aboutId", addFavourite.assetId), new j7.f_2("pluserlistitem$userListId", rteState7.rteAccount.urlFavouritesLogged), new j7.f_2("pluserlistitem", "http://xml.theplatform.com/userprofile/data/UserListItem"));
            // Items are written to the UserListWrite feed endpoint with "/UserListItem" appended.
            String url = FeedUtilsKt.resolveFeedEndpoint(new MpxFeedTypes.UserListWrite(), rteState7, true).concat("/UserListItem");
            MystraRequest mystraRequest5 = new MystraRequest(url, httpMethodPost, null, null, "addFavourite", null, null, null, 3964);
            // Feed parameters are applied first and basic auth second, both on top of the plain
            // POST.
            MystraRequest mystraRequestWithAuth = RequestBuilderKt.withBasicAuth(RequestBuilderKt.applyFeedParams(mystraRequest5, new MpxFeedTypes.UserListWrite(), false, false, false, rteState7), rteState7);
            // The first copy puts the body map in place, and the second sets a single boolean
            // field to true, the same change RemoveFavourite makes with the same mask.
            MystraRequest mystraRequestAddFavourite = MystraRequest.copy$default(MystraRequest.copy$default(mystraRequestWithAuth, null, null, 0, mapY2, null, null, null, false, null, null, 4087), null, null, 0, null, null, null, null, true, null, null, 3583);
            rteState7.deps.get.invoke(mystraRequestAddFavourite, new RteAccountTalesKt$handleAddFavourite$1(rteState7), new RteAccountTalesKt$handleAddFavourite$2(rteState7));
        } else if (action.code == AccountActions.RemoveFavourite.actionId) {
            AccountActions.RemoveFavourite removeFavourite = (AccountActions.RemoveFavourite) action;
            RteState rteState8 = (RteState) appState;
            // The list id passed on is what g_2.x0 and o_2.E0 produce from urlFavouritesLogged
            // split on "/"; saveFavouritesListWhenStripIsNotPresent derives it the same way.
            MystraRequest mystraRequestBuildUserListItemRequest = RequestBuilderKt.buildUserListItemRequest(rteState8, (String) o_2.E0(g_2.x0(rteState8.rteAccount.urlFavouritesLogged, new String[]{"/"})));
            MystraRequest mystraRequestCopy$default = MystraRequest.copy$default(mystraRequestBuildUserListItemRequest, null, null, 0, null, null, null, null, true, null, null, 3583);
            // The removed item travels to the success callback inside removeFavourite, not in the
            // request itself.
            rteState8.deps.get.invoke(mystraRequestCopy$default, new RteAccountTalesKt$handleRemoveFavourite$1(rteState8, removeFavourite), new RteAccountTalesKt$handleRemoveFavourite$2(rteState8));
        } else if (action.code == AccountActions.CountryCodeRetrieved.actionId) {
            RteState rteState9 = (RteState) appState;
            // Once the country is known, the stored auth token is read, and the callback decides
            // between a token login and an anonymous one.
            rteState9.deps.get.invoke(new MystraRequest("auth_token", null, null, null, "storage", null, null, null, 3966), new RteAccountTalesKt$handleCountryCodeRetrieved$1(rteState9), RteAccountTalesKt$handleCountryCodeRetrieved$2.INSTANCE);
        } else if (action.code == AccountActions.SetLoginState.actionId) {
            AccountActions.SetLoginState setLoginState = (AccountActions.SetLoginState) action;
            RteState rteState10 = (RteState) appState;
            // The signed-in flag is read from the current state, not from the action, so the token
            // is only persisted when the state already says signed in.
            boolean signedIn = rteState10.account.isSignedIn;
            DepsState depsState4 = rteState10.deps;
            if (signedIn) {
                String str2 = setLoginState.authToken;
                // Persists the action's token under "auth_token", the same key the autologin, PIN
                // and logout branches read back.
                MystraRequest mystraRequest6 = new MystraRequest("auth_token", httpMethodPost, null, null, "storage", str2, null, null, 3708);
                depsState4.get.invoke(mystraRequest6, RteAccountTalesKt$handleLoginState$1.INSTANCE, RteAccountTalesKt$handleLoginState$2.INSTANCE);
            }
            ArrayList arrayList2 = new ArrayList();
            list = arrayList2;
            // ConfigurationCompleted is always returned with the current readiness, whether or not
            // the user is signed in.
            boolean zIsConfigReady = RteConfigUtilsKt.isConfigReady(rteState10);
            arrayList2.add(new ConfigActions.ConfigurationCompleted(zIsConfigReady));
            // Mobile platforms and one TV type also get Init, which rebuilds their settings list
            // for the new login state.
            if (GenericUtilsKt.isMobilePlatform(depsState4.platform) || depsState4.type == appleType) {
                arrayList2.add(new AccountActions.Init());
            }
        } else if (action.code == AccountActions.OpenPopup.actionId) {
            AccountActions.OpenPopup openPopup = (AccountActions.OpenPopup) action;
            RteState rteState11 = (RteState) appState;
            // Forwards the popup's message and button keys unchanged; no request is made.
            StoreKt.dispatch(new AccountActions.SetPopupInfo(openPopup.messageKey, openPopup.buttonKey));
        } else if (action.code == AccountActions.CheckPin.actionId) {
            AccountActions.CheckPin checkPin = (AccountActions.CheckPin) action;
            RteState rteState12 = (RteState) appState;
            Function3 requestExecutor3 = rteState12.deps.get;
            // Sends the entered PIN for verification; both callbacks are stateless, so they cannot
            // reach rteState directly.
            requestExecutor3.invoke(RequestBuilderKt.buildPinCheckRequest(rteState12, checkPin.pin), RteAccountTalesKt$handleCheckPin$1.INSTANCE, RteAccountTalesKt$handleCheckPin$2.INSTANCE);
        } else if (action.code == AccountActions.CheckPinToUpdateIfPinIsNotSetted.actionId) {
            AccountActions.CheckPinToUpdateIfPinIsNotSetted checkPinToUpdateIfPinIsNotSetted = (AccountActions.CheckPinToUpdateIfPinIsNotSetted) action;
            RteState rteState13 = (RteState) appState;
            // The check is skipped entirely for signed-out users.
            if (rteState13.account.isSignedIn) {
                Function3 requestExecutor4 = rteState13.deps.get;
                requestExecutor4.invoke(RequestBuilderKt.buildPinCheckRequest(rteState13, checkPinToUpdateIfPinIsNotSetted.pin), RteAccountTalesKt$handleCheckPinToUpdateIfPinIsNotSetted$1.INSTANCE, RteAccountTalesKt$handleCheckPinToUpdateIfPinIsNotSetted$2.INSTANCE);
            }
        } else if (action.code == AccountActions.CheckPinGigya.actionId) {
            AccountActions.CheckPinGigya checkPinGigya = (AccountActions.CheckPinGigya) action;
            RteState rteState14 = (RteState) appState;
            MystraRequest mystraRequest7 = new MystraRequest("auth_token", httpMethodGet, null, null, "storage", null, null, null, 3964);
            // Reads the stored token first; the callback receives the action so it can check the
            // PIN afterwards.
            rteState14.deps.get.invoke(mystraRequest7, new RteAccountTalesKt$handleCheckPinGigya$1(rteState14, checkPinGigya), RteAccountTalesKt$handleCheckPinGigya$2.INSTANCE);
        } else if (action.code == AccountActions.RequestAssociationCode.actionId) {
            RteState rteState15 = (RteState) appState;
            AccountState accountState = rteState15.account;
            // Association codes are only requested for signed-out users.
            if (!accountState.isSignedIn) {
                DepsState depsState5 = rteState15.deps;
                Function3 requestExecutor5 = depsState5.get;
                // One TV type uses a fixed login URL; all others resolve the Login endpoint from
                // the configuration.
                String strResolveUrlEndpoint2 = depsState5.type == appleType ? "https://www.broadcaster.example/servicelayer/api/idm/account/soip/login" : FeedUtilsKt.resolveUrlEndpoint(new UrlTypes.Login(), rteState15);
                MystraRequest mystraRequest8 = new MystraRequest(strResolveUrlEndpoint2, null, null, null, null, null, null, null, 4094);
                // The request's parameters and jsonBody go through t_2.e0 before the country code
                // and device id are added to them.
                Map queryParams = t_2.e0(mystraRequest8.parameters);
                queryParams.put("isocode", accountState.country);
                Map bodyParams = t_2.e0(mystraRequest8.jsonBody);
                bodyParams.put("deviceId", depsState5.deviceId);
                // The copy switches the method to POST and installs both maps, and both callbacks
                // hold rteState to store the code or report the error.
                requestExecutor5.invoke(MystraRequest.copy$default(mystraRequest8, null, httpMethodPost, 0, bodyParams, null, queryParams, null, false, null, null, 4053), new RteAccountTalesKt$handleRequestAssociationCode$1(rteState15), new RteAccountTalesKt$handleRequestAssociationCode$2(rteState15));
            }
        } else if (action.code == AccountActions.Logout.actionId) {
            RteState rteState16 = (RteState) appState;
            DepsState depsState6 = rteState16.deps;
            Platforms platforms2 = depsState6.platform;
            Function3 requestExecutor6 = depsState6.get;
            // Platforms other than Android and iOS log out directly with an empty token argument.
            if (platforms2 != Platforms.Android && platforms2 != Platforms.iOS) {
                requestExecutor6.invoke(RequestBuilderKt.buildLogoutRequest(rteState16, ""), new RteAccountTalesKt$handleLogout$2(rteState16), new RteAccountTalesKt$handleLogout$3(rteState16));
            } else {
                RteAccountTalesKt$handleLogout$1 rteAccountTalesKt$handleLogout$1 = new RteAccountTalesKt$handleLogout$1(rteState16);
                // Android and iOS first read the stored token; retrieveJwt$1 wraps handleLogout$1
                // so that the logout only happens after that read.
                requestExecutor6.invoke(new MystraRequest("auth_token", httpMethodGet, null, null, "storage", null, null, null, 3964), new RteAccountTalesKt$retrieveJwt$1(rteAccountTalesKt$handleLogout$1), new RteAccountTalesKt$retrieveJwt$2(rteState16));
            }
        } else if (action.code == AccountActions.DeleteStoredToken.actionId) {
            AppState rteState17 = (RteState) appState;
            // Deleting the token means POSTing an empty value to "auth_token"; account_info is
            // cleared the same way just below.
            MystraRequest mystraRequest9 = new MystraRequest("auth_token", httpMethodPost, null, null, "storage", "", null, null, 3708);
            rteState17.deps.get.invoke(mystraRequest9, RteAccountTalesKt$handleDeleteToken$1.INSTANCE, RteAccountTalesKt$handleDeleteToken$2.INSTANCE);
        } else if (action.code == AccountActions.DeleteAccountInfo.actionId) {
            AppState rteState18 = (RteState) appState;
            MystraRequest mystraRequest10 = new MystraRequest("account_info", httpMethodPost, null, null, "storage", "", null, null, 3708);
            rteState18.deps.get.invoke(mystraRequest10, RteAccountTalesKt$handleDeleteAccountInfo$1.INSTANCE, RteAccountTalesKt$handleDeleteAccountInfo$2.INSTANCE);
        } else if (action.code == AccountActions.GetSettings.actionId) {
            RteState rteState19 = (RteState) appState;
            DepsState depsState7 = rteState19.deps;
            PlatformsTypes platformsTypes = depsState7.type;
            // Every type not in this list of TV types gets a fixed menu built locally and
            // dispatched at once with no network call; the listed types load their settings
            // remotely in the else branch.
            if (platformsTypes != PlatformsTypes.TV_Soip && platformsTypes != skyQType && platformsTypes != PlatformsTypes.TV_Lg && platformsTypes != PlatformsTypes.TV_Samsung && platformsTypes != PlatformsTypes.TV_AndroidTv && platformsTypes != appleType && platformsTypes != PlatformsTypes.TV_Vestel && platformsTypes != PlatformsTypes.TV_TitanOS) {
                ArrayList arrayList3 = new ArrayList();
                arrayList3.add(new SettingsEntry.Header());
                // Signed-in users see email, subscription and logout entries; signed-out users see
                // only a sign-in entry.
                if (rteState19.account.isSignedIn) {
                    arrayList3.add(new SettingsEntry.ReadonlyItem(14, "{Email}", null));
                    arrayList3.add(new SettingsEntry.ClickableItem("Subscription", null, null, null, RteAccountTalesKt$handleGetSettings$1.INSTANCE, 62));
                    arrayList3.add(new SettingsEntry.ClickableItem("Logout", null, null, null, RteAccountTalesKt$handleGetSettings$2.INSTANCE, 62));
                } else {
                    arrayList3.add(new SettingsEntry.ClickableItem("Sign in", null, null, null, RteAccountTalesKt$handleGetSettings$3.INSTANCE, 62));
                }
                arrayList3.add(new SettingsEntry.Header());
                arrayList3.add(new SettingsEntry.ClickableItem("Language", null, null, null, RteAccountTalesKt$handleGetSettings$4.INSTANCE, 62));
                arrayList3.add(new SettingsEntry.SwitchItem("SETTING_BINGE", null, null, null, null, RteAccountTalesKt$handleGetSettings$5.INSTANCE, 1014));
                Platforms platform = depsState7.platform;
                // The WiFi and notification switches are left out on the two platforms compared
                // here.
                if (platform != platformCtv && platform != platformSkyQSoip) {
                    arrayList3.add(new SettingsEntry.SwitchItem("SETTINGS_WIFI", null, null, null, null, RteAccountTalesKt$handleGetSettings$6.INSTANCE, 1014));
                    arrayList3.add(new SettingsEntry.SwitchItem("SETTINGS_NOTIFICATIONS", null, null, null, null, RteAccountTalesKt$handleGetSettings$7.INSTANCE, 1014));
                }
                arrayList3.add(new SettingsEntry.SwitchItem("SETTINGS_KIDS", null, null, null, null, RteAccountTalesKt$handleGetSettings$8.INSTANCE, 1014));
                arrayList3.add(new SettingsEntry.Header());
                arrayList3.add(new SettingsEntry.ClickableItem("Info", null, null, null, RteAccountTalesKt$handleGetSettings$9.INSTANCE, 62));
                arrayList3.add(new SettingsEntry.ClickableItem("Terms and Condition", null, null, null, RteAccountTalesKt$handleGetSettings$10.INSTANCE, 62));
                arrayList3.add(new SettingsEntry.ClickableItem("Help", null, null, null, RteAccountTalesKt$handleGetSettings$11.INSTANCE, 62));
                arrayList3.add(new SettingsEntry.Footer());
                arrayList3.add(new SettingsEntry.Footer());
                StoreKt.dispatch(new AccountActions.SetSettings(arrayList3));
            } else {
                // These TV types fetch two JSON documents, settings and about, and the callbacks
                // assemble the screen from them.
                RteConfigState rteConfigState = rteState19.rteConfig;
                String settingsUrl;
                if (platformsTypes == appleType) {
                    settingsUrl = "https://www.broadcaster.example/wordpress/wp-content/uploads/standard/skyqsoip/en_IE/FAQ-sidebar.json";
                } else {
                    RteConfiguration rteConfiguration2 = rteConfigState.config;
                    // Outside the fixed-URL type, a missing config throws here and a missing
                    // "Settings" entry throws NoSuchElementException.
                    Intrinsics.checkNotNull(rteConfiguration2);
                    Iterator it2 = ((Iterable) rteConfiguration2.urls).iterator();
                    UrlInfo urlInfo2;
                    do {
                        if (!it2.hasNext()) {
                            throw new NoSuchElementException("Collection contains no element matching the predicate.");
                        }
                        urlInfo2 = (UrlInfo) it2.next();
                    } while (!Intrinsics.areEqual(urlInfo2.urlType, "Settings"));
                    settingsUrl = urlInfo2.endPoint;
                }
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                // The same query map is used for both requests and is also given to the settings
                // callback, so "split=1" goes with both when beta is active.
                if (depsState7.betaActive) {
                    linkedHashMap.put("split", "1");
                }
                MystraRequest mystraRequest11 = new MystraRequest(settingsUrl, null, null, linkedHashMap, null, null, null, null, 4062);
                RteAccountTalesKt$handleGetSettings$12 rteAccountTalesKt$handleGetSettings$12 = new RteAccountTalesKt$handleGetSettings$12(rteState19, linkedHashMap);
                RteAccountTalesKt$handleGetSettings$13 rteAccountTalesKt$handleGetSettings$13 = new RteAccountTalesKt$handleGetSettings$13(rteState19);
                Function3 requestExecutor7 = depsState7.get;
                requestExecutor7.invoke(mystraRequest11, rteAccountTalesKt$handleGetSettings$12, rteAccountTalesKt$handleGetSettings$13);
                String aboutUrl;
                if (depsState7.type == appleType) {
                    aboutUrl = "https://www.broadcaster.example/wordpress/wp-content/uploads/standard/web/en_IE/About-Player-Sky.json";
                } else {
                    RteConfiguration rteConfiguration3 = rteConfigState.config;
                    // The about URL follows the same rule: a fixed URL for one type, otherwise the
                    // "About_RTE" entry, which must exist.
                    Intrinsics.checkNotNull(rteConfiguration3);
                    Iterator it3 = ((Iterable) rteConfiguration3.urls).iterator();
                    UrlInfo urlInfo3;
                    do {
                        if (!it3.hasNext()) {
                            throw new NoSuchElementException("Collection contains no element matching the predicate.");
                        }
                        urlInfo3 = (UrlInfo) it3.next();
                    } while (!Intrinsics.areEqual(urlInfo3.urlType, "About_RTE"));
                    aboutUrl = urlInfo3.endPoint;
                }
                MystraRequest mystraRequest12 = new MystraRequest(aboutUrl, null, null, linkedHashMap, null, null, null, null, 4062);
                RteAccountTalesKt$handleGetSettings$15 rteAccountTalesKt$handleGetSettings$15 = new RteAccountTalesKt$handleGetSettings$15(rteState19);
                // The about request's success callback is a stateless singleton, while its failure
                // callback holds rteState.
                requestExecutor7.invoke(mystraRequest12, RteAccountTalesKt$handleGetSettings$14.INSTANCE, rteAccountTalesKt$handleGetSettings$15);
            }
        } else if (action.code == AccountActions.Init.actionId) {
            // Builds the settings list section by section and dispatches it with SetSettings. Kids
            // mode (z) hides the parental-control switch, the cookie consent item and all
            // signed-in account buttons. The autoplay switch is only added when the app
            // configuration enables autoplay.
            RteState rteState20 = (RteState) appState;
            ArrayList arrayList4 = new ArrayList();
            // The language options are fixed to "ENG" and "GAE" no matter which language is
            // selected.
            arrayList4.add(new SettingsEntry.LanguageOptionsItem(k_2.m0(new String[]{"ENG", "GAE"})));
            arrayList4.add(new SettingsEntry.Header());
            AccountState accountState2 = rteState20.account;
            arrayList4.add(new SettingsEntry.SwitchItem("rte_settings_options_kids", null, null, null, RteAccountTalesKt$handleInit$1.INSTANCE, null, 1174));
            boolean z = accountState2.isKidsMode;
            if (!z) {
                arrayList4.add(new SettingsEntry.SwitchItem("rte_enable_parental_control", null, null, null, RteAccountTalesKt$handleInit$2.INSTANCE, null, 1174));
            }
            arrayList4.add(new SettingsEntry.Header());
            arrayList4.add(new SettingsEntry.SwitchItem("rte_settings_options_captions", null, null, null, RteAccountTalesKt$handleInit$3.INSTANCE, null, 1462));
            arrayList4.add(new SettingsEntry.SwitchItem("rte_settings_options_audio_description", null, null, null, RteAccountTalesKt$handleInit$4.INSTANCE, null, 1462));
            arrayList4.add(new SettingsEntry.SwitchItem("rte_settings_options_sign_language", null, null, null, RteAccountTalesKt$handleInit$5.INSTANCE, null, 1462));
            ConfigState configState = rteState20.config;
            boolean z2 = configState.generalConfigApp.enableAutoplay;
            DepsState depsState8 = rteState20.deps;
            if (z2) {
                depsState8.log.invoke("handleInit --> state.configState.generalConfigApp.enableAutoplay = true");
                depsState8.log.invoke("handleInit --> state.accountState.autoplayEnabled = " + accountState2.autoplayEnabled);
                arrayList4.add(new SettingsEntry.SwitchItem("rte_settings_options_autoplay", null, null, null, new RteAccountTalesKt$handleInit$6(rteState20), null, 1462));
            } else {
                depsState8.log.invoke("handleInit --> state.configState.generalConfigApp.enableAutoplay = false");
            }
            arrayList4.add(new SettingsEntry.Header());
            if (!z) {
                arrayList4.add(new SettingsEntry.CookieConsentItem());
            }
            Language language = configState.selectedLanguage;
            String countryCode = language.iso;
            String languageCode;
            String locale;
            // The locale is the label, an underscore, then the iso code: label "en" with iso "IE"
            // gives "en_IE". An empty iso or empty label falls back to "en_IE".
            if (countryCode.length() > 0 && (languageCode = language.label).length() > 0) {
                locale = languageCode + "_" + countryCode;
            } else {
                locale = "en_IE";
            }
            RteConfigState rteConfigState2 = rteState20.rteConfig;
            RteConfiguration rteConfiguration4 = rteConfigState2.config;
            HelpSections helpSections;
            String helpBaseUrl;
            String helpUrl;
            if (rteConfiguration4 != null && (helpSections = rteConfiguration4.helpSection) != null && (helpBaseUrl = helpSections.baseUrl) != null) {
                // The help base URL passes through g_2.t0 with "{language}" and the locale; with
                // no config, help section or base URL, helpUrl stays null.
                helpUrl = g_2.t0(helpBaseUrl, "{language}", locale);
            } else {
                helpUrl = null;
            }
            RteConfiguration rteConfiguration5 = rteConfigState2.config;
            HelpSections helpSections2;
            List helpEntries;
            List helpItems;
            if (rteConfiguration5 != null && (helpSections2 = rteConfiguration5.helpSection) != null && (helpEntries = helpSections2.helpEntries) != null) {
                Iterable iterable = (Iterable) helpEntries;
                ArrayList arrayList5 = new ArrayList(l_2.q0(iterable));
                helpItems = arrayList5;
                for (HelpEntry helpEntry : (Iterable<HelpEntry>) iterable) {
                    // Each entry's link is appended to helpUrl to form that entry's address.
                    String string = new StringBuilder().append(helpUrl).append(helpEntry.link).toString();
                    j7.f_2 pair = new j7.f_2("x_country_code", accountState2.country);
                    j7.f_2 pair2 = new j7.f_2("application_version_number", g_2.t0(depsState8.fullVersion, " ", "%20"));
                    j7.f_2 pair3 = new j7.f_2("mux_viewer_id", depsState8.deviceId);
                    // Only these four keys can be filled in; each entry parameter's key is looked
                    // up in this map.
                    Map mapX = t_2.X(pair, pair2, pair3, new j7.f_2("device_model", depsState8.deviceModel));
                    List parameters = helpEntry.parameters;
                    // Entries without parameters keep the bare link with no "?".
                    if (!parameters.isEmpty()) {
                        string = string + "?";
                        for (Parameter parameter : (List<Parameter>) parameters) {
                            // Each parameter adds "key=value&". For example, parameters
                            // x_country_code and device_model with country "IE" and model "M" give
                            // link + "?x_country_code=IE&device_model=M&". The trailing "&" is
                            // then removed below.
                            string = new StringBuilder().append(string).append(parameter.key).append('=').append((String) mapX.get(parameter.key)).append('&').toString();
                        }
                        // Drop the trailing '&' left after the last parameter
                        if (g_2.a0(string, "&", false)) {
                            string = string.substring(0, string.length() - 1);
                        }
                    }
                    arrayList5.add(new WebViewInfo(helpEntry.label, string));
                }
            } else {
                // Without help entries the list item is built from the default list.
                helpItems = list;
            }
            arrayList4.add(new SettingsEntry.ListItem(helpItems));
            // Signed-out users get a sign-in item built from the configured screen set and its
            // parameters, but only when a configuration is loaded.
            if (!accountState2.isSignedIn) {
                if (rteConfiguration5 != null) {
                    GigyaConfig gigyaConfig = rteConfiguration5.gigyaConfig;
                    String screenSet = gigyaConfig.screenSet;
                    Map gigyaParameters = gigyaConfig.screenSetParams;
                    arrayList4.add(new SettingsEntry.SignInItem(gigyaParameters, screenSet));
                }
            } else if (!z) {
                // Signed-in adults get an edit-profile link with the auth token put into the
                // "{token}" slot of the resolved URL, and buttons for the parental PIN and
                // sign-out.
                String editProfileUrl = g_2.t0(FeedUtilsKt.resolveUrlEndpoint(new UrlTypes.MyAccountGigya(), rteState20), "{token}", rteState20.account.authToken);
                arrayList4.add(new SettingsEntry.ClickableItem("rte_edit_profile_button", null, editProfileUrl, null, RteAccountTalesKt$handleInit$7.INSTANCE, 42));
                arrayList4.add(new SettingsEntry.ClickableItem("rte_set_parental_pin_button", null, null, null, new RteAccountTalesKt$handleInit$8(rteState20), 14));
                arrayList4.add(new SettingsEntry.ClickableItem("rte_settings_options_signout", null, null, null, RteAccountTalesKt$handleInit$9.INSTANCE, 62));
            }
            StoreKt.dispatch(new AccountActions.SetSettings(arrayList4));
        } else if (action.code == AccountActions.SwitchSubtitles.actionId) {
            // The subtitle, audio-description, sign-language and autoplay switches all go through
            // handleUpdateSettings with their fixed key, which picks the local or remote write.
            handleUpdateSettings((RteState) appState, "player-captions", ((AccountActions.SwitchSubtitles) action).enabled);
        } else if (action.code == AccountActions.SwitchAudioDescription.actionId) {
            handleUpdateSettings((RteState) appState, "player-audio-lang", ((AccountActions.SwitchAudioDescription) action).enabled);
        } else if (action.code == AccountActions.SwitchIrishSign.actionId) {
            handleUpdateSettings((RteState) appState, "player-sign-lang", ((AccountActions.SwitchIrishSign) action).enabled);
        } else if (action.code == AccountActions.SwitchAutoplay.actionId) {
            AccountActions.SwitchAutoplay switchAutoplay = (AccountActions.SwitchAutoplay) action;
            appState.deps.log.invoke(" AccountActions.SwitchAutoplay.id --> AccountActions.SwitchAutoplay).enabled = " + switchAutoplay.enabled);
            handleUpdateSettings((RteState) appState, "player-autoplay", switchAutoplay.enabled);
        } else if (action.code == AccountActions.SetParentalControls.actionId) {
            AccountActions.SetParentalControls setParentalControls = (AccountActions.SetParentalControls) action;
            // With doRequest false the parental setting is not persisted at all.
            if (setParentalControls.doRequest) {
                handleUpdateSettings((RteState) appState, "app-parental-control-is-active", setParentalControls.enabled);
            }
        } else if (action.code == AccountActions.RetrieveSettingsLogged.actionId) {
            AccountActions.RetrieveSettingsLogged retrieveSettingsLogged = (AccountActions.RetrieveSettingsLogged) action;
            RteState rteState21 = (RteState) appState;
            // Same schema, form and appendFields parameters as the signed-in update path, here
            // sent as a GET with an empty body.
            LinkedHashMap linkedHashMap2 = new LinkedHashMap();
            linkedHashMap2.put("schema", "2.15.0");
            linkedHashMap2.put("form", "json");
            linkedHashMap2.put("appendFields", "privateDataMap");
            MystraRequest mystraRequestBuildStorageRequestWithParams = RequestBuilderKt.buildStorageRequestWithParams(com.brisavio.core.rte.env.RteEnvState.at("https://data.userprofile.community.theplatform.eu/userprofile/data/UserProfile"), httpMethodGet, linkedHashMap2, new LinkedHashMap(), "", rteState21, "");
            // The callbacks receive the original action along with rteState.
            rteState21.deps.get.invoke(mystraRequestBuildStorageRequestWithParams, new RteAccountTalesKt$handleRetrieveSettingLogged$1(rteState21, retrieveSettingsLogged), new RteAccountTalesKt$handleRetrieveSettingLogged$2(rteState21));
        } else if (action.code == RteAccountActions.RetrieveSettingsAnonymous.actionType) {
            RteState rteState22 = (RteState) appState;
            // Signed-out settings are read back from the same "settings" storage key that
            // handleUpdateSettings writes.
            MystraRequest mystraRequestBuildStorageRequestWithParams2 = RequestBuilderKt.buildStorageRequestWithParams("settings", httpMethodGet, new LinkedHashMap(), new LinkedHashMap(), "", rteState22, "storage");
            rteState22.deps.get.invoke(mystraRequestBuildStorageRequestWithParams2, new RteAccountTalesKt$handleRetrieveSettingAnonymous$1(rteState22), new RteAccountTalesKt$handleRetrieveSettingAnonymous$2(rteState22));
        } else if (action.code == RteAccountActions.GetPinSettedInfo.actionType) {
            RteState rteState23 = (RteState) appState;
            // Sends a PIN check with the fixed value "9999"; the callbacks hold rteState and
            // update state from the outcome.
            rteState23.deps.get.invoke(RequestBuilderKt.buildPinCheckRequest(rteState23, "9999"), new RteAccountTalesKt$handleUpdatePinNotSetted$1(rteState23), new RteAccountTalesKt$handleUpdatePinNotSetted$2(rteState23));
        } else if (action.code == AccountActions.SetKidsMode.actionId) {
            AccountActions.SetKidsMode setKidsMode = (AccountActions.SetKidsMode) action;
            AppState rteState24 = (RteState) appState;
            // Stored as the text "true" or "false" under "kids_mode", which RestartApp reads back.
            String kidsModeValue = String.valueOf(setKidsMode.isActive);
            MystraRequest mystraRequest13 = new MystraRequest("kids_mode", httpMethodPost, null, null, "storage", kidsModeValue, null, null, 3708);
            rteState24.deps.get.invoke(mystraRequest13, RteAccountTalesKt$handleSetKidsMode$1.INSTANCE, RteAccountTalesKt$handleSetKidsMode$2.INSTANCE);
        } else if (action.code == RteAccountActions.SetUrlFavouritesLogged.actionType) {
            RteState rteState25 = (RteState) appState;
            boolean zIsConfigReady2 = RteConfigUtilsKt.isConfigReady(rteState25);
            // Dispatched directly instead of returned, so this branch still returns the default
            // list.
            StoreKt.dispatch(new ConfigActions.ConfigurationCompleted(zIsConfigReady2));
        } else if (action.code == ConfigActions.RestartApp.actionType) {
            AppState rteState26 = (RteState) appState;
            // On restart, the stored kids-mode value is read back; both callbacks are stateless
            // singletons.
            MystraRequest mystraRequest15 = new MystraRequest("kids_mode", HttpMethod.Get, null, null, "storage", null, null, null, 3964);
            rteState26.deps.get.invoke(mystraRequest15, RteAccountTalesKt$handleRetrieveKidsMode$1.INSTANCE, RteAccountTalesKt$handleRetrieveKidsMode$2.INSTANCE);
        } else if (action.code == AccountActions.GetIp.actionId) {
            RteState rteState27 = (RteState) appState;
            DepsState depsState10 = rteState27.deps;
            String ipCheckUrl;
            // One TV type always uses a fixed IP-check URL. All others use the configured
            // "IpCheck" endpoint and fall back to a default when the config, its urls, the entry
            // or its endpoint is null.
            if (depsState10.type == skyQType) {
                ipCheckUrl = "https://broadcaster.example/ipcheck/";
            } else {
                RteConfiguration rteConfiguration6 = rteState27.rteConfig.config;
                if (rteConfiguration6 != null) {
                    List urls = rteConfiguration6.urls;
                    if (urls != null) {
                        Iterator it4 = ((Iterable) urls).iterator();
                        Object obj;
                        while (true) {
                            if (!it4.hasNext()) {
                                obj = null;
                                break;
                            }
                            obj = it4.next();
                            if (Intrinsics.areEqual(((UrlInfo) obj).urlType, "IpCheck")) {
                                break;
                            }
                        }
                        UrlInfo urlInfo4 = (UrlInfo) obj;
                        if (urlInfo4 != null) {
                            ipCheckUrl = urlInfo4.endPoint;
                            if (ipCheckUrl == null) {
                                ipCheckUrl = "https://broadcaster-eu.example/ipcheck/";
                            }
                        } else {
                            ipCheckUrl = "https://broadcaster-eu.example/ipcheck/";
                        }
                    } else {
                        ipCheckUrl = "https://broadcaster-eu.example/ipcheck/";
                    }
                } else {
                    ipCheckUrl = "https://broadcaster-eu.example/ipcheck/";
                }
            }
            MystraRequest mystraRequest14 = new MystraRequest(ipCheckUrl, null, null, null, null, null, null, null, 4094);
            RteAccountTalesKt$handleGetIpRequest$1 rteAccountTalesKt$handleGetIpRequest$1 = new RteAccountTalesKt$handleGetIpRequest$1(rteState27);
            RteAccountTalesKt$handleGetIpRequest$2 rteAccountTalesKt$handleGetIpRequest$2 = new RteAccountTalesKt$handleGetIpRequest$2(rteState27);
            depsState10.get.invoke(mystraRequest14, rteAccountTalesKt$handleGetIpRequest$1, rteAccountTalesKt$handleGetIpRequest$2);
        } else if (action.code == RteAccountActions.RequestAssociationCodeError.actionType) {
            // Replaces the device id with a freshly generated one. The new id is logged, stored in
            // account state and deps, and then persisted through the UpdateDeviceId branch.
            AppState rteState28 = (RteState) appState;
            // Generate a new random 15-digit device id
            B7.a_2 digitRange = new B7.c_2('0', '9');
            // Covers indices 1 through 15, so the loop adds 15 characters.
            e indices = new B7.g_2(1, 15, 1);
            ArrayList digits = new ArrayList(l_2.q0(indices));
            B7.f_2 indexIterator = indices.iterator();
            while (indexIterator.C) {
                indexIterator.a();
                int randomChar;
                try {
                    char first = digitRange.A;
                    int until = digitRange.B + 1;
                    // Random.nextInt excludes its upper bound, so digitRange.B + 1 keeps the last
                    // character of the range reachable.
                    randomChar = Random.Default.nextInt(first, until);
                } catch (IllegalArgumentException ex) {
                    // A rejected range comes out as NoSuchElementException rather than
                    // IllegalArgumentException.
                    throw new NoSuchElementException(ex.getMessage());
                }
                digits.add(Character.valueOf((char) randomChar));
            }
            // o_2.D0 turns the digits list into strD0, with "" as its separator argument.
            String strD0 = o_2.D0(digits, "", null, null, null, 62);
            DepsState depsState11 = rteState28.deps;
            depsState11.log.invoke("[debug] oldDeviceId " + depsState11.deviceId);
            depsState11.log.invoke("[debug] newDeviceId ".concat(strD0));
            // The account state gets the new id before deps does; UpdateDeviceId also comes back
            // through handleAccountAction, which persists it.
            StoreKt.dispatch(new AccountActions.UpdateDeviceId(strD0));
            StoreKt.dispatch(new DepsActions.UpdateDeviceIdOnDeps(strD0));
        } else if (action.code == AccountActions.UpdateDeviceId.actionId) {
            // Only persists the id; the store updates for this action happen elsewhere.
            handleUpdateDeviceId((AccountActions.UpdateDeviceId) action, (RteState) appState);
        }
        // Every branch that gets here returns list: either the default or SetLoginState's list.
        return list;
    }

    /**
     * Builds the same list-item request as RemoveFavourite from the last "/" segment of
     * urlFavouritesLogged, without its extra copy. Both callbacks hold rteState.
     */
    public static final void saveFavouritesListWhenStripIsNotPresent(RteState rteState) {
        MystraRequest mystraRequestBuildUserListItemRequest = RequestBuilderKt.buildUserListItemRequest(rteState, (String) o_2.E0(g_2.x0(rteState.rteAccount.urlFavouritesLogged, new String[]{"/"})));
        rteState.deps.get.invoke(mystraRequestBuildUserListItemRequest, new RteAccountTalesKt$saveFavouritesListWhenStripIsNotPresent$1(rteState), new RteAccountTalesKt$saveFavouritesListWhenStripIsNotPresent$2(rteState));
    }
}
