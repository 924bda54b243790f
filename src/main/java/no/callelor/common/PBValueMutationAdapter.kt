/*
 * Converts PBValueMutation to and from protobuf bytes, with copyFromFieldName as field 1 and
 * offsetDays as field 2. Proto3 defaults are never written, so a message with an empty name and a
 * zero offset encodes to its unknown bytes alone. decode restores those defaults for any absent
 * field. encodedSize must test the same conditions as encode so that the predicted length matches
 * the bytes written.
 */
package no.callelor.common

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

class PBValueMutationAdapter(
    fieldEncoding: FieldEncoding,
    type: KClass<PBValueMutation>,
    syntax: Syntax
) : ProtoAdapter<PBValueMutation>(fieldEncoding, type, "type.googleapis.com/common.PBValueMutation", syntax, null, "db.proto") {

    override fun encodedSize(value: PBValueMutation): Int {
        var size = value.unknownFields.size
        if (value.copyFromFieldName != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.copyFromFieldName)
        // offsetDays is a signed INT32, so a negative value takes the full 10-byte varint:
        // offsetDays = -1 costs 11 bytes with its tag, while 3 costs 2.
        if (value.offsetDays != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.offsetDays)
        return size
    }

    override fun encode(writer: ProtoWriter, value: PBValueMutation) {
        if (value.copyFromFieldName != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.copyFromFieldName)
        if (value.offsetDays != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.offsetDays)
        writer.writeBytes(value.unknownFields)
    }

    /**
     * Fields are written highest number first because the reverse writer prepends, which leaves
     * the output identical to the forward encode.
     */
    override fun encode(writer: ReverseProtoWriter, value: PBValueMutation) {
        writer.writeBytes(value.unknownFields)
        if (value.offsetDays != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.offsetDays)
        if (value.copyFromFieldName != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.copyFromFieldName)
    }

    override fun decode(reader: ProtoReader): PBValueMutation {
        var copyFromFieldName = ""
        var offsetDays = 0
        val token = reader.beginMessage()
        // A tag of -1 marks the end of the message.
        while (true) {
            val tag = reader.nextTag()
            if (tag == -1) break
            when (tag) {
                1 -> copyFromFieldName = ProtoAdapter.STRING.decode(reader)
                2 -> offsetDays = ProtoAdapter.INT32.decode(reader)
                else -> reader.readUnknownField(tag)
            }
        }
        val unknownFields = reader.endMessageAndGetUnknownFields(token)
        return PBValueMutation(
                copyFromFieldName = copyFromFieldName,
                offsetDays = offsetDays,
                unknownFields = unknownFields
        )
    }

    override fun redact(value: PBValueMutation): PBValueMutation = throw UnsupportedOperationException()
}
