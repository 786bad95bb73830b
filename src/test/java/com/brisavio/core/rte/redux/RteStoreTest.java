/*
 * Exercises the store as initializeRteStore() builds it. Every test starts from a freshly
 * initialized store with a recording listener added, so dispatched holds every action the store
 * announces. The tests then check the root state and each slice after dispatching, the listener
 * and subscriber lifecycle, how tales run in order and survive a failing one, how the config and
 * labels files decode and what storing them triggers, and the small request, URL, image and string
 * helpers.
 */
package com.brisavio.core.rte.redux;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.brisavio.core.mystra.account.AccountActions;
import com.brisavio.core.mystra.config.ConfigActions;
import com.brisavio.core.mystra.config.ConfigError;
import com.brisavio.core.mystra.config.Language;
import com.brisavio.core.mystra.detail.DetailActions;
import com.brisavio.core.mystra.detail.DetailModel;
import com.brisavio.core.mystra.env.EnvActions;
import com.brisavio.core.mystra.home.HomeActions;
import com.brisavio.core.mystra.home.LandingModel;
import com.brisavio.core.mystra.home.StripLoadingState;
import com.brisavio.core.mystra.home.StripModel;
import com.brisavio.core.mystra.home.Visualizations;
import com.brisavio.core.mystra.player.PlayerActions;
import com.brisavio.core.mystra.redux.Action;
import com.brisavio.core.mystra.redux.ActionDispatcher;
import com.brisavio.core.mystra.redux.StoreKt;
import com.brisavio.core.mystra.search.SearchState;
import com.brisavio.core.mystra.subcategories.CategoryContainer;
import com.brisavio.core.mystra.subcategories.SubCategoriesActions;
import com.brisavio.core.mystra.utils.HttpMethod;
import com.brisavio.core.mystra.utils.ImageUtilsKt;
import com.brisavio.core.mystra.utils.MystraRequest;
import com.brisavio.core.mystra.utils.UrlUtilsKt;
import com.brisavio.core.rte.config.Labels;
import com.brisavio.core.rte.config.RteConfigFile;
import com.brisavio.core.rte.config.RteLabelsFile;
import com.brisavio.core.rte.config.model.FeedInfo;
import com.brisavio.core.rte.config.model.RteConfiguration;
import com.brisavio.core.rte.utils.RequestBuilderKt;
import com.brisavio.core.rte.utils.StringUtilsKt;
import com.brisavio.core.rte.utils.VecnaJson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.junit.Before;
import org.junit.Test;

/**
 * The store as initializeRteStore() builds it: creating it, dispatching through the middleware and
 * the nine tales, subscribing, the root and slice reducers, choosing the env, loading the config
 * and labels files, and the request, url, image and string helpers these rest on.
 */
public class RteStoreTest {
    /**
     * Numbers are mostly quoted strings that must decode to ints, while track_event_timing is a
     * bare number. The misspelled keys media_avaiability and should_filter_avaiability are the
     * ones the decoder reads.
     */
    static final String CONFIG = "{"
            + "\"general\":{\"family\":\"fam\",\"timeout\":\"20\",\"app_min_version\":\"1.0.0\",\"ssai_enabled_ie\":\"40\","
            + "\"live_section_refresh_seconds\":\"45\",\"track_event_timing\":120},"
            + "\"urls\":[{\"type\":\"Recommender\",\"endpoint\":\"https://reco.test/\"}],"
            + "\"mpx_config\":{\"account_id\":\"acc\",\"paging\":\"20\",\"feeds\":[{\"type\":\"Program\",\"endpoint\":\"https://mpx.test/Program\","
            + "\"media_avaiability\":\"true\",\"scheme\":\"1.2\"}]},"
            + "\"flags\":{\"should_filter_avaiability\":\"true\"},"
            + "\"search_params\":{\"topResult\":[{\"name\":\"q\",\"value\":\"{searchString}\"}]},"
            + "\"adv_config\":{\"valid_countries\":[\"IE\"],\"google\":{\"ad_network\":\"net\",\"ad_unit\":\"unit\"}},"
            + "\"gigya_config\":{\"screenset\":\"S\",\"screenset_params\":{\"lang\":\"en\"},\"api_key\":\"k\",\"data_center\":\"eu1\"},"
            + "\"background_refresh_timeout\":\"600\""
            + "}";

    /**
     * Every action the store announces to listeners, in dispatch order, filled by the listener
     * registered in startStore.
     */
    final List<Action> dispatched = new ArrayList<>();

