/*
 * The store's dependencies are wired so that tests control every answer. setUpStore starts from a
 * fresh listener list and rebuilds the store. It adds a listener that records every action, and
 * feeds in deps, environment, config and the sections. It then flushes and clears, so each test
 * starts with no recorded requests or actions. Tests register routes, dispatch, call flush to
 * deliver queued answers, and read requests, actions and state through the helpers.
 */
package com.brisavio.core.rte.home;

import com.brisavio.core.mystra.config.ConfigActions;
import com.brisavio.core.mystra.deps.DepsActions;
import com.brisavio.core.mystra.env.EnvActions;
import com.brisavio.core.mystra.home.AssetModel;
import com.brisavio.core.mystra.home.HomeActions;
import com.brisavio.core.mystra.home.LandingModel;
import com.brisavio.core.mystra.home.Visualizations;
import com.brisavio.core.mystra.home.StripModel;
import com.brisavio.core.mystra.redux.Action;
import com.brisavio.core.mystra.redux.StoreKt;
import com.brisavio.core.mystra.utils.HttpMethod;
import com.brisavio.core.mystra.utils.MystraRequest;
import com.brisavio.core.rte.config.model.RteConfiguration;
import com.brisavio.core.rte.redux.InitStoreKt;
import com.brisavio.core.rte.redux.RteState;
import com.brisavio.core.rte.utils.VecnaJson;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import org.junit.Before;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

/**
 * Runs the store as initializeRteStore() builds it, with a get function of the tests' own: each
 * request is recorded and answered from the routes a test registers (an unrouted request fails
 * with "404"), "storage" requests use a map. Answers are queued and delivered by flush(), as the
 * app's get delivers them later on the main thread.
 */
public abstract class RteStoreTestBase {
    /**
     * Every configured feed's endpoint is FEED plus its type, so a test routes FEED + "Serie" to
     * answer the Serie feed.
     */
    protected static final String FEED = "http://feed.test/";

    /**
     * This text is decoded into an RteConfiguration in setUpStore. Each url type and feed a flow
     * uses must be listed here.
     */
    protected static final String CONFIG = "{"
            + "\"adv_config\":{\"valid_countries\":[\"IE\"],\"google\":{\"ad_network\":\"net-1\",\"ad_unit\":\"unit-1\"}},"
            + "\"general\":{\"family\":\"fam\",\"timeout\":\"15\",\"app_min_version\":\"1.0.0\",\"default_channel_logo_url\":\"http://img.test/{channel}.png\"},"
            + "\"flags\":{\"should_filter_avaiability\":\"false\"},"
            + "\"urls\":["
            + "{\"type\":\"Discover_WW\",\"endpoint\":\"http://cfg.test/{audience}/{platform}/discover.json\"},"
            + "{\"type\":\"OnNow\",\"endpoint\":\"http://cfg.test/{audience}/{platform}/onnow.json\"},"
            + "{\"type\":\"Recommender\",\"endpoint\":\"http://reco.test/recommend\"},"
            + "{\"type\":\"AnonymousLogin\",\"endpoint\":\"http://login.test/anonymous\"},"
            + "{\"type\":\"Selector\",\"endpoint\":\"http://selector.test/\"}],"
            + "\"mpx_config\":{\"account_id\":\"acc\",\"remaining_days_threshold\":\"7\",\"paging\":\"20\",\"logged_feeds\":[],\"feeds\":["
            + feed("Program") + "," + feed("Serie") + "," + feed("AllStation") + "," + feed("allOrderedStations") + ","
            + feed("AllStationSchedule") + "," + feed("ProgramLightNoKids") + "," + feed("BrowseBoxSets") + ","
            + feed("Search") + "," + feed("SearchLanding") + "," + feed("SearchSuggestions") + ","
            + feed("SearchTopResults") + "," + feed("SubCategory") + "," + feed("UserListRead") + "," + feed("UserListWrite")
            + "]},"
            + "\"search_params\":{"
            + "\"topResult\":[{\"name\":\"q\",\"value\":\"{searchString}\"},{\"name\":\"range\",\"value\":\"0-10\"}],"
            + "\"programmes\":[{\"name\":\"q\",\"value\":\"{searchString}\"}],\"episodes\":[{\"name\":\"q\",\"value\":\"{searchString}\"}],"
            + "\"clips\":[{\"name\":\"q\",\"value\":\"{searchString}\"}],\"extras\":[{\"name\":\"q\",\"value\":\"{searchString}\"}],"
            + "\"landing_search\":[{\"name\":\"range\",\"value\":\"0-5\"}],\"suggestions\":[{\"name\":\"range\",\"value\":\"0-9\"}]},"
            + "\"payloadFieldsMapping\":{\"all_programs_boxset\":{\"queryParams\":{\"fields\":\"guid,title\",\"range\":\"\",\"schema\":\"\",\"sort\":\"title\"}}},"
            + "\"kidsButtonsGrid\":[{\"label\":\"rte_kids_grid_button_1\",\"mpxFeed\":\"http://feed.test/kids1\"}]"
            + "}";

