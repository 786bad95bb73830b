/*
 * Turns MPX program, station and schedule records into AssetModel objects. buildForNode,
 * buildPlayModel and buildPlayModelWithDefaults work out a router link and a play location, then
 * choose between a category model and an image model. The category, image and live builders each
 * settle an image URL and hand the shared work to buildProgramModel; the live builder then copies
 * the result with channel details. buildEventModel builds its model directly from a schedule
 * airing. Every path that reaches buildProgramModel needs state.rteConfig.config to be already
 * loaded.
 */
package com.brisavio.core.rte.home;

import kotlin.collections.CollectionsKt;

import E7.g_2;

import I5.w_2;

import com.brisavio.core.mystra.home.AssetModel;
import com.brisavio.core.mystra.home.LiveDetails;
import com.brisavio.core.mystra.redux.Platforms;
import com.brisavio.core.rte.config.model.GeneralConfig;
import com.brisavio.core.rte.config.model.RteConfiguration;
import com.brisavio.core.rte.home.model.MPXRteThumbnails;
import com.brisavio.core.rte.home.model.MPXThumbnail;
import com.brisavio.core.rte.home.model.MPXThumbnails;
import com.brisavio.core.rte.home.model.MpxAvailability;
import com.brisavio.core.rte.home.model.MpxChannel;
import com.brisavio.core.rte.home.model.MpxEvent;
import com.brisavio.core.rte.home.model.MpxListingProgram;
import com.brisavio.core.rte.home.model.MpxMedia;
import com.brisavio.core.rte.home.model.MpxProgram;
import com.brisavio.core.rte.home.model.MpxProgramTag;
import com.brisavio.core.rte.home.model.MpxStation;
import com.brisavio.core.rte.home.model.RteNavigationNode;
import com.brisavio.core.rte.home.model.UrlTypes;
import com.brisavio.core.rte.redux.RteState;
import com.brisavio.core.rte.utils.FeedUtilsKt;
import com.brisavio.core.rte.utils.ImageUtilsKt;
import com.brisavio.core.rte.utils.NumericIdUtilsKt;
import com.brisavio.core.rte.utils.StringUtilsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import k7.l_2;
import k7.o_2;
import k7.q_2;
import k7.r_2;

import kotlin.jvm.internal.Intrinsics;

public final class AssetModelBuilder {

    /**
     * Picks the category image in this order: a URL made by w_2.p from the image host,
     * program.rteCategoryImage and ".jpg"; then the configured defaultThumbnail; then the splash
     * image. The location given by the caller becomes the play link.
     */
    public static AssetModel buildCategoryModel(MpxProgram program, String location, RteState state) {
        String categoryImage = program.rteCategoryImage;
        String imageUrl;
        if (categoryImage != null && categoryImage.length() != 0) {
            imageUrl = w_2.p(new StringBuilder("https://img.broadcaster-assets.example/"), program.rteCategoryImage, ".jpg");
        } else {
            RteConfiguration configuration = state.rteConfig.config;
            if (configuration != null) {
                imageUrl = configuration.defaultThumbnail;
                if (imageUrl == null) {
                    imageUrl = "https://www.broadcaster.example/wordpress/wp-content/uploads/splashscreen_web_1280x720.png";
                }
            } else {
                imageUrl = "https://www.broadcaster.example/wordpress/wp-content/uploads/splashscreen_web_1280x720.png";
            }
        }
        // A configured defaultThumbnail that is an empty string would otherwise reach the model as
        // an empty image URL, so it is swapped for the splash image as well.
        if (Intrinsics.areEqual(imageUrl, "")) {
            imageUrl = "https://www.broadcaster.example/wordpress/wp-content/uploads/splashscreen_web_1280x720.png";
        }
        // Logs the chosen URL through the logger held in state.deps before building.
        state.deps.log.invoke("[CATEGORY IMAGE] " + imageUrl);
        String guid = program.guid;
        // The guid must be non-null, or checkNotNull throws. The router link is
        // "all-programs/category/" followed by the result of g_2.t0 applied to the guid with
        // "category:" and "".
        Intrinsics.checkNotNull(guid);
        return buildProgramModel(program, state, "all-programs/category/".concat(g_2.t0(guid, "category:", "")),
                location, imageUrl, false);
    }

