/*
 * Converts SyncCollectionUpdate values to and from protobuf bytes through Wire's ProtoAdapter.
 * decode reads tagged fields until the message ends and collects the two id lists. encodedSize and
 * both encode methods skip a name of "" and counts of 0, and always emit the id lists and the kept
 * unknown bytes. The forward writer emits tags in rising order with unknown bytes last. The
 * reverse writer emits the same items in the opposite order, so both produce the same layout.
 * encodedSize must count exactly the bytes the encode methods write.
 */
package no.callelor.common

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

class PBSyncCollectionUpdateAdapter(
    encoding: FieldEncoding,
    kc: KClass<SyncCollectionUpdate>,
    syntax: Syntax
) : ProtoAdapter<SyncCollectionUpdate>(encoding, kc, "type.googleapis.com/common.PBSyncCollectionUpdate", syntax, null, "db.proto") {
    /**
     * Locals start at the proto3 defaults, so a tag absent from the input leaves "" or 0 in the
     * result.
     */
    override fun decode(reader: ProtoReader): SyncCollectionUpdate {
        var collectionName = ""
        var numUpdates = 0L
        var numDeletes = 0L
        val updatedIds = mutableListOf<kotlin.String>()
        val deletedIds = mutableListOf<kotlin.String>()
        val unknownFields = reader.beginMessage()
        while (true) {
            when (val tag = reader.nextTag()) {
                // -1 marks the end of the message.
                -1 -> break
                // A scalar tag seen twice is simply overwritten, so the last value read wins.
                1 -> collectionName = ProtoAdapter.STRING.decode(reader)
                2 -> numUpdates = ProtoAdapter.INT64.decode(reader)
                3 -> numDeletes = ProtoAdapter.INT64.decode(reader)
                // Each occurrence of tag 4 or 5 appends one id, so wire order and any duplicates
                // are kept.
                4 -> updatedIds.add(ProtoAdapter.STRING.decode(reader))
                5 -> deletedIds.add(ProtoAdapter.STRING.decode(reader))
                else -> reader.readUnknownField(tag)
            }
        }
        // endMessageAndGetUnknownFields takes the token from beginMessage and must run only after
        // the loop has consumed the message.
        return SyncCollectionUpdate(
                collectionName = collectionName,
                numUpdates = numUpdates,
                numDeletes = numDeletes,
                updatedIds = updatedIds,
                deletedIds = deletedIds,
                unknownFields = reader.endMessageAndGetUnknownFields(unknownFields)
        )
    }

    /**
     * Example: numUpdates = 3 adds 2 bytes (one tag byte, one varint byte), while a name of "" and
     * empty id lists add nothing.
     */
    override fun encodedSize(value: SyncCollectionUpdate): Int {
        var size = value.unknownFields.size
        if (value.collectionName != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.collectionName)
        if (value.numUpdates != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.numUpdates)
        if (value.numDeletes != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.numDeletes)
        return size + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(4, value.updatedIds) + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(5, value.deletedIds)
    }

    /**
     * The reverse writer fills its buffer from the end, so unknown bytes and tag 5 go first here
     * in order to land last in the output.
     */
    override fun encode(writer: ReverseProtoWriter, value: SyncCollectionUpdate) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 5, value.deletedIds)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.updatedIds)
        if (value.numDeletes != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.numDeletes)
        if (value.numUpdates != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.numUpdates)
        if (value.collectionName != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.collectionName)
    }

    /**
     * Omitting "" and 0 matches decode's defaults, so a round trip still restores those values.
     */
    override fun encode(writer: ProtoWriter, value: SyncCollectionUpdate) {
        if (value.collectionName != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.collectionName)
        if (value.numUpdates != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.numUpdates)
        if (value.numDeletes != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.numDeletes)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.updatedIds)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 5, value.deletedIds)
        writer.writeBytes(value.unknownFields)
    }

    /**
     * Redaction is not offered for this type; every call throws.
     */
    override fun redact(value: SyncCollectionUpdate): SyncCollectionUpdate = throw UnsupportedOperationException()
}
