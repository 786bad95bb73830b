/*
 * Tests of the PIN actions against a Backend that signs in through Autologin and answers one PIN
 * endpoint through a function of the request body. Starting the store already sends one PIN probe,
 * so the tests check pinNotSetted, pinCheckResult, the tokens sent and the OpenPinScreenSet
 * action, with that first request taken into account.
 */
package com.brisavio.core.rte.account;

import static com.brisavio.core.rte.RteTestStore.IDM;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.brisavio.core.mystra.account.AccountActions;
import com.brisavio.core.mystra.account.PinResult;
import com.brisavio.core.rte.RteTestStore;
import com.brisavio.core.rte.RteTestStore.Backend;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The PIN checks against PinCheck / PinCheckGigya: "0" correct, "7007" not set, else wrong. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class PinTest {

    /** Answers "0" for pin 1234, "7007" for the probe pins 9999 and 0000, "1" for any other. */
    private static Backend pins(String path) {
        // A stored token makes start sign in, and the signed-in path is the one that sends the PIN
        // probe.
        Backend backend = new Backend();
        backend.storage.put("auth_token", "stored-token");
        backend.answer(IDM + "Autologin", "{\"status\":\"0\",\"mpx_token\":\"user-token\",\"zones\":\"ie\",\"geoTagsZones\":\"g\"}");
        // A function answer lets one path return a different status for each pin sent.
        backend.answer(path, request -> {
            Object pin = request.jsonBody.get("pin");
            // For example, pin "0000" fails the first test and matches the second, which gives
            // "7007".
            String status = "1234".equals(pin) ? "0" : "9999".equals(pin) || "0000".equals(pin) ? "7007" : "1";
            return "{\"status\":\"" + status + "\"}";
        });
        return backend;
    }

    @Test
    public void getPinSettedInfoMarksAMissingPin() {
        // Nothing is dispatched; pinNotSetted is set by the probe that the login sends, which gets
        // "7007".
        RteTestStore.start(pins(IDM + "PinCheck"));
        // the signed-in login asks for it (GetPinSettedInfo, pin 9999)
        assertTrue(RteTestStore.state().account.pinNotSetted);
    }

    @Test
    public void checkPinGivesTheResult() {
        Backend backend = RteTestStore.start(pins(IDM + "PinCheck"));
        RteTestStore.dispatch(new AccountActions.CheckPin("1234"));
        assertEquals(PinResult.Correct, RteTestStore.state().account.pinCheckResult);
        // Index 1 is used because index 0 is the probe sent during login, and index 1 is this
        // CheckPin("1234").
        assertEquals("user-token", backend.sentTo(IDM + "PinCheck").get(1).jsonBody.get("mpx_token"));

        // "1111" gets status "1", which maps to Wrong.
        RteTestStore.dispatch(new AccountActions.CheckPin("1111"));
        assertEquals(PinResult.Wrong, RteTestStore.state().account.pinCheckResult);
    }

    @Test
    public void checkPinGigyaSendsTheStoredJwt() {
        Backend backend = RteTestStore.start(pins(IDM + "PinCheckGigya"));
        RteTestStore.dispatch(new AccountActions.CheckPinGigya("1234"));

        // The Gigya variant sends the session token under the "jwt" key rather than "mpx_token".
        assertEquals("user-token", backend.sentTo(IDM + "PinCheckGigya").get(0).jsonBody.get("jwt"));
        assertEquals(PinResult.Correct, RteTestStore.state().account.pinCheckResult);
    }

    @Test
    public void checkPinToUpdateClearsTheMissingPinMark() {
        RteTestStore.start(pins(IDM + "PinCheck"));
        assertTrue(RteTestStore.state().account.pinNotSetted);
        // A correct pin ("1234", status "0") clears the mark that the login probe set.
        RteTestStore.dispatch(new AccountActions.CheckPinToUpdateIfPinIsNotSetted("1234"));
        assertFalse(RteTestStore.state().account.pinNotSetted);
    }

    @Test
    public void pinCheckIfSetOpensTheScreenSetWhenNoPinIsSet() {
        // The PinCheckGigya endpoint answers the probe pins with "7007", so the PIN reads as not
        // set.
        RteTestStore.start(pins(IDM + "PinCheckGigya"));
        // The callback returns Unit.INSTANCE because the action takes a Kotlin function type.
        RteTestStore.dispatch(new AccountActions.PinCheckIfSet(() -> Unit.INSTANCE, false, 0));

        AccountActions.OpenPinScreenSet open = RteTestStore.last(AccountActions.OpenPinScreenSet.class);
        assertNotNull(open);
        assertEquals("Parental-ScreenSet", open.screenSet);
        // The screen-set parameters carry the screen to open first.
        assertEquals("parental-pin-screen", open.params.get("startScreen"));
    }
}
