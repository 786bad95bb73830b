/*
 * Holds everything a detail page shows in 26 final fields and offers three ways to build one. The
 * full constructor takes each value as given, the mask constructor takes 17 values and fills the
 * rest with defaults, and copy$default derives a new model from an existing one with chosen fields
 * replaced. equals, hashCode and toString each walk all 26 fields in declaration order, so models
 * that compare equal also hash and print alike. Nothing changes after construction; a change means
 * building a new instance.
 */
package com.brisavio.core.mystra.detail;

import com.brisavio.core.mystra.home.ExtendedAssetModel;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * The detail page of a programme or series: what is shown about it, its seasons, episodes, clips,
 * extras and recommendations, and the asset selected to play.
 *
 * The masks of the constructor and of copy$default number the fields 0..28 in declaration order;
 * bits 15, 17 and 18 stand for no field here. A set bit takes the default (constructor) or keeps
 * the model's value (copy$default). Defaults: "" texts, empty lists, false, 0, and a blank
 * ExtendedAssetModel as the selected content.
 */
public final class DetailModel {
    /**
     * The fields are final and public, and the list fields keep the very list passed in, so a
     * model stays unchanged only while nobody mutates those lists.
     */
    public final String id;
    public final String image;
    public final String programType;
    public final String title;
    /**
     * The lists are raw, so element types are not checked here; equals compares lists by their own
     * equals, which for standard lists means the same elements in the same order.
     */
    public final List seasons;
    public final String nextBroadcastStartTime;
    public final String nextBroadcastStationId;
    public final String stationLogo;
    public final String stationColor;
    public final boolean hasNextBroadcast;
    public final List subCategories;
    public final List ratings;
    public final String longDescription;
    public final String description;
    public final List categories;
    public final long duration;
    public final List episodes;
    public final String selectedSeason;
    public final List clips;
    public final List extras;
    public final List recommended;
    /**
     * The mask constructor creates a new blank ExtendedAssetModel for every model it builds, so no
     * two such models share a selected-content instance.
     */
    public final ExtendedAssetModel selectedContent;
    public final String guid;
    public final String producer;
    /**
     * progress has no parameter in the mask constructor, so a model built that way always starts
     * at 0.0F; only the full constructor or copy$default can set it.
     */
    public final float progress;
    public final boolean isFavourite;

    /**
     * No argument is checked, so any reference field may be null; equals, hashCode and toString
     * below all handle null fields without failing.
     */
    public DetailModel(String id, String image, String programType, String title, List seasons, String nextBroadcastStartTime, String nextBroadcastStationId, String stationLogo, String stationColor, boolean hasNextBroadcast, List subCategories, List ratings, String longDescription, String description, List categories, long duration, List episodes, String selectedSeason, List clips, List extras, List recommended, ExtendedAssetModel selectedContent, String guid, String producer, float progress, boolean isFavourite) {
        this.id = id;
        this.image = image;
        this.programType = programType;
        this.title = title;
        this.seasons = seasons;
        this.nextBroadcastStartTime = nextBroadcastStartTime;
        this.nextBroadcastStationId = nextBroadcastStationId;
        this.stationLogo = stationLogo;
        this.stationColor = stationColor;
        this.hasNextBroadcast = hasNextBroadcast;
        this.subCategories = subCategories;
        this.ratings = ratings;
        this.longDescription = longDescription;
        this.description = description;
        this.categories = categories;
        this.duration = duration;
        this.episodes = episodes;
        this.selectedSeason = selectedSeason;
        this.clips = clips;
        this.extras = extras;
        this.recommended = recommended;
        this.selectedContent = selectedContent;
        this.guid = guid;
        this.producer = producer;
        this.progress = progress;
        this.isFavourite = isFavourite;
    }

    /**
     * Only 17 fields have parameters here. stationLogo, stationColor, episodes, selectedSeason,
     * clips, extras, recommended, selectedContent and progress always take their defaults, so bits
     * 128, 256, 524288 to 16777216 and 134217728 change nothing. Example: mask 9 (1 + 8) gives id
     * and title their defaults and passes the other 15 arguments through; mask 0 passes all 17
     * unchecked, nulls included.
     */
    public DetailModel(String id, String image, String programType, String title, List seasons, String nextBroadcastStartTime, String nextBroadcastStationId, boolean hasNextBroadcast, List subCategories, List ratings, String longDescription, String description, List categories, long duration, String guid, String producer, boolean isFavourite, int mask) {
        this((mask & 1) != 0 ? "" : id,
                (mask & 2) != 0 ? "" : image,
                (mask & 4) != 0 ? "" : programType,
                (mask & 8) != 0 ? "" : title,
                (mask & 16) != 0 ? CollectionsKt.emptyList() : seasons,
                (mask & 32) != 0 ? "" : nextBroadcastStartTime,
                (mask & 64) != 0 ? "" : nextBroadcastStationId,
                "",
                "",
                (mask & 512) != 0 ? false : hasNextBroadcast,
                (mask & 1024) != 0 ? CollectionsKt.emptyList() : subCategories,
                (mask & 2048) != 0 ? CollectionsKt.emptyList() : ratings,
                (mask & 4096) != 0 ? "" : longDescription,
                (mask & 8192) != 0 ? "" : description,
                (mask & 16384) != 0 ? CollectionsKt.emptyList() : categories,
                (mask & 65536) != 0 ? 0L : duration,
                CollectionsKt.emptyList(),
                "",
                CollectionsKt.emptyList(),
                CollectionsKt.emptyList(),
                CollectionsKt.emptyList(),
                new ExtendedAssetModel(),
                (mask & 33554432) != 0 ? "" : guid,
                (mask & 67108864) != 0 ? "" : producer,
                0.0F,
                (mask & 268435456) != 0 ? false : isFavourite);
    }

