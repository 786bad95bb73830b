/*
 * Drives the search tale through the shared store test base: each test routes canned feed answers,
 * dispatches an action, flushes, and then checks the recorded requests, the dispatched actions and
 * the strips that came back. Anonymous previous searches go through local storage under the key
 * previous_search. Signed-in ones go through the UserListRead and UserListWrite feeds, so those
 * tests sign in first and clear what sign-in recorded. Some signed-in tests dispatch a list id or
 * an empty previous_elements strip before the action under test, so that state is already in the
 * store when that action runs.
 */
package com.brisavio.core.rte.home;

import com.brisavio.core.mystra.account.AccountActions;
import com.brisavio.core.mystra.home.AssetModel;
import com.brisavio.core.mystra.home.HomeActions;
import com.brisavio.core.mystra.home.StripModel;
import com.brisavio.core.mystra.utils.HttpMethod;
import com.brisavio.core.mystra.utils.MystraRequest;
import com.brisavio.core.rte.account.RteAccountActions;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Search: landing, suggestions, search requests and previous searches. */
public class SearchTalesTest extends RteStoreTestBase {

    /**
     * Signs in with a fixed token and flushes, then empties requests and actions so that counts
     * and single() lookups in the calling test see only what that test triggers.
     */
    private void signIn() {
        dispatch(new AccountActions.SetLoginState("tok", true));
        flush();
        requests.clear();
        actions.clear();
    }

    @Test
    public void landingThenSuggestionsBuildTheFindSection() {
        // Seeds one stored previous search, so the previous_elements strip built from storage is
        // expected to hold exactly one asset.
        storage.put("previous_search", "[{\"title\":\"Old\",\"detailRouterLink\":\"/old\",\"timestamp\":\"5\"}]");
        route(FEED + "SearchLanding", catalogue(program("p1", "Landing pick", "movie")));
        route(FEED + "SearchSuggestions", catalogue(program("p2", "Suggested", "series")));

        dispatch(new HomeActions.InitSearchSection());
        flush();

        // The landing and suggestion feeds are asked for different ranges: 0-5 for the landing and
        // 0-9 for the suggestions.
        assertParam(request(FEED + "SearchLanding"), "range", "0-5");
        assertParam(request(FEED + "SearchSuggestions"), "range", "0-9");
        // single() also proves the whole find section is announced once, not once per strip.
        HomeActions.SectionRetrieved section = single(HomeActions.SectionRetrieved.class);
        assertEquals("SECTION_FIND_ID", section.section.id);
        List<String> stripIds = new ArrayList<>();
        for (Object strip : section.section.strips) {
            stripIds.add(((StripModel) strip).id);
        }
        // The order is fixed: default results, suggestions, search results, then previous
        // searches.
        assertEquals(List.of("default_search_elements", "suggestions_search_elements", "search_elements", "previous_elements"), stripIds);
        assertEquals(1, retrievedStrip("previous_elements").assets.size());
    }

    @Test
    public void searchRequestKeepsTheTitlesThatMatch() {
        // The route answers with two programmes, but only the title matching the query "Fair" is
        // expected to survive into search_elements.
        route(FEED + "Search", catalogue(program("p1", "Fair City", "series"), program("p2", "News", "series")));

        dispatch(new HomeActions.SearchRequest("Fair"));
        flush();

        MystraRequest request = request(FEED + "Search");
        assertParam(request, "q", "Fair");
        assertParam(request, "range", "0-10");
        assertTitles(retrievedStrip("search_elements"), "Fair City");
    }

    @Test
    public void mobileSearchFillsTheFiveResultStrips() {
        route(FEED + "Search", catalogue(program("p1", "Fair City", "series")));

        dispatch(new HomeActions.MobileSearchRequest("fair"));
        flush();

        // One request per result strip (top, programmes, episodes, clips, extras), each carrying
        // the query exactly as typed, lower case included.
        assertEquals(5, requests.size());
        for (MystraRequest request : requests) {
            assertParam(request, "q", "fair");
        }
        for (String id : new String[]{"top", "programmes", "episodes", "clips", "extras"}) {
            assertTitles(retrievedStrip(id), "Fair City");
        }
    }

    @Test
    public void smartTvSearchLoadsTheProgrammesByGuid() {
        route(FEED + "Program", catalogue(program("g1", "First", "movie"), program("g2", "Second", "movie")));

        // The pipe-separated guid list is passed on unchanged as the byGuid parameter, and both
        // programmes are expected in the order the feed gave them.
        dispatch(new HomeActions.SearchRequestSmartTv("g1|g2"));
        flush();

        assertParam(request(FEED + "Program"), "byGuid", "g1|g2");
        assertTitles(retrievedStrip("search_elements"), "First", "Second");
    }

    @Test
    public void anonymousPreviousSearchIsStoredThenListed() {
        // No sign-in here, so the value is expected to be written to local storage rather than
        // posted to a user list.
        dispatch(new HomeActions.AddPreviousSearchValue("Fair City", "/fair-city", "p1"));
        flush();
        assertTrue(storage.get("previous_search").contains("/fair-city"));

        // Reads the stored entry back; its detailRouterLink proves the list comes from the storage
        // written above.
        dispatch(new HomeActions.GetPreviousSearchValue());
        flush();

        StripModel strip = retrievedStrip("previous_elements");
        assertEquals(1, strip.assets.size());
        assertEquals("/fair-city", ((AssetModel) strip.assets.get(0)).detailRouterLink);
    }