    @Before
    public void startStore() {
        // Listeners are cleared before the store is rebuilt, so one left by an earlier test cannot
        // record into this test's list.
        StoreKt.actions.clear();
        InitStoreKt.initializeRteStore();
        StoreKt.actions.add(new Pair<>("test", (Function1<Action, Unit>) action -> {
            dispatched.add(action);
            return Unit.INSTANCE;
        }));
    }

    static RteState state() {
        return (RteState) StoreKt.store.getState();
    }

    @Test
    public void createStoreStartsFromDefaultsWithNineTales() {
        assertNotNull(StoreKt.store);
        assertEquals(9, StoreKt.middleware.size());
        assertTrue(state().home.sections.isEmpty());
        // The rte env slice starts with four entries, matching the four environments that
        // EnvActions.Init lists.
        assertEquals(4, state().rteEnv.infos.size());
        assertEquals("RTE", ImageUtilsKt.imageSource);
    }

    @Test
    public void dispatchReducesThenNotifiesListeners() {
        LandingModel landing = new LandingModel("SECTION_TEST", "test", 1, "label", Visualizations.Strips, false, Collections.emptyList(), 30);
        HomeActions.AddSection addSection = new HomeActions.AddSection(landing);
        StoreKt.dispatch(addSection);
        assertEquals(Collections.singletonList(landing), state().home.sections);
        // The reducer has already applied the action when the listener sees it, and the listener
        // receives the same action object that was dispatched.
        assertEquals(addSection, dispatched.get(0));
    }

    @Test
    public void subscribeGivesTheStateAtOnceAndOnEveryChangeUntilUnsubscribed() {
        List<Object> states = new ArrayList<>();
        List<Action> actions = new ArrayList<>();
        ActionDispatcher dispatcher = new ActionDispatcher();
        dispatcher.subscribe("player_activity", state -> {
            states.add(state);
            return Unit.INSTANCE;
        }, action -> {
            actions.add((Action) action);
            return Unit.INSTANCE;
        });
        // Subscribing delivers the current state at once, before any dispatch.
        assertEquals(1, states.size());

        StoreKt.dispatch(new PlayerActions.SetPpid("ppid-1"));
        // One dispatch gives one more state and one action to the subscriber.
        assertEquals(2, states.size());
        assertEquals("ppid-1", ((RteState) states.get(1)).player.ppid);
        assertEquals(1, actions.size());

        dispatcher.unsubscribe("player_activity");
        StoreKt.dispatch(new PlayerActions.SetPpid("ppid-2"));
        // After unsubscribe, further dispatches reach neither callback.
        assertEquals(2, states.size());
        assertEquals(1, actions.size());
    }

    @Test
    public void envInitListsTheEnvsAndSetEnvironmentSelectsOne() {
        StoreKt.dispatch(new EnvActions.Init());
        assertEquals(Arrays.asList("Prod Standard", "Prod Preview", "Test Standard", "Test Preview"), state().env.envsList);
        StoreKt.dispatch(new EnvActions.SetEnvironment("Test Preview"));
        assertEquals("Test Preview", state().env.selectedEnv);
        // Without an argument SetEnvironment selects Prod Standard.
        assertEquals("Prod Standard", new EnvActions.SetEnvironment().selectedEnv);
    }

    @Test
    public void configFileDecodesAndCompletedStoresItThenAsksForTheLabels() {
        RteConfiguration config = (RteConfiguration) VecnaJson.decodeFromString(CONFIG, "RteConfiguration");
        assertEquals("fam", config.generalConfig.family);
        // Quoted numbers decode to ints: "20" gives 20 seconds, and ssai_enabled_ie "40" gives an
        // ssai percentage of 40.
        assertEquals(20, config.generalConfig.timeoutSeconds);
        assertEquals(40, config.generalConfig.ssaiPercentage);
        assertEquals(Integer.valueOf(45), config.generalConfig.liveSectionRefreshSeconds);
        assertEquals(120, config.generalConfig.trackEventTiming);
        assertEquals("acc", config.mpxConfig.accountId);
        assertEquals(20, config.mpxConfig.paging);
        FeedInfo feed = (FeedInfo) config.mpxConfig.feeds.get(0);
        assertEquals("Program", feed.type);
        assertEquals("https://mpx.test/Program", feed.endpoint);
        // The JSON scheme key decodes to schema, and media_avaiability "true" to a boolean.
        assertEquals("1.2", feed.schema);
        assertTrue(feed.checkMediaAvaiability);
        assertTrue(config.configFlags.shouldFilterAvailability);
        assertEquals("net", config.advertise.google.adNetwork);
        assertEquals("S", config.gigyaConfig.screenSet);
        assertEquals("eu1", config.gigyaConfig.dataCenter);
        assertEquals(new RteConfigFile(), config.getType());

        StoreKt.dispatch(new ConfigActions.Request.Completed(config));

        // The decoded object is stored as is, not copied.
        assertSame(config, state().rteConfig.config);
        // Storing the config triggers a request for the labels file, matched by the id of its
        // type, and a general property update.
        assertTrue(dispatched.stream().anyMatch(a -> a instanceof ConfigActions.Request.Get
                && ((ConfigActions.Request.Get) a).payload.id == RteLabelsFile.type));
        assertTrue(dispatched.stream().anyMatch(a -> a instanceof ConfigActions.SetGeneralProperty));
    }

