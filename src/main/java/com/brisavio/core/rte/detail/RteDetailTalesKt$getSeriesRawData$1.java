/*
 * Handles the response of the series lookup by decoding the program list. When a program is found,
 * it derives the station, no-seasons and boxset values for the source, builds or refreshes the
 * series detail model, and requests the series' episodes with a callback for success and one for
 * failure. When no program comes back, it logs this and either dispatches a series error for an
 * empty guid or loads the guid as a movie. The captured state, guid and source are only read. A
 * detail model already in state with the program's id is updated field by field rather than
 * rebuilt.
 */
package com.brisavio.core.rte.detail;

import com.brisavio.core.mystra.account.AccountState;
import com.brisavio.core.mystra.detail.DetailModel;
import com.brisavio.core.mystra.home.AssetModel;
import com.brisavio.core.mystra.redux.StoreKt;
import com.brisavio.core.mystra.utils.MystraRequest;
import com.brisavio.core.rte.detail.model.RteDetailSource;
import com.brisavio.core.rte.home.model.CatalogueListResponse;
import com.brisavio.core.rte.home.model.MPXRteThumbnails;
import com.brisavio.core.rte.home.model.MpxAvailability;
import com.brisavio.core.rte.home.model.MpxFeedTypes;
import com.brisavio.core.rte.home.model.MpxProgram;
import com.brisavio.core.rte.home.model.MpxProgramTag;
import com.brisavio.core.rte.home.model.MpxRating;
import com.brisavio.core.rte.redux.RteState;
import com.brisavio.core.rte.utils.FeedUtilsKt;
import com.brisavio.core.rte.utils.ImageUtilsKt;
import com.brisavio.core.rte.utils.RequestBuilderKt;
import com.brisavio.core.rte.utils.StringUtilsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import parsing.ResponseParser;

final class RteDetailTalesKt$getSeriesRawData$1 extends Lambda implements Function1 {
    public final RteState state;
    /**
     * Guid used for the movie lookup when the series lookup returns no programs.
     */
    public final String guid;
    public final RteDetailSource source;

    public RteDetailTalesKt$getSeriesRawData$1(RteDetailSource source, RteState state, String guid) {
        super(1);
        this.state = state;
        this.guid = guid;
        this.source = source;
    }

