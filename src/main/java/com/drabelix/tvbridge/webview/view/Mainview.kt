/*
 * These are the calls the view model makes back into its activity, so it holds this interface and
 * not the activity; WebViewActivity implements every one.
 */
package com.drabelix.tvbridge.webview.view

/**
 * The screen WebViewModel drives: the web page, the player's place on it and the system services
 * only an activity has.
 */
interface Mainview {

    fun loadUrl(url: String?)

    fun requestAudioFocus(): Int

    fun abandonAudioFocus()

    fun launchIapPurchase(sku: String)

    fun goFullscreen()

    fun exitFullscreen(videoWidth: Int, videoHeight: Int, offsetX: Int, offsetY: Int)

    fun showMessage(message: String?)

    fun onBackPressed()

    fun setBlackCurtainVisibility(visibility: Int)
}
