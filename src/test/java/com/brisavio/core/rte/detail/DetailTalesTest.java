/*
 * Checks how the store builds a program's detail page when started with a Backend whose answers
 * are keyed by URL. Each test dispatches one detail action, then checks two things: the parameters
 * of the requests the Backend received for each feed, and the DetailModel left in the store's
 * state. CONFIG adds the recommender, selector and extra feeds the detail flow needs on top of
 * RteTestStore's base config. seriesBackend answers the whole series flow. A test that needs a
 * different answer registers it on that backend before start.
 */
package com.brisavio.core.rte.detail;

import static com.brisavio.core.rte.RteTestStore.MPX;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.brisavio.core.mystra.detail.DetailActions;
import com.brisavio.core.mystra.detail.DetailModel;
import com.brisavio.core.mystra.home.AssetModel;
import com.brisavio.core.mystra.home.ExtendedAssetModel;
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
 * Detail from a router link (movie, series with its seasons and default episode, clip), clips and
 * extras, recommendations and their fallback, station info, the orphaned-item check and the
 * loading-page link, through the store with deps.get answered by {@link Backend}.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class DetailTalesTest {
    /**
     * The same URL is listed as the Recommender endpoint in CONFIG and registered as a backend
     * route, so tests can read what was sent to it.
     */
    static final String RECOMMENDER = "https://reco.test/similar";
    /**
     * Each replace inserts new entries at the front of an existing array or object and ends them
     * with a comma, so the original entries stay valid JSON. It relies on the base config
     * containing these exact prefixes. String.replace leaves the text unchanged when a prefix is
     * absent, so the added entries would simply be missing.
     */
    static final String CONFIG = RteTestStore.CONFIG
            .replace("\"urls\":[", "\"urls\":[{\"type\":\"Recommender\",\"endpoint\":\"" + RECOMMENDER + "\"},"
                    + "{\"type\":\"Selector\",\"endpoint\":\"https://selector.test/\"},")
            .replace("\"feeds\":[", "\"feeds\":[" + feed("Serie") + "," + feed("AllStation") + "," + feed("BrowseBoxSets") + ","
                    + feed("ProgramLight") + ",")
            .replace("\"general\":{", "\"BingePercentage\":{\"value\":\"0.9\"},\"general\":{");

    /**
     * The endpoint is MPX plus the type, so feed("Serie") points at MPX + "Serie", the key
     * seriesBackend answers.
     */
    static String feed(String type) {
        return "{\"type\":\"" + type + "\",\"endpoint\":\"" + MPX + type + "\"}";
    }

    static String list(String... entries) {
        // entryCount is the number of entries passed, so list() with no arguments gives an empty
        // entries array with a count of 0.
        return "{\"startIndex\":1,\"entryCount\":" + entries.length + ",\"entries\":[" + String.join(",", entries) + "]}";
    }

    /**
     * The text in more is pasted right after the tags array, so it must be empty or begin with a
     * comma.
     */
    static String program(String id, String guid, String type, String title, String more) {
        return "{\"id\":\"https://mpx.test/Program/" + id + "\",\"guid\":\"" + guid + "\",\"title\":\"" + title + "\","
                + "\"plprogram$programType\":\"" + type + "\",\"plprogram$tags\":[]" + more + "}";
    }

    /**
     * Every episode belongs to series S1 and season T1 (season number 1) and is on station One.
     * Its guid doubles as the last segment of its id.
     */
    static String episode(String guid, int number) {
        return program(guid, guid, "episode", "Episode " + number, ",\"plprogram$seriesId\":\"https://mpx.test/Program/S1\","
                + "\"plprogram$tvSeasonId\":\"https://mpx.test/TvSeason/T1\",\"plprogram$tvSeasonNumber\":\"1\","
                + "\"plprogram$tvSeasonEpisodeNumber\":\"" + number + "\",\"rte$station\":\"One\"");
    }

    /**
     * Season T1 appears both among the available season ids and in seriesTvSeasons. That is the
     * season whose id the episode request carries.
     */
    static final String SERIES = list(program("S1", "S1", "series", "My Show",
            ",\"plprogramavailability$availableTvSeasonIds\":[\"https://mpx.test/TvSeason/T1\"],\"rte$station\":\"One\","
                    + "\"plprogram$seriesTvSeasons\":[{\"plprogram$id\":\"https://mpx.test/TvSeason/T1\",\"plprogram$guid\":\"T1\","
                    + "\"plprogram$title\":\"Season 1\",\"plprogram$tvSeasonNumber\":\"1\"}]"));
    /**
     * E2 comes before E1 on purpose, so the sorting test can see the order change to E1, E2.
     */
    static final String EPISODES = list(episode("E2", 2), episode("E1", 1));
    /**
     * One answer holds both a clip and an extra, each related to E2. The detail has to split them
     * into clips and extras by program type.
     */
    static final String CLIPS = list(program("C1", "C1", "clip", "Clip", ",\"rte$relatedProgramGuid\":\"E2\""),
            program("X1", "X1", "extra", "Extra", ",\"rte$relatedProgramGuid\":\"E2\""));
    static final String RECOMMENDED = list(program("M9", "M9", "movie", "Other film", ""));
    /**
     * The single station matches the episodes' rte$station "One". It supplies the colour and call
     * sign the station test expects.
     */
    static final String STATIONS = "{\"entries\":[{\"id\":\"https://mpx.test/Station/1\",\"title\":\"One\",\"description\":\"One\","
            + "\"plstation$callSign\":\"ONE\",\"rtestation$backColourCode\":\"#123456\"}]}";

    /** A backend answering the series, its episodes, their clips and extras, the recommender and the stations. */
    static Backend seriesBackend() {
        Backend backend = new Backend();
        backend.answer(RteTestStore.CONFIG_URL, CONFIG);
        backend.answer(MPX + "Serie", SERIES);
        // One Program route answers several kinds of query, chosen by parameter. bySeriesId gets
        // the episodes, byCustomValue gets the clips and extras, and anything else, such as a
        // lookup by guid, gets E2 alone.
        backend.answer(MPX + "Program", request -> {
            if (request.parameters.containsKey("bySeriesId")) {
                return EPISODES;
            }
            if (request.parameters.containsKey("byCustomValue")) {
                return CLIPS;
            }
            return list(episode("E2", 2));
        });
        backend.answer(RECOMMENDER, RECOMMENDED);
        backend.answer(MPX + "AllStation", STATIONS);
        return backend;
    }

    static DetailModel detail(String id) {
        // This is an unchecked cast of the state's detail list. It returns null when no model has
        // that id, which is why tests use assertNotNull before reading fields.
        for (DetailModel model : (List<DetailModel>) RteTestStore.state().detail.details) {
            if (model.id.equals(id)) {
                return model;
            }
        }
        return null;
    }

    static List<String> guids(List assets) {
        List<String> guids = new ArrayList<>();
        for (Object asset : assets) {
            // Every asset in the list must be an ExtendedAssetModel, or the cast throws
            // ClassCastException.
            guids.add(((ExtendedAssetModel) asset).guid);
        }
        return guids;
    }

    @Test
    public void movieLinkLoadsTheProgramAndCompletesWithRecommendations() {
        Backend backend = seriesBackend();
        // This Program answer is registered after seriesBackend's one, so every Program request in
        // this test gets the movie M1.
        backend.answer(MPX + "Program", list(program("M1", "M1", "movie", "A Film", ",\"plprogram$runtime\":\"5400\"")));
        RteTestStore.start(backend);
        RteTestStore.dispatch(new DetailActions.Detail.GetFromRouterLink("movie/a-film/M1"));

        // The guid M1 is the last path segment of the link, and it is sent under the parameter
        // name "Byid" exactly as written.
        assertEquals("M1", backend.sentTo(MPX + "Program").get(0).parameters.get("Byid"));
        DetailModel movie = detail("https://mpx.test/Program/M1");
        assertNotNull(movie);
        assertEquals("A Film", movie.title);
        // The runtime arrives as the string "5400" and is stored as the long 5400.
        assertEquals(5400L, movie.duration);
        assertEquals("M1", movie.selectedContent.guid);
        assertEquals(List.of("M9"), guids(movie.recommended));
    }

    @Test
    public void seriesLinkSortsTheEpisodesBySeasonAndSelectsTheLinkedOne() {
        // start returns the backend it was given, so sentTo can be read after the dispatch.
        Backend backend = RteTestStore.start(seriesBackend());
        RteTestStore.dispatch(new DetailActions.Detail.GetFromRouterLink("series/my-show/S1?epguid=E2"));

        assertEquals("S1", backend.sentTo(MPX + "Serie").get(0).parameters.get("byGuid"));
        MystraRequest episodes = backend.sentTo(MPX + "Program").get(0);
        assertEquals("S1", episodes.parameters.get("bySeriesId"));
        // The season id comes from the series answer's seasons, T1, not from the link.
        assertEquals("T1", episodes.parameters.get("bytvSeasonId"));
        DetailModel series = detail("https://mpx.test/Program/S1");
        // The answer listed E2 first, so this shows the episodes were reordered to E1, E2.
        assertEquals(List.of("E1", "E2"), guids(series.episodes));
        assertEquals("E2", series.selectedContent.guid);
        assertEquals(1, series.seasons.size());
        // The selected season is held as the season number "1", not the season guid T1.
        assertEquals("1", series.selectedSeason);
    }

    @Test
    public void seriesLinkWithoutEpisodeSelectsTheDefaultEpisode() {
        RteTestStore.start(seriesBackend());
        RteTestStore.dispatch(new DetailActions.Detail.GetFromRouterLink("series/my-show/S1"));

        // With no epguid in the link, the episode selected is E1, the first of the sorted
        // episodes.
        assertEquals("E1", detail("https://mpx.test/Program/S1").selectedContent.guid);
    }

    @Test
    public void clipLinkFindsTheSeriesOfItsEpisodeAndSelectsTheClip() {
        Backend backend = RteTestStore.start(seriesBackend());
        // The path keeps the literal "{clipSerieGuid}" placeholder. The series is found from the
        // episode instead: a byGuid lookup of E2 returns E2, whose seriesId leads to S1.
        RteTestStore.dispatch(new DetailActions.Detail.GetFromRouterLink("series/my-show/{clipSerieGuid}?type=clip&epguid=E2&clipguid=C1"));

        assertEquals("E2", backend.sentTo(MPX + "Program").get(0).parameters.get("byGuid"));
        assertEquals("S1", backend.sentTo(MPX + "Serie").get(0).parameters.get("byGuid"));
        assertEquals("C1", detail("https://mpx.test/Program/S1").selectedContent.guid);
    }

    @Test
    public void extraLinkToAnExtraNoLongerListedStillCompletesTheDetail() {
        RteTestStore.start(seriesBackend());
        // The extra X9 is not in CLIPS, which only holds X1. The test asserts that the extras and
        // recommendations are still filled in.
        RteTestStore.dispatch(new DetailActions.Detail.GetFromRouterLink("series/my-show/{clipSerieGuid}?type=clip&epguid=E2&extraguid=X9"));

        DetailModel series = detail("https://mpx.test/Program/S1");
        assertNotNull(series);
        assertEquals(List.of("X1"), guids(series.extras));
        assertEquals(List.of("M9"), guids(series.recommended));
    }

    @Test
    public void clipsAndExtrasAreAskedForTheEpisodesAndSplitByType() {
        Backend backend = RteTestStore.start(seriesBackend());
        RteTestStore.dispatch(new DetailActions.Detail.GetFromRouterLink("series/my-show/S1?epguid=E2"));

        // Index 1 is the second Program request; the episodes request comes first, at index 0.
        MystraRequest clips = backend.sentTo(MPX + "Program").get(1);
        // The custom value lists the sorted episode guids followed by the series guid, joined with
        // "|".
        assertEquals("{relatedProgramGuid}{E1|E2|S1}", clips.parameters.get("byCustomValue"));
        assertEquals("clip|extra", clips.parameters.get("byProgramType"));
        DetailModel series = detail("https://mpx.test/Program/S1");
        assertEquals(List.of("C1"), guids(series.clips));
        assertEquals(List.of("X1"), guids(series.extras));
    }

    @Test
    public void recommendationsFallBackToTheBoxSetsFeedWhenTheRecommenderFails() {
        Backend backend = seriesBackend();
        // The cast picks the string overload of answer. A null answer here means the recommender
        // fails, which should send the detail to the BrowseBoxSets feed instead.
        backend.answer(RECOMMENDER, (String) null);
        backend.answer(MPX + "BrowseBoxSets", list(program("B1", "B1", "series", "Box Set", "")));
        RteTestStore.start(backend);
        RteTestStore.dispatch(new DetailActions.Detail.GetFromRouterLink("series/my-show/S1?epguid=E2"));

        MystraRequest recommender = backend.sentTo(RECOMMENDER).get(0);
        assertEquals("SIMILAR", recommender.parameters.get("template"));
        assertEquals("DETAIL", recommender.parameters.get("mainsection"));
        // The fallback asks the box-sets feed for the range 0-10.
        assertEquals("0-10", backend.sentTo(MPX + "BrowseBoxSets").get(0).parameters.get("range"));
        assertEquals(List.of("B1"), guids(detail("https://mpx.test/Program/S1").recommended));
    }

    @Test
    public void stationInfoKeepsTheStationsAndColoursTheDetail() {
        RteTestStore.start(seriesBackend());
        RteTestStore.dispatch(new DetailActions.Detail.GetFromRouterLink("series/my-show/S1?epguid=E2"));

        // The stations answer is kept in rteDetail as well as being used to colour the detail.
        assertEquals(1, RteTestStore.state().rteDetail.stations.size());
        DetailModel series = detail("https://mpx.test/Program/S1");
        assertEquals("#123456", series.stationColor);
        assertEquals("ONE", series.selectedContent.callSign);
    }

    @Test
    public void orphanCheckEndsWithTheAssetWhenTheFeedStillHasIt() {
        Backend backend = seriesBackend();
        backend.answer(MPX + "ProgramLight", list(program("C1", "C1", "clip", "Clip", "")));
        RteTestStore.start(backend);
        // Of these positional arguments, the assertions rely on the guid C1 and the loading link,
        // which should come back as routerLinkForClipsOnHomePage.
        AssetModel asset = new AssetModel("C1", null, "clip", "Clip", null, "", "", "", null, null, 0, 0, null, null,
                "/loading?relatedGuid=E2&guid=C1&type=clip", "C1", 0, 0F, 0F, new ArrayList(), null, new ArrayList(), "", "", 0.0,
                false, false, "", 0L, null, null, false, null, null, "", null, null, null, null, "0", null, null, null, null, null,
                null, null, -166644974, 130939);
        RteTestStore.dispatch(new DetailActions.CheckForOrphanedItem(asset));

        assertEquals("C1", backend.sentTo(MPX + "ProgramLight").get(0).parameters.get("byGuid"));
        assertEquals("/loading?relatedGuid=E2&guid=C1&type=clip", RteTestStore.state().detail.routerLinkForClipsOnHomePage);
    }

    @Test
    public void orphanCheckReportsAnItemTheFeedNoLongerHas() {
        Backend backend = seriesBackend();
        // An empty list means the feed no longer has the item, so the check should end in an error
        // rather than a link.
        backend.answer(MPX + "ProgramLight", list());
        RteTestStore.start(backend);
        RteTestStore.dispatch(new DetailActions.CheckForOrphanedItem(new AssetModel()));

        DetailActions.Detail.Error error = RteTestStore.last(DetailActions.Detail.Error.class);
        assertTrue(error.message.startsWith("Orphaned item"));
    }

    @Test
    public void loadingPageLinkBecomesTheClipLinkOfItsEpisode() {
        Backend backend = RteTestStore.start(seriesBackend());
        // The arguments are the related episode E2, the item C1 and its type clip. The episode is
        // looked up by guid to build the link.
        RteTestStore.dispatch(new DetailActions.Detail.GetRouterLinkFromLoadingPage("E2", "C1", "clip"));

        assertEquals("E2", backend.sentTo(MPX + "Program").get(0).parameters.get("byGuid"));
        // The slug "episode-2" matches the title "Episode 2" that the E2 answer carries. The
        // series part stays as the {clipSerieGuid} placeholder.
        assertEquals("series/episode-2/{clipSerieGuid}?type=clip&epguid=E2&clipguid=C1", RteTestStore.state().detail.routerLinkForClipAndExtra);
    }
}
