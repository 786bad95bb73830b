/*
 * Exercises continue-watching bookmarks through the store. Dispatched BookmarkActions change the
 * bookmark list in state. For anonymous users they also change the cw_anonymous entry in the
 * Backend's local storage. For signed-in users they send TrackEvent and UserListItem requests
 * instead. Helpers build an AssetModel, the JSON of stored BookmarkStorage entries and a Backend
 * scripted for a successful Autologin with one user list, one list item and one program. Each test
 * starts the store before dispatching, since the login itself already asks for a list.
 */
package com.brisavio.core.rte.bookmark;

import static com.brisavio.core.rte.RteTestStore.IDM;
import static com.brisavio.core.rte.RteTestStore.MPX;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.brisavio.core.mystra.bookmark.BookmarkActions;
import com.brisavio.core.mystra.home.AssetModel;
import com.brisavio.core.mystra.home.NavigationNode;
import com.brisavio.core.mystra.utils.HttpMethod;
import com.brisavio.core.mystra.utils.MystraRequest;
import com.brisavio.core.rte.RteTestStore;
import com.brisavio.core.rte.RteTestStore.Backend;
import com.brisavio.core.rte.bookmark.model.BookmarkStorage;
import com.brisavio.core.rte.utils.VecnaJson;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Continue watching: add and remove (signed in and anonymous), retrieve, expired assets. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class BookmarkTest {
    /**
     * The same id serves as the asset id of the added episode, the list item's aboutId and the
     * Program entry's id, which ties the three answers together.
     */
    private static final String EPISODE = "https://mpx.test/Program/900";

    private static AssetModel episode(String id, String guid) {
        return new AssetModel(id, null, "episode", "Episode 1", null, "", "", "", null, null, 1, 1, null, null, "/episode", guid, 0, 0F, 0F,
                new ArrayList(), null, new ArrayList(), "", "", 1800.0, false, false, "", 0L, null, null, false, null, null, "series-1",
                null, null, null, null, "0", null, null, null, null, null, null, null, -166644974, 130939);
    }

    private static String stored(String... ids) {
        List<BookmarkStorage> storages = new ArrayList<>();
        for (String id : ids) {
            storages.add(new BookmarkStorage("g-" + id, "Episode", "", "", "episode", id, "/episode", "", "", 0.5F, 900F, 1800.0, "", "",
                    1, 1, "series-1", new ArrayList<>(), new ArrayList<>(), "1", "Episode"));
        }
        return VecnaJson.encodeToString(storages, "BookmarkStorage");
    }

    private static List<AssetModel> bookmarks() {
        return RteTestStore.state().bookmark.bookmarkList;
    }

    private static Backend signedIn() {
        Backend backend = new Backend();
        backend.storage.put("auth_token", "stored-token");
        // Status "0" makes the Autologin succeed, so the store starts signed in and fetches the
        // logged-in continue-watching list.
        backend.answer(IDM + "Autologin", "{\"status\":\"0\",\"mpx_token\":\"user-token\",\"zones\":\"ie\",\"geoTagsZones\":\"g\"}");
        backend.answer(IDM + "TrackEvent", "{}");
        backend.answer(MPX + "UserListRead/UserList", "{\"entries\":[{\"id\":\"https://mpx.test/UserList/66\",\"title\":\"user_bookmarkings\"}]}");
        // Reads and writes share this path. A Post, which is the bookmark update, gets an empty
        // object. Any other method gets one item whose description "0.5" carries the progress and
        // whose aboutId is EPISODE.
        backend.answer(MPX + "UserListRead/UserListItem", request -> request.method == HttpMethod.Post ? "{}"
                : "{\"entries\":[{\"id\":\"https://mpx.test/UserListItem/1\",\"description\":\"0.5\",\"added\":\"5\",\"pluserlistitem$aboutId\":\"" + EPISODE + "\"}]}");
        // This answer resolves EPISODE to guid g900, the guid the signed-in list ends up showing.
        backend.answer(MPX + "Program", "{\"entries\":[{\"id\":\"" + EPISODE + "\",\"guid\":\"g900\",\"title\":\"Episode 1\","
                + "\"plprogram$programType\":\"episode\",\"plprogram$runtime\":\"1800\"}]}");
        return backend;
    }

    @Test
    public void anonymousAddKeepsTheBookmarkInLocalStorage() {
        Backend backend = RteTestStore.start(new Backend());
        // No token is stored, so the user is anonymous and the add is kept in local storage. The
        // 0.5F argument is the progress the bookmark keeps.
        RteTestStore.dispatch(new BookmarkActions.AddBookmark(episode(EPISODE, "g900"), 900F, 0.5F, new AssetModel()));

        assertTrue(backend.storage.get("cw_anonymous").contains("g900"));
        assertEquals(1, bookmarks().size());
        assertEquals(0.5F, bookmarks().get(0).progress, 0.001F);
    }

    @Test
    public void anonymousAddPastTheEndThresholdStoresAFinishedEpisode() {
        RteTestStore.start(new Backend());
        // A progress of 0.85 is past the end threshold, so the episode is stored as finished with
        // progress 1.0 instead of 0.85.
        RteTestStore.dispatch(new BookmarkActions.AddBookmark(episode(EPISODE, "g900"), 1530F, 0.85F, new AssetModel()));

        assertEquals(1.0F, bookmarks().get(0).progress, 0.001F);
    }

    @Test
    public void anonymousRemoveRewritesLocalStorage() {
        Backend backend = RteTestStore.start(new Backend());
        RteTestStore.dispatch(new BookmarkActions.AddBookmark(episode(EPISODE, "g900"), 900F, 0.5F, new AssetModel()));
        // Removal is by guid, title and asset id. Afterwards both the list in state and the stored
        // JSON have lost g900.
        RteTestStore.dispatch(new BookmarkActions.RemoveBookmark("g900", "Episode 1", EPISODE));

        assertFalse(backend.storage.get("cw_anonymous").contains("g900"));
        assertEquals(0, bookmarks().size());
    }

    @Test
    public void signedInAddTracksTheViewAndUpdatesTheUserList() {
        Backend backend = RteTestStore.start(signedIn());
        RteTestStore.dispatch(new BookmarkActions.AddBookmark(episode(EPISODE, "g900"), 900F, 0.5F, new AssetModel()));

        MystraRequest track = backend.sentTo(IDM + "TrackEvent").get(0);
        // visionFactor carries the progress as text, so 0.5F is sent as "0.5".
        assertEquals("0.5", track.jsonBody.get("visionFactor"));
        assertEquals("g900", track.jsonBody.get("itemId"));
        MystraRequest update = null;
        // The login's reads also use this path, so the loop keeps the last Post as the update.
        for (MystraRequest request : backend.sentTo(MPX + "UserListRead/UserListItem")) {
            if (request.method == HttpMethod.Post) {
                update = request;
            }
        }
        // key tags the request, and updateBookmark marks the write of the list item.
        assertEquals("updateBookmark", update.key);
        assertEquals("0.5", update.jsonBody.get("description"));
        assertEquals(EPISODE, update.jsonBody.get("pluserlistitem$aboutId"));
        // userListId is the id of the user_bookmarkings list from the UserList answer, so an add
        // depends on the list read done at login.
        assertEquals("https://mpx.test/UserList/66", update.jsonBody.get("pluserlistitem$userListId"));
    }

    @Test
    public void signedInRemoveTracksAZeroView() {
        Backend backend = RteTestStore.start(signedIn());
        RteTestStore.dispatch(new BookmarkActions.RemoveBookmark("g900", "Episode 1", EPISODE));

        // A removal sends zero progress both ways: "0.0" as the TrackEvent visionFactor and "0" as
        // the list item's description.
        assertEquals("0.0", backend.sentTo(IDM + "TrackEvent").get(0).jsonBody.get("visionFactor"));
        MystraRequest update = null;
        for (MystraRequest request : backend.sentTo(MPX + "UserListRead/UserListItem")) {
            if (request.method == HttpMethod.Post) {
                update = request;
            }
        }
        assertEquals("0", update.jsonBody.get("description"));
    }

    @Test
    public void signedInListComesFromTheUserListAndProgramFeed() {
        RteTestStore.start(signedIn());
        // the signed-in login asks for it (RetrieveLoggedCW)
        assertEquals(1, bookmarks().size());
        // The guid comes from the Program answer (g900), not from the list item, which carries
        // only the aboutId.
        assertEquals("g900", bookmarks().get(0).guid);
    }

    @Test
    public void anonymousListDropsExpiredAssets() {
        Backend backend = new Backend();
        // Two bookmarks are stored, but the Program feed knows only EPISODE, so the one for
        // Program/901 counts as expired and is dropped.
        backend.storage.put("cw_anonymous", stored(EPISODE, "https://mpx.test/Program/901"));
        backend.answer(MPX + "Program", "{\"entries\":[{\"id\":\"" + EPISODE + "\",\"guid\":\"g900\"}]}");
        RteTestStore.start(backend);
        // Dispatched with a continue-watching navigation node, so the list is built again from
        // this storage and this Program answer.
        RteTestStore.dispatch(new BookmarkActions.RetrieveAnonymousCW(new NavigationNode("CONTINUEWATCHING", "Continue", "cw", false, "", false)));

        assertEquals(1, bookmarks().size());
        // The kept entry still has its stored guid "g-" + EPISODE, not g900 from the feed, so the
        // feed only decides which entries stay.
        assertEquals("g-" + EPISODE, bookmarks().get(0).guid);
    }

    @Test
    public void listFromTheHostIsStoredAndSet() {
        Backend backend = RteTestStore.start(new Backend());
        String json = stored(EPISODE);
        // The host hands over the JSON text itself. It is stored unchanged under cw_anonymous and
        // decoded into the list.
        RteTestStore.dispatch(new BookmarkActions.SetBookmarkListFromCoreAndroidTv(json));

        assertEquals(json, backend.storage.get("cw_anonymous"));
        assertEquals(1, bookmarks().size());
        assertEquals(EPISODE, bookmarks().get(0).assetId);
    }

    @Test
    public void storedBookmarksReadBackWithEachTagAndTheirText() {
        RteTestStore.start(new Backend());
        List<BookmarkStorage> storages = new ArrayList<>();
        // Title and description hold a backslash, quotes and a newline, so the check covers
        // escaping. tags has two entries and categories none, so both a filled and an empty list
        // are read back.
        storages.add(new BookmarkStorage("g1", "Back\\slash \"quoted\"", "Two\nlines", "", "episode", EPISODE, "/episode", "", "", 0.5F,
                900F, 1800.0, "", "", 1, 1, "series-1", List.of("a", "b"), new ArrayList<>(), "1", "Episode"));
        String json = VecnaJson.encodeToString(storages, "BookmarkStorage");

        // Decoding names the whole list type, List<BookmarkStorage>, as text, while encoding named
        // only the element type.
        BookmarkStorage read = (BookmarkStorage) ((List) VecnaJson.decodeFromString(json, "List<BookmarkStorage>")).get(0);
        assertEquals("Back\\slash \"quoted\"", read.title);
        assertEquals("Two\nlines", read.description);
        assertEquals(List.of("a", "b"), read.tags);
        assertEquals(List.of(), read.categories);
    }
}
