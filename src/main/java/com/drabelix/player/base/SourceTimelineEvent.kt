package com.drabelix.player.base

import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable
import java.net.URI
import org.json.JSONObject

/**
 * A chapter or advertisement on the timeline of a [Source], from [start] to [end] in milliseconds
 * of the kind of time [seekType] names.
 */
open class SourceTimelineEvent protected constructor(builder: Builder) : Serializable {
    val type: SourceTimelineEventType = builder.type
    val name: String? = builder.name
    val seekType: SeekType = builder.seekType
    val start: Double = builder.start
    val end: Double = builder.end
    /**
     * If non-null, an advertisement can be skipped from this time on.
     */
    val skipOffset: Double? = builder.skipOffset
    val clickLink: URI? = builder.clickLink
    @Transient
    var extras: JSONObject? = builder.extras
        private set

    open fun buildUpon(): Builder = Builder().apply { applyFrom(this@SourceTimelineEvent) }

    /** extras is written as its JSON text, since JSONObject is not Serializable. */
    private fun writeObject(output: ObjectOutputStream) {
        output.defaultWriteObject()
        output.writeObject(extras?.toString())
    }

    private fun readObject(input: ObjectInputStream) {
        input.defaultReadObject()
        extras = (input.readObject() as String?)?.let { JSONObject(it) }
    }

    /**
     * extras is left out.
     */
    override fun equals(other: Any?): Boolean =
        other is SourceTimelineEvent && type == other.type && name == other.name && seekType == other.seekType &&
            start == other.start && end == other.end && skipOffset == other.skipOffset && clickLink == other.clickLink

    override fun hashCode(): Int = start.hashCode()

    override fun toString(): String = "SourceTimelineEvent($type, $start..$end, name=$name)"

    open class Builder {
        var type: SourceTimelineEventType = SourceTimelineEventType.CHAPTER
        var name: String? = null
        var seekType: SeekType = SeekType.CURRENT_TIME
        var start: Double = 0.0
        var end: Double = 0.0
        var skipOffset: Double? = null
        var clickLink: URI? = null
        var extras: JSONObject? = null

        open fun applyFrom(source: SourceTimelineEvent) {
            type = source.type
            name = source.name
            seekType = source.seekType
            start = source.start
            end = source.end
            skipOffset = source.skipOffset
            clickLink = source.clickLink
            extras = source.extras
        }

        open fun build(): SourceTimelineEvent = SourceTimelineEvent(this)
    }
}
