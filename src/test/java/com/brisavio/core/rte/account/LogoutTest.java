/*
 * Starts a signed-in session through Autologin, dispatches Logout, and checks what the Logout
 * request sent, what storage holds afterwards and the account state. The store's own login chain
 * signs in first, so the logout is tested against the token that Autologin returned, not the
 * stored one.
 */
package com.brisavio.core.rte.account;

import static com.brisavio.core.rte.RteTestStore.IDM;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.brisavio.core.mystra.account.AccountActions;
import com.brisavio.core.rte.RteTestStore;
import com.brisavio.core.rte.RteTestStore.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Logout: the signed-in token and account info are cleared and the app is anonymous again. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class LogoutTest {

    @Test
    public void logoutClearsTokenAndAccountInfo() {
        Backend backend = new Backend();
        backend.storage.put("auth_token", "stored-token");
        backend.storage.put("account_info", "{\"status\":\"0\",\"email\":\"ann@mail.test\"}");
        backend.answer(IDM + "Autologin", "{\"status\":\"0\",\"mpx_token\":\"user-token\",\"zones\":\"ie\",\"geoTagsZones\":\"g\"}");
        backend.answer(IDM + "Logout", "{\"status\":\"0\"}");
        RteTestStore.start(backend);
        // This guard shows that the Autologin succeeded before the logout is tested.
        assertTrue(RteTestStore.state().account.isSignedIn);

        RteTestStore.dispatch(new AccountActions.Logout());

        // Logout sends the current session token, which is the one from Autologin and not the
        // "stored-token" it replaced.
        assertEquals("user-token", backend.sentTo(IDM + "Logout").get(0).jsonBody.get("mpx_token"));
        // The keys are overwritten with empty strings rather than removed, which is why the check
        // is equal to "".
        assertEquals("", backend.storage.get("auth_token"));
        assertEquals("", backend.storage.get("account_info"));
        assertFalse(RteTestStore.state().account.isSignedIn);
        // After logout the chain logs in anonymously again and gets the default "anon-token".
        assertEquals("anon-token", RteTestStore.state().account.authToken);
    }
}
