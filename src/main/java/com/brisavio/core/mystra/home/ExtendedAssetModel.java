/*
 * Holds one asset record as eighty-four public final fields and gives it value semantics: equals
 * compares them field by field, hashCode folds each of them into one int with the multiplier 31,
 * and toString lists them by name. Every instance is finished by the main constructor, which
 * null-checks each reference field except seasonName and available. The no-argument constructor
 * goes through a mask-driven defaults constructor, and copy$default rebuilds a model with up to
 * sixteen fields replaced. Both mask paths map bit n of the first mask to field n in declaration
 * order, of the second to field 32 + n, and of the third to field 64 + n. A new field has to be
 * added to the main constructor, equals, hashCode, toString and the mask layouts, in its
 * declaration position.
 */
package com.brisavio.core.mystra.home;

import hashing.NumberSupport;

import java.util.ArrayList;
import java.util.List;

import json.JsonSupport;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import support.ModelSupport;

/**
 * The fields are assigned once, in the main constructor, and are never written again. The list
 * fields hold whatever list the caller passed, so a caller that later changes a mutable list also
 * changes this model's equality and hash.
 */
public final class ExtendedAssetModel {
    /**
     * Field 0, and so bit 1 of the first mask. It is null-checked at construction, so hashCode can
     * call assetId.hashCode() directly as its seed.
     */
    public final String assetId;
    public final String listingId;
    public final String assetType;
    public final String assetTitle;
    public final String playTitle;
    public final String portraitImage;
    public final String landscapeImage;
    public final String description;
    public final String homepageDescription;
    /**
     * hideTitle and hideDescription (fields 9 and 10) have no parameter in the defaults
     * constructor, which fixes both to false. copy$default always carries them over unchanged, so
     * only the main constructor can set them to true.
     */
    public final boolean hideTitle;
    public final boolean hideDescription;
    public final boolean isExclusive;
    public final boolean isHighlight;
    public final int episodeNr;
    public final int seasonNr;
    /**
     * One of only two reference fields that the main constructor does not null-check, so it may be
     * null. hashCode maps null to 0, and equals uses a null-safe comparison. The defaults
     * constructor always sets it to "".
     */
    public final String seasonName;
    public final String parentId;
    public final String channelLogo;
    public final String callSign;
    public final String channelTitle;
    public final String detailRouterLink;
    public final String playerLink;
    public final String guid;
    /**
     * The defaults constructor has no parameter for this field and fixes it to 0. copy$default
     * keeps the source model's value.
     */
    public final int displayOrder;
    /**
     * Field 24, which copy$default can replace under bit 0x1000000 of the first mask. equals
     * compares it with Float.compare, so a NaN progress equals another NaN, and 0.0F differs from
     * -0.0F.
     */
    public final float progress;
    public final float progressInSeconds;
    /**
     * A raw List that is stored as given. The defaults constructor substitutes EmptyList.INSTANCE
     * when bit 0x4000000 of the first mask is set.
     */
    public final List categories;
    public final String promoText;
    public final List tags;
    public final String broadcastDate;
    public final String originalBroadcastDate;
    /**
     * Field 31, so its defaults bit is 0x80000000, the sign bit of the first mask. It is still
     * tested with != 0, which works for a negative mask. equals uses Double.compare and hashCode
     * uses doubleToLongBits, and the two agree on NaN and on signed zero.
     */
    public final double duration;
    public final String parentalRating;
    public final boolean isAudioDescription;
    /**
     * Each flag field sits right after its matching is-field. The defaults constructor fixes all
     * three flags to false, while copy$default can replace them (bits 4, 0x10 and 0x40 of the
     * second mask) and always keeps the is-fields from the source.
     */
    public final boolean flagAudioDescription;
    public final boolean isSubtitled;
    public final boolean flagSubtitled;
    public final boolean isSigned;
    public final boolean flagSigned;
    public final boolean isLive;
    /**
     * The defaults constructor has no parameter for isVirtual and always passes false.
     */
    public final boolean isVirtual;
    public final String publicUrl;
    public final String descriptionInStrip;
    /**
     * A long that hashCode folds as high word XOR low word, the same value Long.hashCode would
     * give.
     */
    public final long updated;
    public final String title;
    /**
     * The defaults constructor has no parameter for this list and always stores
     * EmptyList.INSTANCE. Only the main constructor can give it contents.
     */
    public final List rteAlternateTitles;
    public final boolean isBoxset;
    public final String mediaPid;
    public final String channelColor;
    public final String startTime;
    public final String endTime;
    public final String nextTitle;
    public final String nextStartDate;
    /**
     * A boxed Boolean and the second field the main constructor leaves unchecked, so it holds
     * true, false or null. The defaults constructor always passes null, hashCode maps null to 0,
     * and equals compares it null-safely.
     */
    public final Boolean available;
    public final String seriesId;
    /**
     * Its default is "0" rather than the "" used for the other String fields. The defaults
     * constructor picks it under bit 0x800000 of the second mask.
     */
    public final String bingeStart;
    public final String creditsStart;
    public final List subCategories;
    public final String publicationDate;
    public final String licenceGeos;
    public final String producer;
    public final boolean isAd;
    public final String parentalRatingIcon;
    public final String shortDescription;
    public final String normalDescription;
    public final String expirationDate;
    public final boolean isIrishLanguageTrack;
    public final List languages;
    public final String station;
    public final String timestampLocalStorage;
    public final String pubDate;
    public final String idFavourites;
    /**
     * These four doubles default to 0.0 under bits 0x100 to 0x800 of the third mask. They are
     * hashed and compared by their bit patterns, in the same order in both methods.
     */
    public final double introStart;
    public final double introEnd;
    public final double recapStart;
    public final double recapEnd;
    public final String posterImage;
    public final String titleForCw;
    public final String secondaryTitle;
    public final String masterBoxartImage;
    public final boolean isFavourite;
    /**
     * Field 81. The defaults constructor fixes it to "", so a non-empty value can come only from
     * the main constructor or from copy$default under bit 0x20000 of the third mask.
     */
    public final String googleSsaiKey;
    public final boolean playbackWithoutDetail;
    /**
     * The last field (83, bit 0x80000 of the third mask). hashCode adds its hash at the very end
     * without a further multiply by 31.
     */
    public final String seasonGuid;

    public ExtendedAssetModel() {
        // Every field in the defaults constructor that reads a mask bit has that bit set here: -1
        // sets all bits of the first two masks, and 1048575 sets bits 0 through 19 of the third.
        // Each null or zero placeholder is therefore swapped for its default, giving "" for
        // Strings, EmptyList.INSTANCE for lists, 0 or false for primitives, "0" for bingeStart and
        // null for available.
        this(null, null, null, null, null, null, null, null, null, false, false, 0, 0, null, null, null, null, null, null, 0.0F, 0.0F, null, null, null, null, null, 0.0, null, false, false, false, false, null, null, 0L, null, false, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, false, null, null, null, 0.0, 0.0, 0.0, 0.0, null, null, null, null, false, false, -1, -1, 1048575);
    }

