/*
 * Immutable value object of 49 fields describing one asset: identifiers, titles, image references,
 * descriptions, episode and season numbers, dates, playback progress and several flags. The full
 * constructor null-checks every non-nullable reference before assigning anything, the mask
 * constructor substitutes defaults for chosen arguments, and copy$default rebuilds an instance
 * from an existing one with a few fields replaced. equals, hashCode and toString all walk every
 * field in constructor parameter order, so adding or reordering a field means updating both
 * constructors, copy$default and all three of those methods together, including the bit positions.
 */
package com.brisavio.core.mystra.home;

import textutil.Strings;

import jsonutil.JsonSupport;

import java.util.List;

import kotlin.collections.EmptyList;

import hashutil.Hashes;

import kotlin.jvm.internal.Intrinsics;

/**
 * Fields are declared alphabetically, but every positional argument list, every mask bit, and the
 * order used by equals, hashCode and toString follow the constructor's parameter order instead.
 */
public final class AssetModel {
    /**
     * Nullable; the no-argument constructor leaves it null, and copy$default takes the argument
     * unless bit 32768 of mask2 is set.
     */
    public final Long addedByUserlist;
    /**
     * Non-null; its null check reports the name rteAlternateTitles, and bit 1073741824 of mask
     * defaults it to an empty list.
     */
    public final List alternateTitles;
    public final String assetId;
    public final String assetTitle;
    public final String assetType;
    /**
     * Nullable Boolean, so null is a third value distinct from false in equals, and it hashes as 0
     * when null.
     */
    public final Boolean available;
    public final String broadcastDate;
    public final List categories;
    public final String description;
    public final String descriptionInStrip;
    public final String detailRouterLink;
    public final int displayOrder;
    /**
     * Compared with Double.compare and hashed from its raw bits, so 0.0 and -0.0 count as
     * different values in both equals and hashCode.
     */
    public final double duration;
    public final int episodeNr;
    public final String expirationDate;
    public final String guid;
    public final String homepageDescription;
    public final boolean isBoxset;
    public final boolean isLive;
    public final boolean isVirtual;
    public final String landscapeImage;
    /**
     * Nullable; hashed as 0 when null, defaulted to null by bit 4096 of mask2, and replaced in
     * copy$default unless that same bit is set.
     */
    public final LiveDetails liveDetails;
    public final String listingId;
    public final String masterBoxartImage;
    public final String mediaPid;
    public final String normalDescription;
    public final String originalBroadcastDate;
    public final String parentId;
    public final String parentalRating;
    public final String playTitle;
    public final String playerLink;
    public final String portraitImage;
    public final String posterImage;
    public final String promoText;
    /**
     * Compared with Float.compare, so two NaN values are equal here while 0.0f and -0.0f are not.
     */
    public final float progress;
    public final float progressInSeconds;
    public final String pubDate;
    public final String publicationDate;
    public final String seasonGuid;
    /**
     * Nullable and not checked by the constructor, yet the mask constructor defaults it to an
     * empty string rather than null.
     */
    public final String seasonName;
    public final int seasonNr;
    public final String seriesId;
    public final String shortDescription;
    public final String showLogo;
    public final String title;
    public final String titleForCw;
    public final List tags;
    public final String timestampLocalStorage;
    /**
     * Folded into the hash as the XOR of its high and low 32 bits; for example 4294967296L (1L <<
     * 32) contributes 1.
     */
    public final long updated;

    /**
     * Passes mask -1, all 32 bits set, and mask2 131071, bits 0 to 16 set, to the mask
     * constructor, so every argument written here is replaced: empty strings, zeros, empty lists,
     * false, and null for available and liveDetails.
     */
    public AssetModel() {
        this(null, null, null, null, null, null, null, null, null, null, 0, 0, null, null, null, null, 0, 0.0f, 0.0f, null, null, null, null, null, 0.0d, false, false, null, 0L, null, null, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, -1, 131071);
    }

