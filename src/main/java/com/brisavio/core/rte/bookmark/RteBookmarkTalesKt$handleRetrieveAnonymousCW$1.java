/*
 * Success callback for reading anonymous continue-watching bookmarks. It logs the raw response,
 * then dispatches CwRetrievedFromStorage with the response, the node currently held in the shared
 * reference, and the original navigation node. The string is passed on undecoded, so parsing
 * happens wherever that action is handled.
 */
package com.brisavio.core.rte.bookmark;

import com.brisavio.core.mystra.home.NavigationNode;
import com.brisavio.core.mystra.redux.StoreKt;
import com.brisavio.core.rte.home.model.RteNavigationNode;
import com.brisavio.core.rte.redux.RteState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

final class RteBookmarkTalesKt$handleRetrieveAnonymousCW$1 extends Lambda<Unit> implements Function1<String, Unit> {
    /**
     * This is a shared mutable holder that is read only when invoke runs. Any node assigned to it
     * after construction is therefore the one that gets dispatched.
     */
    public final Ref.ObjectRef<NavigationNode> $nodeRef;
    public final RteState $state;
    public final RteNavigationNode $node;

    public RteBookmarkTalesKt$handleRetrieveAnonymousCW$1(RteState rteState, Ref.ObjectRef<NavigationNode> objectRef, RteNavigationNode rteNavigationNode) {
        super(1);
        this.$state = rteState;
        this.$nodeRef = objectRef;
        this.$node = rteNavigationNode;
    }

    @Override
    public final Unit invoke(String bookmarkListResponse) {
        Intrinsics.checkNotNullParameter(bookmarkListResponse, "it");
        this.$state.deps.log.invoke("[debugCore] handleRetrieveAnonymousCW response " + bookmarkListResponse);
        // Reads nodeRef.element at this moment, not at construction.
        StoreKt.dispatch(new RteBookmarkActions.CwRetrievedFromStorage(bookmarkListResponse, this.$nodeRef.element, this.$node));
        return Unit.INSTANCE;
    }
}
