/*
 * Maps configuration actions to follow-up actions for a redux-style store and starts the network
 * and local-storage requests those actions need. handleConfigAction switches on action.code. Some
 * branches return their follow-up actions directly. Others call deps.get, return the starting list
 * at once and dispatch results later through StoreKt from the callbacks. The config path runs
 * Init, then Request.Get, then Request.Completed, which checks the app version and derives
 * settings before asking for labels and CheckLiveConfigInit; SetLiveConfigInit then builds home
 * sections through getSectionsInitAction, and SetLiveConfig may add a live section. On Android and
 * iOS, retrieveStoredConfigFiles replays a cached file through Request.Completed when a download
 * fails.
 */
package com.brisavio.core.rte.config;

import kotlin.collections.CollectionsKt;

import E7.g_2;

import com.brisavio.core.mystra.account.AccountActions;
import com.brisavio.core.mystra.config.AnalyticsProperty;
import com.brisavio.core.mystra.config.ConfigActions;
import com.brisavio.core.mystra.config.ConfigError;
import com.brisavio.core.mystra.config.FileType;
import com.brisavio.core.mystra.config.GeneralConfigApp;
import com.brisavio.core.mystra.config.GeneralProperty;
import com.brisavio.core.mystra.config.IRequestPayload;
import com.brisavio.core.mystra.config.Language;
import com.brisavio.core.mystra.config.ProductFeatures;
import com.brisavio.core.mystra.deps.DepsState;
import com.brisavio.core.mystra.env.EnvState;
import com.brisavio.core.mystra.home.GroupedBy;
import com.brisavio.core.mystra.home.HomeActions;
import com.brisavio.core.mystra.home.LandingModel;
import com.brisavio.core.mystra.home.PreferredImage;
import com.brisavio.core.mystra.home.StripLayouts;
import com.brisavio.core.mystra.home.StripModel;
import com.brisavio.core.mystra.home.Visualizations;
import com.brisavio.core.mystra.player.PlayerActions;
import com.brisavio.core.mystra.redux.Action;
import com.brisavio.core.mystra.redux.AppState;
import com.brisavio.core.mystra.redux.Platforms;
import com.brisavio.core.mystra.redux.PlatformsTypes;
import com.brisavio.core.mystra.redux.StoreKt;
import com.brisavio.core.mystra.utils.HttpMethod;
import com.brisavio.core.mystra.utils.MystraRequest;
import com.brisavio.core.mystra.utils.UrlUtilsKt;
import com.brisavio.core.rte.config.model.AdvBitrateByPlatform;
import com.brisavio.core.rte.config.model.AtInternet;
import com.brisavio.core.rte.config.model.ConfigStorage;
import com.brisavio.core.rte.config.model.GeneralConfig;
import com.brisavio.core.rte.config.model.GigyaConfig;
import com.brisavio.core.rte.config.model.PlayerBitrate;
import com.brisavio.core.rte.config.model.PreviewPopupInfo;
import com.brisavio.core.rte.config.model.Resolution;
import com.brisavio.core.rte.config.model.RteConfiguration;
import com.brisavio.core.rte.config.model.ShowChannelsOrVodDrawerUiOnPlayerByPlatform;
import com.brisavio.core.rte.config.model.UrlInfo;
import com.brisavio.core.rte.env.EnvInfo;
import com.brisavio.core.rte.home.RteHomeActions;
import com.brisavio.core.rte.home.model.RteNavigationNode;
import com.brisavio.core.rte.home.model.RteNavigationRoot;
import com.brisavio.core.rte.home.model.UrlTypes;
import com.brisavio.core.rte.redux.RteState;
import com.brisavio.core.rte.utils.GenericUtilsKt;
import com.brisavio.core.rte.utils.InternalDecodeFromStringKt;
import com.brisavio.core.rte.utils.RequestBuilderKt;
import com.brisavio.core.rte.utils.VecnaJson;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import k7.k_2;
import k7.l_2;
import k7.o_2;
import k7.q_2;

import kotlin.Unit;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Ref;

/**
 * Holds only static functions; all working state is read from the RteState passed in, and results
 * leave either as a returned list or through StoreKt.dispatch.
 */
