/*
 * Turns loosely typed JSON from an AnalyticsPlaybackInfo into JumpKit insight models and passes
 * them to the JumpKit SDK, along with the ExoPlayer it should observe. setPlaybackInfo starts the
 * SDK once with the info's id and then sets user and content info. setVideoPlayer attaches a
 * player only after both have happened, and detaches the player on null. The started and
 * hasContent flags are the shared state that enforces this order. The parse helpers return null
 * instead of failing when the container or key is missing or the value has the wrong JSON type,
 * and the models receive that null as an absent field.
 */
package com.drabelix.tvbridge.jump

import android.util.Log
import com.google.android.exoplayer2.ExoPlayer
import com.google.gson.JsonObject
import com.drabelix.tvbridge.webview.model.AnalyticsPlaybackInfo
import jump.JumpKit
import jump.insights.models.contextinformation.JKContextCategory
import jump.insights.models.contextinformation.JKContextContent
import jump.insights.models.contextinformation.JKContextGenre
import jump.insights.models.contextinformation.JKContextSubcategory
import jump.insights.models.contextinformation.JKUserInfo
import jump.insights.models.contextinformation.JKUserSex
import jump.insights.models.contextinformation.JKUserType
import jump.insights.models.track.events.JKContentType
import jump.insights.models.track.events.JKTransactionType
import jump.libs.gson.annotations.SerializedName

class JumpAnalytics {
    /**
     * Once true it stays true, so only the first id passed to this instance ever reaches
     * JumpKit.start.
     */
    private var started = false
    /**
     * Never cleared, so content info from an earlier playback still counts for the next attach.
     */
    private var hasContent = false

    /**
     * Each field reads its own key, so a null params yields a content object whose fields are all
     * null.
     */
    private fun parseContentInfo(params: JsonObject?): JKContextContent {
        return JKContextContent(
            parseString(params, "contentId"),
            parseString(params, "contentTitle"),
            parseString(params, "contentSerieTitle"),
            parseInteger(params, "contentEpisodeNumber"),
            parseInteger(params, "contentSeasonNumber"),
            parseString(params, "contentDescription"),
            parseCategory(params, "contentCategory"),
            parseSubCategory(params, "contentSubCategory"),
            parseGenres(params, "contentGenres"),
            parseString(params, "contentProvider"),
            parseEnum(params, "contentTransactionType", JKTransactionType::class.java),
            parseEnum(params, "contentType", JKContentType::class.java),
            parseString(params, "contentLanguage")
        )
    }

    private fun parseUserInfo(params: JsonObject?): JKUserInfo {
        try {
            // A missing or unrecognized userType counts as anonymous, and then every other user
            // field is dropped in favour of the shared anonymous instance.
            val userType = parseEnum(params, "userType", JKUserType::class.java) ?: JKUserType.ANONYMOUS
            val userId = parseString(params, "userId")
            val userCountry = parseString(params, "userCountry")
            val userBirthDate = parseString(params, "userBirthDate")
            val userSex = parseEnum(params, "userSex", JKUserSex::class.java) ?: JKUserSex.UNDEFINED
            val userProfileId = parseString(params, "userProfileId")
            val userOperator = parseString(params, "userOperator")
            return if (userType == JKUserType.ANONYMOUS)
                JKUserInfo.anonymousInstance()
            else
                JKUserInfo(userType, userId, userCountry, userBirthDate, userSex, userProfileId, userOperator)
        }catch (e: Exception) {
            Log.w("JumpAnalytics", "Parsing userInfo failed. Falling back to ANONYMOUS", e)
            return JKUserInfo.anonymousInstance()
        }
    }

    private fun parseString(container: JsonObject?, property: String): String? {
        if (container == null)
            return null

        var value = container.get(property)
        //Ids may also be serialized with the "ID" spelling
        if (value == null && property.endsWith("Id")) {
            value = container.get(property.replace("Id", "ID"))
        }

        if (value == null)
            return null

        if (!value.isJsonPrimitive)
            return null

        // Numbers and booleans are not turned into text; only JSON strings are returned.
        return if (value.asJsonPrimitive.isString) {
            value.asString
        } else
            null
    }

    private fun parseInteger(container: JsonObject?, property: String): Int? {
        if (container == null)
            return null

        val value = container.get(property)
        if (value == null)
            return null

        if (!value.isJsonPrimitive)
            return null

        // Any JSON number is accepted and read through Gson's asInt, so that conversion decides
        // how fractions or large values come out.
        return if (value.asJsonPrimitive.isNumber)
            value.asInt
        else
            null
    }