    /**
     * Holds every request get received, storage requests included, in arrival order.
     */
    protected final List<MystraRequest> requests = new ArrayList<>();
    /**
     * Filled by the test listener with every action dispatched after setup.
     */
    protected final List<Action> actions = new ArrayList<>();
    protected final Map<String, String> storage = new HashMap<>();
    private final Map<String, String> routes = new HashMap<>();
    /**
     * Callbacks waiting to run. get only queues them, and flush runs them.
     */
    private final ArrayDeque<Runnable> pending = new ArrayDeque<>();

    private static String feed(String type) {
        // Every feed is given scheme 1.4 and media_avaiability false.
        return "{\"type\":\"" + type + "\",\"endpoint\":\"" + FEED + type + "\",\"scheme\":\"1.4\",\"media_avaiability\":\"false\"}";
    }

    private final Function3<MystraRequest, Function1<String, Unit>, Function1<String, Unit>, Unit> get =
            new Function3<MystraRequest, Function1<String, Unit>, Function1<String, Unit>, Unit>() {
                @Override
                public Unit invoke(MystraRequest request, Function1<String, Unit> onSuccess, Function1<String, Unit> onError) {
                    // Each request is recorded before it is answered, so even unrouted ones can be
                    // asserted.
                    requests.add(request);
                    if (request.key.equals("storage")) {
                        // A POST stores jsonForLocalStorage under the path before the read below,
                        // so it is answered with what it just stored. A path with nothing stored
                        // is answered with "".
                        if (request.method == HttpMethod.Post) {
                            storage.put(request.path, request.jsonForLocalStorage);
                        }
                        String stored = storage.get(request.path);
                        pending.add(() -> onSuccess.invoke(stored == null ? "" : stored));
                        return Unit.INSTANCE;
                    }
                    // Routes match on the exact path only. Requests to one path with different
                    // parameters get the same answer.
                    String answer = routes.get(request.path);
                    if (answer != null) {
                        pending.add(() -> onSuccess.invoke(answer));
                    } else {
                        // An unrouted path goes to onError as "404 " followed by the path, and it
                        // is only delivered on flush, like a success.
                        pending.add(() -> onError.invoke("404 " + request.path));
                    }
                    return Unit.INSTANCE;
                }
            };

    @Before
    public void setUpStore() {
        // StoreKt.actions is static and outlives a test, so listeners left by an earlier test are
        // cleared before the store is rebuilt.
        StoreKt.actions.clear();
        InitStoreKt.initializeRteStore();
        // The recording listener is added after the store is initialized.
        StoreKt.actions.add(new Pair("test", (Function1<Action, Unit>) action -> {
            actions.add(action);
            return Unit.INSTANCE;
        }));
        // Passing get here routes every request the store makes through this test double.
        dispatch(new DepsActions.Init(get, "9.9.9", "9.9.9", 1920, "device-1", "model-1"));
        dispatch(new EnvActions.SetEnvironment("Prod Standard"));
        dispatch(new ConfigActions.Request.Completed((RteConfiguration) VecnaJson.decodeFromString(CONFIG, "RteConfiguration")));
        // The last two sections carry the strips HomePagingTest pages, STRIP_BOXSET_ID and
        // rte_kids_grid_button_1.
        dispatch(new HomeActions.AddSections(Arrays.asList(
                section("SECTION_FIND_ID", 0),
                section("SECTION_DISCOVER_ID", 1),
                section("SECTION_LIVE_ID", 2),
                section("SECTION_ALL_PROGRAMS", 3, strip("STRIP_BOXSET_ID")),
                section("SECTION_KIDS_ID", 4, strip("rte_kids_grid_button_1")))));
        // Answers to setup requests are delivered and then forgotten, so tests see only what they
        // trigger themselves.
        flush();
        requests.clear();
        actions.clear();
    }