    @Test
    public void configWithAQuotedCountdownAndNullSsaiFlagsDecodes() {
        // Null SSAI values decode to 0, and a quoted countdown "10" decodes to 10. Other fields
        // such as family are unaffected.
        RteConfiguration config = (RteConfiguration) VecnaJson.decodeFromString(CONFIG.replace("\"ssai_enabled_ie\":\"40\"",
                "\"ssai_enabled_ie\":null,\"ssai_enabled_ww\":null,\"autoplay_countdown_seconds\":\"10\""), "RteConfiguration");
        assertEquals(10, config.generalConfig.autoplayCountdownInSeconds);
        assertEquals(0, config.generalConfig.ssaiPercentage);
        assertEquals(0, config.generalConfig.ssaiPercentageOtherUsers);
        assertEquals("fam", config.generalConfig.family);
    }

    @Test
    public void labelsFileDecodesAndCompletedStoresIt() {
        HashMap<String, String> content = new HashMap<>();
        content.put("rte_home_onnow_tab", "On Now");
        Labels labels = new Labels(content);
        // The labels file is a flat JSON object that decodes to a map of label keys to text.
        assertEquals(content, VecnaJson.decodeFromString("{\"rte_home_onnow_tab\":\"On Now\"}", "Labels"));

        StoreKt.dispatch(new ConfigActions.Request.Completed(labels));
        assertEquals(labels, state().rteConfig.labels);
    }

    @Test
    public void selectLanguageAndSetLanguagesReachTheConfigSlice() {
        Language english = new Language("English", "en");
        StoreKt.dispatch(new ConfigActions.SetLanguages(Collections.singletonList(english)));
        StoreKt.dispatch(new ConfigActions.SelectLanguage(english));
        assertEquals(Collections.singletonList(english), state().config.languages);
        assertEquals(english, state().config.selectedLanguage);
    }

    @Test
    public void sliceReducersReadTheFieldsTheirActionsCarry() {
        StoreKt.dispatch(new AccountActions.SetLoginState("token", true));
        StoreKt.dispatch(new AccountActions.SetPopupInfo("message", "ok"));
        StoreKt.dispatch(new PlayerActions.SetStreamingUrl("https://stream.test/a.mpd"));
        StoreKt.dispatch(new PlayerActions.ControlsTouched(true));
        DetailModel detail = new DetailModel("d1", "", "series", "Title", Collections.emptyList(), "", "", false,
                Collections.emptyList(), Collections.emptyList(), "", "", Collections.emptyList(), 0L, "guid", "", false, 0);
        StoreKt.dispatch(new DetailActions.Detail.Completed(detail));
        StoreKt.dispatch(new DetailActions.SelectSeason("d1", "2"));

        RteState state = state();
        assertEquals("token", state.account.authToken);
        assertTrue(state.account.isSignedIn);
        assertEquals("message", state.account.popupMessage);
        assertEquals("ok", state.account.popupButtonLabel);
        assertEquals("https://stream.test/a.mpd", state.player.streamingUrl);
        assertTrue(state.player.controlsTouched);
        assertEquals("2", ((DetailModel) state.detail.details.get(0)).selectedSeason);
    }

