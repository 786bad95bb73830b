/*
 * Turns native player, key and in-app payment events into JavaScript snippets and passes each
 * snippet to the executeJavaScript function given at construction. Each snippet creates a DOM
 * event, attaches its data as properties and dispatches it. Event names are a configured prefix
 * joined to a fixed or caller-given name, and the page listens for that prefixed name. String
 * values go through escapeJs before being put between single quotes, while numbers and the two SKU
 * arguments are inserted as they are.
 */
package com.drabelix.tvbridge.bridge

import android.util.Log

import com.drabelix.player.base.AudioTrack
import com.drabelix.player.base.TextTrack
import com.drabelix.tvbridge.configuration.BridgeConfig
import com.drabelix.tvbridge.webview.parser.TrackJsonModelParser

/**
 * executeJavaScript receives a complete javascript: URL string; how it runs the script is left to
 * the caller.
 */
class BridgeToJavaScript(config: BridgeConfig, private val executeJavaScript: (String) -> Unit) {
    /**
     * The prefixes are copied once here, so changing the BridgeConfig fields afterwards does not
     * change the event names this instance sends.
     */
    private val keyEventPrefix: String = config.keyEventPrefix
    private val mediaEventPrefix: String = config.mediaEventPrefix
    private val iapEventPrefix: String = config.iapEventPrefix

    /**
     * Dispatch error event.
     */
    fun bridgeAndroidToJavaScript_ErrorEvent(mediaEvent: String, message: String?) {
        // The error event uses the media prefix; with prefix "vp_" and mediaEvent "error" the page
        // receives event vp_error whose name property is PlayerError.
        Log.e("JavaScriptBridge", "bridgeAndroidToJavaScript_ErrorEvent $mediaEventPrefix$mediaEvent: $message")

        // A null message passes through escapeJs as the text null, so the page sees evt.message
        // equal to 'null' rather than an undefined property.
        executeJavaScript(
            "javascript:((function dispatchEvent()" +
                    "{var evt = document.createEvent('Events');" +
                    "evt.initEvent('$mediaEventPrefix$mediaEvent',true,true);" +
                    "evt.name='PlayerError';" +
                    "evt.message='${escapeJs(message)}';" +
                    "document.dispatchEvent(evt);})())"
        )
    }

    /**
     * Dispatch key event on browser view.
     */
    fun bridgeAndroidToJavaScript_KeyEvent(keyCode: Int, keyEvent: String) {
        Log.d("JavaScriptBridge", "bridgeAndroidToJavaScript_KeyEvent keyCode = $keyCode, keyEvent = $keyEvent")

        // The event goes to the focused element when there is one, and to the document otherwise;
        // because it bubbles, document listeners still receive it. keyCode and which carry the
        // same number, so handlers reading either property get the key.
        executeJavaScript(
            "javascript:((function dispatchEvent()" +
                    "{var evt = document.createEvent('Events');" +
                    "evt.initEvent('$keyEventPrefix$keyEvent',true,true);" +
                    "evt.keyCode=$keyCode;evt.which=$keyCode;" +
                    "(document.activeElement?document.activeElement:document).dispatchEvent(evt);})())"
        )
    }

    /**
     * Dispatch media event on browser view.
     *
     * @param mediaEvent media event
     */
    fun bridgeAndroidToJavaScript_MediaEvent(mediaEvent: String) {
        // timeupdate is logged at verbose level and every other media event at debug level.
        if (mediaEvent == "timeupdate") {
            Log.v("JavaScriptBridge", "bridgeAndroidToJavaScript_MediaEvent $mediaEventPrefix$mediaEvent")
        } else {
            Log.d("JavaScriptBridge", "bridgeAndroidToJavaScript_MediaEvent $mediaEventPrefix$mediaEvent")
        }

        // Media events carry no data beyond their name.
        executeJavaScript(
            "javascript:((function dispatchEvent()" +
                    "{var evt = document.createEvent('Events');" +
                    "evt.initEvent('$mediaEventPrefix$mediaEvent',true,true);" +
                    "document.dispatchEvent(evt);})())"
        )
    }

