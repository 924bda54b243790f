/*
 * Reads and writes PBTableColumn in protobuf form. decode walks the tags, with 1 to 3 holding
 * strings and 4 holding nested Translation messages through Translation.ADAPTER. It passes other
 * tags to readUnknownField so they survive re-encoding. encodedSize and both encode methods leave
 * out "" strings but always hand the translation list to the repeated adapter. The forward and
 * reverse encoders write the same items in mirrored order.
 */
package no.callelor.common

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

class PBTableColumnAdapter(
    encoding: FieldEncoding,
    kc: KClass<PBTableColumn>,
    syntax: Syntax
) : ProtoAdapter<PBTableColumn>(encoding, kc, "type.googleapis.com/common.PBTableColumn", syntax, null, "db.proto") {
    /**
     * Strings start at "", so an absent tag yields "" in the result.
     */
    override fun decode(reader: ProtoReader): PBTableColumn {
        var name = ""
        var alias = ""
        var type = ""
        val translations = mutableListOf<Translation>()
        val unknownFields = reader.beginMessage()
        while (true) {
            when (val tag = reader.nextTag()) {
                // -1 marks the end of the message.
                -1 -> break
                1 -> name = ProtoAdapter.STRING.decode(reader)
                2 -> alias = ProtoAdapter.STRING.decode(reader)
                3 -> type = ProtoAdapter.STRING.decode(reader)
                // Each tag 4 occurrence decodes one nested Translation and appends it, keeping
                // wire order.
                4 -> translations.add(Translation.ADAPTER.decode(reader))
                else -> reader.readUnknownField(tag)
            }
        }
        // The collected unknown bytes are attached so encode can write them back unchanged.
        return PBTableColumn(
                name = name,
                alias = alias,
                type = type,
                translations = translations,
                unknownFields = reader.endMessageAndGetUnknownFields(unknownFields)
        )
    }

    /**
     * Example: name "id" adds 4 bytes (tag, length, two characters), while empty alias, type and
     * translations add 0.
     */
    override fun encodedSize(value: PBTableColumn): Int {
        var size = value.unknownFields.size
        if (value.name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
        if (value.alias != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.alias)
        if (value.type != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.type)
        return size + Translation.ADAPTER.asRepeated().encodedSizeWithTag(4, value.translations)
    }

    /**
     * Fields are written from the highest tag down, after the unknown bytes, because the reverse
     * writer prepends.
     */
    override fun encode(writer: ReverseProtoWriter, value: PBTableColumn) {
        writer.writeBytes(value.unknownFields)
        Translation.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.translations)
        if (value.type != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.type)
        if (value.alias != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.alias)
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
    }

    /**
     * Any change to the skip rules here must be mirrored in encodedSize and the reverse encode.
     */
    override fun encode(writer: ProtoWriter, value: PBTableColumn) {
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
        if (value.alias != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.alias)
        if (value.type != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.type)
        Translation.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.translations)
        writer.writeBytes(value.unknownFields)
    }

    /**
     * Redaction is not offered; any call throws.
     */
    override fun redact(value: PBTableColumn): PBTableColumn = throw UnsupportedOperationException()
}
