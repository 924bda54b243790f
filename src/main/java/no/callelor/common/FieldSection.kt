/*
 * Holds a proto3 message with an integer id and three text fields, each defaulting to its proto3
 * zero value, plus any unrecognized bytes. Serialization goes to FieldSectionAdapter through the
 * shared ADAPTER. Because values are fixed at construction, equals, hashCode and toString all read
 * the same five properties.
 */
package no.callelor.common

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.sanitize
import okio.ByteString

class FieldSection(
        val id: Int = 0,
        val title: String = "",
        val subTitle: String = "",
        val notes: String = "",
        unknownFields: ByteString = ByteString.EMPTY
) : Message<FieldSection, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw AssertionError("Builders are not supported")

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<FieldSection> = FieldSectionAdapter(
                FieldEncoding.LENGTH_DELIMITED,
                FieldSection::class,
                Syntax.PROTO_3
        )

        private const val serialVersionUID: Long = 0L
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is FieldSection) return false
        return unknownFields == other.unknownFields &&
                id == other.id &&
                title == other.title &&
                subTitle == other.subTitle &&
                notes == other.notes
    }

    /**
     * The hash is cached in super.hashCode, with zero meaning not yet computed. The 37 multiplier
     * folds each field into the running total in declaration order.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + id.hashCode()
            result = result * 37 + title.hashCode()
            result = result * 37 + subTitle.hashCode()
            result = result * 37 + notes.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val builder = mutableListOf<String>()
        builder += "id=$id"
        // Text fields go through sanitize before printing, while id is printed as is.
        builder += "title=${sanitize(title)}"
        builder += "subTitle=${sanitize(subTitle)}"
        builder += "notes=${sanitize(notes)}"
        return builder.joinToString(prefix = "PBFieldSection{", separator = ", ", postfix = "}")
    }
}
