/*
 * Converts audio and text tracks to JSON and back through one shared DefaultSourceSerializer.
 * Outgoing objects gain a "type" ("audio" or "subtitles") and a readable "name" on top of the
 * serializer's map, while incoming strings are parsed into a JSONObject and handed to the
 * serializer. A null track serializes to "", and null, empty or malformed input deserializes to
 * null.
 */
package com.drabelix.tvbridge.webview.parser

import android.util.Log
import com.drabelix.player.base.AudioTrack
import com.drabelix.player.base.DefaultSourceSerializer
import com.drabelix.player.base.TextTrack
import java.util.Locale
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

internal object TrackJsonModelParser {

    private val TAG = TrackJsonModelParser::class.simpleName
    val serializer = DefaultSourceSerializer()

    // AUDIO TRACK
    private fun toJsonTree(trackInfo: AudioTrack): JSONObject {
        // put changes and returns the same JSONObject, so both keys land in the serializer's map;
        // a null name removes the "name" key rather than storing null.
        return serializer.toPersistentMap(trackInfo)
            .put("type", "audio")
            .put("name", buildTrackName(trackInfo.language, trackInfo.label))
    }

    fun toJson(trackInfo: AudioTrack?): String {
        if (trackInfo == null) {
            return ""
        }

        return toJsonTree(trackInfo).toString()
    }

    // TEXT TRACK
    private fun toJsonTree(trackInfo: TextTrack): JSONObject {
        return serializer.toPersistentMap(trackInfo)
            .put("type", "subtitles")
            .put("name", buildTrackName(trackInfo.language, trackInfo.label))
    }

    fun toJson(trackInfo: TextTrack?): String {
        if (trackInfo == null) {
            return ""
        }
        return toJsonTree(trackInfo).toString()
    }

    /**
     * Audio entries come first, then text entries, in one array; a null iterable is skipped, so
     * both null gives "[]".
     */
    fun toJson(audioTracks: Iterable<AudioTrack>?, textTracks: Iterable<TextTrack>?): String {
        val array = JSONArray()

        audioTracks?.forEach {
            array.put(toJsonTree(it))
        }
        textTracks?.forEach {
            array.put(toJsonTree(it))
        }

        return array.toString()
    }

    // Utils
    private fun buildTrackName(language: String?, label: String?): String? {
        if (language.isNullOrEmpty()) {
            return label
        }
        // Language wins over label: "fr" yields that language's name in the device's default
        // locale, such as "French" under an English default.
        return Locale(language).displayName
    }

    /**
     * Null or empty input yields null; malformed JSON or a serializer IllegalStateException is
     * logged and also yields null.
     */
    fun audioFromJson(json: String?): AudioTrack? {
        if (json.isNullOrEmpty()) {
            return null
        }
        return try {
            val map: JSONObject = JSONObject(json)
            serializer.toAudioTrack(map)
        } catch (error: IllegalStateException) {
            Log.w(TAG, error)
            null
        } catch (error: JSONException) {
            Log.w(TAG, error)
            null
        }
    }

    fun textFromJson(json: String?): TextTrack? {
        if (json.isNullOrEmpty()) {
            return null
        }
        val map: JSONObject = try {
            JSONObject(json)
        } catch (error: JSONException) {
            Log.w(TAG, error)
            return null
        }
        return serializer.toTextTrack(map)
    }
}
