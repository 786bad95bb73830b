/*
 * Handles a successful episode-feed response for a series. It decodes the listed programs and
 * turns each one into an ExtendedAssetModel that carries bookmark progress, accessibility tags,
 * account settings, the boxset flag and a season title. It then sorts the episodes, picks the one
 * to show from the source's identifiers, and dispatches the updated detail model and source. The
 * series program, source, state and detail model are captured by the enclosing lambda and are only
 * read here. Any Exception thrown while decoding or building is caught and dispatched as a detail
 * error, so it does not reach the request code.
 */
package com.brisavio.core.rte.detail;

import com.brisavio.core.mystra.account.AccountState;
import com.brisavio.core.mystra.detail.DetailActions;
import com.brisavio.core.mystra.detail.DetailModel;
import com.brisavio.core.mystra.detail.SeasonInfo;
import com.brisavio.core.mystra.home.AssetModel;
import com.brisavio.core.mystra.home.ExtendedAssetModel;
import com.brisavio.core.mystra.redux.StoreKt;
import com.brisavio.core.rte.detail.model.RteDetailSource;
import com.brisavio.core.rte.home.ExtendedAssetModelBuilder;
import com.brisavio.core.rte.home.model.CatalogueListResponse;
import com.brisavio.core.rte.home.model.MpxProgram;
import com.brisavio.core.rte.home.model.MpxProgramTag;
import com.brisavio.core.rte.home.model.MpxSeason;
import com.brisavio.core.rte.home.model.RteNavigationNode;
import com.brisavio.core.rte.redux.RteState;
import com.brisavio.core.rte.utils.GenericUtilsKt;
import com.brisavio.core.rte.utils.InternalDecodeFromStringKt;
import com.brisavio.core.rte.utils.StringUtilsKt;
import com.brisavio.core.rte.utils.VecnaJson;

import kotlin.comparisons.ComparisonsKt;

