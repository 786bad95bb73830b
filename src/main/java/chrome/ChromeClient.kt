/*
 * Logs each page console message with its source and line, for example "console: ready
 * (app.js:12)".
 */
package chrome

import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import logging.Logger

/**
 * Chrome client of the web app's WebView: the page's console goes to the app log.
 */
class ChromeClient : WebChromeClient() {
    override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
        Logger.log("console: ${consoleMessage.message()} (${consoleMessage.sourceId()}:${consoleMessage.lineNumber()})")
        // Returning true marks the message as handled, so the WebView skips its own console
        // logging.
        return true
    }
}
