/*
 * Covers the Live section two ways. Init loads the OnNow navigation and requests its strips.
 * GetAllStations reads the stations, asks the schedule feed for their call signs and builds one
 * strip per channel on air. Listing times are set relative to the current clock, so which channel
 * counts as on air is decided at run time.
 */
package com.brisavio.core.rte.home;

import com.brisavio.core.mystra.home.HomeActions;
import com.brisavio.core.mystra.home.StripModel;
import com.brisavio.core.rte.utils.RequestBuilderKt;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** Live channels: the OnNow navigation, or all stations → schedules → one strip per channel on air. */
public class LiveTalesTest extends RteStoreTestBase {

    @Test
    public void liveInitLoadsTheOnNowNavigation() {
        // This path is the config's OnNow endpoint with {audience} and {platform} filled in as
        // standard and skyqsoip.
        route("http://cfg.test/standard/skyqsoip/onnow.json", "{\"id\":\"onnow\",\"data\":[{\"id\":\"channels\",\"title\":\"Channels\","
                + "\"source\":\"mpx\",\"look\":\"content_row_large_live\",\"url\":\"http://feed.test/listing\"}]}");

        dispatch(new HomeActions.Init("SECTION_LIVE_ID"));
        flush();

        request("http://cfg.test/standard/skyqsoip/onnow.json");
        HomeActions.SectionRetrieved section = single(HomeActions.SectionRetrieved.class);
        assertEquals("SECTION_LIVE_ID", section.section.id);
        assertEquals("channels", single(RteHomeActions.StripRequest.class).node.id);
    }

    @Test
    public void allStationsThenSchedulesGiveOneStripPerChannelOnAir() {
        long now = System.currentTimeMillis();
        route(FEED + "AllStation", catalogue(station("s1", "RTE1", 1), station("s2", "RTE2", 2)));
        // RTE1's event runs from a minute ago to ten minutes ahead, while RTE2's ended an hour
        // ago. So only RTE1 is on air.
        route(FEED + "AllStationSchedule", catalogue(
                channel("RTE1", HomeStripsTest.event("e1", now - 60000, now + 600000, "http://data.test/Station/s1", "http://data.test/Program/a", "On one")),
                channel("RTE2", HomeStripsTest.event("e2", now - 7200000, now - 3600000, "http://data.test/Station/s2", "http://data.test/Program/b", "Over"))));

        // The station request is built from the current state by buildAllStationRequest, so it
        // uses the configured AllStation feed.
        dispatch(new RteHomeActions.GetAllStations("SECTION_LIVE_ID", RequestBuilderKt.buildAllStationRequest(state())));
        flush();

        // The call signs sent are RTE1 and RTE2 from the stations answer, plus RTEjr, which that
        // answer does not contain.
        assertParam(request(FEED + "AllStationSchedule"), "byCallSign", "RTE1|RTE2|RTEjr");
        HomeActions.SectionRetrieved section = single(HomeActions.SectionRetrieved.class);
        assertEquals("SECTION_LIVE_ID", section.section.id);
        // RTE2 has nothing on air, so the section holds one strip.
        assertEquals(1, section.section.strips.size());
        StripModel strip = (StripModel) section.section.strips.get(0);
        // The strip id is the station's id segment s1, not its call sign.
        assertEquals("s1", strip.id);
        assertEquals(1, strip.assets.size());
    }

    static String station(String id, String callSign, int order) {
        // The display order and active flag are sent as strings, as the feed gives them.
        return "{\"id\":\"http://data.test/Station/" + id + "\",\"title\":\"" + callSign + "\",\"plstation$callSign\":\"" + callSign
                + "\",\"rtestation$displayOrder\":\"" + order + "\",\"rtestation$active\":\"true\"}";
    }

    /**
     * Joins the given listings into one channel schedule for the call sign.
     */
    static String channel(String callSign, String... events) {
        return "{\"plchannelschedule$callSign\":\"" + callSign + "\",\"plchannelschedule$listings\":[" + String.join(",", events) + "]}";
    }
}
