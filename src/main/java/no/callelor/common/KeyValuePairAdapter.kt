/*
 * Converts KeyValuePair to and from the protobuf wire format, with key as field 1 and value_ as
 * field 2, both strings. Empty strings are skipped on output and decode back to empty, and
 * unrecognized fields pass through unknownFields.
 */
package no.callelor.common

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass
import okio.ByteString

class KeyValuePairAdapter internal constructor(fieldEncoding: FieldEncoding, kClass: KClass<KeyValuePair>,
        syntax: Syntax) :
    ProtoAdapter<KeyValuePair>(fieldEncoding, kClass, "type.googleapis.com/common.PBPair",
            syntax, null, "db.proto") {
    /**
     * Must agree byte for byte with encode: key "a" with an empty value_ and no unknown fields
     * gives 3, made of one tag byte, one length byte and one content byte.
     */
    override fun encodedSize(value: KeyValuePair): Int {
        var size = value.unknownFields.size
        if (value.key != "")
            size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.key)
        if (value.value_ != "")
            size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.value_)
        return size
    }

    override fun encode(writer: ProtoWriter, value: KeyValuePair) {
        if (value.key != "")
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.key)
        if (value.value_ != "")
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.value_)
        writer.writeBytes(value.unknownFields)
    }

    /**
     * ReverseProtoWriter fills its buffer from the end, so writing unknown fields first and tags
     * in descending order gives the same byte order as the forward encode.
     */
    override fun encode(writer: ReverseProtoWriter, value: KeyValuePair) {
        writer.writeBytes(value.unknownFields)
        if (value.value_ != "")
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.value_)
        if (value.key != "")
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.key)
    }

    /**
     * Fields may arrive in any order, and a repeated tag overwrites the earlier value, so the last
     * occurrence wins.
     */
    override fun decode(reader: ProtoReader): KeyValuePair {
        var key = ""
        var value = ""
        // This token must be handed to endMessageAndGetUnknownFields below so that every field
        // skipped by readUnknownField is collected.
        val unknownFields = reader.beginMessage()
        var nextTag: Int
        while (true) {
            nextTag = reader.nextTag()
            when (nextTag) {
                1                    -> key = ProtoAdapter.STRING.decode(reader)
                2                    -> value = ProtoAdapter.STRING.decode(reader)
                -1                   -> break
                else                 -> reader.readUnknownField(nextTag)
            }
        }
        return KeyValuePair(key, value, reader.endMessageAndGetUnknownFields(unknownFields))
    }

    /**
     * Keeps both strings and drops only the unknown fields.
     */
    override fun redact(value: KeyValuePair): KeyValuePair =
        KeyValuePair(value.key, value.value_, ByteString.EMPTY)
}