    // Copies the model; a set bit in the masks keeps the model's own value instead of the given one.
    public static ExtendedAssetModel copy$default(ExtendedAssetModel model, String newAssetTitle, int newSeasonNr,
            String newChannelLogo, String newCallSign, String newChannelTitle, String newGuid, float newProgress,
            List newTags, boolean newFlagAudioDescription, boolean newFlagSubtitled, boolean newFlagSigned,
            boolean newIsBoxset, String newEndTime, String newTitleForCw, String newGoogleSsaiKey,
            String newSeasonGuid, int mask0, int mask1, int mask2) {
        // Each local starts from the source model, and only sixteen fields have a replacement
        // parameter. The masks use the bit layout of the defaults constructor, so a bit's position
        // is the field's index in declaration order. For example, with all three masks set to -1
        // the result equals the source, and clearing only bit 8 of the first mask swaps in
        // newAssetTitle alone.
        String assetId = model.assetId;
        String listingId = model.listingId;
        String assetType = model.assetType;
        String assetTitle;
        // assetTitle is field 3, hence bit 8. If the bit is clear and newAssetTitle is null, the
        // null check further down throws before any model is built.
        if ((mask0 & 8) != 0) {
            assetTitle = model.assetTitle;
        } else {
            assetTitle = newAssetTitle;
        }
        String playTitle = model.playTitle;
        String portraitImage = model.portraitImage;
        String landscapeImage = model.landscapeImage;
        String description = model.description;
        String homepageDescription = model.homepageDescription;
        boolean hideTitle = model.hideTitle;
        boolean hideDescription = model.hideDescription;
        boolean isExclusive = model.isExclusive;
        boolean isHighlight = model.isHighlight;
        int episodeNr = model.episodeNr;
        // seasonNr is field 14, hence 0x4000. Clearing that bit with newSeasonNr 5 gives the copy
        // seasonNr 5, whatever the source held.
        int seasonNr = (mask0 & 0x4000) != 0 ? model.seasonNr : newSeasonNr;
        String seasonName = model.seasonName;
        String parentId = model.parentId;
        String channelLogo;
        // channelLogo, callSign and channelTitle are fields 17, 18 and 19, so they use 0x20000,
        // 0x40000 and 0x80000. Each one is chosen on its own bit.
        if ((mask0 & 0x20000) != 0) {
            channelLogo = model.channelLogo;
        } else {
            channelLogo = newChannelLogo;
        }
        String callSign;
        if ((mask0 & 0x40000) != 0) {
            callSign = model.callSign;
        } else {
            callSign = newCallSign;
        }
        String channelTitle;
        if ((mask0 & 0x80000) != 0) {
            channelTitle = model.channelTitle;
        } else {
            channelTitle = newChannelTitle;
        }
        String detailRouterLink = model.detailRouterLink;
        String playerLink = model.playerLink;
        String guid;
        // guid is field 22, so it uses bit 0x400000 of the first mask.
        if ((mask0 & 0x400000) != 0) {
            guid = model.guid;
        } else {
            guid = newGuid;
        }
        int displayOrder = model.displayOrder;
        // The parameter variable itself becomes the result here: when the bit is set it is
        // overwritten with the source value, and newProgress is what reaches the constructor. The
        // three flag parameters below follow the same pattern.
        if ((mask0 & 0x1000000) != 0) {
            newProgress = model.progress;
        }
        float progressInSeconds = model.progressInSeconds;
        List categories = model.categories;
        String promoText = model.promoText;
        List tags;
        // tags is field 28 (bit 0x10000000). The chosen list, new or old, is passed through
        // uncopied, so the copy may share the same list object as the source.
        if ((mask0 & 0x10000000) != 0) {
            tags = model.tags;
        } else {
            tags = newTags;
        }
        String broadcastDate = model.broadcastDate;
        String originalBroadcastDate = model.originalBroadcastDate;
        double duration = model.duration;
        String parentalRating = model.parentalRating;
        boolean isAudioDescription = model.isAudioDescription;
        // flagAudioDescription is field 34, which is bit 2 of the second mask (4). flagSubtitled
        // (36) and flagSigned (38) likewise use bits 4 and 6, that is 0x10 and 0x40.
        if ((mask1 & 4) != 0) {
            newFlagAudioDescription = model.flagAudioDescription;
        }
        boolean isSubtitled = model.isSubtitled;
        if ((mask1 & 0x10) != 0) {
            newFlagSubtitled = model.flagSubtitled;
        }
        boolean isSigned = model.isSigned;
        if ((mask1 & 0x40) != 0) {
            newFlagSigned = model.flagSigned;
        }
        boolean isLive = model.isLive;
        boolean isVirtual = model.isVirtual;
        String publicUrl = model.publicUrl;
        String descriptionInStrip = model.descriptionInStrip;
        long updated = model.updated;
        String title = model.title;
        List rteAlternateTitles = model.rteAlternateTitles;
        // isBoxset is field 46, which is bit 14 of the second mask (0x4000).
        boolean isBoxset = (mask1 & 0x4000) != 0 ? model.isBoxset : newIsBoxset;
        String mediaPid = model.mediaPid;
        String channelColor = model.channelColor;
        String startTime = model.startTime;
        String endTime;
        // endTime is field 50, which is bit 18 of the second mask (0x40000).
        if ((mask1 & 0x40000) != 0) {
            endTime = model.endTime;
        } else {
            endTime = newEndTime;
        }
        String nextTitle = model.nextTitle;
        String nextStartDate = model.nextStartDate;
        Boolean available = model.available;
        String seriesId = model.seriesId;
        String bingeStart = model.bingeStart;
        String creditsStart = model.creditsStart;
        List subCategories = model.subCategories;
        String publicationDate = model.publicationDate;
        String licenceGeos = model.licenceGeos;
        String producer = model.producer;
        boolean isAd = model.isAd;
        String parentalRatingIcon = model.parentalRatingIcon;
        String shortDescription = model.shortDescription;
        String normalDescription = model.normalDescription;
        String expirationDate = model.expirationDate;
        boolean isIrishLanguageTrack = model.isIrishLanguageTrack;
        List languages = model.languages;
        String station = model.station;
        String timestampLocalStorage = model.timestampLocalStorage;
        String pubDate = model.pubDate;
        String idFavourites = model.idFavourites;
        double introStart = model.introStart;
        double introEnd = model.introEnd;
        double recapStart = model.recapStart;
        double recapEnd = model.recapEnd;
        String posterImage = model.posterImage;
        String titleForCw;
        // titleForCw is field 77, which is bit 13 of the third mask (0x2000).
        if ((mask2 & 0x2000) != 0) {
            titleForCw = model.titleForCw;
        } else {
            titleForCw = newTitleForCw;
        }
        String secondaryTitle = model.secondaryTitle;
        String masterBoxartImage = model.masterBoxartImage;
        boolean isFavourite = model.isFavourite;
        String googleSsaiKey;
        // googleSsaiKey is field 81, which is bit 17 of the third mask (0x20000).
        if ((mask2 & 0x20000) != 0) {
            googleSsaiKey = model.googleSsaiKey;
        } else {
            googleSsaiKey = newGoogleSsaiKey;
        }
        boolean playbackWithoutDetail = model.playbackWithoutDetail;
        String seasonGuid;
        // seasonGuid is field 83, which is bit 19 of the third mask (0x80000).
        if ((mask2 & 0x80000) != 0) {
            seasonGuid = model.seasonGuid;
        } else {
            seasonGuid = newSeasonGuid;
        }
        // These checks run before construction and match the main constructor's list. Values taken
        // from the source model already passed that check when it was built, so in practice only a
        // null replacement for a cleared bit can make them throw.
        Intrinsics.checkNotNullParameter(assetId, "assetId");
        Intrinsics.checkNotNullParameter(listingId, "listingId");
        Intrinsics.checkNotNullParameter(assetType, "assetType");
        Intrinsics.checkNotNullParameter(assetTitle, "assetTitle");
        Intrinsics.checkNotNullParameter(playTitle, "playTitle");
        Intrinsics.checkNotNullParameter(portraitImage, "portraitImage");
        Intrinsics.checkNotNullParameter(landscapeImage, "landscapeImage");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(homepageDescription, "homepageDescription");
        Intrinsics.checkNotNullParameter(parentId, "parentId");
        Intrinsics.checkNotNullParameter(channelLogo, "channelLogo");
        Intrinsics.checkNotNullParameter(callSign, "callSign");
        Intrinsics.checkNotNullParameter(channelTitle, "channelTitle");
        Intrinsics.checkNotNullParameter(detailRouterLink, "detailRouterLink");
        Intrinsics.checkNotNullParameter(playerLink, "playerLink");
        Intrinsics.checkNotNullParameter(guid, "guid");
        Intrinsics.checkNotNullParameter(categories, "categories");
        Intrinsics.checkNotNullParameter(promoText, "promoText");
        Intrinsics.checkNotNullParameter(tags, "tags");
        Intrinsics.checkNotNullParameter(broadcastDate, "broadcastDate");
        Intrinsics.checkNotNullParameter(originalBroadcastDate, "originalBroadcastDate");
        Intrinsics.checkNotNullParameter(parentalRating, "parentalRating");
        Intrinsics.checkNotNullParameter(publicUrl, "publicUrl");
        Intrinsics.checkNotNullParameter(descriptionInStrip, "descriptionInStrip");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(rteAlternateTitles, "rteAlternateTitles");
        Intrinsics.checkNotNullParameter(mediaPid, "mediaPid");
        Intrinsics.checkNotNullParameter(channelColor, "channelColor");
        Intrinsics.checkNotNullParameter(startTime, "startTime");
        Intrinsics.checkNotNullParameter(endTime, "endTime");
        Intrinsics.checkNotNullParameter(nextTitle, "nextTitle");
        Intrinsics.checkNotNullParameter(nextStartDate, "nextStartDate");
        Intrinsics.checkNotNullParameter(seriesId, "seriesId");
        Intrinsics.checkNotNullParameter(bingeStart, "bingeStart");
        Intrinsics.checkNotNullParameter(creditsStart, "creditsStart");
        Intrinsics.checkNotNullParameter(subCategories, "subCategories");
        Intrinsics.checkNotNullParameter(publicationDate, "publicationDate");
        Intrinsics.checkNotNullParameter(licenceGeos, "licenceGeos");
        Intrinsics.checkNotNullParameter(producer, "producer");
        Intrinsics.checkNotNullParameter(parentalRatingIcon, "parentalRatingIcon");
        Intrinsics.checkNotNullParameter(shortDescription, "shortDescription");
        Intrinsics.checkNotNullParameter(normalDescription, "normalDescription");
        Intrinsics.checkNotNullParameter(expirationDate, "expirationDate");
        Intrinsics.checkNotNullParameter(languages, "languages");
        Intrinsics.checkNotNullParameter(station, "station");
        Intrinsics.checkNotNullParameter(timestampLocalStorage, "timestampLocalStorage");
        Intrinsics.checkNotNullParameter(pubDate, "pubDate");
        Intrinsics.checkNotNullParameter(idFavourites, "idFavourites");
        Intrinsics.checkNotNullParameter(posterImage, "posterImage");
        Intrinsics.checkNotNullParameter(titleForCw, "titleForCw");
        Intrinsics.checkNotNullParameter(secondaryTitle, "secondaryTitle");
        Intrinsics.checkNotNullParameter(masterBoxartImage, "masterBoxartImage");
        Intrinsics.checkNotNullParameter(googleSsaiKey, "googleSsaiKey");
        Intrinsics.checkNotNullParameter(seasonGuid, "seasonGuid");
        // The 84 arguments must follow the main constructor's parameter order exactly. Swapping
        // two of the same type, such as two Strings, would compile and silently put each value
        // into the other field.
        return new ExtendedAssetModel(assetId, listingId, assetType, assetTitle, playTitle, portraitImage,
                landscapeImage, description, homepageDescription, hideTitle, hideDescription, isExclusive,
                isHighlight, episodeNr, seasonNr, seasonName, parentId, channelLogo, callSign, channelTitle,
                detailRouterLink, playerLink, guid, displayOrder, newProgress, progressInSeconds, categories,
                promoText, tags, broadcastDate, originalBroadcastDate, duration, parentalRating, isAudioDescription,
                newFlagAudioDescription, isSubtitled, newFlagSubtitled, isSigned, newFlagSigned, isLive, isVirtual,
                publicUrl, descriptionInStrip, updated, title, rteAlternateTitles, isBoxset, mediaPid, channelColor,
                startTime, endTime, nextTitle, nextStartDate, available, seriesId, bingeStart, creditsStart,
                subCategories, publicationDate, licenceGeos, producer, isAd, parentalRatingIcon, shortDescription,
                normalDescription, expirationDate, isIrishLanguageTrack, languages, station, timestampLocalStorage,
                pubDate, idFavourites, introStart, introEnd, recapStart, recapEnd, posterImage, titleForCw,
                secondaryTitle, masterBoxartImage, isFavourite, googleSsaiKey, playbackWithoutDetail, seasonGuid);
    }