public final class RteConfigTalesKt {
    /**
     * Every branch casts state to RteState, so callers must pass that subtype or the cast throws.
     * An action code that matches no branch returns the starting list unchanged, and so do the
     * branches that only start requests (SelectLanguage, Request.Get, CheckEmergencyMode).
     */
    public static final List handleConfigAction(Action action, AppState state) {
        int type = action.code;
        // Starting result. Branches that only fire requests leave it as is, and the
        // CheckProductFeaturesConfig branch also scans it as its URL list when state holds none.
        List list = q_2.A;
        if (type == ConfigActions.Init.actionType) {
            Action next;
            // When state already counts as ready, ConfigurationCompleted(true) is returned and
            // nothing is downloaded. Otherwise a Get for the config file starts the download chain
            // handled further down.
            if (RteConfigUtilsKt.isConfigReady((RteState) state)) {
                next = new ConfigActions.ConfigurationCompleted(true);
            } else {
                next = new ConfigActions.Request.Get(new RteConfigFile());
            }
            list = CollectionsKt.listOf(next);
        } else if (type == ConfigActions.SelectLanguage.actionType) {
            // Persists the chosen language label to the storage service under the config endpoint.
            // The branch returns the starting list, a successful write is ignored and only a
            // failed write is logged.
            String label = ((ConfigActions.SelectLanguage) action).language.label;
            final RteState rteState = (RteState) state;
            if ("app-language-selected".equals("app-language-selected")) {
                ConfigStorage storage = new ConfigStorage(label);
                new VecnaJson();
                // The request body is the ConfigStorage holding only the label, encoded through
                // VecnaJson.encodeToString with the ConfigStorage type name.
                String body = VecnaJson.encodeToString(storage, "ConfigStorage");
                MystraRequest request = RequestBuilderKt.buildStorageRequestWithParams("config", HttpMethod.Post, new LinkedHashMap<>(),
                        new LinkedHashMap<>(), body, rteState, "storage");
                rteState.deps.get.invoke(request, new Function1<String, Unit>() {
                    @Override
                    public Unit invoke(String it) {
                        return Unit.INSTANCE;
                    }
                }, new Function1<String, Unit>() {
                    @Override
                    public Unit invoke(String error) {
                        rteState.deps.log.invoke("Error update settings anonymous: ".concat(error));
                        return Unit.INSTANCE;
                    }
                });
            }
        } else if (type == ConfigActions.Request.Get.actionType) {
            final ConfigActions.Request.Get get = (ConfigActions.Request.Get) action;
            final RteState rteState = (RteState) state;
            EnvState env = rteState.env;
            EnvInfo envInfo = null;
            // Linear scan for the first EnvInfo whose name equals the selected environment; any
            // later entry with the same name is never reached.
            for (Object candidate : (Iterable) rteState.rteEnv.infos) {
                if (Intrinsics.areEqual(((EnvInfo) candidate).name, env.selectedEnv)) {
                    envInfo = (EnvInfo) candidate;
                    break;
                }
            }
            DepsState deps = rteState.deps;
            // A missing env is only logged here. The config and labels branches below then call
            // checkNotNull on envInfo, which throws NullPointerException; any other file type
            // keeps the empty url.
            if (envInfo == null) {
                deps.log.invoke("No info found for env " + env.selectedEnv);
            }
            FileType fileType = get.payload;
            int fileTypeId = fileType.id;
            String url = "";
            // The config URL is built from envInfo.path, envInfo.audience and the platform name
            // through the {audience} and {platform} tokens, then joined with config.json.
            if (fileTypeId == RteConfigFile.type) {
                Intrinsics.checkNotNull(envInfo);
                Platforms platform = deps.platform;
                deps.log.invoke("platform is " + platform);
                String platformName;
                // Wearable reuses the android config file. Every other platform uses its enum name
                // lower-cased with Locale.ROOT, so the device locale cannot change the path; for
                // example Android gives android.
                if (platform != Platforms.Wearable) {
                    platformName = platform.toString().toLowerCase(Locale.ROOT);
                } else {
                    platformName = "android";
                }
                url = UrlUtilsKt.joinUrl(g_2.t0(g_2.t0(envInfo.path, "{audience}", envInfo.audience), "{platform}",
                        platformName), "config".concat(".json"));
            } else if (fileTypeId == RteLabelsFile.type) {
                Intrinsics.checkNotNull(envInfo);
                Platforms platform = deps.platform;
                String platformName;
                // Labels follow a different rule from the config file: here CTV, not Wearable, is
                // mapped to android, and Wearable keeps its own lower-cased name.
                if (platform != Platforms.CTV) {
                    platformName = platform.toString().toLowerCase(Locale.ROOT);
                } else {
                    platformName = "android";
                }
                Platforms languagePlatform = deps.platform;
                String languagePath;
                // Platforms other than Android and iOS always load the en_IE labels. Only mobile
                // consults the stored language.
                if (languagePlatform != Platforms.Android && languagePlatform != Platforms.iOS) {
                    languagePath = "en_IE";
                } else {
                    // The stored language label is read from local storage, defaulting to English
                    Ref.ObjectRef storedLanguage = new Ref.ObjectRef();
                    storedLanguage.element = "en";
                    RteConfigUtilsKt$configJsonUrl$language$1 onLanguage = new RteConfigUtilsKt$configJsonUrl$language$1(storedLanguage);
                    LinkedHashMap query = new LinkedHashMap<>();
                    MystraRequest request = RequestBuilderKt.buildStorageRequestWithParams("config", HttpMethod.Get, query,
                            new LinkedHashMap<>(), "", rteState, "storage");
                    RteConfigUtilsKt$getLanguageLabelFromStorage$1 onStored = new RteConfigUtilsKt$getLanguageLabelFromStorage$1(onLanguage,
                            rteState);
                    RteConfigUtilsKt$getLanguageLabelFromStorage$2 onStoreError = new RteConfigUtilsKt$getLanguageLabelFromStorage$2(onLanguage);
                    deps.get.invoke(request, onStored, onStoreError);
                    // Reads storedLanguage as it stands when deps.get returns, and it starts as
                    // en. With en, the code dispatches SelectLanguage(Language(en, IE)) and uses
                    // the path en_IE. An empty value also falls back to en_IE but dispatches
                    // nothing.
                    if (((CharSequence) storedLanguage.element).length() > 0) {
                        String code = (String) storedLanguage.element;
                        Language language = new Language(code, "IE");
                        // SelectLanguage has its own branch at the top of this method, which
                        // writes the label back to storage.
                        StoreKt.dispatch(new ConfigActions.SelectLanguage(language));
                        languagePath = (String) storedLanguage.element + "_IE";
                    } else {
                        languagePath = "en_IE";
                    }
                }
                url = UrlUtilsKt.joinUrl(g_2.t0(g_2.t0(envInfo.path, "{audience}", envInfo.audience), "{platform}",
                        platformName), languagePath, "label".concat(".json"));
            }
            // When beta is active, split=1 is added to the query of both the config and the labels
            // download.
            LinkedHashMap query = new LinkedHashMap<>();
            if (deps.betaActive) {
                query.put("split", "1");
            }
            final String fileName;
            // Any file type other than the config file is named labels. The name is the key the
            // mobile cache write uses and the key retrieveStoredConfigFiles reads back.
            if (fileType.id == RteConfigFile.type) {
                fileName = "config";
            } else {
                fileName = "labels";
            }
            // Only the url and the query are set on this request; the other arguments are null.
            MystraRequest request = new MystraRequest(url, null, null, query, null, null, null, null, 4062);
            deps.get.invoke(request, new Function1<String, Unit>() {
                @Override
                public Unit invoke(String response) {
                    // The whole success path sits in one try block. A decode failure, an
                    // unexpected type or an exception thrown while dispatching Completed all end
                    // in the catch below.
                    try {
                        int requestedType = get.payload.id;
                        IRequestPayload payload;
                        if (requestedType == RteConfigFile.type) {
                            new VecnaJson();
                            payload = (IRequestPayload) InternalDecodeFromStringKt.decodeFromString(response, "RteConfiguration");
                        } else {
                            // Payload types other than config and labels throw here, and the catch
                            // turns that into a Request.Error.
                            if (requestedType != RteLabelsFile.type) {
                                throw new IllegalStateException("invalid type");
                            }
                            new VecnaJson();
                            HashMap labels = (HashMap) InternalDecodeFromStringKt.decodeFromString(response, "Labels");
                            payload = new Labels(labels);
                        }
                        // Completed is dispatched before the cache write starts. The write runs
                        // through deps.get and its outcome is only logged, so a failed write
                        // cannot undo the loaded config.
                        StoreKt.dispatch(new ConfigActions.Request.Completed(payload));
                        Platforms platform = rteState.deps.platform;
                        if (platform == Platforms.Android || platform == Platforms.iOS) {
                            // Mobile platforms cache the downloaded file for offline use
                            MystraRequest cacheRequest = RequestBuilderKt.buildLocalStorageRequest(fileName, HttpMethod.Post, response);
                            // The raw response text is stored, not the decoded payload, so that
                            // retrieveStoredConfigFiles can decode it again the same way later.
                            rteState.deps.get.invoke(cacheRequest, new Function1<String, Unit>() {
                                @Override
                                public Unit invoke(String it) {
                                    rteState.deps.log.invoke(fileName + " file cached in storage");
                                    return Unit.INSTANCE;
                                }
                            }, new Function1<String, Unit>() {
                                @Override
                                public Unit invoke(String it) {
                                    rteState.deps.log.invoke("fail caching " + fileName + " file in storage");
                                    return Unit.INSTANCE;
                                }
                            });
                        }
                    } catch (Exception e) {
                        // A null exception message becomes an empty error text. On Android and iOS
                        // the cached copy of the same file is then tried.
                        FileType failedType = get.payload;
                        String message = e.getMessage();
                        String errorText = message == null ? "" : message;
                        StoreKt.dispatch(new ConfigActions.Request.Error(new ConfigError(failedType, errorText)));
                        Platforms platform = rteState.deps.platform;
                        if (platform == Platforms.Android || platform == Platforms.iOS) {
                            RteConfigTalesKt.retrieveStoredConfigFiles(get.payload.id, rteState, fileName);
                        }
                    }
                    return Unit.INSTANCE;
                }
            }, new Function1<String, Unit>() {
                @Override
                public Unit invoke(String errorText) {
                    // Transport failures take the same path as decode failures: Request.Error is
                    // dispatched first, then Android and iOS fall back to the cached file.
                    StoreKt.dispatch(new ConfigActions.Request.Error(new ConfigError(get.payload, errorText)));
                    Platforms platform = rteState.deps.platform;
                    if (platform == Platforms.Android || platform == Platforms.iOS) {
                        RteConfigTalesKt.retrieveStoredConfigFiles(get.payload.id, rteState, fileName);
                    }
                    return Unit.INSTANCE;
                }
            });
        } else if (type == ConfigActions.Request.Completed.actionType) {
            ConfigActions.Request.Completed completed = (ConfigActions.Request.Completed) action;
            RteState rteState = (RteState) state;
            IRequestPayload payload = completed.payload;
            FileType payloadType = payload.getType();
            int payloadTypeId = payloadType.id;
            // Labelled block, so that a too-low app version can break out with its own action list
            // and still reach the ConfigurationCompleted step after the block.
            versionCheck: {
                if (payloadTypeId == RteConfigFile.type) {
                    DepsState deps = rteState.deps;
                    deps.log.invoke("Config file received");
                    Platforms platform = deps.platform;
                    RteConfigState rteConfig = rteState.rteConfig;
                    // The version check reads the configuration held in state, not the received
                    // payload. On mobile that configuration must already be set, or checkNotNull
                    // throws.
                    if (platform == Platforms.Android || platform == Platforms.iOS) {
                        RteConfiguration config = rteConfig.config;
                        Intrinsics.checkNotNull(config);
                        // Elements 0, 1 and 2 of each part list are parsed below as the major,
                        // minor and patch numbers.
                        List minVersionParts = g_2.w0(config.generalConfig.appMinVersion, new char[]{'.'});
                        List appVersionParts = g_2.w0(deps.version, new char[]{'.'});
                        int appMajor = 0;
                        int minMajor;
                        // Catching Throwable covers both a non-numeric part and a missing one. If
                        // the app part fails, both numbers for that level stay 0. If only the
                        // minimum fails, the app keeps its parsed value and the minimum becomes 0,
                        // so a non-negative app value is never below it.
                        try {
                            appMajor = Integer.parseInt((String) appVersionParts.get(0));
                            minMajor = Integer.parseInt((String) minVersionParts.get(0));
                        } catch (Throwable e) {
                            deps.log.invoke("checkVersion Major: " + e);
                            minMajor = 0;
                        }
                        int appMinor = 0;
                        int minMinor;
                        try {
                            appMinor = Integer.parseInt((String) appVersionParts.get(1));
                            minMinor = Integer.parseInt((String) minVersionParts.get(1));
                        } catch (Throwable e) {
                            deps.log.invoke("checkVersion Minor: " + e);
                            minMinor = 0;
                        }
                        int appPatch = 0;
                        int minPatch;
                        try {
                            appPatch = Integer.parseInt((String) appVersionParts.get(2));
                            minPatch = Integer.parseInt((String) minVersionParts.get(2));
                        } catch (Throwable e) {
                            deps.log.invoke("checkVersion Patch: " + e);
                            minPatch = 0;
                        }
                        // Majors decide unless they are equal, then minors, then patches. For
                        // example, app (2,3,1) against minimum (2,4,0) has equal majors and minor
                        // 3 < 4, so it is too low. App (3,0,0) against (2,9,9) passes on the major
                        // alone.
                        if (appMajor == minMajor && appMinor == minMinor ? appPatch < minPatch
                                : appMajor == minMajor ? appMinor < minMinor : appMajor < minMajor) {
                            // A too-low version yields only a labels request and
                            // VersionNumberTooLow, skipping every settings action below.
                            list = k_2.m0(new Action[]{new ConfigActions.Request.Get(new RteLabelsFile()),
                                    new ConfigActions.VersionNumberTooLow()});
                            break versionCheck;
                        }
                    }
                    deps.log.invoke("Config file version is correct");
                    // Wearable skips the settings derivation and goes straight to the home
                    // sections, which getSectionsInitAction builds only while getSectionsHandled
                    // is unset.
                    if (platform == Platforms.Wearable) {
                        deps.log.invoke("Config file is correct for Wearable");
                        list = getSectionsInitAction(rteState);
                    } else {
                        RteConfiguration config = rteConfig.config;
                        // Without a stored configuration, the other platforms read the fields
                        // below from an RteConfiguration built from defaults, not from null.
                        if (config == null) {
                            config = new RteConfiguration(null, null, null, null, null, null, null, null, null,
                                    null, null, null, null, null, null, null, null, null, null, null, null,
                                    null, null, null, 0, 0, 0, null, false, -1, 1023);
                        }
                        PlatformsTypes platformType = deps.type;
                        // Per-platform settings are picked by the ordinal of the platform type
                        AdvBitrateByPlatform advBitrateByPlatform = config.advBitrateByPlatform;
                        Integer advBitrate;
                        // Ordinals 1 and 5 both read the tablet value. Ordinals 0 and 4, and any
                        // above 12, take the default. The same mapping is repeated in the two
                        // switches below, so a new platform type must be added to all three.
                        switch (platformType.ordinal()) {
                            case 1:
                            case 5:
                                advBitrate = advBitrateByPlatform.tablet;
                                break;
                            case 2:
                                advBitrate = advBitrateByPlatform.phone;
                                break;
                            case 3:
                                advBitrate = advBitrateByPlatform.web;
                                break;
                            case 6:
                                advBitrate = advBitrateByPlatform.tvSoip;
                                break;
                            case 7:
                                advBitrate = advBitrateByPlatform.tvSkyQ;
                                break;
                            case 8:
                                advBitrate = advBitrateByPlatform.tvLg;
                                break;
                            case 9:
                                advBitrate = advBitrateByPlatform.tvSamsung;
                                break;
                            case 10:
                                advBitrate = advBitrateByPlatform.tvAndroidTv;
                                break;
                            case 11:
                                advBitrate = advBitrateByPlatform.tvVestel;
                                break;
                            case 12:
                                advBitrate = advBitrateByPlatform.tvTitanOS;
                                break;
                            default:
                                advBitrate = 0;
                                break;
                        }
                        ShowChannelsOrVodDrawerUiOnPlayerByPlatform showChannelsUiOnPlayerByPlatform = config.showChannelsUiOnPlayerByPlatform;
                        Boolean showChannelsUi;
                        switch (platformType.ordinal()) {
                            case 1:
                            case 5:
                                showChannelsUi = showChannelsUiOnPlayerByPlatform.tablet;
                                break;
                            case 2:
                                showChannelsUi = showChannelsUiOnPlayerByPlatform.phone;
                                break;
                            case 3:
                                showChannelsUi = showChannelsUiOnPlayerByPlatform.web;
                                break;
                            case 6:
                                showChannelsUi = showChannelsUiOnPlayerByPlatform.tvSoip;
                                break;
                            case 7:
                                showChannelsUi = showChannelsUiOnPlayerByPlatform.tvSkyQ;
                                break;
                            case 8:
                                showChannelsUi = showChannelsUiOnPlayerByPlatform.tvLg;
                                break;
                            case 9:
                                showChannelsUi = showChannelsUiOnPlayerByPlatform.tvSamsung;
                                break;
                            case 10:
                                showChannelsUi = showChannelsUiOnPlayerByPlatform.tvAndroidTv;
                                break;
                            case 11:
                                showChannelsUi = showChannelsUiOnPlayerByPlatform.tvVestel;
                                break;
                            case 12:
                                showChannelsUi = showChannelsUiOnPlayerByPlatform.tvTitanOS;
                                break;
                            default:
                                showChannelsUi = Boolean.FALSE;
                                break;
                        }
                        ShowChannelsOrVodDrawerUiOnPlayerByPlatform showVodDrawerUiOnPlayerByPlatform = config.showVodDrawerUiOnPlayerByPlatform;
                        Boolean showVodDrawerUi;
                        switch (platformType.ordinal()) {
                            case 1:
                            case 5:
                                showVodDrawerUi = showVodDrawerUiOnPlayerByPlatform.tablet;
                                break;
                            case 2:
                                showVodDrawerUi = showVodDrawerUiOnPlayerByPlatform.phone;
                                break;
                            case 3:
                                showVodDrawerUi = showVodDrawerUiOnPlayerByPlatform.web;
                                break;
                            case 6:
                                showVodDrawerUi = showVodDrawerUiOnPlayerByPlatform.tvSoip;
                                break;
                            case 7:
                                showVodDrawerUi = showVodDrawerUiOnPlayerByPlatform.tvSkyQ;
                                break;
                            case 8:
                                showVodDrawerUi = showVodDrawerUiOnPlayerByPlatform.tvLg;
                                break;
                            case 9:
                                showVodDrawerUi = showVodDrawerUiOnPlayerByPlatform.tvSamsung;
                                break;
                            case 10:
                                showVodDrawerUi = showVodDrawerUiOnPlayerByPlatform.tvAndroidTv;
                                break;
                            case 11:
                                showVodDrawerUi = showVodDrawerUiOnPlayerByPlatform.tvVestel;
                                break;
                            case 12:
                                showVodDrawerUi = showVodDrawerUiOnPlayerByPlatform.tvTitanOS;
                                break;
                            default:
                                showVodDrawerUi = Boolean.FALSE;
                                break;
                        }
                        // A null per-platform bitrate becomes 0; for example, a null tvLg value on
                        // ordinal 8 gives bitrate 0.
                        int bitrate = advBitrate != null ? advBitrate.intValue() : 0;
                        String mpxAccount = config.mpxConfig.accountId;
                        GigyaConfig gigyaConfig = config.gigyaConfig;
                        String apiKey = gigyaConfig.apiKey;
                        String screenset = gigyaConfig.screenSet;
                        Map screensetParams = gigyaConfig.screenSetParams;
                        String backgroundRefreshTimeout = config.backgroundRefreshTimeout;
                        String muxEnvKey = config.muxEnvKey;
                        String dataCenter = gigyaConfig.dataCenter;
                        double subsYAxis = config.subsYAxis;
                        GeneralProperty generalProperty = new GeneralProperty(backgroundRefreshTimeout, bitrate, mpxAccount,
                                muxEnvKey, apiKey, dataCenter, screenset, screensetParams, subsYAxis);
                        HomeActions.PropertiesUpdated propertiesUpdated = new HomeActions.PropertiesUpdated("HomeActions.PropertiesUpdated",
                                HomeActions.PropertiesUpdated.typeId);
                        ConfigActions.Request.Get labelsRequest = new ConfigActions.Request.Get(new RteLabelsFile());
                        GeneralConfig generalConfig = config.generalConfig;
                        String welcomePopupThumbnailUrl = generalConfig.welcomePopupThumbnailUrl;
                        PreviewPopupInfo previewPopupInfo = config.previewPopupInfo;
                        int videoSessionLength = previewPopupInfo.videoSessionLength;
                        PlayerBitrate playerBitrate = config.playerBitrate;
                        List resolutions = q_2.A;
                        // Resolutions are passed on only when player bitrate is active. Each
                        // config Resolution becomes a player Resolution with the same width,
                        // height and bitrate, in the configured order.
                        if (playerBitrate.isActive) {
                            Iterable configuredResolutions = (Iterable) playerBitrate.resolutions;
                            ArrayList mappedResolutions = new ArrayList<>(l_2.q0(configuredResolutions));
                            for (Resolution resolution : (Iterable<Resolution>) configuredResolutions) {
                                mappedResolutions.add(new com.brisavio.core.mystra.player.Resolution(resolution.width,
                                        resolution.height, resolution.bitrate));
                            }
                            resolutions = mappedResolutions;
                        }
                        // Null per-platform flags count as false, matching the default cases of
                        // the switches.
                        boolean showChannels = showChannelsUi != null ? showChannelsUi.booleanValue() : false;
                        boolean showVodDrawer = showVodDrawerUi != null ? showVodDrawerUi.booleanValue() : false;
                        String qrCodeBasePath = config.qrCodeBasePath;
                        // An empty qrCodeBasePath falls back to a fixed contact page address; any
                        // non-empty value is used as given.
                        String contactUrl = qrCodeBasePath.length() == 0
                                ? "https://www.broadcaster.example/player/en_IE/profile/contact" : qrCodeBasePath;
                        GeneralConfigApp generalConfigApp = new GeneralConfigApp(welcomePopupThumbnailUrl,
                                generalConfig.isTrickplayEnabled, generalConfig.trackEventTiming, videoSessionLength,
                                generalConfig.backgroundTimeBeforeRestart, previewPopupInfo.daysBeforeNewPopup, resolutions,
                                generalConfig.enableVttSubtitle, showChannels, showVodDrawer,
                                config.liveEventTransitionErrorInterval, contactUrl, generalConfig.enableAutoplay,
                                generalConfig.autoplayCountdownInSeconds, config.welcomeScreenLoginLink,
                                config.welcomeScreenLoginTries, 65536);
                        ConfigActions.SetGeneralConfigApp setGeneralConfigApp = new ConfigActions.SetGeneralConfigApp(generalConfigApp);
                        AtInternet atInternet = config.atInternet;
                        String atInternetLoggerUrl = atInternet.atInternetLoggerUrl;
                        // The two values are joined with a dot; for example, secureLogId s1 and
                        // collectionDomain d1 give s1.d1.
                        String collectionHost = atInternet.secureLogId + "." + atInternet.collectionDomain;
                        AnalyticsProperty analyticsProperty = new AnalyticsProperty(config.muxEnvKey, atInternetLoggerUrl,
                                collectionHost, atInternet.siteId);
                        ConfigActions.SetAnalyticsProperty setAnalyticsProperty = new ConfigActions.SetAnalyticsProperty(analyticsProperty);
                        ConfigActions.SetErrorsManagement setErrorsManagement = new ConfigActions.SetErrorsManagement(config.errorManagement);
                        ConfigActions.SetGeneralProperty setGeneralProperty = new ConfigActions.SetGeneralProperty(generalProperty);
                        int trackEventTiming = config.generalConfig.trackEventTiming;
                        // The eight settings actions, StartLoginFlow and CheckLiveConfigInit are
                        // combined through H0 into this branch's result. The labels Get in this
                        // group is what makes a labels download follow a successful config.
                        list = o_2.H0(o_2.H0((Collection) k_2.m0(new Action[]{propertiesUpdated, labelsRequest,
                                setGeneralConfigApp, setAnalyticsProperty, setErrorsManagement, setGeneralProperty,
                                new ConfigActions.SetTrackEventTiming(trackEventTiming),
                                new PlayerActions.GetPreferredTrickplaySpeed()}),
                                (Iterable) CollectionsKt.listOf(new AccountActions.StartLoginFlow())),
                                (Iterable) CollectionsKt.listOf(new ConfigActions.CheckLiveConfigInit()));
                    }
                } else if (payloadTypeId == RteLabelsFile.type) {
                    // Labels payloads need no version check; their decoded map is forwarded as
                    // AddLabels.
                    HashMap content = ((Labels) payload).content;
                    list = CollectionsKt.listOf(new ConfigActions.AddLabels(content));
                }
            }
            Collection collection = (Collection) list;
            boolean configReady = RteConfigUtilsKt.isConfigReady(rteState);
            // ConfigurationCompleted, carrying the readiness read from state now, is combined with
            // whatever the branch produced. That includes the too-low list, the Wearable sections,
            // and a payload type that matched neither file.
            list = o_2.H0(collection, (Iterable) CollectionsKt.listOf(new ConfigActions.ConfigurationCompleted(configReady)));
        } else if (type == ConfigActions.CheckLiveConfigInit.actionType) {
            PlatformsTypes platformType = ((RteState) state).deps.type;
            ConfigActions.SetLiveConfigInit init;
            // LG and Samsung TV types get a ProductFeatures whose second flag is false; every
            // other type gets it true.
            if (platformType != PlatformsTypes.TV_Lg && platformType != PlatformsTypes.TV_Samsung) {
                init = new ConfigActions.SetLiveConfigInit(new ProductFeatures(6, true, false));
            } else {
                init = new ConfigActions.SetLiveConfigInit(new ProductFeatures(6, false, false));
            }
            list = CollectionsKt.listOf(init);
        } else if (type == ConfigActions.CheckProductFeaturesConfig.actionType) {
            ConfigActions.CheckProductFeaturesConfig checkProductFeaturesConfig = (ConfigActions.CheckProductFeaturesConfig) action;
            RteState rteState = (RteState) state;
            UrlTypes urlType = new UrlTypes.LiveConfig();
            RteConfiguration config = rteState.rteConfig.config;
            List urls;
            // With no configuration or no url list, the starting result list is scanned instead.
            if (config == null || (urls = config.urls) == null) {
                urls = list;
            }
            UrlInfo urlInfo = null;
            for (Object candidate : (Iterable) urls) {
                // A UrlInfo matches when its urlType equals element 1 of the parts that w0 yields
                // from the LiveConfig type name and the '.' separator; the first match wins.
                if (Intrinsics.areEqual(((UrlInfo) candidate).urlType, g_2.w0(urlType.typeName, new char[]{'.'}).get(1))) {
                    urlInfo = (UrlInfo) candidate;
                    break;
                }
            }
            String endPoint;
            if (urlInfo != null) {
                endPoint = urlInfo.endPoint;
            } else {
                endPoint = null;
            }
            DepsState deps = rteState.deps;
            if (endPoint == null) {
                deps.log.invoke("No endpoint found for url type " + urlType + ", fallback to default");
            }
            String url = endPoint != null ? endPoint : "";
            PlatformsTypes platformType = deps.type;
            // Only the seven TV platform types listed fetch the live config, and only when the
            // endpoint is non-empty.
            if ((platformType == PlatformsTypes.TV_Soip || platformType == PlatformsTypes.TV_SkyQ
                    || platformType == PlatformsTypes.TV_Lg || platformType == PlatformsTypes.TV_Samsung
                    || platformType == PlatformsTypes.TV_AndroidTv || platformType == PlatformsTypes.TV_Vestel
                    || platformType == PlatformsTypes.TV_TitanOS)
                    && url.length() != 0) {
                LinkedHashMap params = new LinkedHashMap<>();
                deps.get.invoke(new MystraRequest(url, null, null, params, null, null, null, null, 4062),
                        new RteConfigTalesKt$handleCheckLiveConfig$1(), new RteConfigTalesKt$handleCheckLiveConfig$2());
                // The fetch answers later through the $1 and $2 callbacks, which dispatch
                // SetLiveConfig. This branch itself returns the starting list.
                return list;
            }
            // Non-TV types, and TV types without an endpoint, get the same ProductFeatures that
            // the failure callback dispatches, but returned here instead of dispatched.
            return CollectionsKt.listOf(new ConfigActions.SetLiveConfig(new ProductFeatures(4, true, true)));
        } else if (type == ConfigActions.SetLiveConfigInit.actionType) {
            list = getSectionsInitAction((RteState) state);
        } else if (type == ConfigActions.SetLiveConfig.actionType) {
            ConfigActions.SetLiveConfig setLiveConfig = (ConfigActions.SetLiveConfig) action;
            RteState rteState = (RteState) state;
            Object liveSection = null;
            // The live section is added only once. If home already holds SECTION_LIVE_ID, the
            // branch neither requests strips nor returns new actions.
            for (Object candidate : (Iterable) rteState.home.sections) {
                if (Intrinsics.areEqual(((LandingModel) candidate).id, "SECTION_LIVE_ID")) {
                    liveSection = candidate;
                    break;
                }
            }
            if (liveSection == null) {
                Visualizations visualization = GenericUtilsKt.isMobilePlatform(rteState.deps.platform)
                        ? Visualizations.Live : Visualizations.Strips;
                RteConfiguration config = rteState.rteConfig.config;
                GeneralConfig generalConfig;
                Integer refreshSeconds;
                int liveRefresh;
                if (config != null && (generalConfig = config.generalConfig) != null
                        && (refreshSeconds = generalConfig.liveSectionRefreshSeconds) != null) {
                    liveRefresh = refreshSeconds;
                } else {
                    // The fallback refresh of 30 applies when the configuration, generalConfig or
                    // liveSectionRefreshSeconds is missing; getSectionsInitAction uses the same
                    // default.
                    liveRefresh = 30;
                }
                // In kids mode the live tab gets order 1, otherwise 2. This is the order field the
                // section comparators in getSectionsInitAction sort by.
                int order = rteState.account.isKidsMode ? 1 : 2;
                LandingModel landingModel = new LandingModel("SECTION_LIVE_ID", "onnow", order,
                        "rte_home_onnow_tab", visualization, true, null, liveRefresh, 64);
                RteNavigationRoot rteNavigationRoot = null;
                for (Object candidate : (Iterable) rteState.rteHome.sections) {
                    if (Intrinsics.areEqual(((RteNavigationRoot) candidate).id, "SECTION_DISCOVER_ID")) {
                        rteNavigationRoot = (RteNavigationRoot) candidate;
                        break;
                    }
                }
                if (rteNavigationRoot != null) {
                    List data = rteNavigationRoot.data;
                    if (data != null) {
                        ArrayList liveNodes = new ArrayList<>();
                        for (Object candidate : (Iterable) data) {
                            if (Intrinsics.areEqual(((RteNavigationNode) candidate).navigationLook, "content_row_large_live")) {
                                liveNodes.add(candidate);
                            }
                        }
                        // Every discover node whose look is content_row_large_live is requested
                        // again as a copy made with copyWithHome(true).
                        for (RteNavigationNode rteNavigationNode : (ArrayList<RteNavigationNode>) liveNodes) {
                            RteNavigationNode homeNode = RteNavigationNode.copyWithHome(rteNavigationNode, true);
                            StoreKt.dispatch(new RteHomeActions.StripRequest(homeNode));
                        }
                    }
                }
                // Without the live feature the strips above are still requested, but no live
                // section is added.
                if (setLiveConfig.productFeatures.live) {
                    List sections = CollectionsKt.listOf(landingModel);
                    list = CollectionsKt.listOf(new HomeActions.AddSectionsAfterInit(sections));
                }
            }
        } else if (type == ConfigActions.CheckEmergencyMode.actionType) {
            ((RteState) state).deps.get.invoke(new MystraRequest(com.brisavio.core.rte.env.RteEnvState.at("https://www.broadcaster.example/player/productfeatures/"), null,
                    null, null, null, null, null, null, 4094), new Function1<String, Unit>() {
                @Override
                public Unit invoke(String response) {
                    new VecnaJson();
                    ProductFeatures productFeatures = (ProductFeatures) InternalDecodeFromStringKt.decodeFromString(response, "ProductFeatures");
                    // Only a decoded emergencyMode of true enables emergency mode; false
                    // dispatches nothing.
                    if (productFeatures.emergencyMode) {
                        StoreKt.dispatch(new ConfigActions.EnableEmergencyMode());
                    }
                    return Unit.INSTANCE;
                }
            }, new Function1<String, Unit>() {
                @Override
                public Unit invoke(String it) {
                    // A failed product features request also enables emergency mode.
                    StoreKt.dispatch(new ConfigActions.EnableEmergencyMode());
                    return Unit.INSTANCE;
                }
            });
        }
        // Every branch that sets list falls through to here; only the CheckProductFeaturesConfig
        // branch returns earlier.
        return list;
    }

