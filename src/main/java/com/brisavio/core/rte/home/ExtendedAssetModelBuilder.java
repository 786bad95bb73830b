/*
 * Turns program and event records into ExtendedAssetModel instances for display rows.
 * fromNavigationNode derives a router link and a play link, then picks a builder by the node's
 * navigationLook string. createPlayableModel does the same without a node. createCategoryModel,
 * createPosterModel and createDefaultModel differ only in the thumbnail, the router link and two
 * flags they hand on, and every program path ends in fromProgram, which fills model fields from
 * program values with defaults for nulls, configuration from RteState and the account favourites.
 * fromProgram and fromEvent both need state.rteConfig.config to be non-null and to hold a url
 * entry whose urlType is "Selector", otherwise they throw.
 */
package com.brisavio.core.rte.home;


import E7.StringsKt;

import I5.ConcatUtils;

import com.brisavio.core.mystra.home.AssetModel;
import com.brisavio.core.mystra.home.ExtendedAssetModel;
import com.brisavio.core.rte.config.RteConfigState;
import com.brisavio.core.rte.config.model.AgeRatingIcons;
import com.brisavio.core.rte.config.model.RteConfiguration;
import com.brisavio.core.rte.config.model.UrlInfo;
import com.brisavio.core.rte.home.model.MPXRteThumbnails;
import com.brisavio.core.rte.home.model.MPXThumbnails;
import com.brisavio.core.rte.home.model.MpxEvent;
import com.brisavio.core.rte.home.model.MpxListingProgram;
import com.brisavio.core.rte.home.model.MpxMedia;
import com.brisavio.core.rte.home.model.MpxProgram;
import com.brisavio.core.rte.home.model.MpxProgramTag;
import com.brisavio.core.rte.home.model.RteNavigationNode;
import com.brisavio.core.rte.redux.RteState;
import com.brisavio.core.rte.utils.ImageUtilsKt;
import com.brisavio.core.rte.utils.NumericIdUtilsKt;
import com.brisavio.core.rte.utils.StringUtilsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;

import k7.IterablesKt;
import k7.CollectionsKt;
import k7.EmptyList;
import k7.EmptyMap;

import kotlin.jvm.internal.Intrinsics;

/**
 * The class has no fields, so each method's result depends only on its arguments and the RteState
 * passed in, and instance and static methods can be called in any order.
 */
public final class ExtendedAssetModelBuilder {

