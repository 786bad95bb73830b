/*
 * Turns detail actions into network requests and follow-up actions, choosing a branch by comparing
 * the action's code with each action type's id. A deep link enters through resolveRouterLink,
 * which reads its query parameters and path and then either fetches a clip program or calls
 * getMovieRawData or getSeriesRawData with a source built from the link. Later branches enrich a
 * DetailModel step by step: recommendations, station info, clips and extras are each requested
 * through the state's deps.get with callback objects, and the completing branches emit
 * DetailActions.Detail.Completed together with the next step. Some branches return follow-up
 * actions to the caller while others dispatch through StoreKt.dispatch themselves, and
 * applyStationInfo always dispatches exactly one Completed action.
 */
package com.brisavio.core.rte.detail;

import kotlin.collections.CollectionsKt;

import E7.g_2;

import com.brisavio.core.mystra.account.AccountState;
import com.brisavio.core.mystra.bookmark.BookmarkActions;
import com.brisavio.core.mystra.bookmark.BookmarkState;
import com.brisavio.core.mystra.deps.DepsState;
import com.brisavio.core.mystra.detail.DetailActions;
import com.brisavio.core.mystra.detail.DetailModel;
import com.brisavio.core.mystra.home.AssetModel;
import com.brisavio.core.mystra.home.ExtendedAssetModel;
import com.brisavio.core.mystra.redux.Action;
import com.brisavio.core.mystra.redux.AppState;
import com.brisavio.core.mystra.redux.Platforms;
import com.brisavio.core.mystra.redux.StoreKt;
import com.brisavio.core.mystra.utils.MystraRequest;
import com.brisavio.core.mystra.utils.UrlUtilsKt;
import com.brisavio.core.rte.config.RteConfigState;
import com.brisavio.core.rte.config.model.GeneralConfig;
import com.brisavio.core.rte.config.model.RteConfiguration;
import com.brisavio.core.rte.detail.model.RteDetailSource;
import com.brisavio.core.rte.home.ExtendedAssetModelBuilder;
import com.brisavio.core.rte.home.model.MpxFeedTypes;
import com.brisavio.core.rte.home.model.MpxProgram;
import com.brisavio.core.rte.home.model.MpxStation;
import com.brisavio.core.rte.home.model.RteNavigationNode;
import com.brisavio.core.rte.home.model.UrlTypes;
import com.brisavio.core.rte.redux.RteState;
import com.brisavio.core.rte.utils.FeedUtilsKt;
import com.brisavio.core.rte.utils.RequestBuilderKt;

import j7.f_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import k7.k_2;
import k7.l_2;
import k7.o_2;
import k7.q_2;
import k7.t_2;
import k7.u_2;

import kotlin.jvm.internal.Intrinsics;
import w7.r_2;
import w7.v_2;

/**
 * Handles asynchronous side effects triggered by RTE detail actions.
 */
public final class RteDetailTalesKt {

