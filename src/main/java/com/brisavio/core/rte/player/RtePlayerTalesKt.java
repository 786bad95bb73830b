/*
 * Turns player actions into follow-up actions, store dispatches and background requests for the
 * RTE player, working only from the passed state. handlePlayerAction matches action.code against
 * each action type's hash. Most branches either build a MystraRequest and hand it to deps.get with
 * a pair of callback objects, or dispatch through StoreKt.dispatch, then return the default
 * result. A few branches return follow-up actions directly. handleManifestRetrieved reads the
 * manifest text into a StreamingInfo and returns a ManifestParsed action, which the same
 * dispatcher handles in its own branch by requesting the stream's cdnUrl.
 */
package com.brisavio.core.rte.player;

import kotlin.collections.CollectionsKt;

import E7.g_2;
import E7.m_2;

import I5.w_2;

import com.brisavio.core.mystra.account.AccountActions;
import com.brisavio.core.mystra.account.AccountState;
import com.brisavio.core.mystra.deps.DepsState;
import com.brisavio.core.mystra.detail.DetailModel;
import com.brisavio.core.mystra.home.AssetModel;
import com.brisavio.core.mystra.home.ExtendedAssetModel;
import com.brisavio.core.mystra.player.PlayerActions;
import com.brisavio.core.mystra.player.PlayerState;
import com.brisavio.core.mystra.player.PreferredTrickplaySpeed;
import com.brisavio.core.mystra.player.StreamingInfo;
import com.brisavio.core.mystra.redux.Action;
import com.brisavio.core.mystra.redux.AppState;
import com.brisavio.core.mystra.redux.PlatformsTypes;
import com.brisavio.core.mystra.redux.StoreKt;
import com.brisavio.core.mystra.utils.HttpMethod;
import com.brisavio.core.mystra.utils.MystraRequest;
import com.brisavio.core.rte.config.RteConfigState;
import com.brisavio.core.rte.config.model.Advertise;
import com.brisavio.core.rte.config.model.GoogleADS;
import com.brisavio.core.rte.config.model.PlayerBitrate;
import com.brisavio.core.rte.config.model.Resolution;
import com.brisavio.core.rte.config.model.RteConfiguration;
import com.brisavio.core.rte.home.model.MpxFeedTypes;
import com.brisavio.core.rte.home.model.UrlTypes;
import com.brisavio.core.rte.redux.RteState;
import com.brisavio.core.rte.utils.FeedUtilsKt;
import com.brisavio.core.rte.utils.PlayerUtilsKt;
import com.brisavio.core.rte.utils.RequestBuilderKt;
import com.brisavio.core.rte.utils.VecnaJson;

import j7.f_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import k7.k_2;
import k7.l_2;
import k7.o_2;
import k7.q_2;
import k7.t_2;
import k7.u_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Has no fields, so everything the functions read comes from their arguments, and everything they
 * change goes through returned actions, StoreKt.dispatch or the deps callbacks.
 */
