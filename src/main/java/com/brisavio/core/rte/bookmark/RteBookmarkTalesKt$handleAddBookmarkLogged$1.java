/*
 * Unless the add is a heartbeat, forwards the bookmark's rounded vision factor, its asset title
 * and its asset id to updateBookmarkData. Heartbeat adds do nothing here, and the string argument
 * is only null-checked.
 */
package com.brisavio.core.rte.bookmark;

import com.brisavio.core.mystra.bookmark.BookmarkActions;
import com.brisavio.core.mystra.home.AssetModel;
import com.brisavio.core.rte.redux.RteState;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.math.MathKt;

final class RteBookmarkTalesKt$handleAddBookmarkLogged$1 extends Lambda implements Function1 {
    public final BookmarkActions.AddBookmark bookmark;
    public final RteState state;

    @Override
    public final Object invoke(Object input) {
        String it = (String) input;
        Intrinsics.checkNotNullParameter(it, "it");
        BookmarkActions.AddBookmark bookmark = this.bookmark;
        if (!bookmark.heartbeat) {
            // Vision factor rounded to two decimals
            String value = String.valueOf(MathKt.roundToInt(bookmark.visionFactor * 100.0) / 100.0);
            AssetModel asset = bookmark.bookmark;
            RteBookmarkTalesKt.updateBookmarkData(value, asset.assetTitle, asset.assetId, this.state);
        }

        return Unit.INSTANCE;
    }

    public RteBookmarkTalesKt$handleAddBookmarkLogged$1(BookmarkActions.AddBookmark bookmark, RteState state) {
        super(1);
        this.bookmark = bookmark;
        this.state = state;
    }
}
