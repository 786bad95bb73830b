/*
 * Holds the JSON helpers the serializers build on. Readers take a nullable receiver and fall back
 * to a default or an empty list, so missing parents and missing keys are handled the same way.
 * Writers build objects through jsonObjectOf, which filters values with isValidJsonType. Enums are
 * written in camelCase through toCamelCase, and valueOf reads either spelling back.
 */
@file:JvmName("SourceSerializerKt")

package com.drabelix.player.base

import org.json.JSONArray
import org.json.JSONObject
import java.util.TreeMap

internal fun JSONArray?.getBoolean(index: Int, defaultValue: Boolean): Boolean =
    this?.optBoolean(index, defaultValue) ?: defaultValue

internal fun JSONObject?.getBoolean(key: String, defaultValue: Boolean): Boolean =
    this?.optBoolean(key, defaultValue) ?: defaultValue

internal fun JSONArray?.getDouble(index: Int, defaultValue: Double): Double =
    this?.optDouble(index, defaultValue) ?: defaultValue

internal fun JSONObject?.getDouble(key: String, defaultValue: Double): Double =
    this?.optDouble(key, defaultValue) ?: defaultValue

internal fun <T : Enum<T>> JSONArray?.getEnum(index: Int, type: Class<T>): T? =
    this?.optString(index)?.let { valueOf(type, it) }

/**
 * optString yields an empty string for a missing key, which matches no constant, so the result is
 * null.
 */
internal fun <T : Enum<T>> JSONObject?.getEnum(key: String, type: Class<T>): T? =
    this?.optString(key)?.let { valueOf(type, it) }

internal inline fun <reified T : Enum<T>> JSONArray?.getEnum(index: Int, defaultValue: T): T =
    getEnum(index, T::class.java) ?: defaultValue

internal inline fun <reified T : Enum<T>> JSONObject?.getEnum(key: String, defaultValue: T): T =
    getEnum(key, T::class.java) ?: defaultValue

internal fun JSONArray?.getInt(index: Int, defaultValue: Int): Int =
    this?.optInt(index, defaultValue) ?: defaultValue

internal fun JSONObject?.getInt(key: String, defaultValue: Int): Int =
    this?.optInt(key, defaultValue) ?: defaultValue

internal fun <T> JSONArray?.getObject(index: Int, converter: (input: JSONObject) -> T?): T? =
    this?.optJSONObject(index)?.let { converter(it) }

internal fun <T> JSONObject?.getObject(key: String, converter: (input: JSONObject) -> T?): T? =
    this?.optJSONObject(key)?.let { converter(it) }

internal fun <T> JSONObject?.getObjectArray(key: String, converter: (input: JSONObject) -> T): List<T>
{
    val array = this?.optJSONArray(key) ?: return emptyList()
    // Entries that are not JSON objects are dropped before conversion, so the list can be shorter
    // than the array.
    return (0 until array.length()).mapNotNull { index -> array.optJSONObject(index) }.map { converter(it) }
}

internal fun JSONObject?.getDoubleArray(key: String): List<Double>
{
    val array = this?.optJSONArray(key) ?: return emptyList()
    // getDouble throws JSONException on an entry that is not numeric, rather than skipping it.
    return (0 until array.length()).map { array.getDouble(it) }
}

internal fun JSONObject?.getStringArray(key: String): List<String>
{
    val array = this?.optJSONArray(key) ?: return emptyList()
    return (0 until array.length()).mapNotNull { array.optString(it) }
}

internal fun JSONArray?.getString(index: Int, defaultValue: String): String =
    this?.optString(index, defaultValue) ?: defaultValue

/**
 * JSONObject.NULL counts as absent, and any other non-string value is turned into text, so 5
 * becomes "5".
 */
internal fun JSONObject?.getString(key: String, defaultValue: String?): String? =
    this?.opt(key)?.takeIf { it != JSONObject.NULL }?.let { if (it is String) it else it.toString() } ?: defaultValue

/**
 * Builds a JSON object from [values], skipping values that cannot be serialized,
 * then adds any keys from [extras] that are not already present.
 */
internal fun jsonObjectOf(extras: JSONObject? = null, vararg values: Pair<String, Any?>) =
    values.fold(JSONObject())
    {
        // A value that fails isValidJsonType is logged and left out, so its key is missing from
        // the result.
        json, (key, value) ->
        if (isValidJsonType(value))
            json.put(key, value)
        else
            logger.w("Attempting to serialize ${value?.javaClass?.simpleName} as $key")
        json
    }.apply()
    {
        // Extras only fill keys still absent, so explicit values win. org.json removes a key when
        // it is put with null, so extras can fill such keys too.
        extras?.keys()?.forEach {
            if (!has(it))
                put(it, extras.opt(it))
        }
    }

internal fun jsonObjectOf(vararg values: Pair<String, Any?>) = jsonObjectOf(null, *values)

internal fun jsonObjectOf(values: Collection<Pair<String, Any?>>) = jsonObjectOf(*values.toTypedArray())

internal fun isValidJsonType(value: Any?) =
    when (value)
    {
        null, JSONObject.NULL -> true
        is JSONObject, is JSONArray -> true
        is String -> true
        is Double -> !value.isInfinite() && !value.isNaN()
        is Int, is Long -> true
        is Boolean -> true
        else -> false
    }

/**
 * Parses a "width:height" string into an [AspectRatio]; empty or missing values yield null.
 */
internal fun String?.toAspectRatio(): AspectRatio? =
    when(this)
    {
        // Any other text must contain a colon with integers on both sides. "4:3" gives
        // AspectRatio(4, 3), and "4x3" throws when destructured.
        null, JSONObject.NULL, "" -> null
        "16:9" -> AspectRatio(16, 9)
        else -> split(':', limit = 2).let { (width, height) -> AspectRatio(width.toInt(), height.toInt()) }
    }

/**
 * Converts an UPPER_SNAKE_CASE string into camelCase.
 */
internal fun String.toCamelCase(): String
{
    var nextCapital = false
    var offset = 0
    val input = toCharArray()

    // Each underscore is dropped, so offset never passes index and writing back into the same
    // array is safe. "TEXT_TRACK" gives "textTrack".
    for (index in input.indices)
    {
        if (input[index] == '_')
            nextCapital = true
        else if (nextCapital)
        {
            input[offset++] = input[index].uppercaseChar()
            nextCapital = false
        }
        else
            input[offset++] = input[index].lowercaseChar()
    }

    // Only the compacted prefix is returned.
    return String(input, 0, offset)
}

internal fun <T : Enum<T>> T.toCamelCaseString(): String = name.toCamelCase()

/**
 * The camelCase name of [value], or null for null.
 */
@JvmName("toCamelCaseStringOf")
internal fun <T : Enum<T>> toCamelCaseString(value: T?): String? = value?.toCamelCaseString()

/**
 * Finds the enum constant whose name or camelCase name matches [value].
 */
internal fun <T : Enum<T>> valueOf(type: Class<T>, value: String?): T? =
    type.enumConstants.firstOrNull { it.name == value || it.name.toCamelCase() == value }

/**
 * Returns null when the key is missing or not an object. The TreeMap sorts the result by key.
 */
internal fun <T> JSONObject?.withKeys(key: String, block: (JSONObject, String) -> T): Map<String, T>? =
    this?.optJSONObject(key)?.let { json -> json.keys().asSequence().associateWithTo(TreeMap<String, T>()) { block(json, it) } }
