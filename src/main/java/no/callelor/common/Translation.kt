/*
 * Holds a language, key and text triple as an immutable proto3 message, together with the Wire
 * adapter that sizes, writes and reads it. New instances come from the constructor or from copy,
 * and equals and hashCode take every field into account, including unknownFields. On write the
 * adapter skips empty strings, so a field that is absent on the wire decodes back to the empty
 * default. Unrecognised tags are kept in unknownFields and written after the known fields.
 */
package no.callelor.common

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.internal.sanitize
import okio.ByteString

class Translation(
        val language: String = "",
        val key: String = "",
        val value_: String = "",
        unknownFields: ByteString = ByteString.EMPTY
) : Message<Translation, Nothing>(ADAPTER, unknownFields) {
    /**
     * No builder type exists for this message, so make changed instances with copy instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are not supported")

    fun copy(language: String = this.language, key: String = this.key, value_: String = this.value_, unknownFields: ByteString = this.unknownFields): Translation = Translation(language, key, value_, unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Translation) return false
        // unknownFields is compared first, so two messages with equal strings but different
        // preserved bytes are not equal.
        if (unknownFields != other.unknownFields) return false
        if (language != other.language) return false
        if (key != other.key) return false
        if (value_ != other.value_) return false
        return true
    }

    /**
     * The hash is cached in the message's hashCode field, where 0 means not yet computed, so a
     * real result of 0 is recomputed on each call.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + language.hashCode()
            result = result * 37 + key.hashCode()
            result = result * 37 + value_.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """language=${sanitize(language)}"""
        result += """key=${sanitize(key)}"""
        result += """value_=${sanitize(value_)}"""
        return result.joinToString(prefix = "PBTranslation{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<Translation> = object : ProtoAdapter<Translation>(
                FieldEncoding.LENGTH_DELIMITED,
                Translation::class,
                "type.googleapis.com/common.PBTranslation",
                PROTO_3,
                null,
                "db.proto"
        ) {
            // The size must match encode byte for byte: for language "en", tag 1 costs 1 byte, the
            // length 1 byte and the text 2, which adds 4.
            override fun encodedSize(value: Translation): Int {
                var size = value.unknownFields.size
                if (value.language != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.language)
                if (value.key != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.key)
                if (value.value_ != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.value_)
                return size
            }

            override fun encode(writer: ProtoWriter, value: Translation) {
                if (value.language != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.language)
                if (value.key != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.key)
                if (value.value_ != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.value_)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer prepends, so calling in the opposite order gives the same layout
            // as the forward encoder: tags 1, 2, 3, then the unknown bytes.
            override fun encode(writer: ReverseProtoWriter, value: Translation) {
                writer.writeBytes(value.unknownFields)
                if (value.value_ != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.value_)
                if (value.key != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.key)
                if (value.language != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.language)
            }

            override fun decode(reader: ProtoReader): Translation {
                var language: String = ""
                var key: String = ""
                var value_: String = ""
                // forEachTag visits each field in wire order and returns the bytes saved by
                // readUnknownField; a repeated tag overwrites the variable, so its last value
                // wins.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> language = ProtoAdapter.STRING.decode(reader)
                        2 -> key = ProtoAdapter.STRING.decode(reader)
                        3 -> value_ = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return Translation(
                        language = language,
                        key = key,
                        value_ = value_,
                        unknownFields = unknownFields
                )
            }

            // Only unknownFields is cleared; no field here is marked redacted, so language, key
            // and value_ stay visible.
            override fun redact(value: Translation): Translation = value.copy(
                    unknownFields = ByteString.EMPTY
            )
        }
        private const val serialVersionUID: Long = 0L
    }
}