    /**
     * Takes every field in order; all reference parameters except seasonName, available,
     * liveDetails and addedByUserlist must be non-null.
     */
    public AssetModel(String assetId, String listingId, String assetType, String assetTitle, String playTitle, String portraitImage, String landscapeImage, String description, String homepageDescription, String showLogo, int episodeNr, int seasonNr, String seasonName, String parentId, String detailRouterLink, String guid, int displayOrder, float progress, float progressInSeconds, List categories, String promoText, List tags, String broadcastDate, String originalBroadcastDate, double duration, boolean isLive, boolean isVirtual, String descriptionInStrip, long updated, String title, List alternateTitles, boolean isBoxset, String mediaPid, Boolean available, String seriesId, String publicationDate, String shortDescription, String normalDescription, String expirationDate, String timestampLocalStorage, String pubDate, String posterImage, String titleForCw, String parentalRating, LiveDetails liveDetails, String masterBoxartImage, String playerLink, Long addedByUserlist, String seasonGuid) {
        // All 35 checks run before any field is assigned, so a single null argument throws and no
        // instance is produced.
        Intrinsics.checkNotNullParameter(assetId, "assetId");
        Intrinsics.checkNotNullParameter(listingId, "listingId");
        Intrinsics.checkNotNullParameter(assetType, "assetType");
        Intrinsics.checkNotNullParameter(assetTitle, "assetTitle");
        Intrinsics.checkNotNullParameter(playTitle, "playTitle");
        Intrinsics.checkNotNullParameter(portraitImage, "portraitImage");
        Intrinsics.checkNotNullParameter(landscapeImage, "landscapeImage");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(homepageDescription, "homepageDescription");
        Intrinsics.checkNotNullParameter(showLogo, "showLogo");
        Intrinsics.checkNotNullParameter(parentId, "parentId");
        Intrinsics.checkNotNullParameter(detailRouterLink, "detailRouterLink");
        Intrinsics.checkNotNullParameter(guid, "guid");
        Intrinsics.checkNotNullParameter(categories, "categories");
        Intrinsics.checkNotNullParameter(promoText, "promoText");
        Intrinsics.checkNotNullParameter(tags, "tags");
        Intrinsics.checkNotNullParameter(broadcastDate, "broadcastDate");
        Intrinsics.checkNotNullParameter(originalBroadcastDate, "originalBroadcastDate");
        Intrinsics.checkNotNullParameter(descriptionInStrip, "descriptionInStrip");
        Intrinsics.checkNotNullParameter(title, "title");
        // The failure message names rteAlternateTitles rather than alternateTitles, the same label
        // toString prints.
        Intrinsics.checkNotNullParameter(alternateTitles, "rteAlternateTitles");
        Intrinsics.checkNotNullParameter(mediaPid, "mediaPid");
        Intrinsics.checkNotNullParameter(seriesId, "seriesId");
        Intrinsics.checkNotNullParameter(publicationDate, "publicationDate");
        Intrinsics.checkNotNullParameter(shortDescription, "shortDescription");
        Intrinsics.checkNotNullParameter(normalDescription, "normalDescription");
        Intrinsics.checkNotNullParameter(expirationDate, "expirationDate");
        Intrinsics.checkNotNullParameter(timestampLocalStorage, "timestampLocalStorage");
        Intrinsics.checkNotNullParameter(pubDate, "pubDate");
        Intrinsics.checkNotNullParameter(posterImage, "posterImage");
        Intrinsics.checkNotNullParameter(titleForCw, "titleForCw");
        Intrinsics.checkNotNullParameter(parentalRating, "parentalRating");
        Intrinsics.checkNotNullParameter(masterBoxartImage, "masterBoxartImage");
        Intrinsics.checkNotNullParameter(playerLink, "playerLink");
        Intrinsics.checkNotNullParameter(seasonGuid, "seasonGuid");
        // Lists and other references are stored as given, without copying, so an instance is only
        // as unchanging as the lists passed in.
        this.assetId = assetId;
        this.listingId = listingId;
        this.assetType = assetType;
        this.assetTitle = assetTitle;
        this.playTitle = playTitle;
        this.portraitImage = portraitImage;
        this.landscapeImage = landscapeImage;
        this.description = description;
        this.homepageDescription = homepageDescription;
        this.showLogo = showLogo;
        this.episodeNr = episodeNr;
        this.seasonNr = seasonNr;
        this.seasonName = seasonName;
        this.parentId = parentId;
        this.detailRouterLink = detailRouterLink;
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
        this.isLive = isLive;
        this.isVirtual = isVirtual;
        this.descriptionInStrip = descriptionInStrip;
        this.updated = updated;
        this.title = title;
        this.alternateTitles = alternateTitles;
        this.isBoxset = isBoxset;
        this.mediaPid = mediaPid;
        this.available = available;
        this.seriesId = seriesId;
        this.publicationDate = publicationDate;
        this.shortDescription = shortDescription;
        this.normalDescription = normalDescription;
        this.expirationDate = expirationDate;
        this.timestampLocalStorage = timestampLocalStorage;
        this.pubDate = pubDate;
        this.posterImage = posterImage;
        this.titleForCw = titleForCw;
        this.parentalRating = parentalRating;
        this.liveDetails = liveDetails;
        this.masterBoxartImage = masterBoxartImage;
        this.playerLink = playerLink;
        this.addedByUserlist = addedByUserlist;
        this.seasonGuid = seasonGuid;
    }

