/*
 * Parses the page's video request with a new Gson for each call, and answers null with a logged
 * warning when the text is not valid JSON.
 */
package com.drabelix.tvbridge.webview.parser

import android.util.Log
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.drabelix.tvbridge.webview.model.ContentModel

object ContentModelParser {

    /**
     * Maps the page's JSON onto ContentModel by field name; malformed JSON gives null.
     */
    @JvmStatic
    fun stringToJson(json: String?): ContentModel? {
        return try {
            // Null input makes Gson answer null instead of throwing.
            Gson().fromJson(json, ContentModel::class.java)
        } catch (e: JsonParseException) {
            Log.w("ContentModelParser", "Invalid content JSON", e)
            null
        }
    }
}
