package no.callelor.common

import kotlin.reflect.KClass

class PBTableColumnAdapter(
    encoding: com.b.a.f,
    kc: KClass<PBTableColumn>,
    syntax: com.b.a.ag
) : com.b.a.w<PBTableColumn>(encoding, kc, "type.googleapis.com/common.PBTableColumn", syntax, null, "db.proto") {
    override fun a(reader: com.b.a.V): PBTableColumn {
        var name = ""
        var alias = ""
        var type = ""
        val translations = mutableListOf<Translation>()
        val unknownFields = reader.a()
        while (true) {
            when (val tag = reader.b()) {
                // -1 marks the end of the message.
                -1 -> break
                1 -> name = com.b.a.w.k.a(reader)
                2 -> alias = com.b.a.w.k.a(reader)
                3 -> type = com.b.a.w.k.a(reader)
                4 -> translations.add(Translation.ADAPTER.a(reader))
                else -> reader.a(tag)
            }
        }
        return PBTableColumn(
                name = name,
                alias = alias,
                type = type,
                translations = translations,
                unknownFields = reader.a(unknownFields)
        )
    }

    override fun a(value: PBTableColumn): Int {
        var size = value.unknownFields.size
        if (value.name != "") size += com.b.a.w.k.a(1, value.name)
        if (value.alias != "") size += com.b.a.w.k.a(2, value.alias)
        if (value.type != "") size += com.b.a.w.k.a(3, value.type)
        return size + Translation.ADAPTER.h().a(4, value.translations)
    }

    override fun a(writer: com.b.a.ae, value: PBTableColumn) {
        writer.a(value.unknownFields)
        Translation.ADAPTER.h().a(writer, 4, value.translations)
        if (value.type != "") com.b.a.w.k.a(writer, 3, value.type)
        if (value.alias != "") com.b.a.w.k.a(writer, 2, value.alias)
        if (value.name != "") com.b.a.w.k.a(writer, 1, value.name)
    }

    override fun a(writer: com.b.a.ab, value: PBTableColumn) {
        if (value.name != "") com.b.a.w.k.a(writer, 1, value.name)
        if (value.alias != "") com.b.a.w.k.a(writer, 2, value.alias)
        if (value.type != "") com.b.a.w.k.a(writer, 3, value.type)
        Translation.ADAPTER.h().a(writer, 4, value.translations)
        writer.a(value.unknownFields)
    }
}
