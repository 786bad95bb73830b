/*
 * Converts an ExtendedAssetModel into an AssetModel by reading its fields into locals and passing
 * them by position to the AssetModel constructor. The channel and schedule fields are first
 * gathered into one LiveDetails, which is then passed as a single constructor argument.
 */
package com.brisavio.core.mystra.home;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AssetModelKt
{
    /**
     * Fails fast on a null model before any field is read. Each value is read once and handed on
     * unchanged, with no conversion or fallback.
     */
    public static final AssetModel toAssetModel(ExtendedAssetModel model)
    {
        Intrinsics.checkNotNullParameter(model, "model");
        String assetId = model.assetId;
        String assetType = model.assetType;
        String assetTitle = model.assetTitle;
        String playTitle = model.playTitle;
        String portraitImage = model.portraitImage;
        String landscapeImage = model.landscapeImage;
        String description = model.description;
        String descriptionInHomepage = model.homepageDescription;
        int episodeNr = model.episodeNr;
        int seasonNr = model.seasonNr;
        String seasonName = model.seasonName;
        String parentId = model.parentId;
        String detailRouterLink = model.detailRouterLink;
        String playerLink = model.playerLink;
        String guid = model.guid;
        int insertOrder = model.displayOrder;
        float percentage = model.progress;
        float inSecondsPosition = model.progressInSeconds;
        List categories = model.categories;
        String promoText = model.promoText;
        List tags = model.tags;
        String broadcastDate = model.broadcastDate;
        String originalBroadcastDate = model.originalBroadcastDate;
        double duration = model.duration;
        boolean isLiveProgram = model.isLive;
        // Local names do not always match the source field: adult holds isVirtual, isVirtual holds
        // available, and isLiveEvent holds isBoxset. The argument position alone decides which
        // AssetModel field each value fills.
        boolean adult = model.isVirtual;
        String descriptionHandlebars = model.descriptionInStrip;
        long lastUpdate = model.updated;
        String title = model.title;
        boolean isLiveEvent = model.isBoxset;
        String mediaPid = model.mediaPid;
        // available is a boxed Boolean, so a null in the extended model passes through as null
        // instead of becoming false.
        Boolean isVirtual = model.available;
        String seriesId = model.seriesId;
        String publicationDate = model.publicationDate;
        String shortDescription = model.shortDescription;
        String mediumDescription = model.normalDescription;
        String timestampExpire = model.expirationDate;
        String timestampLocalStorage = model.timestampLocalStorage;
        String pubDate = model.pubDate;
        String posterImage = model.posterImage;
        String titleForCw = model.titleForCw;
        String age = model.parentalRating;
        // The channel and schedule fields of the extended model are grouped into one LiveDetails.
        // Its image and feed url take their defaults here.
        LiveDetails liveDetails = new LiveDetails(model.channelLogo, model.callSign, model.channelTitle, model.channelColor, model.startTime, model.endTime, model.nextTitle, model.nextStartDate, model.licenceGeos, model.station, null, null, 7168);

        // The argument order must match the AssetModel constructor exactly. Many neighbouring
        // parameters share a type (String, int, float), so a swap would still compile. The literal
        // nulls fill slots that have no source value here, and the two trailing ints are passed
        // through as they stand.
        return new AssetModel(assetId, null, assetType, assetTitle, playTitle, portraitImage, landscapeImage, description, descriptionInHomepage, null, episodeNr, seasonNr, seasonName, parentId, detailRouterLink, guid, insertOrder, percentage, inSecondsPosition, categories, promoText, tags, broadcastDate,
                originalBroadcastDate,
                duration, isLiveProgram, adult, descriptionHandlebars, lastUpdate, title, null, isLiveEvent,
                mediaPid, isVirtual, seriesId, publicationDate, shortDescription, mediumDescription,
                timestampExpire, timestampLocalStorage, pubDate,
                posterImage, titleForCw, age, liveDetails, null, playerLink, 1073742338, 106496);
    }
}
