/*
 * Robolectric tests that drive the shared RteTestStore with actions and then check the store
 * state, the Backend's storage map, the requests sent or the last action of a type. Each test
 * calls RteTestStore.start with a Backend first, because dispatch, state and last all work on the
 * store that start set up. The Backend carries the canned answers for request URLs and the
 * key-value storage that the app code reads and writes.
 */
package com.brisavio.core.rte.account;

import static com.brisavio.core.rte.RteTestStore.IDM;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.brisavio.core.mystra.account.AccountActions;
import com.brisavio.core.mystra.config.ConfigActions;
import com.brisavio.core.mystra.config.ProductFeatures;
import com.brisavio.core.rte.RteTestStore;
import com.brisavio.core.rte.RteTestStore.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Kids mode kept and restored, GetIp, and the emergency mode and live config from the product features. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class KidsModeIpAndFeaturesTest {

    @Test
    public void kidsModeIsStoredAndRestoredOnRestart() {
        Backend backend = RteTestStore.start(new Backend());
        RteTestStore.dispatch(new AccountActions.SetKidsMode(true));
        // The flag is saved as the string "true" under "kids_mode", not as a boolean.
        assertEquals("true", backend.storage.get("kids_mode"));

        // RestartApp runs against the same Backend, so its storage still holds "kids_mode" when
        // the state is rebuilt.
        RteTestStore.dispatch(new ConfigActions.RestartApp());
        assertTrue(RteTestStore.state().account.isKidsMode);
    }

    @Test
    public void getIpSetsTheIp() {
        // Only the ip field of the IpCheck answer is checked here; country and city are just part
        // of the reply.
        RteTestStore.start(new Backend().answer(IDM + "IpCheck", "{\"ip\":\"192.0.2.7\",\"country\":\"IE\",\"city\":\"Dublin\"}"));
        RteTestStore.dispatch(new AccountActions.GetIp());
        assertEquals("192.0.2.7", RteTestStore.state().account.ip);
    }

    @Test
    public void emergencyModeFollowsTheProductFeatures() {
        RteTestStore.start(new Backend().answer("https://www.broadcaster.example/player/productfeatures/",
                "{\"live\":true,\"e\":true,\"allowStep\":false}"));
        // The answer has "e" set to true, so the check dispatches EnableEmergencyMode.
        RteTestStore.dispatch(new ConfigActions.CheckEmergencyMode());
        assertNotNull(RteTestStore.last(ConfigActions.EnableEmergencyMode.class));

        // A second start with a new Backend; the assertNull below needs this start to also drop
        // the actions recorded in the first half.
        RteTestStore.start(new Backend().answer("https://www.broadcaster.example/player/productfeatures/",
                "{\"live\":true,\"e\":false,\"allowStep\":false}"));
        RteTestStore.dispatch(new ConfigActions.CheckEmergencyMode());
        assertNull(RteTestStore.last(ConfigActions.EnableEmergencyMode.class));
    }

    @Test
    public void productFeaturesFallBackWhenTheLiveConfigRequestFails() {
        // The urls array in CONFIG gets a LiveConfig entry put at its front, and no answer is set
        // for that endpoint, so the request fails.
        Backend backend = RteTestStore.start(new Backend().answer(RteTestStore.CONFIG_URL, RteTestStore.CONFIG.replace("\"urls\":[",
                "\"urls\":[{\"type\":\"LiveConfig\",\"endpoint\":\"" + IDM + "LiveConfig\"},")));
        RteTestStore.dispatch(new ConfigActions.CheckProductFeaturesConfig());
        // Exactly one request is sent, so the failure is not retried.
        assertEquals(1, backend.sentTo(IDM + "LiveConfig").size());
        // The fallback ProductFeatures is compared as a whole with equals.
        assertEquals(new ProductFeatures(4, true, true), RteTestStore.last(ConfigActions.SetLiveConfig.class).productFeatures);
    }
}
