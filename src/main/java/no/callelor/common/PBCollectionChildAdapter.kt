/*
 * Converts PBCollectionChild messages to and from protobuf bytes, with Name under tag 1 and
 * ReferenceField under tag 2. Both encoders and encodedSize skip a string equal to "", so a child
 * with both strings at their default encodes as its unknown bytes alone. Decode's starting values
 * restore that default. encodedSize has to match encode exactly, since it supplies the length
 * prefix whenever a child is nested inside another message.
 */
package no.callelor.common

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

class PBCollectionChildAdapter internal constructor(
    fieldEncoding: FieldEncoding,
    messageType: KClass<PBCollectionChild>,
    syntax: Syntax
) : ProtoAdapter<PBCollectionChild>(
    fieldEncoding,
    messageType,
    "type.googleapis.com/common.PBCollectionChild",
    syntax,
    null,
    "db.proto"
) {
    // Encoded size of the message in bytes.
    public override fun encodedSize(`value`: PBCollectionChild): Int {
        var size = value.unknownFields.size
        if (value.Name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.Name)
        // For ReferenceField "xyz" this adds 5 bytes: a tag byte, a length byte and three
        // characters.
        if (value.ReferenceField != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.ReferenceField)
        return size
    }

    public override fun encode(writer: ProtoWriter, `value`: PBCollectionChild) {
        if (value.Name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.Name)
        if (value.ReferenceField != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.ReferenceField)
        writer.writeBytes(value.unknownFields)
    }

    // Writes the fields in reverse order.
    public override fun encode(writer: ReverseProtoWriter, `value`: PBCollectionChild) {
        // Unknown bytes go first here because the reverse writer lays bytes down from the end,
        // which leaves them last in the output, as in the forward encode.
        writer.writeBytes(value.unknownFields)
        if (value.ReferenceField != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.ReferenceField)
        if (value.Name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.Name)
    }

    public override fun decode(reader: ProtoReader): PBCollectionChild {
        var name: String = ""
        var referenceField: String = ""
        val token = reader.beginMessage()
        while (true) {
            val tag = reader.nextTag()
            when (tag) {
                -1 -> break
                1 -> name = ProtoAdapter.STRING.decode(reader)
                // A second tag 2 overwrites the first, so the last value on the wire wins.
                2 -> referenceField = ProtoAdapter.STRING.decode(reader)
                else -> reader.readUnknownField(tag)
            }
        }
        // Ends the message and collects the skipped tags as unknown fields.
        val unknownFields = reader.endMessageAndGetUnknownFields(token)
        return PBCollectionChild(Name = name, ReferenceField = referenceField, unknownFields =
                unknownFields)
    }

    override fun redact(value: PBCollectionChild): PBCollectionChild = throw UnsupportedOperationException()
}
