package no.callelor.common

import com.b.a.V
import com.b.a.ab
import com.b.a.ae
import com.b.a.w
import kotlin.reflect.KClass

class PBCollectionsAdapter internal constructor(
    fieldEncoding: com.b.a.f,
    messageType: KClass<PBCollections>,
    syntax: com.b.a.ag
) : w<PBCollections>(
    fieldEncoding,
    messageType,
    "type.googleapis.com/common.PBCollections",
    syntax,
    null,
    "db.proto"
) {
    // Encoded size of the message in bytes.
    public override fun a(`value`: PBCollections): Int {
        var size = value.unknownFields.size
        size += PBCollection.ADAPTER.h().a(1, value.Collections)
        return size
    }

    public override fun a(writer: ab, `value`: PBCollections) {
        PBCollection.ADAPTER.h().a(writer, 1, value.Collections)
        writer.a(value.unknownFields)
    }

    // Writes the fields in reverse order.
    public override fun a(writer: ae, `value`: PBCollections) {
        writer.a(value.unknownFields)
        PBCollection.ADAPTER.h().a(writer, 1, value.Collections)
    }

    public override fun a(reader: V): PBCollections {
        var collections: MutableList<PBCollection> = mutableListOf<PBCollection>()
        val token = reader.a()
        while (true) {
            val tag = reader.b()
            when (tag) {
                -1 -> break
                1 -> collections.add(PBCollection.ADAPTER.a(reader))
                else -> reader.a(tag)
            }
        }
        // Ends the message and collects the skipped tags as unknown fields.
        val unknownFields = reader.a(token)
        return PBCollections(Collections = collections, unknownFields = unknownFields)
    }

}