    /**
     * Builds a live channel card. The base model comes from buildProgramModel with an empty router
     * link and a play link made by w_2.p from "live/channel/", the station call sign and "/play".
     * The base model is then copied with live details, display order and title.
     */
    public static AssetModel buildLiveModel(MpxProgram program, MpxStation station, RteState state) {
        Intrinsics.checkNotNullParameter(program, "program");
        Intrinsics.checkNotNullParameter(station, "station");
        Intrinsics.checkNotNullParameter(state, "state");
        MPXThumbnails thumbnails = program.thumbnails;
        MPXRteThumbnails rteThumbnails = program.rteThumbnails;
        String defaultThumbnail = program.rteDefaultThumbnail;
        // The card image uses the "default" thumbnail type from the program's three thumbnail
        // sources.
        String imageUrl = ImageUtilsKt.selectThumbnail(thumbnails, rteThumbnails, defaultThumbnail, "default");
        long currentTime = System.currentTimeMillis();
        List availabilities = program.nextAvailability;
        Collection availabilityCollection = (Collection) availabilities;
        // Start and end are taken from the first entry of nextAvailability. With a null or empty
        // list both fall back to the same current time. They are only used later through toString.
        Object startTimeRaw = availabilityCollection != null && !availabilityCollection.isEmpty()
                ? ((MpxAvailability) availabilities.get(0)).startTime
                : Long.valueOf(currentTime);
        Object endTimeRaw = availabilityCollection != null && !availabilityCollection.isEmpty()
                ? ((MpxAvailability) availabilities.get(0)).endTime
                : Long.valueOf(currentTime);
        StringBuilder playLinkBuilder = new StringBuilder("live/channel/");
        String channelCallSign = station.callSign;
        AssetModel model = buildProgramModel(program, state, "", w_2.p(playLinkBuilder, channelCallSign, "/play"),
                imageUrl, false);
        RteConfiguration configuration = state.rteConfig.config;
        String channelKey = null;
        GeneralConfig generalConfig;
        String logoUrl;
        // The logo URL is resolved only when both the configuration and its generalConfig exist;
        // otherwise the channel logo ends up as an empty string.
        if (configuration != null && (generalConfig = configuration.generalConfig) != null) {
            logoUrl = generalConfig.resolveLogoUrl(state);
        } else {
            logoUrl = null;
        }
        // A non-empty rteDefaultThumbnail is used as the stream image as it stands.
        String streamImageUrl = defaultThumbnail;
        // With no usable default thumbnail the stream image is read from thumbnails.defaultThumbnail, so
        // thumbnails is expected to be present on this path.
        if (streamImageUrl == null || streamImageUrl.length() == 0) {
            Intrinsics.checkNotNull(thumbnails);
            streamImageUrl = thumbnails.defaultThumbnail.url;
        }
        LiveDetails modelLiveDetails = model.liveDetails;
        // If buildProgramModel left liveDetails null, a fresh LiveDetails serves as the base that
        // the copy below fills.
        LiveDetails assetLiveDetails = modelLiveDetails == null
                ? new LiveDetails(null, null, null, null, null, null, null, null, null, null, null, null, 8191)
                : modelLiveDetails;
        String channelLogoValue;
        if (logoUrl != null) {
            Platforms currentPlatform = state.deps.platform;
            // Platforms other than iOS and Android use the lowercased call sign in the logo URL.
            if (currentPlatform != Platforms.iOS && currentPlatform != Platforms.Android) {
                if (channelCallSign != null) {
                    channelKey = channelCallSign.toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(channelKey, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                }
            } else {
                channelKey = channelCallSign;
            }
            // The logo URL, the text "{channel}" and the channel key go to g_2.t0. A null call
            // sign on the lowercasing path gives an empty key.
            channelLogoValue = g_2.t0(logoUrl, "{channel}", channelKey == null ? "" : channelKey);
        } else {
            channelLogoValue = "";
        }
        // Null station and program strings are turned into empty strings before they enter
        // LiveDetails, so the copy never receives null for these values.
        String channelCallSignText = channelCallSign == null ? "" : channelCallSign;
        String colorCode = station.colorCode;
        String colorCodeText = colorCode == null ? "" : colorCode;
        String channelTitle = station.title;
        String channelTitleText = channelTitle == null ? "" : channelTitle;
        String startTimeText = startTimeRaw.toString();
        String endTimeText = endTimeRaw.toString();
        String licenceGeos = program.licenceGeos;
        String licenceGeosText = licenceGeos == null ? "" : licenceGeos;
        String programStation = program.station;
        // Fills the copy with logo, call sign, title, colour code, start and end text, licence
        // geos, program station and stream image. The remaining arguments are passed exactly as
        // given.
        LiveDetails liveDetails = LiveDetails.copy(assetLiveDetails, channelLogoValue, channelCallSignText,
                channelTitleText, colorCodeText, startTimeText, endTimeText, null, null, licenceGeosText,
                programStation == null ? "" : programStation, streamImageUrl, null, 6336);
        Integer displayOrder = station.displayOrder;
        // A station with no displayOrder is ordered as 0. The copy also passes true and the
        // program's display title.
        return AssetModel.copy$default(model, displayOrder != null ? displayOrder.intValue() : 0, true,
                program.getDisplayTitle(), null, liveDetails, null, -570621953, 126975);
    }

    public static AssetModel buildImageModel(MpxProgram program, RteState state, String routerLink, String playLink,
            String thumbnailType, boolean titleCard) {
        // Resolves the image for the given thumbnailType through ImageUtilsKt.selectThumbnail,
        // then passes the links and titleCard to buildProgramModel unchanged.
        return buildProgramModel(program, state, routerLink, playLink, ImageUtilsKt.selectThumbnail(program.thumbnails,
                program.rteThumbnails, program.rteDefaultThumbnail, thumbnailType), titleCard);
    }

    /**
     * Builds a model for one schedule airing directly, without buildProgramModel, so it does not
     * depend on a loaded configuration. It reads the airing's listing program, the station in
     * action.stations whose call sign matches the channel, and the general config.
     */
    public static AssetModel buildEventModel(MpxEvent airing, Set variantAirings, RteState state, MpxChannel channel,
            RteHomeActions.AllSchedulesRetrieved action) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(action, "action");
        MpxListingProgram listing = airing.program;
        String rteDefaultThumbnail = listing.rteDefaultThumbnail;
        // An empty rteDefaultThumbnail falls back to listing.thumbnails.defaultThumbnail.url.
        // rteDefaultThumbnail itself must be non-null, and on the fallback thumbnails and its
        // defaultThumbnail must be present.
        String imageUrl = rteDefaultThumbnail.length() == 0 ? listing.thumbnails.defaultThumbnail.url : rteDefaultThumbnail;
        String id = listing.id;
        String idText = id == null ? "" : id;
        String listingId = airing.listingId;
        String listingIdText = listingId == null ? "" : listingId;
        String title = listing.displayTitle();
        String description = listing.description;
        String descriptionText = description == null ? "" : description;
        String pubDate = listing.pubDate;
        String pubDateText = pubDate == null ? "" : pubDate;
        String seasonId = listing.tvSeasonId;
        String seasonIdText = seasonId == null ? "" : seasonId;
        Integer tvSeasonNumber = listing.tvSeasonNumber;
        int seasonNumber = tvSeasonNumber != null ? tvSeasonNumber.intValue() : 0;
        // hasVariants is true as soon as variantAirings holds any element; the model stores it as
        // a Boolean.
        boolean hasVariants = !((Collection) variantAirings).isEmpty();
        Iterator iterator = ((Iterable) action.stations).iterator();
        String channelCallSign;
        Object candidate;
        // Find the first station whose call sign matches the channel.
        do {
            // channelCallSign is read inside the loop, so it is set even when action.stations is
            // empty. When no station matches, candidate ends as null.
            boolean hasNext = iterator.hasNext();
            channelCallSign = channel.callSign;
            if (!hasNext) {
                candidate = null;
                break;
            }
            candidate = iterator.next();
        } while (!Intrinsics.areEqual(channelCallSign, ((MpxStation) candidate).callSign));
        MpxStation stationMatch = (MpxStation) candidate;
        String colorCode;
        // No matching station, or a matching one without a colour code, gives an empty colour
        // code.
        if (stationMatch == null || (colorCode = stationMatch.colorCode) == null) {
            colorCode = "";
        }
        RteConfiguration configuration = state.rteConfig.config;
        GeneralConfig generalConfig;
        String logoUrl;
        // When the configuration or its generalConfig is missing, the logo field gets the literal
        // text "config null"; buildLiveModel uses an empty string in that case.
        if (configuration != null && (generalConfig = configuration.generalConfig) != null) {
            logoUrl = generalConfig.resolveLogoUrl(state);
        } else {
            logoUrl = "config null";
        }
        String channelCallSignText = channelCallSign == null ? "" : channelCallSign;
        // Times become text through String.valueOf. The feed URL is the Selector endpoint from
        // FeedUtilsKt.resolveUrlEndpoint with mediaPid appended directly. For example, endpoint E
        // and pid P give E followed by P, with no separator added.
        String startTimeText = String.valueOf(airing.startTime);
        String endTimeText = String.valueOf(airing.endTime);
        String feedUrl = FeedUtilsKt.resolveUrlEndpoint(new UrlTypes.Selector(), state) + airing.mediaPid;
        LiveDetails details = new LiveDetails(logoUrl, channelCallSignText, null, colorCode, startTimeText,
                endTimeText, null, null, null, null, imageUrl, feedUrl, 5060);
        Boolean hasVariantsValue = hasVariants;
        String guid = listing.guid;
        String listingTitle = listing.title;
        // The listing's id and the airing's listingId fill the first two fields. The listing's
        // guid, title and pubDate fill their own slots, and the trailing integers are passed as
        // given.
        return new AssetModel(idText, listingIdText, null, title, null, null, imageUrl, descriptionText, null, null,
                0, seasonNumber, seasonIdText, null, null, guid, 0, 0.0F, 0.0F, null, null, null, null, null, 0.0,
                true, false, null, 0L, listingTitle, null, false, null, hasVariantsValue, null, null, null, null, null,
                null, pubDateText, null, null, null, details, null, null, -570464460, 126717);
    }