    @Override
    public final int hashCode() {
        // Each field's hash is added to the running result, and the sum is multiplied by 31 before
        // the next field, in declaration order. The seed is assetId's own hash times 31.
        // Reordering or adding steps changes every hash value, and equals must keep comparing the
        // same fields so that equal models still hash alike.
        int result = assetId.hashCode() * 31;
        // The non-null String fields go through ModelSupport.mixHash with the running result and
        // the multiplier 31. The nullable ones are handled inline instead.
        result = ModelSupport.mixHash(result, 31, listingId);
        result = ModelSupport.mixHash(result, 31, assetType);
        result = ModelSupport.mixHash(result, 31, this.assetTitle);
        result = ModelSupport.mixHash(result, 31, playTitle);
        result = ModelSupport.mixHash(result, 31, portraitImage);
        result = ModelSupport.mixHash(result, 31, landscapeImage);
        result = ModelSupport.mixHash(result, 31, this.description);
        result = ModelSupport.mixHash(result, 31, this.homepageDescription);
        // A boolean contributes 1 or 0 before the multiply, so a running result of 10 becomes (10
        // + 1) * 31 = 341 when hideTitle is true and 310 when it is false. Int overflow wraps
        // silently, which is expected for a hash.
        result = (result + (hideTitle ? 1 : 0)) * 31;
        result = (result + (hideDescription ? 1 : 0)) * 31;
        result = (result + (isExclusive ? 1 : 0)) * 31;
        result = (result + (isHighlight ? 1 : 0)) * 31;
        result = (result + episodeNr) * 31;
        result = (result + seasonNr) * 31;
        // seasonName may be null, so it is hashed inline and null contributes 0.
        result = (result + (seasonName == null ? 0 : seasonName.hashCode())) * 31;
        result = ModelSupport.mixHash(result, 31, parentId);
        result = ModelSupport.mixHash(result, 31, channelLogo);
        result = ModelSupport.mixHash(result, 31, callSign);
        result = ModelSupport.mixHash(result, 31, channelTitle);
        result = ModelSupport.mixHash(result, 31, detailRouterLink);
        result = ModelSupport.mixHash(result, 31, playerLink);
        result = ModelSupport.mixHash(result, 31, guid);
        result = (result + displayOrder) * 31;
        // The float fields go through NumberSupport.mixFloatHash. Its argument order puts the
        // value first, then the running result, then 31, unlike the String and list helpers.
        result = NumberSupport.mixFloatHash(progress, result, 31);
        result = NumberSupport.mixFloatHash(progressInSeconds, result, 31);
        // The list fields go through JsonSupport.mixListHash with the running result and 31.
        result = JsonSupport.mixListHash(result, 31, categories);
        result = ModelSupport.mixHash(result, 31, promoText);
        result = JsonSupport.mixListHash(result, 31, tags);
        result = ModelSupport.mixHash(result, 31, broadcastDate);
        result = ModelSupport.mixHash(result, 31, originalBroadcastDate);
        // The double is folded as high 32 bits XOR low 32 bits, as Double.hashCode does. For
        // example, duration 1.0 has bits 0x3FF0000000000000, which folds to 0x3FF00000 =
        // 1072693248. Because doubleToLongBits maps every NaN to one pattern and tells 0.0 from
        // -0.0, this matches Double.compare in equals.
        long durationBits = Double.doubleToLongBits(duration);
        result = (result + (int) (durationBits ^ durationBits >>> 32)) * 31;
        result = ModelSupport.mixHash(result, 31, parentalRating);
        result = (result + (isAudioDescription ? 1 : 0)) * 31;
        result = (result + (flagAudioDescription ? 1 : 0)) * 31;
        result = (result + (isSubtitled ? 1 : 0)) * 31;
        result = (result + (flagSubtitled ? 1 : 0)) * 31;
        result = (result + (isSigned ? 1 : 0)) * 31;
        result = (result + (flagSigned ? 1 : 0)) * 31;
        result = (result + (isLive ? 1 : 0)) * 31;
        result = (result + (isVirtual ? 1 : 0)) * 31;
        result = ModelSupport.mixHash(result, 31, publicUrl);
        result = ModelSupport.mixHash(result, 31, descriptionInStrip);
        // The long is folded the same way, so updated 0 contributes 0 and the step reduces to
        // result * 31.
        result = (result + (int) (updated ^ updated >>> 32)) * 31;
        result = ModelSupport.mixHash(result, 31, title);
        result = JsonSupport.mixListHash(result, 31, rteAlternateTitles);
        result = (result + (isBoxset ? 1 : 0)) * 31;
        result = ModelSupport.mixHash(result, 31, mediaPid);
        result = ModelSupport.mixHash(result, 31, channelColor);
        result = ModelSupport.mixHash(result, 31, startTime);
        result = ModelSupport.mixHash(result, 31, endTime);
        result = ModelSupport.mixHash(result, 31, nextTitle);
        result = ModelSupport.mixHash(result, 31, nextStartDate);
        // available is nullable, so null adds 0, while Boolean.hashCode gives 1231 for true and
        // 1237 for false.
        result = (result + (available != null ? available.hashCode() : 0)) * 31;
        result = ModelSupport.mixHash(result, 31, seriesId);
        result = ModelSupport.mixHash(result, 31, bingeStart);
        result = ModelSupport.mixHash(result, 31, creditsStart);
        result = JsonSupport.mixListHash(result, 31, subCategories);
        result = ModelSupport.mixHash(result, 31, publicationDate);
        result = ModelSupport.mixHash(result, 31, licenceGeos);
        result = ModelSupport.mixHash(result, 31, producer);
        result = (result + (isAd ? 1 : 0)) * 31;
        result = ModelSupport.mixHash(result, 31, parentalRatingIcon);
        result = ModelSupport.mixHash(result, 31, shortDescription);
        result = ModelSupport.mixHash(result, 31, normalDescription);
        result = ModelSupport.mixHash(result, 31, expirationDate);
        result = (result + (isIrishLanguageTrack ? 1 : 0)) * 31;
        result = JsonSupport.mixListHash(result, 31, languages);
        result = ModelSupport.mixHash(result, 31, station);
        result = ModelSupport.mixHash(result, 31, timestampLocalStorage);
        result = ModelSupport.mixHash(result, 31, pubDate);
        result = ModelSupport.mixHash(result, 31, idFavourites);
        // All four bit patterns are taken first and then folded in field order: introStart,
        // introEnd, recapStart, recapEnd.
        long introStartBits = Double.doubleToLongBits(introStart);
        long introEndBits = Double.doubleToLongBits(introEnd);
        long recapStartBits = Double.doubleToLongBits(recapStart);
        long recapEndBits = Double.doubleToLongBits(recapEnd);
        result = (result + (int) (introStartBits ^ introStartBits >>> 32)) * 31;
        result = (result + (int) (introEndBits ^ introEndBits >>> 32)) * 31;
        result = (result + (int) (recapStartBits ^ recapStartBits >>> 32)) * 31;
        result = (result + (int) (recapEndBits ^ recapEndBits >>> 32)) * 31;
        result = ModelSupport.mixHash(result, 31, posterImage);
        result = ModelSupport.mixHash(result, 31, titleForCw);
        result = ModelSupport.mixHash(result, 31, secondaryTitle);
        result = ModelSupport.mixHash(result, 31, masterBoxartImage);
        result = (result + (isFavourite ? 1 : 0)) * 31;
        result = ModelSupport.mixHash(result, 31, googleSsaiKey);
        result = (result + (playbackWithoutDetail ? 1 : 0)) * 31;
        // The last field is added without the trailing multiply, so the result is the running
        // value plus seasonGuid's hash. seasonGuid is null-checked at construction, so calling
        // hashCode on it directly is sound.
        return seasonGuid.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Produces "ExtendedAssetModel(assetId=…, listingId=…, …" with every field in declaration
        // order. A null seasonName or available is appended as the text "null", lists print
        // through their own toString, and float and double values print in Java's decimal form,
        // such as 0.0.
        StringBuilder sb = new StringBuilder("ExtendedAssetModel(assetId=");
        sb.append(this.assetId);
        sb.append(", listingId=");
        sb.append(this.listingId);
        sb.append(", assetType=");
        sb.append(this.assetType);
        sb.append(", assetTitle=");
        sb.append(this.assetTitle);
        sb.append(", playTitle=");
        sb.append(this.playTitle);
        sb.append(", portraitImage=");
        sb.append(this.portraitImage);
        sb.append(", landscapeImage=");
        sb.append(this.landscapeImage);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", homepageDescription=");
        sb.append(this.homepageDescription);
        sb.append(", hideTitle=");
        sb.append(this.hideTitle);
        sb.append(", hideDescription=");
        sb.append(this.hideDescription);
        sb.append(", isExclusive=");
        sb.append(this.isExclusive);
        sb.append(", isHighlight=");
        sb.append(this.isHighlight);
        sb.append(", episodeNr=");
        sb.append(this.episodeNr);
        sb.append(", seasonNr=");
        sb.append(this.seasonNr);
        sb.append(", seasonName=");
        sb.append(this.seasonName);
        sb.append(", parentId=");
        sb.append(this.parentId);
        sb.append(", channelLogo=");
        sb.append(this.channelLogo);
        sb.append(", callSign=");
        sb.append(this.callSign);
        sb.append(", channelTitle=");
        sb.append(this.channelTitle);
        sb.append(", detailRouterLink=");
        sb.append(this.detailRouterLink);
        sb.append(", playerLink=");
        sb.append(this.playerLink);
        sb.append(", guid=");
        sb.append(this.guid);
        sb.append(", displayOrder=");
        sb.append(this.displayOrder);
        sb.append(", progress=");
        sb.append(this.progress);
        sb.append(", progressInSeconds=");
        sb.append(this.progressInSeconds);
        sb.append(", categories=");
        sb.append(this.categories);
        sb.append(", promoText=");
        sb.append(this.promoText);
        sb.append(", tags=");
        sb.append(this.tags);
        sb.append(", broadcastDate=");
        sb.append(this.broadcastDate);
        sb.append(", originalBroadcastDate=");
        sb.append(this.originalBroadcastDate);
        sb.append(", duration=");
        sb.append(this.duration);
        sb.append(", parentalRating=");
        sb.append(this.parentalRating);
        sb.append(", isAudioDescription=");
        sb.append(this.isAudioDescription);
        sb.append(", flagAudioDescription=");
        sb.append(this.flagAudioDescription);
        sb.append(", isSubtitled=");
        sb.append(this.isSubtitled);
        sb.append(", flagSubtitled=");
        sb.append(this.flagSubtitled);
        sb.append(", isSigned=");
        sb.append(this.isSigned);
        sb.append(", flagSigned=");
        sb.append(this.flagSigned);
        sb.append(", isLive=");
        sb.append(this.isLive);
        sb.append(", isVirtual=");
        sb.append(this.isVirtual);
        sb.append(", publicUrl=");
        sb.append(this.publicUrl);
        sb.append(", descriptionInStrip=");
        sb.append(this.descriptionInStrip);
        sb.append(", updated=");
        sb.append(this.updated);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", rteAlternateTitles=");
        sb.append(this.rteAlternateTitles);
        sb.append(", isBoxset=");
        sb.append(this.isBoxset);
        sb.append(", mediaPid=");
        sb.append(this.mediaPid);
        sb.append(", channelColor=");
        sb.append(this.channelColor);
        sb.append(", startTime=");
        sb.append(this.startTime);
        sb.append(", endTime=");
        sb.append(this.endTime);
        sb.append(", nextTitle=");
        sb.append(this.nextTitle);
        sb.append(", nextStartDate=");
        sb.append(this.nextStartDate);
        sb.append(", available=");
        sb.append(this.available);
        sb.append(", seriesId=");
        sb.append(this.seriesId);
        sb.append(", bingeStart=");
        sb.append(this.bingeStart);
        sb.append(", creditsStart=");
        sb.append(this.creditsStart);
        sb.append(", subCategories=");
        sb.append(this.subCategories);
        sb.append(", publicationDate=");
        sb.append(this.publicationDate);
        sb.append(", licenceGeos=");
        sb.append(this.licenceGeos);
        sb.append(", producer=");
        sb.append(this.producer);
        sb.append(", isAd=");
        sb.append(this.isAd);
        sb.append(", parentalRatingIcon=");
        sb.append(this.parentalRatingIcon);
        sb.append(", shortDescription=");
        sb.append(this.shortDescription);
        sb.append(", normalDescription=");
        sb.append(this.normalDescription);
        sb.append(", expirationDate=");
        sb.append(this.expirationDate);
        sb.append(", isIrishLanguageTrack=");
        sb.append(this.isIrishLanguageTrack);
        sb.append(", languages=");
        sb.append(this.languages);
        sb.append(", station=");
        sb.append(this.station);
        sb.append(", timestampLocalStorage=");
        sb.append(this.timestampLocalStorage);
        sb.append(", pubDate=");
        sb.append(this.pubDate);
        sb.append(", idFavourites=");
        sb.append(this.idFavourites);
        sb.append(", introStart=");
        sb.append(this.introStart);
        sb.append(", introEnd=");
        sb.append(this.introEnd);
        sb.append(", recapStart=");
        sb.append(this.recapStart);
        sb.append(", recapEnd=");
        sb.append(this.recapEnd);
        sb.append(", posterImage=");
        sb.append(this.posterImage);
        sb.append(", titleForCw=");
        sb.append(this.titleForCw);
        sb.append(", secondaryTitle=");
        sb.append(this.secondaryTitle);
        sb.append(", masterBoxartImage=");
        sb.append(this.masterBoxartImage);
        sb.append(", isFavourite=");
        sb.append(this.isFavourite);
        sb.append(", googleSsaiKey=");
        sb.append(this.googleSsaiKey);
        sb.append(", playbackWithoutDetail=");
        sb.append(this.playbackWithoutDetail);
        sb.append(", seasonGuid=");
        // The label for the last field is appended here, and the builder, seasonGuid and the
        // closing ')' are then handed to ModelSupport.finishToString, whose result is returned.
        return ModelSupport.finishToString(sb, this.seasonGuid, ')');
    }

    // Defaults constructor: a set bit in the masks replaces the matching argument with its default value.
    public ExtendedAssetModel(String assetId, String listingId, String assetType, String assetTitle,
            String playTitle, String portraitImage, String landscapeImage, String description,
            String homepageDescription, boolean isExclusive, boolean isHighlight, int episodeNr, int seasonNr,
            String parentId, String channelLogo, String callSign, String detailRouterLink, String playerLink,
            String guid, float progress, float progressInSeconds, List categories, String promoText,
            ArrayList tags, String broadcastDate, String originalBroadcastDate, double duration,
            String parentalRating, boolean isAudioDescription, boolean isSubtitled, boolean isSigned,
            boolean isLive, String publicUrl, String descriptionInStrip, long updated, String title,
            boolean isBoxset, String mediaPid, String startTime, String endTime, String seriesId,
            String bingeStart, String creditsStart, ArrayList subCategories, String publicationDate,
            String licenceGeos, String producer, boolean isAd, String parentalRatingIcon, String shortDescription,
            String normalDescription, String expirationDate, boolean isIrishLanguageTrack, List languages,
            String station, String pubDate, double introStart, double introEnd, double recapStart,
            double recapEnd, String posterImage, String titleForCw, String secondaryTitle,
            String masterBoxartImage, boolean isFavourite, boolean playbackWithoutDetail, int mask0, int mask1,
            int mask2) {
        // The parameters cover 66 fields. The other eighteen (hideTitle, hideDescription,
        // seasonName, channelTitle, displayOrder, the three flag fields, isVirtual,
        // rteAlternateTitles, channelColor, nextTitle, nextStartDate, available,
        // timestampLocalStorage, idFavourites, googleSsaiKey and seasonGuid) get fixed values, and
        // their mask bits, such as 0x200 or 0x8000 of the first mask, are never read. For example,
        // mask0 = 0x9 with null assetId and assetTitle yields "" for both. A null String or list
        // whose bit is clear reaches the main constructor and makes it throw.
        this((mask0 & 1) != 0 ? "" : assetId,
                (mask0 & 2) != 0 ? "" : listingId,
                (mask0 & 4) != 0 ? "" : assetType,
                (mask0 & 8) != 0 ? "" : assetTitle,
                (mask0 & 0x10) != 0 ? "" : playTitle,
                (mask0 & 0x20) != 0 ? "" : portraitImage,
                (mask0 & 0x40) != 0 ? "" : landscapeImage,
                (mask0 & 0x80) != 0 ? "" : description,
                (mask0 & 0x100) != 0 ? "" : homepageDescription,
                false, false,
                (mask0 & 0x800) != 0 ? false : isExclusive,
                (mask0 & 0x1000) != 0 ? false : isHighlight,
                (mask0 & 0x2000) != 0 ? 0 : episodeNr,
                (mask0 & 0x4000) != 0 ? 0 : seasonNr,
                "",
                (mask0 & 0x10000) != 0 ? "" : parentId,
                (mask0 & 0x20000) != 0 ? "" : channelLogo,
                (mask0 & 0x40000) != 0 ? "" : callSign,
                "",
                (mask0 & 0x100000) != 0 ? "" : detailRouterLink,
                (mask0 & 0x200000) != 0 ? "" : playerLink,
                (mask0 & 0x400000) != 0 ? "" : guid,
                0,
                (mask0 & 0x1000000) != 0 ? 0.0F : progress,
                (mask0 & 0x2000000) != 0 ? 0.0F : progressInSeconds,
                (mask0 & 0x4000000) != 0 ? EmptyList.INSTANCE : categories,
                (mask0 & 0x8000000) != 0 ? "" : promoText,
                (mask0 & 0x10000000) != 0 ? EmptyList.INSTANCE : tags,
                (mask0 & 0x20000000) != 0 ? "" : broadcastDate,
                (mask0 & 0x40000000) != 0 ? "" : originalBroadcastDate,
                (mask0 & 0x80000000) != 0 ? 0.0 : duration,
                (mask1 & 1) != 0 ? "" : parentalRating,
                (mask1 & 2) != 0 ? false : isAudioDescription, false,
                (mask1 & 8) != 0 ? false : isSubtitled, false,
                (mask1 & 0x20) != 0 ? false : isSigned, false,
                (mask1 & 0x80) != 0 ? false : isLive, false,
                (mask1 & 0x200) != 0 ? "" : publicUrl,
                (mask1 & 0x400) != 0 ? "" : descriptionInStrip,
                (mask1 & 0x800) != 0 ? 0L : updated,
                (mask1 & 0x1000) != 0 ? "" : title,
                EmptyList.INSTANCE,
                (mask1 & 0x4000) != 0 ? false : isBoxset,
                (mask1 & 0x8000) != 0 ? "" : mediaPid,
                "",
                (mask1 & 0x20000) != 0 ? "" : startTime,
                (mask1 & 0x40000) != 0 ? "" : endTime,
                "", "", null,
                (mask1 & 0x400000) != 0 ? "" : seriesId,
                (mask1 & 0x800000) != 0 ? "0" : bingeStart,
                (mask1 & 0x1000000) != 0 ? "" : creditsStart,
                (mask1 & 0x2000000) != 0 ? EmptyList.INSTANCE : subCategories,
                (mask1 & 0x4000000) != 0 ? "" : publicationDate,
                (mask1 & 0x8000000) != 0 ? "" : licenceGeos,
                (mask1 & 0x10000000) != 0 ? "" : producer,
                (mask1 & 0x20000000) != 0 ? false : isAd,
                (mask1 & 0x40000000) != 0 ? "" : parentalRatingIcon,
                (mask1 & 0x80000000) != 0 ? "" : shortDescription,
                (mask2 & 1) != 0 ? "" : normalDescription,
                (mask2 & 2) != 0 ? "" : expirationDate,
                (mask2 & 4) != 0 ? false : isIrishLanguageTrack,
                (mask2 & 8) != 0 ? EmptyList.INSTANCE : languages,
                (mask2 & 0x10) != 0 ? "" : station,
                "",
                (mask2 & 0x40) != 0 ? "" : pubDate,
                "",
                (mask2 & 0x100) != 0 ? 0.0 : introStart,
                (mask2 & 0x200) != 0 ? 0.0 : introEnd,
                (mask2 & 0x400) != 0 ? 0.0 : recapStart,
                (mask2 & 0x800) != 0 ? 0.0 : recapEnd,
                (mask2 & 0x1000) != 0 ? "" : posterImage,
                (mask2 & 0x2000) != 0 ? "" : titleForCw,
                (mask2 & 0x4000) != 0 ? "" : secondaryTitle,
                (mask2 & 0x8000) != 0 ? "" : masterBoxartImage,
                (mask2 & 0x10000) != 0 ? false : isFavourite,
                "",
                (mask2 & 0x40000) != 0 ? false : playbackWithoutDetail,
                "");
    }

    /**
     * The only constructor that assigns fields, and every instance is created through it, whether
     * directly, through copy$default or through the defaults constructor.
     */
    public ExtendedAssetModel(String assetId, String listingId, String assetType, String assetTitle, String playTitle,
            String portraitImage, String landscapeImage, String description, String homepageDescription,
            boolean hideTitle, boolean hideDescription, boolean isExclusive, boolean isHighlight, int episodeNr,
            int seasonNr, String seasonName, String parentId, String channelLogo, String callSign,
            String channelTitle, String detailRouterLink, String playerLink, String guid, int displayOrder,
            float progress, float progressInSeconds, List categories, String promoText, List tags,
            String broadcastDate, String originalBroadcastDate, double duration, String parentalRating,
            boolean isAudioDescription, boolean flagAudioDescription, boolean isSubtitled, boolean flagSubtitled,
            boolean isSigned, boolean flagSigned, boolean isLive, boolean isVirtual, String publicUrl,
            String descriptionInStrip, long updated, String title, List rteAlternateTitles, boolean isBoxset,
            String mediaPid, String channelColor, String startTime, String endTime, String nextTitle,
            String nextStartDate, Boolean available, String seriesId, String bingeStart, String creditsStart,
            List subCategories, String publicationDate, String licenceGeos, String producer, boolean isAd,
            String parentalRatingIcon, String shortDescription, String normalDescription, String expirationDate,
            boolean isIrishLanguageTrack, List languages, String station, String timestampLocalStorage,
            String pubDate, String idFavourites, double introStart, double introEnd, double recapStart,
            double recapEnd, String posterImage, String titleForCw, String secondaryTitle, String masterBoxartImage,
            boolean isFavourite, String googleSsaiKey, boolean playbackWithoutDetail, String seasonGuid) {
        // Every reference parameter except seasonName and available is checked before any field is
        // assigned. A null makes Intrinsics.checkNotNullParameter throw, naming the parameter, so
        // no half-filled object escapes.
        Intrinsics.checkNotNullParameter(assetId, "assetId");
        Intrinsics.checkNotNullParameter(listingId, "listingId");
        Intrinsics.checkNotNullParameter(assetType, "assetType");
        Intrinsics.checkNotNullParameter(assetTitle, "assetTitle");
        Intrinsics.checkNotNullParameter(playTitle, "playTitle");
        Intrinsics.checkNotNullParameter(portraitImage, "portraitImage");
        Intrinsics.checkNotNullParameter(landscapeImage, "landscapeImage");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(homepageDescription, "homepageDescription");
        Intrinsics.checkNotNullParameter(parentId, "parentId");
        Intrinsics.checkNotNullParameter(channelLogo, "channelLogo");
        Intrinsics.checkNotNullParameter(callSign, "callSign");
        Intrinsics.checkNotNullParameter(channelTitle, "channelTitle");
        Intrinsics.checkNotNullParameter(detailRouterLink, "detailRouterLink");
        Intrinsics.checkNotNullParameter(playerLink, "playerLink");
        Intrinsics.checkNotNullParameter(guid, "guid");
        Intrinsics.checkNotNullParameter(categories, "categories");
        Intrinsics.checkNotNullParameter(promoText, "promoText");
        Intrinsics.checkNotNullParameter(tags, "tags");
        Intrinsics.checkNotNullParameter(broadcastDate, "broadcastDate");
        Intrinsics.checkNotNullParameter(originalBroadcastDate, "originalBroadcastDate");
        Intrinsics.checkNotNullParameter(parentalRating, "parentalRating");
        Intrinsics.checkNotNullParameter(publicUrl, "publicUrl");
        Intrinsics.checkNotNullParameter(descriptionInStrip, "descriptionInStrip");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(rteAlternateTitles, "rteAlternateTitles");
        Intrinsics.checkNotNullParameter(mediaPid, "mediaPid");
        Intrinsics.checkNotNullParameter(channelColor, "channelColor");
        Intrinsics.checkNotNullParameter(startTime, "startTime");
        Intrinsics.checkNotNullParameter(endTime, "endTime");
        Intrinsics.checkNotNullParameter(nextTitle, "nextTitle");
        Intrinsics.checkNotNullParameter(nextStartDate, "nextStartDate");
        Intrinsics.checkNotNullParameter(seriesId, "seriesId");
        Intrinsics.checkNotNullParameter(bingeStart, "bingeStart");
        Intrinsics.checkNotNullParameter(creditsStart, "creditsStart");
        Intrinsics.checkNotNullParameter(subCategories, "subCategories");
        Intrinsics.checkNotNullParameter(publicationDate, "publicationDate");
        Intrinsics.checkNotNullParameter(licenceGeos, "licenceGeos");
        Intrinsics.checkNotNullParameter(producer, "producer");
        Intrinsics.checkNotNullParameter(parentalRatingIcon, "parentalRatingIcon");
        Intrinsics.checkNotNullParameter(shortDescription, "shortDescription");
        Intrinsics.checkNotNullParameter(normalDescription, "normalDescription");
        Intrinsics.checkNotNullParameter(expirationDate, "expirationDate");
        Intrinsics.checkNotNullParameter(languages, "languages");
        Intrinsics.checkNotNullParameter(station, "station");
        Intrinsics.checkNotNullParameter(timestampLocalStorage, "timestampLocalStorage");
        Intrinsics.checkNotNullParameter(pubDate, "pubDate");
        Intrinsics.checkNotNullParameter(idFavourites, "idFavourites");
        Intrinsics.checkNotNullParameter(posterImage, "posterImage");
        Intrinsics.checkNotNullParameter(titleForCw, "titleForCw");
        Intrinsics.checkNotNullParameter(secondaryTitle, "secondaryTitle");
        Intrinsics.checkNotNullParameter(masterBoxartImage, "masterBoxartImage");
        Intrinsics.checkNotNullParameter(googleSsaiKey, "googleSsaiKey");
        Intrinsics.checkNotNullParameter(seasonGuid, "seasonGuid");
        // Values are stored exactly as given, with no copying or range checks. Negative episode or
        // season numbers, NaN progress and shared mutable lists are all accepted.
        this.assetId = assetId;
        this.listingId = listingId;
        this.assetType = assetType;
        this.assetTitle = assetTitle;
        this.playTitle = playTitle;
        this.portraitImage = portraitImage;
        this.landscapeImage = landscapeImage;
        this.description = description;
        this.homepageDescription = homepageDescription;
        this.hideTitle = hideTitle;
        this.hideDescription = hideDescription;
        this.isExclusive = isExclusive;
        this.isHighlight = isHighlight;
        this.episodeNr = episodeNr;
        this.seasonNr = seasonNr;
        this.seasonName = seasonName;
        this.parentId = parentId;
        this.channelLogo = channelLogo;
        this.callSign = callSign;
        this.channelTitle = channelTitle;
        this.detailRouterLink = detailRouterLink;
        this.playerLink = playerLink;
        this.guid = guid;
        this.displayOrder = displayOrder;
        this.progress = progress;
        this.progressInSeconds = progressInSeconds;
        this.categories = categories;
        this.promoText = promoText;
        this.tags = tags;
        this.broadcastDate = broadcastDate;
        this.originalBroadcastDate = originalBroadcastDate;
        this.duration = duration;
        this.parentalRating = parentalRating;
        this.isAudioDescription = isAudioDescription;
        this.flagAudioDescription = flagAudioDescription;
        this.isSubtitled = isSubtitled;
        this.flagSubtitled = flagSubtitled;
        this.isSigned = isSigned;
        this.flagSigned = flagSigned;
        this.isLive = isLive;
        this.isVirtual = isVirtual;
        this.publicUrl = publicUrl;
        this.descriptionInStrip = descriptionInStrip;
        this.updated = updated;
        this.title = title;
        this.rteAlternateTitles = rteAlternateTitles;
        this.isBoxset = isBoxset;
        this.mediaPid = mediaPid;
        this.channelColor = channelColor;
        this.startTime = startTime;
        this.endTime = endTime;
        this.nextTitle = nextTitle;
        this.nextStartDate = nextStartDate;
        this.available = available;
        this.seriesId = seriesId;
        this.bingeStart = bingeStart;
        this.creditsStart = creditsStart;
        this.subCategories = subCategories;
        this.publicationDate = publicationDate;
        this.licenceGeos = licenceGeos;
        this.producer = producer;
        this.isAd = isAd;
        this.parentalRatingIcon = parentalRatingIcon;
        this.shortDescription = shortDescription;
        this.normalDescription = normalDescription;
        this.expirationDate = expirationDate;
        this.isIrishLanguageTrack = isIrishLanguageTrack;
        this.languages = languages;
        this.station = station;
        this.timestampLocalStorage = timestampLocalStorage;
        this.pubDate = pubDate;
        this.idFavourites = idFavourites;
        this.introStart = introStart;
        this.introEnd = introEnd;
        this.recapStart = recapStart;
        this.recapEnd = recapEnd;
        this.posterImage = posterImage;
        this.titleForCw = titleForCw;
        this.secondaryTitle = secondaryTitle;
        this.masterBoxartImage = masterBoxartImage;
        this.isFavourite = isFavourite;
        this.googleSsaiKey = googleSsaiKey;
        this.playbackWithoutDetail = playbackWithoutDetail;
        this.seasonGuid = seasonGuid;
    }

    @Override
    public final boolean equals(Object o) {
        // The identity test settles comparison with itself at once. Otherwise the fields are
        // compared in declaration order, returning false at the first difference.
        if (this == o) {
            return true;
        }
        // The instanceof test also returns false for a null argument, so the cast below never sees
        // null or another type.
        if (!(o instanceof ExtendedAssetModel)) {
            return false;
        }
        ExtendedAssetModel model = (ExtendedAssetModel) o;
        // Intrinsics.areEqual is a null-safe equals, so it also works for the nullable seasonName
        // and available further down.
        if (!Intrinsics.areEqual(assetId, model.assetId)) {
            return false;
        }
        if (!Intrinsics.areEqual(listingId, model.listingId)) {
            return false;
        }
        if (!Intrinsics.areEqual(assetType, model.assetType)) {
            return false;
        }
        if (!Intrinsics.areEqual(assetTitle, model.assetTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(playTitle, model.playTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(portraitImage, model.portraitImage)) {
            return false;
        }
        if (!Intrinsics.areEqual(landscapeImage, model.landscapeImage)) {
            return false;
        }
        if (!Intrinsics.areEqual(description, model.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(homepageDescription, model.homepageDescription)) {
            return false;
        }
        // Primitive booleans and ints are compared with ==.
        if (hideTitle != model.hideTitle) {
            return false;
        }
        if (hideDescription != model.hideDescription) {
            return false;
        }
        if (isExclusive != model.isExclusive) {
            return false;
        }
        if (isHighlight != model.isHighlight) {
            return false;
        }
        if (episodeNr != model.episodeNr) {
            return false;
        }
        if (seasonNr != model.seasonNr) {
            return false;
        }
        if (!Intrinsics.areEqual(seasonName, model.seasonName)) {
            return false;
        }
        if (!Intrinsics.areEqual(parentId, model.parentId)) {
            return false;
        }
        if (!Intrinsics.areEqual(channelLogo, model.channelLogo)) {
            return false;
        }
        if (!Intrinsics.areEqual(callSign, model.callSign)) {
            return false;
        }
        if (!Intrinsics.areEqual(channelTitle, model.channelTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(detailRouterLink, model.detailRouterLink)) {
            return false;
        }
        if (!Intrinsics.areEqual(playerLink, model.playerLink)) {
            return false;
        }
        if (!Intrinsics.areEqual(guid, model.guid)) {
            return false;
        }
        if (displayOrder != model.displayOrder) {
            return false;
        }
        // Float.compare treats two NaNs as equal and 0.0F and -0.0F as different, which is what
        // keeps equals consistent with the bit-based float hashing.
        if (Float.compare(progress, model.progress) != 0) {
            return false;
        }
        if (Float.compare(progressInSeconds, model.progressInSeconds) != 0) {
            return false;
        }
        // For lists, areEqual falls back to List.equals, which compares elements in order. An
        // EmptyList and an empty ArrayList therefore count as equal, and both give the same list
        // hash code.
        if (!Intrinsics.areEqual(categories, model.categories)) {
            return false;
        }
        if (!Intrinsics.areEqual(promoText, model.promoText)) {
            return false;
        }
        if (!Intrinsics.areEqual(tags, model.tags)) {
            return false;
        }
        if (!Intrinsics.areEqual(broadcastDate, model.broadcastDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(originalBroadcastDate, model.originalBroadcastDate)) {
            return false;
        }
        // Double.compare here agrees with the doubleToLongBits fold in hashCode on NaN and on
        // signed zero.
        if (Double.compare(duration, model.duration) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(parentalRating, model.parentalRating)) {
            return false;
        }
        if (isAudioDescription != model.isAudioDescription) {
            return false;
        }
        if (flagAudioDescription != model.flagAudioDescription) {
            return false;
        }
        if (isSubtitled != model.isSubtitled) {
            return false;
        }
        if (flagSubtitled != model.flagSubtitled) {
            return false;
        }
        if (isSigned != model.isSigned) {
            return false;
        }
        if (flagSigned != model.flagSigned) {
            return false;
        }
        if (isLive != model.isLive) {
            return false;
        }
        if (isVirtual != model.isVirtual) {
            return false;
        }
        if (!Intrinsics.areEqual(publicUrl, model.publicUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(descriptionInStrip, model.descriptionInStrip)) {
            return false;
        }
        // updated is a long compared by value with ==.
        if (updated != model.updated) {
            return false;
        }
        if (!Intrinsics.areEqual(title, model.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(rteAlternateTitles, model.rteAlternateTitles)) {
            return false;
        }
        if (isBoxset != model.isBoxset) {
            return false;
        }
        if (!Intrinsics.areEqual(mediaPid, model.mediaPid)) {
            return false;
        }
        if (!Intrinsics.areEqual(channelColor, model.channelColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(startTime, model.startTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(endTime, model.endTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(nextTitle, model.nextTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(nextStartDate, model.nextStartDate)) {
            return false;
        }
        // available may be null on either side, and two nulls count as equal.
        if (!Intrinsics.areEqual(available, model.available)) {
            return false;
        }
        if (!Intrinsics.areEqual(seriesId, model.seriesId)) {
            return false;
        }
        if (!Intrinsics.areEqual(bingeStart, model.bingeStart)) {
            return false;
        }
        if (!Intrinsics.areEqual(creditsStart, model.creditsStart)) {
            return false;
        }
        if (!Intrinsics.areEqual(subCategories, model.subCategories)) {
            return false;
        }
        if (!Intrinsics.areEqual(publicationDate, model.publicationDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(licenceGeos, model.licenceGeos)) {
            return false;
        }
        if (!Intrinsics.areEqual(producer, model.producer)) {
            return false;
        }
        if (isAd != model.isAd) {
            return false;
        }
        if (!Intrinsics.areEqual(parentalRatingIcon, model.parentalRatingIcon)) {
            return false;
        }
        if (!Intrinsics.areEqual(shortDescription, model.shortDescription)) {
            return false;
        }
        if (!Intrinsics.areEqual(normalDescription, model.normalDescription)) {
            return false;
        }
        if (!Intrinsics.areEqual(expirationDate, model.expirationDate)) {
            return false;
        }
        if (isIrishLanguageTrack != model.isIrishLanguageTrack) {
            return false;
        }
        if (!Intrinsics.areEqual(languages, model.languages)) {
            return false;
        }
        if (!Intrinsics.areEqual(station, model.station)) {
            return false;
        }
        if (!Intrinsics.areEqual(timestampLocalStorage, model.timestampLocalStorage)) {
            return false;
        }
        if (!Intrinsics.areEqual(pubDate, model.pubDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(idFavourites, model.idFavourites)) {
            return false;
        }
        // The four timing doubles are compared with Double.compare, in the same order hashCode
        // folds them.
        if (Double.compare(introStart, model.introStart) != 0) {
            return false;
        }
        if (Double.compare(introEnd, model.introEnd) != 0) {
            return false;
        }
        if (Double.compare(recapStart, model.recapStart) != 0) {
            return false;
        }
        if (Double.compare(recapEnd, model.recapEnd) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(posterImage, model.posterImage)) {
            return false;
        }
        if (!Intrinsics.areEqual(titleForCw, model.titleForCw)) {
            return false;
        }
        if (!Intrinsics.areEqual(secondaryTitle, model.secondaryTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(masterBoxartImage, model.masterBoxartImage)) {
            return false;
        }
        if (isFavourite != model.isFavourite) {
            return false;
        }
        if (!Intrinsics.areEqual(googleSsaiKey, model.googleSsaiKey)) {
            return false;
        }
        if (playbackWithoutDetail != model.playbackWithoutDetail) {
            return false;
        }
        // seasonGuid is the last of the 84 field checks. Only when all of them pass does the
        // method reach true.
        if (!Intrinsics.areEqual(seasonGuid, model.seasonGuid)) {
            return false;
        }
        return true;
    }
}
