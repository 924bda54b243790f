/*
 * Converts PBCollections to and from protobuf bytes, where each PBCollection is written as its own
 * tag 1 entry holding that message's encoded bytes. Decoding appends one collection per tag 1
 * found and keeps other tags as unknown bytes, which both encoders write back.
 */
package no.callelor.common

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

class PBCollectionsAdapter internal constructor(
    fieldEncoding: FieldEncoding,
    messageType: KClass<PBCollections>,
    syntax: Syntax
) : ProtoAdapter<PBCollections>(
    fieldEncoding,
    messageType,
    "type.googleapis.com/common.PBCollections",
    syntax,
    null,
    "db.proto"
) {
    // Encoded size of the message in bytes.
    public override fun encodedSize(`value`: PBCollections): Int {
        var size = value.unknownFields.size
        // Each element adds a tag byte, a length varint and PBCollection's encodedSize, so two
        // collections of 10 bytes each add 24 bytes.
        size += PBCollection.ADAPTER.asRepeated().encodedSizeWithTag(1, value.Collections)
        return size
    }

    public override fun encode(writer: ProtoWriter, `value`: PBCollections) {
        PBCollection.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.Collections)
        writer.writeBytes(value.unknownFields)
    }

    // Writes the fields in reverse order.
    public override fun encode(writer: ReverseProtoWriter, `value`: PBCollections) {
        // Written first because the reverse writer builds from the end, so the unknown bytes land
        // after the collections.
        writer.writeBytes(value.unknownFields)
        PBCollection.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.Collections)
    }

    public override fun decode(reader: ProtoReader): PBCollections {
        var collections: MutableList<PBCollection> = mutableListOf<PBCollection>()
        val token = reader.beginMessage()
        while (true) {
            val tag = reader.nextTag()
            when (tag) {
                -1 -> break
                // Each nested decode consumes exactly the bytes of one length-delimited entry, and
                // the loop then continues with the next tag.
                1 -> collections.add(PBCollection.ADAPTER.decode(reader))
                else -> reader.readUnknownField(tag)
            }
        }
        // Ends the message and collects the skipped tags as unknown fields.
        val unknownFields = reader.endMessageAndGetUnknownFields(token)
        return PBCollections(Collections = collections, unknownFields = unknownFields)
    }

    override fun redact(value: PBCollections): PBCollections = throw UnsupportedOperationException()
}