    /**
     * Handles the given detail action and returns the follow-up actions, if any.
     */
    public static final List handleDetailAction(Action action, AppState appState) {
        Intrinsics.checkNotNullParameter(action, "action");
        Intrinsics.checkNotNullParameter(appState, "state");
        // Each branch touches its action type's Companion and then compares action.code with that
        // type's actionId; the first match handles the action and returns, so later branches never
        // see it.
        DetailActions.Detail.GetFromRouterLink.Companion.getClass();
        // Branches with no follow-up actions return this one shared value, and an unmatched action
        // code gets the same value back at the end.
        List emptyList = q_2.A;
        if (action.code == DetailActions.Detail.GetFromRouterLink.actionId) {
            DetailActions.Detail.GetFromRouterLink getFromRouterLink = (DetailActions.Detail.GetFromRouterLink) action;
            RteState rteState = (RteState) appState;
            // A signed-in user gets no immediate lookup: the handler returns a RetrieveLoggedCW
            // action carrying the original action and state wrapped in GetFromRouterLinkAction. A
            // signed-out user has the link resolved straight away.
            if (rteState.account.isSignedIn) {
                return CollectionsKt.listOf(new BookmarkActions.RetrieveLoggedCW(false, new GetFromRouterLinkAction(getFromRouterLink, rteState)));
            }
            // The value resolveRouterLink returns is discarded; its errors and requests reach the
            // store through dispatch and callbacks inside it.
            resolveRouterLink(getFromRouterLink, rteState);
            return emptyList;
        }
        RteDetailActions.GetPartialDetail.Companion.getClass();
        if (action.code == RteDetailActions.GetPartialDetail.actionId) {
            RteDetailActions.GetPartialDetail getPartialDetail = (RteDetailActions.GetPartialDetail) action;
            RteState rteState = (RteState) appState;
            // A partial detail reuses the router-link path with the link action it carries and
            // skips the signed-in check done for GetFromRouterLink.
            resolveRouterLink(getPartialDetail.fromRouterLink, rteState);
            return emptyList;
        }
        DetailActions.Detail.GetRouterLinkFromLoadingPage.Companion.getClass();
        if (action.code == DetailActions.Detail.GetRouterLinkFromLoadingPage.actionId) {
            DetailActions.Detail.GetRouterLinkFromLoadingPage getRouterLinkFromLoadingPage = (DetailActions.Detail.GetRouterLinkFromLoadingPage) action;
            RteState rteState = (RteState) appState;
            // Only the related guid feeds the request; guid and type are null-checked here and
            // stay reachable by the success callback through the action object.
            String relatedGuid = getRouterLinkFromLoadingPage.relatedGuid;
            Intrinsics.checkNotNullParameter(relatedGuid, "relatedGuid");
            Intrinsics.checkNotNullParameter(getRouterLinkFromLoadingPage.guid, "guid");
            Intrinsics.checkNotNullParameter(getRouterLinkFromLoadingPage.type, "type");
            // The lookup is a Program feed request filtered by byGuid equal to the related guid,
            // and the log call records the step name before the request goes out.
            Map linkedHashMap = new LinkedHashMap<>();
            DepsState depsState = rteState.deps;
            depsState.log.invoke("createRouterLinkFromAssetId");
            linkedHashMap.put("byGuid", relatedGuid);
            // The second argument to buildFeedRequestWithParams is true here, as for the other
            // Program and Serie requests, while the all-station request passes false.
            depsState.get.invoke(RequestBuilderKt.buildFeedRequestWithParams(FeedUtilsKt.resolveFeedEndpoint(new MpxFeedTypes.Program(), rteState, true), true, rteState, linkedHashMap), new RteDetailTalesKt$createRouterLinkFromAssetId$1(getRouterLinkFromLoadingPage), RteDetailTalesKt$createRouterLinkFromAssetId$2.INSTANCE);
            return emptyList;
        }
        RteDetailActions.GetMovieRawCompleted.Companion.getClass();
        if (action.code == RteDetailActions.GetMovieRawCompleted.actionId) {
            RteDetailActions.GetMovieRawCompleted getMovieRawCompleted = (RteDetailActions.GetMovieRawCompleted) action;
            RteState rteState = (RteState) appState;
            new DetailModelBuilder();
            MpxProgram mpxProgram = getMovieRawCompleted.rawData;
            // The detail model is built from the raw program and state, and the playable model
            // below is built separately from the same program.
            DetailModel buildDetailModel = DetailModelBuilder.buildDetailModel(mpxProgram, rteState);
            String programId = mpxProgram.programId;
            // A missing programId becomes an empty id on the detail model, but the raw, possibly
            // null, programId is still the value used for the bookmark match.
            String id = programId == null ? "" : programId;
            ExtendedAssetModel createPlayableModel = new ExtendedAssetModelBuilder().createPlayableModel(mpxProgram, rteState, false, "default", false);
            AccountState accountState = rteState.account;
            boolean audioDescriptionEnabled = accountState.audioDescriptionEnabled;
            AssetModel assetModel = null;
            // Resume progress comes from the first bookmark whose assetId equals the program id,
            // and is 0.0 without a match. Example: a bookmark at 0.35 for this program puts 0.35
            // on the playable model.
            for (Object bookmark : rteState.bookmark.bookmarkList) {
                if (Intrinsics.areEqual(((AssetModel) bookmark).assetId, programId)) {
                    assetModel = (AssetModel) bookmark;
                    break;
                }
            }
            // The playable model takes the account's audio description, subtitle and Irish sign
            // flags and the detail title, so these settings follow the account as it is when the
            // detail is built.
            DetailModel detailModel = DetailModel.copy$default(buildDetailModel, id, null, null, null, null, null, null, null, null, false, null, null, null, null, null, 0L, null, null, null, null, null, ExtendedAssetModel.copy$default(createPlayableModel, null, 0, null, null, null, null, assetModel != null ? assetModel.progress : 0.0f, null, audioDescriptionEnabled, accountState.subtitlesEnabled, accountState.irishSignEnabled, false, null, buildDetailModel.title, null, null, -16777217, -85, 1040383), null, null, 0.0f, false, 520093694);
            RteDetailSource rteDetailSource = getMovieRawCompleted.source;
            Boolean bool = rteDetailSource.isBoxset;
            // A null isBoxset on the source is normalised to false before the source is copied.
            Boolean isBoxset = bool != null ? bool.booleanValue() : false;
            // The source is copied with the fetched program's guid, and the recommendation branch
            // reads that guid first when it builds its request.
            RteDetailSource source = RteDetailSource.copy(rteDetailSource, mpxProgram.guid, null, null, null, isBoxset, 24573);
            // Movies move on to recommendations by direct dispatch, not through the returned list,
            // which stays the shared default value.
            StoreKt.dispatch(new RteDetailActions.GetRecommendationsRawData(detailModel, source));
            return emptyList;
        }
        RteDetailActions.GetRecommendationsRawData.Companion.getClass();
        if (action.code == RteDetailActions.GetRecommendationsRawData.actionId) {
            RteDetailActions.GetRecommendationsRawData getRecommendationsRawData = (RteDetailActions.GetRecommendationsRawData) action;
            RteState rteState = (RteState) appState;
            RteDetailSource rteDetailSource = getRecommendationsRawData.source;
            String sourceGuid = rteDetailSource.guid;
            DetailModel detailModel = getRecommendationsRawData.detailModel;
            // Example: a source guid of "abc" is used as is; a null or empty source guid falls
            // back to the guid of the detail's selected content.
            String guid = (sourceGuid != null && sourceGuid.length() != 0) ? rteDetailSource.guid : detailModel.selectedContent.guid;
            RteConfiguration rteConfiguration = rteState.rteConfig.config;
            String seriesId;
            // With enableRecommenderBySeriesId set, seriesId is derived from the detail id using
            // the "/" separator and the guid is blanked, so only the series value is sent; with no
            // config or the flag off, seriesId is empty and the guid chosen above is sent.
            if (rteConfiguration != null && rteConfiguration.enableRecommenderBySeriesId) {
                seriesId = (String) o_2.E0(g_2.x0(detailModel.id, new String[]{"/"}));
                guid = "";
            } else {
                seriesId = "";
            }
            // The "SIMILAR" and "DETAIL" arguments are fixed for every detail recommendation
            // request.
            MystraRequest buildRecommenderRequest = RequestBuilderKt.buildRecommenderRequest(FeedUtilsKt.resolveUrlEndpoint(new UrlTypes.Recommender(), rteState), "SIMILAR", "DETAIL", guid, seriesId, rteState);
            // Both callbacks receive the detail model and the original source, not the guid chosen
            // above.
            rteState.deps.get.invoke(buildRecommenderRequest, new RteDetailTalesKt$getRecommendationsRawData$1(detailModel, rteDetailSource), new RteDetailTalesKt$getRecommendationsRawData$2(detailModel, rteDetailSource));
            return emptyList;
        }
        RteDetailActions.GetRecommendationsRawDataFallback.Companion.getClass();
        if (action.code == RteDetailActions.GetRecommendationsRawDataFallback.actionId) {
            RteDetailActions.GetRecommendationsRawDataFallback getRecommendationsRawDataFallback = (RteDetailActions.GetRecommendationsRawDataFallback) action;
            RteState rteState = (RteState) appState;
            // The fallback query ignores the detail: it asks the BrowseBoxSets feed with a range
            // parameter of "0-10", and only the callbacks see the detail model and source.
            MystraRequest buildFeedRequestWithParams = RequestBuilderKt.buildFeedRequestWithParams(FeedUtilsKt.resolveFeedEndpoint(new MpxFeedTypes.BrowseBoxSets(), rteState, true), true, rteState, t_2.Y(new f_2("range", "0-10")));
            kotlin.jvm.functions.Function3 get = rteState.deps.get;
            RteDetailSource rteDetailSource = getRecommendationsRawDataFallback.source;
            DetailModel detailModel = getRecommendationsRawDataFallback.detailModel;
            get.invoke(buildFeedRequestWithParams, new RteDetailTalesKt$getRecommendationsRawDataFallback$1(detailModel, rteDetailSource), new RteDetailTalesKt$getRecommendationsRawDataFallback$2(detailModel, rteDetailSource));
            return emptyList;
        }
        RteDetailActions.GetRecommendationsRawDataCompleted.Companion.getClass();
        // This shared value is the params argument for every recommendation model and for the
        // all-station request.
        k7.r_2 emptyMap = k7.r_2.A;
        if (action.code == RteDetailActions.GetRecommendationsRawDataCompleted.actionId) {
            RteDetailActions.GetRecommendationsRawDataCompleted getRecommendationsRawDataCompleted = (RteDetailActions.GetRecommendationsRawDataCompleted) action;
            RteState rteState = (RteState) appState;
            Iterable rawData = (Iterable) getRecommendationsRawDataCompleted.rawData;
            // Recommendations keep the raw order with one model per program, each built with a
            // navigation node fixed to the "content_row_LargeNoTitleCards" layout name.
            ArrayList recommendations = new ArrayList<>(l_2.q0(rawData));
            for (MpxProgram program : (Iterable<MpxProgram>) rawData) {
                recommendations.add(new ExtendedAssetModelBuilder().fromNavigationNode(new RteNavigationNode(null, null, null, "content_row_LargeNoTitleCards", null, false, null, null, null, null, false, 8183), program, emptyMap, rteState, null));
            }
            // Only the recommendations list of the incoming detail model is replaced.
            DetailModel detailModel = DetailModel.copy$default(getRecommendationsRawDataCompleted.detailModel, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, 0L, null, null, null, null, recommendations, null, null, null, 0.0f, false, 528482303);
            RteDetailSource rteDetailSource = getRecommendationsRawDataCompleted.source;
            Platforms platform;
            List completedActions;
            // Non-movie details complete here only on mobile platforms; elsewhere the station info completes them.
            if (!Intrinsics.areEqual(rteDetailSource.type, "movie") && (platform = rteState.deps.platform) != Platforms.Android && platform != Platforms.iOS) {
                completedActions = emptyList;
            } else {
                completedActions = CollectionsKt.listOf(new DetailActions.Detail.Completed(detailModel));
            }
            // Non-movie details always ask for station info next, on every platform.
            List stationActions = emptyList;
            if (!Intrinsics.areEqual(rteDetailSource.type, "movie")) {
                stationActions = CollectionsKt.listOf(new RteDetailActions.GetStationInfo(detailModel, rteDetailSource));
            }
            // Worked cases: a movie yields only Completed; a series on Android or iOS yields
            // Completed followed by GetStationInfo, and applyStationInfo later dispatches a second
            // Completed; a series on any other platform yields only GetStationInfo, so its
            // completion comes from applyStationInfo alone.
            return o_2.H0((Collection) completedActions, (Iterable) stationActions);
        }
        RteDetailActions.GetStationInfo.Companion.getClass();
        if (action.code == RteDetailActions.GetStationInfo.actionId) {
            RteDetailActions.GetStationInfo getStationInfo = (RteDetailActions.GetStationInfo) action;
            RteState rteState = (RteState) appState;
            RteDetailState rteDetailState = rteState.rteDetail;
            // Stations already held in rteDetail state are reused; only when that list is empty is
            // the AllStation feed requested, with the handler given the source, the detail and the
            // state.
            boolean noStations = rteDetailState.stations.isEmpty();
            DetailModel detailModel = getStationInfo.detailModel;
            RteDetailSource rteDetailSource = getStationInfo.source;
            if (noStations) {
                // This request passes false as the second argument of buildFeedRequestWithParams,
                // unlike the Program and Serie requests in this class.
                MystraRequest buildFeedRequestWithParams = RequestBuilderKt.buildFeedRequestWithParams(FeedUtilsKt.resolveFeedEndpoint(new MpxFeedTypes.AllStation(), rteState, true), false, rteState, emptyMap);
                rteState.deps.get.invoke(buildFeedRequestWithParams, new StationInfoHandler(rteDetailSource, detailModel, rteState), new StationInfoCompletedHandler(detailModel));
            } else {
                applyStationInfo(rteDetailState.stations, rteDetailSource, detailModel, rteState);
            }
            return emptyList;
        }
        RteDetailActions.GetClipsAndExtraRawData.Companion.getClass();
        if (action.code == RteDetailActions.GetClipsAndExtraRawData.actionId) {
            RteDetailActions.GetClipsAndExtraRawData getClipsAndExtraRawData = (RteDetailActions.GetClipsAndExtraRawData) action;
            RteState rteState = (RteState) appState;
            Map params = new LinkedHashMap<>();
            DetailModel detailModel = getClipsAndExtraRawData.detailModel;
            // epGuids is built from the episodes with "|" as separator and always ends with "|"
            // and the detail's own guid, so the detail guid is included even when there are no
            // episodes.
            String epGuids = o_2.D0((Iterable) detailModel.episodes, "|", null, null, RteDetailTalesKt$getClipsAndExtraRawData$epGuids$1.INSTANCE, 30) + "|" + detailModel.guid;
            RteDetailSource rteDetailSource = getClipsAndExtraRawData.source;
            // The relatedProgramGuid and clip|extra filters are added only when the source has a
            // non-null epGuid; otherwise the Program feed is requested without filter parameters.
            if (rteDetailSource.epGuid != null) {
                params.put("byCustomValue", "{relatedProgramGuid}{" + epGuids + "}");
                params.put("byProgramType", "clip|extra");
            }
            MystraRequest buildFeedRequestWithParams = RequestBuilderKt.buildFeedRequestWithParams(FeedUtilsKt.resolveFeedEndpoint(new MpxFeedTypes.Program(), rteState, true), true, rteState, t_2.d0(params));
            // The success callback gets the source, detail and state, while the error callback
            // gets only the source.
            rteState.deps.get.invoke(buildFeedRequestWithParams, new RteDetailTalesKt$getClipsAndExtraRawData$1(rteDetailSource, detailModel, rteState), new RteDetailTalesKt$getClipsAndExtraRawData$2(rteDetailSource));
            return emptyList;
        }
        RteDetailActions.GetClipsAndExtraRawDataCompleted.Companion.getClass();
        if (action.code == RteDetailActions.GetClipsAndExtraRawDataCompleted.actionId) {
            RteDetailActions.GetClipsAndExtraRawDataCompleted getClipsAndExtraRawDataCompleted = (RteDetailActions.GetClipsAndExtraRawDataCompleted) action;
            RteState rteState = (RteState) appState;
            Map params = new LinkedHashMap<>();
            RteDetailSource rteDetailSource = getClipsAndExtraRawDataCompleted.source;
            String sourceEpGuid = rteDetailSource.epGuid;
            // Example: a source epGuid of "e1" is used as is; a null or empty one falls back to
            // the guid of the detail's selected content.
            String epGuid = sourceEpGuid != null && sourceEpGuid.length() != 0 ? rteDetailSource.epGuid.toString() : getClipsAndExtraRawDataCompleted.detailModel.selectedContent.guid;
            // String.valueOf turns a null serieGuid or seriesTitle into the text "null", so none
            // of these params is ever null.
            params.put("serieGuid", String.valueOf(rteDetailSource.serieGuid));
            params.put("epGuid", epGuid);
            params.put("serieTitle", String.valueOf(rteDetailSource.seriesTitle));
            Iterable rawData = (Iterable) getClipsAndExtraRawDataCompleted.rawData;
            // Raw programs are split by programType: "clip" and "extra" each keep their raw order,
            // and programs of any other type are dropped.
            ArrayList clipPrograms = new ArrayList<>();
            for (Object program : rawData) {
                if (Intrinsics.areEqual(((MpxProgram) program).programType, "clip")) {
                    clipPrograms.add(program);
                }
            }
            ArrayList clips = new ArrayList<>(l_2.q0(clipPrograms));
            BookmarkState bookmarkState = rteState.bookmark;
            DetailModel completedModel = getClipsAndExtraRawDataCompleted.detailModel;
            for (MpxProgram program : (ArrayList<MpxProgram>) clipPrograms) {
                // Each clip is built with the detail's programType and the series and episode
                // params above, then takes progress from the first bookmark with a matching
                // programId, or 0.0 without one.
                ExtendedAssetModel fromNavigationNode = new ExtendedAssetModelBuilder().fromNavigationNode(new RteNavigationNode(null, null, null, null, null, false, null, null, null, null, false, 8191), program, params, rteState, completedModel.programType);
                AssetModel assetModel = null;
                for (Object bookmark : (Iterable) bookmarkState.bookmarkList) {
                    if (Intrinsics.areEqual(((AssetModel) bookmark).assetId, program.programId)) {
                        assetModel = (AssetModel) bookmark;
                        break;
                    }
                }
                // Clips and extras are copied with different integers in the second argument,
                // 10000 for clips and 10001 for extras.
                clips.add(ExtendedAssetModel.copy$default(fromNavigationNode, null, 10000, null, null, null, null, assetModel != null ? assetModel.progress : 0.0f, null, false, false, false, false, null, null, null, null, -16793601, -1, 1048575));
            }
            ArrayList extraPrograms = new ArrayList<>();
            for (Object program : rawData) {
                if (Intrinsics.areEqual(((MpxProgram) program).programType, "extra")) {
                    extraPrograms.add(program);
                }
            }
            ArrayList extras = new ArrayList<>(l_2.q0(extraPrograms));
            // Extras go through the same build and bookmark steps as clips.
            for (MpxProgram program : (ArrayList<MpxProgram>) extraPrograms) {
                ExtendedAssetModel fromNavigationNode = new ExtendedAssetModelBuilder().fromNavigationNode(new RteNavigationNode(null, null, null, null, null, false, null, null, null, null, false, 8191), program, params, rteState, completedModel.programType);
                AssetModel assetModel = null;
                for (Object bookmark : (Iterable) bookmarkState.bookmarkList) {
                    if (Intrinsics.areEqual(((AssetModel) bookmark).assetId, program.programId)) {
                        assetModel = (AssetModel) bookmark;
                        break;
                    }
                }
                extras.add(ExtendedAssetModel.copy$default(fromNavigationNode, null, 10001, null, null, null, null, assetModel != null ? assetModel.progress : 0.0f, null, false, false, false, false, null, null, null, null, -16793601, -1, 1048575));
            }
            // Only the clips and extras lists of the incoming model change here, and the selection
            // steps below start from this model.
            DetailModel detailModel = DetailModel.copy$default(completedModel, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, 0L, null, null, clips, extras, null, null, null, null, 0.0f, false, 530579455);
            AccountState accountState = rteState.account;
            String extraGuid = rteDetailSource.extraGuid;
            // A non-empty extraGuid is checked before clipGuid, so when both are set the extra
            // wins and clipGuid is ignored.
            if (extraGuid != null && !extraGuid.equals("")) {
                // Selects the first extra whose guid equals extraGuid. If none matches, the
                // detail completes without a selected extra.
                Iterator iterator = ((Iterable) detailModel.extras).iterator();
                ExtendedAssetModel extra;
                do {
                    if (!iterator.hasNext()) {
                        return k_2.m0(new Action[]{new DetailActions.Detail.Completed(detailModel), new RteDetailActions.GetRecommendationsRawData(detailModel, rteDetailSource)});
                    }
                    extra = (ExtendedAssetModel) iterator.next();
                } while (!Intrinsics.areEqual(extra.guid, extraGuid));
                // The chosen extra becomes the selected content and carries the account's audio
                // description, subtitle and Irish sign flags and the detail title.
                DetailModel selectedModel = DetailModel.copy$default(detailModel, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, 0L, null, null, null, null, null, ExtendedAssetModel.copy$default(extra, null, 0, null, null, null, null, 0.0f, null, accountState.audioDescriptionEnabled, accountState.subtitlesEnabled, accountState.irishSignEnabled, false, null, detailModel.title, null, null, -1, -85, 1040383), null, null, 0.0f, false, 520093695);
                // Completed comes before GetRecommendationsRawData and both carry the same model,
                // so recommendations are requested for the model that already holds the selection.
                return k_2.m0(new Action[]{new DetailActions.Detail.Completed(selectedModel), new RteDetailActions.GetRecommendationsRawData(selectedModel, rteDetailSource)});
            }
            String clipGuid = rteDetailSource.clipGuid;
            if (clipGuid != null && !clipGuid.equals("")) {
                // Selects the first clip whose guid equals clipGuid; when no clip matches the
                // detail completes without a selected clip.
                Iterator iterator = ((Iterable) detailModel.clips).iterator();
                ExtendedAssetModel clip;
                do {
                    if (!iterator.hasNext()) {
                        return k_2.m0(new Action[]{new DetailActions.Detail.Completed(detailModel), new RteDetailActions.GetRecommendationsRawData(detailModel, rteDetailSource)});
                    }
                    clip = (ExtendedAssetModel) iterator.next();
                } while (!Intrinsics.areEqual(clip.guid, clipGuid));
                // The chosen clip becomes the selected content with the account's accessibility
                // flags and the detail title, as an extra does above.
                DetailModel selectedModel = DetailModel.copy$default(detailModel, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, 0L, null, null, null, null, null, ExtendedAssetModel.copy$default(clip, null, 0, null, null, null, null, 0.0f, null, accountState.audioDescriptionEnabled, accountState.subtitlesEnabled, accountState.irishSignEnabled, false, null, detailModel.title, null, null, -1, -85, 1040383), null, null, 0.0f, false, 520093695);
                return k_2.m0(new Action[]{new DetailActions.Detail.Completed(selectedModel), new RteDetailActions.GetRecommendationsRawData(selectedModel, rteDetailSource)});
            }
            // With neither guid set, the model with its clips and extras completes unchanged,
            // followed by the recommendation request.
            return k_2.m0(new Action[]{new DetailActions.Detail.Completed(detailModel), new RteDetailActions.GetRecommendationsRawData(detailModel, rteDetailSource)});
        }
        RteDetailActions.ErrorSetDetailModel.Companion.getClass();
        if (action.code == RteDetailActions.ErrorSetDetailModel.actionId) {
            RteDetailActions.ErrorSetDetailModel errorSetDetailModel = (RteDetailActions.ErrorSetDetailModel) action;
            String message = errorSetDetailModel.message;
            String type = errorSetDetailModel.type;
            // The RTE error is mapped one to one onto the shared Detail.Error with the same
            // message and type.
            return CollectionsKt.listOf(new DetailActions.Detail.Error(message, type));
        }
        DetailActions.CheckForOrphanedItem.Companion.getClass();
        if (action.code == DetailActions.CheckForOrphanedItem.actionId) {
            DetailActions.CheckForOrphanedItem checkForOrphanedItem = (DetailActions.CheckForOrphanedItem) action;
            RteState rteState = (RteState) appState;
            // The orphan check uses the ProgramLight feed and builds its MystraRequest directly
            // with only a byGuid param, instead of going through buildFeedRequestWithParams.
            String endpoint = FeedUtilsKt.resolveFeedEndpoint(new MpxFeedTypes.ProgramLight(), rteState, true);
            LinkedHashMap params = t_2.Y(new f_2("byGuid", checkForOrphanedItem.asset.guid));
            MystraRequest mystraRequest = new MystraRequest(endpoint, null, null, params, null, null, null, null, 4062);
            rteState.deps.get.invoke(mystraRequest, new CheckForOrphanedItemHandler(checkForOrphanedItem), OrphanedItemErrorHandler.INSTANCE);
            return emptyList;
        }
        // Unrecognised action codes cause no request and no dispatch.
        return emptyList;
    }