    fun bridgeAndroidToJavaScript_MediaTrackEvent(mediaEvent: String,
                                                  audioTracks: Iterable<AudioTrack>,
                                                  textTracks: Iterable<TextTrack>) {

        // The track lists become one JSON string that is stored in evt.tracks as a quoted string,
        // so the page receives text it must parse itself, not an object.
        val json = TrackJsonModelParser.toJson(audioTracks, textTracks)

        Log.d("JavaScriptBridge", "bridgeAndroidToJavaScript_MediaTrackEvent $json")

        val javaScript = "javascript:((function dispatchEvent()" +
                "{var evt = document.createEvent('Events');" +
                "evt.initEvent('$mediaEventPrefix$mediaEvent',true,true);" +
                "evt.tracks='${escapeJs(json)}';" +
                "document.dispatchEvent(evt);})())"

        // The whole generated script is logged at verbose level before it runs.
        Log.v("JavaScriptBridge", "bridgeAndroidToJavaScript_MediaTrackEvent $javaScript")

        executeJavaScript(javaScript)
    }

    /**
     * Dispatch validation success event.
     *
     * @param receiptId receipt id
     * @param sku sku
     */
    fun bridgeAndroidToJavaScript_IAPValidationSuccess(userId: String, receiptId: String, sku: String) {
        // userId is sent to the page but not logged.
        Log.d("JavaScriptBridge", "bridgeAndroidToJavaScript_IAPValidationSuccess sku=$sku receiptId=$receiptId")

        executeJavaScript(
            "javascript:((function dispatchEvent()" +
                    "{var evt = document.createEvent('Events');" +
                    "evt.initEvent('${iapEventPrefix}iapSuccess',true,true);" +
                    "evt.userId='${escapeJs(userId)}';" +
                    "evt.receiptId='${escapeJs(receiptId)}';" +
                    "evt.sku='${escapeJs(sku)}';" +
                    "document.dispatchEvent(evt);})())"
        )
    }

    /**
     * Dispatch validation error event.
     *
     * @param message message
     */
    fun bridgeAndroidToJavaScript_IAPValidationError(message: String) {
        Log.e("JavaScriptBridge", "bridgeAndroidToJavaScript_IAPValidationError $message")

        executeJavaScript(
            "javascript:((function dispatchEvent()" +
                    "{var evt = document.createEvent('Events');" +
                    "evt.initEvent('${iapEventPrefix}iapError',true,true);" +
                    "evt.message='${escapeJs(message)}';" +
                    "document.dispatchEvent(evt);})())"
        )
    }

    /**
     * Dispatch store detail fail event.
     *
     * @param reason failure reason
     */
    fun bridgeIAPGetProductDataFail(reason: String) {
        // The reason is sent to the page but not logged.
        Log.d("JavaScriptBridge", "bridgeIAPGetProductDataFail")

        executeJavaScript(
            "javascript:((function dispatchEvent()" +
                    "{var evt = document.createEvent('Events');" +
                    "evt.initEvent('${iapEventPrefix}onInAppProductDetailError',true,true);" +
                    "evt.message='${escapeJs(reason)}';" +
                    "document.dispatchEvent(evt);})())"
        )
    }

    /**
     * Dispatch store detail success event.
     *
     * @param okSkus successful SKUs
     * @param badSkus SKUs with errors
     */
    fun bridgeIAPGetProductDataSuccess(okSkus: String, badSkus: String) {
        Log.d("JavaScriptBridge", "bridgeIAPGetProductDataSuccess ok=$okSkus bad=$badSkus")

        // okSkus and badSkus are inserted unquoted, so each must already be valid JavaScript
        // expression text, for example a JSON array such as ["a","b"]; a plain word would be read
        // as a variable name.
        executeJavaScript(
            "javascript:((function dispatchEvent()" +
                    "{var evt = document.createEvent('Events');" +
                    "evt.initEvent('${iapEventPrefix}onInAppProductDetailSuccess',true,true);" +
                    "evt.okSkus=$okSkus;" +
                    "evt.badSkus=$badSkus;" +
                    "document.dispatchEvent(evt);})())"
        )
    }

    // Makes a value safe to place inside a single-quoted JavaScript string literal.
    private fun escapeJs(value: String?): String =
        value.toString()
            .replace("\\", "\\\\")
            .replace("'", "\\'")
            .replace("\n", "\\n")
            .replace("\r", "\\r")
}