    /**
     * Builds the default home sections and returns them as one AddSections action. It picks one of
     * four layouts by kids mode and the live product feature.
     */
    public static final List getSectionsInitAction(RteState state) {
        RteConfigState rteConfig = state.rteConfig;
        // Once the flag is set, the method returns q_2.A and builds nothing, so sections are added
        // at most once while the flag stays set.
        if (rteConfig.getSectionsHandled) {
            return q_2.A;
        }
        // The flag is raised through the store before the sections are built, so a later call that
        // sees the updated state returns early.
        StoreKt.dispatch(new RteConfigActions.GetSectionsHandled());
        LandingModel landingModel = new LandingModel("SECTION_FIND_ID", "browse", 0, "rte_skyqsoip_home_find_tab",
                Visualizations.Search, false, null, 0, 228);
        RteConfiguration config = rteConfig.config;
        GeneralConfig generalConfig;
        Integer refreshSeconds;
        int discoverRefresh;
        // The discover section takes the same refresh setting and default of 30 as the live
        // section below.
        if (config != null && (generalConfig = config.generalConfig) != null
                && (refreshSeconds = generalConfig.liveSectionRefreshSeconds) != null) {
            discoverRefresh = refreshSeconds;
        } else {
            discoverRefresh = 30;
        }
        LandingModel landingModel2 = new LandingModel("SECTION_DISCOVER_ID", "home", 0, "rte_home_discover_tab",
                Visualizations.Strips, true, null, discoverRefresh, 68);
        DepsState deps = state.deps;
        // Mobile platforms show live as Live, others as Strips; the SetLiveConfig branch uses the
        // same rule.
        Visualizations liveVisualization = GenericUtilsKt.isMobilePlatform(deps.platform) ? Visualizations.Live : Visualizations.Strips;
        GeneralConfig liveGeneralConfig;
        Integer liveRefreshSeconds;
        int liveRefresh;
        if (config != null && (liveGeneralConfig = config.generalConfig) != null
                && (liveRefreshSeconds = liveGeneralConfig.liveSectionRefreshSeconds) != null) {
            liveRefresh = liveRefreshSeconds;
        } else {
            liveRefresh = 30;
        }
        LandingModel landingModel3 = new LandingModel("SECTION_LIVE_ID", "onnow", 0, "rte_home_onnow_tab", liveVisualization,
                true, null, liveRefresh, 68);
        StripModel stripModel = new StripModel("STRIP_BOXSET_ID", "browse_categories_box", "browse_categories_box",
                StripLayouts.Large, null, null, "boxset", null, PreferredImage.Landscape, false, null, null, 0, 7856);
        StripModel stripModel2 = new StripModel("STRIP_ORIGINALS_ID", "browse_categories_originals",
                "browse_categories_originals", StripLayouts.Large, null, null, "originals", null, PreferredImage.Landscape,
                false, null, null, 0, 7856);
        StripModel stripModel3 = new StripModel("STRIP_LATEST_ID", "browse_categories_latest", "browse_categories_latest",
                StripLayouts.Normal, null, null, "latest", GroupedBy.Latest, null, false, null, null, 0, 7984);
        StripModel stripModel4 = new StripModel("STRIP_CATEGORIES_ID", "browse_categories_categories",
                "browse_categories_categories", StripLayouts.LargeTitle, null, null, "categories", null, null, false, null,
                null, 0, 8112);
        // The regular browse strips are boxset, originals, latest, categories, and the
        // sign-language and audio-description footers.
        List browseStrips = k_2.n0(new StripModel[]{stripModel, stripModel2, stripModel3, stripModel4,
                new StripModel("STRIP_ISL_ID", "rte_listing_footer_sign", "rte_listing_footer_sign",
                        StripLayouts.LargeTitleInfo, null, null, "Irish-sign-language/rte-isl-programmes", null, null,
                        false, null, null, 0, 8112),
                new StripModel("STRIP_AD_ID", "rte_listing_footer_audio", "rte_listing_footer_audio",
                        StripLayouts.LargeTitleInfo, null, null, "audio-description/rte-prd-prd-ad-programs", null, null,
                        false, null, null, 0, 8112)});
        boolean isSoftKidsMode = state.account.isKidsMode;
        String allProgramsTitle = isSoftKidsMode ? "rte_kids_az_section" : "rte_all_program";
        // Kids mode replaces all browse strips with a single A-Z strip, and the section title
        // switches to the kids variant.
        if (isSoftKidsMode) {
            browseStrips = CollectionsKt.listOf(new StripModel("STRIP_AZ_ID", "browse_categories_az", "browse_categories_az",
                    StripLayouts.Normal, null, null, "a-z", GroupedBy.AZ, null, false, null, null, 0, 7984));
        }
        LandingModel landingModel4 = new LandingModel("SECTION_ALL_PROGRAMS", "all-programs", 0, allProgramsTitle,
                Visualizations.Tabs, false, browseStrips, 0, 164);
        // The kids section title also depends on soft kids mode, while its two strips stay the
        // same in both modes.
        String kidsTitle = isSoftKidsMode ? "rte_discover_kids_tab" : "rte_home_kids_tab";
        List kidsStrips = k_2.m0(new StripModel[]{new StripModel("rte_kids_grid_button_1", "rte_home_kids_strip_1",
                "rte_home_kids_strip_1", StripLayouts.Large, null, null, "under7", null, PreferredImage.Landscape, false,
                null, null, 0, 7856),
                new StripModel("rte_kids_grid_button_2", "rte_home_kids_strip_2", "rte_home_kids_strip_2",
                        StripLayouts.Large, null, null, "under12", null, PreferredImage.Landscape, false, null, null, 0,
                        7856)});
        LandingModel landingModel5 = new LandingModel("SECTION_KIDS_ID", "kids", 0, kidsTitle, Visualizations.Tabs, false,
                kidsStrips, 0, 164);
        Platforms platform = deps.platform;
        // On CTV and SkyQ/Soip the find section comes first
        boolean isTvPlatform = platform == Platforms.CTV || platform == Platforms.SkyQSoip;
        // Four candidate layouts are built, and each is passed to L0 with a comparator on order.
        // The layouts are kids with live, kids without live, full with live and full without live.
        // Each copy receives a new number per layout; find gets 0 on CTV and SkyQSoip, and 5 or 4
        // elsewhere.
        List sortedWith = o_2.L0(new Comparator<LandingModel>() {
            @Override
            public int compare(LandingModel first, LandingModel second) {
                return ComparisonsKt.compareValues(first.order, second.order);
            }
        }, (Iterable) k_2.m0(new LandingModel[]{LandingModel.copy$default(landingModel5, 0, null, 251),
                LandingModel.copy$default(landingModel3, 1, null, 251),
                LandingModel.copy$default(landingModel4, 2, null, 251)}));
        List sortedWith2 = o_2.L0(new Comparator<LandingModel>() {
            @Override
            public int compare(LandingModel first, LandingModel second) {
                return ComparisonsKt.compareValues(first.order, second.order);
            }
        }, (Iterable) k_2.m0(new LandingModel[]{LandingModel.copy$default(landingModel5, 0, null, 251),
                LandingModel.copy$default(landingModel4, 2, null, 251)}));
        List sortedWith3 = o_2.L0(new Comparator<LandingModel>() {
            @Override
            public int compare(LandingModel first, LandingModel second) {
                return ComparisonsKt.compareValues(first.order, second.order);
            }
        }, (Iterable) k_2.m0(new LandingModel[]{LandingModel.copy$default(landingModel, isTvPlatform ? 0 : 5, null, 251),
                LandingModel.copy$default(landingModel2, 1, null, 251),
                LandingModel.copy$default(landingModel3, 2, null, 251),
                LandingModel.copy$default(landingModel4, 3, null, 251),
                LandingModel.copy$default(landingModel5, 4, null, 251)}));
        List sortedWith4 = o_2.L0(new Comparator<LandingModel>() {
            @Override
            public int compare(LandingModel first, LandingModel second) {
                return ComparisonsKt.compareValues(first.order, second.order);
            }
        }, (Iterable) k_2.m0(new LandingModel[]{LandingModel.copy$default(landingModel, isTvPlatform ? 0 : 4, null, 251),
                LandingModel.copy$default(landingModel2, 1, null, 251),
                LandingModel.copy$default(landingModel4, 3, null, 251),
                LandingModel.copy$default(landingModel5, 4, null, 251)}));
        // In kids mode: kids, live and all programs when live is on, else kids and all programs.
        // Otherwise: find, discover, live, all programs and kids, with live dropped when the
        // feature is off.
        boolean live = state.config.productFeatures.live;
        List sections = sortedWith;
        if (isSoftKidsMode) {
            if (!live) {
                sections = sortedWith2;
            }
        } else {
            sections = live ? sortedWith3 : sortedWith4;
        }
        return CollectionsKt.listOf(new HomeActions.AddSections(sections));
    }