    @Test
    public void signedInPreviousSearchesAreReadFromTheUserList() {
        signIn();
        // The user list lookup is answered with a list titled user_previous_search whose id 77 the
        // later steps must carry.
        route(FEED + "UserListRead/UserList", "{\"entries\":[{\"id\":\"77\",\"title\":\"user_previous_search\"}]}");
        route(FEED + "UserListRead/UserListItem", "{\"entries\":[{\"id\":\"http://data.test/UserListItem/9\","
                + "\"pluserlistitem$aboutId\":\"http://data.test/Program/p1\"}]}");
        route(FEED + "Program", catalogue(program("p1", "Fair City", "series")));

        dispatch(new HomeActions.GetPreviousSearchValue());
        flush();

        // The lookup carries the Authorization header from sign-in. Items are then read by list id
        // 77. The list's item URL is announced as FEED plus UserListRead/UserListItem/77. The
        // programme id p1 is taken from the last path segment of the item's aboutId.
        assertTrue(request(FEED + "UserListRead/UserList").headers.containsKey("Authorization"));
        assertParam(request(FEED + "UserListRead/UserListItem"), "byUserListId", "77");
        assertEquals(FEED + "UserListRead/UserListItem/77", single(RteAccountActions.SetUrlPreviuosSearchLogged.class).url);
        assertParam(request(FEED + "Program"), "byId", "p1");
    }

    @Test
    public void signedInPreviousSearchIsPostedToTheUserList() {
        signIn();
        // Sets the list id before the add, so the POST body can name list 77 without another
        // lookup.
        dispatch(new RteAccountActions.SetUrlPreviuosSearchLogged("77"));
        // An empty previous_elements strip in the find section is dispatched before the add, so
        // that strip is already in state when the add runs.
        dispatch(new HomeActions.SectionRetrieved(section("SECTION_FIND_ID", 0, strip("previous_elements")), true));

        dispatch(new HomeActions.AddPreviousSearchValue("Fair City", "/fair-city", "p1"));
        flush();

        MystraRequest request = request(FEED + "UserListWrite/UserListItem");
        assertEquals(HttpMethod.Post, request.method);
        assertEquals("Fair City", request.jsonBody.get("title"));
        assertEquals("p1", request.jsonBody.get("pluserlistitem$aboutId"));
        assertEquals("77", request.jsonBody.get("pluserlistitem$userListId"));
    }

    @Test
    public void signedInPreviousSearchAtTheCapDropsTheOldest() {
        signIn();
        // Puts the find section with an empty previous_elements strip in place first, so the read
        // below can fill it.
        dispatch(new HomeActions.SectionRetrieved(section("SECTION_FIND_ID", 0, strip("previous_elements")), true));
        route(FEED + "UserListRead/UserList", "{\"entries\":[{\"id\":\"77\",\"title\":\"user_previous_search\"}]}");
        // Item template: the about id is a programme URL under FEED, and updated is the value used
        // to rank items by age.
        String item = "{\"pluserlistitem$aboutId\":\"" + FEED + "data/Program/%s\",\"updated\":\"%d\"}";
        // Four items with updated 300, 100, 400 and 200. p2, at 100, is the oldest.
        route(FEED + "UserListRead/UserListItem", "{\"entries\":[" + String.format(item, "p1", 300) + "," + String.format(item, "p2", 100) + ","
                + String.format(item, "p3", 400) + "," + String.format(item, "p4", 200) + "]}");
        route(FEED + "Program", catalogue(program("p1", "Fair City", "series"), program("p2", "News", "series"),
                program("p3", "Sport", "series"), program("p4", "Weather", "series")));
        dispatch(new HomeActions.GetPreviousSearchValue());
        flush();
        // Clears what the read dispatched, so single() below sees only what the add caused.
        actions.clear();

        dispatch(new HomeActions.AddPreviousSearchValue("Nationwide", "/nationwide", FEED + "data/Program/p5"));
        flush();

        // Adding a fifth entry when four are listed removes the one with the lowest updated value.
        // That is p2, and its full about id is the asset id removed.
        assertEquals(FEED + "data/Program/p2", single(HomeActions.RemovePreviousSearchValue.class).assetId);
    }

    @Test
    public void signedInPreviousSearchIsRemovedByItsListItem() {
        signIn();
        dispatch(new RteAccountActions.SetUrlPreviuosSearchLogged("77"));
        // The item's aboutId equals the asset id being removed, which is how the right list item
        // is found.
        route(FEED + "UserListRead/UserListItem", "{\"entries\":[{\"id\":\"http://data.test/UserListItem/9\","
                + "\"pluserlistitem$aboutId\":\"p1\"}]}");

        dispatch(new HomeActions.RemovePreviousSearchValue("p1"));
        flush();

        assertParam(request(FEED + "UserListRead/UserListItem"), "byUserListId", "77");
        // The deletion targets the item's own URL, built from the last segment 9 of its id, and is
        // tagged removePreviousSearch.
        assertEquals("removePreviousSearch", request(FEED + "UserListRead/UserListItem/9").key);
    }
}