    // A set bit in mask or mask2 keeps the current value of the matching field; progress is reset unless its bit is set.
    public static AssetModel copy$default(AssetModel assetModel, int displayOrder, boolean isLive, String title, Boolean available, LiveDetails liveDetails, Long addedByUserlist, int mask, int mask2) {
        // Fields without a parameter here are always taken from assetModel unchanged; only
        // displayOrder, progress, isLive, title, available, liveDetails and addedByUserlist can
        // differ in the result.
        String assetId = assetModel.assetId;
        String listingId = assetModel.listingId;
        String assetType = assetModel.assetType;
        String assetTitle = assetModel.assetTitle;
        String playTitle = assetModel.playTitle;
        String portraitImage = assetModel.portraitImage;
        String landscapeImage = assetModel.landscapeImage;
        String description = assetModel.description;
        String homepageDescription = assetModel.homepageDescription;
        String showLogo = assetModel.showLogo;
        int episodeNr = assetModel.episodeNr;
        int seasonNr = assetModel.seasonNr;
        String seasonName = assetModel.seasonName;
        String parentId = assetModel.parentId;
        String detailRouterLink = assetModel.detailRouterLink;
        String guid = assetModel.guid;
        // Keep bits follow zero-based constructor positions: displayOrder is position 16, so its
        // bit is 1 << 16 = 65536.
        if ((mask & 65536) != 0) {
            displayOrder = assetModel.displayOrder;
        }
        // Progress has no parameter: with bit 131072 (position 17) clear it becomes 0.0f, so a
        // caller that wants to preserve progress must set that bit.
        float progress = (mask & 131072) != 0 ? assetModel.progress : 0.0f;
        float progressInSeconds = assetModel.progressInSeconds;
        List categories = assetModel.categories;
        String promoText = assetModel.promoText;
        List tags = assetModel.tags;
        String broadcastDate = assetModel.broadcastDate;
        String originalBroadcastDate = assetModel.originalBroadcastDate;
        double duration = assetModel.duration;
        // isLive is position 25, hence 1 << 25 = 33554432.
        if ((mask & 33554432) != 0) {
            isLive = assetModel.isLive;
        }
        boolean isVirtual = assetModel.isVirtual;
        String descriptionInStrip = assetModel.descriptionInStrip;
        long updated = assetModel.updated;
        // title is position 29, hence 1 << 29 = 536870912; with this bit clear the title argument
        // is used and must be non-null, or the check below throws.
        if ((mask & 536870912) != 0) {
            title = assetModel.title;
        }
        List alternateTitles = assetModel.alternateTitles;
        boolean isBoxset = assetModel.isBoxset;
        String mediaPid = assetModel.mediaPid;
        // mask2 continues the positions from 32: available is position 33, which is bit 1 of
        // mask2, value 2.
        if ((mask2 & 2) != 0) {
            available = assetModel.available;
        }
        String seriesId = assetModel.seriesId;
        String publicationDate = assetModel.publicationDate;
        String shortDescription = assetModel.shortDescription;
        String normalDescription = assetModel.normalDescription;
        String expirationDate = assetModel.expirationDate;
        String timestampLocalStorage = assetModel.timestampLocalStorage;
        String pubDate = assetModel.pubDate;
        String posterImage = assetModel.posterImage;
        String titleForCw = assetModel.titleForCw;
        String parentalRating = assetModel.parentalRating;
        // liveDetails is position 44, bit 12 of mask2, value 4096.
        if ((mask2 & 4096) != 0) {
            liveDetails = assetModel.liveDetails;
        }
        String masterBoxartImage = assetModel.masterBoxartImage;
        String playerLink = assetModel.playerLink;
        // addedByUserlist is position 47, bit 15 of mask2, value 32768, one above the highest
        // mask2 bit the mask constructor reads.
        if ((mask2 & 32768) != 0) {
            addedByUserlist = assetModel.addedByUserlist;
        }
        String seasonGuid = assetModel.seasonGuid;
        assetModel.getClass();
        // These checks repeat the constructor's own, so a null passed for title with its bit clear
        // fails here before construction begins.
        Intrinsics.checkNotNullParameter(assetId, "assetId");
        Intrinsics.checkNotNullParameter(listingId, "listingId");
        Intrinsics.checkNotNullParameter(assetType, "assetType");
        Intrinsics.checkNotNullParameter(assetTitle, "assetTitle");
        Intrinsics.checkNotNullParameter(playTitle, "playTitle");
        Intrinsics.checkNotNullParameter(portraitImage, "portraitImage");
        Intrinsics.checkNotNullParameter(landscapeImage, "landscapeImage");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(homepageDescription, "homepageDescription");
        Intrinsics.checkNotNullParameter(showLogo, "showLogo");
        Intrinsics.checkNotNullParameter(parentId, "parentId");
        Intrinsics.checkNotNullParameter(detailRouterLink, "detailRouterLink");
        Intrinsics.checkNotNullParameter(guid, "guid");
        Intrinsics.checkNotNullParameter(categories, "categories");
        Intrinsics.checkNotNullParameter(promoText, "promoText");
        Intrinsics.checkNotNullParameter(tags, "tags");
        Intrinsics.checkNotNullParameter(broadcastDate, "broadcastDate");
        Intrinsics.checkNotNullParameter(originalBroadcastDate, "originalBroadcastDate");
        Intrinsics.checkNotNullParameter(descriptionInStrip, "descriptionInStrip");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(alternateTitles, "rteAlternateTitles");
        Intrinsics.checkNotNullParameter(mediaPid, "mediaPid");
        Intrinsics.checkNotNullParameter(seriesId, "seriesId");
        Intrinsics.checkNotNullParameter(publicationDate, "publicationDate");
        Intrinsics.checkNotNullParameter(shortDescription, "shortDescription");
        Intrinsics.checkNotNullParameter(normalDescription, "normalDescription");
        Intrinsics.checkNotNullParameter(expirationDate, "expirationDate");
        Intrinsics.checkNotNullParameter(timestampLocalStorage, "timestampLocalStorage");
        Intrinsics.checkNotNullParameter(pubDate, "pubDate");
        Intrinsics.checkNotNullParameter(posterImage, "posterImage");
        Intrinsics.checkNotNullParameter(titleForCw, "titleForCw");
        Intrinsics.checkNotNullParameter(parentalRating, "parentalRating");
        Intrinsics.checkNotNullParameter(masterBoxartImage, "masterBoxartImage");
        Intrinsics.checkNotNullParameter(playerLink, "playerLink");
        Intrinsics.checkNotNullParameter(seasonGuid, "seasonGuid");
        // Example: mask 33751040 (65536 + 131072 + 33554432) with mask2 36866 (2 + 4096 + 32768)
        // keeps every field of assetModel and swaps in only the title argument.
        return new AssetModel(assetId, listingId, assetType, assetTitle, playTitle, portraitImage, landscapeImage, description, homepageDescription, showLogo, episodeNr, seasonNr, seasonName, parentId, detailRouterLink, guid, displayOrder, progress, progressInSeconds, categories, promoText, tags, broadcastDate, originalBroadcastDate, duration, isLive, isVirtual, descriptionInStrip, updated, title, alternateTitles, isBoxset, mediaPid, available, seriesId, publicationDate, shortDescription, normalDescription, expirationDate, timestampLocalStorage, pubDate, posterImage, titleForCw, parentalRating, liveDetails, masterBoxartImage, playerLink, addedByUserlist, seasonGuid);
    }

