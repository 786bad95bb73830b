/*
 * Drives a single RteHomeActions.StripRequest for each strip look or source and follows it to the
 * StripRetrieved it ends in, or to the action it hands off to. node builds the navigation node
 * each test feeds in. signIn puts the store in the logged-in state for the flows that send a
 * token. Feeds are routed on the base's FEED paths, and assertions read the recorded requests and
 * dispatched actions.
 */
package com.brisavio.core.rte.home;

import com.brisavio.core.mystra.account.AccountActions;
import com.brisavio.core.mystra.bookmark.BookmarkActions;
import com.brisavio.core.mystra.config.ConfigActions;
import com.brisavio.core.mystra.config.ProductFeatures;
import com.brisavio.core.mystra.home.AssetModel;
import com.brisavio.core.mystra.home.GroupedBy;
import com.brisavio.core.mystra.home.StripLayouts;
import com.brisavio.core.mystra.home.StripModel;
import com.brisavio.core.mystra.utils.HttpMethod;
import com.brisavio.core.mystra.utils.MystraRequest;
import com.brisavio.core.rte.account.RteAccountActions;
import com.brisavio.core.rte.home.model.RteNavigationNode;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Each strip look, from RteHomeActions.StripRequest to the strip it leaves. */
public class HomeStripsTest extends RteStoreTestBase {

    static RteNavigationNode node(String id, String source, String look, String url) {
        // Only id, source, look and url vary between tests; title and strip name are derived from
        // the id.
        return new RteNavigationNode(id, id + " title", source, look, url, false, id + " strip", "", "program", "", false, 0);
    }

    /**
     * Clearing after login means later assertions only see the strip's own requests and actions.
     */
    private void signIn() {
        dispatch(new AccountActions.SetLoginState("tok", true));
        flush();
        requests.clear();
        actions.clear();
    }

    @Test
    public void mpxStripLoadsItsFeed() {
        route(FEED + "strip1", catalogue(program("p1", "Fair City", "episode"), program("p2", "News", "episode")));

        dispatch(new RteHomeActions.StripRequest(node("strip-1", "mpx", "content_row_normal", FEED + "strip1")));
        flush();

        MystraRequest request = request(FEED + "strip1");
        // Feed strips ask for JSON with schema 1.4.
        assertParam(request, "form", "json");
        assertParam(request, "schema", "1.4");
        StripModel strip = retrievedStrip("strip-1");
        assertTitles(strip, "Fair City", "News");
        // The ad ids come from the google ad_network and ad_unit in the base config's adv_config.
        assertEquals("net-1", strip.advId);
        assertEquals("unit-1", strip.advName);
    }

    @Test
    public void highlightStripFetchesTheRelatedSerie() {
        // The highlight item is a clip pointing at "serie-guid". That guid must reach the Serie
        // feed as byGuid.
        route(FEED + "highlight", catalogue("{\"id\":\"" + FEED + "data/Program/h1\",\"guid\":\"h1\",\"title\":\"Promo\","
                + "\"plprogram$programType\":\"clip\",\"rte$relatedProgramGuid\":\"serie-guid\"}"));
        route(FEED + "Serie", catalogue(program("s1", "The Serie", "series")));

        dispatch(new RteHomeActions.StripRequest(node("hero", "mpx", "content_row_single_highlight", FEED + "highlight")));
        flush();

        // A single highlight only asks for one item, range 0-1.
        assertParam(request(FEED + "highlight"), "range", "0-1");
        assertParam(request(FEED + "Serie"), "byGuid", "serie-guid");
        assertTitles(retrievedStrip("hero"), "Promo");
    }

    @Test
    public void recommendationsArePostedToTheRecommender() {
        route("http://reco.test/list", catalogue(program("p1", "Picked", "movie")));

        dispatch(new RteHomeActions.StripRequest(node("RECOMLIST", "recommender", "content_row_normal", "http://reco.test/list")));
        flush();

        MystraRequest request = request("http://reco.test/list");
        // The recommender is called with POST. The template is the node id and the mainsection is
        // DISCOVERY.
        assertEquals(HttpMethod.Post, request.method);
        assertParam(request, "template", "RECOMLIST");
        assertParam(request, "mainsection", "DISCOVERY");
        assertTitles(retrievedStrip("RECOMLIST"), "Picked");
    }

    @Test
    public void anonymousContinueWatchingAsksTheBookmarks() {
        // With no login, nothing is requested here; the node is handed to
        // BookmarkActions.RetrieveAnonymousCW instead.
        dispatch(new RteHomeActions.StripRequest(node("CONTINUEWATCHING", "bookmark", "content_row_normal", "http://reco.test/cw")));
        flush();

        assertEquals("CONTINUEWATCHING", single(BookmarkActions.RetrieveAnonymousCW.class).navigationNode.id);
    }

    @Test
    public void signedInContinueWatchingIsPostedWithTheToken() {
        signIn();
        route("http://reco.test/cw", catalogue(program("p1", "Half seen", "episode")));

        dispatch(new RteHomeActions.StripRequest(node("CONTINUEWATCHING", "bookmark", "content_row_normal", "http://reco.test/cw")));
        flush();

        MystraRequest request = request("http://reco.test/cw");
        assertParam(request, "template", "CONTINUEWATCHING");
        // The token given at signIn goes in the JSON body as mpx_token, and a refresh request is
        // attached.
        assertEquals("tok", request.jsonBody.get("mpx_token"));
        assertNotNull(request.refreshRequest);
        assertTitles(retrievedStrip("CONTINUEWATCHING"), "Half seen");
    }

