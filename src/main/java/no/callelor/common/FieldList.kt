package no.callelor.common

import com.squareup.wire.Message
import com.squareup.wire.internal.immutableCopyOf
import okio.ByteString

class FieldList(
        fields: List<FieldDefinition> = emptyList(),
        unknownFields: ByteString = ByteString.EMPTY
) : Message<FieldList, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw AssertionError("Builders are not supported")

    companion object {
        @JvmField
        val ADAPTER: com.b.a.w<FieldList> = object : com.b.a.w<FieldList>(
                com.b.a.f.LENGTH_DELIMITED,
                FieldList::class,
                "type.googleapis.com/common.PBFields",
                com.b.a.ag.PROTO_3,
                null,
                "db.proto"
        ) {
            override fun a(value: FieldList): Int {
                var size = value.unknownFields.size
                size += FieldDefinition.ADAPTER.h().a(1, value.fields)
                return size
            }

            override fun a(writer: com.b.a.ab, value: FieldList) {
                FieldDefinition.ADAPTER.h().a(writer, 1, value.fields)
                writer.a(value.unknownFields)
            }

            override fun a(reverseWriter: com.b.a.ae, value: FieldList) {
                reverseWriter.a(value.unknownFields)
                FieldDefinition.ADAPTER.h().a(reverseWriter, 1, value.fields)
            }

            override fun a(reader: com.b.a.V): FieldList {
                val fields = mutableListOf<FieldDefinition>()
                val token = reader.a()
                while (true) {
                    val tag = reader.b()
                    if (tag == -1) break
                    when (tag) {
                        1 -> fields += FieldDefinition.ADAPTER.h().a(reader)
                        else -> reader.a(tag)
                    }
                }
                val unknownFields = reader.a(token)
                return FieldList(
                        fields = fields,
                        unknownFields = unknownFields
                )
            }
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
        if (fields.isNotEmpty()) builder += "fields=$fields"
        return builder.joinToString(prefix = "PBFields{", separator = ", ", postfix = "}")
    }
}
