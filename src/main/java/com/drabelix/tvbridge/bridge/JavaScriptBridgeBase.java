/*
 * Connects an Android activity with a web page in a WebView. Java sends key, media and track
 * events into the page by loading javascript: URLs built from string templates, and the page calls
 * the @JavascriptInterface methods to drive playback, layout, audio focus, local storage and track
 * selection. Nearly every call goes through the WebViewModel, so attachViewModel must run before
 * any bridge method is used. Page calls arrive on a WebView thread, not the UI thread, so most
 * work is posted with runOnUiThread; methods that must return a value block on a CountDownLatch
 * for at most 100 ms while the UI thread fills in the result.
 */
package com.drabelix.tvbridge.bridge;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import com.drabelix.smartexoplayer.model.TrackInfo;
import com.drabelix.smartexoplayer.model.TrackPreference;
import com.drabelix.tvbridge.Flavor;
import com.drabelix.tvbridge.webview.model.ContentModel;
import com.drabelix.tvbridge.webview.parser.ContentModelParser;
import com.drabelix.tvbridge.webview.parser.DeviceInfoParser;
import com.drabelix.tvbridge.webview.parser.PlaybackInfoParser;
import com.drabelix.tvbridge.webview.parser.TrackJsonModelParser;
import com.drabelix.tvbridge.webview.viewmodel.WebViewModel;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public class JavaScriptBridgeBase {

    protected static String TAG = "JavaScriptBridge";
    /**
     * Template for a synthetic DOM event: %keyevent% becomes the event type and both %keycode%
     * slots become the numeric key code, so page handlers reading either keyCode or which see the
     * same value.
     */
    private String keyEvent = "javascript:((function dispatchEvent(){var evt = document.createEvent('Events');evt.initEvent('%keyevent%',true,true);evt.keyCode=%keycode%;evt.which=%keycode%;document.dispatchEvent(evt);})())";
    private String mediaEvent = "javascript:((function dispatchEvent(){var evt = document.createEvent('Events');evt.initEvent('%mediaevent%',true,true);document.dispatchEvent(evt);})())";
    /**
     * Like mediaEvent, but the event also carries a tracks property; the JSON is placed inside
     * single quotes, so the page receives it as a string and must parse it itself.
     */
    private String mediaEventTrack = "javascript:((function dispatchEvent(){var evt = document.createEvent('Events');evt.initEvent('%mediaevent%',true,true);evt.tracks='%tracks%';document.dispatchEvent(evt);})())";
    private String cookieJson;
    protected WebViewModel webViewModel;
    private String urlBase;
    private Activity activity;
    /**
     * The same listener instance is passed to requestAudioFocus and abandonAudioFocus, because
     * abandoning focus is matched by listener; a new lambda per call would not release the earlier
     * request.
     */
    private AudioManager audioManager;
    private AudioManager.OnAudioFocusChangeListener afChangeListener;


    public JavaScriptBridgeBase(Activity activity) {
        this.activity = activity;
        audioManager = (AudioManager) activity.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        // The listener only logs focus changes; gaining or losing focus does not pause or resume
        // the player here.
        afChangeListener = focusChange -> {
            Log.v(TAG, "onAudioFocusChange " + focusChange);
            if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
                Log.v(TAG, "AUDIOFOCUS_REQUEST_GRANTED");
            } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                Log.v(TAG, "AUDIOFOCUS_LOSS");
            }
        };
    }

    /**
     * Must be called before any bridge method, since they use webViewModel and urlBase without a
     * null check.
     */
    public void attachViewModel(WebViewModel webViewModel, String baseUrl) {
        this.webViewModel = webViewModel;
        urlBase = baseUrl;
    }

    public void bridgeAndroidToJavaScript_KeyEvent(int keyCode, String keyEventString) {
        Log.v(TAG, "bridgeAndroidToJavaScript_KeyEvent keyCode = " + keyCode);

        // Example: keyCode 13 with "keydown" yields initEvent('keydown',true,true) with keyCode=13
        // and which=13. The event string is used as a regex replacement, so it is inserted as-is
        // only when it holds no backslash or dollar sign.
        String keyEventCommand = keyEvent.replaceAll("%keycode%", Integer.toString(keyCode));
        keyEventCommand = keyEventCommand.replaceAll("%keyevent%", keyEventString);
        // Loading a javascript: URL runs the script in the current page instead of navigating
        // away.
        webViewModel.loadUrl(keyEventCommand);
    }

    public void bridgeAndroidToJavaScript_MediaEvent(String mediaEventString) {
        String mediaEventCommand = mediaEvent.replaceAll("%mediaevent%", mediaEventString);
        webViewModel.loadUrl(mediaEventCommand);
    }

    public void bridgeAndroidToJavaScript_MediaTrackEvent(String mediaEventString, List<TrackInfo> trackInfo) {
        // The track list is serialized once and the same JSON is logged, embedded and sent.
        String json = TrackJsonModelParser.tracksInfoToJSON(trackInfo);
        Log.d("MY_TAG_SUB", json);
        String mediaEventCommand = mediaEventTrack.replaceAll("%mediaevent%", mediaEventString);
        while (mediaEventCommand.contains("%tracks%")) {
            mediaEventCommand = mediaEventCommand.replace("%tracks%", json);
        }
        Log.d("MY_TAG_SUB", mediaEventCommand);
        webViewModel.loadUrl(mediaEventCommand);
    }


    /**
     * Bridge method for the webView to release the audio focus.
     */
    @JavascriptInterface
    public void bridgeJavaScriptToAndroid_AbandonAudioFocus() {
        audioManager.abandonAudioFocus(afChangeListener);
    }

    /**
     * Bridge method for the webView to handle the back key: stops the player, goes back
     * and reloads the base URL.
     */
    @JavascriptInterface
    public void bridgeJavaScriptToAndroid_Back() {
        // The three steps run together on the UI thread in a fixed order: playback stops before
        // the activity handles back, and the base URL is then reloaded into the WebView.
        Log.v(TAG, "bridgeJavaScriptToAndroid_Back");

        activity.runOnUiThread(() -> {
            webViewModel.stopPlayer();
            activity.onBackPressed();
            webViewModel.loadUrl(urlBase);
        });
    }

    /**
     * Bridge method indicating to the webView to enable the MediaPlayer view and set it to full screen.
     * Call to webViewModal.
     */
    @JavascriptInterface
    public void bridgeJavaScriptToAndroid_FullScreenVideo() {
        // Focus is requested on the calling thread before the full-screen switch is posted, so the
        // returned grant or failure result is not checked.
        bridgeJavaScriptToAndroid_RequestAudioFocus();
        activity.runOnUiThread(() -> {
            Log.v(TAG, "bridgeJavaScriptToAndroid_FullScreenVideo");
            webViewModel.enableFullScreen();
        });
    }

    /**
     * Bridge method returning the localized pattern of the default date format.
     */
    @JavascriptInterface
    public String bridgeJavaScriptToAndroid_GetCurrentDateTime() {
        // A SimpleDateFormat with no arguments uses the default locale's default pattern, so this
        // returns a pattern string such as a date and time layout, not the current time.
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        return dateFormat.toLocalizedPattern();
    }

    /**
     * Bridge method returning to the webView the current playback position of the MediaPlayer in seconds.
     * Call to webViewModel blocks and waits up to 100 ms for the response.
     */
    @JavascriptInterface
    public int bridgeJavaScriptToAndroid_GetCurrentTime() {
        // The latch lets this bridge thread wait until the UI thread has read the player position
        // into the shared currentTime field.
        CountDownLatch countDownLatch = new CountDownLatch(1);
        activity.runOnUiThread(() -> {
            currentTime = webViewModel.getCurrentPosition();
            countDownLatch.countDown();
        });
        try {
            // If the UI thread does not run the task within 100 ms, the wait simply ends and the
            // value left in currentTime from an earlier read is returned.
            countDownLatch.await(100, TimeUnit.MILLISECONDS);
        } catch (InterruptedException ignore) {
        }
        // Integer division drops the fraction: a position of 12345 ms returns 12.
        return currentTime / 1000;
    }

    /**
     * Written on the UI thread inside the posted tasks and read afterwards on the bridge thread;
     * both time getters share currentTime.
     */
    private int currentTime;
    private int currentDuration;

    /**
     * Bridge method returning the current playback position of the MediaPlayer in seconds as a float.
     * Call to webViewModel blocks and waits up to 100 ms for the response.
     */
    @JavascriptInterface
    public float bridgeJavaScriptToAndroid_GetCurrentTimeFloat() {
        CountDownLatch countDownLatch = new CountDownLatch(1);
        activity.runOnUiThread(() -> {
            currentTime = webViewModel.getCurrentPosition();
            countDownLatch.countDown();
        });
        try {
            countDownLatch.await(100, TimeUnit.MILLISECONDS);
        } catch (InterruptedException ignore) {
        }
        // The cast happens before the division, so 12345 ms returns 12.345 rather than 12.
        return (float) currentTime / 1000;
    }

    @JavascriptInterface
    public String bridgeJavaScriptToAndroid_GetDeviceInfo() {
        return DeviceInfoParser.getDeviceInfoParsed();
    }

    /**
     * Bridge method returning to the webView the value stored in local storage under the given key.
     */
    @JavascriptInterface
    public String bridgeJavaScriptToAndroid_GetFromLocalStorage(String key) {
        Log.v(TAG, "bridgeJavaScriptToAndroid_GetFromLocalStorage");
        // This method has to return something, so we will be waiting for the call to the webViewModel to complete.
        CountDownLatch countDownLatch = new CountDownLatch(1);
        // The AtomicReference carries the value from the UI thread back to this thread; it stays
        // null if the lookup has not finished within the wait.
        AtomicReference<String> result = new AtomicReference<>();
        activity.runOnUiThread(() -> {
            result.set(webViewModel.getFromLocalStorage(key));
            countDownLatch.countDown();
        });
        try {
            countDownLatch.await(100, TimeUnit.MILLISECONDS);
        } catch (InterruptedException ignore) {
        }
        return result.get();
    }

    /**
     * Bridge method returning to the webView the total time in seconds of the video that the MediaPlayer is playing.
     */
    @JavascriptInterface
    public int bridgeJavaScriptToAndroid_GetTotalTime() {
        CountDownLatch countDownLatch = new CountDownLatch(1);
        activity.runOnUiThread(() -> {
            // Duration is converted to whole seconds on the UI thread, so 90500 ms is stored as
            // 90.
            currentDuration = webViewModel.getDuration() / 1000;
            countDownLatch.countDown();
        });
        try {
            countDownLatch.await(100, TimeUnit.MILLISECONDS);
        } catch (InterruptedException ignore) {
        }
        return currentDuration;
    }

    /**
     * Bridge method to ask the webViewModel if we are in the player or not.
     */
    @JavascriptInterface
    public Boolean bridgeJavaScriptToAndroid_IsInPlayer() {
        // Called directly on the calling thread, without posting to the UI thread or waiting.
        return webViewModel.isInPlayer();
    }

    /**
     * Bridge method to ask the webView if the player is playing currently.
     * The player could be in full screen or partial screen state.
     */
    @JavascriptInterface
    public Boolean bridgeJavaScriptToAndroid_IsPlaying() {
        return webViewModel.isPlayerPlaying();
    }

    /**
     * Bridge method showing a message from the webView as a short toast.
     */
    @JavascriptInterface
    public void bridgeJavaScriptToAndroid_Message(String messageString) {
        activity.runOnUiThread(() -> {
            Log.v(TAG, "bridgeJavaScriptToAndroid_Message - messageString: " + messageString);
            // The application context is used so the toast does not depend on the activity's
            // window.
            Toast.makeText(activity.getApplicationContext(), messageString, Toast.LENGTH_SHORT).show();
        });
    }

    /**
     * Bridge method indicating to the webView that the MediaPlayer in full screen mode should pause.
     * Call to webViewModal.
     */
    @JavascriptInterface
    public void bridgeJavaScriptToAndroid_PauseVideo() {
        activity.runOnUiThread(() -> {
            Log.v(TAG, "bridgeJavaScriptToAndroid_PauseVideo");
            webViewModel.pausePlayer();
        });
    }

    /**
     * Bridge method indicating to the webView that the MediaPlayer in full screen mode should start.
     * Call to webViewModal.
     */
    @JavascriptInterface
    public void bridgeJavaScriptToAndroid_PlayVideo() {
        // As with full screen, focus is requested first and the player start is posted to the UI
        // thread whatever the request returns.
        bridgeJavaScriptToAndroid_RequestAudioFocus();
        activity.runOnUiThread(() -> {
            Log.v(TAG, "bridgeJavaScriptToAndroid_PlayVideo");
            webViewModel.startPlayer();
        });
    }

    /**
     * Bridge method removing the given key from local storage.
     * Call to webViewModal.
     */
    @JavascriptInterface
    public void bridgeJavaScriptToAndroid_RemoveFromLocalStorage(String key) {
        Log.v(TAG, "bridgeJavaScriptToAndroid_RemoveFromLocalStorage");
        activity.runOnUiThread(() -> webViewModel.removeFromLocalStorage(key));
    }

    /**
     * Requests audio focus for music playback, so media from other apps stops.
     */
    @JavascriptInterface
    public int bridgeJavaScriptToAndroid_RequestAudioFocus() {
        // Returns the AudioManager result code, AUDIOFOCUS_REQUEST_GRANTED or
        // AUDIOFOCUS_REQUEST_FAILED, so the page can check whether focus was granted.
        return audioManager.requestAudioFocus(afChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
    }

    /**
     * Bridge method saving a key/value pair to local storage.
     * Call to webViewModal.
     */
    @JavascriptInterface
    public void bridgeJavaScriptToAndroid_SaveToLocalStorage(String key, String value) {
        Log.v(TAG, "bridgeJavaScriptToAndroid_SaveToLocalStorage");
        // Posted without waiting, so a read right after this call may run before the save has
        // happened.
        activity.runOnUiThread(() -> webViewModel.saveToLocalStorage(key, value));
    }

    /**
     * Bridge method seeking the MediaPlayer to the given position in seconds.
     * Call to webViewModal.
     */
    @JavascriptInterface
    public void bridgeJavaScriptToAndroid_SeekTo(int time) {
        activity.runOnUiThread(() -> {
            Log.v(TAG, "bridgeJavaScriptToAndroid_SeekTo(" + time + ")");
            // The page sends whole seconds and the player takes milliseconds: 30 becomes 30000.
            webViewModel.seekToPosition(time * 1000);
        });
    }


    @JavascriptInterface
    public void bridgeJavaScriptToAndroid_SetAudioTrack(String trackPreference) {
        Log.v(TAG, "bridgeJavaScriptToAndroid_SetAudioTrack");
        activity.runOnUiThread(() -> {
            Log.v(TAG, "IN RUN METHOD");
            // The JSON from the page is parsed on the UI thread and the resulting TrackInfo is
            // handed on as an audio track selection.
            TrackInfo trackInfo = TrackJsonModelParser.JSONToTrackModel(trackPreference);
            webViewModel.setAudioTrack(trackInfo);
        });
    }

    @JavascriptInterface
    public void bridgeJavaScriptToAndroid_SetPlaybackInfo(String playbackInfoString) {
        Log.v(TAG,"bridgeJavaScriptToAndroid_SetPlaybackInfo("+playbackInfoString+")");
        // Parsing happens inside the posted task, so any parse failure surfaces on the UI thread
        // rather than in the page call.
        activity.runOnUiThread(() -> webViewModel.setPlaybackInfo(PlaybackInfoParser.parse(playbackInfoString)));
    }

    @JavascriptInterface
    public void bridgeJavaScriptToAndroid_SetTrack(String track) {
        Log.v(TAG, "bridgeJavaScriptToAndroid_SetTrack");
        activity.runOnUiThread(() -> {
            Log.v(TAG, "IN RUN METHOD");
            // The literal string "false" means subtitles off: it builds a subtitles TrackInfo with
            // language "off", an empty name and null format instead of parsing JSON.
            if(track.equals("false"))
                webViewModel.setTrack(new TrackInfo("subtitles", "off", "", null));
            else
                webViewModel.setTrack(TrackJsonModelParser.JSONToTrackModel(track));
        });
    }

    /**
     * Bridge method leaving full screen and placing the MediaPlayer in the given partial screen layout.
     * Call to webViewModal.
     */
    @JavascriptInterface
    public void bridgeJavaScriptToAndroid_SetVideoLayout(int top, int right, int bottom, int left) {
        activity.runOnUiThread(() -> {
            Log.v(TAG, "bridgeJavaScriptToAndroid_PartialScreenVideo " + top + " " + right + " " + bottom + " " + left);
            // Passes the page's margins in the order top, right, bottom, left, which matches the
            // CSS shorthand order and differs from Android's left, top, right, bottom.
            webViewModel.disableFullScreen(top, right, bottom, left);
        });
    }

    /**
     * Workflow:
     * 1. Receive request from WebView to load video as a JSON string, which contains the ContentModel.
     *
     * 2. We try to parse the request to ContentModel. If the parsing was successful and the model
     * has a stream URL, we pass ContentModel to WebViewModel, otherwise the request is ignored.
     */
    @JavascriptInterface
    public void bridgeJavaScriptToAndroid_SetVideoPath(String resourceLocation) {
        activity.runOnUiThread(() -> {
            Log.v(TAG, "bridgeJavaScriptToAndroid_SetVideoPath = " + resourceLocation);
            // Null or empty input returns at once without parsing.
            if (TextUtils.isEmpty(resourceLocation)) return;
            try {
                ContentModel contentModel = ContentModelParser.stringToJson(resourceLocation);
                // A model without a stream URL is dropped, so the player is only given content it
                // can open.
                if (contentModel == null || TextUtils.isEmpty(contentModel.getStreamUrl())) {
                    return;
                }
                webViewModel.setVideo(contentModel);
            } catch (Exception ignored) {
            }
        });
    }

    /**
     * String data to sign
     */
    @JavascriptInterface
    public String bridgeJavaScriptToAndroid_SignData(String data) {
        // A new Flavor is created per call and given the application context together with the
        // page's data.
        Flavor flavor = new Flavor();
        return flavor.signData(activity.getApplicationContext(), data);
    }

    /**
     * Bridge method indicating to the webView that the MediaPlayer in full screen mode should stop.
     * Call to webViewModal.
     */
    @JavascriptInterface
    public void bridgeJavaScriptToAndroid_StopVideo() {
        // Focus is released on the calling thread before the stop is posted, which mirrors the
        // request made by play and full screen.
        bridgeJavaScriptToAndroid_AbandonAudioFocus();
        activity.runOnUiThread(() -> {
            Log.v(TAG, "bridgeJavaScriptToAndroid_StopVideo");
            webViewModel.stopPlayer();
        });
    }


    @JavascriptInterface
    public String bridgeJavaScriptToAndroid_getCurrentAudioTrack() {
        Log.v(TAG, "bridgeJavaScriptToAndroid_getCurrentAudioTrack");

        // An empty string, not null or JSON, tells the page that no audio preference is set;
        // otherwise the stored preference is repackaged as an "audio" TrackInfo and serialized.
        if(webViewModel.getTrackPreferences().getAudio()!=null) {
            TrackPreference track = webViewModel.getTrackPreferences().getAudio();
            return TrackJsonModelParser.trackInfoToJSON(new TrackInfo("audio", track.getLanguage(), track.getName(), track.getFormat()));
        }
        else
            return "";
    }

    @JavascriptInterface
    public String bridgeJavaScriptToAndroid_getCurrentSubtitleTrack() {
        Log.v(TAG, "bridgeJavaScriptToAndroid_getCurrentSubtitleTrack");
        // Same as the audio getter but for the subtitles preference, returning "" when none is
        // stored.
        if(webViewModel.getTrackPreferences().getSubtitles()!=null) {
            TrackPreference track = webViewModel.getTrackPreferences().getSubtitles();
            return TrackJsonModelParser.trackInfoToJSON(new TrackInfo("subtitles", track.getLanguage(), track.getName(), track.getFormat()));
        }
        else
            return "";
    }

    @JavascriptInterface
    @Deprecated
    public void bridgeJavaScriptToAndroid_setNativeSubtitlesEnabled(boolean visible) {
        activity.runOnUiThread(() -> {
            Log.v(TAG, "bridgeJavaScriptToAndroid_setNativeSubtitlesEnabled(" + visible + ")");
            // Only toggles visibility of the player's own subtitle rendering; it does not change
            // which subtitle track is selected.
            webViewModel.setSubtitlesVisibility(visible);
        });
    }
}
