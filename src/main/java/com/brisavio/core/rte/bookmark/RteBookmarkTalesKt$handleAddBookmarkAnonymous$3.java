/*
 * When invoked, decodes a JSON list of stored bookmarks, turns each one into an AssetModel and
 * dispatches the full list. Unless the triggering add is a heartbeat, it then rebuilds the
 * CONTINUEWATCHING strip of the SECTION_DISCOVER_ID section. The strip is looked up twice: in
 * home.sections, which decides whether a strip is republished and gives its id, and in
 * rteHome.sections, which only supplies the title and strip name. Any exception is logged and the
 * bookmark list is replaced with an empty one.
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
import com.brisavio.core.rte.home.model.RteNavigationNode;
import com.brisavio.core.rte.home.model.RteNavigationRoot;
import com.brisavio.core.rte.redux.RteState;
import com.brisavio.core.rte.utils.GenericUtilsKt;
import com.brisavio.core.rte.utils.VecnaJson;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import k7.CollectionsKt;
import k7.EmptyList;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RteBookmarkTalesKt$handleAddBookmarkAnonymous$3 extends Lambda implements Function1 {
    /**
     * The JSON that is actually decoded. The invoke argument is only null-checked.
     */
    public final String bookmarkJson;
    /**
     * Only its heartbeat flag is read here.
     */
    public final BookmarkActions.AddBookmark bookmark;
    /**
     * Read for its home and rteHome sections and its logger.
     */
    public final RteState state;

    @Override
    public final Object invoke(Object input) {
        String it = (String) input;
        RteState state = this.state;
        Intrinsics.checkNotNullParameter(it, "it");

        try {
            new VecnaJson();
            // Malformed JSON throws here, so the catch ends with an empty bookmark list.
            Iterable storedBookmarks = (Iterable) VecnaJson.decodeFromString(this.bookmarkJson, "List<BookmarkStorage>");
            ArrayList bookmarkList = new ArrayList(CollectionsKt.q0(storedBookmarks));

            for (BookmarkStorage bs : (Iterable<BookmarkStorage>) storedBookmarks) {
                // Entries keep their stored order, and no sort is applied here. Progress,
                // progressInSeconds and timestamp are copied from storage, and descriptionInStrip
                // is carried over as well.
                bookmarkList.add(new AssetModel(bs.id, null, bs.assetType, bs.title, null, bs.portraitImage,
                        bs.landscapeImage, bs.description, null, null, bs.episodeNr, bs.seasonNr, null, null,
                        bs.detailRouterLink, bs.guid, 0, bs.progress, bs.progressInSeconds, bs.categories, null,
                        bs.tags, bs.broadcastDate, bs.originalBroadcastDate, bs.duration, false, false,
                        bs.descriptionInStrip, 0L, null, null, false, null, null, bs.seriesId, null, null, null, null,
                        bs.timestamp, null, null, null, null, null, null, null, -166644974, 130939));
            }

            // Dispatched before the strip work. If a later step throws, the catch dispatches an
            // empty list that replaces this one.
            StoreKt.dispatch(new BookmarkActions.SetBookmarkList(bookmarkList));
            // Heartbeat adds update only the bookmark list and leave the strip untouched.
            if (!this.bookmark.heartbeat) {
                LandingModel cwLanding = null;
                // The first section with this id wins, and later duplicates are ignored.
                for (Object landing : (Iterable) state.home.sections) {
                    if (Intrinsics.areEqual(((LandingModel) landing).id, "SECTION_DISCOVER_ID")) {
                        cwLanding = (LandingModel) landing;
                        break;
                    }
                }

                // Stays null when the section is missing, when its strips list is null, or when it
                // has no CONTINUEWATCHING strip.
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

                // Looked up independently of the home section, so either lookup may find a match
                // while the other does not.
                RteNavigationRoot rteCwLanding = null;
                for (Object root : (Iterable) state.rteHome.sections) {
                    if (Intrinsics.areEqual(((RteNavigationRoot) root).id, "SECTION_DISCOVER_ID")) {
                        rteCwLanding = (RteNavigationRoot) root;
                        break;
                    }
                }

                RteNavigationNode rteCwStrip = null;
                if (rteCwLanding != null) {
                    List data = rteCwLanding.data;
                    if (data != null) {
                        for (Object node : data) {
                            if (Intrinsics.areEqual(((RteNavigationNode) node).id, "CONTINUEWATCHING")) {
                                rteCwStrip = (RteNavigationNode) node;
                                break;
                            }
                        }
                    }
                }

                // With no home strip, nothing is republished, even when the rte strip exists.
                if (cwStrip != null) {
                    // A missing rte node or a null title falls back to the fixed label. The stored
                    // strip's own title is not used.
                    String title = rteCwStrip != null ? rteCwStrip.title : null;
                    if (title == null) {
                        title = "Continue Watching";
                    }

                    String stripName = rteCwStrip != null ? rteCwStrip.stripName : null;
                    if (stripName == null) {
                        stripName = "Continue Watching";
                    }

                    // Always Normal, whatever layout the existing strip had.
                    StripLayouts layout = StripLayouts.Normal;
                    ArrayList latestEpisodes = GenericUtilsKt.filterLatestEpisodes(bookmarkList);
                    // Fully watched assets are left out of the strip
                    ArrayList unfinished = new ArrayList();
                    for (Object asset : latestEpisodes) {
                        // Exact float comparison: only a progress of exactly 1.0 is dropped, so
                        // 0.99 stays in the strip.
                        if (((AssetModel) asset).progress != 1.0F) {
                            unfinished.add(asset);
                        }
                    }

                    // A fresh StripModel with the filtered items; the other fields are left to the
                    // constructor's defaults.
                    StripModel updatedCwStrip = new StripModel(cwStrip.id, title, stripName, layout, null, unfinished,
                            null, null, null, false, null, null, 0, 8144);
                    StoreKt.dispatch(new HomeActions.StripRetrieved(updatedCwStrip));
                }
            }
        } catch (Throwable e) {
            // Reached by decoding failures and by cast errors on unexpected section or strip
            // element types.
            state.deps.log.invoke("[error] handleAddBookmarkAnonymous 1 " + e);
            StoreKt.dispatch(new BookmarkActions.SetBookmarkList(EmptyList.INSTANCE));
        }

        return Unit.INSTANCE;
    }

    public RteBookmarkTalesKt$handleAddBookmarkAnonymous$3(String bookmarkJson, BookmarkActions.AddBookmark bookmark,
            RteState state) {
        super(1);
        this.bookmarkJson = bookmarkJson;
        this.bookmark = bookmark;
        this.state = state;
    }
}
