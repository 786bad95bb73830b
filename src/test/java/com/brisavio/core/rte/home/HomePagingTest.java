/*
 * Checks the first page loads of paged sections, using the strips that RteStoreTestBase gives
 * SECTION_ALL_PROGRAMS and SECTION_KIDS_ID. Each test routes one feed, dispatches Init and
 * flushes. It then reads the page request's parameters and the NextPageRetrieved for that strip.
 */
package com.brisavio.core.rte.home;

import com.brisavio.core.mystra.home.HomeActions;
import com.brisavio.core.mystra.utils.MystraRequest;
import com.brisavio.core.rte.home.model.RteStripPaging;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** Next page of the all-programmes and kids strips. */
public class HomePagingTest extends RteStoreTestBase {

    @Test
    public void allProgrammesInitPagesEachStripFromItsFeed() {
        route(FEED + "BrowseBoxSets", catalogue(program("p1", "Box one", "series"), program("p2", "Box two", "series")));

        dispatch(new HomeActions.Init("SECTION_ALL_PROGRAMS"));
        flush();

        // Init asks for a next page seven times. Only the BrowseBoxSets route answers, so a single
        // NextPageRetrieved is expected.
        assertEquals(7, dispatched(HomeActions.GetNextPage.class).size());
        MystraRequest request = request(FEED + "BrowseBoxSets");
        // The fields and sort values match payloadFieldsMapping.all_programs_boxset in the base
        // config. The range there is empty, and the request carries 0-30.
        assertParam(request, "fields", "guid,title");
        assertParam(request, "sort", "title");
        assertParam(request, "range", "0-30");
        HomeActions.NextPageRetrieved page = single(HomeActions.NextPageRetrieved.class);
        assertEquals("SECTION_ALL_PROGRAMS", page.sectionId);
        assertEquals("STRIP_BOXSET_ID", page.stripId);
        assertEquals(2, page.assets.size());
        RteStripPaging paging = (RteStripPaging) state().rteHome.allProgramsRange.get(0);
        assertEquals("STRIP_BOXSET_ID", paging.id);
        // lastRange holds 30, the end of the 0-30 range just requested.
        assertEquals(30, paging.lastRange);
    }

    @Test
    public void kidsInitPagesEachGridEntryByRank() {
        route("http://feed.test/kids1", catalogue(program("k1", "Cartoon", "series")));

        dispatch(new HomeActions.Init("SECTION_KIDS_ID"));
        flush();

        MystraRequest request = request("http://feed.test/kids1");
        // Kids grid entries are sorted by rank, highest first, and ask for 0-20.
        assertParam(request, "sort", "rte$rank|desc");
        assertParam(request, "range", "0-20");
        HomeActions.NextPageRetrieved page = single(HomeActions.NextPageRetrieved.class);
        assertEquals("SECTION_KIDS_ID", page.sectionId);
        // The strip id is the grid button's label from kidsButtonsGrid.
        assertEquals("rte_kids_grid_button_1", page.stripId);
        assertEquals(1, page.assets.size());
    }
}
