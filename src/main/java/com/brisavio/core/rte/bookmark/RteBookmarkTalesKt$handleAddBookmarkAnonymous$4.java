/*
 * Logs the received error text after a fixed prefix, then dispatches an empty bookmark list. After
 * this callback the list is empty rather than left unchanged.
 */
package com.brisavio.core.rte.bookmark;

import com.brisavio.core.mystra.bookmark.BookmarkActions;
import com.brisavio.core.mystra.redux.StoreKt;
import com.brisavio.core.rte.redux.RteState;

import kotlin.Unit;

import k7.EmptyList;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RteBookmarkTalesKt$handleAddBookmarkAnonymous$4 extends Lambda implements Function1 {
    public final RteState state;

    @Override
    public final Object invoke(Object input) {
        String it = (String) input;
        Intrinsics.checkNotNullParameter(it, "it");
        // The prefix ends with a space, so the error text follows it directly.
        this.state.deps.log.invoke("[error] handleAddBookmarkAnonymous 2 ".concat(it));
        // Sets the list even when it was already empty.
        StoreKt.dispatch(new BookmarkActions.SetBookmarkList(EmptyList.INSTANCE));
        return Unit.INSTANCE;
    }

    public RteBookmarkTalesKt$handleAddBookmarkAnonymous$4(RteState state) {
        super(1);
        this.state = state;
    }
}