    /**
     * Creates an [ExtendedAssetModel] from a [RteNavigationNode] and [MpxProgram].
     */
    public final ExtendedAssetModel fromNavigationNode(RteNavigationNode node, MpxProgram program, Map map, RteState state, String title) {
        // Only program and state are checked here; node is read directly for navigationLook, and
        // map and title go to buildRouterLink as given.
        Intrinsics.checkNotNullParameter(program, "program");
        Intrinsics.checkNotNullParameter(state, "state");

        // routerLink is kept unchanged as the model's router link, while a copy of it is turned
        // into the play link.
        String routerLink = StringUtilsKt.buildRouterLink(program, map, title);
        String playUrl = routerLink;
        // The branch depends on StringsKt.Z applied to the link and "?": when it holds, t0 is
        // applied with "?" and "/play?"; otherwise "/play" is appended, so "shows/abc" becomes
        // "shows/abc/play". The result then goes through t0 with "//" and "/" before any builder
        // sees it.
        if (StringsKt.Z(routerLink, "?")) {
            playUrl = StringsKt.t0(playUrl, "?", "/play?");
        } else {
            playUrl = playUrl + "/play";
        }
        playUrl = StringsKt.t0(playUrl, "//", "/");

        // navigationLook must be non-null, since hashCode() is called on it directly below.
        String determineTemplate = node.navigationLook;

        // Each case tests the string's hash and then confirms with equals, so a hash match on
        // another string breaks out to the default at the end. content_row_normal gets the
        // "default" thumbnail and content_row_LargeNoTitleCards the "title card" one; the single
        // looks go to createPosterModel with different flag pairs; both category looks go to
        // createCategoryModel; content_row_large, content_row_normal_catchup and any unmatched
        // look go to createDefaultModel.
        switch (determineTemplate.hashCode()) {
            case -1210523022:
                if (determineTemplate.equals("content_row_normal")) {
                    return fromProgram(
                            program,
                            routerLink,
                            playUrl,
                            ImageUtilsKt.selectThumbnail(program.thumbnails, program.rteThumbnails, program.rteDefaultThumbnail, "default"),
                            false, false, state, false, false
                    );
                }
                break;
            case -1073042989:
                if (determineTemplate.equals("content_row_single")) {
                    // Plain single rows use the poster thumbnail with both flags false, the same
                    // result as content_row_single_block.
                    return createPosterModel(program, routerLink, playUrl, state, false, false);
                }
                break;
            case -931869476:
                if (determineTemplate.equals("content_row_LargeNoTitleCards")) {
                    return fromProgram(
                            program,
                            routerLink,
                            playUrl,
                            ImageUtilsKt.selectThumbnail(program.thumbnails, program.rteThumbnails, program.rteDefaultThumbnail, "title card"),
                            false, false, state, false, false
                    );
                }
                break;
            case -872597424:
                if (determineTemplate.equals("content_row_large")) {
                    return createDefaultModel(this, program, routerLink, playUrl, state);
                }
                break;
            case -857625655:
                if (determineTemplate.equals("content_row_category")) {
                    // Category looks drop routerLink; createCategoryModel builds its own link from
                    // the program guid.
                    return createCategoryModel(program, playUrl, state);
                }
                break;
            case -323926712:
                if (determineTemplate.equals("content_row_single_highlight")) {
                    // Highlight rows set both flags; createPosterModel hands them to fromProgram
                    // in crossed order.
                    return createPosterModel(program, routerLink, playUrl, state, true, true);
                }
                break;
            case 321532942:
                if (determineTemplate.equals("content_row_category_listing")) {
                    return createCategoryModel(program, playUrl, state);
                }
                break;
            case 1327425313:
                if (determineTemplate.equals("content_row_single_block")) {
                    return createPosterModel(program, routerLink, playUrl, state, false, false);
                }
                break;
            case 2043901746:
                if (determineTemplate.equals("content_row_single_exclusive")) {
                    // Exclusive rows set only hasTitleCardExclusive, which lands in fromProgram's
                    // isContentRowSingleExclusive slot.
                    return createPosterModel(program, routerLink, playUrl, state, false, true);
                }
                break;
            case 2113941961:
                if (determineTemplate.equals("content_row_normal_catchup")) {
                    return createDefaultModel(this, program, routerLink, playUrl, state);
                }
                break;
        }
        // Any look not matched above gets the default-thumbnail card.
        return createDefaultModel(this, program, routerLink, playUrl, state);
    }

    /**
     * Gives the same result as the content_row_normal case: the "default" thumbnail, both display
     * flags false, not standalone and not from a deep link.
     */
    public static ExtendedAssetModel createDefaultModel(ExtendedAssetModelBuilder builder, MpxProgram program, String routerLink, String playLink, RteState state) {
        return fromProgram(
                program,
                routerLink,
                playLink,
                ImageUtilsKt.selectThumbnail(program.thumbnails, program.rteThumbnails, program.rteDefaultThumbnail, "default"),
                false, false, state, false, false
        );
    }

    /**
     * Creates an [ExtendedAssetModel] for a playable program.
     */
    public final ExtendedAssetModel createPlayableModel(MpxProgram program, RteState state, boolean isCategoryListing, String priority, boolean isInDeepLink) {
        Intrinsics.checkNotNullParameter(program, "program");
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(priority, "priority");

        // The router link is built with EmptyMap.A and a null title, unlike fromNavigationNode,
        // which forwards the caller's map and title.
        String routerLink = StringUtilsKt.buildRouterLink(program, EmptyMap.A, null);

        String playUrl;
        // Same play-link derivation as fromNavigationNode, so a link without the Z condition gains
        // "/play" at its end.
        if (StringsKt.Z(routerLink, "?")) {
            playUrl = StringsKt.t0(routerLink, "?", "/play?");
        } else {
            playUrl = routerLink + "/play";
        }
        playUrl = StringsKt.t0(playUrl, "//", "/");

        // A category listing discards both routerLink and priority, because createCategoryModel
        // supplies its own link and thumbnail.
        if (isCategoryListing) {
            return createCategoryModel(program, playUrl, state);
        }
        // Here priority selects the card thumbnail, and isStandalone is true, so fromProgram picks
        // its second card image with "title card" instead of "default".
        return fromProgram(
                program,
                routerLink,
                playUrl,
                ImageUtilsKt.selectThumbnail(program.thumbnails, program.rteThumbnails, program.rteDefaultThumbnail, priority),
                false, false, state, true, isInDeepLink
        );
    }

