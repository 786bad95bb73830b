/*
 * Reduces the whole RTE store state for one dispatched object, computing every slice in turn and
 * assembling a new RteState from the results. Each inline slice reads only its own part of the
 * incoming state and the dispatched object, never the new value of another slice, so the slice
 * blocks can be reordered without changing the outcome. Each branch compares Action.code with the
 * static id of one action class, casts the object to that class and replaces only the fields that
 * action carries. The account, detail and player slices go to their own reducers, and the search
 * and category slices pass through from the incoming state.
 */
package com.brisavio.core.rte.redux;

import kotlin.collections.CollectionsKt;

import com.brisavio.core.mystra.account.AccountReducerKt;
import com.brisavio.core.mystra.account.AccountState;
import com.brisavio.core.mystra.bookmark.BookmarkActions;
import com.brisavio.core.mystra.bookmark.BookmarkState;
import com.brisavio.core.mystra.config.ConfigActions;
import com.brisavio.core.mystra.config.ConfigState;
import com.brisavio.core.mystra.config.FileType;
import com.brisavio.core.mystra.config.GeneralProperty;
import com.brisavio.core.mystra.config.IRequestPayload;
import com.brisavio.core.mystra.deeplink.DeeplinkActions;
import com.brisavio.core.mystra.deeplink.DeeplinkState;
import com.brisavio.core.mystra.deeplink.FireboltDeeplink;
import com.brisavio.core.mystra.deps.DepsActions;
import com.brisavio.core.mystra.deps.DepsState;
import com.brisavio.core.mystra.detail.DetailReducerKt;
import com.brisavio.core.mystra.detail.DetailState;
import com.brisavio.core.mystra.env.EnvActions;
import com.brisavio.core.mystra.env.EnvState;
import com.brisavio.core.mystra.home.AssetModel;
import com.brisavio.core.mystra.home.HomeActions;
import com.brisavio.core.mystra.home.HomeReducerKt$handleAddSection$$inlined$sortedBy$1;
import com.brisavio.core.mystra.home.HomeReducerKt$handleAddSections$$inlined$sortedBy$1;
import com.brisavio.core.mystra.home.HomeReducerKt$handleAddSectionsAfterInit$$inlined$sortedBy$1;
import com.brisavio.core.mystra.home.HomeState;
import com.brisavio.core.mystra.home.LandingModel;
import com.brisavio.core.mystra.home.StripLoadingState;
import com.brisavio.core.mystra.home.StripModel;
import com.brisavio.core.mystra.player.PlayerReducerKt;
import com.brisavio.core.mystra.player.PlayerState;
import com.brisavio.core.mystra.redux.Action;
import com.brisavio.core.mystra.subcategories.CategoryContainer;
import com.brisavio.core.mystra.subcategories.SubCategoriesActions;
import com.brisavio.core.mystra.subcategories.SubCategoriesReducerKt$handleSubCategoryRetrieved$lambda$2$$inlined$sortedBy$1;
import com.brisavio.core.mystra.subcategories.SubCategoriesState;
import com.brisavio.core.rte.account.RteAccountActions;
import com.brisavio.core.rte.account.RteAccountState;
import com.brisavio.core.rte.config.Labels;
import com.brisavio.core.rte.config.RteConfigActions;
import com.brisavio.core.rte.config.RteConfigFile;
import com.brisavio.core.rte.config.RteConfigState;
import com.brisavio.core.rte.config.RteLabelsFile;
import com.brisavio.core.rte.config.model.RteConfiguration;
import com.brisavio.core.rte.detail.RteDetailActions;
import com.brisavio.core.rte.detail.RteDetailState;
import com.brisavio.core.rte.env.RteEnvState;
import com.brisavio.core.rte.home.RteHomeActions;
import com.brisavio.core.rte.home.RteHomeState;
import com.brisavio.core.rte.home.model.RteNavigationRoot;
import com.brisavio.core.rte.home.model.RteStripPaging;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import k7.EmptyList;
import k7.EmptyMap;
import k7.l_2;
import k7.o_2;
import k7.t_2;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Root reducer of the RTE store: every slice of the state is reduced with the same action.
 */
final class InitStoreKt$initializeRteStore$1 extends FunctionReferenceImpl implements Function2 {
    /**
     * Single shared reducer instance, which initializeRteStore hands to StoreKt.createStore. The
     * class declares no mutable fields, so this one instance serves every dispatch.
     */
    public static final InitStoreKt$initializeRteStore$1 INSTANCE = new InitStoreKt$initializeRteStore$1();

