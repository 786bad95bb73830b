/*
 * Success callback for a user-list-item request: the response string is decoded into a
 * UserListItemResponse through JsonSupport.decode. Its entries and the captured state are then
 * passed to RteAccountTalesKt.createFavouritesListFromDataBookmarkUrl to build the favourites
 * list.
 */
package com.brisavio.core.rte.account;

import b4.JsonSupport;

import com.brisavio.core.rte.bookmark.model.UserListItemResponse;
import com.brisavio.core.rte.redux.RteState;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class RteAccountTalesKt$saveFavouritesListWhenStripIsNotPresent$1 extends Lambda implements Function1 {
    public final RteState $state;

    @Override
    public final Object invoke(Object o) {
        String resp = (String) o;
        // There is no try/catch here, so a decode failure propagates out of invoke to its caller.
        UserListItemResponse response = (UserListItemResponse) JsonSupport.decode(resp, "resp", resp, "UserListItemResponse");
        RteState state = this.$state;
        RteAccountTalesKt.createFavouritesListFromDataBookmarkUrl(response.entries, state);
        return Unit.INSTANCE;
    }

    public RteAccountTalesKt$saveFavouritesListWhenStripIsNotPresent$1(RteState rteState) {
        super(1);
        this.$state = rteState;
    }
}