    @Test
    public void favouritesReadTheUserListThenThePrograms() {
        signIn();
        // The user list URL is set by this action; the node's own url is not the one requested.
        dispatch(new RteAccountActions.SetUrlFavouritesLogged("http://data.test/UserList/42"));
        route("http://data.test/UserList/42", "{\"id\":\"42\",\"pluserlist$items\":["
                + "{\"pluserlistitem$aboutId\":\"http://data.test/Program/p1\",\"added\":\"2\"},"
                + "{\"pluserlistitem$aboutId\":\"http://data.test/Program/p2\",\"added\":\"1\"}]}");
        route(FEED + "Program", catalogue(program("p1", "First", "movie"), program("p2", "Second", "movie")));

        dispatch(new RteHomeActions.StripRequest(node("FAVOURITES", "userlist", "content_row_normal", "http://data.test/UserList/")));
        flush();

        MystraRequest list = request("http://data.test/UserList/42");
        assertParam(list, "schema", "2.15");
        // The user list read carries Basic authorization and schema 2.15.
        assertTrue(String.valueOf(list.headers.get("Authorization")).startsWith("Basic "));
        // The program ids are the last segments of the aboutId values, joined with "|".
        assertParam(request(FEED + "Program"), "byId", "p1|p2");
        assertEquals(2, single(AccountActions.SetFavourites.class).favList.size());
        assertTitles(retrievedStrip("FAVOURITES"), "First", "Second");
    }

    @Test
    public void catchUpListsTheLastWeekByBroadcastDate() {
        // Catch-up reads the ProgramLightNoKids feed, not the node's url FEED + "catchup".
        route(FEED + "ProgramLightNoKids", catalogue(program("p1", "Yesterday", "episode")));

        dispatch(new RteHomeActions.StripRequest(node("catchup", "mpx", "content_row_normal_catchup", FEED + "catchup")));
        flush();

        MystraRequest request = request(FEED + "ProgramLightNoKids");
        assertParam(request, "sort", "$broadcastDate|desc");
        assertParam(request, "range", "0-250");
        // Only the start of the byCustomValue filter is checked, "{broadcastDate}{".
        assertTrue(String.valueOf(request.parameters.get("byCustomValue")).startsWith("{broadcastDate}{"));
        StripModel strip = retrievedStrip("catchup");
        assertEquals(StripLayouts.CatchUp, strip.layout);
        // The strip is laid out as CatchUp and grouped by days.
        assertEquals(GroupedBy.Days, strip.groupedBy);
        assertTitles(strip, "Yesterday");
    }

    @Test
    public void largeLiveStripPairsStationsWithTheirSchedules() {
        // The times are relative to now: the listing began a minute ago and ends in ten minutes,
        // so it is on air during the test.
        long now = System.currentTimeMillis();
        dispatch(new ConfigActions.SetLiveConfig(new ProductFeatures(true, true, false)));
        route(FEED + "listing", catalogue("{\"id\":\"" + FEED + "data/Program/live1\",\"guid\":\"live1\",\"title\":\"On now\","
                + "\"plprogram$programType\":\"episode\",\"plprogramavailability$listings\":[{\"pllisting$startTime\":\"" + (now - 60000)
                + "\",\"pllisting$endTime\":\"" + (now + 600000) + "\",\"pllisting$stationId\":\"http://data.test/Station/s1\"}]}"));
        // The station id matches the listing's stationId, and its call sign RTE1 is what the
        // schedule request filters by.
        route(FEED + "allOrderedStations", catalogue("{\"id\":\"http://data.test/Station/s1\",\"title\":\"One\","
                + "\"plstation$callSign\":\"RTE1\",\"rtestation$displayOrder\":\"1\",\"rtestation$active\":\"true\"}"));
        // e1 is the show on now; e2 starts when e1 ends. The asset's next program name is taken
        // from e2.
        route(FEED + "AllStationSchedule", catalogue("{\"plchannelschedule$callSign\":\"RTE1\",\"plchannelschedule$listings\":["
                + event("e1", now - 60000, now + 600000, "http://data.test/Station/s1", FEED + "data/Program/live1", "On now") + ","
                + event("e2", now + 600000, now + 1200000, "http://data.test/Station/s1", FEED + "data/Program/next1", "Next show") + "]}"));

        dispatch(new RteHomeActions.StripRequest(node("live", "mpx", "content_row_large_live", FEED + "listing")));
        flush();

        assertTrue(request(FEED + "listing").parameters.containsKey("byListingTime"));
        assertParam(request(FEED + "AllStationSchedule"), "byCallSign", "RTE1");
        StripModel strip = retrievedStrip("live");
        assertEquals(1, strip.assets.size());
        // The single asset pairs the on-air listing with the RTE1 schedule.
        AssetModel asset = (AssetModel) strip.assets.get(0);
        assertEquals("RTE1", asset.liveDetails.callSign);
        assertEquals("Next show", asset.liveDetails.nextProgramName);
    }

    /**
     * Builds one schedule listing with availability geo IE. The program guid is the event id plus
     * "-guid". LiveTalesTest reuses it.
     */
    static String event(String id, long start, long end, String stationId, String programId, String title) {
        return "{\"id\":\"" + id + "\",\"pllisting$startTime\":\"" + start + "\",\"pllisting$endTime\":\"" + end
                + "\",\"pllisting$stationId\":\"" + stationId + "\",\"rtelisting$availabilityGeos\":\"IE\","
                + "\"pllisting$program\":{\"pl$id\":\"" + programId + "\",\"pl$guid\":\"" + id + "-guid\",\"pl$title\":\"" + title + "\"}}";
    }
}
