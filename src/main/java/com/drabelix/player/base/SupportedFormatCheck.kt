/*
 * Collects the properties of one format to test. Every field is mutable and starts unset, with
 * offline false, so callers fill in only what matters.
 */
package com.drabelix.player.base

/**
 * A format to test with [SupportedFormats.isSupported]; null fields are not required.
 *
 * @property type the manifest MIME type, or null for a progressive download.
 */
class SupportedFormatCheck {
    var type: MimeType? = null
    var video: Codec? = null
    var audio: Codec? = null
    var text: MimeType? = null
    var drm: String? = null
    var provider: String? = null
    var offline: Boolean = false
}
