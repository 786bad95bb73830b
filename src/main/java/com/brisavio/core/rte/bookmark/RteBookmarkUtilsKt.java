/*
 * Maps each stored bookmark to one AssetModel, keeping input order, so an empty list yields an
 * empty list. The result of l_2.q0 on the input is passed as the ArrayList's initial capacity.
 */
package com.brisavio.core.rte.bookmark;

import com.brisavio.core.mystra.home.AssetModel;
import com.brisavio.core.rte.bookmark.model.BookmarkStorage;

import java.util.ArrayList;
import java.util.List;

import k7.l_2;

import kotlin.jvm.internal.Intrinsics;

public final class RteBookmarkUtilsKt {

    public static final ArrayList<AssetModel> toAssetModels(List<BookmarkStorage> bookmarks) {
        Intrinsics.checkNotNullParameter(bookmarks, "bookmarks");
        Iterable<BookmarkStorage> iterable = bookmarks;
        ArrayList<AssetModel> destination = new ArrayList<>(l_2.q0(iterable));
        for (BookmarkStorage it : iterable) {
            String guid = it.guid;
            // Arguments are positional. guid goes in the slot after detailRouterLink, and slots
            // with no BookmarkStorage counterpart get null, 0, 0L or false. titleForCw is not
            // carried over. The two trailing ints go with this choice of filled slots, so moving
            // any argument means revisiting them.
            AssetModel asset = new AssetModel(it.id, null, it.assetType, it.title, null, it.portraitImage,
                    it.landscapeImage, it.description, null, null, it.episodeNr, it.seasonNr, null, null,
                    it.detailRouterLink, guid, 0, it.progress, it.progressInSeconds, it.categories, null, it.tags,
                    it.broadcastDate, it.originalBroadcastDate, it.duration, false, false, it.descriptionInStrip, 0L,
                    null, null, false, null, null, it.seriesId, null, null, null, null, it.timestamp, null, null,
                    null, null, null, null, null, -166644974, 130939);
            destination.add(asset);
        }
        return destination;
    }

}