public final class RtePlayerTalesKt {
    /**
     * Builds the actions that follow a fetched manifest: a player error when the manifest carries
     * an exception marker, otherwise a ManifestParsed holding the stream URLs, cue points, resume
     * index, ad flags and bitrate limits. For live assets it also returns the live-change actions.
     * state.rteConfig.config must be non-null on the success path, or checkNotNull throws.
     */
    public static final List handleManifestRetrieved(RtePlayerActions.ManifestRetrieved manifestRetrieved, RteState state) {
        String manifest = manifestRetrieved.xml;
        List switchParts = g_2.x0(manifest, new String[]{"<switch>"});
        boolean isException = g_2.Z(manifest, "\"isException\"");
        ExtendedAssetModel asset = manifestRetrieved.asset;
        // The manifest is parsed only when neither marker check passes. Otherwise control jumps to
        // the error branch at the end.
        if (!isException && !g_2.Z(manifest, "\"exception\"")) {
            // Holds one entry per element of switchParts, in the same order. An element without a
            // clipEnd= marker contributes an empty string, which the next loop drops.
            ArrayList clipEnds = new ArrayList<>(l_2.q0(switchParts));
            for (Object part : switchParts) {
                String str = (String) part;
                String clipEnd = "";
                if (g_2.Z(str, "clipEnd=")) {
                    clipEnd = g_2.D0(g_2.B0(str, "clipEnd=\""), "\"");
                }
                clipEnds.add(clipEnd);
            }
            ArrayList nonEmptyClipEnds = new ArrayList<>();
            for (Object clipEnd : clipEnds) {
                if (((String) clipEnd).length() > 0) {
                    nonEmptyClipEnds.add(clipEnd);
                }
            }
            // Collects whole-second cue points in manifest order. The resume calculation below
            // walks them in this order.
            ArrayList cuePoints = new ArrayList<>();
            DepsState depsState = state.deps;
            // Each clip end "hh:mm:ss.fff" becomes a cue point in whole seconds
            for (Object clipEnd : nonEmptyClipEnds) {
                // A failure on one clip end is logged and only that cue point is skipped. The
                // remaining clip ends are still processed.
                try {
                    List timeParts = g_2.x0((CharSequence) g_2.x0((String) clipEnd, new String[]{"."}).get(0),
                            new String[]{":"});
                    boolean allNumbers = true;
                    for (Object timePart : timeParts) {
                        // If any element gives null from m_2.W, the whole clip end is treated as
                        // invalid. It is logged and ends up with seconds = 0.
                        if (m_2.W((String) timePart) == null) {
                            allNumbers = false;
                            break;
                        }
                    }
                    int seconds = 0;
                    if (!allNumbers) {
                        depsState.log.invoke("invalid cue points parts: " + timeParts);
                    } else {
                        int index = 0;
                        for (Object timePart : timeParts) {
                            index++;
                            // Each element is weighted by 60 raised to the number of elements
                            // after it. For ["01","10","30"] that is 1*3600 + 10*60 + 30 = 4230.
                            // For a two-element ["10","30"] it is 630. Each product is cast to int
                            // before it is added.
                            seconds += (int) (Integer.parseInt((String) timePart)
                                    * Math.pow(60.0, timeParts.size() - index));
                        }
                    }
                    // A zero result is dropped. This covers an invalid clip end as well as a
                    // genuine time of zero, so a cue point of 0 never appears in the list.
                    if (seconds != 0) {
                        cuePoints.add(Integer.valueOf(seconds));
                    }
                } catch (Throwable e) {
                    depsState.log.invoke("Exception during cue points calculation: " + e.getMessage());
                }
            }
            String refSrc = g_2.D0(g_2.B0((String) o_2.x0(switchParts), "<ref src=\""), "\"");
            // switchParts must have at least two elements. The video source, duration and pid are
            // all read from element 1, and get(1) throws otherwise.
            String videoSrc = g_2.D0(g_2.B0((String) switchParts.get(1), "<video src=\""), "\"");
            PlayerState playerState = state.player;
            boolean refreshSelector = manifestRetrieved.refreshSelector;
            depsState.log.invoke("aaa SELECTOR - " + playerState.refreshSelectorInfo.refreshUrl + " -- action.refreshSelector: " + refreshSelector);
            List emptyList = q_2.A;
            // A refreshed selector whose video source fails the check against playerState.refreshSelectorInfo.refreshUrl is
            // discarded. No actions are returned, so the current stream continues.
            if (refreshSelector && !g_2.Z(videoSrc, playerState.refreshSelectorInfo.refreshUrl)) {
                depsState.log.invoke("ddd 3 - DISCARD the check continue streaming");
                return emptyList;
            }
            RteConfigState rteConfigState = state.rteConfig;
            RteConfiguration rteConfiguration = rteConfigState.config;
            Intrinsics.checkNotNull(rteConfiguration);
            // An empty fqdnCdn falls back to the fixed URL. This value later becomes the address
            // the ManifestParsed branch requests.
            String cdnUrl = rteConfiguration.fqdnCdn.length() > 0 ? rteConfiguration.fqdnCdn : "https://live.media.example/cdn/";
            String duration = g_2.D0(g_2.B0((String) switchParts.get(1), "dur=\""), "ms\"");
            int durationNumber;
            // Any text that Integer.parseInt rejects, including an empty string, is logged and
            // gives a duration of 0. Live assets ignore this value anyway.
            try {
                durationNumber = Integer.parseInt(duration);
            } catch (NumberFormatException e) {
                depsState.log.invoke("[duration] durationNumber exception duration: " + duration + " e :" + e);
                durationNumber = 0;
            }
            String pid = g_2.D0(g_2.B0((String) switchParts.get(1), "|pid="), "|");
            String resumeParam = "";
            // No resume index is added when manifestRetrieved.playFromStart is set, or when no watched entry
            // with a positive position matches the asset guid.
            if (!manifestRetrieved.playFromStart) {
                AssetModel assetModel = null;
                // Only the first bookmark whose guid equals the asset guid counts. If there is
                // none, no resume index is added.
                for (Object item : (Iterable) state.bookmark.bookmarkList) {
                    if (Intrinsics.areEqual(((AssetModel) item).guid, asset.guid)) {
                        assetModel = (AssetModel) item;
                        break;
                    }
                }
                // Index of the first segment after the watched position
                if (assetModel != null && assetModel.progressInSeconds > 0.0F) {
                    resumeParam = "1";
                    int index = 0;
                    for (Object cuePoint : cuePoints) {
                        // Trace with cue points [600, 1200]. Progress 900 passes the first cue
                        // (900 > 600 gives "2") but not the second, so the index stays "2".
                        // Progress 1500 ends at "3". Progress 300 keeps the starting "1".
                        float cue = ((Number) cuePoint).intValue();
                        if (assetModel.progressInSeconds > cue) {
                            resumeParam = String.valueOf(index + 2);
                        }
                        index++;
                    }
                }
                if (resumeParam.length() > 0) {
                    // The prefix is percent-encoded. It is appended after the &amp; replacement on
                    // refSrc, so its encoded characters reach refUrl unchanged.
                    resumeParam = "%26cw%3D".concat(resumeParam);
                }
            }
            // A check-only request returns early, before the refresh dispatch and before any URL
            // is built. The streaming info is only updated with the received asset, and the
            // live-change action carries that asset unmodified.
            if (manifestRetrieved.onlyCheck) {
                return k_2.m0(new Action[]{new PlayerActions.SetStreamingInfo(StreamingInfo.copy(playerState.streamingInfo,
                        manifestRetrieved.asset, null, null, 0.0, null, 524286)), new PlayerActions.EventLiveChanged(asset)});
            }
            // Without playerState.eventLiveChangeNewAssetFlag, the live event change uses a copy of the asset with some
            // fields reset through the copy mask; with it, the asset is used as received.
            ExtendedAssetModel liveAsset = !playerState.eventLiveChangeNewAssetFlag
                    ? ExtendedAssetModel.copy$default(manifestRetrieved.asset, null, 0, null, null, null, "", 0.0F, null,
                    false, false, false, false, null, null, null, null, -4194305, -1, 1048575) : asset;
            if (refreshSelector) {
                depsState.log.invoke("ddd 4 - LOAD the new manifest and start streaming");
                // Replaces the current streaming info with a fresh StreamingInfo before the new
                // ManifestParsed is returned. This way the refreshed manifest starts from a reset
                // player state rather than the old stream's fields.
                StoreKt.dispatch(new PlayerActions.SetStreamingInfo(new StreamingInfo(null, null, null, null, false,
                        false, null, null, 0, null, null, false, null, 524287)));
            }
            String refUrl = g_2.t0(refSrc, "&amp;", "&") + resumeParam;
            String videoUrl = g_2.t0(videoSrc, "&amp;", "&");
            boolean isLive = asset.isLive;
            // Live streams get a duration of 0 whatever the manifest's dur value was.
            int durationMs = isLive ? 0 : durationNumber;
            String callsign = asset.callSign;
            // SSAI needs the callsign to be playable but not enabled. DAI needs it to be enabled
            // and the IMA SDK to be available. Because of this, the two flags are never both true
            // for one manifest.
            boolean ssai = isLive && PlayerUtilsKt.isCallsignPlayable(state, callsign)
                    && !PlayerUtilsKt.isCallsignEnabled(state, callsign);
            boolean isLiveEvent = asset.isLive;
            boolean dai = isLiveEvent && PlayerUtilsKt.isCallsignEnabled(state, callsign) && playerState.googleImaSdkIsAvailable;
            boolean playerFlag = rteConfiguration.generalConfig.pipEnabled;
            String cdnName = rteConfiguration.mpxConfig.accountId;
            PlayerBitrate playerBitrate = rteConfiguration.playerBitrate;
            List resolutions;
            // Config resolutions are mapped one-to-one into player Resolution objects with the
            // same height, width and bitrate. An inactive bitrate config gives no resolutions at
            // all.
            if (playerBitrate.isActive) {
                Iterable configResolutions = (Iterable) playerBitrate.resolutions;
                ArrayList playerResolutions = new ArrayList<>(l_2.q0(configResolutions));
                for (Resolution resolution : (Iterable<Resolution>) configResolutions) {
                    playerResolutions.add(new com.brisavio.core.mystra.player.Resolution(resolution.height,
                            resolution.width, resolution.bitrate));
                }
                resolutions = playerResolutions;
            } else {
                resolutions = emptyList;
            }
            StreamingInfo streamingInfo = new StreamingInfo(manifestRetrieved.asset, videoUrl, refUrl, cuePoints, ssai,
                    dai, asset.googleSsaiKey, pid, durationMs, cdnName, resolutions, playerFlag, cdnUrl, 298002);
            // ManifestParsed always comes first. For live assets it is followed by
            // EventLiveChanged with liveAsset and then EventLiveChangedFlag(false), so the flag is
            // cleared after the change is announced.
            return o_2.H0((Collection) CollectionsKt.listOf(new RtePlayerActions.ManifestParsed(streamingInfo)),
                    (Iterable) (isLiveEvent
                    ? k_2.m0(new Action[]{new PlayerActions.EventLiveChanged(liveAsset),
                    new PlayerActions.EventLiveChangedFlag(false)}) : emptyList));
        }
        // The error text is "7 ", then the exception value from the manifest, asset.title, asset.startTime and
        // the current time in milliseconds.
        String exception = g_2.D0(g_2.B0(manifest, "<param name=\"exception\" value=\""), "\"");
        return CollectionsKt.listOf(new PlayerActions.SetPlayerError(w_2.s("7 ", exception, " of ").append(asset.title)
                .append(" with startTime ").append(asset.startTime).append(" at ").append(System.currentTimeMillis())
                .toString()));
    }