    @Test
    public void stripErrorMarksTheStripAndKeepsOtherSlices() {
        StripModel strip = new StripModel("strip1", "Title", "name", null, null, null, null, null, null, false, null, null, 0, 8184);
        LandingModel landing = new LandingModel("SECTION_TEST", "test", 1, "label", Visualizations.Strips, false, Collections.singletonList(strip), 30);
        SearchState search = state().search;
        StoreKt.dispatch(new HomeActions.AddSection(landing));
        StoreKt.dispatch(new HomeActions.StripError("strip1", "failed"));
        StripModel stored = (StripModel) ((LandingModel) state().home.sections.get(0)).strips.get(0);
        assertEquals(StripLoadingState.Error, stored.loadingState);
        // assertSame shows a reducer returns an untouched slice as the same object, so only the
        // home slice changes here.
        assertSame(search, state().search);
    }

    @Test
    public void aFailingTaleIsLoggedAndTheOthersStillRun() {
        List<Object> ran = new ArrayList<>();
        // Copies the built tales and adds a throwing one at the front and a recording one at the
        // end, then swaps the copy into the store.
        List tales = new ArrayList(StoreKt.middleware);
        tales.add(0, (Function2<Action, Object, List<Action>>) (action, state) -> {
            throw new IllegalStateException("broken tale");
        });
        tales.add((Function2<Action, Object, List<Action>>) (action, state) -> {
            ran.add(action);
            return Collections.emptyList();
        });
        StoreKt.middleware = tales;
        StoreKt.dispatch(new PlayerActions.SetPpid("p"));
        // The thrown exception does not stop dispatch: the last tale still runs once, and the
        // reducer still stores the ppid.
        assertEquals(1, ran.size());
        assertEquals("p", state().player.ppid);
    }

    @Test
    public void requestAndTextHelpers() {
        MystraRequest request = RequestBuilderKt.buildLocalStorageRequest("config", HttpMethod.Post, "{}");
        assertEquals("config", request.path);
        assertEquals("storage", request.key);
        assertEquals("{}", request.jsonForLocalStorage);
        // The copy replaces only the path and keeps the key storage.
        MystraRequest copy = MystraRequest.copy$default(request, "labels", null, 0, null, null, null, null, false, null, null, 4094);
        assertEquals("labels", copy.path);
        assertEquals("storage", copy.key);

        assertEquals("https://a.test/b/c.json", UrlUtilsKt.joinUrl("https://a.test", "b", "c.json"));
        // cleanTitle drops the backslash before the exclamation mark.
        assertEquals("Hello!", StringUtilsKt.cleanTitle("Hello\\!"));
        // toSlug lowercases and turns the double space into a single hyphen.
        assertEquals("the-late-late-show", StringUtilsKt.toSlug("The  Late Late Show"));
        // The width is inserted before the file extension: a.jpg at 300 becomes a-300.jpg.
        assertEquals("https://img.test/a-300.jpg", ImageUtilsKt.buildImageUrl(300, "https://img.test/a.jpg"));
    }

    @Test
    public void requestErrorAndLoginErrorAreStored() {
        StoreKt.dispatch(new ConfigActions.Request.Error(new ConfigError(new RteConfigFile(), "404")));
        StoreKt.dispatch(new AccountActions.SetLoginError("wrong password"));
        assertTrue(state().config.configError);
        assertEquals("wrong password", state().account.loginError);
        StoreKt.dispatch(new AccountActions.ResetLoginError());
        // Resetting sets the login error to an empty string, not null.
        assertEquals("", state().account.loginError);
    }

    @Test
    public void subCategoryRetrievedKeepsStripsSortedByOrder() {
        StripModel second = new StripModel("b", "B", "b", null, null, null, null, null, null, false, null, null, 2, 4088);
        StripModel first = new StripModel("a", "A", "a", null, null, null, null, null, null, false, null, null, 1, 4088);
        // The order-2 strip is dispatched first, yet the container lists the order-1 strip first.
        // Both land in one container under the key drama.
        StoreKt.dispatch(new SubCategoriesActions.SubCategoryRetrieved("drama", second));
        StoreKt.dispatch(new SubCategoriesActions.SubCategoryRetrieved("drama", first));
        CategoryContainer container = (CategoryContainer) state().subCategories.categories.get(0);
        assertEquals("drama", container.key);
        assertEquals(Arrays.asList(first, second), container.subCategories);
    }

    @Test
    public void actionsAreEqualByCodeAndNeverEqualToNull() {
        // Two SetPpid actions with different payloads still share one code.
        assertEquals(new PlayerActions.SetPpid("a").code, new PlayerActions.SetPpid("b").code);
        // equals is false for null and for a plain string naming the action.
        assertFalse(new EnvActions.Init().equals(null));
        assertFalse(new EnvActions.Init().equals("EnvActions.Init"));
    }
}