    /**
     * thumbnail is stored as given, apart from the thumbnailUrl that this method selects itself;
     * isContentRowSingleExclusive and itemOption are copied straight into the model, and
     * isInDeepLink is passed through unchanged.
     */
    public static ExtendedAssetModel fromProgram(
            MpxProgram program,
            String routerLink,
            String playUrl,
            String thumbnail,
            boolean isContentRowSingleExclusive,
            boolean itemOption,
            RteState state,
            boolean isStandalone,
            boolean isInDeepLink
    ) {
        // A missing runtime counts as 0.0, which also makes watchedThreshold below come out as
        // "0.0".
        double duration;
        Double d2 = program.runtime;
        if (d2 == null) {
            duration = 0.0;
        } else {
            duration = d2.doubleValue();
        }

        // config must be non-null, since checkNotNull throws otherwise.
        RteConfiguration config = state.rteConfig.config;
        Intrinsics.checkNotNull(config);
        // The method returns from inside the first url entry whose urlType equals "Selector", so
        // later entries are never read, and a list without such an entry reaches the throw at the
        // end.
        for (UrlInfo info : (List<UrlInfo>) config.urls) {
            if (Intrinsics.areEqual(info.urlType, "Selector")) {
                // last path segment of the first media url, if any
                List mediaList = program.media;
                MpxMedia mpxMedia;
                String url;
                String substringAfterLast;
                if (mediaList != null && (mpxMedia = (MpxMedia) CollectionsKt.z0(mediaList)) != null && (url = mpxMedia.publicUrl) != null) {
                    substringAfterLast = (String) CollectionsKt.E0(StringsKt.x0(url, new String[]{"/"}));
                } else {
                    substringAfterLast = null;
                }
                String programId = program.programId;
                // Null ids and types become "" in the model, while the raw programId and
                // programGuid are still used for the favourites match below.
                String idOrEmpty = programId == null ? "" : programId;
                String kind = program.programType;
                String kindOrEmpty = kind == null ? "" : kind;
                String cleanTitle = StringUtilsKt.cleanTitle(program.getDisplayTitle());
                RteConfigState rteConfigState = state.rteConfig;
                // The remaining-days text comes from program.remainingDaysWithin, given the
                // threshold from mpxConfig.
                String programSeasonRemainingDays = program.remainingDaysWithin(rteConfigState.config.mpxConfig.remainingDaysThreshold);

                String shortDescription = program.shortDescription;
                String description = program.description;
                // The description falls back to shortDescription, then to "": a null or empty
                // description with a shortDescription of "Short" gives "Short".
                if (description == null || description.length() == 0) {
                    description = (shortDescription == null || shortDescription.length() == 0) ? "" : shortDescription;
                }
                String cleanTitle2 = StringUtilsKt.cleanTitle(description);
                String cleanTitle3 = StringUtilsKt.cleanTitle(shortDescription == null ? "" : shortDescription);
                String desc = program.longDescription;
                String cleanTitle4 = StringUtilsKt.cleanTitle(desc == null ? "" : desc);
                String cleanTitle5 = StringUtilsKt.cleanTitle(program.getDisplayLabel());
                String cleanTitle6 = StringUtilsKt.cleanTitle(program.getBestDescription());
                // season starts as a placeholder, which the episode branch of the second switch
                // keeps when there is neither a season number nor a broadcast date.
                String season = "empty broadcast date";
                Integer num = program.tvSeasonEpisodeNumber;
                String postfix = program.broadcastDate;
                Integer num2 = program.tvSeasonNumber;
                String str11;
                // str11 is the programme label. A movie gives "Movie"; a series with three
                // availableTvSeasonIds gives "3 Seasons", with one gives "1 Season", and with an
                // empty list gives ""; an episode with season 2 and episode 5 gives "Season 2,
                // Episode 5", and without a season number it falls back to broadcastDate or the
                // placeholder.
                if (kind != null) {
                    switch (kind) {
                        case "movie":
                            str11 = "Movie";
                            break;
                        case "series":
                            List seasonsList = program.availableTvSeasonIds;
                            if (seasonsList == null || seasonsList.size() != 0) {
                                str11 = (seasonsList != null ? Integer.valueOf(seasonsList.size()) : null)
                                        + " Season" + (seasonsList != null && seasonsList.size() == 1 ? "" : "s");
                            } else {
                                str11 = "";
                            }
                            break;
                        case "episode":
                            if (num2 != null && num2.intValue() != 0) {
                                str11 = "Season " + num2 + ", Episode " + num;
                            } else {
                                str11 = postfix == null ? "empty broadcast date" : postfix;
                            }
                            break;
                        default:
                            str11 = "";
                            break;
                    }
                } else {
                    str11 = "";
                }
                String cleanTitle7 = StringUtilsKt.cleanTitle(str11);
                // The model carries two card images: the caller's thumbnail and this one, chosen
                // with "title card" for standalone programs and "default" otherwise.
                String template = isStandalone ? "title card" : "default";
                MPXThumbnails thumbnails = program.thumbnails;
                MPXRteThumbnails rteThumbnails = program.rteThumbnails;
                String imageId = program.rteDefaultThumbnail;
                String thumbnailUrl = ImageUtilsKt.selectThumbnail(thumbnails, rteThumbnails, imageId, template);

                // The poster image is selected for every program, whatever the row type.
                String selectThumbnail = ImageUtilsKt.selectThumbnail(thumbnails, rteThumbnails, imageId, "poster");

                // Missing episode or season numbers become 0.
                int episodeNumber = num != null ? num.intValue() : 0;
                int seasonNumber = num2 != null ? num2.intValue() : 0;

                String programGuid = program.guid;
                String guidOrEmpty = programGuid == null ? "" : programGuid;
                EmptyList emptyList = EmptyList.A;
                List tags = program.tags;
                List categoryList;
                // Category titles come from tags whose scheme equals "category" ignoring case, so
                // "Category" matches too; a null tag list gives EmptyList.A. Each tag's scheme
                // must be non-null, since toLowerCase is called on it.
                if (tags != null) {
                    ArrayList categoryTags = new ArrayList<>();
                    for (Object o : (Iterable) tags) {
                        String scheme = ((MpxProgramTag) o).scheme.toLowerCase(Locale.ROOT);
                        if (scheme.equals("category")) {
                            categoryTags.add(o);
                        }
                    }
                    ArrayList categoryTitles = new ArrayList<>(IterablesKt.q0(categoryTags));
                    categoryList = categoryTitles;
                    for (MpxProgramTag tag : (ArrayList<MpxProgramTag>) categoryTags) {
                        categoryTitles.add(tag.title);
                    }
                } else {
                    categoryList = emptyList;
                }

                String videoRelease = program.promoText;
                if (videoRelease == null) {
                    videoRelease = "";
                }

                // This second label feeds seasonLabels and differs from str11: series count
                // program.seasons rather than availableTvSeasonIds and need that list non-null
                // because of checkNotNull, and an episode with a season number gives "" rather
                // than "Season x, Episode y".
                if (kind != null) {
                    switch (kind) {
                        case "movie":
                            season = "Movie";
                            break;
                        case "series":
                            Integer valueOf;
                            List seasonsList2 = program.seasons;
                            if (seasonsList2 != null) {
                                valueOf = Integer.valueOf(seasonsList2.size());
                            } else {
                                valueOf = null;
                            }
                            Intrinsics.checkNotNull(valueOf);
                            if (valueOf.intValue() > 0) {
                                season = seasonsList2.size() + " Season" + (seasonsList2.size() == 1 ? "" : "s");
                            } else {
                                season = "";
                            }
                            break;
                        case "episode":
                            if (num2 == null || num2.intValue() == 0) {
                                if (postfix != null) {
                                    season = postfix;
                                }
                            } else {
                                season = "";
                            }
                            break;
                        default:
                            season = "";
                            break;
                    }
                } else {
                    season = "";
                }
                // seasonLabels holds the season text only when it is non-empty, so a movie yields
                // ["Movie"] and an episode with a season number yields an empty list.
                ArrayList seasonLabels = new ArrayList<>();
                for (Object o : (Iterable) kotlin.collections.CollectionsKt.listOf(season)) {
                    if (((String) o).length() > 0) {
                        seasonLabels.add(o);
                    }
                }
                // broadcastDate is reused here as createdOn, with "" in place of null.
                String createdOn = postfix == null ? "" : postfix;
                String airTime = program.originalBroadcastDate;
                if (airTime == null) {
                    airTime = "";
                }
                // getFirstRating must be non-null, as its hashCode is taken below.
                String ageRating = program.getFirstRating();
                RteConfiguration configuration = rteConfigState.config;
                AgeRatingIcons ageRatingIcons = configuration.ageRatingIcons;
                String e2 = program.getFirstRating();
                String ageRatingIcon = "";
                // Nested hash checks, each confirmed by equals, map the ratings "CH", "GA", "MA"
                // and "PS" to the matching path in ageRatingIcons; any other rating leaves the
                // icon as "".
                int hashCode = e2.hashCode();
                if (hashCode != 2149) {
                    if (hashCode != 2266) {
                        if (hashCode != 2452) {
                            if (hashCode == 2563 && e2.equals("PS")) {
                                ageRatingIcon = ageRatingIcons.psPath;
                            }
                        } else if (e2.equals("MA")) {
                            ageRatingIcon = ageRatingIcons.maPath;
                        }
                    } else if (e2.equals("GA")) {
                        ageRatingIcon = ageRatingIcons.gaPath;
                    }
                } else if (e2.equals("CH")) {
                    ageRatingIcon = ageRatingIcons.chPath;
                }
                // secondaryTitle is stored in the parent id slot, with "" in place of null.
                String parentId = program.secondaryTitle;
                if (parentId == null) {
                    parentId = "";
                }

                // Each accessibility Boolean counts as false when it is null.
                Boolean ad = program.isAd;
                boolean arg1Isad = ad != null && ad.booleanValue();
                Boolean subtitle = program.isSubtitled;
                boolean arg1IsSubtitle = subtitle != null && subtitle.booleanValue();
                Boolean signed = program.isSigned;
                boolean arg1IsSigned = signed != null && signed.booleanValue();
                Boolean languageTrack = program.isIrishLanguageTrack;
                boolean arg1IsIrishLanguageTrack = languageTrack != null && languageTrack.booleanValue();
                // The player URL joins the selector entry's endPoint with the value taken from the
                // media publicUrl above, which is null when there is no media, item or URL.
                String playerUrl = ConcatUtils.concat(new StringBuilder(), info.endPoint, substringAfterLast);
                Long l2 = program.updated;
                // The updated value, 0 when missing, goes into the airDate slot.
                long airDate = l2 != null ? l2.longValue() : 0L;
                String str20 = program.shortTitle;

                String title = "";
                if (str20 != null) {
                    title = str20;
                }
                Collection boxsets;
                // Boxset detection matches tag titles equal to "boxset" ignoring case; only
                // whether any matched is kept, as hasBoxsets. Each tag title must be non-null
                // here.
                if (tags != null) {
                    ArrayList boxsetTags = new ArrayList<>();
                    for (Object o : (Iterable) tags) {
                        String k = ((MpxProgramTag) o).title.toLowerCase(Locale.ROOT);
                        if (k.equals("boxset")) {
                            boxsetTags.add(o);
                        }
                    }
                    ArrayList boxsetTitles = new ArrayList<>(IterablesKt.q0(boxsetTags));
                    for (MpxProgramTag mpxProgramTag : (ArrayList<MpxProgramTag>) boxsetTags) {
                        boxsetTitles.add(mpxProgramTag.title);
                    }
                    boxsets = boxsetTitles;
                } else {
                    boxsets = emptyList;
                }
                Intrinsics.checkNotNull(boxsets);
                boolean hasBoxsets = !boxsets.isEmpty();
                String str21 = program.serieId;
                // The series id is reduced by lastPathSegment, with a null serieId passed as "".
                String arg1SeriesId = NumericIdUtilsKt.lastPathSegment(str21 == null ? "" : str21);
                // The threshold is the configured binge fraction times the duration: a value of
                // "0.5" and a runtime of 1200.0 give "600.0". A bingeData value that is not a
                // number makes parseFloat throw NumberFormatException.
                String watchedThreshold = String.valueOf(Float.parseFloat(configuration.bingeData.value) * duration);
                Double d3 = program.creditsStart;
                // Only a positive creditsStart is kept, as its Double text, so 1312.5 gives
                // "1312.5"; null, zero or negative gives "".
                String arg1CreditsStartTime = d3 != null && d3.doubleValue() > 0.0 ? d3.toString() : "";
                ArrayList subCategoryTags = new ArrayList<>();
                // Sub-categories compare the scheme exactly, so unlike the category filter above a
                // scheme such as "subcategory" does not match.
                for (Object o : (Iterable) (tags != null ? tags : emptyList)) {
                    if (Intrinsics.areEqual(((MpxProgramTag) o).scheme, "subCategory")) {
                        subCategoryTags.add(o);
                    }
                }
                ArrayList categories = new ArrayList<>(IterablesKt.q0(subCategoryTags));
                for (MpxProgramTag mpxProgramTag2 : (ArrayList<MpxProgramTag>) subCategoryTags) {
                    categories.add(mpxProgramTag2.title);
                }
                MpxMedia firstMedia;
                String mediaId;
                // mediaId holds the availableDate of the media item reached through z0, or "" when
                // the list, that item or its date is null.
                if (mediaList == null || (firstMedia = (MpxMedia) CollectionsKt.z0(mediaList)) == null || (mediaId = firstMedia.availableDate) == null) {
                    mediaId = "";
                }
                String licenceGeos = program.licenceGeos;
                if (licenceGeos == null && licenceGeos == null) {
                    licenceGeos = "";
                }

                String producers = program.producer;
                if (producers == null) {
                    producers = "";
                }

                boolean isAdBool = ad != null && ad.booleanValue();

                List languages = program.languages;
                List languageList = languages == null ? emptyList : languages;

                String station = program.station;
                if (station == null) {
                    station = "";
                }

                String pubDate = program.pubDate;
                if (pubDate == null) {
                    pubDate = "";
                }

                String visualFactor = program.cwVisionFactor;
                // Null or empty text gives 0.0f; non-numeric text makes parseFloat throw
                // NumberFormatException. The play time below follows the same rule.
                float parsedVisualFactor = visualFactor != null && visualFactor.length() != 0 ? Float.parseFloat(visualFactor) : 0.0f;

                String channelPlayTime = program.cwPlayTime;
                float parsedChannelPlayTime = channelPlayTime != null && channelPlayTime.length() != 0 ? Float.parseFloat(channelPlayTime) : 0.0f;

                Double introStart = program.introStart;
                // Intro and recap markers default to 0.0 when absent.
                double introStartValue = introStart != null ? introStart.doubleValue() : 0.0;

                Double introEnd = program.introEnd;
                double introEndValue = introEnd != null ? introEnd.doubleValue() : 0.0;

                Double recapStart = program.recapStart;
                double recapStartValue = recapStart != null ? recapStart.doubleValue() : 0.0;

                Double recapEnd = program.recapEnd;
                double recapEndValue = recapEnd != null ? recapEnd.doubleValue() : 0.0;

                // posterTitle keeps the raw display title, whereas the title passed earlier goes
                // through cleanTitle.
                String posterTitle = program.getDisplayTitle();

                // true when an asset with the same id or guid is already held in the state
                boolean isFavourite = false;
                // state.account.favourites must be non-null; the scan stops at the first asset
                // whose id or guid matches.
                for (AssetModel assetModel : (Iterable<AssetModel>) state.account.favourites) {
                    if (Intrinsics.areEqual(assetModel.assetId, programId) || Intrinsics.areEqual(assetModel.guid, programGuid)) {
                        isFavourite = true;
                        break;
                    }
                }

                // The "master_boxart" image is selected for the boxart slot.
                String boxartUrl = ImageUtilsKt.selectThumbnail(thumbnails, rteThumbnails, imageId, "master_boxart");

                // Arguments are positional, so moving any local changes which model field it
                // fills; the unused slots get null, false or 0, and the trailing integers are
                // passed as they stand.
                return new ExtendedAssetModel(idOrEmpty, null, kindOrEmpty, cleanTitle, cleanTitle5, thumbnail, thumbnailUrl,
                        cleanTitle2, cleanTitle6, isContentRowSingleExclusive, itemOption, episodeNumber, seasonNumber, null,
                        null, null, routerLink, playUrl, guidOrEmpty, parsedVisualFactor, parsedChannelPlayTime, categoryList,
                        videoRelease, seasonLabels, createdOn, airTime, duration, ageRating, arg1Isad, arg1IsSubtitle,
                        arg1IsSigned, false, playerUrl, cleanTitle7, airDate, title, hasBoxsets, null, null, null,
                        arg1SeriesId, watchedThreshold, arg1CreditsStartTime, categories, mediaId, licenceGeos, producers,
                        isAdBool, ageRatingIcon, cleanTitle3, cleanTitle4, programSeasonRemainingDays,
                        arg1IsIrishLanguageTrack, languageList, station, pubDate, introStartValue, introEndValue,
                        recapStartValue, recapEndValue, selectThumbnail, posterTitle, parentId, boxartUrl, isFavourite,
                        isInDeepLink, 9404418, 4170196, 655520);
            }
        }
        // Reached only when config.urls has no "Selector" entry, which includes an empty list.
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    /**
     * Creates an [ExtendedAssetModel] for an event.
     */
    public static ExtendedAssetModel fromEvent(MpxEvent event, RteState state, String callsign) {
        // event is not checked but is dereferenced at once, so it must be non-null.
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(callsign, "callsign");
        RteConfigState rteConfigState = state.rteConfig;
        RteConfiguration rteConfiguration = rteConfigState.config;
        Intrinsics.checkNotNull(rteConfiguration);
        // Same selector lookup as fromProgram: only the first "Selector" entry is used, and a list
        // without one leads to the throw at the end.
        for (UrlInfo info : (List<UrlInfo>) rteConfiguration.urls) {
            if (Intrinsics.areEqual(info.urlType, "Selector")) {
                MpxListingProgram listingProgram = event.program;
                String image = listingProgram.rteDefaultThumbnail;
                // An empty listing image falls back to the default thumbnail. listingProgram.rteDefaultThumbnail
                // itself must not be null, since length() would throw.
                if (image.length() == 0) {
                    image = listingProgram.thumbnails.defaultThumbnail.url;
                }
                // The event id and listing id become "" when null.
                String eventId = event.id;
                if (eventId == null) {
                    eventId = "";
                }
                String eventGuid = event.listingId;
                if (eventGuid == null) {
                    eventGuid = "";
                }
                String parentId = listingProgram.secondaryTitle;
                if (parentId == null) {
                    parentId = "";
                }
                String description = listingProgram.description;
                // The description falls back to the long description, then to "".
                if (description == null || description.length() == 0) {
                    description = listingProgram.longDescription;
                    if (description == null || description.length() == 0) {
                        description = "";
                    }
                }
                String transform = StringUtilsKt.cleanTitle(description);
                String mediaId = event.mediaPid;
                // mediaPid is required; it fills the model's media id and is also joined to the
                // endPoint for the player URL.
                Intrinsics.checkNotNull(mediaId);
                String programId = listingProgram.id;
                if (programId == null) {
                    programId = "";
                }
                String playerUrl = ConcatUtils.concat(new StringBuilder(), info.endPoint, mediaId);
                // The cleaned display title goes into the subtitle slot, while the raw listing
                // title is the main title.
                String subtitle = StringUtilsKt.cleanTitle(listingProgram.displayTitle());
                String station = event.stationId;
                if (station == null) {
                    station = "";
                }

                // startTimeText always holds the number, while startTimeOrEmpty and endTimeOrEmpty
                // drop values that are not positive: a start of 0 gives "0" and "" respectively.
                long startTime = event.startTime;
                String startTimeText = String.valueOf(startTime);
                String startTimeOrEmpty = startTime > 0L ? String.valueOf(startTime) : "";
                long endTime = event.endTime;
                String endTimeOrEmpty = endTime > 0L ? String.valueOf(endTime) : "";
                // The channel logo URL comes from generalConfig.resolveLogoUrl(state) and then
                // goes through t0 with "{channel}" and the callsign.
                String channelUrl = StringsKt.t0(rteConfigState.config.generalConfig.resolveLogoUrl(state), "{channel}", callsign);

                // Event models leave program-only fields null, false or 0, and pass true in the
                // slot where fromProgram passes false right after the signed flag; arguments are
                // positional, as in fromProgram.
                return new ExtendedAssetModel(eventId, eventGuid, null, listingProgram.title, null, null, image, transform,
                        null, false, false, 0, 0, programId, channelUrl, callsign, null, null, listingProgram.guid, 0.0F,
                        0.0F, null, null, null, null, null, 0.0, null, false, false, false, true, playerUrl, null, 0L,
                        subtitle, false, mediaId, startTimeOrEmpty, endTimeOrEmpty, null, null, null, null, startTimeText,
                        station, null, false, null, null, null, null, false, null, null, null, 0.0, 0.0, 0.0, 0.0, null,
                        null, parentId, null, false, false, -4654796, -201757313, 1032191);
            }
        }
        // Reached only when the configuration has no "Selector" url entry.
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    /**
     * playUrl is forwarded unchanged, but the router link is replaced by a category path built
     * from the guid.
     */
    public final ExtendedAssetModel createCategoryModel(MpxProgram physicalProgram, String playUrl, RteState state) {
        String thumbnailUrl;
        String categoryImageId = physicalProgram.rteCategoryImage;
        // Thumbnail order: a non-empty rteCategoryImage is joined to a fixed image host and
        // ".jpg"; otherwise the configured defaultThumbnail; otherwise the fixed splash image.
        // config may be null at this point, but fromProgram still requires it.
        if (categoryImageId == null || categoryImageId.length() == 0) {
            RteConfiguration config = state.rteConfig.config;
            if (config != null) {
                thumbnailUrl = config.defaultThumbnail;
                if (thumbnailUrl == null) {
                    thumbnailUrl = "https://www.broadcaster.example/wordpress/wp-content/uploads/splashscreen_web_1280x720.png";
                }
            } else {
                thumbnailUrl = "https://www.broadcaster.example/wordpress/wp-content/uploads/splashscreen_web_1280x720.png";
            }
        } else {
            thumbnailUrl = ConcatUtils.concat(new StringBuilder("https://img.media.example/"), physicalProgram.rteCategoryImage, ".jpg");
        }
        // A configured defaultThumbnail of "" is also replaced by the splash image.
        if (Intrinsics.areEqual(thumbnailUrl, "")) {
            thumbnailUrl = "https://www.broadcaster.example/wordpress/wp-content/uploads/splashscreen_web_1280x720.png";
        }
        String guid = physicalProgram.guid;
        // guid must be non-null; it goes through t0 with "category:" and "" to form the tail of
        // "all-programs/category/".
        Intrinsics.checkNotNull(guid);
        return fromProgram(
                physicalProgram,
                "all-programs/category/" + StringsKt.t0(guid, "category:", ""),
                playUrl,
                thumbnailUrl,
                false,
                false,
                state,
                false, false
        );
    }

    /**
     * Uses the "poster" thumbnail. The parameters are crossed: hasTitleCardExclusive fills
     * fromProgram's isContentRowSingleExclusive and isContentRowSingleHighlight fills itemOption.
     */
    public final ExtendedAssetModel createPosterModel(MpxProgram program, String routerLink, String playUrl, RteState state, boolean isContentRowSingleHighlight, boolean hasTitleCardExclusive) {
        return fromProgram(
                program,
                routerLink,
                playUrl,
                ImageUtilsKt.selectThumbnail(program.thumbnails, program.rteThumbnails, program.rteDefaultThumbnail, "poster"),
                hasTitleCardExclusive, isContentRowSingleHighlight, state, false, false
        );
    }
}
