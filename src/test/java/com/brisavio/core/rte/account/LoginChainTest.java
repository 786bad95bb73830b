/*
 * Runs the login chain the store starts with against a scripted Backend and checks the RteState
 * and recorded requests that result. With nothing stored it logs in anonymously with the country
 * code. With a stored token it calls Autologin and signs in. A failed Autologin falls back to the
 * anonymous login. Each test seeds the Backend's storage and answers before RteTestStore.start,
 * because the chain runs during start and not on a later dispatch.
 */
package com.brisavio.core.rte.account;

import static com.brisavio.core.rte.RteTestStore.IDM;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.brisavio.core.mystra.bookmark.BookmarkActions;
import com.brisavio.core.mystra.utils.MystraRequest;
import com.brisavio.core.rte.RteTestStore;
import com.brisavio.core.rte.RteTestStore.Backend;
import com.brisavio.core.rte.redux.RteState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** StartLoginFlow (run by the config load): country code, stored token, then anonymous or auto login. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class LoginChainTest {

    @Test
    public void withoutStoredTokenLogsInAnonymously() {
        // No answers are scripted here, so the country "IE", "anon-token" and both zone values
        // come from the default Backend and store set-up.
        Backend backend = RteTestStore.start(new Backend());

        RteState state = RteTestStore.state();
        assertEquals("IE", state.account.country);
        // The country found first is sent as the isocode parameter of the first AnonymousLogin
        // request, so the country lookup has to be done before the anonymous login.
        assertEquals("IE", backend.sentTo(IDM + "AnonymousLogin").get(0).parameters.get("isocode"));
        assertFalse(state.account.isSignedIn);
        assertEquals("anon-token", state.account.authToken);
        assertEquals("ie", state.rteAccount.zones);
        assertEquals("geo-ie", state.rteAccount.geoTagsZones);
        // anonymous settings (none stored: autoplay on) and continue watching are asked for
        assertTrue(state.account.autoplayEnabled);
        assertNotNull(RteTestStore.last(BookmarkActions.RetrieveAnonymousCW.class));
    }

    @Test
    public void storedTokenLogsInAutomatically() {
        Backend backend = new Backend();
        backend.storage.put("auth_token", "stored-token");
        // The Autologin answer below carries neither a first name nor an email, so those fields in
        // state can only come from this stored account info.
        backend.storage.put("account_info", "{\"status\":\"0\",\"firstName\":\"Ann\",\"email\":\"ann@mail.test\",\"age\":\"30\"}");
        backend.answer(IDM + "Autologin", "{\"status\":\"0\",\"mpx_token\":\"user-token\",\"zones\":\"ie\",\"geoTagsZones\":\"geo-ie\"}");
        RteTestStore.start(backend);

        MystraRequest autologin = backend.sentTo(IDM + "Autologin").get(0);
        assertEquals("stored-token", autologin.jsonBody.get("mpx_token"));
        // The test never sets deviceId, so this value comes from the test store's environment.
        assertEquals("123456789012345", autologin.jsonBody.get("deviceId"));
        RteState state = RteTestStore.state();
        assertTrue(state.account.isSignedIn);
        assertEquals("user-token", state.account.authToken);
        // The token from the Autologin answer replaces the old one in storage as well as in state.
        assertEquals("user-token", backend.storage.get("auth_token"));
        assertEquals("Ann", state.account.firstName);
        assertEquals("ann@mail.test", state.account.email);
        assertNotNull(RteTestStore.last(BookmarkActions.RetrieveLoggedCW.class));
        assertNotNull(RteTestStore.last(RteAccountActions.RetrieveFavourites.class));
    }

    @Test
    public void failedAutoLoginFallsBackToAnonymous() {
        Backend backend = new Backend();
        backend.storage.put("auth_token", "expired-token");
        // A non-zero status makes the Autologin fail, and the chain then ends with the same
        // anonymous token as when nothing is stored.
        backend.answer(IDM + "Autologin", "{\"status\":\"4001\",\"message\":\"expired\"}");
        RteTestStore.start(backend);

        RteState state = RteTestStore.state();
        assertFalse(state.account.isSignedIn);
        assertEquals("anon-token", state.account.authToken);
    }

    @Test
    public void countryCodeIsReadFromHeadersEndingInANewline() {
        // WhoAmI answers with header text, one name:value per line, and the trailing newline must
        // not spoil the countryCode value.
        RteTestStore.start(new Backend().answer(IDM + "WhoAmI", "Server:test\ncountryCode:IE\n"));

        assertEquals("IE", RteTestStore.state().account.country);
    }
}
