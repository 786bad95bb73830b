/*
 * Hosts the bridge page in a WebView with the player view beneath it, and acts as the view model's
 * Mainview. onCreate wires things in a fixed order: the player view gets the model's factory
 * before the model reads its player, and the WebView is set up before the model configures it and
 * attaches this activity. The start URL is loaded last. onDestroy stops the player and detaches
 * from the model before the activity goes.
 */
package com.drabelix.tvbridge.webview.view

import android.media.AudioManager
import android.os.Bundle
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.doAfterTextChanged
import com.drabelix.tvbridge.databinding.ActivityWebViewBinding
import com.drabelix.tvbridge.global.BaseApplication
import com.drabelix.tvbridge.global.di.ApplicationComponent
import com.drabelix.tvbridge.webview.viewmodel.WebViewModel

/**
 * The web page of BridgeConfig.baseUrl over the player, joined by WebViewModel.
 */
class WebViewActivity : AppCompatActivity(), Mainview {
    private lateinit var component: ApplicationComponent
    private lateinit var binding: ActivityWebViewBinding
    private lateinit var viewModel: WebViewModel
    /**
     * Lazy, because an activity cannot fetch system services before onCreate; a plain field
     * initializer would run at construction and throw.
     */
    private val audioManager by lazy { getSystemService(AUDIO_SERVICE) as AudioManager }
    private val audioFocusListener = AudioManager.OnAudioFocusChangeListener { change ->
        if (change == AudioManager.AUDIOFOCUS_LOSS) {
            viewModel.pausePlayer()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if the application has no component yet.
        component = (application as BaseApplication).component!!
        binding = ActivityWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        viewModel = component.webViewModel
        binding.exoplayerView.playerFactory = viewModel.playerFactory
        viewModel.player = binding.exoplayerView.player
        binding.viewModel = viewModel

        binding.webview.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            // Lets the page start media without a user tap.
            mediaPlaybackRequiresUserGesture = false
        }
        viewModel.configureWebView(binding.webview)
        viewModel.attachView(this)

        val baseUrl = component.configuration.baseUrl
        viewModel.setAppUrl(baseUrl)
        // The text is set before the listener is added, so the start URL reaches the model once,
        // not twice.
        binding.url.setText(baseUrl)
        // Edits only change the model's URL; nothing is reloaded here.
        binding.url.doAfterTextChanged { viewModel.setAppUrl(it.toString()) }
        viewModel.setUrlSetterVisible(component.configuration.customizableUrl)
        loadUrl(baseUrl)
    }

    override fun onDestroy() {
        viewModel.stopPlayer()
        // Passing null detaches this activity from the model before it is destroyed.
        viewModel.attachView(null)
        super.onDestroy()
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // One click per gesture: only the first touch-down plays the sound, and the event is
        // always passed on.
        if (event.action == MotionEvent.ACTION_DOWN && component.configuration.isEnabledTouchSound) {
            component.touchPlayer.play()
        }
        return super.dispatchTouchEvent(event)
    }

    override fun loadUrl(url: String?) {
        url?.let { binding.webview.loadUrl(it) }
    }

    @Suppress("DEPRECATION")
    override fun requestAudioFocus(): Int =
        audioManager.requestAudioFocus(audioFocusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN)

    @Suppress("DEPRECATION")
    override fun abandonAudioFocus() {
        audioManager.abandonAudioFocus(audioFocusListener)
    }

    override fun launchIapPurchase(sku: String) {
        viewModel.launchIapPurchase(this, sku)
    }

    override fun goFullscreen() {
        // A fresh params object, so margins left by exitFullscreen are dropped.
        binding.exoplayerView.layoutParams =
            RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /**
     * The page gives the video's place in CSS pixels, which are density-independent pixels here.
     */
    override fun exitFullscreen(videoWidth: Int, videoHeight: Int, offsetX: Int, offsetY: Int) {
        val density = resources.displayMetrics.density
        // Example: density 2.0 and a 640x360 video at 100,50 give 1280x720 pixels with margins 200
        // and 100; toInt truncates, so 1.5 times 333 gives 499.
        binding.exoplayerView.layoutParams =
            RelativeLayout.LayoutParams((videoWidth * density).toInt(), (videoHeight * density).toInt()).apply {
                leftMargin = (offsetX * density).toInt()
                topMargin = (offsetY * density).toInt()
            }
    }

    override fun showMessage(message: String?) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * The page handles back itself (it gets the key as a key event), so the activity stays; leaving
     * the player gives the key focus back to the page.
     */
    @Deprecated("Back is the page's")
    override fun onBackPressed() {
        binding.webview.requestFocus()
    }

    override fun setBlackCurtainVisibility(visibility: Int) {
        binding.blackCurtain.visibility = visibility
    }
}
