/*
 * Gives one optional handler the first look at every key event that reaches the view, before
 * WebView passes the event on to the page.
 */
package com.drabelix.tvbridge.webview.client

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.webkit.WebView

/**
 * WebView that shows each key event to a preview handler before the page gets it. A handler that
 * returns true consumes the event.
 */
class BridgeWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WebView(context, attrs, defStyleAttr) {

    private var previewKeyEvent: ((KeyEvent) -> Boolean)? = null

    fun setPreviewKeyEvent(handler: ((KeyEvent) -> Boolean)?) {
        previewKeyEvent = handler
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // With a null handler or a false result, the event goes on to WebView; the handler sees
        // both key-downs and key-ups.
        if (previewKeyEvent?.invoke(event) == true) {
            return true
        }
        return super.dispatchKeyEvent(event)
    }
}
