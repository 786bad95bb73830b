/*
 * After a removal, calls updateBookmarkData with the value "0" and the removal's title and asset
 * id. The string argument is only null-checked.
 */
package com.brisavio.core.rte.bookmark;

import com.brisavio.core.mystra.bookmark.BookmarkActions;
import com.brisavio.core.rte.redux.RteState;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RteBookmarkTalesKt$handleRemoveBookmarkLogged$2$1 extends Lambda implements Function1 {
    /**
     * Only title and assetId are read.
     */
    public final BookmarkActions.RemoveBookmark bookmark;
    public final RteState state;

    @Override
    public final Object invoke(Object input) {
        String it = (String) input;
        Intrinsics.checkNotNullParameter(it, "it");
        BookmarkActions.RemoveBookmark bookmark = this.bookmark;
        // Passes "0" where the add path passes the rounded vision factor, so the asset's stored
        // value becomes zero.
        RteBookmarkTalesKt.updateBookmarkData("0", bookmark.title, bookmark.assetId, this.state);
        return Unit.INSTANCE;
    }

    public RteBookmarkTalesKt$handleRemoveBookmarkLogged$2$1(BookmarkActions.RemoveBookmark bookmark, RteState state) {
        super(1);
        this.bookmark = bookmark;
        this.state = state;
    }
}
