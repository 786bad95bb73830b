/*
 * Drives player actions through the store against a Backend with a config that adds selector,
 * up-next, series and station endpoints. The Backend's program feed answers any byGuid with a
 * movie of that guid, and it also supplies a SMIL from the media selector, CDN header text and a
 * one-station schedule. Each test dispatches PlayerActions, then checks the requests the Backend
 * saw, the follow-up actions the store dispatched and PlayerState. A test that answers a path
 * again gets its own answer instead of the default.
 */
package com.brisavio.core.rte.player;

import static com.brisavio.core.rte.RteTestStore.MPX;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.brisavio.core.mystra.home.ExtendedAssetModel;
import com.brisavio.core.mystra.player.PlayerActions;
import com.brisavio.core.mystra.player.PlayerState;
import com.brisavio.core.mystra.player.StreamingInfo;
import com.brisavio.core.mystra.utils.HttpMethod;
import com.brisavio.core.mystra.utils.MystraRequest;
import com.brisavio.core.rte.RteTestStore;
import com.brisavio.core.rte.RteTestStore.Backend;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Player data through the store: init with a guid or id, with a call sign and with an asset (the
 * media selector request and its SMIL parsed into StreamingInfo), the CDN headers request, more
 * episodes, the selector refresh and live events, up next, and the preferred trickplay speed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class PlayerTalesTest {
    static final String SELECTOR = "https://selector.test/";
    static final String CDN_INFO = "https://cdn.test/info";
    static final String UP_NEXT = "https://upnext.test/next";
    /**
     * Splices entries in front of the first item of the shared CONFIG's urls and feeds arrays, and
     * puts BingePercentage and fqdnCdn just before its general object. The base config must
     * contain those exact texts, or a replace changes nothing.
     */
    static final String CONFIG = RteTestStore.CONFIG
            .replace("\"urls\":[", "\"urls\":[{\"type\":\"Selector\",\"endpoint\":\"" + SELECTOR + "\"},"
                    + "{\"type\":\"UpNext\",\"endpoint\":\"" + UP_NEXT + "\"},")
            .replace("\"feeds\":[", "\"feeds\":[{\"type\":\"Serie\",\"endpoint\":\"" + MPX + "Serie\"},"
                    + "{\"type\":\"AllStation\",\"endpoint\":\"" + MPX + "AllStation\"},")
            .replace("\"general\":{", "\"BingePercentage\":{\"value\":\"0.9\"},\"fqdnCdn\":\"" + CDN_INFO + "\",\"general\":{");
    /**
     * The ref src becomes the ad URL and the video src the stream URL, with &amp; turned into & in
     * both. dur is the duration in milliseconds, and the pid is the text between the bars of
     * abstract.
     */
    static final String SMIL = "<smil><body><seq><ref src=\"https://ads.test/ref?a=1&amp;b=2\"/><switch>"
            + "<video src=\"https://cdn.test/m1.mpd?x=1&amp;y=2\" dur=\"5400000ms\" abstract=\"|pid=PID1|\" clipEnd=\"00:10:00.000\"/>"
            + "</switch></seq></body></smil>";

    static String list(String... entries) {
        // Wraps the entries in the feed envelope. entryCount is the number of entries, so list()
        // gives 0 and an empty array.
        return "{\"startIndex\":1,\"entryCount\":" + entries.length + ",\"entries\":[" + String.join(",", entries) + "]}";
    }

    static String program(String guid, String type, String more) {
        // Builds a program with id .../Program/<guid>, title "<guid> title", the given type and
        // one media publicUrl. more is appended as raw JSON, so when it is not empty it must start
        // with a comma.
        return "{\"id\":\"https://mpx.test/Program/" + guid + "\",\"guid\":\"" + guid + "\",\"title\":\"" + guid + " title\","
                + "\"plprogram$programType\":\"" + type + "\",\"plprogram$tags\":[],"
                + "\"plprogramavailability$media\":[{\"plmedia$publicUrl\":\"https://media.test/Media/" + guid + "\"}]" + more + "}";
    }

    static String schedule(String mediaPid) {
        // Times are relative to now, so the single listing runs from one minute ago to an hour
        // ahead and is on air whenever the test runs.
        long now = System.currentTimeMillis();
        return "{\"entries\":[{\"title\":\"One\",\"plchannelschedule$callSign\":\"ONE\",\"plchannelschedule$listings\":[{"
                + "\"id\":\"https://mpx.test/Listing/L1\",\"pl$id\":\"L1\",\"pllisting$startTime\":\"" + (now - 60000) + "\","
                + "\"pllisting$endTime\":\"" + (now + 3600000) + "\",\"rtelisting$mediaPid\":\"" + mediaPid + "\","
                + "\"pllisting$program\":{\"pl$guid\":\"G1\",\"pl$title\":\"News\"}}]}]}";
    }

    /**
     * The station's rte$google-ssai-dash value is what becomes the live asset's googleSsaiKey.
     */
    static final String STATIONS = "{\"entries\":[{\"id\":\"https://mpx.test/Station/1\",\"title\":\"One\",\"plstation$callSign\":\"ONE\","
            + "\"rte$google-ssai-dash\":\"ssai-key\"}]}";

    static Backend backend() {
        Backend backend = new Backend();
        backend.answer(RteTestStore.CONFIG_URL, CONFIG);
        // Echoes the requested byGuid, so any guid resolves to a movie with that same guid.
        backend.answer(MPX + "Program", request -> list(program((String) request.parameters.get("byGuid"), "movie", "")));
        backend.answer(SELECTOR + "M1", SMIL);
        // Header text, one name:value per line, which the player reads into cdn and xInfo.
        backend.answer(CDN_INFO, "x-cdn:edge-1\nx-info:abc");
        backend.answer(MPX + "AllStation", STATIONS);
        backend.answer(MPX + "AllStationSchedule", schedule("PID2"));
        return backend;
    }

    static PlayerState player() {
        return RteTestStore.state().player;
    }

    static StreamingInfo liveInfo() {
        // A live asset on call sign ONE, which RefreshLiveEvent uses to ask for the schedule.
        ExtendedAssetModel live = ExtendedAssetModel.copy$default(new ExtendedAssetModel(), null, 0, null, "ONE", null, "L0", 0F, null,
                false, false, false, false, null, null, null, null, -262145 & ~0x400000, -1, -1);
        return new StreamingInfo(live, "https://cdn.test/live.mpd", "", new ArrayList(), false, false, "", "", 0, "", new ArrayList(),
                false, "", 0);
    }

    @Test
    public void initWithGuidLoadsTheProgramAndInitsItsAsset() {
        Backend backend = RteTestStore.start(backend());
        // The guid is first fetched from the Program feed, and the program found is passed on in
        // an InitWithAsset.
        RteTestStore.dispatch(new PlayerActions.InitWithGuidOrId("M1", true, false));

        assertEquals("M1", backend.sentTo(MPX + "Program").get(0).parameters.get("byGuid"));
        assertEquals("M1", RteTestStore.last(PlayerActions.InitWithAsset.class).asset.guid);
    }

    @Test
    public void initWithAssetAsksTheMediaSelectorForTheSmil() {
        Backend backend = RteTestStore.start(backend());
        RteTestStore.dispatch(new PlayerActions.InitWithGuidOrId("M1", true, false));

        MystraRequest selector = backend.sentTo(SELECTOR + "M1").get(0);
        // The selector is asked for a DASH stream described as SMIL, with assetTypes default:isl.
        assertEquals("MPEG-DASH", selector.parameters.get("formats"));
        assertEquals("SMIL", selector.parameters.get("format"));
        assertEquals("default:isl", selector.parameters.get("assetTypes"));
    }

    @Test
    public void manifestIsParsedIntoStreamingInfo() {
        RteTestStore.start(backend());
        RteTestStore.dispatch(new PlayerActions.InitWithGuidOrId("M1", true, false));

        StreamingInfo info = player().streamingInfo;
        assertEquals("M1", info.asset.guid);
        assertEquals("https://cdn.test/m1.mpd?x=1&y=2", info.videoUrl);
        assertEquals("https://ads.test/ref?a=1&b=2", info.adUrl);
        assertEquals("PID1", info.pid);
        assertEquals(5400000, info.duration);
        // Cue points are in seconds: clipEnd 00:10:00.000 gives 600.
        assertEquals(List.of(600), info.cuePoints);
        // Neither value is in the SMIL. accountId comes from the store's config and cdnUrl from
        // the fqdnCdn entry spliced into CONFIG.
        assertEquals("acc", info.accountId);
        assertEquals(CDN_INFO, info.cdnUrl);
    }

    @Test
    public void headersOfTheCdnGiveCdnAndInfo() {
        Backend backend = RteTestStore.start(backend());
        RteTestStore.dispatch(new PlayerActions.InitWithGuidOrId("M1", true, false));

        // The CDN info URL is fetched under the key headers. Its x-cdn and x-info lines fill cdn
        // and xInfo.
        assertEquals("headers", backend.sentTo(CDN_INFO).get(0).key);
        assertEquals("edge-1", player().streamingInfo.cdn);
        assertEquals("abc", player().streamingInfo.xInfo);
    }

    @Test
    public void moreEpisodesOfTheSeriesAreSortedBySeasonAndEpisode() {
        Backend backend = backend();
        backend.answer(MPX + "Serie", list(program("S1", "series", "")));
        // The episodes arrive out of order, E2 before E1, so the result shows the sorting.
        backend.answer(MPX + "Program", list(
                program("E2", "episode", ",\"plprogram$tvSeasonNumber\":\"1\",\"plprogram$tvSeasonEpisodeNumber\":\"2\""),
                program("E1", "episode", ",\"plprogram$tvSeasonNumber\":\"1\",\"plprogram$tvSeasonEpisodeNumber\":\"1\"")));
        RteTestStore.start(backend);
        RteTestStore.dispatch(new PlayerActions.AddMoreEpisodesToStreamingInfo1(new StreamingInfo(), "S1"));

        // Episodes are asked for by bySeriesId S1 and sorted by season, then by episode number, so
        // 1/1 (E1) comes before 1/2 (E2).
        assertEquals("S1", backend.sentTo(MPX + "Program").get(0).parameters.get("bySeriesId"));
        List<String> guids = new ArrayList<>();
        for (Object episode : player().streamingInfo.moreEpisodes) {
            guids.add(((ExtendedAssetModel) episode).guid);
        }
        assertEquals(List.of("E1", "E2"), guids);
    }

    @Test
    public void initWithCallSignPlaysTheEventOnAirWithTheStationSsaiKey() {
        Backend backend = RteTestStore.start(backend());
        RteTestStore.dispatch(new PlayerActions.InitWithCallSign("ONE"));

        // The station list is fetched once, and the schedule is asked for by call sign. The
        // listing on air becomes the asset passed to InitWithAsset, along with its station's SSAI
        // key.
        assertEquals(1, backend.sentTo(MPX + "AllStation").size());
        assertEquals("ONE", backend.sentTo(MPX + "AllStationSchedule").get(0).parameters.get("byCallSign"));
        ExtendedAssetModel live = RteTestStore.last(PlayerActions.InitWithAsset.class).asset;
        assertEquals("ONE", live.callSign);
        assertEquals("ssai-key", live.googleSsaiKey);
        // After a call-sign init, selector refresh is disabled.
        assertTrue(player().refreshSelectorInfo.disableRefresh);
    }

    @Test
    public void refreshSelectorAsksTheScheduleOfItsCallSignUnlessDisabled() {
        Backend backend = RteTestStore.start(backend());
        RteTestStore.dispatch(new PlayerActions.RefreshSelector("ONE", "dash"));
        assertEquals("ONE", backend.sentTo(MPX + "AllStationSchedule").get(0).parameters.get("byCallSign"));

        // Once refresh is disabled, RefreshSelector sends no schedule request, so the count stays
        // at one.
        RteTestStore.dispatch(new PlayerActions.SetRefreshSelectorDisabled(true));
        RteTestStore.dispatch(new PlayerActions.RefreshSelector("ONE", "dash"));
        assertEquals(1, backend.sentTo(MPX + "AllStationSchedule").size());
    }

    @Test
    public void refreshLiveEventInitsTheNewEventOnAir() {
        Backend backend = RteTestStore.start(backend());
        // The stored streaming info is what gives RefreshLiveEvent its call sign ONE.
        RteTestStore.dispatch(new PlayerActions.SetStreamingInfo(liveInfo()));
        RteTestStore.dispatch(new PlayerActions.RefreshLiveEvent());

        assertEquals("ONE", backend.sentTo(MPX + "AllStationSchedule").get(0).parameters.get("byCallSign"));
        // The changed flag is raised, and the event on air is inited again through InitWithAsset.
        assertTrue(RteTestStore.last(PlayerActions.EventLiveChangedFlag.class).value);
        assertEquals("ONE", RteTestStore.last(PlayerActions.InitWithAsset.class).asset.callSign);
    }

    @Test
    public void upNextLooksUpTheNextEpisodeAndKeepsIt() {
        Backend backend = backend();
        // The up-next service answers with a bare program E3, whose guid is then looked up again
        // in the Program feed.
        backend.answer(UP_NEXT, program("E3", "episode", ""));
        RteTestStore.start(backend);
        // The current episode guid comes first, then the series guid.
        RteTestStore.dispatch(new PlayerActions.GetUpNext("E2", "S1"));

        MystraRequest upNext = backend.sentTo(UP_NEXT).get(0);
        assertEquals("S1", upNext.parameters.get("seriesGuid"));
        assertEquals("E2", upNext.parameters.get("currentItemGuid"));
        assertEquals("E3", backend.sentTo(MPX + "Program").get(0).parameters.get("byGuid"));
        assertEquals("E3", player().upNextAsset.guid);
    }

    @Test
    public void preferredTrickplaySpeedIsSavedAndReadBack() {
        Backend backend = RteTestStore.start(backend());
        // The speed goes into state and is also written to storage as JSON that contains "4".
        RteTestStore.dispatch(new PlayerActions.SavePreferredTrickplaySpeedOnStorage("4"));
        assertEquals("4", player().preferredTrickplaySpeed);
        assertTrue(backend.storage.get("preferred_trickplay").contains("\"4\""));

        Backend next = backend();
        // A fresh store whose storage already holds speed 8 must read it back under the same key.
        next.storage.put("preferred_trickplay", "{\"speed\":\"8\"}");
        RteTestStore.start(next);
        RteTestStore.dispatch(new PlayerActions.GetPreferredTrickplaySpeed());
        assertEquals("8", player().preferredTrickplaySpeed);
        assertFalse(next.requests.isEmpty());
        // Storage reads go through the Backend as requests named by their key, so the read shows
        // up as a Get to preferred_trickplay.
        assertEquals(HttpMethod.Get, next.sentTo("preferred_trickplay").get(0).method);
    }

    @Test
    public void cdnHeadersKeepValuesWithAColonAndSkipABlankLine() {
        // The x-info value holds colons of its own, so only the first colon on a line separates
        // name from value. The trailing newline leaves a blank line, which is skipped.
        RteTestStore.start(backend().answer(CDN_INFO, "x-cdn:edge-1\nx-info:country=IE:city=Dublin\n"));
        RteTestStore.dispatch(new PlayerActions.InitWithGuidOrId("M1", true, false));

        assertEquals("edge-1", player().streamingInfo.cdn);
        assertEquals("country=IE:city=Dublin", player().streamingInfo.xInfo);
    }

    @Test
    public void upNextWithNoItemGivesAnEmptyUpNextAndNoError() {
        // Even with an empty Program feed, GetUpNextCompleteInfo dispatches UpNextRetrieved with
        // an empty guid and no SetPlayerError.
        RteTestStore.start(backend().answer(MPX + "Program", list()));
        RteTestStore.dispatch(new PlayerActions.GetUpNextCompleteInfo("E9"));

        assertEquals("", RteTestStore.last(PlayerActions.UpNextRetrieved.class).upNext.guid);
        assertNull(RteTestStore.last(PlayerActions.SetPlayerError.class));
    }
}
