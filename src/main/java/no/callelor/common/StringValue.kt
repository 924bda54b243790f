/*
 * Wraps a single string in a proto3 message under tag 1, keeping any other tags as unknownFields.
 * The companion ADAPTER sizes, writes and reads the message and skips the field when the string is
 * empty, so an empty value encodes to just the unknownFields bytes and decodes back as empty.
 * equals, hashCode and toString work on the same value and unknownFields.
 */
package no.callelor.common

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.`internal`.sanitize
import java.util.ArrayList
import okio.ByteString

class StringValue (
    val value: String = "",
    unknownFields: ByteString = ByteString.EMPTY
) : Message<StringValue, Nothing>(ADAPTER, unknownFields)  {

    // Builders are not supported for this message
    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?): Boolean {
        if (other === this)
            return true
        if (other !is StringValue)
            return false
        if (unknownFields != other.unknownFields)
            return false
        if (value != other.value)
            return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // With unknownFields hash u and value hash v the result is u*37 + v, cached in the
            // base class field unless it comes out as 0.
            result = result * 37 + value.hashCode()
            super.hashCode = result
        }

        return result
    }

    override fun toString() : String {
        val result = ArrayList<String>()
        // The value is always printed, even when empty, through Wire's sanitize, under the label
        // value_ rather than the property name.
        result.add("value_=" + sanitize(value))
        return result.joinToString(", ", "PBString{", "}")
    }


    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<StringValue> = object : ProtoAdapter<StringValue>(
                FieldEncoding.LENGTH_DELIMITED,
                StringValue::class,
                "type.googleapis.com/common.PBString",
                Syntax.PROTO_3,
                null,
                "db.proto") {
            override fun encodedSize(value: StringValue): Int {
                var size = value.unknownFields.size
                // A value of "ab" adds 4 bytes: one tag byte, one length byte and two characters;
                // an empty value adds none.
                if (value.value != "")
                    size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.value)
                return size
            }

            override fun encode(writer: ProtoWriter, value: StringValue) {
                if (value.value != "")
                    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.value)
                writer.writeBytes(value.unknownFields)
            }

            // Written back to front, with unknownFields first, so the output matches the forward
            // encode: tag 1, then unknown fields.
            override fun encode(writer: ReverseProtoWriter, value: StringValue) {
                writer.writeBytes(value.unknownFields)
                if (value.value != "")
                    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.value)
            }

            override fun decode(reader: ProtoReader): StringValue {
                var value_ = ""
                val token = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    when (tag) {
                        -1 -> break
                        // tag 1
                        1 -> {

                            // A repeated tag 1 replaces the earlier string, so the last one wins;
                            // the local value_ is passed as value below.
                            value_ = ProtoAdapter.STRING.decode(reader)
                        }
                        else -> {
                            reader.readUnknownField(tag)
                        }
                    }
                }
                val unknownFields = reader.endMessageAndGetUnknownFields(token)
                return StringValue(
                        value =  value_,
                        unknownFields = unknownFields
                )
            }

            // Redaction is not supported for this message
            override fun redact(value: StringValue): StringValue = throw UnsupportedOperationException()
        }
    }



}