    /**
     * Fallback on Android and iOS after a failed download. It reads the file cached under endpoint
     * (config or labels) from local storage and replays it as Request.Completed, so the Completed
     * branch runs as it would for a fresh download.
     */
    public static final void retrieveStoredConfigFiles(final int type, final RteState state, final String endpoint) {
        // The empty string is the body of this Get request to local storage; the endpoint name
        // alone selects the entry.
        MystraRequest request = RequestBuilderKt.buildLocalStorageRequest(endpoint, HttpMethod.Get, "");
        state.deps.get.invoke(request, new Function1<String, Unit>() {
            @Override
            public Unit invoke(String it) {
                IRequestPayload payload;
                // Decoding mirrors the network success path, and a type other than config or
                // labels throws IllegalStateException.
                if (type == RteConfigFile.type) {
                    new VecnaJson();
                    payload = (IRequestPayload) InternalDecodeFromStringKt.decodeFromString(it, "RteConfiguration");
                } else {
                    if (type != RteLabelsFile.type) {
                        throw new IllegalStateException("invalid type");
                    }
                    new VecnaJson();
                    HashMap labels = (HashMap) InternalDecodeFromStringKt.decodeFromString(it, "Labels");
                    payload = new Labels(labels);
                }
                state.deps.log.invoke(endpoint + " file retrieved from storage");
                // Dispatching Completed re-enters the Completed branch, so the version check and
                // settings derivation run on the cached content.
                StoreKt.dispatch(new ConfigActions.Request.Completed(payload));
                return Unit.INSTANCE;
            }
        }, new Function1<String, Unit>() {
            @Override
            public Unit invoke(String it) {
                // A missing or unreadable cache entry is only logged; no further action is
                // dispatched.
                state.deps.log.invoke("Error retrieving stored " + endpoint + " file");
                return Unit.INSTANCE;
            }
        });
    }
}
