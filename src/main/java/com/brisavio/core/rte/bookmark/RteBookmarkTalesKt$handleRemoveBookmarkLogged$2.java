/*
 * Runs with a single string, which is only null-checked and otherwise unused. The logged flag
 * decides the path. When it is true, a track-event request is sent through the injected get
 * dependency, with a success callback bound to the action and state and a shared error callback
 * that does nothing. When it is false, the bookmark data is updated locally with "0" for the
 * action's title and asset id, and no network call is made.
 */
package com.brisavio.core.rte.bookmark;

import com.brisavio.core.mystra.bookmark.BookmarkActions;
import com.brisavio.core.mystra.utils.MystraRequest;
import com.brisavio.core.rte.redux.RteState;
import com.brisavio.core.rte.utils.RequestBuilderKt;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RteBookmarkTalesKt$handleRemoveBookmarkLogged$2 extends Lambda<Unit> implements Function1<String, Unit> {
    public final boolean $logged;
    public final String $bookmarkKey;
    /**
     * Built as a LinkedHashMap by the constructor and cast back to that type where the request
     * builder needs it.
     */
    public final Map<String, String> $params;
    public final RteState $state;
    public final BookmarkActions.RemoveBookmark $action;

    public RteBookmarkTalesKt$handleRemoveBookmarkLogged$2(boolean z, String str, LinkedHashMap<String, String> linkedHashMap, RteState rteState, BookmarkActions.RemoveBookmark removeBookmark) {
        super(1);
        this.$logged = z;
        this.$bookmarkKey = str;
        this.$params = linkedHashMap;
        this.$state = rteState;
        this.$action = removeBookmark;
    }

    @Override
    public final Unit invoke(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        if (this.$logged) {
            RteState rteState = this.$state;
            RteBookmarkTalesKt$handleRemoveBookmarkLogged$2$1 onSuccess = new RteBookmarkTalesKt$handleRemoveBookmarkLogged$2$1(this.$action, rteState);
            RteBookmarkTalesKt$handleRemoveBookmarkLogged$2$2 onError = RteBookmarkTalesKt$handleRemoveBookmarkLogged$2$2.INSTANCE;
            // The track-event request comes from the bookmark key and params. It is then copied
            // with the eighth argument after the source set to true, and the trailing mask governs
            // which of the null and 0 placeholders keep the original values.
            MystraRequest buildBookmarkRequest = MystraRequest.copy$default(RequestBuilderKt.buildTrackEventRequest(this.$bookmarkKey, (LinkedHashMap<String, String>) this.$params), null, null, 0, null, null, null, null, true, null, null, 3583);
            // onSuccess carries the removal action and state so it can act on the server's answer.
            // Errors go to the shared no-op instance.
            rteState.deps.get.invoke(buildBookmarkRequest, onSuccess, onError);
        } else {
            // The literal "0" goes straight to updateBookmarkData with the action's title and
            // assetId, without touching the network.
            RteBookmarkTalesKt.updateBookmarkData("0", this.$action.title, this.$action.assetId, this.$state);
        }
        return Unit.INSTANCE;
    }
}
