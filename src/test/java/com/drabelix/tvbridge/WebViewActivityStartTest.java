/*
 * Launches the web wrapper the way the TV launcher does and checks everything set up on start. It
 * resolves the launcher intent to WebViewActivity, starts that activity with Robolectric and lets
 * the main looper run. It then reads back the web view's loaded page and JavaScript interface,
 * which views are visible, and the IAP service held by the application's component. It uses the
 * real BaseApplication, so the real component and configuration are the ones being checked.
 */
package com.drabelix.tvbridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;

import com.drabelix.tvbridge.global.BaseApplication;
import com.drabelix.tvbridge.webview.client.BridgeWebView;
import com.drabelix.tvbridge.webview.view.WebViewActivity;

import ie.velrato.smarttvandroidtv.activities.MainActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

/** The web wrapper starts from the TV launcher: BaseApplication's component, the bound layout, the player and the configured page. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = BaseApplication.class)
public class WebViewActivityStartTest {

    @Test
    public void startsAndLoadsTheConfiguredPage() {
        // The TV launcher's second entry, after MainActivity
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LEANBACK_LAUNCHER);
        // The package manager lists the leanback launcher entries in manifest order, and the test
        // relies on that order for its index checks.
        List<ResolveInfo> entries = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0);
        assertEquals(MainActivity.class.getName(), entries.get(0).activityInfo.name);
        ActivityInfo entry = entries.get(1).activityInfo;
        assertEquals(WebViewActivity.class.getName(), entry.name);
        // The launcher can start only exported activities.
        assertTrue(entry.exported);
        // The intent is made explicit, so building the activity uses exactly the intent the
        // launcher would send.
        launcher.setClassName(entry.packageName, entry.name);
        // setup moves the activity through create, start and resume and makes it visible.
        ActivityController<WebViewActivity> controller = Robolectric.buildActivity(WebViewActivity.class, launcher).setup();
        WebViewActivity activity = controller.get();
        // The page load and binding are posted to the main looper, so the looper runs them before
        // the checks.
        shadowOf(Looper.getMainLooper()).idle();

        BridgeWebView webView = activity.findViewById(R.id.webview);
        assertNotNull(webView);
        ShadowWebView shadow = shadowOf(webView);
        assertEquals("http://127.0.0.1:8080/", shadow.getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        // The page reaches the app through an interface registered under the name
        // JavaScriptBridge.
        assertNotNull(shadow.getJavascriptInterface("JavaScriptBridge"));
        // customizableUrl is false in the configuration: the URL setter is hidden once bound
        assertEquals(View.GONE, activity.findViewById(R.id.url_setter).getVisibility());
        // Before anything plays, the black curtain covers the player.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.black_curtain).getVisibility());

        BaseApplication app = (BaseApplication) activity.getApplication();
        // The application's component provides the IAP service.
        assertNotNull(app.getComponent().getIapService());
        controller.destroy();
    }
}