    /**
     * Binds this reference to InitStoreKt.rootReducer with arity 2 and the JVM signature
     * (RteState, Object) -> RteState. The second parameter is typed Object, and invoke also
     * handles values that are not an Action.
     */
    public InitStoreKt$initializeRteStore$1() {
        super(2, InitStoreKt.class, "rootReducer", "rootReducer(Lcom/brisavio/core/rte/redux/RteState;Ljava/lang/Object;)Lcom/brisavio/core/rte/redux/RteState;", 1);
    }

    /**
     * p0 is cast to RteState before it is checked, so a state of the wrong type fails at the cast
     * and a null state fails at checkNotNullParameter. A null p1 is rejected as well, so even a
     * non-Action input must be non-null.
     */
    @Override
    public final Object invoke(Object p0, Object p1) {
        RteState rteState = (RteState) p0;
        Intrinsics.checkNotNullParameter(rteState, "p0");
        Intrinsics.checkNotNullParameter(p1, "p1");
        // For a non-Action input, type stays 0. Every inline branch below is also gated by
        // isAction, so 0 is never mistaken for a real code, while the delegated reducers still
        // receive the input.
        boolean isAction = p1 instanceof Action;
        int type = isAction ? ((Action) p1).code : 0;

        // The RTE environment slice is not changed by any action
        RteEnvState rteEnv = rteState.rteEnv;
        // Every slice is checked for null before it is read, so an RteState holding a null slice
        // makes the whole dispatch fail at the first such slice instead of passing it on.
        Intrinsics.checkNotNullParameter(rteEnv, "state");

        RteConfigState rteConfig = rteState.rteConfig;
        Intrinsics.checkNotNullParameter(rteConfig, "state");
        if (isAction) {
            // The id of the payload's FileType decides which part of rteConfig is filled. The
            // configuration file id stores the payload as RteConfiguration, the labels file id
            // stores it as Labels, and any other id leaves rteConfig untouched. Each cast assumes
            // the payload really is of that class.
            if (type == ConfigActions.Request.Completed.actionType) {
                IRequestPayload payload = ((ConfigActions.Request.Completed) p1).payload;
                FileType fileType = payload.getType();
                int fileId = fileType.id;
                if (fileId == RteConfigFile.type) {
                    rteConfig = RteConfigState.copy(rteConfig, (RteConfiguration) payload, null, false, 6);
                } else if (fileId == RteLabelsFile.type) {
                    rteConfig = RteConfigState.copy(rteConfig, null, (Labels) payload, false, 5);
                }
            } else if (type == ConfigActions.RestartApp.actionType) {
                // RestartApp passes false in the flag position where GetSectionsHandled passes
                // true. The same action also empties the home landings further down.
                rteConfig = RteConfigState.copy(rteConfig, null, null, false, 2);
            } else if (type == RteConfigActions.GetSectionsHandled.actionType) {
                rteConfig = RteConfigState.copy(rteConfig, null, null, true, 3);
            }
        }

        RteAccountState rteAccount = rteState.rteAccount;
        Intrinsics.checkNotNullParameter(rteAccount, "state");
        if (isAction) {
            // SetZones is the only account action that writes two values at once, zones and
            // geoTagsZones. Each of the other four branches stores one value from its payload,
            // either a url or the token.
            if (type == RteAccountActions.SetZones.actionType) {
                RteAccountActions.SetZones setZones = (RteAccountActions.SetZones) p1;
                rteAccount = RteAccountState.copy(rteAccount, setZones.zones, setZones.geoTagsZones, null, null, null, null, 60);
            } else if (type == RteAccountActions.SetUrlBookmarksLogged.actionType) {
                rteAccount = RteAccountState.copy(rteAccount, null, null, ((RteAccountActions.SetUrlBookmarksLogged) p1).url, null, null, null, 59);
            } else if (type == RteAccountActions.SetUrlFavouritesLogged.actionType) {
                rteAccount = RteAccountState.copy(rteAccount, null, null, null, ((RteAccountActions.SetUrlFavouritesLogged) p1).url, null, null, 55);
            } else if (type == RteAccountActions.SetUrlPreviuosSearchLogged.actionType) {
                rteAccount = RteAccountState.copy(rteAccount, null, null, null, null, ((RteAccountActions.SetUrlPreviuosSearchLogged) p1).url, null, 47);
            } else if (type == RteAccountActions.SaveGigyaToken.actionType) {
                rteAccount = RteAccountState.copy(rteAccount, null, null, null, null, null, ((RteAccountActions.SaveGigyaToken) p1).token, 31);
            }
        }

        RteHomeState rteHome = rteState.rteHome;
        Intrinsics.checkNotNullParameter(rteHome, "state");
        if (isAction) {
            // RTE home actions expose their code as typeHash, but it is compared with the same
            // Action.code as every other id in this method.
            if (type == RteHomeActions.SectionRetrieved.typeHash) {
                RteHomeActions.SectionRetrieved sectionRetrieved = (RteHomeActions.SectionRetrieved) p1;
                // Every root whose id equals sectionId is dropped, not only the first, and the
                // action's navigation is then combined with the remaining roots. Example: roots A
                // and B with sectionId B leave [A] before the navigation goes in. The filter tests
                // sectionId, not any id inside the navigation.
                ArrayList otherRoots = new ArrayList();
                for (Object root : (Iterable) rteHome.sections) {
                    if (!Intrinsics.areEqual(((RteNavigationRoot) root).id, sectionRetrieved.sectionId)) {
                        otherRoots.add(root);
                    }
                }
                rteHome = RteHomeState.copy$default(rteHome, o_2.I0(otherRoots, sectionRetrieved.navigation), null, 2);
            } else if (type == RteHomeActions.SetLastRangeByStrip.typeHash) {
                RteHomeActions.SetLastRangeByStrip setLastRange = (RteHomeActions.SetLastRangeByStrip) p1;
                String stripId = setLastRange.stripId;
                // All pagings already stored for stripId are dropped, then one new RteStripPaging
                // is built from stripId and the action's range. Example: pagings for s1 and s2
                // with stripId s2 keep the s1 entry and then take the fresh s2 entry.
                ArrayList otherPagings = new ArrayList();
                for (Object paging : (Iterable) rteHome.allProgramsRange) {
                    if (!Intrinsics.areEqual(((RteStripPaging) paging).id, stripId)) {
                        otherPagings.add(paging);
                    }
                }
                rteHome = RteHomeState.copy$default(rteHome, null, o_2.I0(otherPagings, new RteStripPaging(stripId, setLastRange.range, 4)), 1);
            } else if (type == RteHomeActions.ResetLastRangeByStrip.typeHash) {
                // Clears the paging of every strip at once. The sections list is not touched.
                rteHome = RteHomeState.copy$default(rteHome, null, EmptyList.INSTANCE, 1);
            }
        }

        RteDetailState rteDetail = rteState.rteDetail;
        Intrinsics.checkNotNullParameter(rteDetail, "state");
        if (isAction) {
            // The source and model actions build RteDetailState directly. Each keeps stations,
            // lastSettingsUpdate, and whichever of source and model it does not set, taking them
            // from the current state.
            if (type == RteDetailActions.SetRteDetailSource.actionId) {
                rteDetail = new RteDetailState(((RteDetailActions.SetRteDetailSource) p1).source, rteDetail.detailModel, rteDetail.stations, rteDetail.lastSettingsUpdate);
            } else if (type == RteDetailActions.SetRteDetailModel.actionId) {
                rteDetail = new RteDetailState(rteDetail.source, ((RteDetailActions.SetRteDetailModel) p1).detailModelRte, rteDetail.stations, rteDetail.lastSettingsUpdate);
            } else if (type == RteDetailActions.StationsRetrieved.actionId) {
                // Stations and the settings timestamp go through RteDetailState.copy, with the
                // action's value as the only real argument.
                rteDetail = RteDetailState.copy(rteDetail, ((RteDetailActions.StationsRetrieved) p1).stations, 0L, 11);
            } else if (type == RteDetailActions.SetLastSettingsUpdate.actionId) {
                rteDetail = RteDetailState.copy(rteDetail, null, ((RteDetailActions.SetLastSettingsUpdate) p1).timestamp, 7);
            }
        }

        EnvState env = rteState.env;
        Intrinsics.checkNotNullParameter(env, "state");
        if (isAction) {
            // envsList is cast to ArrayList, so at runtime it must be an ArrayList. Any other List
            // implementation fails here with a ClassCastException.
            if (type == EnvActions.SetEnvList.actionTypeId) {
                env = EnvState.copy(env, (ArrayList) ((EnvActions.SetEnvList) p1).envsList, null, 2);
            } else if (type == EnvActions.SetEnvironment.actionTypeId) {
                env = EnvState.copy(env, null, ((EnvActions.SetEnvironment) p1).selectedEnv, 1);
            }
        }

        DepsState deps = rteState.deps;
        Intrinsics.checkNotNullParameter(deps, "state");
        if (isAction) {
            // Init rebuilds deps entirely from the action, so every value set earlier is replaced,
            // including a device id from UpdateDeviceIdOnDeps. UpdateDeviceIdOnDeps in turn keeps
            // every field of the current deps except deviceId.
            if (type == DepsActions.Init.typeId) {
                DepsActions.Init init = (DepsActions.Init) p1;
                deps = DepsState.create(init.log, init.platforms, init.type, init.get, init.version, init.fullVersion, init.width, init.deviceId, init.deviceModel, init.betaActive);
            } else if (type == DepsActions.UpdateDeviceIdOnDeps.typeId) {
                DepsActions.UpdateDeviceIdOnDeps update = (DepsActions.UpdateDeviceIdOnDeps) p1;
                deps = DepsState.create(deps.log, deps.platform, deps.type, deps.get, deps.version, deps.fullVersion, deps.width, update.deviceId, deps.deviceModel, deps.betaActive);
            }
        }

        ConfigState config = rteState.config;
        Intrinsics.checkNotNullParameter(config, "state");
        if (isAction) {
            // Init passes true in an argument position where every other config branch passes
            // false. Each of the remaining config actions carries one payload value into its own
            // argument of ConfigState.copy.
            if (type == ConfigActions.Init.actionType) {
                config = ConfigState.copy(config, null, null, null, false, false, null, null, null, null, false, true, 0, null, 7167);
            } else if (type == ConfigActions.SetLanguages.actionType) {
                config = ConfigState.copy(config, ((ConfigActions.SetLanguages) p1).languages, null, null, false, false, null, null, null, null, false, false, 0, null, 8190);
            } else if (type == ConfigActions.SelectLanguage.actionType) {
                config = ConfigState.copy(config, null, ((ConfigActions.SelectLanguage) p1).language, null, false, false, null, null, null, null, false, false, 0, null, 8189);
            } else if (type == ConfigActions.ConfigurationCompleted.actionType) {
                config = ConfigState.copy(config, null, null, null, ((ConfigActions.ConfigurationCompleted) p1).payload, false, null, null, null, null, false, false, 0, null, 8183);
            } else if (type == ConfigActions.AddLabels.actionType) {
                // New labels replace existing ones with the same key
                Map newLabels = ((ConfigActions.AddLabels) p1).labels;
                // keptLabels holds, in their old order, only the current entries whose keys are
                // absent from the action. The action's entries are then put on top. Example:
                // current {a=1, b=2} and new {b=9, c=3} keep {a=1} and end with a=1, b=9, c=3.
                Map keptLabels = new LinkedHashMap();
                for (Object item : config.labels.entrySet()) {
                    Map.Entry entry = (Map.Entry) item;
                    if (!newLabels.containsKey(entry.getKey())) {
                        keptLabels.put(entry.getKey(), entry.getValue());
                    }
                }
                Map mergedLabels = t_2.e0(keptLabels);
                for (Object item : newLabels.entrySet()) {
                    Map.Entry entry = (Map.Entry) item;
                    mergedLabels.put(entry.getKey(), entry.getValue());
                }
                config = ConfigState.copy(config, null, null, t_2.d0(mergedLabels), false, false, null, null, null, null, false, false, 0, null, 8187);
            } else if (type == ConfigActions.ResetLabels.actionType) {
                // Empties the labels map, so a later AddLabels starts from nothing.
                config = ConfigState.copy(config, null, null, EmptyMap.INSTANCE, false, false, null, null, null, null, false, false, 0, null, 8187);
            } else if (type == ConfigActions.SetAnalyticsProperty.actionType) {
                config = ConfigState.copy(config, null, null, null, false, false, ((ConfigActions.SetAnalyticsProperty) p1).property, null, null, null, false, false, 0, null, 8159);
            } else if (type == ConfigActions.SetGeneralConfigApp.actionType) {
                config = ConfigState.copy(config, null, null, null, false, false, null, null, ((ConfigActions.SetGeneralConfigApp) p1).generalConfigApp, null, false, false, 0, null, 8063);
            } else if (type == ConfigActions.SetErrorsManagement.actionType) {
                config = ConfigState.copy(config, null, null, null, false, false, null, ((ConfigActions.SetErrorsManagement) p1).errorsManagement, null, null, false, false, 0, null, 8127);
            } else if (type == ConfigActions.SetGeneralProperty.actionType) {
                // A fresh GeneralProperty is built from the action's one, after the six strings
                // and screensetParams are each checked for null. A null in any of them fails the
                // dispatch before config changes. advBitrate and subsYAxis go into the constructor
                // unchecked.
                GeneralProperty source = ((ConfigActions.SetGeneralProperty) p1).generalProperty;
                String backgroundRefreshTimeout = source.backgroundRefreshTimeout;
                Intrinsics.checkNotNullParameter(backgroundRefreshTimeout, "backgroundRefreshTimeout");
                String mpxAccount = source.mpxAccount;
                Intrinsics.checkNotNullParameter(mpxAccount, "mpxAccount");
                String muxEnvKey = source.muxEnvKey;
                Intrinsics.checkNotNullParameter(muxEnvKey, "muxEnvKey");
                String loginApiKey = source.loginApiKey;
                Intrinsics.checkNotNullParameter(loginApiKey, "loginApiKey");
                String loginApiDomain = source.loginApiDomain;
                Intrinsics.checkNotNullParameter(loginApiDomain, "loginApiDomain");
                String screensetName = source.screensetName;
                Intrinsics.checkNotNullParameter(screensetName, "screensetName");
                Map screensetParams = source.screensetParams;
                Intrinsics.checkNotNullParameter(screensetParams, "screensetParams");
                GeneralProperty generalProperty = new GeneralProperty(backgroundRefreshTimeout, source.advBitrate, mpxAccount, muxEnvKey, loginApiKey, loginApiDomain, screensetName, screensetParams, source.subsYAxis);
                config = ConfigState.copy(config, null, null, null, false, false, null, null, null, generalProperty, false, false, 0, null, 7935);
            } else if (type == ConfigActions.SetTrackEventTiming.actionType) {
                config = ConfigState.copy(config, null, null, null, false, false, null, null, null, null, false, false, ((ConfigActions.SetTrackEventTiming) p1).trackEventTiming, null, 6143);
            } else if (type == ConfigActions.Request.Error.actionType) {
                // A failed config request sets a flag to true in the config slice. The Completed
                // request action is handled in the rteConfig slice, not here.
                config = ConfigState.copy(config, null, null, null, false, false, null, null, null, null, true, false, 0, null, 7679);
            } else if (type == ConfigActions.SetLiveConfigInit.actionType) {
                // SetLiveConfigInit and SetLiveConfig make the identical copy call with
                // productFeatures, so the config slice ends up the same after either one.
                config = ConfigState.copy(config, null, null, null, false, false, null, null, null, null, false, false, 0, ((ConfigActions.SetLiveConfigInit) p1).productFeatures, 4095);
            } else if (type == ConfigActions.SetLiveConfig.actionType) {
                config = ConfigState.copy(config, null, null, null, false, false, null, null, null, null, false, false, 0, ((ConfigActions.SetLiveConfig) p1).productFeatures, 4095);
            }
        }

        // reduceAccount receives the raw dispatched object, not only Action values, and its result
        // becomes the new account slice.
        AccountState account = AccountReducerKt.reduceAccount(rteState.account, p1);

        HomeState home = rteState.home;
        Intrinsics.checkNotNullParameter(home, "state");
        if (isAction) {
            List landings = home.sections;
            // Every landing with the new section's id is dropped before the section is added,
            // which leaves the new section as the one holding that id. The list is then ordered by
            // the comparator from handleAddSection.
            if (type == HomeActions.AddSection.typeId) {
                // A landing with the same id is replaced by the new section.
                LandingModel section = ((HomeActions.AddSection) p1).section;
                ArrayList added = new ArrayList();
                Iterator iterator = landings.iterator();
                while (iterator.hasNext()) {
                    LandingModel landing = (LandingModel) iterator.next();
                    if (!Intrinsics.areEqual(landing.id, section.id)) {
                        added.add(landing);
                    }
                }
                ArrayList withSection = o_2.I0(added, section);
                home = new HomeState(o_2.L0(new HomeReducerKt$handleAddSection$$inlined$sortedBy$1<>(), withSection));
            } else if (type == HomeActions.AddSections.typeId) {
                Iterable sections = (Iterable) ((HomeActions.AddSections) p1).sections;
                // AddSections discards every current landing. The new HomeState holds only the
                // action's sections, ordered by the handleAddSections comparator.
                home = new HomeState(o_2.L0(new HomeReducerKt$handleAddSections$$inlined$sortedBy$1<>(), sections));
            } else if (type == HomeActions.AddSectionsAfterInit.typeId) {
                HomeActions.AddSectionsAfterInit afterInit = (HomeActions.AddSectionsAfterInit) p1;
                // The current landings and the action's sections are merged without any id check,
                // then ordered by the handleAddSectionsAfterInit comparator.
                ArrayList merged = o_2.H0((Collection) landings, (Iterable) afterInit.sections);
                home = new HomeState(o_2.L0(new HomeReducerKt$handleAddSectionsAfterInit$$inlined$sortedBy$1<>(), merged));
            } else if (type == HomeActions.SectionRetrieved.typeId) {
                HomeActions.SectionRetrieved sectionRetrieved = (HomeActions.SectionRetrieved) p1;
                LandingModel newLanding = sectionRetrieved.section;
                LandingModel oldLanding = null;
                // Only the first landing whose id matches newLanding's id is inspected for its
                // strip ids.
                for (Object item : landings) {
                    if (Intrinsics.areEqual(((LandingModel) item).id, newLanding.id)) {
                        oldLanding = (LandingModel) item;
                        break;
                    }
                }
                List oldStrips;
                ArrayList oldStripIds;
                // oldStripIds stays null when no landing matches or when its strips are null. Null
                // never equals the new id list, so that case always takes the replace branch.
                if (oldLanding != null && (oldStrips = oldLanding.strips) != null) {
                    oldStripIds = new ArrayList(l_2.q0((Iterable) oldStrips));
                    for (Object strip : oldStrips) {
                        oldStripIds.add(((StripModel) strip).id);
                    }
                } else {
                    oldStripIds = null;
                }
                Iterable newStrips = (Iterable) newLanding.strips;
                // Both id lists follow strip order, so the comparison is order-sensitive. Example:
                // old [s1, s2] and new [s1, s2] with replaceSection false leave home as the same
                // object, while new [s2, s1] triggers the rebuild.
                ArrayList newStripIds = new ArrayList(l_2.q0(newStrips));
                for (Object strip : newStrips) {
                    newStripIds.add(((StripModel) strip).id);
                }
                // Replace the landing only when its strips changed or the update is forced
                if (!Intrinsics.areEqual(oldStripIds, newStripIds) || sectionRetrieved.replaceSection) {
                    // If no landing has newLanding's id, this rebuild copies every landing
                    // unchanged and newLanding is not added.
                    ArrayList updated = new ArrayList(l_2.q0((Iterable) landings));
                    for (Object item : landings) {
                        LandingModel landing = (LandingModel) item;
                        if (Intrinsics.areEqual(landing.id, newLanding.id)) {
                            // The existing landing is copied with newLanding's strips passed
                            // through O0. No other value from newLanding is used in this call.
                            landing = LandingModel.copy$default(landing, 0, o_2.O0((Iterable) newLanding.strips), 191);
                        }
                        updated.add(landing);
                    }
                    home = new HomeState(updated);
                }
            } else if (type == HomeActions.StripRetrieved.typeId) {
                StripModel newStrip = ((HomeActions.StripRetrieved) p1).strip;
                // Every landing holding a strip with the new strip's id is checked, not only the
                // first. home is always replaced by a new HomeState, even when nothing changed.
                ArrayList updated = new ArrayList(l_2.q0((Iterable) landings));
                for (Object item : landings) {
                    LandingModel landing = (LandingModel) item;
                    // Only the first strip with a matching id in each landing is found and
                    // possibly replaced.
                    int index = -1;
                    int position = 0;
                    for (Object strip : landing.strips) {
                        if (Intrinsics.areEqual(((StripModel) strip).id, newStrip.id)) {
                            index = position;
                            break;
                        }
                        position++;
                    }
                    // index stays -1 when the landing has no such strip, and that landing is added
                    // unchanged.
                    if (index >= 0) {
                        List strips = landing.strips;
                        StripModel oldStrip = (StripModel) strips.get(index);
                        Iterable oldAssets = (Iterable) oldStrip.assets;
                        // Assets are compared through string keys built from id, update time and
                        // progress, in list order. Reordering the same assets therefore counts as a
                        // change.
                        ArrayList oldAssetKeys = new ArrayList(l_2.q0(oldAssets));
                        for (Object asset : oldAssets) {
                            AssetModel assetModel = (AssetModel) asset;
                            long timestamp = assetModel.updated;
                            // Example: asset a1 updated at 100 gives a key that starts with
                            // a1-100-, followed by its progress and progressInSeconds joined by
                            // dashes.
                            oldAssetKeys.add(assetModel.assetId + "-" + timestamp + "-" + assetModel.progress + "-" + assetModel.progressInSeconds);
                        }
                        Iterable newAssets = (Iterable) newStrip.assets;
                        ArrayList newAssetKeys = new ArrayList(l_2.q0(newAssets));
                        for (Object asset : newAssets) {
                            AssetModel assetModel = (AssetModel) asset;
                            long timestamp = assetModel.updated;
                            newAssetKeys.add(assetModel.assetId + "-" + timestamp + "-" + assetModel.progress + "-" + assetModel.progressInSeconds);
                        }
                        // Keep the landing as it is when assets, layout and loading state did not change
                        if (!oldAssetKeys.equals(newAssetKeys) || newStrip.layout != oldStrip.layout || newStrip.loadingState != oldStrip.loadingState) {
                            // Removing and re-adding at the same index keeps the strip in its
                            // position. The stored strip is StripModel.copy of newStrip with
                            // StripLoadingState.Loaded passed in.
                            ArrayList updatedStrips = o_2.P0((Collection) strips);
                            updatedStrips.remove(index);
                            updatedStrips.add(index, StripModel.copy(newStrip, StripLoadingState.Loaded, null, 8175));
                            landing = LandingModel.copy$default(landing, 0, updatedStrips, 191);
                        }
                    }
                    updated.add(landing);
                }
                home = new HomeState(updated);
            } else if (type == HomeActions.NextPageRetrieved.typeId) {
                HomeActions.NextPageRetrieved nextPage = (HomeActions.NextPageRetrieved) p1;
                ArrayList updated = new ArrayList(l_2.q0((Iterable) landings));
                for (Object item : landings) {
                    LandingModel landing = (LandingModel) item;
                    // The landing with sectionId is rebuilt even if no strip matches stripId. In
                    // that case only the strip list object changes.
                    if (Intrinsics.areEqual(nextPage.sectionId, landing.id)) {
                        Iterable strips = (Iterable) landing.strips;
                        ArrayList updatedStrips = new ArrayList(l_2.q0(strips));
                        for (Object stripItem : strips) {
                            StripModel strip = (StripModel) stripItem;
                            if (Intrinsics.areEqual(nextPage.stripId, strip.id)) {
                                // The strip's own assets come first and the page's follow, so the
                                // HashSet pass keeps the strip's copy of a repeated id. Duplicates
                                // inside the page are dropped the same way. Example: strip [a1,
                                // a2] and page [a2, a3] give [a1, a2, a3], keeping the strip's own
                                // a2.
                                ArrayList allAssets = o_2.H0((Collection) strip.assets, (Iterable) nextPage.assets);
                                // Drop assets whose id is already in the strip
                                HashSet seenIds = new HashSet();
                                ArrayList distinctAssets = new ArrayList();
                                for (Object asset : allAssets) {
                                    if (seenIds.add(((AssetModel) asset).assetId)) {
                                        distinctAssets.add(asset);
                                    }
                                }
                                // The strip is rebuilt by passing the deduplicated assets and
                                // StripLoadingState.Loaded to StripModel.copy.
                                strip = StripModel.copy(strip, StripLoadingState.Loaded, distinctAssets, 8143);
                            }
                            updatedStrips.add(strip);
                        }
                        landing = LandingModel.copy$default(landing, 0, updatedStrips, 191);
                    }
                    updated.add(landing);
                }
                home = new HomeState(updated);
            } else if (type == HomeActions.StripError.typeId) {
                // Uses the same first-match search as StripRetrieved. The failing strip's current
                // value is copied with StripLoadingState.Error passed in, so its existing content
                // is the base.
                String stripId = ((HomeActions.StripError) p1).stripId;
                ArrayList updated = new ArrayList(l_2.q0((Iterable) landings));
                for (Object item : landings) {
                    LandingModel landing = (LandingModel) item;
                    int index = -1;
                    int position = 0;
                    for (Object strip : landing.strips) {
                        if (Intrinsics.areEqual(((StripModel) strip).id, stripId)) {
                            index = position;
                            break;
                        }
                        position++;
                    }
                    if (index >= 0) {
                        List strips = landing.strips;
                        StripModel oldStrip = (StripModel) strips.get(index);
                        ArrayList updatedStrips = o_2.P0((Collection) strips);
                        updatedStrips.remove(index);
                        updatedStrips.add(index, StripModel.copy(oldStrip, StripLoadingState.Error, null, 8175));
                        landing = LandingModel.copy$default(landing, 0, updatedStrips, 191);
                    }
                    updated.add(landing);
                }
                home = new HomeState(updated);
            } else if (type == ConfigActions.RestartApp.actionType) {
                // Reached only when no HomeActions code matched first. RestartApp drops every
                // landing here and is also handled in the rteConfig slice.
                home = new HomeState(EmptyList.INSTANCE);
            } else if (type == HomeActions.ResetSection.typeId) {
                // Each strip of the matching landing is copied with StripLoadingState.Loading and
                // an empty asset list passed in. Strip order and all other landings are kept.
                String landingId = ((HomeActions.ResetSection) p1).sectionId;
                ArrayList updated = new ArrayList(l_2.q0((Iterable) landings));
                for (Object item : landings) {
                    LandingModel landing = (LandingModel) item;
                    if (Intrinsics.areEqual(landingId, landing.id)) {
                        Iterable strips = (Iterable) landing.strips;
                        ArrayList updatedStrips = new ArrayList(l_2.q0(strips));
                        for (Object strip : strips) {
                            updatedStrips.add(StripModel.copy((StripModel) strip, StripLoadingState.Loading, EmptyList.INSTANCE, 8143));
                        }
                        landing = LandingModel.copy$default(landing, 0, updatedStrips, 191);
                    }
                    updated.add(landing);
                }
                home = new HomeState(updated);
            }
        }

        // DetailReducerKt.reduce also receives the raw object. Its detail slice is separate from
        // rteDetail.
        DetailState detail = DetailReducerKt.reduce(rteState.detail, p1);

        BookmarkState bookmark = rteState.bookmark;
        Intrinsics.checkNotNullParameter(bookmark, "state");
        if (isAction) {
            // SetBookmarkList passes false and RetrieveCompleted passes true for the same flag
            // argument of BookmarkState.copy.
            if (type == BookmarkActions.SetBookmarkList.actionType) {
                bookmark = BookmarkState.copy(bookmark, ((BookmarkActions.SetBookmarkList) p1).bookmarkList, false, 6);
            } else if (type == BookmarkActions.RetrieveCompleted.actionType) {
                bookmark = BookmarkState.copy(bookmark, null, true, 3);
            }
        }

        // reducePlayer receives the raw dispatched object as well.
        PlayerState player = PlayerReducerKt.reducePlayer(rteState.player, p1);

        SubCategoriesState subCategories = rteState.subCategories;
        Intrinsics.checkNotNullParameter(subCategories, "state");
        if (isAction) {
            if (type == SubCategoriesActions.SubCategoryRetrieved.actionType) {
                SubCategoriesActions.SubCategoryRetrieved retrieved = (SubCategoriesActions.SubCategoryRetrieved) p1;
                List categories = subCategories.categories;
                String key = retrieved.category;
                // Only the first container whose key matches the category decides which of the two
                // paths runs.
                CategoryContainer existing = null;
                for (Object item : categories) {
                    if (Intrinsics.areEqual(((CategoryContainer) item).key, key)) {
                        existing = (CategoryContainer) item;
                        break;
                    }
                }
                StripModel strip = retrieved.subCategory;
                if (existing != null) {
                    // When a container exists, every container with that key is rebuilt, while
                    // other containers stay in their positions. The strips come from G0 on the
                    // container's strips and the new strip, then I0 with the strip, then the
                    // handleSubCategoryRetrieved comparator.
                    ArrayList updated = new ArrayList(l_2.q0((Iterable) categories));
                    for (Object item : categories) {
                        CategoryContainer container = (CategoryContainer) item;
                        if (Intrinsics.areEqual(container.key, key)) {
                            // Replace the previous copy of the strip and keep the strips sorted
                            ArrayList strips = o_2.I0(o_2.G0((Iterable) container.subCategories, strip), strip);
                            List sortedStrips = o_2.L0(new SubCategoriesReducerKt$handleSubCategoryRetrieved$lambda$2$$inlined$sortedBy$1<>(), strips);
                            String containerKey = container.key;
                            // The key is checked for null before the replacement CategoryContainer
                            // is built.
                            Intrinsics.checkNotNullParameter(containerKey, "key");
                            container = new CategoryContainer(containerKey, sortedStrips);
                        }
                        updated.add(container);
                    }
                    subCategories = new SubCategoriesState(updated);
                } else {
                    // A category seen for the first time gets a new container holding just this
                    // strip, joined to the existing categories. Example: no containers and
                    // category k give one container k with [strip].
                    List strips = CollectionsKt.listOf(strip);
                    subCategories = new SubCategoriesState(o_2.I0((Collection) categories, new CategoryContainer(key, strips)));
                }
            } else if (type == SubCategoriesActions.SubCategoryResetAll.actionType) {
                // Drops every category container at once.
                subCategories = new SubCategoriesState(EmptyList.INSTANCE);
            }
        }

        DeeplinkState deeplink = rteState.deeplink;
        Intrinsics.checkNotNullParameter(deeplink, "state");
        if (isAction) {
            // SetFireboltDeeplinkUrl is the only action that changes this slice.
            if (type == DeeplinkActions.SetFireboltDeeplinkUrl.typeId) {
                DeeplinkActions.SetFireboltDeeplinkUrl setUrl = (DeeplinkActions.SetFireboltDeeplinkUrl) p1;
                // The whole deeplink state is replaced. url, isPlayback and isLive all come from
                // the action, so earlier values are not kept.
                deeplink = new DeeplinkState(new FireboltDeeplink(setUrl.url, setUrl.isPlayback, setUrl.isLive));
            }
        }

        // A new RteState is built on every call, even when no branch matched, so a new reference
        // does not by itself mean that a slice changed. search and category come straight from the
        // incoming state, and the final argument is 0.
        RteState result = new RteState(rteEnv, rteConfig, rteAccount, rteHome, rteDetail, deps, env, account, config, home, rteState.search, detail, player, rteState.category, bookmark, subCategories, deeplink, 0);
        return result;
    }
}