    /**
     * Combines all 49 fields in constructor order with multiplier 31, covering the same fields
     * equals compares, so equal instances always produce equal hashes.
     */
    @Override
    public final int hashCode() {
        // The first block folds assetId through showLogo through nested hashField calls, then adds
        // episodeNr and seasonNr as plain ints before multiplying again.
        int result = ((Strings.hashField(Strings.hashField(Strings.hashField(Strings.hashField(Strings.hashField(Strings.hashField(Strings.hashField(Strings.hashField(Strings.hashField(this.assetId.hashCode() * 31, 31, this.listingId), 31, this.assetType), 31, this.assetTitle), 31, this.playTitle), 31, this.portraitImage), 31, this.landscapeImage), 31, this.description), 31, this.homepageDescription), 31, this.showLogo) + this.episodeNr) * 31 + this.seasonNr) * 31;
        // seasonName is nullable and contributes 0 when null.
        String seasonName = this.seasonName;
        result = (Strings.hashField(Strings.hashField(Strings.hashField((result + (seasonName == null ? 0 : seasonName.hashCode())) * 31, 31, this.parentId), 31, this.detailRouterLink), 31, this.guid) + this.displayOrder) * 31;
        // Float fields go through Hashes.combineFloat with the running result and factor 31 rather
        // than the string helper.
        result = Hashes.combineFloat(this.progress, result, 31);
        result = Strings.hashField(Strings.hashField(JsonSupport.hashList(Strings.hashField(JsonSupport.hashList(Hashes.combineFloat(this.progressInSeconds, result, 31), 31, this.categories), 31, this.promoText), 31, this.tags), 31, this.broadcastDate), 31, this.originalBroadcastDate);
        // Same fold as Double.hashCode: the high and low halves of the IEEE bits are XORed and
        // truncated to an int.
        long durationBits = Double.doubleToLongBits(this.duration);
        // Booleans contribute 1 for true and 0 for false, matching the direct != comparisons in
        // equals.
        result = ((result + (int) (durationBits ^ durationBits >>> 32)) * 31 + (this.isLive ? 1 : 0)) * 31;
        result = Strings.hashField((result + (this.isVirtual ? 1 : 0)) * 31, 31, this.descriptionInStrip);
        long updated = this.updated;
        // updated is folded like Long.hashCode, and the list fields categories, tags and
        // alternateTitles go through JsonSupport.hashList.
        result = JsonSupport.hashList(Strings.hashField((result + (int) (updated >>> 32 ^ updated)) * 31, 31, this.title), 31, this.alternateTitles);
        result = Strings.hashField((result + (this.isBoxset ? 1 : 0)) * 31, 31, this.mediaPid);
        // available contributes 0 when null; Boolean.hashCode gives distinct non-zero values for
        // true and false, so all three states hash differently.
        Boolean available = this.available;
        result = Strings.hashField(Strings.hashField(Strings.hashField(Strings.hashField(Strings.hashField(Strings.hashField(Strings.hashField(Strings.hashField(Strings.hashField(Strings.hashField((result + (available == null ? 0 : available.hashCode())) * 31, 31, this.seriesId), 31, this.publicationDate), 31, this.shortDescription), 31, this.normalDescription), 31, this.expirationDate), 31, this.timestampLocalStorage), 31, this.pubDate), 31, this.posterImage), 31, this.titleForCw), 31, this.parentalRating);
        LiveDetails liveDetails = this.liveDetails;
        result = Strings.hashField(Strings.hashField((result + (liveDetails == null ? 0 : liveDetails.hashCode())) * 31, 31, this.masterBoxartImage), 31, this.playerLink);
        Long addedByUserlist = this.addedByUserlist;
        // addedByUserlist contributes 0 when null, otherwise its Long hash.
        result = (result + (addedByUserlist != null ? addedByUserlist.hashCode() : 0)) * 31;
        // seasonGuid is non-null, so it is hashed directly and added last with no trailing
        // multiply.
        return this.seasonGuid.hashCode() + result;
    }