    private fun <T: Enum<T>> parseEnum(container: JsonObject?, property: String, enumType: Class<T>): T? {
        if (container == null)
            return null

        val value = container.get(property)
        if (value == null)
            return null

        if (!value.isJsonPrimitive)
            return null

        // Strings are matched by constant name or SerializedName value, and numbers through the
        // enum's mapper table.
        return if (value.asJsonPrimitive.isString) {
            parseEnum(enumType, value.asString)
        } else if (value.asJsonPrimitive.isNumber)
            parseEnum(enumType, value.asInt)
        else
            null
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T: Enum<T>> parseEnum(enumType: Class<T>, value: Int): T? {
        return try {
            val field = enumType.getDeclaredField("mapper")
            // The generic types are not checked by this cast, so only a mapper that is not a Map
            // at all raises ClassCastException here.
            val mapper = field.get(null) as Map<T,Int>
            mapper.entries.firstOrNull { it.value == value }?.key
        } catch (e: ClassCastException) {
            null
        } catch (e: IllegalAccessException) {
            null
        } catch (e: NoSuchFieldException) {
            null
        }
    }

    /**
     * Each constant is checked first by name and then by its SerializedName value; for example, a
     * constant FREE annotated "free" matches both "FREE" and "free".
     */
    private fun <T: Enum<T>> parseEnum(enumType: Class<T>, value: String): T? {
        try {
            val enumConstants = enumType.enumConstants ?: return null
            for (constant in enumConstants) {
                val constName = constant.name
                if (constName == value)
                    return constant
                // Enum constants are public static fields, so getField with the constant name
                // reaches the annotation placed on that constant.
                val serializedAnnotation = enumType.getField(constName).getAnnotation(SerializedName::class.java)
                if (serializedAnnotation != null && serializedAnnotation.value == value)
                    return constant
            }
        } catch (e: NoSuchFieldException) {}

        return null
    }

    /**
     * This overload maps an object that has already been located; the next one looks the object up
     * under property and returns null unless it is a JSON object.
     */
    private fun parseCategory(params: JsonObject?) = JKContextCategory(parseString(params, "categoryId"), parseString(params, "categoryName"))
    private fun parseCategory(params: JsonObject?, property: String): JKContextCategory? {
        return params?.get(property)?.let { if (it.isJsonObject) parseCategory(it.asJsonObject) else null }
    }

    /**
     * The subcategory also records its parent categoryId, read from the same object.
     */
    private fun parseSubCategory(params: JsonObject?) = JKContextSubcategory(parseString(params, "subcategoryId"), parseString(params, "categoryId"), parseString(params, "subcategoryName"))
    private fun parseSubCategory(params: JsonObject?, property: String): JKContextSubcategory? {
        return params?.get(property)?.let{ if (it.isJsonObject) parseSubCategory(it.asJsonObject)  else null }
    }

    private fun parseGenre(params: JsonObject?): JKContextGenre {
        // Here categoryId and subCategoryId are read as nested objects rather than strings, so a
        // plain string id under those keys gives null.
        return JKContextGenre(parseString(params, "genreId"), parseString(params, "genreName"), parseCategory(params, "categoryId"), parseSubCategory(params, "subCategoryId"))
    }

    /**
     * Returns null when the key is missing or not an array; elements that are not objects are
     * skipped, so an array holding one object and the number 5 yields one genre.
     */
    private fun parseGenres(container: JsonObject?, property: String): List<JKContextGenre>? {
        return container?.get(property)
                ?.let { if (it.isJsonArray) it.asJsonArray else null }
                ?.let { mutableListOf<JKContextGenre>().apply { it.forEach{jsonElement ->  if (jsonElement.isJsonObject) add(parseGenre(jsonElement.asJsonObject)) } } }
    }


    /**
     * Turns debug mode off before starting, and does both at most once per instance.
     */
    private fun setApplicationId(appId: String) {
        if (started)
            return

        started = true
        JumpKit.setDebugMode(false)
        JumpKit.start(appId)
    }

    private fun setUserInfo(userInfo: JsonObject?) {
        JumpKit.insights.setUserInfo(parseUserInfo(userInfo))
    }

    private fun setContentInfo(contentInfo: JsonObject?) {
        jump.exoplayerextension.JumpKit.insights.setContentInfo(parseContentInfo(contentInfo))
        hasContent = true
    }

    fun setPlaybackInfo(playbackInfo: AnalyticsPlaybackInfo) {
        // Without an id nothing is set at all, neither user nor content info.
        val id = playbackInfo.id ?: return
        setApplicationId(id)
        setUserInfo(playbackInfo.userInfo)
        setContentInfo(playbackInfo.contentInfo)
    }

    /**
     * A player is ignored before the SDK has started, and only a warning is logged while content
     * info is missing, so SetPlaybackInfo has to come first.
     */
    fun setVideoPlayer(player: ExoPlayer?) {
        if (player != null) {
            when {
                !started -> return
                !hasContent -> Log.w("JumpAnalytics", "No content data available. Did you call SetPlaybackInfo before SetVideoPath?")
                else -> jump.exoplayerextension.JumpKit.insights.setVideoPlayer(player)
            }
        } else {
            // Null detaches the player. The content info stays: SetVideoPath stops the player
            // before it attaches the next one, after the page's SetPlaybackInfo.
            jump.exoplayerextension.JumpKit.insights.setVideoPlayer(null)
        }
    }
}
