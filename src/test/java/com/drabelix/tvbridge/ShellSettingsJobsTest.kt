/*
 * Runs the web wrapper with two configuration options turned on, the URL setter and the touch
 * sound, and checks what each one does. The SoundEffects shadow takes the place of AudioManager's
 * sound effect call, so the test can read back which effects a touch asked for. Before the
 * activity starts, the base class passes the configuration through configure, which sets both
 * options.
 */
package com.drabelix.tvbridge

import android.media.AudioManager
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import com.drabelix.tvbridge.configuration.BridgeConfig
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowAudioManager
import org.robolectric.shadows.ShadowMediaPlayer

/** The device's sound effects, which Robolectric plays to no one: keeps the effects asked for. */
@Implements(AudioManager::class)
class SoundEffects : ShadowAudioManager() {
    /**
     * Effects are kept in the order they were asked for, and the touch test expects exactly one.
     */
    val played = CopyOnWriteArrayList<Int>()

    @Implementation
    protected fun playSoundEffect(effectType: Int) {
        played += effectType
    }
}

/** The jobs a configuration turns on: the URL setter (customizableUrl) and the touch sound. */
@Config(shadows = [SoundEffects::class])
class ShellSettingsJobsTest : BridgeTestBase() {

    /**
     * Both flags are set on the configuration the activity starts with.
     */
    override fun configure(config: BridgeConfig) {
        config.customizableUrl = true
        config.isEnabledTouchSound = true
    }

    @Test
    fun urlSetterLoadsTheEditedUrl() {
        val setter = activity.findViewById<View>(R.id.url_setter)
        assertEquals(View.VISIBLE, setter.visibility)
        val url = activity.findViewById<EditText>(R.id.url)
        // The edit field starts with the URL the page was loaded from.
        assertEquals("http://127.0.0.1:8080/", url.text.toString())

        url.setText("http://127.0.0.1:8080/other/")
        activity.findViewById<View>(R.id.button_go).performClick()
        // The new URL is loaded from work posted to the main looper, and the looper must run that
        // work before the check.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("http://127.0.0.1:8080/other/", page.loaded.last())
        // Once the new URL is loaded, the setter hides itself.
        assertEquals(View.GONE, setter.visibility)
    }

    @Test
    fun touchPlaysTheClick() {
        // The app also prepares the click as a media file, which Robolectric plays only when told it is one.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(100, 0) }
        val now = SystemClock.uptimeMillis()
        // A down and an up at the same point and time make a single tap.
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10f, 10f, 0))
        // The shadow is taken from the application's AudioManager, which receives the effect the
        // touch asked for.
        val effects = Shadow.extract<SoundEffects>(app.getSystemService(AudioManager::class.java))
        // One touch plays exactly one key click.
        assertEquals(listOf(AudioManager.FX_KEY_CLICK), effects.played)
    }
}
