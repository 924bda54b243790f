/*
 * Converts PBCollection messages to and from the protobuf wire format, using field tags 1, 2, 3,
 * 5, 6, 7, 8 and 9. Sizing and both encoders skip strings equal to "" and null message fields as
 * proto3 defaults, and they write repeated fields once per element. Decoding starts every local at
 * those same defaults, so a skipped value reads back equal. encodedSize must agree byte for byte
 * with encode, because an enclosing message writes that size as the length prefix. Tag 4 has no
 * branch here, so it is kept with the unknown fields.
 */
package no.callelor.common

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

class PBCollectionAdapter internal constructor(
    fieldEncoding: FieldEncoding,
    messageType: KClass<PBCollection>,
    syntax: Syntax
) : ProtoAdapter<PBCollection>(
    fieldEncoding,
    messageType,
    "type.googleapis.com/common.PBCollection",
    syntax,
    null,
    "db.proto"
) {
    // Encoded size of the message in bytes.
    public override fun encodedSize(`value`: PBCollection): Int {
        var size = value.unknownFields.size
        // For Name "ab" this adds 4 bytes: one tag byte for field 1 as length-delimited, one
        // length byte and two bytes of text.
        if (value.Name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.Name)
        if (value.GlobalIdField != null) size += FieldDefinition.ADAPTER.encodedSizeWithTag(2, value.GlobalIdField)
        if (value.Fields != null) size += FieldList.ADAPTER.encodedSizeWithTag(3, value.Fields)
        if (value.Alias != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.Alias)
        if (value.AppFeature != "") size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.AppFeature)
        // An empty list adds nothing; each element adds its own tag, length prefix and body.
        size += PBCollectionChild.ADAPTER.asRepeated().encodedSizeWithTag(7, value.Children)
        size += PBTemplate.ADAPTER.asRepeated().encodedSizeWithTag(8, value.Templates)
        size += FieldSection.ADAPTER.asRepeated().encodedSizeWithTag(9, value.Sections)
        return size
    }

    public override fun encode(writer: ProtoWriter, `value`: PBCollection) {
        if (value.Name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.Name)
        if (value.GlobalIdField != null) FieldDefinition.ADAPTER.encodeWithTag(writer, 2, value.GlobalIdField)
        if (value.Fields != null) FieldList.ADAPTER.encodeWithTag(writer, 3, value.Fields)
        if (value.Alias != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.Alias)
        if (value.AppFeature != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.AppFeature)
        PBCollectionChild.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.Children)
        PBTemplate.ADAPTER.asRepeated().encodeWithTag(writer, 8, value.Templates)
        FieldSection.ADAPTER.asRepeated().encodeWithTag(writer, 9, value.Sections)
        // Unknown bytes are appended after all known fields, so a decode followed by an encode
        // keeps them but places them behind the known fields.
        writer.writeBytes(value.unknownFields)
    }

    // Writes the fields in reverse order.
    public override fun encode(writer: ReverseProtoWriter, `value`: PBCollection) {
        // The reverse writer fills its buffer from the end. Calling in descending tag order, with
        // the unknown bytes first, therefore yields the same byte layout as the forward encode.
        writer.writeBytes(value.unknownFields)
        FieldSection.ADAPTER.asRepeated().encodeWithTag(writer, 9, value.Sections)
        PBTemplate.ADAPTER.asRepeated().encodeWithTag(writer, 8, value.Templates)
        PBCollectionChild.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.Children)
        if (value.AppFeature != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.AppFeature)
        if (value.Alias != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.Alias)
        if (value.Fields != null) FieldList.ADAPTER.encodeWithTag(writer, 3, value.Fields)
        if (value.GlobalIdField != null) FieldDefinition.ADAPTER.encodeWithTag(writer, 2, value.GlobalIdField)
        if (value.Name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.Name)
    }

    public override fun decode(reader: ProtoReader): PBCollection {
        var name: String = ""
        var globalIdField: FieldDefinition? = null
        var fields: FieldList? = null
        var alias: String = ""
        var appFeature: String = ""
        var children: MutableList<PBCollectionChild> = mutableListOf<PBCollectionChild>()
        var templates: MutableList<PBTemplate> = mutableListOf<PBTemplate>()
        var sections: MutableList<FieldSection> = mutableListOf<FieldSection>()
        val token = reader.beginMessage()
        // The loop reads tags until nextTag returns -1 at the end of this message.
        while (true) {
            val tag = reader.nextTag()
            when (tag) {
                -1 -> break
                1 -> name = ProtoAdapter.STRING.decode(reader)
                // A repeated tag 2 or 3 replaces the earlier value rather than merging with it,
                // and a repeated string tag keeps its last value.
                2 -> globalIdField = FieldDefinition.ADAPTER.decode(reader)
                3 -> fields = FieldList.ADAPTER.decode(reader)
                5 -> alias = ProtoAdapter.STRING.decode(reader)
                6 -> appFeature = ProtoAdapter.STRING.decode(reader)
                // Repeated tags append, so element order on the wire becomes list order.
                7 -> children.add(PBCollectionChild.ADAPTER.decode(reader))
                8 -> templates.add(PBTemplate.ADAPTER.decode(reader))
                9 -> sections.add(FieldSection.ADAPTER.decode(reader))
                else -> reader.readUnknownField(tag)
            }
        }
        // Ends the message and collects the skipped tags as unknown fields.
        val unknownFields = reader.endMessageAndGetUnknownFields(token)
        return PBCollection(Name = name, GlobalIdField = globalIdField, Fields = fields, Alias =
                alias, AppFeature = appFeature, Children = children, Templates = templates,
                Sections = sections, unknownFields = unknownFields)
    }

    override fun redact(value: PBCollection): PBCollection = throw UnsupportedOperationException()
}
