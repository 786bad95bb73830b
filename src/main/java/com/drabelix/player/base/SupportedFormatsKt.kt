/*
 * Gives Kotlin callers lambda-style entry points: building a SupportedFormats, and checking
 * support from a lambda or a JSON object. Each check ends in
 * SupportedFormats.isSupported(SupportedFormatCheck).
 */
@file:JvmName("SupportedFormatsKt")

package com.drabelix.player.base

import org.json.JSONObject

/**
 * Named after the class, so callers write SupportedFormats { ... } as if calling a constructor.
 */
fun SupportedFormats(block: SupportedFormats.Builder.() -> Unit) = SupportedFormats.Builder().apply(block).build()

fun SupportedFormats.isSupported(block: SupportedFormatCheck.() -> Unit): Boolean {
    return isSupported(SupportedFormatCheck().apply(block))
}

fun SupportedFormats.isSupported(format: JSONObject): Boolean {
    return isSupported(SupportedFormatCheck().apply {
        type = MimeTypes.fromString(format.getString("type", null))
        video = Codec.fromName(format.getString("video", null))
        audio = Codec.fromName(format.getString("audio", null))
        text = MimeTypes.fromString(format.getString("text", null))
        drm = format.getString("drm", null)
        provider = format.getString("provider", null)
        offline = format.getBoolean("offline", false)
    })
}
