/*
 * Connects the web page in the WebView with the native player, local storage, audio focus and
 * Amazon in-app purchases. Calls from native code to the page fill a javascript: URL template that
 * creates and dispatches a DOM event, then load that URL through the WebViewModel. Calls from the
 * page arrive at the @JavascriptInterface methods, which run off the UI thread, so work touching
 * the view model is posted to the UI thread with runOnUiThread. Getters that need a UI-thread
 * result block on runOnUiThreadAndWait and pass the value back through the cookieJson and
 * currentTime fields. attachViewModel must run before any bridge call, since every path
 * dereferences viewModel.
 */
package com.drabelix.tvbridge.bridge;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import com.amazon.device.iap.PurchasingService;
import com.drabelix.smartexoplayer.model.TrackInfo;
import com.drabelix.smartexoplayer.model.TrackPreference;
import com.drabelix.tvbridge.amazonIAP.AmazonIAPListener;
import com.drabelix.tvbridge.webview.model.ContentModel;
import com.drabelix.tvbridge.webview.parser.ContentModelParser;
import com.drabelix.tvbridge.webview.parser.DeviceInfoParser;
import com.drabelix.tvbridge.webview.parser.TrackJsonModelParser;
import com.drabelix.tvbridge.webview.viewmodel.WebViewModel;

import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

public class JavaScriptBridge {

    private static String LOG_TAG = "JavaScriptBridge";
    private WebViewModel viewModel;
    /**
     * Receives the storage value from the UI-thread runnable in
     * bridgeJavaScriptToAndroid_GetFromLocalStorage, and is read once the wait returns.
     */
    private String cookieJson;
    /**
     * The page that bridgeJavaScriptToAndroid_Back reloads; only attachViewModel sets it.
     */
    private String urlBase;
    /**
     * Player position in milliseconds, written on the UI thread by the current-time getters and
     * converted to seconds by the caller.
     */
    private int currentTime;
    private Activity activity;
    private AudioManager audioManager;
    private AudioManager.OnAudioFocusChangeListener afChangeListener;

    /**
     * %keycode% appears twice so the page sees the code on both keyCode and which; %keyevent%
     * becomes the event type.
     */
    private String keyEvent = "javascript:((function dispatchEvent(){var evt = document.createEvent('Events');" +
            "evt.initEvent('%keyevent%',true,true);evt.keyCode=%keycode%;evt.which=%keycode%;document.dispatchEvent(evt);})())";

    private String mediaEvent = "javascript:((function dispatchEvent(){var evt = document.createEvent('Events');" +
            "evt.initEvent('%mediaevent%',true,true);document.dispatchEvent(evt);})())";

    /**
     * %tracks% sits inside a single-quoted literal, so the page receives the track list as a JSON
     * string, not as an object.
     */
    private String mediaEventTrack = "javascript:((function dispatchEvent(){var evt = document.createEvent('Events');" +
            "evt.initEvent('%mediaevent%',true,true);evt.tracks='%tracks%';document.dispatchEvent(evt);})())";

