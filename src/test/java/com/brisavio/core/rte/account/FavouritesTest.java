/*
 * favourites() preloads a stored token and answers Autologin, the user-list reads and the program
 * lookup, so start alone fills the favourites state. Each test then checks either that state or
 * the requests that adding or removing FILM sends.
 */
package com.brisavio.core.rte.account;

import static com.brisavio.core.rte.RteTestStore.IDM;
import static com.brisavio.core.rte.RteTestStore.MPX;
import static org.junit.Assert.assertEquals;

import com.brisavio.core.mystra.account.AccountActions;
import com.brisavio.core.mystra.home.AssetModel;
import com.brisavio.core.mystra.utils.MystraRequest;
import com.brisavio.core.rte.RteTestStore;
import com.brisavio.core.rte.RteTestStore.Backend;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Favourites of a signed-in user: the "user_favourites" list, adding and removing by asset. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class FavouritesTest {
    /**
     * The program id of the one favourite the program lookup returns; it is also the asset that is
     * added and removed.
     */
    private static final String FILM = "https://mpx.test/Program/900";

    private static Backend favourites() {
        Backend backend = new Backend();
        // Preloaded before start, because storage reads are answered straight from this map; the
        // Autologin answer below is paired with it.
        backend.storage.put("auth_token", "stored-token");
        backend.answer(IDM + "Autologin", "{\"status\":\"0\",\"mpx_token\":\"user-token\",\"zones\":\"ie\",\"geoTagsZones\":\"g\"}");
        // Two lists, of which only the one titled user_favourites, with id 77, is expected to feed
        // favourites, as urlFavouritesLogged shows.
        backend.answer(MPX + "UserListRead/UserList", "{\"entries\":[{\"id\":\"https://mpx.test/UserList/66\",\"title\":\"user_bookmarkings\"},"
                + "{\"id\":\"https://mpx.test/UserList/77\",\"title\":\"user_favourites\"}]}");
        // Items come back only when byUserListId is 77, so any other list reads as empty. Item 500
        // points at program 800 and item 501 at FILM.
        backend.answer(MPX + "UserListRead/UserListItem", request -> "77".equals(request.parameters.get("byUserListId"))
                ? "{\"entries\":[{\"id\":\"https://mpx.test/UserListItem/500\",\"pluserlistitem$aboutId\":\"https://mpx.test/Program/800\"},"
                + "{\"id\":\"https://mpx.test/UserListItem/501\",\"pluserlistitem$aboutId\":\"" + FILM + "\"}]}"
                : "{\"entries\":[]}");
        // The lookup returns only FILM, so of the ids 800|900 asked for, one asset comes back,
        // which is why favourites has size 1.
        backend.answer(MPX + "Program", "{\"entries\":[{\"id\":\"" + FILM + "\",\"guid\":\"g900\",\"title\":\"Film\",\"plprogram$programType\":\"movie\"}]}");
        return backend;
    }

    @Test
    public void retrievesTheFavouritesList() {
        Backend backend = RteTestStore.start(favourites());

        assertEquals("https://mpx.test/UserListRead/UserListItem/77", RteTestStore.state().rteAccount.urlFavouritesLogged);
        // byId joins the last path segment of both items' aboutId values with "|", in list order.
        assertEquals("800|900", backend.sentTo(MPX + "Program").get(0).parameters.get("byId"));
        List favourites = RteTestStore.state().account.favourites;
        assertEquals(1, favourites.size());
        assertEquals("g900", ((AssetModel) favourites.get(0)).guid);
    }

    @Test
    public void addPostsTheAssetToTheFavouritesList() {
        // The write path answers with a new item id. The assertions check that the body is built
        // from AddFavourite's title and asset id plus the favourites list address.
        Backend backend = RteTestStore.start(favourites().answer(MPX + "UserListWrite/UserListItem", "{\"id\":\"https://mpx.test/UserListItem/502\"}"));
        RteTestStore.dispatch(new AccountActions.AddFavourite("Film", "A film", FILM, "g900"));

        MystraRequest add = backend.sentTo(MPX + "UserListWrite/UserListItem").get(0);
        assertEquals("addFavourite", add.key);
        assertEquals("Film", add.jsonBody.get("title"));
        assertEquals(FILM, add.jsonBody.get("pluserlistitem$aboutId"));
        assertEquals("https://mpx.test/UserListRead/UserListItem/77", add.jsonBody.get("pluserlistitem$userListId"));
    }

    @Test
    public void removeDeletesTheItemOfThatAsset() {
        // Answering item 501's path gives the removal a reply; the removal must target 501, whose
        // aboutId is FILM, and never 500.
        Backend backend = RteTestStore.start(favourites().answer(MPX + "UserListRead/UserListItem/501", "{}"));
        RteTestStore.dispatch(new AccountActions.RemoveFavourite(FILM));

        List<MystraRequest> removed = backend.sentTo(MPX + "UserListRead/UserListItem/501");
        assertEquals(1, removed.size());
        assertEquals("removeFavourite", removed.get(0).key);
        assertEquals(0, backend.sentTo(MPX + "UserListRead/UserListItem/500").size());
    }
}