    /**
     * Resolves deep links into detail requests, dispatching feed fetch actions as needed.
     */
    public static final q_2 resolveRouterLink(DetailActions.Detail.GetFromRouterLink getFromRouterLink, RteState rteState) {
        Intrinsics.checkNotNullParameter(getFromRouterLink, "action");
        Intrinsics.checkNotNullParameter(rteState, "state");
        // The link, the path segment and the short-link flag are kept in objectRef, objectRef2 and
        // booleanRef, which the clip request's callback receives as they are.
        v_2 objectRef = new v_2(0);
        String routerLink = getFromRouterLink.routerLink;
        objectRef.A = routerLink;
        Intrinsics.checkNotNullParameter(routerLink, "url");
        // Collects the query parameters of the link.
        LinkedHashMap linkedHashMap = new LinkedHashMap<>();
        // Query parsing runs only when the link contains "?"; a piece with no "=" is skipped, the
        // key is the text before that index and the value the text after it, and a repeated key
        // keeps its last value.
        if (g_2.Z(routerLink, "?")) {
            for (String param : (List<String>) g_2.x0((CharSequence) g_2.x0(routerLink, new String[]{"?"}).get(1), new String[]{"&"})) {
                int indexOf = g_2.i0(param, "=", 0, false, 6);
                if (indexOf < 0) {
                    continue;
                }
                String key = param.substring(0, indexOf);
                Intrinsics.checkNotNullExpressionValue(key, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                String value = param.substring(indexOf + 1);
                Intrinsics.checkNotNullExpressionValue(value, "this as java.lang.String).substring(startIndex)");
                linkedHashMap.put(key, value);
            }
        }
        r_2 booleanRef = new r_2();
        // booleanRef is true when the pieces of the link around "/" number fewer than three, and
        // such a link is rejected below unless it is a clip.
        booleanRef.A = g_2.x0((CharSequence) objectRef.A, new String[]{"/"}).size() < 3;
        v_2 objectRef2 = new v_2(0);
        // objectRef2 holds the path segment that becomes the serieguid and that the series check
        // below tests for emptiness.
        objectRef2.A = UrlUtilsKt.extractPathSegment((String) objectRef.A, rteState);
        String type;
        // Only a link whose checked "/" piece equals "movie" is a movie; every other link is
        // treated as a series.
        if (Intrinsics.areEqual(o_2.x0(g_2.x0((CharSequence) objectRef.A, new String[]{"/"})), "movie")) {
            type = "movie";
        } else {
            type = "series";
        }
        // The clip test is an exact, case-sensitive match of the "type" query value against
        // "clip", and a clip link skips the short-link and empty-segment checks.
        boolean isClip = Intrinsics.areEqual(linkedHashMap.get("type"), "clip");
        q_2 emptyList = q_2.A;
        if (isClip) {
            String clipGuid = (String) linkedHashMap.get("epguid");
            // A clip link with no epguid is requested with an empty byGuid instead of failing
            // here.
            String guid = clipGuid == null ? "" : clipGuid;
            String endpoint = FeedUtilsKt.resolveFeedEndpoint(new MpxFeedTypes.Program(), rteState, true);
            LinkedHashMap params = t_2.Y(new f_2("byGuid", guid));
            MystraRequest mystraRequest = new MystraRequest(endpoint, null, null, params, null, null, null, null, 4062);
            rteState.deps.get.invoke(mystraRequest, new RteDetailTalesKt$getPartialDetail$1(objectRef2, objectRef, booleanRef, type, linkedHashMap, rteState), new RteDetailTalesKt$getPartialDetail$2(rteState));
        } else {
            // && binds tighter than ||, so a short link is always rejected while an empty path
            // segment rejects only series. Example: a movie link with enough pieces and an empty
            // segment passes on to getMovieRawData.
            if (booleanRef.A || type.equals("series") && ((CharSequence) objectRef2.A).length() == 0) {
                // The error names the link and is always typed "series", even for a movie link
                // that was too short; it is dispatched, not returned.
                String message = g_2.t0("Url $1 not valid", "$1", (String) objectRef.A);
                StoreKt.dispatch(new RteDetailActions.ErrorSetDetailModel(message, "series"));
                return emptyList;
            }
            new RteDetailSourceBuilder();
            f_2 typePair = new f_2("type", type);
            Object serieGuid = objectRef2.A;
            // The source is built from the query parameters together with the type and serieguid
            // entries derived here.
            RteDetailSource build = RteDetailSourceBuilder.build(t_2.Z(linkedHashMap, t_2.X(typePair, new f_2("serieguid", serieGuid))));
            if (Intrinsics.areEqual(o_2.x0(g_2.x0((CharSequence) objectRef.A, new String[]{"/"})), "movie")) {
                String pathSegment = UrlUtilsKt.extractPathSegment((String) objectRef.A, rteState);
                // The movie map key is "Byid" with a capital B, and getMovieRawData reads that
                // exact key back for its callback.
                getMovieRawData(rteState, u_2.W(new f_2("Byid", pathSegment)), build);
            } else {
                String pathSegment = UrlUtilsKt.extractPathSegment((String) objectRef.A, rteState);
                String seasonGuidParam = (String) linkedHashMap.get("seasonguid");
                // Missing seasonguid or epguid query values become empty strings, since
                // getSeriesRawData rejects nulls for both.
                String seasonGuid = seasonGuidParam == null ? "" : seasonGuidParam;
                String epGuidParam = (String) linkedHashMap.get("epguid");
                String epGuid = epGuidParam == null ? "" : epGuidParam;
                getSeriesRawData(rteState, u_2.W(new f_2("byGuid", pathSegment)), build, epGuid, seasonGuid);
            }
        }
        // Both returns give the same value; results reach the store only through dispatch and the
        // request callbacks.
        return emptyList;
    }

    /**
     * Requests the movie program from the MPX feed.
     */
    public static final void getMovieRawData(RteState rteState, Map map, RteDetailSource rteDetailSource) {
        Intrinsics.checkNotNullParameter(rteState, "state");
        // The map is sent as the request params, and its "Byid" value is also handed to the
        // success callback; a map without that key passes null.
        MystraRequest buildFeedRequestWithParams = RequestBuilderKt.buildFeedRequestWithParams(FeedUtilsKt.resolveFeedEndpoint(new MpxFeedTypes.Program(), rteState, true), true, rteState, map);
        rteState.deps.get.invoke(buildFeedRequestWithParams, new RteDetailTalesKt$getMovieRawData$1(rteDetailSource, rteState, (String) map.get("Byid")), RteDetailTalesKt$getMovieRawData$2.INSTANCE);
    }

    /**
     * Requests the series from the MPX feed.
     */
    public static final void getSeriesRawData(RteState rteState, Map map, RteDetailSource rteDetailSource, String epGuid, String seasonGuid) {
        Intrinsics.checkNotNullParameter(rteState, "state");
        Intrinsics.checkNotNullParameter(epGuid, "epGuid");
        Intrinsics.checkNotNullParameter(seasonGuid, "seasonGuid");
        // The series request uses the Serie feed with the map as params, and the episode guid goes
        // to the success callback along with the source and state.
        MystraRequest buildFeedRequestWithParams = RequestBuilderKt.buildFeedRequestWithParams(FeedUtilsKt.resolveFeedEndpoint(new MpxFeedTypes.Serie(), rteState, true), true, rteState, map);
        rteState.deps.get.invoke(buildFeedRequestWithParams, new RteDetailTalesKt$getSeriesRawData$1(rteDetailSource, rteState, epGuid), RteDetailTalesKt$getSeriesRawData$2.INSTANCE);
    }

    /**
     * Applies station logo and colour onto the detail model and dispatches its completion.
     */
    public static final void applyStationInfo(List list, RteDetailSource rteDetailSource, DetailModel detailModel, RteState rteState) {
        Intrinsics.checkNotNullParameter(list, "stations");
        Intrinsics.checkNotNullParameter(rteDetailSource, "source");
        Intrinsics.checkNotNullParameter(detailModel, "detailModel");
        Intrinsics.checkNotNullParameter(rteState, "state");
        Iterable stations = (Iterable) list;
        MpxStation sourceStation = null;
        // The source station is the first whose description or id equals the source's station
        // value, so the source may name a station either way.
        for (Object item : stations) {
            MpxStation station = (MpxStation) item;
            String stationKey = rteDetailSource.station;
            if (Intrinsics.areEqual(station.description, stationKey) || Intrinsics.areEqual(station.id, stationKey)) {
                sourceStation = station;
                break;
            }
        }
        MpxStation broadcastStation = null;
        // The broadcast station is matched separately, by id against the detail's
        // nextBroadcastStationId, and may be the same station as the source station or another
        // one.
        for (Object item : stations) {
            if (Intrinsics.areEqual(((MpxStation) item).id, detailModel.nextBroadcastStationId)) {
                broadcastStation = (MpxStation) item;
                break;
            }
        }
        RteConfigState rteConfigState = rteState.rteConfig;
        DetailActions.Detail.Completed detailCompleted;
        if (sourceStation == null) {
            // With no source station and no broadcast call sign, the model completes unchanged.
            if ((broadcastStation != null ? broadcastStation.callSign : null) == null) {
                StoreKt.dispatch(new DetailActions.Detail.Completed(detailModel));
                return;
            }
            RteConfiguration rteConfiguration = rteConfigState.config;
            GeneralConfig generalConfig;
            String logoUrl;
            if (rteConfiguration != null && (generalConfig = rteConfiguration.generalConfig) != null) {
                // The config's logo template takes the broadcast station's call sign.
                logoUrl = g_2.t0(generalConfig.resolveLogoUrl(rteState), "{channel}", broadcastStation.callSign);
            } else {
                logoUrl = g_2.t0("", "{channel}", broadcastStation.callSign);
            }
            // In the broadcast-only case the logo and colour code both come from the broadcast
            // station, and the selected content and episodes are left as they were.
            detailCompleted = new DetailActions.Detail.Completed(DetailModel.copy$default(detailModel, null, null, null, null, null, null, null, logoUrl, broadcastStation.colorCode, false, null, null, null, null, null, 0L, null, null, null, null, null, null, null, null, 0.0f, false, 536870527));
        } else {
            RteConfiguration rteConfiguration = rteConfigState.config;
            GeneralConfig generalConfig;
            String logoTemplate;
            if (rteConfiguration != null && (generalConfig = rteConfiguration.generalConfig) != null) {
                logoTemplate = generalConfig.resolveLogoUrl(rteState);
            } else {
                logoTemplate = "";
            }
            String callSign = sourceStation.callSign;
            // Unlike the broadcast-only path, this logo also fills "{format}" with "square", and a
            // null call sign is passed as empty text.
            String logoUrl = g_2.t0(g_2.t0(logoTemplate, "{channel}", callSign == null ? "" : callSign), "{format}", "square");
            String channel = callSign == null ? "" : callSign;
            String description = sourceStation.description;
            String channelDescription = description == null ? "" : description;
            AccountState accountState = rteState.account;
            boolean audioDescriptionEnabled = accountState.audioDescriptionEnabled;
            ExtendedAssetModel selectedContent = detailModel.selectedContent;
            String title = detailModel.title;
            // The selected content receives this logo, the channel name and description, the
            // account's accessibility flags and the detail title.
            ExtendedAssetModel selectedModel = ExtendedAssetModel.copy$default(selectedContent, null, 0, logoUrl, channel, channelDescription, null, 0.0f, null, audioDescriptionEnabled, accountState.subtitlesEnabled, accountState.irishSignEnabled, false, null, title, null, null, -917505, -85, 1040383);
            Iterable episodes = (Iterable) detailModel.episodes;
            ArrayList arrayList = new ArrayList<>(l_2.q0(episodes));
            // Episodes take the source station's channel and description, but their logo is the
            // config's template filled with the broadcast station's call sign.
            for (ExtendedAssetModel episode : (Iterable<ExtendedAssetModel>) episodes) {
                RteConfiguration episodeConfiguration = rteConfigState.config;
                GeneralConfig episodeGeneralConfig;
                String episodeLogoUrl;
                String broadcastCallSign;
                if (broadcastStation == null || (broadcastCallSign = broadcastStation.callSign) == null) {
                    broadcastCallSign = "";
                }
                if (episodeConfiguration != null && (episodeGeneralConfig = episodeConfiguration.generalConfig) != null) {
                    episodeLogoUrl = g_2.t0(episodeGeneralConfig.resolveLogoUrl(rteState), "{channel}", broadcastCallSign);
                } else {
                    episodeLogoUrl = g_2.t0("", "{channel}", broadcastCallSign);
                }
                arrayList.add(ExtendedAssetModel.copy$default(episode, null, 0, episodeLogoUrl, callSign == null ? "" : callSign, description == null ? "" : description, null, 0.0f, null, false, false, false, false, null, null, null, null, -917505, -1, 1048575));
            }
            // The detail takes the source station's logo and colour, the rewritten episodes and
            // the new selected content.
            DetailModel stationModel = DetailModel.copy$default(detailModel, null, null, null, null, null, null, null, logoUrl, sourceStation.colorCode, false, null, null, null, null, null, 0L, arrayList, null, null, null, null, selectedModel, null, null, 0.0f, false, 519569023);
            // When a broadcast station also matched, the header logo and colour are set again to
            // the source station's values.
            DetailModel completedModel = broadcastStation != null
                    ? DetailModel.copy$default(stationModel, null, null, null, null, null, null, null, logoUrl, sourceStation.colorCode, false, null, null, null, null, null, 0L, null, null, null, null, null, null, null, null, 0.0f, false, 536870527)
                    : stationModel;
            detailCompleted = new DetailActions.Detail.Completed(completedModel);
        }
        // Each path through this method dispatches exactly one Completed action.
        StoreKt.dispatch(detailCompleted);
    }
}
