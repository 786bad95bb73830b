/*
 * Plays a click sound for touch input, either as the system key-click effect or from a pool of
 * media players prepared with the click resource. Construction fills the pool and stores the audio
 * service in a companion field. play picks one of the two paths, and onCompletion swaps each
 * finished player for a freshly prepared one.
 */
package com.drabelix.tvbridge.sound

import android.content.Context
import android.content.res.AssetFileDescriptor
import android.media.AudioManager
import android.media.MediaPlayer
import android.util.Log
import androidx.annotation.IntRange
import androidx.annotation.RawRes
import com.drabelix.tvbridge.R

class TouchPlayer(private val context: Context) : MediaPlayer.OnCompletionListener {

    @IntRange(from = 0, to = 0)
    private var mediaPlayerListIterator: Int = 0

    private var mediaPlayerList: MutableList<MediaPlayer> = mutableListOf()

    init {
        for (i: Long in 0 until MEDIA_PLAYER_LIST_SIZE) {
            mediaPlayerList.add(getNewPlayer())
        }

        // As a companion field, this is shared by every instance, and each new construction
        // overwrites it.
        audioManager =
            context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    }

    private val availableMediaPlayer: MediaPlayer?
        get() {
            // The index is written back unchanged, so selection stays on list position 0.
            val iterator: Int = mediaPlayerListIterator
            var result: MediaPlayer? = mediaPlayerList[iterator]

            // A player that is still sounding is not restarted; null is returned and that touch
            // stays silent.
            if (result!!.isPlaying) {
                result = null
            } else {
                mediaPlayerListIterator = iterator
            }

            return result;
        }

    private fun getNewPlayer(): MediaPlayer {
        val result: MediaPlayer = MediaPlayer()

        result.setAudioStreamType(AudioManager.STREAM_SYSTEM)
        result.setOnCompletionListener(this)

        val fileDescriptor: AssetFileDescriptor =
            context.getResources().openRawResourceFd(TOUCH_SOUND_RES)

        result.setDataSource(
            fileDescriptor.getFileDescriptor(),
            fileDescriptor.startOffset,
            fileDescriptor.length
        )

        result.prepare()

        return result
    }

    override fun onCompletion(mp: MediaPlayer) {
        if (mediaPlayerList.contains(mp)) {
            // The replacement is prepared before the old player is released, so the slot never
            // holds a released player.
            mediaPlayerList[mediaPlayerList.indexOf(mp)] = getNewPlayer()
            mp.release()
        }
    }

    fun play() {
        Log.d("TouchPlayer", "Touch event envoked")

        // USE_NATIVE_SOUND is true, so the player pool is used only when the audio service was not
        // obtained.
        if (USE_NATIVE_SOUND && audioManager != null) {
            audioManager!!.playSoundEffect(AudioManager.FX_KEY_CLICK)
        } else {
            val mediaPlayer: MediaPlayer? = availableMediaPlayer

            mediaPlayer?.start()
        }
    }

    companion object {
        private const val MEDIA_PLAYER_LIST_SIZE: Long = 1L

        @RawRes
        private val TOUCH_SOUND_RES: Int = R.raw.click

        private const val USE_NATIVE_SOUND: Boolean = true

        private var audioManager: AudioManager? = null
    }
}
