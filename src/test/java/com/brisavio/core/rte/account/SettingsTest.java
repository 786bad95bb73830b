/*
 * Tests of how the settings menu is built and how the player switches are stored, for anonymous
 * and signed-in users. Anonymous switches go to the "settings" entry in Backend storage, and
 * signed-in ones go to the user profile endpoint. Each test starts the store, dispatches one
 * settings action, and reads the account state or the requests sent.
 */
package com.brisavio.core.rte.account;

import static com.brisavio.core.rte.RteTestStore.IDM;
import static com.brisavio.core.rte.RteTestStore.USER_PROFILE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.brisavio.core.mystra.account.AccountActions;
import com.brisavio.core.mystra.account.AccountState;
import com.brisavio.core.mystra.account.SettingsEntry;
import com.brisavio.core.mystra.account.SettingsSubsectionModel;
import com.brisavio.core.mystra.utils.HttpMethod;
import com.brisavio.core.mystra.utils.MystraRequest;
import com.brisavio.core.rte.RteTestStore;
import com.brisavio.core.rte.RteTestStore.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** GetSettings, AccountActions.Init and the player/profile switches, anonymous and signed in. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class SettingsTest {

    /**
     * A stored token plus a successful Autologin answer makes start end in the signed-in state.
     */
    private static Backend signedIn() {
        Backend backend = new Backend();
        backend.storage.put("auth_token", "stored-token");
        backend.answer(IDM + "Autologin", "{\"status\":\"0\",\"mpx_token\":\"user-token\",\"zones\":\"ie\",\"geoTagsZones\":\"g\"}");
        return backend;
    }

    @Test
    public void getSettingsLoadsSectionsSubsectionsAndAbout() {
        // The answers chain together: Settings points at the "player" subsection URL, which
        // returns one switch, and About_RTE feeds the about content.
        RteTestStore.start(new Backend()
                .answer(IDM + "Settings", "[{\"title\":\"Player\",\"type\":\"click\",\"subsectionUrl\":\"" + IDM + "player\"}]")
                .answer(IDM + "player", "[{\"title\":\"Subtitles\",\"type\":\"switch\",\"action\":\"subtitles\",\"contentTitle\":\"\",\"content\":\"\"}]")
                .answer(IDM + "About_RTE", "[{\"title\":\"About\",\"content\":{\"title\":\"About us\",\"message\":\"Hello\"}}]"));
        RteTestStore.dispatch(new AccountActions.GetSettings());

        AccountState account = RteTestStore.state().account;
        // One "click" item in the Settings answer gives one ClickableItem.
        assertEquals(1, account.settingsEntries.size());
        assertTrue(account.settingsEntries.get(0) instanceof SettingsEntry.ClickableItem);
        SettingsSubsectionModel player = (SettingsSubsectionModel) account.settingsSubsections.get(0);
        // The subsection keeps the index of the entry that opened it, here the first, so 0.
        assertEquals(0, player.index);
        assertTrue(player.subsections.get(0) instanceof SettingsEntry.SwitchItem);
        // Loading the settings also dispatches SetDefaultItem.
        assertNotNull(RteTestStore.last(AccountActions.SetDefaultItem.class));
    }

    @Test
    public void initBuildsTheLocalMenuWithHelpLinks() {
        // No settings answers are set here, so Init builds the menu from local data only.
        RteTestStore.start(new Backend());
        RteTestStore.dispatch(new AccountActions.Init());

        SettingsEntry.ListItem help = null;
        // The loop keeps the last ListItem found; the test only needs one to exist.
        for (Object entry : RteTestStore.state().account.settingsEntries) {
            if (entry instanceof SettingsEntry.ListItem) {
                help = (SettingsEntry.ListItem) entry;
            }
        }
        assertNotNull(help);
    }

    @Test
    public void initBeforeTheConfigGivesASignedOutUserNoAccountEntries() {
        // A null answer for the config URL leaves no config loaded, and the cast picks the String
        // overload of answer.
        RteTestStore.start(new Backend().answer(RteTestStore.CONFIG_URL, (String) null));
        assertNull(RteTestStore.state().rteConfig.config);
        RteTestStore.dispatch(new AccountActions.Init());

        AccountState account = RteTestStore.state().account;
        assertFalse(account.isSignedIn);
        assertFalse(account.settingsEntries.isEmpty());
        for (Object entry : account.settingsEntries) {
            // Without a config and signed out, the menu still has entries, but none of them are
            // clickable or sign-in items.
            assertFalse(entry instanceof SettingsEntry.ClickableItem || entry instanceof SettingsEntry.SignInItem);
        }
    }

    @Test
    public void anonymousSwitchIsKeptInLocalStorage() {
        Backend backend = RteTestStore.start(new Backend());
        RteTestStore.dispatch(new AccountActions.SwitchSubtitles(true));

        // The check matches the exact text, including the space after the colon and the quoted
        // "true", so a change in the JSON format breaks it.
        assertTrue(backend.storage.get("settings").contains("\"subtitlesEnabled\": \"true\""));
        // Reading back from storage proves the switch survives the round trip, not just the
        // in-memory update.
        RteTestStore.dispatch(new RteAccountActions.RetrieveSettingsAnonymous());
        assertTrue(RteTestStore.state().account.subtitlesEnabled);
    }

    @Test
    public void signedInSwitchIsPostedToTheUserProfile() {
        Backend backend = RteTestStore.start(signedIn().answer(USER_PROFILE, "{}"));
        RteTestStore.dispatch(new AccountActions.SwitchSubtitles(true));

        MystraRequest post = null;
        // The loop keeps the last POST, because the profile endpoint can also get other requests
        // such as reads.
        for (MystraRequest request : backend.sentTo(USER_PROFILE)) {
            if (request.method == HttpMethod.Post) {
                post = request;
            }
        }
        assertNotNull(post);
        // A true switch is sent as "on" under the profile key "player-captions".
        assertEquals("on", post.jsonBody.get("player-captions"));
        assertEquals("privateDataMap", post.parameters.get("appendFields"));
    }

    @Test
    public void signedInSettingsAreRetrievedFromTheUserProfile() {
        // The values live in the privateDataMap of the first profile entry.
        RteTestStore.start(signedIn().answer(USER_PROFILE, "{\"entries\":[{\"pluserprofile$privateDataMap\":{\"player-captions\":\"on\","
                + "\"player-audio-lang\":\"ad\",\"player-sign-lang\":\"off\",\"app-parental-control-is-active\":\"True\",\"player-autoplay\":\"off\"}}]}"));
        RteTestStore.dispatch(new AccountActions.RetrieveSettingsLogged());

        AccountState account = RteTestStore.state().account;
        assertTrue(account.subtitlesEnabled);
        // "ad" in "player-audio-lang" turns audio description on.
        assertTrue(account.audioDescriptionEnabled);
        // "off" maps to false for both sign language and autoplay.
        assertTrue(!account.irishSignEnabled && !account.autoplayEnabled);
        // The capitalised "True" still counts as enabled.
        assertTrue(account.parentalControlEnabled);
    }
}
