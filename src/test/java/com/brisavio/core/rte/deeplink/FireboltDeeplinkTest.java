/*
 * Tests of Firebolt deeplinks, each turned into a fireboltDeeplinkUrl with isPlayback and isLive
 * flags in the deeplink state. The live look-up first reads the ordered stations, then asks for
 * their schedules by call sign, and picks the channel whose current listing has the program's
 * guid. The generic look-up tries the program feed first and falls back to the live look-up when
 * the guid is not found there.
 */
package com.brisavio.core.rte.deeplink;

import static com.brisavio.core.rte.RteTestStore.MPX;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.brisavio.core.mystra.deeplink.DeeplinkActions;
import com.brisavio.core.mystra.deeplink.FireboltDeeplink;
import com.brisavio.core.rte.RteTestStore;
import com.brisavio.core.rte.RteTestStore.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Firebolt deeplinks: VOD paths, live channels (stations + schedule) and the generic look-up. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class FireboltDeeplinkTest {

    /**
     * The stations are listed out of order on purpose, with their displayOrder values setting RTE1
     * before RTE2.
     */
    private static Backend live() {
        // Listing times are built from the current clock, so "on now" is always true for the first
        // listing: it started a minute ago and ends in ten minutes.
        long now = System.currentTimeMillis();
        return new Backend()
                .answer(MPX + "allOrderedStations", "{\"entries\":[{\"id\":\"s2\",\"plstation$callSign\":\"RTE2\",\"rtestation$displayOrder\":\"2\"},"
                        + "{\"id\":\"s1\",\"plstation$callSign\":\"RTE1\",\"rtestation$displayOrder\":\"1\"}]}")
                .answer(MPX + "AllStationSchedule", "{\"entries\":[{\"plchannelschedule$callSign\":\"RTE1\",\"plchannelschedule$listings\":["
                        + "{\"pllisting$startTime\":\"" + (now - 60000) + "\",\"pllisting$endTime\":\"" + (now + 600000) + "\",\"pllisting$program\":{\"pl$guid\":\"NEWS\"}},"
                        + "{\"pllisting$startTime\":\"" + (now + 600000) + "\",\"pllisting$endTime\":\"" + (now + 1200000) + "\",\"pllisting$program\":{\"pl$guid\":\"FILM\"}}]}]}");
    }

    private static FireboltDeeplink deeplink() {
        return RteTestStore.state().deeplink.fireboltDeeplink;
    }

    @Test
    public void vodEpisodePlaybackPath() {
        RteTestStore.start(new Backend());
        // "My Show" becomes the slug "my-show", and the episode guid E9 goes into the epguid
        // query.
        RteTestStore.dispatch(new DeeplinkActions.CheckFireboltVodDeeplink("episode", "E9", "S1", null, "My Show", "playback"));

        assertEquals("/series/my-show/S1/play?epguid=E9", deeplink().fireboltDeeplinkUrl);
        assertTrue(deeplink().isPlayback);
        assertFalse(deeplink().isLive);
    }

    @Test
    public void liveProgramOnNowPlaysItsChannel() {
        Backend backend = RteTestStore.start(live());
        RteTestStore.dispatch(new DeeplinkActions.CheckFireboltLiveDeeplink("NEWS"));

        // The call signs are sent in displayOrder, joined with "|".
        assertEquals("RTE1|RTE2", backend.sentTo(MPX + "AllStationSchedule").get(0).parameters.get("byCallSign"));
        assertEquals("/live/channel/RTE1/play", deeplink().fireboltDeeplinkUrl);
        assertTrue(deeplink().isLive);
    }

    @Test
    public void liveProgramOnASecondChannelPlaysWhenTheFirstHasNothingOnNow() {
        long now = System.currentTimeMillis();
        // Setting a new answer for the same URL replaces the one from live(); RTE1 here has only a
        // listing an hour ahead.
        RteTestStore.start(live().answer(MPX + "AllStationSchedule", "{\"entries\":["
                + "{\"plchannelschedule$callSign\":\"RTE1\",\"plchannelschedule$listings\":["
                + "{\"pllisting$startTime\":\"" + (now + 3600000) + "\",\"pllisting$endTime\":\"" + (now + 7200000) + "\",\"pllisting$program\":{\"pl$guid\":\"FILM\"}}]},"
                + "{\"plchannelschedule$callSign\":\"RTE2\",\"plchannelschedule$listings\":["
                + "{\"pllisting$startTime\":\"" + (now - 60000) + "\",\"pllisting$endTime\":\"" + (now + 600000) + "\",\"pllisting$program\":{\"pl$guid\":\"NEWS\"}}]}]}"));
        RteTestStore.dispatch(new DeeplinkActions.CheckFireboltLiveDeeplink("NEWS"));

        // RTE2 is chosen because its current listing carries NEWS.
        assertEquals("/live/channel/RTE2/play", deeplink().fireboltDeeplinkUrl);
        assertTrue(deeplink().isLive);
    }

    @Test
    public void genericLooksTheProgramUpFirst() {
        // The program feed finds only guid "G1"; any other guid gets an empty entries list.
        Backend backend = RteTestStore.start(live().answer(MPX + "Program", request -> "G1".equals(request.parameters.get("byGuid"))
                ? "{\"entries\":[{\"id\":\"https://mpx.test/Program/1\",\"guid\":\"G1\"}]}" : "{\"entries\":[]}"));
        RteTestStore.dispatch(new DeeplinkActions.CheckFireboltDeeplink("seriesmaster", "G1", "S1", null, "My Show", "entity"));
        // "G1" is found in the feed, so the "entity" link goes to the series page, ending in a
        // slash and with no play step.
        assertEquals("/series/my-show/S1/", deeplink().fireboltDeeplinkUrl);

        RteTestStore.dispatch(new DeeplinkActions.CheckFireboltDeeplink("program", "NEWS", "", null, "News", "playback"));
        // "NEWS" is not in the program feed, so the look-up falls back to the live schedule and
        // plays RTE1.
        assertEquals("/live/channel/RTE1/play", deeplink().fireboltDeeplinkUrl);
    }
}
