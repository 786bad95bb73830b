/*
 * Hosts an ad WebView and forwards touches that land on no recognised element to a player gesture
 * target. The WebView child is tracked through onViewAdded and onViewRemoved and is held only
 * weakly.
 */
package com.drabelix.player.exoplayer

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import com.drabelix.player.base.PlayerGesturesTarget
import java.lang.ref.WeakReference

class PlayerViewAdvertisement @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var gesturesTarget: PlayerGesturesTarget? = null

    private var weakWebView: WeakReference<WebView>? = null
    var webView: WebView?
        get() = weakWebView?.get()
        set(value) {
            // Assigning null stores a WeakReference to null, so the getter then returns null.
            weakWebView = WeakReference(value)
        }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // When no child consumed the event, nothing is forwarded.
        if (!super.dispatchTouchEvent(ev)) return false
        val webView = this.webView ?: return true
        // Touches that hit nothing specific inside the ad are forwarded as player gestures
        if (webView.hitTestResult.type != WebView.HitTestResult.UNKNOWN_TYPE) return true
        gesturesTarget?.onDelegatedTouchEvent(ev)
        return true
    }

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        if (child is WebView) webView = child
    }

    override fun onViewRemoved(child: View) {
        super.onViewRemoved(child)
        // Compares with the tracked WebView, so removing any other child leaves tracking
        // unchanged.
        if (child == webView) webView = null
    }
}
