package no.callelor.common

import kotlin.reflect.KClass

class PBTemplateAdapter(
    encoding: com.b.a.f,
    kc: KClass<PBTemplate>,
    syntax: com.b.a.ag
) : com.b.a.w<PBTemplate>(encoding, kc, "type.googleapis.com/common.PBTemplate", syntax, null, "db.proto") {
    override fun a(reader: com.b.a.V): PBTemplate {
        var name = ""
        var description = ""
        var editConfig: EditConfig? = null
        val unknownFields = reader.a()
        while (true) {
            when (val tag = reader.b()) {
                // -1 marks the end of the message.
                -1 -> break
                1 -> name = com.b.a.w.k.a(reader)
                5 -> description = com.b.a.w.k.a(reader)
                6 -> editConfig = EditConfig.ADAPTER.a(reader)
                else -> reader.a(tag)
            }
        }
        return PBTemplate(
                Name = name,
                Description = description,
                editConfig = editConfig,
                unknownFields = reader.a(unknownFields)
        )
    }

    override fun a(value: PBTemplate): Int {
        var size = value.unknownFields.size
        if (value.Name != "") size += com.b.a.w.k.a(1, value.Name)
        if (value.Description != "") size += com.b.a.w.k.a(5, value.Description)
        if (value.editConfig != null) size += EditConfig.ADAPTER.a(6, value.editConfig)
        return size
    }

    override fun a(writer: com.b.a.ae, value: PBTemplate) {
        writer.a(value.unknownFields)
        if (value.editConfig != null) EditConfig.ADAPTER.a(writer, 6, value.editConfig)
        if (value.Description != "") com.b.a.w.k.a(writer, 5, value.Description)
        if (value.Name != "") com.b.a.w.k.a(writer, 1, value.Name)
    }

    override fun a(writer: com.b.a.ab, value: PBTemplate) {
        if (value.Name != "") com.b.a.w.k.a(writer, 1, value.Name)
        if (value.Description != "") com.b.a.w.k.a(writer, 5, value.Description)
        if (value.editConfig != null) EditConfig.ADAPTER.a(writer, 6, value.editConfig)
        writer.a(value.unknownFields)
    }
}
