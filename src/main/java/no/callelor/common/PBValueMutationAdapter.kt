package no.callelor.common

import kotlin.reflect.KClass

class PBValueMutationAdapter(
    fieldEncoding: com.b.a.f,
    type: KClass<PBValueMutation>,
    syntax: com.b.a.ag
) : com.b.a.w<PBValueMutation>(fieldEncoding, type, "type.googleapis.com/common.PBValueMutation", syntax, null, "db.proto") {

    override fun a(value: PBValueMutation): Int {
        var size = value.unknownFields.size
        if (value.copyFromFieldName != "") size += com.b.a.w.k.a(1, value.copyFromFieldName)
        if (value.offsetDays != 0) size += com.b.a.w.c.a(2, value.offsetDays)
        return size
    }

    override fun a(writer: com.b.a.ab, value: PBValueMutation) {
        if (value.copyFromFieldName != "") com.b.a.w.k.a(writer, 1, value.copyFromFieldName)
        if (value.offsetDays != 0) com.b.a.w.c.a(writer, 2, value.offsetDays)
        writer.a(value.unknownFields)
    }

    override fun a(writer: com.b.a.ae, value: PBValueMutation) {
        writer.a(value.unknownFields)
        if (value.offsetDays != 0) com.b.a.w.c.a(writer, 2, value.offsetDays)
        if (value.copyFromFieldName != "") com.b.a.w.k.a(writer, 1, value.copyFromFieldName)
    }

    override fun a(reader: com.b.a.V): PBValueMutation {
        var copyFromFieldName = ""
        var offsetDays = 0
        val token = reader.a()
        // A tag of -1 marks the end of the message.
        while (true) {
            val tag = reader.b()
            if (tag == -1) break
            when (tag) {
                1 -> copyFromFieldName = com.b.a.w.k.a(reader)
                2 -> offsetDays = com.b.a.w.c.a(reader)
                else -> reader.a(tag)
            }
        }
        val unknownFields = reader.a(token)
        return PBValueMutation(
                copyFromFieldName = copyFromFieldName,
                offsetDays = offsetDays,
                unknownFields = unknownFields
        )
    }
}
