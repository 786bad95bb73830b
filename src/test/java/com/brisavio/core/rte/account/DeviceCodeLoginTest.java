/*
 * Each test starts the store with a Backend whose Login path gives one fixed reply, then
 * dispatches RequestAssociationCode. It then checks the request sent, the resulting account or
 * deps state, and what was written to storage.
 */
package com.brisavio.core.rte.account;

import static com.brisavio.core.rte.RteTestStore.IDM;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.brisavio.core.mystra.account.AccountActions;
import com.brisavio.core.mystra.utils.MystraRequest;
import com.brisavio.core.rte.RteTestStore;
import com.brisavio.core.rte.RteTestStore.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** RequestAssociationCode: the code to show, the activated login, and a new device id on error. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class DeviceCodeLoginTest {

    @Test
    public void showsTheAssociationCode() {
        // The Login reply carries a success status and a code only, with no token.
        Backend backend = RteTestStore.start(new Backend().answer(IDM + "Login", "{\"status\":\"0\",\"associationCode\":\"AB12CD\"}"));
        RteTestStore.dispatch(new AccountActions.RequestAssociationCode());

        MystraRequest login = backend.sentTo(IDM + "Login").get(0);
        // The device id is the one start passed in DepsActions.Init. IE can only come from the
        // default WhoAmI answer's countryCode line, since no other default answer contains it.
        assertEquals("123456789012345", login.jsonBody.get("deviceId"));
        assertEquals("IE", login.parameters.get("isocode"));
        assertEquals("AB12CD", RteTestStore.state().account.associationCode);
    }

    @Test
    public void activatedCodeSignsIn() {
        // An activated reply also carries the user token and profile, so this single Login answer
        // is expected both to sign in and to be stored whole.
        String activated = "{\"status\":\"0\",\"activated\":\"true\",\"mpx_token\":\"user-token\",\"zones\":\"ie\",\"geoTagsZones\":\"g\",\"firstName\":\"Ann\",\"email\":\"ann@mail.test\"}";
        Backend backend = RteTestStore.start(new Backend().answer(IDM + "Login", activated));
        RteTestStore.dispatch(new AccountActions.RequestAssociationCode());

        assertTrue(RteTestStore.state().account.isSignedIn);
        assertEquals("user-token", RteTestStore.state().account.authToken);
        assertEquals("Ann", RteTestStore.state().account.firstName);
        // The stored value must equal the raw reply text exactly, not a re-encoded form.
        assertEquals(activated, backend.storage.get("account_info"));
    }

    @Test
    public void errorGivesANewDeviceId() {
        // A non-zero status; the assertions below expect a fresh device id afterwards.
        Backend backend = RteTestStore.start(new Backend().answer(IDM + "Login", "{\"status\":\"1\"}"));
        RteTestStore.dispatch(new AccountActions.RequestAssociationCode());

        String deviceId = backend.storage.get("deviceId");
        // The new id must be 15 digits like the one start passed, must differ from it, and must be
        // both in storage and in deps.
        assertTrue(deviceId.matches("[0-9]{15}"));
        assertNotEquals("123456789012345", deviceId);
        assertEquals(deviceId, RteTestStore.state().deps.deviceId);
    }
}
