package no.callelor.common

import kotlin.reflect.KClass

class PBMapAddFeatureTypeAdapter(
    fieldEncoding: com.b.a.f,
    kclass: KClass<PBMapAddFeatureType>,
    syntax: com.b.a.ag
) : com.b.a.w<PBMapAddFeatureType>(
    fieldEncoding,
    kclass,
    "type.googleapis.com/common.PBMapAddFeatureType",
    syntax,
    null,
    "db.proto"
) {
    override fun a(value: PBMapAddFeatureType): Int {
        var size = value.unknownFields.size
        if (value.Label != "") size += com.b.a.w.k.a(1, value.Label)
        if (value.Value != "") size += com.b.a.w.k.a(2, value.Value)
        if (value.GeometryType != GeometryType.UNKNOWN) size += GeometryType.ADAPTER.a(4, value.GeometryType)
        if (value.EsriSymbolJson != "") size += com.b.a.w.k.a(5, value.EsriSymbolJson)
        return size
    }

    override fun a(writer: com.b.a.ab, value: PBMapAddFeatureType) {
        if (value.Label != "") com.b.a.w.k.a(writer, 1, value.Label)
        if (value.Value != "") com.b.a.w.k.a(writer, 2, value.Value)
        if (value.GeometryType != GeometryType.UNKNOWN) GeometryType.ADAPTER.a(writer, 4, value.GeometryType)
        if (value.EsriSymbolJson != "") com.b.a.w.k.a(writer, 5, value.EsriSymbolJson)
        writer.a(value.unknownFields)
    }

    // The reverse writer takes the unknown fields first and the fields from last to first.
    override fun a(writer: com.b.a.ae, value: PBMapAddFeatureType) {
        writer.a(value.unknownFields)
        if (value.EsriSymbolJson != "") com.b.a.w.k.a(writer, 5, value.EsriSymbolJson)
        if (value.GeometryType != GeometryType.UNKNOWN) GeometryType.ADAPTER.a(writer, 4, value.GeometryType)
        if (value.Value != "") com.b.a.w.k.a(writer, 2, value.Value)
        if (value.Label != "") com.b.a.w.k.a(writer, 1, value.Label)
    }

    override fun a(reader: com.b.a.V): PBMapAddFeatureType {
        var label: String = ""
        var value: String = ""
        var geometryType: GeometryType = GeometryType.UNKNOWN
        var esriSymbolJson: String = ""
        val unknownFields = reader.a()
        while (true) {
            when (val tag = reader.b()) {
                -1 -> break
                1 -> label = com.b.a.w.k.a(reader)
                2 -> value = com.b.a.w.k.a(reader)
                4 -> try {
                    geometryType = GeometryType.ADAPTER.a(reader)
                } catch (e: com.b.a.z) {
                    reader.a(tag, com.b.a.f.VARINT, e.value.toLong())
                }
                5 -> esriSymbolJson = com.b.a.w.k.a(reader)
                else -> reader.a(tag)
            }
        }

        return PBMapAddFeatureType(
            Label = label,
            Value = value,
            GeometryType = geometryType,
            EsriSymbolJson = esriSymbolJson,
            unknownFields = reader.a(unknownFields)
        )
    }
}