    /**
     * Prints every field in constructor order as name=value pairs inside AssetModel(...); lists
     * print through their own toString and null fields print as null.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AssetModel(assetId=");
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
        sb.append(", showLogo=");
        sb.append(this.showLogo);
        sb.append(", episodeNr=");
        sb.append(this.episodeNr);
        sb.append(", seasonNr=");
        sb.append(this.seasonNr);
        sb.append(", seasonName=");
        sb.append(this.seasonName);
        sb.append(", parentId=");
        sb.append(this.parentId);
        sb.append(", detailRouterLink=");
        sb.append(this.detailRouterLink);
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
        sb.append(", isLive=");
        sb.append(this.isLive);
        sb.append(", isVirtual=");
        sb.append(this.isVirtual);
        sb.append(", descriptionInStrip=");
        sb.append(this.descriptionInStrip);
        sb.append(", updated=");
        sb.append(this.updated);
        sb.append(", title=");
        sb.append(this.title);
        // Printed under the label rteAlternateTitles, not the field name alternateTitles.
        sb.append(", rteAlternateTitles=");
        sb.append(this.alternateTitles);
        sb.append(", isBoxset=");
        sb.append(this.isBoxset);
        sb.append(", mediaPid=");
        sb.append(this.mediaPid);
        sb.append(", available=");
        sb.append(this.available);
        sb.append(", seriesId=");
        sb.append(this.seriesId);
        sb.append(", publicationDate=");
        sb.append(this.publicationDate);
        sb.append(", shortDescription=");
        sb.append(this.shortDescription);
        sb.append(", normalDescription=");
        sb.append(this.normalDescription);
        sb.append(", expirationDate=");
        sb.append(this.expirationDate);
        sb.append(", timestampLocalStorage=");
        sb.append(this.timestampLocalStorage);
        sb.append(", pubDate=");
        sb.append(this.pubDate);
        sb.append(", posterImage=");
        sb.append(this.posterImage);
        sb.append(", titleForCw=");
        sb.append(this.titleForCw);
        sb.append(", parentalRating=");
        sb.append(this.parentalRating);
        sb.append(", liveDetails=");
        sb.append(this.liveDetails);
        sb.append(", masterBoxartImage=");
        sb.append(this.masterBoxartImage);
        sb.append(", playerLink=");
        sb.append(this.playerLink);
        sb.append(", addedByUserlist=");
        sb.append(this.addedByUserlist);
        sb.append(", seasonGuid=");
        return Strings.appendStringAndBuild(sb, this.seasonGuid, ')');
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AssetModel)) {
            return false;
        }
        AssetModel assetModel = (AssetModel) obj;
        // Stops at the first differing field: references use null-tolerant Intrinsics.areEqual,
        // ints, longs and booleans use !=, and the float and double fields use Float.compare and
        // Double.compare.
        if (!Intrinsics.areEqual(this.assetId, assetModel.assetId) || !Intrinsics.areEqual(this.listingId, assetModel.listingId) || !Intrinsics.areEqual(this.assetType, assetModel.assetType) || !Intrinsics.areEqual(this.assetTitle, assetModel.assetTitle) || !Intrinsics.areEqual(this.playTitle, assetModel.playTitle) || !Intrinsics.areEqual(this.portraitImage, assetModel.portraitImage) || !Intrinsics.areEqual(this.landscapeImage, assetModel.landscapeImage) || !Intrinsics.areEqual(this.description, assetModel.description) || !Intrinsics.areEqual(this.homepageDescription, assetModel.homepageDescription) || !Intrinsics.areEqual(this.showLogo, assetModel.showLogo) || this.episodeNr != assetModel.episodeNr || this.seasonNr != assetModel.seasonNr || !Intrinsics.areEqual(this.seasonName, assetModel.seasonName) || !Intrinsics.areEqual(this.parentId, assetModel.parentId) || !Intrinsics.areEqual(this.detailRouterLink, assetModel.detailRouterLink) || !Intrinsics.areEqual(this.guid, assetModel.guid) || this.displayOrder != assetModel.displayOrder || Float.compare(this.progress, assetModel.progress) != 0 || Float.compare(this.progressInSeconds, assetModel.progressInSeconds) != 0 || !Intrinsics.areEqual(this.categories, assetModel.categories) || !Intrinsics.areEqual(this.promoText, assetModel.promoText) || !Intrinsics.areEqual(this.tags, assetModel.tags) || !Intrinsics.areEqual(this.broadcastDate, assetModel.broadcastDate) || !Intrinsics.areEqual(this.originalBroadcastDate, assetModel.originalBroadcastDate) || Double.compare(this.duration, assetModel.duration) != 0 || this.isLive != assetModel.isLive || this.isVirtual != assetModel.isVirtual || !Intrinsics.areEqual(this.descriptionInStrip, assetModel.descriptionInStrip) || this.updated != assetModel.updated || !Intrinsics.areEqual(this.title, assetModel.title) || !Intrinsics.areEqual(this.alternateTitles, assetModel.alternateTitles) || this.isBoxset != assetModel.isBoxset || !Intrinsics.areEqual(this.mediaPid, assetModel.mediaPid) || !Intrinsics.areEqual(this.available, assetModel.available) || !Intrinsics.areEqual(this.seriesId, assetModel.seriesId) || !Intrinsics.areEqual(this.publicationDate, assetModel.publicationDate) || !Intrinsics.areEqual(this.shortDescription, assetModel.shortDescription) || !Intrinsics.areEqual(this.normalDescription, assetModel.normalDescription) || !Intrinsics.areEqual(this.expirationDate, assetModel.expirationDate) || !Intrinsics.areEqual(this.timestampLocalStorage, assetModel.timestampLocalStorage) || !Intrinsics.areEqual(this.pubDate, assetModel.pubDate) || !Intrinsics.areEqual(this.posterImage, assetModel.posterImage) || !Intrinsics.areEqual(this.titleForCw, assetModel.titleForCw) || !Intrinsics.areEqual(this.parentalRating, assetModel.parentalRating) || !Intrinsics.areEqual(this.liveDetails, assetModel.liveDetails) || !Intrinsics.areEqual(this.masterBoxartImage, assetModel.masterBoxartImage) || !Intrinsics.areEqual(this.playerLink, assetModel.playerLink) || !Intrinsics.areEqual(this.addedByUserlist, assetModel.addedByUserlist) || !Intrinsics.areEqual(this.seasonGuid, assetModel.seasonGuid)) {
            return false;
        }
        return true;
    }

    // Each set bit in mask or mask2 replaces the matching argument with its default value.
    public AssetModel(String assetId, String listingId, String assetType, String assetTitle, String playTitle, String portraitImage, String landscapeImage, String description, String homepageDescription, String showLogo, int episodeNr, int seasonNr, String seasonName, String parentId, String detailRouterLink, String guid, int displayOrder, float progress, float progressInSeconds, List categories, String promoText, List tags, String broadcastDate, String originalBroadcastDate, double duration, boolean isLive, boolean isVirtual, String descriptionInStrip, long updated, String title, List alternateTitles, boolean isBoxset, String mediaPid, Boolean available, String seriesId, String publicationDate, String shortDescription, String normalDescription, String expirationDate, String timestampLocalStorage, String pubDate, String posterImage, String titleForCw, String parentalRating, LiveDetails liveDetails, String masterBoxartImage, String playerLink, int mask, int mask2) {
        // Bit n of mask covers position n for positions 0 to 31, with Integer.MIN_VALUE as bit 31
        // for isBoxset, and bit n of mask2 covers position 32 + n; for example bit 4096 of mask is
        // seasonName at position 12. Defaults are an empty string, 0, false, an empty list, or
        // null for available and liveDetails. addedByUserlist and seasonGuid take no argument here
        // and are always null and an empty string.
        this((mask & 1) != 0 ? "" : assetId, (mask & 2) != 0 ? "" : listingId, (mask & 4) != 0 ? "" : assetType, (mask & 8) != 0 ? "" : assetTitle, (mask & 16) != 0 ? "" : playTitle, (mask & 32) != 0 ? "" : portraitImage, (mask & 64) != 0 ? "" : landscapeImage, (mask & 128) != 0 ? "" : description, (mask & 256) != 0 ? "" : homepageDescription, (mask & 512) != 0 ? "" : showLogo, (mask & 1024) != 0 ? 0 : episodeNr, (mask & 2048) != 0 ? 0 : seasonNr, (mask & 4096) != 0 ? "" : seasonName, (mask & 8192) != 0 ? "" : parentId, (mask & 16384) != 0 ? "" : detailRouterLink, (mask & 32768) != 0 ? "" : guid, (mask & 65536) != 0 ? 0 : displayOrder, (mask & 131072) != 0 ? 0.0f : progress, (mask & 262144) != 0 ? 0.0f : progressInSeconds, (mask & 524288) != 0 ? EmptyList.INSTANCE : categories, (mask & 1048576) != 0 ? "" : promoText, (mask & 2097152) != 0 ? EmptyList.INSTANCE : tags, (mask & 4194304) != 0 ? "" : broadcastDate, (mask & 8388608) != 0 ? "" : originalBroadcastDate, (mask & 16777216) != 0 ? 0.0d : duration, (mask & 33554432) != 0 ? false : isLive, (mask & 67108864) != 0 ? false : isVirtual, (mask & 134217728) != 0 ? "" : descriptionInStrip, (mask & 268435456) != 0 ? 0L : updated, (mask & 536870912) != 0 ? "" : title, (mask & 1073741824) != 0 ? EmptyList.INSTANCE : alternateTitles, (mask & Integer.MIN_VALUE) != 0 ? false : isBoxset, (mask2 & 1) != 0 ? "" : mediaPid, (mask2 & 2) != 0 ? null : available, (mask2 & 4) != 0 ? "" : seriesId, (mask2 & 8) != 0 ? "" : publicationDate, (mask2 & 16) != 0 ? "" : shortDescription, (mask2 & 32) != 0 ? "" : normalDescription, (mask2 & 64) != 0 ? "" : expirationDate, (mask2 & 128) != 0 ? "" : timestampLocalStorage, (mask2 & 256) != 0 ? "" : pubDate, (mask2 & 512) != 0 ? "" : posterImage, (mask2 & 1024) != 0 ? "" : titleForCw, (mask2 & 2048) != 0 ? "" : parentalRating, (mask2 & 4096) != 0 ? null : liveDetails, (mask2 & 8192) != 0 ? "" : masterBoxartImage, (mask2 & 16384) != 0 ? "" : playerLink, null, "");
    }
}
