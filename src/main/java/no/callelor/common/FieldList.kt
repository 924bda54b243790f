/*
 * Holds a proto3 message whose only declared field is a repeated list of FieldDefinition entries
 * under tag 1, plus any unrecognized bytes. The nested ADAPTER sizes, writes and reads it. Decode
 * gathers each tag-1 entry in wire order and keeps other tags as unknown fields, and both encode
 * paths put the known entries ahead of those unknown bytes. Instances are built only through the
 * constructor, and equality and hashing cover the list together with the unknown bytes.
 */
package no.callelor.common

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.immutableCopyOf
import okio.ByteString

class FieldList(
        fields: List<FieldDefinition> = emptyList(),
        unknownFields: ByteString = ByteString.EMPTY
) : Message<FieldList, Nothing>(ADAPTER, unknownFields) {
    /**
     * Builders are unavailable, so a changed value means calling the constructor again with new
     * arguments.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are not supported")

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<FieldList> = object : ProtoAdapter<FieldList>(
                FieldEncoding.LENGTH_DELIMITED,
                FieldList::class,
                "type.googleapis.com/common.PBFields",
                Syntax.PROTO_3,
                null,
                "db.proto"
        ) {
            override fun encodedSize(value: FieldList): Int {
                var size = value.unknownFields.size
                size += FieldDefinition.ADAPTER.asRepeated().encodedSizeWithTag(1, value.fields)
                return size
            }

            override fun encode(writer: ProtoWriter, value: FieldList) {
                FieldDefinition.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.fields)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills its buffer from the end, so unknown bytes are written first
            // to land after the tag-1 entries, matching the forward encode.
            override fun encode(reverseWriter: ReverseProtoWriter, value: FieldList) {
                reverseWriter.writeBytes(value.unknownFields)
                FieldDefinition.ADAPTER.asRepeated().encodeWithTag(reverseWriter, 1, value.fields)
            }

            override fun decode(reader: ProtoReader): FieldList {
                val fields = mutableListOf<FieldDefinition>()
                val token = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    if (tag == -1) break
                    when (tag) {
                        // Each tag-1 occurrence adds to the list, so entries accumulate in wire
                        // order rather than replace one another.
                        1 -> fields += FieldDefinition.ADAPTER.asRepeated().decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                val unknownFields = reader.endMessageAndGetUnknownFields(token)
                return FieldList(
                        fields = fields,
                        unknownFields = unknownFields
                )
            }

            override fun redact(value: FieldList): FieldList = throw UnsupportedOperationException()
        }

        private const val serialVersionUID: Long = 0L
    }

    val fields: List<FieldDefinition> = immutableCopyOf("fields", fields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is FieldList) return false
        return unknownFields == other.unknownFields &&
                fields == other.fields
    }

    override fun hashCode(): Int {
        // super.hashCode caches the result. Zero means not yet computed, so a hash that truly
        // comes out as zero is recomputed on each call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + fields.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val builder = mutableListOf<String>()
        // An empty list prints as PBFields{}, since only a non-empty list adds an entry.
        if (fields.isNotEmpty()) builder += "fields=$fields"
        return builder.joinToString(prefix = "PBFields{", separator = ", ", postfix = "}")
    }
}