import helpers.ListHelpers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RteDetailTalesKt$getSeriesRawData$1$2 extends Lambda implements Function1 {
    /**
     * Series program from the first lookup; its tags, seasons and available season ids decide the
     * boxset flag, season titles and sort order.
     */
    public final MpxProgram program;
    /**
     * Identifiers of what was requested; they are read to choose the selected episode, and the
     * source is copied with the cleaned series title before dispatch.
     */
    public final RteDetailSource source;
    public final RteState state;
    /**
     * Detail model prepared by the enclosing lambda; its seasons are filtered and it is copied
     * twice, first with the episodes and then with the selected season.
     */
    public final DetailModel detailModel;

    @Override
    public final Object invoke(Object o) {
        String res = (String) o;
        DetailModel detailModel = this.detailModel;
        RteDetailSource source = this.source;
        try {
            new VecnaJson();
            // Only the items of the decoded page are used; if the list is empty, the get(0) below
            // throws and the catch dispatches a detail error.
            List items = ((CatalogueListResponse) InternalDecodeFromStringKt.decodeFromString(res,
                    "CatalogueListResponse<MpxProgram>")).items;
            // The series title falls back from the first item's long title to its title, then to
            // an empty string, and is cleaned for the source copy sent at the end.
            String seriesTitle = ((MpxProgram) items.get(0)).longTitle;
            if (seriesTitle == null) {
                seriesTitle = ((MpxProgram) items.get(0)).title;
                if (seriesTitle == null) {
                    seriesTitle = "";
                }
            }
            String clearTitle = StringUtilsKt.cleanTitle(seriesTitle);
            Iterable iterable = (Iterable) items;
            // Pre-sized to the item count, since one model is built for each decoded program.
            ArrayList episodes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            MpxProgram program = this.program;
            RteState state = this.state;
            for (Object item : iterable) {
                MpxProgram episode = (MpxProgram) item;
                AssetModel watched = null;
                // The first bookmark whose asset id equals the episode's program id supplies the
                // watch progress; without one, progress becomes 0 further down.
                for (Object candidate : (Iterable) state.bookmark.bookmarkList) {
                    if (Intrinsics.areEqual(((AssetModel) candidate).assetId, episode.programId)) {
                        watched = (AssetModel) candidate;
                        break;
                    }
                }
                Float progress;
                if (watched != null) {
                    progress = watched.progress;
                } else {
                    progress = null;
                }
                // Builds the base episode model from an empty navigation node, the episode, an
                // empty map and the state; the values gathered below are applied to it with a
                // copy.
                ExtendedAssetModel assetModel = new ExtendedAssetModelBuilder()
                        .fromNavigationNode(new RteNavigationNode(null, null, null, null, null, false, null, null, null,
                        null, false, 8191), episode, MapsKt.emptyMap(), state, null);
                // Tags start with the runtime as text: a runtime of 1800.0 gives "1800.0", and
                // with both accessibility flags set the list becomes ["1800.0", "AD", "ISL"].
                Collection durationTags = (Collection) ListHelpers.listOf(String.valueOf(episode.runtime));
                // Only an explicit TRUE counts, so a null flag adds no audio description tag; the
                // same holds for the signing flag below.
                boolean audioDescribed = Intrinsics.areEqual(episode.isAd, Boolean.TRUE);

                // Accessibility tags: "AD" for audio description, "ISL" for sign language
                List emptyList = CollectionsKt.emptyList();
                List withAudioDescription = CollectionsKt.plus(durationTags,
                        (Iterable) (audioDescribed ? ListHelpers.listOf("AD") : emptyList));
                List signLanguageTags = emptyList;
                if (Intrinsics.areEqual(episode.isSigned, Boolean.TRUE)) {
                    signLanguageTags = ListHelpers.listOf("ISL");
                }
                List accessibilityTags = CollectionsKt.plus(withAudioDescription,
                        (Iterable) signLanguageTags);

                String episodeTitle;
                // An episode counts as numbered when it has a series id and its season episode
                // number is absent or non-zero; an episode number of 0, or no series id, uses the
                // display title instead.
                boolean numbered = false;
                if (episode.serieId != null) {
                    Integer episodeNumber = episode.tvSeasonEpisodeNumber;
                    numbered = episodeNumber == null || episodeNumber.intValue() != 0;
                }
                if (numbered) {
                    // A numbered episode is titled by its description, falling back to its title
                    // and then to an empty string when each is null or empty.
                    episodeTitle = episode.description;
                    if (episodeTitle == null || episodeTitle.length() == 0) {
                        episodeTitle = episode.title;
                        if (episodeTitle == null || episodeTitle.length() == 0) {
                            episodeTitle = "";
                        }
                    }
                } else {
                    episodeTitle = episode.getDisplayTitle();
                    if (episodeTitle == null) {
                        episodeTitle = "";
                    }
                }

                AccountState account = state.account;
                // The account's audio description, Irish sign and subtitles settings are copied
                // onto every episode under these local names.
                boolean loggedIn = account.audioDescriptionEnabled;
                boolean verified = account.irishSignEnabled;
                boolean subscribed = account.subtitlesEnabled;
                // An episode with no matching bookmark gets a progress of 0.
                float progressValue = progress != null ? progress.floatValue() : 0.0F;

                // The boxset flag comes from the series' tags
                List seriesTags = program.tags;
                boolean boxset = false;
                if (seriesTags != null) {
                    for (Object tag : (Iterable) seriesTags) {
                        // Lower-casing with the root locale makes the match case-insensitive and
                        // independent of device language, so "BoxSet" matches; the result depends
                        // only on the series tags, so every episode gets the same value.
                        String tagTitle = ((MpxProgramTag) tag).title.toLowerCase(Locale.ROOT);
                        if (tagTitle.equals("boxset")) {
                            boxset = true;
                            break;
                        }
                    }
                }

                List tvSeasons = program.seasons;
                Collection seasonCollection = (Collection) tvSeasons;
                String seasonTitle;
                // The season title comes from the series season whose id equals the episode's
                // season id; no seasons, no match or a null title all give an empty string.
                if (seasonCollection != null && !seasonCollection.isEmpty()) {
                    MpxSeason season = null;
                    for (Object candidate : (Iterable) tvSeasons) {
                        if (Intrinsics.areEqual(((MpxSeason) candidate).id, episode.tvSeasonId)) {
                            season = (MpxSeason) candidate;
                            break;
                        }
                    }
                    if (season != null) {
                        seasonTitle = season.title;
                        if (seasonTitle == null) {
                            seasonTitle = "";
                        }
                    } else {
                        seasonTitle = "";
                    }
                } else {
                    seasonTitle = "";
                }
                // Copies the base model with the title, progress, tags, account settings, boxset
                // flag and season title gathered above.
                episodes.add(ExtendedAssetModel.copy$default(assetModel, episodeTitle, 0, null, null, null, null,
                        progressValue, accessibilityTags, loggedIn, subscribed, verified, boxset, null, null, null,
                        seasonTitle, -285212681, -16469, 524287));
            }

            Collection availableSeasonIds = (Collection) program.availableTvSeasonIds;
            List sorted;
            // With available season ids, episodes are ordered by the two selector keys in turn;
            // otherwise they take the descending order of the inlined comparator.
            if (availableSeasonIds != null && !availableSeasonIds.isEmpty()) {
                Function1[] selectors = {RteDetailTalesKt$getSeriesRawData$1$2$2.INSTANCE,
                        RteDetailTalesKt$getSeriesRawData$1$2$3.INSTANCE};
                sorted = CollectionsKt.sortedWith(episodes, ComparisonsKt.compareBy(selectors));
            } else {
                sorted = CollectionsKt.sortedWith(episodes,
                        new RteDetailTalesKt$getSeriesRawData$1$2$invoke$$inlined$sortedByDescending$1<>());
            }

            // Pick the episode requested by clip guid, video guid, show id or season
            String clipGuid = source.clipGuid;
            String showId = source.guid;
            String videoGuid = source.epGuid;
            ExtendedAssetModel selected;
            // Priority runs: a non-empty clip guid, then a non-empty episode guid, then the show
            // guid, then the season guid through the bookmark helper, and finally the resume
            // helper. Example: with an empty clip guid and episode guid "x", the first sorted
            // episode whose guid is "x" is chosen, or null when none matches.
            if (clipGuid == null || clipGuid.equals("")) {
                if (videoGuid != null && !videoGuid.equals("")) {
                    selected = null;
                    for (Object candidate : (Iterable) sorted) {
                        if (Intrinsics.areEqual(((ExtendedAssetModel) candidate).guid, videoGuid)) {
                            selected = (ExtendedAssetModel) candidate;
                            break;
                        }
                    }
                } else if (showId == null || showId.equals("")) {
                    String seasonId = source.seasonGuid;
                    if (seasonId != null && !seasonId.equals("")) {
                        // Reached only when the clip, episode and show guids are all null or
                        // empty.
                        selected = GenericUtilsKt.findBookmarkedAsset(state.bookmark.bookmarkList, sorted, source,
                                state);
                    } else {
                        selected = GenericUtilsKt.findResumeAsset(state.bookmark.bookmarkList, sorted, source,
                                state);
                    }
                } else {
                    selected = null;
                    for (Object candidate : (Iterable) sorted) {
                        if (Intrinsics.areEqual(((ExtendedAssetModel) candidate).guid, showId)) {
                            selected = (ExtendedAssetModel) candidate;
                            break;
                        }
                    }
                }
            } else {
                selected = null;
                for (Object candidate : (Iterable) sorted) {
                    if (Intrinsics.areEqual(((ExtendedAssetModel) candidate).guid, source.clipGuid)) {
                        selected = (ExtendedAssetModel) candidate;
                        break;
                    }
                }
            }

            // Keep only the seasons that have at least one episode
            ArrayList availableSeasons = new ArrayList<>();
            // The detail model's season order is kept; each season is matched by number against
            // the sorted episodes and, because of the break, added at most once.
            for (Object seasonObject : (Iterable) detailModel.seasons) {
                SeasonInfo info = (SeasonInfo) seasonObject;
                for (Object candidate : (Iterable) sorted) {
                    if (((ExtendedAssetModel) candidate).seasonNr == info.seasonNumber) {
                        availableSeasons.add(seasonObject);
                        break;
                    }
                }
            }
            // When nothing was selected, a blank asset model is used as the base for the selected
            // episode.
            ExtendedAssetModel base = selected == null
                    ? new ExtendedAssetModel(null, null, null, null, null, null, null, null, null,
                    false, false, 0, 0, null, null, null, null, null, null, 0.0F, 0.0F, null, null,
                    null, null, null, 0.0, null, false, false, false, false, null, null, 0L, null,
                    false, null, null, null, null, null, null, null, null, null, null, false, null,
                    null, null, null, false, null, null, null, 0.0, 0.0, 0.0, 0.0, null, null, null,
                    null, false, false, -1, -1, 1048575) : selected;
            AccountState account = state.account;
            boolean loggedIn = account.audioDescriptionEnabled;
            boolean verified = account.irishSignEnabled;
            // The selected episode is copied with the account's accessibility settings and the
            // detail model's title.
            ExtendedAssetModel selectedEpisode = ExtendedAssetModel.copy$default(base, null, 0, null, null, null, null,
                    0.0F, null, loggedIn, account.subtitlesEnabled, verified, false, null, detailModel.title, null, null,
                    -1, -85, 1040383);
            // Adds the filtered seasons, the sorted episode list and the selected episode to the
            // caller's detail model.
            DetailModel withEpisodes = DetailModel.copy$default(this.detailModel, null, null, null, null, availableSeasons,
                    null, null, null, null, false, null, null, null, null, null, 0L, sorted, null, null, null, null,
                    selectedEpisode, null, null, 0.0F, false, 519569391);
            // With no selected episode and neither a show guid nor an episode guid, a series error
            // carrying the series guid is dispatched instead; if a show or episode guid was given,
            // processing continues with the blank model.
            if (selected == null && showId == null && videoGuid == null) {
                StoreKt.dispatch(new RteDetailActions.ErrorSetDetailModel("" + source.serieGuid, "series"));
                return Unit.INSTANCE;
            }
            // The season is the detail season whose number equals the selected content's season
            // number: season 3 present in the list gives "3", and no match gives "0".
            int seasonNumber = withEpisodes.selectedContent.seasonNr;
            SeasonInfo selectedSeason = null;
            for (Object seasonObject : (Iterable) withEpisodes.seasons) {
                if (((SeasonInfo) seasonObject).seasonNumber == seasonNumber) {
                    selectedSeason = (SeasonInfo) seasonObject;
                    break;
                }
            }
            DetailModel withSeason = DetailModel.copy$default(withEpisodes, null, null, null, null, null, null, null, null,
                    null, false, null, null, null, null, null, 0L, null,
                    String.valueOf(selectedSeason != null ? selectedSeason.seasonNumber : 0), null, null, null, null, null,
                    null, 0.0F, false, 535822335);
            // The source carries the cleaned series title on with the dispatched action.
            RteDetailSource withTitle = RteDetailSource.copy(this.source, null, null, null, clearTitle, null, 28671);
            StoreKt.dispatch(new RteDetailActions.GetClipsAndExtraRawData(withSeason, withTitle));
        } catch (Exception e) {
            // Any Exception above, including the one from an empty item list, is reported here
            // with its message.
            StoreKt.dispatch(new DetailActions.Detail.Error("Error downloading seasons: " + e.getMessage()));
        }
        return Unit.INSTANCE;
    }

    public RteDetailTalesKt$getSeriesRawData$1$2(MpxProgram program, RteDetailSource source, RteState state,
            DetailModel detailModel) {
        super(1);
        this.program = program;
        this.source = source;
        this.state = state;
        this.detailModel = detailModel;
    }
}
