/*
 * Converts PBFeature to and from the protocol buffer wire format, using field numbers 1 to 9.
 * decode walks tags until the reader reports the end. encodedSize predicts the byte count, and
 * both encode methods write the same bytes, one front to back and one back to front. All three
 * writing paths skip a field holding its proto3 default (null message, UNKNOWN enum, empty
 * string), so their skip conditions must stay identical or the announced length will not match the
 * bytes written.
 */
package no.callelor.common

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

class PBFeatureAdapter(fieldEncoding: FieldEncoding, kotlinType: KClass<PBFeature>, syntax: Syntax) :
    ProtoAdapter<PBFeature>(fieldEncoding, kotlinType, "type.googleapis.com/common.PBFeature", syntax, null, "db.proto") {
    override fun decode(reader: ProtoReader): PBFeature {
        var geometry: PBGeometry? = null
        var values: Values? = null
        var fields: FieldList? = null
        var geometryType = GeometryType.UNKNOWN
        var attachments: Attachments? = null
        var title = ""
        var editConfig: EditConfig? = null
        var esriSymbolJson = ""
        var subtitle = ""
        // The token from beginMessage must be handed to endMessageAndGetUnknownFields at the end,
        // and tags sent to readUnknownField in between are gathered under it.
        val token = reader.beginMessage()
        while (true) {
            when (val tag = reader.nextTag()) {
                -1 -> break
                // Each case overwrites its variable, so if a tag repeats in the input, the last
                // occurrence wins.
                1 -> geometry = PBGeometry.ADAPTER.decode(reader)
                2 -> values = Values.valuesAdapter.decode(reader)
                3 -> fields = FieldList.ADAPTER.decode(reader)
                4 -> try {
                    // On an unrecognized enum number, geometryType keeps its earlier value,
                    // usually UNKNOWN, and the raw number is stored as a varint under tag 4.
                    geometryType = GeometryType.ADAPTER.decode(reader)
                } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                    // Unknown enum values are kept as unknown fields.
                    reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                }
                5 -> attachments = Attachments.ADAPTER.decode(reader)
                6 -> title = ProtoAdapter.STRING.decode(reader)
                7 -> editConfig = EditConfig.ADAPTER.decode(reader)
                8 -> esriSymbolJson = ProtoAdapter.STRING.decode(reader)
                9 -> subtitle = ProtoAdapter.STRING.decode(reader)
                else -> reader.readUnknownField(tag)
            }
        }
        // Absent fields reach the constructor as the defaults set above, so an empty input yields
        // a feature equal to PBFeature().
        return PBFeature(
            Geometry = geometry,
            Values = values,
            Fields = fields,
            GeometryType = geometryType,
            attachments = attachments,
            title = title,
            editConfig = editConfig,
            EsriSymbolJson = esriSymbolJson,
            subtitle = subtitle,
            unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
    }

    override fun encodedSize(value: PBFeature): Int {
        var size = value.unknownFields.size
        if (value.Geometry != null) size += PBGeometry.ADAPTER.encodedSizeWithTag(1, value.Geometry)
        if (value.Values != null) size += Values.valuesAdapter.encodedSizeWithTag(2, value.Values)
        if (value.Fields != null) size += FieldList.ADAPTER.encodedSizeWithTag(3, value.Fields)
        // UNKNOWN is not written, so a feature whose type is UNKNOWN reads back the same as one
        // that never set it.
        if (value.GeometryType != GeometryType.UNKNOWN) size += GeometryType.ADAPTER.encodedSizeWithTag(4, value.GeometryType)
        if (value.attachments != null) size += Attachments.ADAPTER.encodedSizeWithTag(5, value.attachments)
        // For a feature whose only set field is title "ab", there is one tag byte (6 shifted left
        // 3, plus length-delimited type 2, gives 50), one length byte and two content bytes, so
        // size is 4.
        if (value.title != "") size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.title)
        if (value.editConfig != null) size += EditConfig.ADAPTER.encodedSizeWithTag(7, value.editConfig)
        if (value.EsriSymbolJson != "") size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.EsriSymbolJson)
        if (value.subtitle != "") size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.subtitle)
        return size
    }

    override fun encode(writer: ProtoWriter, value: PBFeature) {
        if (value.Geometry != null) PBGeometry.ADAPTER.encodeWithTag(writer, 1, value.Geometry)
        if (value.Values != null) Values.valuesAdapter.encodeWithTag(writer, 2, value.Values)
        if (value.Fields != null) FieldList.ADAPTER.encodeWithTag(writer, 3, value.Fields)
        if (value.GeometryType != GeometryType.UNKNOWN) GeometryType.ADAPTER.encodeWithTag(writer, 4, value.GeometryType)
        if (value.attachments != null) Attachments.ADAPTER.encodeWithTag(writer, 5, value.attachments)
        if (value.title != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.title)
        if (value.editConfig != null) EditConfig.ADAPTER.encodeWithTag(writer, 7, value.editConfig)
        if (value.EsriSymbolJson != "") ProtoAdapter.STRING.encodeWithTag(writer, 8, value.EsriSymbolJson)
        if (value.subtitle != "") ProtoAdapter.STRING.encodeWithTag(writer, 9, value.subtitle)
        // Unknown fields are appended after the known ones, so bytes kept from an earlier decode
        // survive the round trip.
        writer.writeBytes(value.unknownFields)
    }

    // Reverse writer: unknown fields first, then the fields in descending tag order.
    override fun encode(writer: ReverseProtoWriter, value: PBFeature) {
        // The reverse writer fills its buffer from the end, so writing these bytes first puts them
        // last in the output, the same layout as the forward encode.
        writer.writeBytes(value.unknownFields)
        if (value.subtitle != "") ProtoAdapter.STRING.encodeWithTag(writer, 9, value.subtitle)
        if (value.EsriSymbolJson != "") ProtoAdapter.STRING.encodeWithTag(writer, 8, value.EsriSymbolJson)
        if (value.editConfig != null) EditConfig.ADAPTER.encodeWithTag(writer, 7, value.editConfig)
        if (value.title != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.title)
        if (value.attachments != null) Attachments.ADAPTER.encodeWithTag(writer, 5, value.attachments)
        if (value.GeometryType != GeometryType.UNKNOWN) GeometryType.ADAPTER.encodeWithTag(writer, 4, value.GeometryType)
        if (value.Fields != null) FieldList.ADAPTER.encodeWithTag(writer, 3, value.Fields)
        if (value.Values != null) Values.valuesAdapter.encodeWithTag(writer, 2, value.Values)
        if (value.Geometry != null) PBGeometry.ADAPTER.encodeWithTag(writer, 1, value.Geometry)
    }

    /**
     * Always throws, so this message cannot be passed to anything that redacts it.
     */
    override fun redact(value: PBFeature): PBFeature = throw UnsupportedOperationException()
}
