/*
 * Checks the page calls that need no stream. Each one goes through call, as the page would make
 * it, and the result is compared with Android's own state: the app's shared preferences, the
 * shadow AudioManager, Build fields, the latest toast, and the signature the flavour returns. Only
 * the audio-focus test plays media, so that losing focus can pause it.
 */
package com.drabelix.tvbridge

import android.content.Context
import android.media.AudioManager
import android.os.Build
import com.drabelix.player.runUntil
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The page's calls that need no stream: storage, audio focus, device info, date, message, signData. */
class PageServicesJobsTest : BridgeTestBase() {

    @Test
    fun localStorageSavesGetsAndRemoves() {
        call { bridgeJavaScriptToAndroid_SaveToLocalStorage("session", """{"token":"t"}""") }
        assertEquals("""{"token":"t"}""", call { bridgeJavaScriptToAndroid_GetFromLocalStorage("session") })
        // The value is stored under the same key in the app's private preferences file.
        assertEquals("""{"token":"t"}""", app.getSharedPreferences("com.drabelix.tvbridge", Context.MODE_PRIVATE).getString("session", null))

        call { bridgeJavaScriptToAndroid_RemoveFromLocalStorage("session") }
        // Reading a removed key gives null.
        assertNull(call { bridgeJavaScriptToAndroid_GetFromLocalStorage("session") })
    }

    @Test
    fun audioFocusIsRequestedAbandonedAndLossPauses() {
        val audio = shadowOf(activity.getSystemService(AudioManager::class.java))
        assertEquals(AudioManager.AUDIOFOCUS_REQUEST_GRANTED, call { bridgeJavaScriptToAndroid_RequestAudioFocus() })
        // The shadow keeps the last focus request, whose listener is then used to simulate a loss.
        val request = audio.lastAudioFocusRequest
        assertEquals(AudioManager.AUDIOFOCUS_GAIN, request.durationHint)

        play(video("/dash/manifest.mpd", streamType = "dash"))
        // Losing focus during playback must reach the page as a pause event.
        request.listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS)
        runUntil { "pause" in events }

        call { bridgeJavaScriptToAndroid_AbandonAudioFocus() }
        // Abandoning focus must pass the same listener that was used in the request.
        assertSame(request.listener, audio.lastAbandonedAudioFocusListener)
    }

    @Test
    fun deviceInfoDescribesTheDevice() {
        val info = JSONObject(call { bridgeJavaScriptToAndroid_GetDeviceInfo() }!!)
        assertEquals(Build.MANUFACTURER, info.getString("deviceBrand"))
        assertEquals(Build.MODEL, info.getString("deviceModel"))
        assertEquals(Build.VERSION.RELEASE, info.getString("osVersion"))
        // The flavour name and version that this build variant reports.
        assertEquals("rte", info.getString("appFlavor"))
        assertEquals("2.0.0", info.getString("appVersion"))
        assertTrue(info.has("drmKeySystems") && info.has("ipLocal"))
    }

    @Test
    fun currentDateTimeGivesTheDevicesDatePattern() {
        // Robolectric's device speaks en-US.
        assertEquals("M/d/yy, h:mm a", call { bridgeJavaScriptToAndroid_GetCurrentDateTime() })
    }

    @Test
    fun messageIsShown() {
        call { bridgeJavaScriptToAndroid_Message("Hello from the page") }
        assertEquals("Hello from the page", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun signDataGivesTheFlavoursSignature() {
        // The rte flavour has no signing key: the page gets an empty signature, as for no data.
        assertEquals("", call { bridgeJavaScriptToAndroid_SignData("""{"nonce":"1"}""") })
        // Null data also gives an empty signature.
        assertEquals("", call { bridgeJavaScriptToAndroid_SignData(null) })
    }
}
