/*
 * Protobuf adapter for PBMapAddFeatureType. It maps Label to field 1, Value to 2, GeometryType to
 * 4 and EsriSymbolJson to 5. Number 3 is not used by this message, so a field 3 arriving on the
 * wire lands in unknownFields. Each field is written only when it differs from its proto3 default,
 * and the size, forward, reverse and decode paths must keep the same numbers and skip rules.
 */
package no.callelor.common

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

class PBMapAddFeatureTypeAdapter(
    fieldEncoding: FieldEncoding,
    kclass: KClass<PBMapAddFeatureType>,
    syntax: Syntax
) : ProtoAdapter<PBMapAddFeatureType>(
    fieldEncoding,
    kclass,
    "type.googleapis.com/common.PBMapAddFeatureType",
    syntax,
    null,
    "db.proto"
) {
    override fun encodedSize(value: PBMapAddFeatureType): Int {
        var size = value.unknownFields.size
        if (value.Label != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.Label)
        if (value.Value != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.Value)
        // UNKNOWN is the default here and is never written. Any other constant costs one tag byte
        // plus the varint of its number.
        if (value.GeometryType != GeometryType.UNKNOWN) size += GeometryType.ADAPTER.encodedSizeWithTag(4, value.GeometryType)
        if (value.EsriSymbolJson != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.EsriSymbolJson)
        return size
    }

    override fun encode(writer: ProtoWriter, value: PBMapAddFeatureType) {
        if (value.Label != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.Label)
        if (value.Value != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.Value)
        if (value.GeometryType != GeometryType.UNKNOWN) GeometryType.ADAPTER.encodeWithTag(writer, 4, value.GeometryType)
        if (value.EsriSymbolJson != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.EsriSymbolJson)
        writer.writeBytes(value.unknownFields)
    }

    // The reverse writer takes the unknown fields first and the fields from last to first.
    override fun encode(writer: ReverseProtoWriter, value: PBMapAddFeatureType) {
        // Writing backwards in this order makes the finished bytes match those of the forward
        // encode.
        writer.writeBytes(value.unknownFields)
        if (value.EsriSymbolJson != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.EsriSymbolJson)
        if (value.GeometryType != GeometryType.UNKNOWN) GeometryType.ADAPTER.encodeWithTag(writer, 4, value.GeometryType)
        if (value.Value != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.Value)
        if (value.Label != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.Label)
    }

    override fun decode(reader: ProtoReader): PBMapAddFeatureType {
        var label: String = ""
        var value: String = ""
        // Stays UNKNOWN when field 4 is absent or only carries numbers the enum does not define.
        var geometryType: GeometryType = GeometryType.UNKNOWN
        var esriSymbolJson: String = ""
        val unknownFields = reader.beginMessage()
        while (true) {
            when (val tag = reader.nextTag()) {
                -1 -> break
                1 -> label = ProtoAdapter.STRING.decode(reader)
                2 -> value = ProtoAdapter.STRING.decode(reader)
                // A number with no matching GeometryType constant does not fail the decode. It is
                // stored as an unknown varint under tag 4, and geometryType keeps its earlier
                // value, UNKNOWN if none was read. Re-encoding then writes that same number back
                // from unknownFields.
                4 -> try {
                    geometryType = GeometryType.ADAPTER.decode(reader)
                } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                    reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                }
                5 -> esriSymbolJson = ProtoAdapter.STRING.decode(reader)
                else -> reader.readUnknownField(tag)
            }
        }

        // This call may run only after nextTag has returned -1, because it closes the message
        // opened by beginMessage.
        return PBMapAddFeatureType(
            Label = label,
            Value = value,
            GeometryType = geometryType,
            EsriSymbolJson = esriSymbolJson,
            unknownFields = reader.endMessageAndGetUnknownFields(unknownFields)
        )
    }

    override fun redact(value: PBMapAddFeatureType): PBMapAddFeatureType = throw UnsupportedOperationException()
}
