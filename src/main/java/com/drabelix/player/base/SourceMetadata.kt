package com.drabelix.player.base

import org.json.JSONObject
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable
import java.util.Date

/**
 * Serializable container class for a handful of common metadata values for a [Source] object.
 *
 * @property title a long user-readable title for the Source object.
 * @property description a longer user-readable description for the Source object.
 * @property programStart the date and time that the content was originally aired.
 * @property programEnd the date and time that the content finished airing.
 * @property extras an optional JSON object holding additional values.
 */
open class SourceMetadata protected constructor(builder: Builder) : Serializable
{
    val title: String? = builder.title

    val description: String? = builder.description

    val programStart: Date? = builder.programStart

    val programEnd: Date? = builder.programEnd

    val timeline : List<SourceTimelineEvent> = builder.timeline

    @Transient
    var extras: JSONObject? = builder.extras
        private set

    open fun buildUpon() = Builder().apply { applyFrom(this@SourceMetadata) }

    /** extras is written as its JSON text, since JSONObject is not Serializable. */
    private fun writeObject(output: ObjectOutputStream) {
        output.defaultWriteObject()
        output.writeObject(extras?.toString())
    }

    private fun readObject(input: ObjectInputStream) {
        input.defaultReadObject()
        extras = (input.readObject() as String?)?.let { JSONObject(it) }
    }

    open class Builder {
        var title: String? = null

        var description: String? = null

        var programStart: Date? = null

        var programEnd: Date? = null

        var timeline : List<SourceTimelineEvent> = mutableListOf()

        var extras: JSONObject? = null

        open fun applyFrom(source: SourceMetadata) {
            title = source.title
            description = source.description
            programStart = source.programStart
            programEnd = source.programEnd
            // Takes the same list and JSON object references as the source, so the new builder
            // shares them.
            timeline = source.timeline
            extras = source.extras
        }

        open fun build() = SourceMetadata(this)

    }

    // Compares every field except extras, so two metadata objects that differ only in extras are
    // equal.
    override fun equals(other: Any?): Boolean =
        (other is SourceMetadata) && (title == other.title) && (description == other.description) && (programStart == other.programStart) && (programEnd == other.programEnd) && (timeline == other.timeline)

    // Hashes only the title, which equal objects always share, so this stays consistent with
    // equals.
    override fun hashCode(): Int = title?.hashCode() ?: 0

    override fun toString(): String = "SourceMetadata(${title})"
}
