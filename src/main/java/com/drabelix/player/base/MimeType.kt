/*
 * Holds a media type as a type, a subtype and name/value extras, parsed from text such as
 * "video/mp4; codecs=\"avc1\"". toString writes the same quoted form back, and parse accepts that
 * form again. Equality compares all three parts and also accepts a string. hashCode uses only the
 * type and subtype, so values that differ just in their extras share a hash.
 */
package com.drabelix.player.base

class MimeType(val type: String, val subtype: String, val extras: Map<String, String>) {
  companion object {
    const val TYPE_APPLICATION = "application"
    const val TYPE_AUDIO = "audio"
    const val TYPE_TEXT = "text"
    const val TYPE_VIDEO = "video"

    /**
     * Returns null for null or empty input, for a first segment without exactly one '/', for any
     * later segment without exactly one '=', and for an empty type or subtype. For example,
     * "audio/aac;" fails because its empty trailing segment has no '='.
     */
    fun parse(input: String?): MimeType? {
      if (input == null || input.isEmpty()) return null

      val extras = HashMap<String, String>()
      var type: String? = null
      var subtype: String? = null
      for ((i, segment) in input.split(';').withIndex())
        if (i == 0) {
          val typeAndSubtype = segment.split('/')
          if (typeAndSubtype.size != 2) return null
          type = typeAndSubtype[0]
          subtype = typeAndSubtype[1]
        } else {
          val nameAndValue = segment.split('=')
          if (nameAndValue.size != 2) return null
          // Only names and values are trimmed and unquoted, so the type and subtype keep any
          // spaces. A repeated name keeps its last value.
          val name = nameAndValue[0].trim().removeSurrounding("\"")
          val value = nameAndValue[1].trim().removeSurrounding("\"")
          extras[name] = value
        }

      if (type == null || type.isEmpty()) return null
      if (subtype == null || subtype.isEmpty()) return null

      return MimeType(type, subtype, extras)
    }
  }

  constructor(type: String, subtype: String) : this(type, subtype, emptyMap<String, String>())

  // Extras with a missing or empty value are dropped.
  constructor(type: String, subtype: String, vararg extras: Pair<String, String?>) : this(
    type,
    subtype,
    extras.mapNotNull { extra -> if (extra.second.isNullOrEmpty()) null else extra.first to extra.second!! }.toMap()
  )

  /**
   * Shares this instance when there are no extras; otherwise it is a copy without them.
   */
  val general: MimeType = if (extras.isEmpty()) this else MimeType(type, subtype, emptyMap())

  fun equals(other: MimeType): Boolean =
    type == other.type && subtype == other.subtype && extras == other.extras

  override fun equals(other: Any?): Boolean = when (other) {
    is MimeType -> equals(other)
    is String -> equals(other)
    else -> false
  }

  fun equals(other: String): Boolean {
    val parsed = parse(other)
    // Text that parse rejects is compared with this value's toString output instead.
    return if (parsed != null) equals(parsed) else other == toString()
  }

  override fun hashCode(): Int =
    type.hashCode() xor subtype.hashCode()

  override fun toString(): String {
    val string = StringBuilder()
    string.append(type)
    string.append("/")
    string.append(subtype)

    for ((name, value) in extras) {
      string.append("; ")
      string.append(name)
      string.append("=\"")
      string.append(value)
      string.append("\"")
    }

    return string.toString()
  }
}