    public JavaScriptBridge(Activity activity) {
        this.activity = activity;
        audioManager = (AudioManager) activity.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        // The listener only logs focus changes; losing or regaining focus does not pause or resume
        // playback here.
        afChangeListener = new AudioManager.OnAudioFocusChangeListener() {
            public void onAudioFocusChange(int focusChange) {
                Log.v(LOG_TAG, "onAudioFocusChange " + focusChange);
                if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                    Log.v(LOG_TAG, "AUDIOFOCUS_LOSS");
                } else if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
                    Log.v(LOG_TAG, "AUDIOFOCUS_REQUEST_GRANTED");
                }
            }
        };
    }

    public void attachViewModel(WebViewModel model, String url) {
        viewModel = model;
        urlBase = url;
    }

    /**
     * Escapes a value for use inside a single-quoted JavaScript string literal.
     */
    private static String escapeJs(String value) {
        // Null passes through, so concatenating the result into a script yields the text null.
        if (value == null) {
            return null;
        }
        // Backslashes are doubled first, because doing quotes first would double the backslashes
        // just added; for example it's becomes it\'s and a line break becomes \n.
        return value.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r");
    }

    /**
     * Runs the given task on the UI thread and waits for it to complete.
     */
    private void runOnUiThreadAndWait(Runnable runnable) {
        // FutureTask lets the caller block on get until the runnable has finished;
        // Activity.runOnUiThread runs it at once when already on the UI thread, so a UI-thread
        // caller does not wait on itself.
        FutureTask<Void> task = new FutureTask<>(runnable, null);
        activity.runOnUiThread(task);
        try {
            task.get();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } catch (ExecutionException e) {
            throw new RuntimeException(e.getCause());
        }
    }


    /**
     * If needed, send a keyboard event to the browser.
     *
     */
    public void bridgeAndroidToJavaScript_KeyEvent(int keyCode, String keyEventName) {
        Log.v(LOG_TAG, "bridgeAndroidToJavaScript_KeyEvent keyCode = " + keyCode);
        // Example: keyCode 13 with keyEventName keydown yields initEvent('keydown',true,true) with
        // keyCode and which both set to 13.
        String bridge = keyEvent.replaceAll("%keycode%", Integer.toString(keyCode)).replaceAll("%keyevent%", keyEventName);
        viewModel.loadUrl(bridge);
    }

    /**
     * If needed, send an event to the browser.
     *
     */
    public void bridgeAndroidToJavaScript_MediaEvent(String event) {
        String bridge = mediaEvent.replaceAll("%mediaevent%", event);
        viewModel.loadUrl(bridge);
    }

    /**
     * If needed, send an event to the browser.
     *
     */
    public void bridgeAndroidToJavaScript_MediaTrackEvent(String event, List<TrackInfo> tracks) {
        // The track JSON is escaped before insertion so its quotes cannot end the surrounding
        // single-quoted literal.
        String jsonTrack = TrackJsonModelParser.tracksInfoToJSON(tracks);
        Log.d("MY_TAG_SUB", jsonTrack);
        String bridge = mediaEventTrack.replaceAll("%mediaevent%", event);
        while(bridge.contains("%tracks%")){
            bridge = bridge.replace("%tracks%", escapeJs(jsonTrack));
        }
        Log.d("MY_TAG_SUB", bridge);
        viewModel.loadUrl(bridge);
    }

    /**
     * Dispatches an 'iapError' event with the given message to the browser.
     *
     */
    public void bridgeIAPValidationError(String string) {

        // The message is escaped for the evt.message literal; a null message arrives in the page
        // as the text null.
        viewModel.loadUrl("javascript:((function dispatchEvent(){var evt = document.createEvent('Events');" +
                "evt.initEvent('iapError',true,true);evt.message='" + escapeJs(string) + "';document.dispatchEvent(evt);})())");
    }

    /**
     * Dispatches an 'iapSuccess' event with the user and receipt ids to the browser.
     *
     */
    public void bridgeIAPValidationSuccess(String userId, String receiptId) {

        // Both ids are escaped the same way, and the page reads them as the strings evt.userId and
        // evt.receiptId.
        viewModel.loadUrl("javascript:((function dispatchEvent(){var evt = document.createEvent('Events');" +
                "evt.initEvent('iapSuccess',true,true);evt.userId='" + escapeJs(userId) + "';" +
                "evt.receiptId='" + escapeJs(receiptId) + "';document.dispatchEvent(evt);})())");
    }

    /**
     * Returns historic products from Amazon IAP
     *
     */
    @JavascriptInterface
    public String bridgeGetHistoricPurchases() {
        // The page gets the toString form of whatever the manager's historic purchases object
        // produces.
        return AmazonIAPListener.getInstance().getIAPManager().getHistoricPurchases().toString();
    }

    /**
     * Returns a string describing the device.
     *
     */
    @JavascriptInterface
    public String bridgeJavaScriptToAndroid_GetDeviceInfo() {
        return DeviceInfoParser.getDeviceInfoParsed();
    }


    /**
     * Requests audio focus and starts the existing player.
     *
     */
    @JavascriptInterface
    public void bridgeJavaScriptToAndroid_PlayVideo() {
        // Focus is requested on the calling thread before the player start is posted; the grant
        // result is ignored and playback starts regardless.
        bridgeJavaScriptToAndroid_RequestAudioFocus();

        activity.runOnUiThread(new Runnable() {
            public void run() {
                Log.v(LOG_TAG, "bridgeJavaScriptToAndroid_PlayVideo");
                viewModel.startPlayer();
            }
        });
    }

    /**
     * Abandons audio focus and stops the existing player.
     *
     */
    @JavascriptInterface
    public void bridgeJavaScriptToAndroid_StopVideo() {
        // Focus is released before the stop is even queued on the UI thread.
        bridgeJavaScriptToAndroid_AbandonAudioFocus();

        activity.runOnUiThread(new Runnable() {
            public void run() {
                Log.v(LOG_TAG, "bridgeJavaScriptToAndroid_StopVideo");
                viewModel.stopPlayer();
            }
        });
    }

    /**
     * Pauses the existing player, if one exists.
     *
     */
    @JavascriptInterface
    public void bridgeJavaScriptToAndroid_PauseVideo() {

        activity.runOnUiThread(new Runnable() {
            public void run() {
                Log.v(LOG_TAG, "bridgeJavaScriptToAndroid_PauseVideo");
                viewModel.pausePlayer();
            }
        });
    }

    /**
     * Requests audio focus for music playback.
     *
     */
    @JavascriptInterface
    public int bridgeJavaScriptToAndroid_RequestAudioFocus() {
        // Returns AudioManager's result code, AUDIOFOCUS_REQUEST_GRANTED or
        // AUDIOFOCUS_REQUEST_FAILED, unchanged to the page.
        return audioManager.requestAudioFocus(afChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
    }

    /**
     * Abandons audio focus.
     *
     */
    @JavascriptInterface
    public void bridgeJavaScriptToAndroid_AbandonAudioFocus() {
        audioManager.abandonAudioFocus(afChangeListener);
    }

    /**
     * Shows or hides native subtitles on the UI thread; enabled is final so the runnable can
     * capture it.
     */
    @JavascriptInterface
    public void bridgeJavaScriptToAndroid_setNativeSubtitlesEnabled(final boolean enabled) {
        activity.runOnUiThread(new Runnable() {
            public void run() {
                viewModel.setSubtitlesVisibility(enabled);
            }
        });
    }

    @JavascriptInterface
    public void bridgeJavaScriptToAndroid_FullScreenVideo() {
        // As in PlayVideo, full screen takes audio focus first and ignores the result.
        bridgeJavaScriptToAndroid_RequestAudioFocus();
        activity.runOnUiThread(new Runnable() {
            public void run() {
                Log.v(LOG_TAG, "bridgeJavaScriptToAndroid_FullScreenVideo");
                viewModel.enableFullScreen();
            }
        });
    }

    /**
     * The write returns before the value is stored. A later GetFromLocalStorage from the same
     * thread still sees it, because both posts go through the UI thread queue in order.
     */
    @JavascriptInterface
    public void bridgeJavaScriptToAndroid_SaveToLocalStorage(final String key, final String cookieString) {
        Log.v(LOG_TAG, "bridgeJavaScriptToAndroid_SaveToLocalStorage");

        activity.runOnUiThread(new Runnable() {
            public void run() {
                viewModel.saveToLocalStorage(key, cookieString);
            }
        });
    }

    @JavascriptInterface
    public String bridgeJavaScriptToAndroid_GetFromLocalStorage(final String key) {
        Log.v(LOG_TAG, "bridgeJavaScriptToAndroid_GetFromLocalStorage");

        // Blocks until the UI thread has read the value, then returns whatever the view model gave
        // for the key.
        runOnUiThreadAndWait(new Runnable() {
            public void run() {
                cookieJson = viewModel.getFromLocalStorage(key);
            }
        });
        return cookieJson;
    }

    @JavascriptInterface
    public void bridgeJavaScriptToAndroid_RemoveFromLocalStorage(final String key) {
        Log.v(LOG_TAG, "bridgeJavaScriptToAndroid_RemoveFromLocalStorage");

        activity.runOnUiThread(new Runnable() {
            public void run() {
                viewModel.removeFromLocalStorage(key);
            }
        });
    }

    @JavascriptInterface
    public void bridgeJavaScriptToAndroid_Message(final String messageString) {
        activity.runOnUiThread(new Runnable() {
            public void run() {
                Log.v(LOG_TAG, "bridgeJavaScriptToAndroid_Message - messageString: " + messageString);
                Context context = activity.getApplicationContext();
                int toastDuration = Toast.LENGTH_SHORT;

                Toast toast = Toast.makeText(context, messageString, toastDuration);
                toast.show();
            }
        });
    }

    @JavascriptInterface
    public void bridgeJavaScriptToAndroid_Back() {
        Log.v(LOG_TAG, "bridgeJavaScriptToAndroid_Back");

        // The steps run in order: stop the player, then navigate back, then return the page to the
        // urlBase set by attachViewModel.
        activity.runOnUiThread(new Runnable() {
            public void run() {
                viewModel.stopPlayer();
                activity.onBackPressed();
                viewModel.loadUrl(urlBase);
            }
        });
    }

    @JavascriptInterface
    public void bridgeJavaScriptToAndroid_SeekTo(final int seekToSeconds) {
        activity.runOnUiThread(new Runnable() {
            public void run() {
                // Seconds become milliseconds; for example, 90 gives 90000.
                viewModel.seekToPosition(seekToSeconds * 1000);

                Log.i(LOG_TAG, "Seconds:" + seekToSeconds);
            }
        });
    }

    @JavascriptInterface
    public int bridgeJavaScriptToAndroid_GetCurrentTime() {

        runOnUiThreadAndWait(new Runnable() {
            public void run() {
                currentTime = viewModel.getCurrentPosition();
            }
        });

        // Integer division drops the fraction, so 12345 ms returns 12.
        return currentTime / 1000;
    }

    @JavascriptInterface
    public float bridgeJavaScriptToAndroid_GetCurrentTimeFloat() {

        runOnUiThreadAndWait(new Runnable() {
            public void run() {
                currentTime = viewModel.getCurrentPosition();
            }
        });

        // Casting before dividing keeps the fraction, so 12345 ms returns 12.345.
        return (float) currentTime / 1000;
    }

    @JavascriptInterface
    public int bridgeJavaScriptToAndroid_GetTotalTime() {
        // Read directly on the calling thread rather than posted; 5400000 ms returns 5400.
        int totalTime = viewModel.getDuration();
        return totalTime / 1000;
    }

    @JavascriptInterface
    public Boolean bridgeJavaScriptToAndroid_IsPlaying() {
        // The view model's boxed Boolean is passed through as is.
        return viewModel.isPlayerPlaying();
    }

    @JavascriptInterface
    public void bridgeJavaScriptToAndroid_SetVideoPath(final String json) {

        activity.runOnUiThread(new Runnable() {
            public void run() {

                // Three silent exits leave the current video untouched: empty input, JSON that
                // parses to null, and a model with no stream URL.
                if (TextUtils.isEmpty(json))
                    return;

                ContentModel model = ContentModelParser.stringToJson(json);

                if (model != null) {
                    if (TextUtils.isEmpty(model.getStreamUrl()))
                        return;

                    viewModel.setVideo(model);
                }
            }
        });
    }

    @JavascriptInterface
    public void bridgeJavaScriptToAndroid_SetVideoLayout(int top, int bottom, int right, int left) {

        // Copies into finals so the runnable can capture them; the top, bottom, right, left order
        // is kept when passed on.
        final int finalTop = top;
        final int finalRight = right;
        final int finalBottom = bottom;
        final int finalLeft = left;
        activity.runOnUiThread(new Runnable() {
            public void run() {

                Log.v(LOG_TAG, "bridgeJavaScriptToAndroid_PartialScreenVideo " + finalTop + " " + finalBottom + " " + finalRight + " " + finalLeft);
                viewModel.disableFullScreen(finalTop, finalBottom, finalRight, finalLeft);

            }
        });
    }

    @JavascriptInterface
    public void bridgeJavaScriptToAndroid_SetTrack(final String track) {

        Log.v(LOG_TAG, "bridgeJavaScriptToAndroid_SetTrack");

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                Log.v(LOG_TAG, "IN RUN METHOD");

                // The raw string is captured and parsed on the UI thread, just before the track
                // change.
                viewModel.setTrack(
                        TrackJsonModelParser.JSONToTrackModel(track));
            }
        });
    }

    @JavascriptInterface
    public void bridgeJavaScriptToAndroid_SetAudioTrack(final String track) {

        Log.v(LOG_TAG, "bridgeJavaScriptToAndroid_SetAudioTrack");

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                Log.v(LOG_TAG, "IN RUN METHOD");

                // Same flow as SetTrack, but routed to the audio track setter.
                viewModel.setAudioTrack(
                        TrackJsonModelParser.JSONToTrackModel(track));
            }
        });
    }

    @JavascriptInterface
    public String bridgeJavaScriptToAndroid_getCurrentAudioTrack() {
        Log.v(LOG_TAG, "bridgeJavaScriptToAndroid_getCurrentAudioTrack");
        String trackInfoJson = "";
        // Without an audio preference the page gets an empty string rather than JSON.
        if (viewModel.getTrackPreferences().getAudio() != null) {
            TrackPreference audio = viewModel.getTrackPreferences().getAudio();

            // The type is fixed to audio; language, name and format come from the stored
            // preference.
            TrackInfo trackInfo = new TrackInfo("audio", audio.getLanguage(),
                    audio.getName(), audio.getFormat());

            trackInfoJson = TrackJsonModelParser.trackInfoToJSON(trackInfo);
        }
        return trackInfoJson;
    }

    @JavascriptInterface
    public void bridgeReceiptAmazonIAPValidation(String idItem, String TokenCleeng, String urlReceiptValidation, String urlGetStatus) {
        Log.v(LOG_TAG, "bridgeReceiptAmazonIAPValidation");
        // Manager state is set before PurchasingService.purchase, whose response arrives
        // asynchronously through the Amazon IAP listener. This way the bridge, token and URLs are
        // already in place when the response is handled.
        AmazonIAPListener.getInstance().getIAPManager().setBridgeReference(this);
        AmazonIAPListener.getInstance().getIAPManager().setCleengCustomerToken(TokenCleeng);
        AmazonIAPListener.getInstance().getIAPManager().setUrlReceiptValidation(urlReceiptValidation);
        AmazonIAPListener.getInstance().getIAPManager().setUrlGetStatus(urlGetStatus);
        PurchasingService.purchase(idItem);
    }

    @JavascriptInterface
    public void bridgeReceiptAmazonIAPValidated(String userData) {
        // Passes the page's userData unchanged to the manager's grantSubscriptionPurchase.
        AmazonIAPListener.getInstance().getIAPManager().grantSubscriptionPurchase(userData);
    }
}
