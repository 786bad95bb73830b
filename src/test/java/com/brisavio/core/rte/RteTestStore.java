/*
 * Runs the real store against a fake request handler. Backend records every request, answers
 * local-storage reads and writes at once from its map, and queues every other answer until flush.
 * start wires a Backend in, adds a listener that records actions, and sends the startup actions.
 * dispatch always flushes, so by the time it returns, every follow-up request has been answered.
 * start must run before dispatch, because backend is set there.
 */
package com.brisavio.core.rte;

import com.brisavio.core.mystra.config.ConfigActions;
import com.brisavio.core.mystra.deps.DepsActions;
import com.brisavio.core.mystra.env.EnvActions;
import com.brisavio.core.mystra.redux.Action;
import com.brisavio.core.mystra.redux.StoreKt;
import com.brisavio.core.mystra.utils.HttpMethod;
import com.brisavio.core.mystra.utils.MystraRequest;
import com.brisavio.core.rte.redux.InitStoreKt;
import com.brisavio.core.rte.redux.RteState;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The store as initializeRteStore() builds it, with deps.get answered by {@link Backend}: local
 * storage from a map at once (as the app's storage answers), every other request from the JSON a
 * test puts on its path, after the dispatch that sent it (as the app's answers come later on the
 * main thread). {@link #start} selects the env and loads the config below, which runs the login
 * chain as the app does.
 */
public final class RteTestStore {
    /**
     * Backend's constructor answers this path with CONFIG, so a request for it during start gets a
     * reply.
     */
    public static final String CONFIG_URL = "https://www.broadcaster.example/wordpress/wp-content/uploads/standard/skyqsoip/config.json";
    /**
     * Prefixes of the fake endpoints in CONFIG. Tests build answer paths from them, for example
     * IDM + "Login".
     */
    public static final String IDM = "https://idm.test/";
    public static final String MPX = "https://mpx.test/";
    public static final String USER_PROFILE = "https://data.userprofile.community.theplatform.eu/userprofile/data/UserProfile";

    /**
     * A minimal config in which every url type points at IDM plus its name and every feed type at
     * MPX plus its name, so a test answers a call by that exact path.
     */
    public static final String CONFIG = "{"
            + "\"urls\":["
            + url("WhoAmI") + "," + url("AnonymousLogin") + "," + url("Autologin") + "," + url("Login") + "," + url("Logout") + ","
            + url("PinCheck") + "," + url("PinCheckGigya") + "," + url("TrackEvent") + "," + url("MyAccountGigya") + ","
            + url("Settings") + "," + url("About_RTE") + "," + url("IpCheck") + "],"
            + "\"mpx_config\":{\"account_id\":\"acc\",\"feeds\":["
            + feed("Program") + "," + feed("UserListRead") + "," + feed("UserListWrite") + "," + feed("allOrderedStations") + ","
            + feed("AllStationSchedule") + "],"
            + "\"bookmarking\":{\"startVisionFactor\":{\"value\":\"0.0\"},\"endVisionFactor\":{\"value\":\"0.8\"},"
            + "\"percentageToSeeNextEpisode\":{\"value\":\"0.9\"}}},"
            + "\"general\":{\"family\":\"fam\"},"
            + "\"gigya_config\":{\"screenset\":\"Parental-ScreenSet\",\"screenset_params\":{\"lang\":\"en\"},\"api_key\":\"k\",\"data_center\":\"eu1\"},"
            + "\"help_section\":{\"base_url\":\"https://help.test/{language}\",\"sections\":[]},"
            + "\"flags\":{}"
            + "}";

    /**
     * Builds one {type, endpoint} entry whose endpoint is IDM + type; feed below does the same
     * under MPX.
     */
    private static String url(String type) {
        return "{\"type\":\"" + type + "\",\"endpoint\":\"" + IDM + type + "\"}";
    }

    private static String feed(String type) {
        return "{\"type\":\"" + type + "\",\"endpoint\":\"" + MPX + type + "\"}";
    }

    private RteTestStore() {
    }

    /** deps.get: storage from a map, other requests from the answers put on their paths. */
    public static final class Backend implements Function3<MystraRequest, Function1<String, Unit>, Function1<String, Unit>, Unit> {
        /**
         * Local storage keyed by request path. Tests may preload it before start and read back
         * what was written.
         */
        public final Map<String, String> storage = new HashMap<>();
        /**
         * Every request in arrival order, storage requests included; sentTo filters this list.
         */
        public final List<MystraRequest> requests = new ArrayList<>();
        /**
         * Holds one answer per exact path. A later answer for the same path replaces the earlier
         * one, which lets a test override the constructor's defaults.
         */
        private final Map<String, Function<MystraRequest, String>> answers = new LinkedHashMap<>();
        /**
         * Deliveries waiting for flush, handled first in, first out.
         */
        private final ArrayDeque<Runnable> pending = new ArrayDeque<>();

        /**
         * Default answers for the config, WhoAmI and anonymous-login paths, so a bare Backend
         * covers them.
         */
        public Backend() {
            answer(CONFIG_URL, CONFIG);
            answer(IDM + "WhoAmI", "Server:test\ncountryCode:IE");
            answer(IDM + "AnonymousLogin", "{\"mpx_token\":\"anon-token\",\"zones\":\"ie\",\"geoTagsZones\":\"geo-ie\"}");
        }

        /** Answers requests to path with json; a null json answers with an error. */
        public Backend answer(String path, String json) {
            // The same fixed json is returned for every request to path, whatever its parameters.
            return answer(path, request -> json);
        }

        /**
         * The function form lets an answer depend on the request, for example on a query
         * parameter; returning null turns that request into an error.
         */
        public Backend answer(String path, Function<MystraRequest, String> answer) {
            answers.put(path, answer);
            return this;
        }

        @Override
        public Unit invoke(MystraRequest request, Function1<String, Unit> onSuccess, Function1<String, Unit> onError) {
            requests.add(request);
            // Storage requests are recognised by key rather than path and are answered
            // synchronously inside the dispatch, unlike every other answer.
            if ("storage".equals(request.key)) {
                // A Post stores jsonForLocalStorage under the path and echoes it back; any other
                // method reads.
                if (request.method == HttpMethod.Post) {
                    storage.put(request.path, request.jsonForLocalStorage);
                    onSuccess.invoke(request.jsonForLocalStorage);
                } else {
                    String value = storage.get(request.path);
                    // A missing entry is answered with an empty string through onSuccess, never
                    // through onError.
                    onSuccess.invoke(value == null ? "" : value);
                }
                return Unit.INSTANCE;
            }
            Function<MystraRequest, String> answer = answers.get(request.path);
            String body = answer == null ? null : answer.apply(request);
            // A path with no answer, or an answer that returns null, queues onError with a 404
            // message naming the path.
            if (body == null) {
                pending.add(() -> onError.invoke("404 {\"status\":\"404\",\"message\":\"no answer for " + request.path + "\"}"));
            } else {
                // Queued rather than called, so the callback runs only after the dispatch that
                // sent the request has returned.
                pending.add(() -> onSuccess.invoke(body));
            }
            return Unit.INSTANCE;
        }

        /** Delivers the waiting answers, and those of the requests they lead to. */
        public void flush() {
            // Polls until pending is empty rather than iterating a snapshot, so answers that lead
            // to new requests are delivered in the same flush.
            while (!pending.isEmpty()) {
                pending.poll().run();
            }
        }

        /** The requests sent to path, in order. */
        public List<MystraRequest> sentTo(String path) {
            // Matches the exact path, so an item path such as one ending in /501 is counted apart
            // from its parent path.
            List<MystraRequest> sent = new ArrayList<>();
            for (MystraRequest request : requests) {
                if (request.path.equals(path)) {
                    sent.add(request);
                }
            }
            return sent;
        }
    }

    /**
     * Set by start and used by dispatch to flush. Because it is static, it stays in place until
     * the next start.
     */
    private static Backend backend;

    /** Every action dispatched since the last start. */
    public static final List<Action> dispatched = new ArrayList<>();

    /**
     * Builds the store, hands it backend as deps.get, selects the production env and loads the
     * config, so the login chain runs.
     */
    public static Backend start(Backend backend) {
        RteTestStore.backend = backend;
        dispatched.clear();
        // Clearing the listeners drops the recorder left by any earlier start, so actions are not
        // recorded twice.
        StoreKt.actions.clear();
        InitStoreKt.initializeRteStore();
        // Records into dispatched each action this listener receives.
        StoreKt.actions.add(new Pair<>("test", (Function1<Action, Unit>) action -> {
            dispatched.add(action);
            return Unit.INSTANCE;
        }));
        // Hands backend to the store as deps.get, together with the fixed device id that the tests
        // compare against.
        dispatch(new DepsActions.Init(backend, "1.0", "1.0.0", 1920, "123456789012345", "test-tv"));
        // Each startup step goes through dispatch, so the requests it causes are answered before
        // the next step is sent.
        dispatch(new EnvActions.SetEnvironment("Prod Standard"));
        dispatch(new ConfigActions.Init());
        return backend;
    }

    public static RteState state() {
        // The cast holds only while the store is the one that initializeRteStore built.
        return (RteState) StoreKt.store.getState();
    }

    /** Dispatches action and delivers the answers of the requests it leads to. */
    public static void dispatch(Action action) {
        // flush runs after the dispatch returns, so queued answers arrive in request order, and
        // any requests they trigger are answered too.
        StoreKt.dispatch(action);
        backend.flush();
    }

    /** The last dispatched action of the given class, or null. */
    public static <T extends Action> T last(Class<T> type) {
        // Walks backwards so the most recent match wins; returns null when no such action has been
        // recorded since start.
        for (int i = dispatched.size() - 1; i >= 0; i--) {
            if (type.isInstance(dispatched.get(i))) {
                return type.cast(dispatched.get(i));
            }
        }
        return null;
    }
}
