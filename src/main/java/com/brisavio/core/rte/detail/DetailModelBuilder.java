/*
 * Turns one MpxProgram and the current RteState into a DetailModel in a single static method. Null
 * program strings become empty strings and a null runtime becomes 0. Titles and long descriptions
 * go through StringUtilsKt.cleanTitle, and tags are split by scheme into sub-categories and
 * categories. The account supplies kids mode, which fixes the station and the broadcast flag, and
 * also the favourites list, which sets the model's favourite flag.
 */
package com.brisavio.core.rte.detail;

import com.brisavio.core.mystra.account.AccountState;
import com.brisavio.core.mystra.detail.DetailModel;
import com.brisavio.core.mystra.home.AssetModel;
import com.brisavio.core.rte.home.model.MpxAvailability;
import com.brisavio.core.rte.home.model.MpxProgram;
import com.brisavio.core.rte.home.model.MpxProgramTag;
import com.brisavio.core.rte.home.model.MpxRating;
import com.brisavio.core.rte.redux.RteState;
import com.brisavio.core.rte.utils.ImageUtilsKt;
import com.brisavio.core.rte.utils.StringUtilsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import k7.l_2;
import k7.o_2;
import k7.q_2;

import kotlin.jvm.internal.Intrinsics;

public final class DetailModelBuilder {
    public static DetailModel buildDetailModel(MpxProgram program, RteState state) {
        Intrinsics.checkNotNullParameter(program, "program");
        Intrinsics.checkNotNullParameter(state, "state");
        List ratingList;
        List ratings = program.ratings;
        if (ratings == null || ratings.isEmpty()) {
            ratingList = q_2.A;
        } else {
            // only the first rating is kept
            Iterable firstRatings = (Iterable) o_2.M0(ratings, 1);
            ArrayList ratingValues = new ArrayList(l_2.q0(firstRatings));
            for (Object obj : firstRatings) {
                ratingValues.add(((MpxRating) obj).rating);
            }
            ratingList = ratingValues;
        }
        String programId = program.programId;
        // The emptied id goes into the model, but the favourites loop compares the raw programId
        // and guid. So a null id matches an asset whose assetId is also null, since
        // Intrinsics.areEqual treats two nulls as equal.
        String programIdOrEmpty = programId == null ? "" : programId;
        String guid = program.guid;
        String guidOrEmpty = guid == null ? "" : guid;
        String rteDefaultThumbnail = program.rteDefaultThumbnail;
        String selectThumbnail = ImageUtilsKt.selectThumbnail(program.thumbnails, program.rteThumbnails, rteDefaultThumbnail, "default");
        String programType = program.programType;
        if (programType == null) {
            programType = "";
        }
        List seasons = program.toSeasons();
        MpxAvailability nextBroadcast = program.toNextBroadcast();
        String startTime;
        // One test covers both no broadcast and a broadcast without a start time; either case
        // gives an empty startTime.
        if (nextBroadcast == null || (startTime = nextBroadcast.startTime) == null) {
            startTime = "";
        }
        AccountState account = state.account;
        String stationId;
        // Kids mode ignores the program's broadcasts and uses a fixed station. Otherwise the
        // station is the next broadcast's stationId, or empty when the broadcast or its station is
        // missing.
        if (account.isKidsMode) {
            stationId = "http://data.entertainment.tv.theplatform.eu/entertainment/data/Station/66546216063";
        } else {
            MpxAvailability stationBroadcast = program.toNextBroadcast();
            if (stationBroadcast != null) {
                stationId = stationBroadcast.stationId;
                if (stationId == null) {
                    stationId = "";
                }
            } else {
                stationId = "";
            }
        }
        // This is true in kids mode even with no broadcast, so such a model has an empty startTime
        // but still a station and the flag set.
        boolean hasNextBroadcast = program.toNextBroadcast() != null || account.isKidsMode;
        String longTitle = program.longTitle;
        // The long title wins unless it is null or empty: longTitle "" with title "News" gives
        // "News", and both null gives "" before cleaning.
        String title = (longTitle == null || longTitle.length() == 0) ? program.title : program.longTitle;
        if (title == null) {
            title = "";
        }
        String cleanTitle = StringUtilsKt.cleanTitle(title);
        List tags = program.tags;
        ArrayList subCategoryTags = new ArrayList();
        // Only tags whose scheme is exactly "subCategory" pass, in list order, and their titles
        // become the sub-categories.
        for (Object tag : tags == null ? q_2.A : tags) {
            if (Intrinsics.areEqual(((MpxProgramTag) tag).scheme, "subCategory")) {
                subCategoryTags.add(tag);
            }
        }
        ArrayList subCategories = new ArrayList(l_2.q0(subCategoryTags));
        Iterator subCategoryIterator = subCategoryTags.iterator();
        while (subCategoryIterator.hasNext()) {
            subCategories.add(((MpxProgramTag) subCategoryIterator.next()).title);
        }
        String description = program.description;
        String longDescription = program.longDescription;
        // The long text falls back from longDescription to description to empty, and is then
        // cleaned. Description is read first and only defaulted afterwards, so with both null each
        // output is "".
        if (longDescription == null) {
            longDescription = description == null ? "" : description;
        }
        String cleanDescription = StringUtilsKt.cleanTitle(longDescription);
        if (description == null) {
            description = "";
        }
        List allTags = tags != null ? tags : q_2.A;
        ArrayList categoryTags = new ArrayList();
        for (Object tag : allTags) {
            if (Intrinsics.areEqual(((MpxProgramTag) tag).scheme, "category")) {
                categoryTags.add(tag);
            }
        }
        ArrayList categories = new ArrayList(l_2.q0(categoryTags));
        Iterator categoryIterator = categoryTags.iterator();
        while (categoryIterator.hasNext()) {
            categories.add(((MpxProgramTag) categoryIterator.next()).title);
        }
        Double runtime = program.runtime;
        // The long cast drops the fraction: 5400.9 becomes 5400.
        long duration = runtime != null ? (long) runtime.doubleValue() : 0L;
        String producer = program.producer;
        if (producer == null) {
            producer = "";
        }
        Iterable<AssetModel> favourites = (Iterable<AssetModel>) account.favourites;
        // The emptiness test only skips collections already known to be empty; any other Iterable
        // is walked. A match on either assetId or guid returns at once with the favourite flag
        // true; otherwise the final return passes false.
        if (!(favourites instanceof Collection) || !((Collection) favourites).isEmpty()) {
            for (AssetModel assetModel : favourites) {
                if (Intrinsics.areEqual(assetModel.assetId, programId) || Intrinsics.areEqual(assetModel.guid, guid)) {
                    return new DetailModel(programIdOrEmpty, selectThumbnail, programType, cleanTitle, seasons, startTime, stationId, hasNextBroadcast, subCategories, ratingList, cleanDescription, description, categories, duration, guidOrEmpty, producer, true, 167674240);
                }
            }
        }
        return new DetailModel(programIdOrEmpty, selectThumbnail, programType, cleanTitle, seasons, startTime, stationId, hasNextBroadcast, subCategories, ratingList, cleanDescription, description, categories, duration, guidOrEmpty, producer, false, 167674240);
    }

}