    @Override
    public final Object invoke(Object o) {
        String s = (String) o;
        List items = ((CatalogueListResponse) ResponseParser.decode(s, "resp", s,
                "CatalogueListResponse<MpxProgram>")).items;
        boolean empty = items.isEmpty();
        RteState state = this.state;
        if (!empty) {
            // Only the first program is treated as the series.
            MpxProgram program = (MpxProgram) CollectionsKt.first(items);
            // Kids mode replaces the program's station with a fixed station name.
            String station = state.account.isKidsMode ? "RT\u00c9jr" : program.station;
            Collection seasonIds = (Collection) program.availableTvSeasonIds;
            // True when the program lists no available season ids, whether the list is null or
            // empty.
            Boolean noSeasons = seasonIds == null || seasonIds.isEmpty();
            List tags = program.tags;

            // A series is a boxset when one of its tags says so
            boolean boxset = false;
            if (tags != null) {
                for (Object tag : (Iterable) tags) {
                    String tagTitle = ((MpxProgramTag) tag).title.toLowerCase(Locale.ROOT);
                    if (tagTitle.equals("boxset")) {
                        boxset = true;
                        break;
                    }
                }
            }
            Boolean isBoxset = boxset;
            // The source gets the station, no-seasons flag and boxset flag before it is handed to
            // the episode callback.
            RteDetailSource source = RteDetailSource.copy(this.source, null, station, noSeasons, null, isBoxset, 21503);

            String id = program.programId;
            DetailModel existing = null;
            // Looks for a detail model already in state with the same program id; a null id
            // matches only a model whose id is also null.
            for (Object candidate : (Iterable) state.detail.details) {
                if (Intrinsics.areEqual(((DetailModel) candidate).id, id)) {
                    existing = (DetailModel) candidate;
                    break;
                }
            }

            DetailModel detailModel;
            if (existing != null) {
                new DetailModelBuilder();
                List ratings = program.ratings;
                List emptyList = CollectionsKt.emptyList();
                List ratingNames;
                if (ratings != null && !((Collection) ratings).isEmpty()) {
                    // Only the first rating is kept: ratings PG and 12 give the list [PG].
                    Iterable selectedRatings = (Iterable) CollectionsKt.take((Iterable) ratings, 1);
                    ArrayList names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(selectedRatings, 10));
                    for (Object rating : selectedRatings) {
                        names.add(((MpxRating) rating).rating);
                    }
                    ratingNames = names;
                } else {
                    ratingNames = emptyList;
                }
                // A null id or guid becomes an empty string in the model.
                String detailId = id == null ? "" : id;
                String guid = program.guid;
                String detailGuid = guid == null ? "" : guid;
                MPXRteThumbnails thumbnails = program.rteThumbnails;
                String defaultThumbnailUrl = program.rteDefaultThumbnail;
                String imageUrl = ImageUtilsKt.selectThumbnail(program.thumbnails, thumbnails, defaultThumbnailUrl,
                        "default");
                String programType = program.programType;
                if (programType == null) {
                    programType = "";
                }
                ArrayList seasons = program.toSeasons();
                MpxAvailability availability = program.toNextBroadcast();
                String startDate;
                // The start date is the next broadcast's start time, or an empty string when there
                // is no broadcast or it has no start time.
                if (availability == null || (startDate = availability.startTime) == null) {
                    startDate = "";
                }
                AccountState account = state.account;
                String stationUrl;
                // Kids mode uses a fixed station reference; otherwise the next broadcast's station
                // id is used, or an empty string.
                if (account.isKidsMode) {
                    stationUrl = "http://data.entertainment.tv.theplatform.eu/entertainment/data/Station/66546216063";
                } else {
                    MpxAvailability nextBroadcast = program.toNextBroadcast();
                    if (nextBroadcast != null) {
                        stationUrl = nextBroadcast.stationId;
                        if (stationUrl == null) {
                            stationUrl = "";
                        }
                    } else {
                        stationUrl = "";
                    }
                }
                // The broadcast flag is true in kids mode even when there is no next broadcast.
                boolean hasBroadcast = program.toNextBroadcast() != null || account.isKidsMode;
                // The title falls back from the long title to the title, then to an empty string,
                // before cleaning.
                String title = program.longTitle;
                if (title == null) {
                    title = program.title;
                    if (title == null) {
                        title = "";
                    }
                }
                String cleanTitle = StringUtilsKt.cleanTitle(title);

                ArrayList subCategoryTags = new ArrayList<>();
                // Sub-categories, and categories below, are the titles of tags whose scheme is
                // exactly "subCategory" or "category"; null tags give empty lists.
                for (Object tag : (Iterable) (tags == null ? emptyList : tags)) {
                    if (Intrinsics.areEqual(((MpxProgramTag) tag).scheme, "subCategory")) {
                        subCategoryTags.add(tag);
                    }
                }
                ArrayList subCategories = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(subCategoryTags, 10));
                for (Object tag : subCategoryTags) {
                    subCategories.add(((MpxProgramTag) tag).title);
                }

                String description = program.description;
                String longDescription = program.longDescription;
                // The long description falls back to the short one, then to an empty string; both
                // are cleaned like the title.
                if (longDescription == null) {
                    if (description == null) {
                        longDescription = "";
                    } else {
                        longDescription = description;
                    }
                }
                String sanitizedLongDescription = StringUtilsKt.cleanTitle(longDescription);
                String sanitizedDescription = StringUtilsKt.cleanTitle(description == null ? "" : description);

                ArrayList categoryTags = new ArrayList<>();
                for (Object tag : (Iterable) (tags == null ? emptyList : tags)) {
                    if (Intrinsics.areEqual(((MpxProgramTag) tag).scheme, "category")) {
                        categoryTags.add(tag);
                    }
                }
                ArrayList categories = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(categoryTags, 10));
                for (Object tag : categoryTags) {
                    categories.add(((MpxProgramTag) tag).title);
                }

