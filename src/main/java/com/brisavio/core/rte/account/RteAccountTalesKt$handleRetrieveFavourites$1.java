/*
 * Success callback for a favourites lookup: invoke decodes the response string as a
 * UserListResponse, finds the entry titled "user_favourites", derives an id from it, stores the
 * resulting favourites URL and then issues a follow-up GET through state.deps.get. Any failure
 * along that path is logged. The store then gets an error URL marker and an empty favourites list.
 */
package com.brisavio.core.rte.account;

import E7.g_2;

import com.brisavio.core.mystra.account.AccountActions;
import com.brisavio.core.mystra.redux.StoreKt;
import com.brisavio.core.mystra.utils.MystraRequest;
import com.brisavio.core.rte.account.model.UserList;
import com.brisavio.core.rte.account.model.UserListResponse;
import com.brisavio.core.rte.redux.RteState;
import com.brisavio.core.rte.utils.InternalDecodeFromStringKt;
import com.brisavio.core.rte.utils.RequestBuilderKt;
import com.brisavio.core.rte.utils.VecnaJson;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.Unit;

import k7.EmptyList;
import k7.o_2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RteAccountTalesKt$handleRetrieveFavourites$1 extends Lambda implements Function1 {
    /**
     * Captured state that supplies deps for building the request, sending the GET and logging.
     */
    public final RteState $state;

    @Override
    public final Object invoke(Object o) {
        String resp = (String) o;
        RteState state = this.$state;
        Intrinsics.checkNotNullParameter(resp, "resp");
        try {
            new VecnaJson();
            Iterator iterator = ((UserListResponse) InternalDecodeFromStringKt.decodeByType(resp, "UserListResponse")).entries
                    .iterator();
            Object element;
            // The favourites list is the first entry titled "user_favourites"
            do {
                if (!iterator.hasNext()) {
                    // Also reached when the entries list is empty. The exception goes to the catch
                    // below, just like a decode failure.
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
                element = iterator.next();
            } while (!Intrinsics.areEqual(((UserList) element).title, "user_favourites"));
            // The id comes from the matched entry's id and the "/" argument. The same value goes
            // to the request builder and is appended to the stored URL.
            String favouriteId = (String) o_2.E0(g_2.x0(((UserList) element).id, new String[]{"/"}));
            MystraRequest req = RequestBuilderKt.buildUserListItemRequest(state, favouriteId);
            // Dispatched before the GET is sent, so the URL is already stored even if that request
            // later fails. For example, path "/u" and id "7" give "/u/7".
            StoreKt.dispatch(new RteAccountActions.SetUrlFavouritesLogged(req.path + "/" + favouriteId));
            // Both callbacks receive the same state; one handles the follow-up response and the
            // other its error text.
            state.deps.get.invoke(req, new RteAccountTalesKt$handleRetrieveFavourites$1$1(state),
                    new RteAccountTalesKt$handleRetrieveFavourites$1$2(state));
        } catch (Throwable e) {
            // Catching Throwable sends decode errors, a missing favourites title and
            // request-building errors to the same fallback: a log line, the "error_retrieving" URL
            // marker and an empty favourites list.
            state.deps.log.invoke("Error retrieving favourites 1: " + e.getMessage());
            StoreKt.dispatch(new RteAccountActions.SetUrlFavouritesLogged("error_retrieving"));
            StoreKt.dispatch(new AccountActions.SetFavourites(EmptyList.INSTANCE));
        }
        return Unit.INSTANCE;
    }

    public RteAccountTalesKt$handleRetrieveFavourites$1(RteState rteState) {
        super(1);
        this.$state = rteState;
    }
}