    /**
     * Shared builder used by the other builders. It turns each nullable program field into an
     * empty value or zero, derives subtitle, badges, categories and the boxset flag, and resolves
     * card, poster and boxart images. routerLink, playLink and imageUrl come from the caller and
     * are stored unchanged.
     */
    public static AssetModel buildProgramModel(MpxProgram program, RteState state, String routerLink, String playLink,
            String imageUrl, boolean titleCard) {
        Double runtimeValue = program.runtime;
        double runtime = runtimeValue != null ? runtimeValue.doubleValue() : 0.0;
        String programId = program.programId;
        if (programId == null) {
            programId = "";
        }
        String programType = program.programType;
        String typeText;
        if (programType == null) {
            typeText = "";
        } else {
            typeText = programType;
        }
        String titleText = StringUtilsKt.cleanTitle(program.getDisplayTitle());
        RteConfiguration configuration = state.rteConfig.config;
        // The configuration must be loaded: a null state.rteConfig.config throws here, for every
        // builder that delegates to this method. Its mpxConfig.remainingDaysThreshold is passed to
        // program.remainingDaysWithin.
        Intrinsics.checkNotNull(configuration);
        String remainingDays = program.remainingDaysWithin(configuration.mpxConfig.remainingDaysThreshold);
        String shortDescription = program.shortDescription;
        String longDescription = program.longDescription;
        // The long description falls back to the short one, then to empty. For example, a null
        // long and a short "A tale" give "A tale" for both texts.
        if (longDescription == null || longDescription.length() == 0) {
            if (shortDescription != null && shortDescription.length() != 0) {
                longDescription = shortDescription;
            } else {
                longDescription = "";
            }
        }
        String longDescriptionText = StringUtilsKt.cleanTitle(longDescription);
        String shortDescriptionText = StringUtilsKt.cleanTitle(shortDescription == null ? "" : shortDescription);
        String description = program.description;
        String descriptionText = StringUtilsKt.cleanTitle(description == null ? "" : description);
        String displayLabel = StringUtilsKt.cleanTitle(program.getDisplayLabel());
        String bestDescription = StringUtilsKt.cleanTitle(program.getBestDescription());
        MPXThumbnails thumbnails = program.thumbnails;
        MPXThumbnail posterThumb;
        String posterUrl;
        // The poster URL stays empty unless thumbnails, its poster and that poster's url are all
        // non-null.
        if (thumbnails == null || (posterThumb = thumbnails.poster) == null || (posterUrl = posterThumb.url) == null) {
            posterUrl = "";
        }
        Integer episodeNumber = program.tvSeasonEpisodeNumber;
        String originalBroadcastDate = program.originalBroadcastDate;
        Integer seasonNumber = program.tvSeasonNumber;
        String broadcastDate = program.broadcastDate;
        // Switches on the String hash codes of "episode", "series" and "movie".
        String subtitle;
        if (programType != null) {
            int hashCode = programType.hashCode();
            // "empty broadcast date" survives only for a movie with neither date, or an episode
            // with a null or zero season and neither date. Any other type gives an empty subtitle.
            subtitle = "empty broadcast date";
            if (hashCode != -1544438277) {
                if (hashCode != -905838985) {
                    // For a movie, originalBroadcastDate wins over broadcastDate.
                    if (hashCode == 104087344 && programType.equals("movie")) {
                        if (originalBroadcastDate == null) {
                            if (broadcastDate != null) {
                                subtitle = broadcastDate;
                            }
                        } else {
                            subtitle = originalBroadcastDate;
                        }
                    } else {
                        subtitle = "";
                    }
                } else if (programType.equals("series")) {
                    // A series subtitle counts program.seasons: one season gives "1 Season" and
                    // three give "3 Seasons". A null or empty list gives an empty subtitle.
                    List seasons = program.seasons;
                    if (seasons != null && seasons.size() != 0) {
                        StringBuilder builder = new StringBuilder();
                        Integer seasonCount;
                        if (seasons != null) {
                            seasonCount = seasons.size();
                        } else {
                            seasonCount = null;
                        }
                        subtitle = builder.append(seasonCount).append(" Season")
                                .append(seasons != null && seasons.size() == 1 ? "" : "s").toString();
                    } else {
                        subtitle = "";
                    }
                } else {
                    subtitle = "";
                }
            } else if (!programType.equals("episode")) {
                subtitle = "";
            } else if (seasonNumber != null && seasonNumber.intValue() != 0) {
                // An episode with a non-zero season reads like "Season 2, Episode 5". The episode
                // Integer is concatenated directly, so a null number appears as "null". Without a
                // season, the dates are used, original first.
                subtitle = "Season " + seasonNumber + ", Episode " + episodeNumber;
            } else if (originalBroadcastDate != null) {
                subtitle = originalBroadcastDate;
            } else if (broadcastDate != null) {
                subtitle = broadcastDate;
            }
        } else {
            subtitle = "";
        }
        String subtitleText = StringUtilsKt.cleanTitle(subtitle);
        // titleCard switches the card image to the "title card" thumbnail type; the poster image
        // always uses "poster".
        String thumbnailType = titleCard ? "title card" : "default";
        MPXRteThumbnails rteThumbnails = program.rteThumbnails;
        String defaultThumbnail = program.rteDefaultThumbnail;
        String cardImageUrl = ImageUtilsKt.selectThumbnail(thumbnails, rteThumbnails, defaultThumbnail, thumbnailType);
        String posterImageUrl = ImageUtilsKt.selectThumbnail(thumbnails, rteThumbnails, defaultThumbnail, "poster");
        int episode = episodeNumber != null ? episodeNumber.intValue() : 0;
        int season = seasonNumber != null ? seasonNumber.intValue() : 0;
        String guid = program.guid;
        String guidText = guid == null ? "" : guid;
        // q_2.A stands in for categories when tags is null, and for alternate titles when
        // rteAlternateTitles is null.
        q_2 emptyList = q_2.A;
        List tags = program.tags;
        List categories;
        if (tags != null) {
            ArrayList categoryTags = new ArrayList<>();
            // Categories are the titles of tags whose scheme equals "category" in any letter case,
            // kept in tag order. For example, schemes "Category" and "genre" keep only the first
            // tag's title. Each scheme must be non-null.
            for (Object tag : (Iterable) tags) {
                String scheme = ((MpxProgramTag) tag).scheme.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(scheme, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                if (scheme.equals("category")) {
                    categoryTags.add(tag);
                }
            }
            ArrayList categoryTitles = new ArrayList<>(l_2.q0(categoryTags));
            for (MpxProgramTag tag : (ArrayList<MpxProgramTag>) categoryTags) {
                categoryTitles.add(tag.title);
            }
            categories = categoryTitles;
        } else {
            categories = emptyList;
        }
        String promoText = program.promoText;
        String promoTextValue = promoText == null ? "" : promoText;
        String badge;
        // The badge reads different data from the subtitle. A movie gets "Movie"; a series counts
        // availableTvSeasonIds instead of seasons; an episode shows broadcastDate only when it has
        // no season.
        if (programType != null) {
            int hashCode = programType.hashCode();
            if (hashCode != -1544438277) {
                if (hashCode != -905838985) {
                    if (hashCode == 104087344 && programType.equals("movie")) {
                        badge = "Movie";
                    } else {
                        badge = "";
                    }
                } else if (programType.equals("series")) {
                    List availableTvSeasonIds = program.availableTvSeasonIds;
                    Integer seasonCount;
                    if (availableTvSeasonIds != null) {
                        seasonCount = availableTvSeasonIds.size();
                    } else {
                        seasonCount = null;
                    }
                    // A series must carry availableTvSeasonIds: null makes checkNotNull throw. An
                    // empty list gives no badge, and two ids give "2 Seasons".
                    Intrinsics.checkNotNull(seasonCount);
                    if (seasonCount.intValue() > 0) {
                        badge = new StringBuilder().append(availableTvSeasonIds.size()).append(" Season")
                                .append(availableTvSeasonIds.size() == 1 ? "" : "s").toString();
                    } else {
                        badge = "";
                    }
                } else {
                    badge = "";
                }
            } else if (programType.equals("episode") && (seasonNumber == null || seasonNumber.intValue() == 0)
                    && broadcastDate != null) {
                badge = broadcastDate;
            } else {
                badge = "";
            }
        } else {
            badge = "";
        }
        // The single badge is wrapped in a list and empty strings are dropped, so badges holds
        // either no entry or one.
        Iterable badgeCandidates = (Iterable) CollectionsKt.listOf(badge);
        ArrayList badges = new ArrayList<>();
        for (Object candidate : badgeCandidates) {
            if (((String) candidate).length() > 0) {
                badges.add(candidate);
            }
        }
        String broadcastDateText = broadcastDate == null ? "" : broadcastDate;
        String originalBroadcastDateText = originalBroadcastDate == null ? "" : originalBroadcastDate;
        Long updateTimeValue = program.updated;
        long updateTime = updateTimeValue != null ? updateTimeValue.longValue() : 0L;
        String programTitle = program.title;
        String programTitleText = programTitle == null ? "" : programTitle;
        List altTitles = program.rteAlternateTitles;
        List altTitleList = altTitles == null ? emptyList : altTitles;
        boolean isBoxset;
        // isBoxset is true when any tag title equals "boxset" in any letter case. The title list
        // is built only to test whether it is empty, and each tag title must be non-null.
        if (tags != null) {
            ArrayList boxsetTags = new ArrayList<>();
            for (Object tag : (Iterable) tags) {
                String tagTitle = ((MpxProgramTag) tag).title.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(tagTitle, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                if (tagTitle.equals("boxset")) {
                    boxsetTags.add(tag);
                }
            }
            ArrayList boxsetTitles = new ArrayList<>(l_2.q0(boxsetTags));
            for (MpxProgramTag tag : (ArrayList<MpxProgramTag>) boxsetTags) {
                boxsetTitles.add(tag.title);
            }
            isBoxset = !boxsetTitles.isEmpty();
        } else {
            isBoxset = false;
        }
        String sourceId = program.serieId;
        // numericId is the result of NumericIdUtilsKt.lastPathSegment on serieId, or on an empty
        // string when serieId is null.
        String numericId = NumericIdUtilsKt.lastPathSegment(sourceId == null ? "" : sourceId);
        List mediaList = program.media;
        MpxMedia firstMedia;
        String mediaId;
        // mediaId takes the availableDate of the media entry returned by o_2.z0. It is empty when
        // the list, that entry or its date is null.
        if (mediaList == null || (firstMedia = (MpxMedia) o_2.z0(mediaList)) == null || (mediaId = firstMedia.availableDate) == null) {
            mediaId = "";
        }
        String pubDate = program.pubDate;
        String pubDateText = pubDate == null ? "" : pubDate;
        String ratingScoreText = program.cwVisionFactor;
        // cwVisionFactor and cwPlayTime are parsed only when non-empty, and null or empty gives 0.
        // Text that is not a number makes Float.parseFloat throw NumberFormatException.
        float ratingScore = ratingScoreText != null && ratingScoreText.length() != 0 ? Float.parseFloat(ratingScoreText)
                : 0.0F;
        String ratingWeightText = program.cwPlayTime;
        float ratingWeight = ratingWeightText != null && ratingWeightText.length() != 0
                ? Float.parseFloat(ratingWeightText) : 0.0F;
        String displayTitle = program.getDisplayTitle();
        String displaySubtitle = program.getFirstRating();
        String boxartImageUrl = ImageUtilsKt.selectThumbnail(thumbnails, rteThumbnails, defaultThumbnail, "master_boxart");
        // The arguments must follow AssetModel's constructor order. The caller's imageUrl sits
        // just before the card image, routerLink and playLink take their own slots, and the two
        // trailing integers are passed as given.
        return new AssetModel(programId, null, typeText, titleText, displayLabel, imageUrl, cardImageUrl,
                longDescriptionText, bestDescription, posterUrl, episode, season, null, null, routerLink, guidText, 0,
                ratingScore, ratingWeight, categories, promoTextValue, badges, broadcastDateText,
                originalBroadcastDateText, runtime, false, false, subtitleText, updateTime, programTitleText,
                altTitleList, isBoxset, null, null, numericId, mediaId, shortDescriptionText, descriptionText,
                remainingDays, null, pubDateText, posterImageUrl, displayTitle, displaySubtitle, null, boxartImageUrl,
                playLink, 100741122, 102531);
    }

    public static AssetModel buildPlayModel(MpxProgram program, RteState state, boolean isCategory, String priority) {
        Intrinsics.checkNotNullParameter(program, "program");
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(priority, "priority");
        // The router link comes from StringUtilsKt.buildRouterLink with r_2.A and null.
        String routerLink = StringUtilsKt.buildRouterLink(program, r_2.A, null);
        // The play location is built from the router link by g_2.t0 calls with "?", "/play?", "//"
        // and "/". The branch depends on g_2.Z(routerLink, "?"); when that is false, "/play" is
        // simply concatenated to the router link first.
        String location = g_2.t0(g_2.Z(routerLink, "?") ? g_2.t0(routerLink, "?", "/play?") : routerLink.concat("/play"),
                "//", "/");
        // A category model ignores priority. Otherwise priority is the thumbnail type for the
        // image model, with titleCard set to true.
        return isCategory ? buildCategoryModel(program, location, state)
                : buildImageModel(program, state, routerLink, location, priority, true);
    }

    /**
     * Chooses the builder and image from node.navigationLook. The single, single highlight, single
     * block and single exclusive looks use the poster image; large campaign uses "campaign";
     * LargeNoTitleCards uses "title card". Both category looks build a category model, both
     * portrait looks use "master_boxart", and every other look reaches the default image model at
     * the end.
     */
    public static AssetModel buildForNode(AssetModelBuilder assetModelBuilder, RteNavigationNode node,
            MpxProgram program, RteState state) {
        r_2 emptyFilter = r_2.A;
        Intrinsics.checkNotNullParameter(node, "node");
        Intrinsics.checkNotNullParameter(program, "program");
        Intrinsics.checkNotNullParameter(state, "state");
        String routerLink = StringUtilsKt.buildRouterLink(program, emptyFilter, null);
        String location = g_2.t0(g_2.Z(routerLink, "?") ? g_2.t0(routerLink, "?", "/play?") : routerLink.concat("/play"),
                "//", "/");
        String navigationLook = node.navigationLook;
        int hashCode = navigationLook.hashCode();
        String defaultThumbnail = program.rteDefaultThumbnail;
        MPXRteThumbnails rteThumbnails = program.rteThumbnails;
        MPXThumbnails thumbnails = program.thumbnails;
        String plainLook;
        String thumbnailType;
        // Switches on the String hash codes of the navigation looks.
        switch (hashCode) {
            // Whatever equals returns here, these normal, large and catchup looks leave the switch
            // and get the default image model.
            case -1210523022:
                {
                    plainLook = "content_row_normal";
                    navigationLook.equals(plainLook);
                    break;
                }
            case -1073042989:
                // Each case checks equals again because different strings can share a hash code. A
                // mismatch breaks out to the default image model.
                if (!navigationLook.equals("content_row_single")) {
                    break;
                }
                return buildProgramModel(program, state, routerLink, location,
                        ImageUtilsKt.selectThumbnail(thumbnails, rteThumbnails, defaultThumbnail, "poster"), false);
            case -983346145:
                if (!navigationLook.equals("content_row_large_campaign")) {
                    break;
                }
                thumbnailType = "campaign";
                return buildProgramModel(program, state, routerLink, location,
                        ImageUtilsKt.selectThumbnail(thumbnails, rteThumbnails, defaultThumbnail, thumbnailType), false);
            case -931869476:
                if (!navigationLook.equals("content_row_LargeNoTitleCards")) {
                    break;
                }
                thumbnailType = "title card";
                return buildProgramModel(program, state, routerLink, location,
                        ImageUtilsKt.selectThumbnail(thumbnails, rteThumbnails, defaultThumbnail, thumbnailType), false);
            case -872597424:
                {
                    plainLook = "content_row_large";
                    navigationLook.equals(plainLook);
                    break;
                }
            case -857625655:
                if (!navigationLook.equals("content_row_category")) {
                    break;
                }
                return buildCategoryModel(program, location, state);
            case -323926712:
                if (!navigationLook.equals("content_row_single_highlight")) {
                    break;
                }
                return buildProgramModel(program, state, routerLink, location,
                        ImageUtilsKt.selectThumbnail(thumbnails, rteThumbnails, defaultThumbnail, "poster"), false);
            case -178869658:
                if (!navigationLook.equals("content_row_portrait")) {
                    break;
                }
                return buildImageModel(program, state, routerLink, location, "master_boxart", false);
            case 321532942:
                if (!navigationLook.equals("content_row_category_listing")) {
                    break;
                }
                return buildCategoryModel(program, location, state);
            case 1327425313:
                if (!navigationLook.equals("content_row_single_block")) {
                    break;
                }
                return buildProgramModel(program, state, routerLink, location,
                        ImageUtilsKt.selectThumbnail(thumbnails, rteThumbnails, defaultThumbnail, "poster"), false);
            case 1522537313:
                if (!navigationLook.equals("content_row_portrait_numbered")) {
                    break;
                }
                return buildImageModel(program, state, routerLink, location, "master_boxart", false);
            case 2043901746:
                if (!navigationLook.equals("content_row_single_exclusive")) {
                    break;
                }
                return buildProgramModel(program, state, routerLink, location,
                        ImageUtilsKt.selectThumbnail(thumbnails, rteThumbnails, defaultThumbnail, "poster"), false);
            case 2113941961:
                {
                    plainLook = "content_row_normal_catchup";
                    navigationLook.equals(plainLook);
                    break;
                }
            default:
                break;
        }
        // Fallback for any look not handled above: the "default" thumbnail type with titleCard
        // false.
        return buildImageModel(program, state, routerLink, location, "default", false);
    }

    // When bit 4 of the mask is set, the category flag falls back to false.
    public static AssetModel buildPlayModelWithDefaults(MpxProgram program, RteState state, boolean isCategory,
            int mask) {
        // The priority is always "default", so a non-category result uses the default thumbnail
        // type with titleCard true.
        return buildPlayModel(program, state, (mask & 4) != 0 ? false : isCategory, "default");
    }
}
