/*
 * Protobuf adapter for PBMapGraphicsCallback, whose only known field is the repeated Graphic list
 * under number 1. Graphic.ADAPTER sizes, writes and reads each element. Anything else on the wire
 * is kept in unknownFields and written back after the list.
 */
package no.callelor.common

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

class PBMapGraphicsCallbackAdapter(
    fieldEncoding: FieldEncoding,
    kclass: KClass<PBMapGraphicsCallback>,
    syntax: Syntax
) : ProtoAdapter<PBMapGraphicsCallback>(
    fieldEncoding,
    kclass,
    "type.googleapis.com/common.PBMapGraphicsCallback",
    syntax,
    null,
    "db.proto"
) {
    /**
     * An empty list contributes 0, so an empty message with no unknown fields has size 0. Each
     * Graphic adds a tag, a length prefix and its own encoded size.
     */
    override fun encodedSize(value: PBMapGraphicsCallback): Int =
        value.unknownFields.size + Graphic.ADAPTER.asRepeated().encodedSizeWithTag(1, value.graphics)

    override fun encode(writer: ProtoWriter, value: PBMapGraphicsCallback) {
        Graphic.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.graphics)
        writer.writeBytes(value.unknownFields)
    }

    // The reverse writer takes the unknown fields first.
    override fun encode(writer: ReverseProtoWriter, value: PBMapGraphicsCallback) {
        writer.writeBytes(value.unknownFields)
        // Since the writer fills from the end, the list bytes end up before the unknown bytes, as
        // in the forward encode.
        Graphic.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.graphics)
    }

    override fun decode(reader: ProtoReader): PBMapGraphicsCallback {
        val graphics: MutableList<Graphic> = mutableListOf()
        val unknownFields = reader.beginMessage()
        while (true) {
            when (val tag = reader.nextTag()) {
                -1 -> break
                // Each tag 1 occurrence decodes one Graphic and appends it, which keeps wire
                // order.
                1 -> graphics.add(Graphic.ADAPTER.decode(reader))
                else -> reader.readUnknownField(tag)
            }
        }

        return PBMapGraphicsCallback(
            graphics = graphics,
            unknownFields = reader.endMessageAndGetUnknownFields(unknownFields)
        )
    }

    override fun redact(value: PBMapGraphicsCallback): PBMapGraphicsCallback = throw UnsupportedOperationException()
}