    /**
     * Routes one action by its code and returns the actions to process next. Branches that start a
     * request or dispatch directly return the initial result. Every branch except
     * DisableDaiOrSsaiLogic and the trailing SetStreamingInfo check casts appState to RteState, so
     * appState must be an RteState for those actions.
     */
    public static final List handlePlayerAction(Action action, AppState appState) {
        List result = q_2.A;
        int type = action.code;
        if (type == PlayerActions.InitWithGuidOrId.typeHash) {
            PlayerActions.InitWithGuidOrId initWithGuidOrId = (PlayerActions.InitWithGuidOrId) action;
            RteState rteState = (RteState) appState;
            String guidOrId = initWithGuidOrId.guidOrId;
            // With a non-empty id, every path below returns from inside this block. Only an empty
            // id falls through to the "3" error.
            if (guidOrId.length() != 0) {
                DetailModel detailModel = null;
                for (Object item : (Iterable) rteState.detail.details) {
                    DetailModel candidate = (DetailModel) item;
                    // A cached detail matches when the Z check between its assetId and the id
                    // passes, or when its guid equals the id exactly. The first match wins and
                    // skips the network.
                    if (g_2.Z(candidate.selectedContent.assetId, guidOrId) || Intrinsics.areEqual(candidate.selectedContent.guid, guidOrId)) {
                        detailModel = candidate;
                        break;
                    }
                }
                if (detailModel != null) {
                    String z0 = detailModel.selectedContent.titleForCw;
                    // The cached content is re-issued as InitWithAsset with titleForCw as the
                    // first copied field. playFromStart is carried over from the original action.
                    ExtendedAssetModel extendedAssetModel = ExtendedAssetModel.copy$default(detailModel.selectedContent, z0, 0, null,
                            null, null, null, 0.0F, null, false, false, false, false, null, null, null, null, -9, -1,
                            1048575);
                    return CollectionsKt.listOf(new PlayerActions.InitWithAsset(extendedAssetModel, false, false, false,
                            initWithGuidOrId.playFromStart, 8));
                }
                // isGuid selects the feed filter key. The same id value is sent under "byGuid" or
                // "byId".
                String key = !initWithGuidOrId.isGuid ? "byId" : "byGuid";
                Map params = u_2.W(new f_2(key, guidOrId));
                try {
                    MystraRequest request = RequestBuilderKt.buildFeedRequestWithParams(
                            FeedUtilsKt.resolveFeedEndpoint(new MpxFeedTypes.Program(), rteState, true), true,
                            rteState, t_2.d0(params));
                    rteState.deps.get.invoke(request, new RtePlayerTalesKt$handlePlayerInitWithGuidOrId$1(rteState,
                            initWithGuidOrId), RtePlayerTalesKt$handlePlayerInitWithGuidOrId$2.INSTANCE);
                    return result;
                } catch (Throwable e) {
                    // Only failures thrown while building or sending the request land here. They
                    // become a "5" player error carrying the exception message.
                    return CollectionsKt.listOf(new PlayerActions.SetPlayerError("5 " + e.getMessage()));
                }
            }
            result = CollectionsKt.listOf(new PlayerActions.SetPlayerError("3 Guid or Id field is empty"));
        } else if (type == PlayerActions.RequestMaybeMatureContent.typeHash) {
            PlayerActions.RequestMaybeMatureContent requestMaybeMatureContent = (PlayerActions.RequestMaybeMatureContent) action;
            RteState rteState = (RteState) appState;
            ExtendedAssetModel extendedAssetModel = requestMaybeMatureContent.asset;
            // Only a parentalRating exactly equal to "MA" counts as mature. Every other rating,
            // including null, goes straight to NotNeeded.
            boolean mature = Intrinsics.areEqual(extendedAssetModel.parentalRating, "MA");
            boolean d = requestMaybeMatureContent.playFromStart;
            Action nextAction;
            if (!mature) {
                nextAction = new PlayerActions.NotNeeded(extendedAssetModel, d);
            } else {
                AccountState accountState = rteState.account;
                // With accountState.isSignedIn and v both set, the PIN check callback decides, so the
                // branch returns without dispatching nextAction. With d set and v clear, no check
                // is needed. Without d, KidsWarning is dispatched instead.
                if (accountState.isSignedIn) {
                    if (accountState.parentalControlEnabled) {
                        RtePlayerTalesKt$handleRequestMaybeMatureContent$1 onPinChecked = new RtePlayerTalesKt$handleRequestMaybeMatureContent$1(requestMaybeMatureContent);
                        // The callback object holds the original action, so the decision after the
                        // PIN check can still use its asset and playFromStart.
                        StoreKt.dispatch(new AccountActions.PinCheckIfSet(onPinChecked, false, 6));
                        return result;
                    }
                    nextAction = new PlayerActions.NotNeeded(extendedAssetModel, d);
                } else {
                    nextAction = new AccountActions.KidsWarning(d);
                }
            }
            // This branch reports its outcome only through this dispatch. The returned result
            // stays the initial value.
            StoreKt.dispatch(nextAction);
        } else if (type == PlayerActions.InitWithAsset.typeHash) {
            PlayerActions.InitWithAsset initWithAsset = (PlayerActions.InitWithAsset) action;
            RteState rteState = (RteState) appState;
            ExtendedAssetModel extendedAssetModel = initWithAsset.asset;
            PlatformsTypes tvApple = PlatformsTypes.TV_Apple;
            String publicUrl = extendedAssetModel.publicUrl;
            boolean o = extendedAssetModel.isVirtual;
            RteConfigState rteConfigState = rteState.rteConfig;
            AccountState accountState = rteState.account;
            DepsState depsState = rteState.deps;
            // Live and VOD assets each build their own query map, ad unit and switch parameter,
            // then request extendedAssetModel.publicUrl. They differ in callbacks, ad policy and
            // which config flag adds switch=mobile.
            if (extendedAssetModel.isLive) {
                int ordinal = depsState.platform.ordinal();
                PlatformsTypes platformsTypes = depsState.type;
                // The format depends on two enums: the ordinal of depsState.platform, and depsState.type
                // compared with TV_Apple. Ordinal 1 gives "M3U". Ordinals 3 and 5 give "M3U" only
                // when depsState.type is TV_Apple. Every other case gives "MPEG-DASH". Reordering
                // either enum changes the result.
                String formats = ordinal != 1
                        && (ordinal == 2 || (ordinal != 3 ? ordinal != 5 || platformsTypes != tvApple : platformsTypes != tvApple))
                        ? "MPEG-DASH" : "M3U";
                // LinkedHashMap keeps insertion order. The fixed parameters come first, and any
                // iu, policy, switch and ppid entries added below follow them.
                LinkedHashMap queryParams = t_2.Y(new f_2("formats", formats), new f_2("auth", accountState.authToken),
                        new f_2("tracking", "true"), new f_2("format", "SMIL"));
                RteConfiguration rteConfiguration = rteConfigState.config;
                Advertise advertise;
                GoogleADS googleAds;
                // Ad parameters are added only when config, its advertise block and googleAds are
                // all non-null. Otherwise the request carries no iu or policy.
                if (rteConfiguration != null && (advertise = rteConfiguration.advertise) != null) {
                    googleAds = advertise.googleAds;
                } else {
                    googleAds = null;
                }
                if (googleAds != null) {
                    GoogleADS googleADS = rteConfiguration.advertise.googleAds;
                    String adUnitPath;
                    // The ad unit path depends on sign-in state. A missing path for that state
                    // becomes an empty string instead of null.
                    if (accountState.isSignedIn) {
                        adUnitPath = googleADS.adUnit.logged;
                        if (adUnitPath == null) {
                            adUnitPath = "";
                        }
                    } else {
                        adUnitPath = googleADS.adUnit.notLogged;
                        if (adUnitPath == null) {
                            adUnitPath = "";
                        }
                    }
                    String adType;
                    // Virtual live assets use the virtual ad type, and other live assets use the
                    // live type. A null type is passed on as an empty string.
                    if (o) {
                        adType = googleADS.adUnit.type.virtual;
                    } else {
                        adType = googleADS.adUnit.type.live;
                    }
                    String typedPath = g_2.t0(adUnitPath, "{type}", adType == null ? "" : adType);
                    String adPlatform;
                    // The platform is picked by the ordinal of depsState.type. Ordinals 1 and 5 share
                    // one setting, while 0, 4 and anything above 12 fall back to "TV_Soip".
                    switch (platformsTypes.ordinal()) {
                        case 1:
                            adPlatform = googleADS.adUnit.platform.tablet;
                            break;
                        case 2:
                            adPlatform = googleADS.adUnit.platform.phone;
                            break;
                        case 3:
                            adPlatform = googleADS.adUnit.platform.web;
                            break;
                        case 5:
                            adPlatform = googleADS.adUnit.platform.tablet;
                            break;
                        case 6:
                            adPlatform = googleADS.adUnit.platform.tvSoip;
                            break;
                        case 7:
                            adPlatform = googleADS.adUnit.platform.tvSkyQ;
                            break;
                        case 8:
                            adPlatform = googleADS.adUnit.platform.tvLg;
                            break;
                        case 9:
                            adPlatform = googleADS.adUnit.platform.tvSamsung;
                            break;
                        case 10:
                            adPlatform = googleADS.adUnit.platform.tvAndroidTv;
                            break;
                        case 11:
                            adPlatform = googleADS.adUnit.platform.tvVestel;
                            break;
                        case 12:
                            adPlatform = googleADS.adUnit.platform.tvTitanOS;
                            break;
                        default:
                            adPlatform = "TV_Soip";
                            break;
                    }
                    // A null or empty platform value from config falls back to "TV_Soip", the same
                    // fallback the default case uses.
                    queryParams.put("iu", g_2.t0(typedPath, "{platform}",
                            adPlatform == null || adPlatform.length() == 0 ? "TV_Soip" : adPlatform));
                    // Live requests use adPolicyLive, while the VOD branch below sends adPolicy.
                    queryParams.put("policy", googleADS.adPolicyLive);
                }
                String callsign = extendedAssetModel.callSign;
                boolean playable = PlayerUtilsKt.isCallsignPlayable(rteState, callsign);
                PlayerState playerState = rteState.player;
                // Live SSAI is on when the callsign is playable, or when it is enabled and
                // playerState.googleImaSdkIsAvailable is clear.
                boolean ssaiOn = playable || (PlayerUtilsKt.isCallsignEnabled(rteState, callsign) && !playerState.googleImaSdkIsAvailable);
                RteConfiguration rteConfiguration2 = rteConfigState.config;
                Intrinsics.checkNotNull(rteConfiguration2);
                // Needs a non-null config, or checkNotNull throws. The unified rewrite flag adds
                // switch=mobile only when SSAI is off, so it never competes with the ssai_on value
                // set next.
                if (rteConfiguration2.configFlags.livePlaybackIsUnifiedRewriteEnabled && !ssaiOn) {
                    queryParams.put("switch", "mobile");
                }
                if (ssaiOn) {
                    queryParams.put("switch", "ssai_on");
                    // ppid is sent only when SSAI is on and playerState.ppid is not empty.
                    if (playerState.ppid.length() > 0) {
                        queryParams.put("ppid", playerState.ppid);
                    }
                }
                boolean refreshLiveEvent = initWithAsset.refreshLiveRequest;
                depsState.log.invoke("[liveEventTransition] refreshLiveEvent " + refreshLiveEvent);
                depsState.log.invoke("[liveEventTransition] publicUrl: " + publicUrl);
                MystraRequest sessionRequest = RequestBuilderKt.buildSessionRequest(rteState);
                // The same auth token goes into both the query parameters and the request itself,
                // and a session request built from the current state is attached.
                MystraRequest request = new MystraRequest(extendedAssetModel.publicUrl, null, null, queryParams, null, null,
                        accountState.authToken, sessionRequest, 990);
                // The success callback receives the action and its onlyCheck flag. The failure
                // callback receives refreshLiveEvent and the state, so a failed refresh can be
                // told apart from a first load.
                depsState.get.invoke(request, new RtePlayerTalesKt$handleLivePlayerInit$1(initWithAsset, initWithAsset.onlyCheck),
                        new RtePlayerTalesKt$handleLivePlayerInit$2(refreshLiveEvent, rteState, initWithAsset));
            } else {
                int ordinal = depsState.platform.ordinal();
                PlatformsTypes platformsTypes = depsState.type;
                // Uses the same format rule as the live branch, including its reliance on enum
                // ordinals.
                String formats = ordinal != 1
                        && (ordinal == 2 || (ordinal != 3 ? ordinal != 5 || platformsTypes != tvApple : platformsTypes != tvApple))
                        ? "MPEG-DASH" : "M3U";
                depsState.log.invoke("[Player] asset guid: " + extendedAssetModel.guid);
                depsState.log.invoke("[Player] asset type: " + extendedAssetModel.assetType);
                // flagSigned only swaps the order of the two asset types. Both are sent either
                // way.
                String assetTypes = extendedAssetModel.flagSigned ? "isl:default" : "default:isl";
                LinkedHashMap queryParams = t_2.Y(new f_2("formats", formats), new f_2("auth", accountState.authToken),
                        new f_2("assetTypes", assetTypes), new f_2("tracking", "true"), new f_2("format", "SMIL"));
                RteConfiguration rteConfiguration = rteConfigState.config;
                Advertise advertise;
                GoogleADS googleAds;
                if (rteConfiguration != null && (advertise = rteConfiguration.advertise) != null) {
                    googleAds = advertise.googleAds;
                } else {
                    googleAds = null;
                }
                if (googleAds != null) {
                    GoogleADS googleADS = rteConfiguration.advertise.googleAds;
                    String adUnitPath;
                    if (accountState.isSignedIn) {
                        adUnitPath = googleADS.adUnit.logged;
                        if (adUnitPath == null) {
                            adUnitPath = "";
                        }
                    } else {
                        adUnitPath = googleADS.adUnit.notLogged;
                        if (adUnitPath == null) {
                            adUnitPath = "";
                        }
                    }
                    String adType;
                    // Virtual takes precedence over live, and live over VOD, when picking the ad
                    // type.
                    if (o) {
                        adType = googleADS.adUnit.type.virtual;
                    } else if (extendedAssetModel.isLive) {
                        adType = googleADS.adUnit.type.live;
                    } else {
                        adType = googleADS.adUnit.type.vod;
                    }
                    String typedPath = g_2.t0(adUnitPath, "{type}", adType == null ? "" : adType);
                    String adPlatform;
                    switch (platformsTypes.ordinal()) {
                        case 1:
                            adPlatform = googleADS.adUnit.platform.tablet;
                            break;
                        case 2:
                            adPlatform = googleADS.adUnit.platform.phone;
                            break;
                        case 3:
                            adPlatform = googleADS.adUnit.platform.web;
                            break;
                        case 5:
                            adPlatform = googleADS.adUnit.platform.tablet;
                            break;
                        case 6:
                            adPlatform = googleADS.adUnit.platform.tvSoip;
                            break;
                        case 7:
                            adPlatform = googleADS.adUnit.platform.tvSkyQ;
                            break;
                        case 8:
                            adPlatform = googleADS.adUnit.platform.tvLg;
                            break;
                        case 9:
                            adPlatform = googleADS.adUnit.platform.tvSamsung;
                            break;
                        case 10:
                            adPlatform = googleADS.adUnit.platform.tvAndroidTv;
                            break;
                        case 11:
                            adPlatform = googleADS.adUnit.platform.tvVestel;
                            break;
                        case 12:
                            adPlatform = googleADS.adUnit.platform.tvTitanOS;
                            break;
                        default:
                            adPlatform = "TV_Soip";
                            break;
                    }
                    queryParams.put("iu", g_2.t0(typedPath, "{platform}",
                            adPlatform == null || adPlatform.length() == 0 ? "TV_Soip" : adPlatform));
                    // VOD requests use adPolicy rather than adPolicyLive.
                    queryParams.put("policy", googleADS.adPolicy);
                }
                RteConfiguration rteConfiguration2 = rteConfigState.config;
                Intrinsics.checkNotNull(rteConfiguration2);
                // Unlike the live branch, this flag alone decides switch=mobile. VOD requests
                // never set ssai_on or ppid.
                if (rteConfiguration2.configFlags.isUnifiedRewriteEnabled) {
                    queryParams.put("switch", "mobile");
                }
                // The first log prints the public URL under the queryParams label. The second
                // prints the map entries joined by o_2.D0.
                depsState.log.invoke("[Player] queryParams: " + publicUrl);
                depsState.log.invoke("[Player] queryParams: "
                        .concat(o_2.D0((Iterable) t_2.b0(queryParams), null, null, null,
                        RtePlayerTalesKt$handleVodPlayerInit$1.instance, 31)));
                MystraRequest sessionRequest = RequestBuilderKt.buildSessionRequest(rteState);
                MystraRequest request = new MystraRequest(extendedAssetModel.publicUrl, null, null, queryParams, null, null,
                        accountState.authToken, sessionRequest, 990);
                depsState.get.invoke(request, new RtePlayerTalesKt$handleVodPlayerInit$2(initWithAsset),
                        RtePlayerTalesKt$handleVodPlayerInit$3.instance);
            }
        } else if (type == PlayerActions.AddMoreEpisodesToStreamingInfo1.typeHash) {
            PlayerActions.AddMoreEpisodesToStreamingInfo1 addMoreEpisodesToStreamingInfo1 = (PlayerActions.AddMoreEpisodesToStreamingInfo1) action;
            RteState rteState = (RteState) appState;
            DepsState depsState = rteState.deps;
            try {
                // A thrown failure while building or sending the series request is not fatal. The
                // catch below still applies the streaming info the action carried.
                String endpoint = FeedUtilsKt.resolveFeedEndpoint(new MpxFeedTypes.Serie(), rteState, true);
                MystraRequest request = RequestBuilderKt.buildFeedRequestWithParams(endpoint, true, rteState,
                        u_2.W(new f_2("byGuid", addMoreEpisodesToStreamingInfo1.seriesGuid)));
                depsState.get.invoke(request,
                        new RtePlayerTalesKt$handlePlayerAddMoreEpisodesToStreamingInfo1$1(addMoreEpisodesToStreamingInfo1),
                        new RtePlayerTalesKt$handlePlayerAddMoreEpisodesToStreamingInfo1$2(rteState,
                        addMoreEpisodesToStreamingInfo1));
            } catch (Throwable e) {
                depsState.log.invoke("[AddMoreEpisodes] AddMoreEpisodes error to get seriesGuid of episode "
                        + e.getMessage());
                // The streaming info is dispatched as received, so playback setup still continues
                // after the error.
                StoreKt.dispatch(new PlayerActions.SetStreamingInfo(addMoreEpisodesToStreamingInfo1.streamingInfo));
            }
        } else if (type == PlayerActions.AddMoreEpisodesToStreamingInfo2.typeHash) {
            PlayerActions.AddMoreEpisodesToStreamingInfo2 addMoreEpisodesToStreamingInfo2 = (PlayerActions.AddMoreEpisodesToStreamingInfo2) action;
            RteState rteState = (RteState) appState;
            StreamingInfo streamingInfo = addMoreEpisodesToStreamingInfo2.streamingInfo;
            String seriesId = addMoreEpisodesToStreamingInfo2.seriesId;
            DepsState depsState = rteState.deps;
            try {
                // With no series id there is nothing to fetch. The carried streaming info is
                // applied at once and the branch returns early.
                if (seriesId.length() == 0) {
                    StoreKt.dispatch(new PlayerActions.SetStreamingInfo(streamingInfo));
                    return result;
                }
                Map params = u_2.W(new f_2("bySeriesId", seriesId));
                MystraRequest request = RequestBuilderKt.buildFeedRequestWithParams(
                        FeedUtilsKt.resolveFeedEndpoint(new MpxFeedTypes.Program(), rteState, true), true, rteState,
                        t_2.d0(params));
                depsState.get.invoke(request,
                        new RtePlayerTalesKt$handlePlayerAddMoreEpisodesToStreamingInfo2$1(addMoreEpisodesToStreamingInfo2, rteState),
                        new RtePlayerTalesKt$handlePlayerAddMoreEpisodesToStreamingInfo2$2(addMoreEpisodesToStreamingInfo2, rteState));
            } catch (Throwable e) {
                depsState.log.invoke("[debug] AddMoreEpisodes error to get seriesId of episode " + e.getMessage());
                StoreKt.dispatch(new PlayerActions.SetStreamingInfo(streamingInfo));
            }
        } else if (type == PlayerActions.InitWithCallSign.typeHash) {
            PlayerActions.InitWithCallSign initWithCallSign = (PlayerActions.InitWithCallSign) action;
            RteState rteState = (RteState) appState;
            // Refresh state is reset and refreshing is re-enabled before any request starts. A
            // later RefreshSelector therefore does not inherit the disabled flag from a previous
            // channel.
            StoreKt.dispatch(new PlayerActions.ResetRefreshSelectorInfo());
            StoreKt.dispatch(new PlayerActions.SetRefreshSelectorDisabled(false));
            // The schedule request is built up front and handed to the all-stations callback
            // together with the action, so the callback can use it once the station list is back.
            MystraRequest scheduleRequest = RequestBuilderKt.buildStationScheduleRequest(CollectionsKt.listOf(initWithCallSign.callSign),
                    rteState);
            rteState.deps.get.invoke(RequestBuilderKt.buildAllStationRequest(rteState),
                    new RtePlayerTalesKt$handlePlayerInitWithCallSign$1(rteState, scheduleRequest, initWithCallSign),
                    RtePlayerTalesKt$handlePlayerInitWithCallSign$2.INSTANCE);
        } else if (type == PlayerActions.RefreshSelector.typeHash) {
            PlayerActions.RefreshSelector refreshSelector = (PlayerActions.RefreshSelector) action;
            RteState rteState = (RteState) appState;
            DepsState depsState = rteState.deps;
            PlayerState playerState = rteState.player;
            depsState.log.invoke("ddd - DAI - " + playerState.streamingInfo.isDaiEnabled + " - SSAI - " + playerState.streamingInfo.isSsaiEnabled);
            // While refreshing is disabled, the action is logged and dropped without a request.
            if (playerState.refreshSelectorInfo.disableRefresh) {
                depsState.log.invoke("ddd REFRESH is disabled");
            } else {
                MystraRequest request = RequestBuilderKt.buildStationScheduleRequest(CollectionsKt.listOf(refreshSelector.callSign), rteState);
                depsState.get.invoke(request, new RtePlayerTalesKt$handleRefreshSelector$1(rteState, refreshSelector),
                        new RtePlayerTalesKt$handleRefreshSelector$2(rteState));
            }
        } else if (type == PlayerActions.GetUpNext.typeHash) {
            PlayerActions.GetUpNext getUpNext = (PlayerActions.GetUpNext) action;
            RteState rteState = (RteState) appState;
            String episodeGuid = getUpNext.episodeGuid;
            String serieGuid = getUpNext.serieGuid;
            MystraRequest feedRequest = RequestBuilderKt.buildFeedRequest(rteState,
                    FeedUtilsKt.resolveUrlEndpoint(new UrlTypes.UpNext(), rteState), true);
            // Takes the parameters of the up-next feed request and adds the series and
            // current-episode guids. The resulting map goes into the copied request.
            Map params = t_2.e0(feedRequest.parameters);
            params.put("seriesGuid", serieGuid);
            params.put("currentItemGuid", episodeGuid);
            MystraRequest request = MystraRequest.copy$default(feedRequest, null, null, 10, null, null, params, null,
                    false, null, null, 4059);
            rteState.deps.get.invoke(request, RtePlayerTalesKt$handleGetUpNext$1.INSTANCE,
                    RtePlayerTalesKt$handleGetUpNext$2.INSTANCE);
        } else if (type == PlayerActions.GetUpNextCompleteInfo.typeHash) {
            PlayerActions.GetUpNextCompleteInfo getUpNextCompleteInfo = (PlayerActions.GetUpNextCompleteInfo) action;
            RteState rteState = (RteState) appState;
            Map params = new LinkedHashMap<>();
            String guid = getUpNextCompleteInfo.episodeGuid;
            params.put("byGuid", guid);
            // An empty guid skips the request and dispatches UpNextRetrieved with an all-default
            // asset model. The SetStreamingInfo branch relies on this path by sending "" for
            // non-episodes.
            if (!Intrinsics.areEqual(guid, "") && guid.length() != 0) {
                MystraRequest request = RequestBuilderKt.buildFeedRequestWithParams(
                        FeedUtilsKt.resolveFeedEndpoint(new MpxFeedTypes.Program(), rteState, true), true, rteState,
                        t_2.d0(params));
                rteState.deps.get.invoke(request, new RtePlayerTalesKt$handleGetUpNextCompleteInfo$1(rteState),
                        RtePlayerTalesKt$handleGetUpNextCompleteInfo$2.INSTANCE);
            } else {
                ExtendedAssetModel emptyModel = new ExtendedAssetModel(null, null, null, null, null, null, null, null,
                        null, false, false, 0, 0, null, null, null, null, null, null, 0.0F, 0.0F, null, null, null,
                        null, null, 0.0, null, false, false, false, false, null, null, 0L, null, false, null, null,
                        null, null, null, null, null, null, null, null, false, null, null, null, null, false, null,
                        null, null, 0.0, 0.0, 0.0, 0.0, null, null, null, null, false, false, -1, -1, 1048575);
                StoreKt.dispatch(new PlayerActions.UpNextRetrieved(emptyModel));
            }
        } else if (type == RtePlayerActions.ManifestRetrieved.TYPE) {
            // The manifest handler's action list is returned unchanged as this call's result.
            result = handleManifestRetrieved((RtePlayerActions.ManifestRetrieved) action, (RteState) appState);
        } else {
            // The GET method is shared by the ManifestParsed and GetPreferredTrickplaySpeed
            // requests below.
            HttpMethod method = HttpMethod.Get;
            if (type == RtePlayerActions.ManifestParsed.TYPE) {
                RtePlayerActions.ManifestParsed manifestParsed = (RtePlayerActions.ManifestParsed) action;
                RteState rteState = (RteState) appState;
                StreamingInfo streamingInfo = manifestParsed.streamingInfo;
                // Watched progress comes from the first bookmark whose guid matches the streaming
                // asset, and is 0.0 when there is none. Both callbacks receive this same value.
                AssetModel assetModel = null;
                for (Object item : (Iterable) rteState.bookmark.bookmarkList) {
                    if (Intrinsics.areEqual(((AssetModel) item).guid, streamingInfo.asset.guid)) {
                        assetModel = (AssetModel) item;
                        break;
                    }
                }
                double watched;
                if (assetModel != null) {
                    watched = assetModel.progressInSeconds;
                } else {
                    watched = 0.0;
                }
                // The request goes to the cdnUrl that handleManifestRetrieved chose, using GET and
                // the "headers" argument.
                MystraRequest request = new MystraRequest(streamingInfo.cdnUrl, method, null, null, "headers", null, null,
                        null, 3964);
                rteState.deps.get.invoke(request, new RtePlayerTalesKt$handleManifestParsed$1(rteState, manifestParsed,
                        watched), new RtePlayerTalesKt$handleManifestParsed$2(manifestParsed, watched));
            } else if (type == PlayerActions.RefreshLiveEvent.typeHash) {
                RteState rteState = (RteState) appState;
                // The callsign comes from the asset now in streaming info. A refresh therefore
                // targets whatever is currently playing, not an asset passed with the action.
                ExtendedAssetModel extendedAssetModel = rteState.player.streamingInfo.asset;
                String callsign = extendedAssetModel.callSign;
                MystraRequest request = RequestBuilderKt.buildStationScheduleRequest(CollectionsKt.listOf(callsign), rteState);
                // The failure callback receives the schedule request itself, along with the state.
                rteState.deps.get.invoke(request, new RtePlayerTalesKt$handleRefreshLiveEvent$1(rteState, callsign,
                        extendedAssetModel), new RtePlayerTalesKt$handleRefreshLiveEvent$2(request, rteState));
            } else {
                if (type == PlayerActions.DisableDaiOrSsaiLogic.typeHash) {
                    PlayerActions.DisableDaiOrSsaiLogic disableDaiOrSsaiLogic = (PlayerActions.DisableDaiOrSsaiLogic) action;
                    // Needs no state. It returns the action's type and value as a state-update
                    // action.
                    return CollectionsKt.listOf(new PlayerActions.UpdateStateDisableDaiOrSsaiLogic(disableDaiOrSsaiLogic.type, disableDaiOrSsaiLogic.value));
                }
                if (type == PlayerActions.SavePreferredTrickplaySpeedOnStorage.typeHash) {
                    PlayerActions.SavePreferredTrickplaySpeedOnStorage savePreferredTrickplaySpeed = (PlayerActions.SavePreferredTrickplaySpeedOnStorage) action;
                    RteState rteState = (RteState) appState;
                    PreferredTrickplaySpeed preferredTrickplaySpeed = new PreferredTrickplaySpeed(savePreferredTrickplaySpeed.value, 2);
                    new VecnaJson();
                    // The speed is encoded to JSON and written with POST under the
                    // "preferred_trickplay" local storage key. The read below uses the same key.
                    String json = VecnaJson.encodeToString(preferredTrickplaySpeed, "PreferredTrickplaySpeed");
                    MystraRequest request = RequestBuilderKt.buildLocalStorageRequest("preferred_trickplay", HttpMethod.Post, json);
                    rteState.deps.get.invoke(request, new RtePlayerTalesKt$handleSavePreferredTrickplaySpeedOnStorage$1(rteState),
                            new RtePlayerTalesKt$handleSavePreferredTrickplaySpeedOnStorage$2(rteState));
                    // The new speed is returned right away. The store update does not wait for the
                    // storage write to finish.
                    return CollectionsKt.listOf(new PlayerActions.SetPreferredTrickplaySpeed(savePreferredTrickplaySpeed.value));
                }
                if (type == PlayerActions.GetPreferredTrickplaySpeed.typeHash) {
                    RteState rteState = (RteState) appState;
                    // Reads the stored speed with GET and an empty body. Applying the result is
                    // left to the callbacks.
                    MystraRequest request = RequestBuilderKt.buildLocalStorageRequest("preferred_trickplay", method, "");
                    rteState.deps.get.invoke(request, new RtePlayerTalesKt$handleGetPreferredTrickplaySpeed$1(rteState),
                            new RtePlayerTalesKt$handleGetPreferredTrickplaySpeed$2(rteState));
                } else if (type == PlayerActions.SetStreamingInfo.typeHash) {
                    StreamingInfo streamingInfo = ((PlayerActions.SetStreamingInfo) action).info;
                    // Streaming info with an empty asset guid produces no follow-up. Episodes ask
                    // for up-next by episode and series id. Any other asset type goes through the
                    // empty-guid path of GetUpNextCompleteInfo.
                    if (streamingInfo.asset.guid.length() > 0) {
                        ExtendedAssetModel extendedAssetModel = streamingInfo.asset;
                        if (Intrinsics.areEqual(extendedAssetModel.assetType, "episode")) {
                            result = CollectionsKt.listOf(new PlayerActions.GetUpNext(extendedAssetModel.guid, extendedAssetModel.seriesId));
                        } else {
                            result = CollectionsKt.listOf(new PlayerActions.GetUpNextCompleteInfo(""));
                        }
                    }
                }
            }
        }
        // Branches that neither returned early nor assigned result end here with the initial q_2.A
        // value.
        return result;
    }
}
