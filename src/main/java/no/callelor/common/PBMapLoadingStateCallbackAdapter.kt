/*
 * Protobuf adapter for PBMapLoadingStateCallback. Field 1 is the INT64 count, and fields 2 and 3
 * each carry one url or one tag string per occurrence. A count of 0 is never written and empty
 * lists write nothing. A default message with no unknown fields therefore encodes to zero bytes
 * and decodes back to the same defaults.
 */
package no.callelor.common

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

class PBMapLoadingStateCallbackAdapter(
    fieldEncoding: FieldEncoding,
    kclass: KClass<PBMapLoadingStateCallback>,
    syntax: Syntax
) : ProtoAdapter<PBMapLoadingStateCallback>(
    fieldEncoding,
    kclass,
    "type.googleapis.com/common.PBMapLoadingStateCallback",
    syntax,
    null,
    "db.proto"
) {
    override fun encodedSize(value: PBMapLoadingStateCallback): Int {
        var size = value.unknownFields.size
        // INT64 uses a plain varint, so a count of 300 costs 1 tag byte plus 2 varint bytes, while
        // any negative count costs 1 + 10 bytes.
        if (value.outstandingRequestCount != 0L) {
            size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.outstandingRequestCount)
        }

        // Each string is its own tagged record: urls ["a", "bc"] add 3 + 4 = 7 bytes.
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.urls)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3, value.tags)
        return size
    }

    override fun encode(writer: ProtoWriter, value: PBMapLoadingStateCallback) {
        if (value.outstandingRequestCount != 0L)
            ProtoAdapter.INT64.encodeWithTag(writer, 1, value.outstandingRequestCount)

        // urls are written before tags. decode does not depend on this order, since it dispatches
        // on each tag.
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.urls)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.tags)
        writer.writeBytes(value.unknownFields)
    }

    // The reverse writer takes the unknown fields first and the fields from last to first.
    override fun encode(writer: ReverseProtoWriter, value: PBMapLoadingStateCallback) {
        writer.writeBytes(value.unknownFields)
        // Reversed order (tags, then urls, then the count) makes the finished bytes read count,
        // urls, tags, unknown fields.
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.tags)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.urls)
        if (value.outstandingRequestCount != 0L)
            ProtoAdapter.INT64.encodeWithTag(writer, 1, value.outstandingRequestCount)

    }

    override fun decode(reader: ProtoReader): PBMapLoadingStateCallback {
        var outstandingRequestCount: Long = 0L
        val urls: MutableList<String> = mutableListOf()
        val tags: MutableList<String> = mutableListOf()
        val unknownFields = reader.beginMessage()
        while (true) {
            when (val tag = reader.nextTag()) {
                -1 -> break
                // If field 1 occurs more than once, the last count read is kept.
                1 -> outstandingRequestCount = ProtoAdapter.INT64.decode(reader)
                2 -> urls.add(ProtoAdapter.STRING.decode(reader))
                // Strings for tags 2 and 3 may interleave on the wire. Each lands in its own list
                // in arrival order.
                3 -> tags.add(ProtoAdapter.STRING.decode(reader))
                else -> reader.readUnknownField(tag)
            }
        }

        return PBMapLoadingStateCallback(
            outstandingRequestCount = outstandingRequestCount,
            urls = urls,
            tags = tags,
            unknownFields = reader.endMessageAndGetUnknownFields(unknownFields)
        )
    }

    override fun redact(value: PBMapLoadingStateCallback): PBMapLoadingStateCallback = throw UnsupportedOperationException()
}