                Double duration = program.runtime;
                // Runtime is truncated toward zero by the cast: 1799.9 becomes 1799, and null
                // gives 0.
                long durationSeconds = duration != null ? (long) duration.doubleValue() : 0L;
                String producerName = program.producer;
                String producer = producerName == null ? "" : producerName;

                AssetModel watched = null;
                // Progress comes from the first bookmark whose asset id equals the program id, or
                // 0 when there is none.
                for (Object candidate : (Iterable) state.bookmark.bookmarkList) {
                    if (Intrinsics.areEqual(((AssetModel) candidate).assetId, id)) {
                        watched = (AssetModel) candidate;
                        break;
                    }
                }
                float progress = watched != null ? watched.progress : 0.0F;

                // Favourite when the account list holds this program by id or guid
                boolean favourite = false;
                for (Object candidate : (Iterable) account.favourites) {
                    AssetModel favouriteModel = (AssetModel) candidate;
                    // The program is a favourite when any favourite matches either its id or its
                    // guid.
                    if (Intrinsics.areEqual(favouriteModel.assetId, id) || Intrinsics.areEqual(favouriteModel.guid, guid)) {
                        favourite = true;
                        break;
                    }
                }
                // Refreshes the existing model with the values derived above.
                detailModel = DetailModel.copy$default(existing, detailId, imageUrl, programType, cleanTitle, seasons,
                        startDate, stationUrl, null, null, hasBroadcast, subCategories, ratingNames,
                        sanitizedLongDescription, sanitizedDescription, categories, durationSeconds, null, null, null,
                        null, null, null, detailGuid, producer, progress, favourite, 33456512);
            } else {
                new DetailModelBuilder();
                // No model is in state yet, so one is built from the program and state.
                detailModel = DetailModelBuilder.buildDetailModel(program, state);
            }

            Map params = new LinkedHashMap<>();
            // The episode query uses a fixed range, the available season ids joined with "|"
            // through the selector lambda, and the series id.
            params.put("range", "0-999");
            List availableSeasonIds = program.availableTvSeasonIds;
            if (availableSeasonIds != null) {
                params.put("bytvSeasonId",
                        CollectionsKt.joinToString((Iterable) availableSeasonIds, "|", "", "", -1, "...",
                                RteDetailTalesKt$getSeriesRawData$1$1.INSTANCE));
            }
            if (id != null) {
                // The series filter uses the last "/"-separated segment of the program id:
                // "a/b/123" gives "123", and an id without "/" is used whole.
                params.put("bySeriesId",
                        CollectionsKt.lastOrNull(StringsKt.split(id, new String[]{"/"}, false, 0)));
            }
            MystraRequest request = RequestBuilderKt.buildFeedRequestWithParams(
                    FeedUtilsKt.resolveFeedEndpoint(new MpxFeedTypes.Program(), state, true), true, state,
                    MapsKt.toMap(params));
            // Issues the episode request; success goes to the episode callback with the series
            // program, updated source, state and detail model, and failure goes to the shared
            // seasons error callback.
            state.deps.get.invoke(request,
                    new RteDetailTalesKt$getSeriesRawData$1$2(program, source, state, detailModel),
                    RteDetailTalesKt$getSeriesRawData$1$3.INSTANCE);
        } else {
            state.deps.log.invoke("Invalid SeriesId: opening episode as a movie");
            String guid = this.guid;
            int length = guid.length();
            RteDetailSource source = this.source;
            // With an empty guid there is nothing to load as a movie, so a series error with the
            // series guid wrapped in spaces is dispatched.
            if (length == 0) {
                String programId = source.serieGuid;
                StoreKt.dispatch(new RteDetailActions.ErrorSetDetailModel(" " + programId + " ", "series"));
            } else {
                // Otherwise the guid is looked up as a movie with the original source.
                RteDetailTalesKt.getMovieRawData(state, MapsKt.mapOf(new Pair("byGuid", guid)), source);
            }
        }
        return Unit.INSTANCE;
    }
}
