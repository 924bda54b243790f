package no.callelor.common

import com.b.a.V
import com.b.a.ab
import com.b.a.ae
import com.b.a.w
import kotlin.reflect.KClass

class PBCollectionAdapter internal constructor(
    fieldEncoding: com.b.a.f,
    messageType: KClass<PBCollection>,
    syntax: com.b.a.ag
) : w<PBCollection>(
    fieldEncoding,
    messageType,
    "type.googleapis.com/common.PBCollection",
    syntax,
    null,
    "db.proto"
) {
    // Encoded size of the message in bytes.
    public override fun a(`value`: PBCollection): Int {
        var size = value.unknownFields.size
        if (value.Name != "") size += w.k.a(1, value.Name)
        if (value.GlobalIdField != null) size += FieldDefinition.ADAPTER.a(2, value.GlobalIdField)
        if (value.Fields != null) size += FieldList.ADAPTER.a(3, value.Fields)
        if (value.Alias != "") size += w.k.a(5, value.Alias)
        if (value.AppFeature != "") size += w.k.a(6, value.AppFeature)
        size += PBCollectionChild.ADAPTER.h().a(7, value.Children)
        size += PBTemplate.ADAPTER.h().a(8, value.Templates)
        size += FieldSection.ADAPTER.h().a(9, value.Sections)
        return size
    }

    public override fun a(writer: ab, `value`: PBCollection) {
        if (value.Name != "") w.k.a(writer, 1, value.Name)
        if (value.GlobalIdField != null) FieldDefinition.ADAPTER.a(writer, 2, value.GlobalIdField)
        if (value.Fields != null) FieldList.ADAPTER.a(writer, 3, value.Fields)
        if (value.Alias != "") w.k.a(writer, 5, value.Alias)
        if (value.AppFeature != "") w.k.a(writer, 6, value.AppFeature)
        PBCollectionChild.ADAPTER.h().a(writer, 7, value.Children)
        PBTemplate.ADAPTER.h().a(writer, 8, value.Templates)
        FieldSection.ADAPTER.h().a(writer, 9, value.Sections)
        writer.a(value.unknownFields)
    }

    // Writes the fields in reverse order.
    public override fun a(writer: ae, `value`: PBCollection) {
        writer.a(value.unknownFields)
        FieldSection.ADAPTER.h().a(writer, 9, value.Sections)
        PBTemplate.ADAPTER.h().a(writer, 8, value.Templates)
        PBCollectionChild.ADAPTER.h().a(writer, 7, value.Children)
        if (value.AppFeature != "") w.k.a(writer, 6, value.AppFeature)
        if (value.Alias != "") w.k.a(writer, 5, value.Alias)
        if (value.Fields != null) FieldList.ADAPTER.a(writer, 3, value.Fields)
        if (value.GlobalIdField != null) FieldDefinition.ADAPTER.a(writer, 2, value.GlobalIdField)
        if (value.Name != "") w.k.a(writer, 1, value.Name)
    }

    public override fun a(reader: V): PBCollection {
        var name: String = ""
        var globalIdField: FieldDefinition? = null
        var fields: FieldList? = null
        var alias: String = ""
        var appFeature: String = ""
        var children: MutableList<PBCollectionChild> = mutableListOf<PBCollectionChild>()
        var templates: MutableList<PBTemplate> = mutableListOf<PBTemplate>()
        var sections: MutableList<FieldSection> = mutableListOf<FieldSection>()
        val token = reader.a()
        while (true) {
            val tag = reader.b()
            when (tag) {
                -1 -> break
                1 -> name = w.k.a(reader)
                2 -> globalIdField = FieldDefinition.ADAPTER.a(reader)
                3 -> fields = FieldList.ADAPTER.a(reader)
                5 -> alias = w.k.a(reader)
                6 -> appFeature = w.k.a(reader)
                7 -> children.add(PBCollectionChild.ADAPTER.a(reader))
                8 -> templates.add(PBTemplate.ADAPTER.a(reader))
                9 -> sections.add(FieldSection.ADAPTER.a(reader))
                else -> reader.a(tag)
            }
        }
        // Ends the message and collects the skipped tags as unknown fields.
        val unknownFields = reader.a(token)
        return PBCollection(Name = name, GlobalIdField = globalIdField, Fields = fields, Alias =
                alias, AppFeature = appFeature, Children = children, Templates = templates,
                Sections = sections, unknownFields = unknownFields)
    }

}