    protected static LandingModel section(String id, int order, StripModel... strips) {
        return new LandingModel(id, id, order, id, Visualizations.Strips, false, Arrays.asList(strips), 0);
    }

    protected static StripModel strip(String id) {
        return new StripModel(id, id, id, null, null, null, null, null, null, false, null, null, 0, 8190);
    }

    protected void route(String path, String json) {
        routes.put(path, json);
    }

    protected void dispatch(Action action) {
        StoreKt.dispatch(action);
    }

    /** Delivers the queued answers, and those of the requests they lead to. */
    protected void flush() {
        // Running a callback can dispatch actions that issue new requests and queue more answers,
        // so the loop continues until the queue is empty rather than over a fixed count.
        while (!pending.isEmpty()) {
            pending.poll().run();
        }
    }

    protected RteState state() {
        return (RteState) StoreKt.store.getState();
    }

    protected MystraRequest request(String path) {
        for (MystraRequest request : requests) {
            // Returns the first request made to this exact path; fail lists every recorded
            // request.
            if (request.path.equals(path)) {
                return request;
            }
        }
        fail("no request to " + path + " in " + requests);
        return null;
    }

    protected <T extends Action> List<T> dispatched(Class<T> type) {
        List<T> found = new ArrayList<>();
        for (Action action : actions) {
            // isInstance also matches subclasses of the requested type.
            if (type.isInstance(action)) {
                found.add(type.cast(action));
            }
        }
        return found;
    }

    protected <T extends Action> T single(Class<T> type) {
        List<T> found = dispatched(type);
        // The assertion message lists all recorded actions, so a count other than 1 shows what was
        // dispatched.
        assertEquals("dispatched " + type.getSimpleName() + " in " + actions, 1, found.size());
        return found.get(0);
    }

    protected StripModel retrievedStrip(String id) {
        // Returns the first StripRetrieved whose strip has this id, and fails the test when none
        // was dispatched.
        for (HomeActions.StripRetrieved retrieved : dispatched(HomeActions.StripRetrieved.class)) {
            if (retrieved.strip.id.equals(id)) {
                return retrieved.strip;
            }
        }
        fail("no StripRetrieved for " + id + " in " + actions);
        return null;
    }

    protected static void assertParam(MystraRequest request, String name, String value) {
        assertEquals(name + " of " + request, value, request.parameters.get(name));
    }

    protected static String catalogue(String... entries) {
        // Unlike DetailTalesTest's list, the counts are JSON strings and itemsPerPage is included.
        return "{\"startIndex\":\"1\",\"itemsPerPage\":\"" + entries.length + "\",\"entryCount\":\"" + entries.length
                + "\",\"entries\":[" + String.join(",", entries) + "]}";
    }

    protected static String program(String id, String title, String type) {
        // The guid is the id plus "-guid", while the id is a URL ending in the given id.
        return "{\"id\":\"" + FEED + "data/Program/" + id + "\",\"guid\":\"" + id + "-guid\",\"title\":\"" + title
                + "\",\"plprogram$programType\":\"" + type + "\"}";
    }

    protected static void assertTitles(StripModel strip, String... titles) {
        List<String> actual = new ArrayList<>();
        // Every asset must be an AssetModel. Titles are compared in strip order, with the strip id
        // as the message.
        for (Object asset : strip.assets) {
            actual.add(((AssetModel) asset).title);
        }
        assertEquals(strip.id, Arrays.asList(titles), actual);
    }
}
