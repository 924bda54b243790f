package no.callelor.common

import com.b.a.V
import com.b.a.ab
import com.b.a.ae
import com.b.a.ag
import com.b.a.f
import com.b.a.w
import com.b.a.z
import kotlin.reflect.KClass

class PBFeatureAdapter(fieldEncoding: f, kotlinType: KClass<PBFeature>, syntax: ag) :
    w<PBFeature>(fieldEncoding, kotlinType, "type.googleapis.com/common.PBFeature", syntax, null, "db.proto") {
    override fun a(reader: V): PBFeature {
        var geometry: PBGeometry? = null
        var values: Values? = null
        var fields: FieldList? = null
        var geometryType = GeometryType.UNKNOWN
        var attachments: Attachments? = null
        var title = ""
        var editConfig: EditConfig? = null
        var esriSymbolJson = ""
        var subtitle = ""
        val token = reader.a()
        while (true) {
            when (val tag = reader.b()) {
                -1 -> break
                1 -> geometry = PBGeometry.ADAPTER.a(reader)
                2 -> values = Values.valuesAdapter.a(reader)
                3 -> fields = FieldList.ADAPTER.a(reader)
                4 -> try {
                    geometryType = GeometryType.ADAPTER.a(reader)
                } catch (e: z) {
                    // Unknown enum values are kept as unknown fields.
                    reader.a(tag, f.VARINT, e.value.toLong())
                }
                5 -> attachments = Attachments.ADAPTER.a(reader)
                6 -> title = w.k.a(reader)
                7 -> editConfig = EditConfig.ADAPTER.a(reader)
                8 -> esriSymbolJson = w.k.a(reader)
                9 -> subtitle = w.k.a(reader)
                else -> reader.a(tag)
            }
        }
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
            unknownFields = reader.a(token)
        )
    }

    override fun a(value: PBFeature): Int {
        var size = value.unknownFields.size
        if (value.Geometry != null) size += PBGeometry.ADAPTER.a(1, value.Geometry)
        if (value.Values != null) size += Values.valuesAdapter.a(2, value.Values)
        if (value.Fields != null) size += FieldList.ADAPTER.a(3, value.Fields)
        if (value.GeometryType != GeometryType.UNKNOWN) size += GeometryType.ADAPTER.a(4, value.GeometryType)
        if (value.attachments != null) size += Attachments.ADAPTER.a(5, value.attachments)
        if (value.title != "") size += w.k.a(6, value.title)
        if (value.editConfig != null) size += EditConfig.ADAPTER.a(7, value.editConfig)
        if (value.EsriSymbolJson != "") size += w.k.a(8, value.EsriSymbolJson)
        if (value.subtitle != "") size += w.k.a(9, value.subtitle)
        return size
    }

    override fun a(writer: ab, value: PBFeature) {
        if (value.Geometry != null) PBGeometry.ADAPTER.a(writer, 1, value.Geometry)
        if (value.Values != null) Values.valuesAdapter.a(writer, 2, value.Values)
        if (value.Fields != null) FieldList.ADAPTER.a(writer, 3, value.Fields)
        if (value.GeometryType != GeometryType.UNKNOWN) GeometryType.ADAPTER.a(writer, 4, value.GeometryType)
        if (value.attachments != null) Attachments.ADAPTER.a(writer, 5, value.attachments)
        if (value.title != "") w.k.a(writer, 6, value.title)
        if (value.editConfig != null) EditConfig.ADAPTER.a(writer, 7, value.editConfig)
        if (value.EsriSymbolJson != "") w.k.a(writer, 8, value.EsriSymbolJson)
        if (value.subtitle != "") w.k.a(writer, 9, value.subtitle)
        writer.a(value.unknownFields)
    }

    // Reverse writer: unknown fields first, then the fields in descending tag order.
    override fun a(writer: ae, value: PBFeature) {
        writer.a(value.unknownFields)
        if (value.subtitle != "") w.k.a(writer, 9, value.subtitle)
        if (value.EsriSymbolJson != "") w.k.a(writer, 8, value.EsriSymbolJson)
        if (value.editConfig != null) EditConfig.ADAPTER.a(writer, 7, value.editConfig)
        if (value.title != "") w.k.a(writer, 6, value.title)
        if (value.attachments != null) Attachments.ADAPTER.a(writer, 5, value.attachments)
        if (value.GeometryType != GeometryType.UNKNOWN) GeometryType.ADAPTER.a(writer, 4, value.GeometryType)
        if (value.Fields != null) FieldList.ADAPTER.a(writer, 3, value.Fields)
        if (value.Values != null) Values.valuesAdapter.a(writer, 2, value.Values)
        if (value.Geometry != null) PBGeometry.ADAPTER.a(writer, 1, value.Geometry)
    }
}
