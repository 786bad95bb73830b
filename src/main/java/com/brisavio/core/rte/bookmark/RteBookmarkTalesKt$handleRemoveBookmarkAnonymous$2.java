/*
 * Decodes the stored bookmark JSON into AssetModels and, if the home discover section has a
 * CONTINUEWATCHING strip, republishes that strip with the latest episodes. The strip keeps its
 * existing title, strip name and layout, rteHome is not consulted, and fully watched items are not
 * filtered out. A decoding exception propagates to the caller because there is no try block here.
 * The strip is dispatched before the bookmark list.
 */
package com.brisavio.core.rte.bookmark;

import com.brisavio.core.mystra.bookmark.BookmarkActions;
import com.brisavio.core.mystra.home.AssetModel;
import com.brisavio.core.mystra.home.HomeActions;
import com.brisavio.core.mystra.home.LandingModel;
import com.brisavio.core.mystra.home.StripLayouts;
import com.brisavio.core.mystra.home.StripModel;
import com.brisavio.core.mystra.redux.StoreKt;
import com.brisavio.core.rte.bookmark.model.BookmarkStorage;
import com.brisavio.core.rte.redux.RteState;
import com.brisavio.core.rte.utils.GenericUtilsKt;
import com.brisavio.core.rte.utils.VecnaJson;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import k7.CollectionsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RteBookmarkTalesKt$handleRemoveBookmarkAnonymous$2 extends Lambda implements Function1 {
    /**
     * Decoded on every invoke. The invoke argument is only null-checked.
     */
    public final String bookmarkJson;
    public final RteState state;

    public RteBookmarkTalesKt$handleRemoveBookmarkAnonymous$2(RteState state, String bookmarkJson) {
        super(1);
        this.bookmarkJson = bookmarkJson;
        this.state = state;
    }

    @Override
    public final Object invoke(Object input) {
        String it = (String) input;
        Intrinsics.checkNotNullParameter(it, "it");
        new VecnaJson();
        // Entries keep their stored order, and no sort is applied here.
        Iterable storedBookmarks = (Iterable) VecnaJson.decodeFromString(this.bookmarkJson, "List<BookmarkStorage>");
        ArrayList bookmarkList = new ArrayList(CollectionsKt.q0(storedBookmarks));

        for (BookmarkStorage bs : (Iterable<BookmarkStorage>) storedBookmarks) {
            // Same mapping as on the add side, except that descriptionInStrip is passed as null.
            bookmarkList.add(new AssetModel(bs.id, null, bs.assetType, bs.title, null, bs.portraitImage,
                    bs.landscapeImage, bs.description, null, null, bs.episodeNr, bs.seasonNr, null, null,
                    bs.detailRouterLink, bs.guid, 0, bs.progress, bs.progressInSeconds, bs.categories, null, bs.tags,
                    bs.broadcastDate, bs.originalBroadcastDate, bs.duration, false, false, null, 0L, null, null, false,
                    null, null, bs.seriesId, null, null, null, null, bs.timestamp, null, null, null, null, null, null,
                    null, -32427246, 130939));
        }

        LandingModel cwLanding = null;
        // The first section with this id wins.
        for (Object landing : (Iterable) this.state.home.sections) {
            if (Intrinsics.areEqual(((LandingModel) landing).id, "SECTION_DISCOVER_ID")) {
                cwLanding = (LandingModel) landing;
                break;
            }
        }

        StripModel cwStrip = null;
        if (cwLanding != null) {
            List strips = cwLanding.strips;
            if (strips != null) {
                for (Object strip : strips) {
                    if (Intrinsics.areEqual(((StripModel) strip).id, "CONTINUEWATCHING")) {
                        cwStrip = (StripModel) strip;
                        break;
                    }
                }
            }
        }

        // With no matching strip, only the bookmark list is dispatched.
        if (cwStrip != null) {
            ArrayList latestEpisodes = GenericUtilsKt.filterLatestEpisodes(bookmarkList);
            String id = cwStrip.id;
            String title = cwStrip.title;
            String stripName = cwStrip.stripName;
            StripLayouts layout = cwStrip.layout;
            // The items come straight from filterLatestEpisodes, with no progress filter. Id,
            // title, name and layout are taken from the current strip.
            StripModel updatedCwStrip = new StripModel(id, title, stripName, layout, null, latestEpisodes, null, null,
                    null, false, null, null, 0, 8144);
            StoreKt.dispatch(new HomeActions.StripRetrieved(updatedCwStrip));
        }

        // Dispatched last, after any strip update.
        StoreKt.dispatch(new BookmarkActions.SetBookmarkList(bookmarkList));
        return Unit.INSTANCE;
    }
}
