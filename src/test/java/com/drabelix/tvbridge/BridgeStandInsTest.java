package com.drabelix.tvbridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.amazon.device.iap.PurchasingService;
import com.amazon.device.iap.model.Product;
import com.amazon.device.iap.model.ProductType;
import com.drabelix.tvbridge.bridge.BridgeFromJavaScript;
import com.drabelix.tvbridge.global.BaseApplication;
import com.drabelix.tvbridge.webview.client.BridgeWebView;
import com.drabelix.tvbridge.webview.view.WebViewActivity;

import java.util.List;

import jump.bdd.EventsService;
import jump.insights.core.JumpInsightsPrivate;
import jump.insights.models.api.InsightsEvent;
import jump.insights.models.api.JKEvent;
import jump.insights.models.contextinformation.JKPlayerEventContext;
import jump.insights.models.track.events.JKPlayerEventType;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = BaseApplication.class)
public class BridgeStandInsTest {
    private WebViewActivity activity;
    private ShadowWebView web;
    private BridgeFromJavaScript bridge;

    @Before
    public void start() {
        ShadowBuild.setManufacturer("Amazon");
        PurchasingService.standInReset();
        activity = Robolectric.buildActivity(WebViewActivity.class).setup().get();
        BridgeWebView webView = activity.findViewById(R.id.webview);
        web = shadowOf(webView);
        bridge = (BridgeFromJavaScript) web.getJavascriptInterface("JavaScriptBridge");
    }

    @Test
    public void productsThenUnpaidPurchase() {
        PurchasingService.standInProducts(new Product("sku1", ProductType.SUBSCRIPTION, "T", "D", "1.99", "icon"));
        bridge.bridgeJavaScriptToAndroid_getInAppProductDetail(new String[] {"sku1", "nope"});
        shadowOf(Looper.getMainLooper()).idle();
        String js = web.getLastLoadedUrl();
        assertTrue(js, js.contains("onInAppProductDetailSuccess") && js.contains("\"sku\":\"sku1\"") && js.contains("[\"nope\"]"));

        bridge.bridgeReceiptIAPValidation("sku1");
        shadowOf(Looper.getMainLooper()).idle();
        js = web.getLastLoadedUrl();
        assertTrue(js, js.contains("iapError") && js.contains("FAILED"));
    }

    @Test
    public void jumpQueuesEvents() {
        bridge.bridgeJavaScriptToAndroid_SetPlaybackInfo("{\"name\":\"JUMP\",\"id\":\"app1\",\"userInfo\":{\"userType\":\"REGISTERED\",\"userId\":\"u\"},\"contentInfo\":{\"contentId\":\"c1\"}}");
        shadowOf(Looper.getMainLooper()).idle();
        JumpInsightsPrivate.getInstance().track(JKEvent.newInstance(JKPlayerEventType.PLAYBACK_STARTED, new JKPlayerEventContext()));
        List<InsightsEvent> batch = EventsService.get(activity).findBatchToSend();
        assertEquals(1, batch.size());
        assertEquals(JKPlayerEventType.PLAYBACK_STARTED.getCode(), batch.get(0).getEvent());
        EventsService.get(activity).delete(batch);
        assertEquals(0, EventsService.get(activity).findBatchToSend().size());
    }
}
