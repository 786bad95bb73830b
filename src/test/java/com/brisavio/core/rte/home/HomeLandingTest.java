/*
 * Covers opening the Discover section, from the store set up by RteStoreTestBase. The test routes
 * the navigation JSON and dispatches Init, then flushes the queued answers. It checks the section
 * retrieved, the strip requests dispatched and what ends up in rteHome and storage.
 */
package com.brisavio.core.rte.home;

import com.brisavio.core.mystra.home.HomeActions;
import com.brisavio.core.mystra.home.StripModel;
import com.brisavio.core.rte.home.model.RteNavigationRoot;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** HomeActions.Init for Discover → navigation root → one strip request per node. */
public class HomeLandingTest extends RteStoreTestBase {
    /**
     * The root has two nodes of different sources: an mpx feed strip and a recommender list. Both
     * must become strips and strip requests, in this order.
     */
    static final String DISCOVER = "{\"id\":\"discover\",\"data\":["
            + "{\"id\":\"strip-1\",\"title\":\"Drama\",\"source\":\"mpx\",\"look\":\"content_row_normal\",\"url\":\"http://feed.test/strip1\",\"stripname\":\"Drama strip\",\"feedtype\":\"program\"},"
            + "{\"id\":\"RECOMLIST\",\"title\":\"For you\",\"source\":\"recommender\",\"look\":\"content_row_portrait\",\"url\":\"http://reco.test/list\"}]}";

    @Test
    public void discoverInitRequestsTheNavigationRootThenOneStripPerNode() {
        // This path is the config's Discover_WW endpoint with {audience} and {platform} filled in
        // as standard and skyqsoip.
        route("http://cfg.test/standard/skyqsoip/discover.json", DISCOVER);

        dispatch(new HomeActions.Init("SECTION_DISCOVER_ID"));
        flush();

        // request fails the test when no request was made to this path.
        request("http://cfg.test/standard/skyqsoip/discover.json");
        HomeActions.SectionRetrieved section = single(HomeActions.SectionRetrieved.class);
        assertEquals("SECTION_DISCOVER_ID", section.section.id);
        List<String> stripIds = new ArrayList<>();
        for (Object strip : section.section.strips) {
            stripIds.add(((StripModel) strip).id);
        }
        assertEquals(List.of("strip-1", "RECOMLIST"), stripIds);
        List<String> requested = new ArrayList<>();
        for (RteHomeActions.StripRequest stripRequest : dispatched(RteHomeActions.StripRequest.class)) {
            requested.add(stripRequest.node.id);
            // Every node taken from the Discover root is marked isHome.
            assertEquals(true, stripRequest.node.isHome);
        }
        assertEquals(List.of("strip-1", "RECOMLIST"), requested);
        boolean stored = false;
        // The root is stored under the section id SECTION_DISCOVER_ID, not the "discover" id
        // inside the JSON.
        for (Object root : state().rteHome.sections) {
            stored |= ((RteNavigationRoot) root).id.equals("SECTION_DISCOVER_ID");
        }
        assertEquals(true, stored);
        // Nothing was written under "discover_json" in the storage map during this flow.
        assertFalse(storage.containsKey("discover_json"));
    }
}
