package com.brisavio.core.mystra.home;

import java.util.List;

import intrinsics.Intrinsics;

/**
 * Converts an ExtendedAssetModel into an AssetModel by copying each field across one at a time.
 */
public final class AssetModelKt
{
    /**
     * A null model is rejected before any field is read. No field is checked or defaulted here, so
     * null strings inside model are passed on as read.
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
        String descriptionInHomepage = model.descriptionInHomepage;
        int episodeNr = model.episodeNr;
        int seasonNr = model.seasonNr;
        String seasonName = model.seasonName;
        String parentId = model.parentId;
        String detailRouterLink = model.detailRouterLink;
        String playerLink = model.playerLink;
        String guid = model.guid;
        int insertOrder = model.insertOrder;
        float percentage = model.percentage;
        float inSecondsPosition = model.inSecondsPosition;
        List categories = model.categories;
        String promoText = model.promoText;
        List tags = model.tags;
        String broadcastDate = model.broadcastDate;
        String originalBroadcastDate = model.originalBroadcastDate;
        double duration = model.duration;
        boolean isLiveProgram = model.isLiveProgram;
        boolean adult = model.adult;
        String descriptionHandlebars = model.descriptionHandlebars;
        long lastUpdate = model.lastUpdate;
        String title = model.title;
        boolean isLiveEvent = model.isLiveEvent;
        String mediaPid = model.mediaPid;
        Boolean isVirtual = model.isVirtual;
        String seriesId = model.seriesId;
        String publicationDate = model.publicationDate;
        String shortDescription = model.shortDescription;
        String mediumDescription = model.mediumDescription;
        String timestampExpire = model.timestampExpire;
        String timestampLocalStorage = model.timestampLocalStorage;
        String pubDate = model.pubDate;
        String posterImage = model.posterImage;
        String titleForCw = model.titleForCw;
        String age = model.age;
        // The separate live* fields of the extended model are grouped into one LiveDetails. Its
        // last two value arguments are always null here.
        LiveDetails liveDetails = new LiveDetails(model.liveChannelId, model.liveChannelName, model.liveChannelLogo, model.liveProgramTitle, model.liveProgramDescription, model.liveStartTime, model.liveEndTime, model.liveImage, model.liveCallSign, model.liveStreamUrl, null, null, 7168);

        // Arguments are matched by position only. Most neighbouring slots are Strings, so swapping
        // two of them still compiles. The null slots have no source field in ExtendedAssetModel.
        return new AssetModel(assetId, null, assetType, assetTitle, playTitle, portraitImage, landscapeImage, description, descriptionInHomepage, null, episodeNr, seasonNr, seasonName, parentId, detailRouterLink, guid, insertOrder, percentage, inSecondsPosition, categories, promoText, tags, broadcastDate,
                originalBroadcastDate,
                duration, isLiveProgram, adult, descriptionHandlebars, lastUpdate, title, null, isLiveEvent,
                mediaPid, isVirtual, seriesId, publicationDate, shortDescription, mediumDescription,
                timestampExpire, timestampLocalStorage, pubDate,
                posterImage, titleForCw, age, liveDetails, null, playerLink, 1073742338, 106496);
    }
}
