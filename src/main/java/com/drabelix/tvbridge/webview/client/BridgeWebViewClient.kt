/*
 * Observes a WebView's loading and input callbacks, mostly writing them to the verbose log under
 * one tag. Key events the page did not consume are the only thing passed on, to the callback
 * supplied at construction. Every should-method returns null or false. That leaves request
 * loading, URL navigation and key dispatch to the WebView itself.
 */
package com.drabelix.tvbridge.webview.client

import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Build
import android.os.Message
import android.util.Log
import android.view.InputEvent
import android.view.KeyEvent
import android.webkit.HttpAuthHandler
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

class BridgeWebViewClient(private val callback: BridgeWebViewClientCallback) : WebViewClient() {

    companion object {
        private const val LOGTAG = "24iWebViewClient"
    }

    /**
     * Older form of the error callback, which reports only a code, a description and the failing
     * URL.
     */
    override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
        Log.v(LOGTAG, "onReceivedError (<=22) - $description")
    }

    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        // WebResourceError.getDescription exists only from API 23, hence the guard before reading
        // it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Log.v(LOGTAG, "onReceivedError (>=23) - ${error.description}")
        }
    }

    override fun onReceivedHttpError(view: WebView, request: WebResourceRequest, errorResponse: WebResourceResponse) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // WebResourceResponse status details are read only behind the same API 23 guard; the
            // log text reuses the onReceivedError label.
            Log.v(LOGTAG, "onReceivedError (>=23) - ${errorResponse.statusCode} ${errorResponse.reasonPhrase}")
        }
    }

    override fun onFormResubmission(view: WebView, dontResend: Message?, resend: Message?) {
        Log.v(LOGTAG, "onFormResubmission")
    }

    override fun onLoadResource(view: WebView, url: String?) {}

    override fun onPageFinished(view: WebView, url: String?) {
        Log.v(LOGTAG, "onPageFinished - $url")
    }

    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
        Log.v(LOGTAG, "onPageStarted - $url")
    }

    override fun onReceivedHttpAuthRequest(view: WebView, handler: HttpAuthHandler, host: String, realm: String) {
        Log.v(LOGTAG, "onReceivedHttpAuthRequest - $host")
    }

    override fun onReceivedLoginRequest(view: WebView, realm: String, account: String?, args: String?) {
        Log.v(LOGTAG, "onReceivedLoginRequest - $realm")
    }

    override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
        Log.v(LOGTAG, "onReceivedSslError - $error")
    }

    override fun onScaleChanged(view: WebView, oldScale: Float, newScale: Float) {
        Log.v(LOGTAG, "onScaleChanged - oldScale: $oldScale, newScale: $newScale")
    }

    /**
     * Marked final, so subclasses cannot change this logging-only handling.
     */
    final override fun onUnhandledInputEvent(view: WebView?, event: InputEvent) {
        Log.v(LOGTAG, "onUnhandledInputEvent (>=21) - $event")
    }

    override fun onUnhandledKeyEvent(view: WebView, event: KeyEvent) {
        // The one forwarded event; the owner decides what to do with keys the WebView left
        // unhandled.
        callback.onUnhandledKeyEvent(view, event)
    }

    /**
     * Returning null tells the WebView to fetch the resource itself, so both overloads let every
     * request through unchanged.
     */
    override fun shouldInterceptRequest(view: WebView, url: String?): WebResourceResponse? {
        return null
    }

    override fun shouldInterceptRequest(view: WebView, request: WebResourceRequest): WebResourceResponse? {
        return null
    }

    override fun shouldOverrideKeyEvent(view: WebView, event: KeyEvent): Boolean {
        // False lets the WebView dispatch the key to the page as usual.
        return false
    }

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        Log.v(LOGTAG, "shouldOverrideUrlLoading - $url")
        // False lets the WebView load the URL in place rather than handing it back to the app.
        return false
    }

    override fun doUpdateVisitedHistory(view: WebView, url: String, isReload: Boolean) {}

    /**
     * Implemented by the owner of this client to receive keys that the page did not consume.
     */
    interface BridgeWebViewClientCallback {
        fun onUnhandledKeyEvent(view: WebView, event: KeyEvent)
    }
}