    /**
     * A set bit keeps the model's value.
     */
    public static DetailModel copy$default(DetailModel model, String id, String image, String programType, String title, List seasons, String nextBroadcastStartTime, String nextBroadcastStationId, String stationLogo, String stationColor, boolean hasNextBroadcast, List subCategories, List ratings, String longDescription, String description, List categories, long duration, List episodes, String selectedSeason, List clips, List extras, List recommended, ExtendedAssetModel selectedContent, String guid, String producer, float progress, boolean isFavourite, int mask) {
        // Each field comes from model when its bit is set and from the argument otherwise. Mask 0
        // uses every argument, and mask 536870903 (every bit 0 to 28 set except title's bit 8)
        // keeps every field but title. Bits 32768, 131072 and 262144 have no effect. A ternary
        // evaluates only its chosen branch, so model is read only for set bits, and with mask 0 it
        // is never touched.
        return new DetailModel((mask & 1) != 0 ? model.id : id,
                (mask & 2) != 0 ? model.image : image,
                (mask & 4) != 0 ? model.programType : programType,
                (mask & 8) != 0 ? model.title : title,
                (mask & 16) != 0 ? model.seasons : seasons,
                (mask & 32) != 0 ? model.nextBroadcastStartTime : nextBroadcastStartTime,
                (mask & 64) != 0 ? model.nextBroadcastStationId : nextBroadcastStationId,
                (mask & 128) != 0 ? model.stationLogo : stationLogo,
                (mask & 256) != 0 ? model.stationColor : stationColor,
                (mask & 512) != 0 ? model.hasNextBroadcast : hasNextBroadcast,
                (mask & 1024) != 0 ? model.subCategories : subCategories,
                (mask & 2048) != 0 ? model.ratings : ratings,
                (mask & 4096) != 0 ? model.longDescription : longDescription,
                (mask & 8192) != 0 ? model.description : description,
                (mask & 16384) != 0 ? model.categories : categories,
                (mask & 65536) != 0 ? model.duration : duration,
                (mask & 524288) != 0 ? model.episodes : episodes,
                (mask & 1048576) != 0 ? model.selectedSeason : selectedSeason,
                (mask & 2097152) != 0 ? model.clips : clips,
                (mask & 4194304) != 0 ? model.extras : extras,
                (mask & 8388608) != 0 ? model.recommended : recommended,
                (mask & 16777216) != 0 ? model.selectedContent : selectedContent,
                (mask & 33554432) != 0 ? model.guid : guid,
                (mask & 67108864) != 0 ? model.producer : producer,
                (mask & 134217728) != 0 ? model.progress : progress,
                (mask & 268435456) != 0 ? model.isFavourite : isFavourite);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false; the class is final, so no
        // subclass can break symmetry.
        if (!(other instanceof DetailModel)) {
            return false;
        }
        DetailModel model = (DetailModel) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls the first value's
        // equals, and the chain stops at the first differing field. progress goes through
        // Float.compare, which counts NaN as equal to NaN and tells 0.0F from -0.0F, the same
        // distinctions Float.hashCode makes, so equal models hash alike.
        return Intrinsics.areEqual(this.id, model.id)
                && Intrinsics.areEqual(this.image, model.image)
                && Intrinsics.areEqual(this.programType, model.programType)
                && Intrinsics.areEqual(this.title, model.title)
                && Intrinsics.areEqual(this.seasons, model.seasons)
                && Intrinsics.areEqual(this.nextBroadcastStartTime, model.nextBroadcastStartTime)
                && Intrinsics.areEqual(this.nextBroadcastStationId, model.nextBroadcastStationId)
                && Intrinsics.areEqual(this.stationLogo, model.stationLogo)
                && Intrinsics.areEqual(this.stationColor, model.stationColor)
                && this.hasNextBroadcast == model.hasNextBroadcast
                && Intrinsics.areEqual(this.subCategories, model.subCategories)
                && Intrinsics.areEqual(this.ratings, model.ratings)
                && Intrinsics.areEqual(this.longDescription, model.longDescription)
                && Intrinsics.areEqual(this.description, model.description)
                && Intrinsics.areEqual(this.categories, model.categories)
                && this.duration == model.duration
                && Intrinsics.areEqual(this.episodes, model.episodes)
                && Intrinsics.areEqual(this.selectedSeason, model.selectedSeason)
                && Intrinsics.areEqual(this.clips, model.clips)
                && Intrinsics.areEqual(this.extras, model.extras)
                && Intrinsics.areEqual(this.recommended, model.recommended)
                && Intrinsics.areEqual(this.selectedContent, model.selectedContent)
                && Intrinsics.areEqual(this.guid, model.guid)
                && Intrinsics.areEqual(this.producer, model.producer)
                && Float.compare(this.progress, model.progress) == 0
                && this.isFavourite == model.isFavourite;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in equals order as result * 31 + h, with 0 for a null and 1 or 0 for a
        // boolean; int overflow wraps harmlessly. A model whose references are all null, with
        // flags false, duration 0 and progress 0.0F, hashes to 0.
        int result = this.id == null ? 0 : this.id.hashCode();
        result = result * 31 + (this.image == null ? 0 : this.image.hashCode());
        result = result * 31 + (this.programType == null ? 0 : this.programType.hashCode());
        result = result * 31 + (this.title == null ? 0 : this.title.hashCode());
        result = result * 31 + (this.seasons == null ? 0 : this.seasons.hashCode());
        result = result * 31 + (this.nextBroadcastStartTime == null ? 0 : this.nextBroadcastStartTime.hashCode());
        result = result * 31 + (this.nextBroadcastStationId == null ? 0 : this.nextBroadcastStationId.hashCode());
        result = result * 31 + (this.stationLogo == null ? 0 : this.stationLogo.hashCode());
        result = result * 31 + (this.stationColor == null ? 0 : this.stationColor.hashCode());
        result = result * 31 + (this.hasNextBroadcast ? 1 : 0);
        result = result * 31 + (this.subCategories == null ? 0 : this.subCategories.hashCode());
        result = result * 31 + (this.ratings == null ? 0 : this.ratings.hashCode());
        result = result * 31 + (this.longDescription == null ? 0 : this.longDescription.hashCode());
        result = result * 31 + (this.description == null ? 0 : this.description.hashCode());
        result = result * 31 + (this.categories == null ? 0 : this.categories.hashCode());
        // Long.hashCode gives (int) (duration ^ (duration >>> 32)), so a duration of 5 contributes
        // 5 and a duration of 2^32 contributes 1.
        result = result * 31 + Long.hashCode(this.duration);
        result = result * 31 + (this.episodes == null ? 0 : this.episodes.hashCode());
        result = result * 31 + (this.selectedSeason == null ? 0 : this.selectedSeason.hashCode());
        result = result * 31 + (this.clips == null ? 0 : this.clips.hashCode());
        result = result * 31 + (this.extras == null ? 0 : this.extras.hashCode());
        result = result * 31 + (this.recommended == null ? 0 : this.recommended.hashCode());
        result = result * 31 + (this.selectedContent == null ? 0 : this.selectedContent.hashCode());
        result = result * 31 + (this.guid == null ? 0 : this.guid.hashCode());
        result = result * 31 + (this.producer == null ? 0 : this.producer.hashCode());
        // Float.hashCode hashes the float's bit pattern, matching the Float.compare test in
        // equals.
        result = result * 31 + Float.hashCode(this.progress);
        result = result * 31 + (this.isFavourite ? 1 : 0);
        return result;
    }

    @Override
    public final String toString() {
        // Prints every field in declaration order as name=value; null fields print as null, and
        // lists use their own toString.
        return "DetailModel(id=" + this.id + ", image=" + this.image + ", programType=" + this.programType + ", title=" + this.title + ", seasons=" + this.seasons + ", nextBroadcastStartTime=" + this.nextBroadcastStartTime + ", nextBroadcastStationId=" + this.nextBroadcastStationId + ", stationLogo=" + this.stationLogo + ", stationColor=" + this.stationColor + ", hasNextBroadcast=" + this.hasNextBroadcast + ", subCategories=" + this.subCategories + ", ratings=" + this.ratings + ", longDescription=" + this.longDescription + ", description=" + this.description + ", categories=" + this.categories + ", duration=" + this.duration + ", episodes=" + this.episodes + ", selectedSeason=" + this.selectedSeason + ", clips=" + this.clips + ", extras=" + this.extras + ", recommended=" + this.recommended + ", selectedContent=" + this.selectedContent + ", guid=" + this.guid + ", producer=" + this.producer + ", progress=" + this.progress + ", isFavourite=" + this.isFavourite + ')';
    }
}
