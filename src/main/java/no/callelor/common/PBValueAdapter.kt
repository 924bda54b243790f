package no.callelor.common

import kotlin.reflect.KClass
import okio.ByteString

class PBValueAdapter(
    fieldEncoding: com.b.a.f,
    type: KClass<PBValue>,
    syntax: com.b.a.ag
) : com.b.a.w<PBValue>(fieldEncoding, type, "type.googleapis.com/common.PBValue", syntax, null, "db.proto") {

    override fun a(value: PBValue): Int {
        var size = value.unknownFields.size
        if (value.fieldId != 0) size += com.b.a.w.c.a(1, value.fieldId)
        size += com.b.a.w.k.a(2, value.stringVal)
        size += com.b.a.w.e.a(3, value.intVal)
        size += com.b.a.w.i.a(4, value.doubleVal)
        size += com.b.a.w.j_3.a(5, value.blobVal)
        size += ValueTable.ADAPTER.a(6, value.tableVal)
        return size
    }

    override fun a(writer: com.b.a.ab, value: PBValue) {
        if (value.fieldId != 0) com.b.a.w.c.a(writer, 1, value.fieldId)
        com.b.a.w.k.a(writer, 2, value.stringVal)
        com.b.a.w.e.a(writer, 3, value.intVal)
        com.b.a.w.i.a(writer, 4, value.doubleVal)
        com.b.a.w.j_3.a(writer, 5, value.blobVal)
        ValueTable.ADAPTER.a(writer, 6, value.tableVal)
        writer.a(value.unknownFields)
    }

    override fun a(writer: com.b.a.ae, value: PBValue) {
        writer.a(value.unknownFields)
        ValueTable.ADAPTER.a(writer, 6, value.tableVal)
        com.b.a.w.j_3.a(writer, 5, value.blobVal)
        com.b.a.w.i.a(writer, 4, value.doubleVal)
        com.b.a.w.e.a(writer, 3, value.intVal)
        com.b.a.w.k.a(writer, 2, value.stringVal)
        if (value.fieldId != 0) com.b.a.w.c.a(writer, 1, value.fieldId)
    }

    override fun a(reader: com.b.a.V): PBValue {
        var fieldId = 0
        var stringVal: String? = null
        var intVal: Long? = null
        var doubleVal: Double? = null
        var blobVal: ByteString? = null
        var tableVal: ValueTable? = null
        val token = reader.a()
        // A tag of -1 marks the end of the message.
        while (true) {
            val tag = reader.b()
            if (tag == -1) break
            when (tag) {
                1 -> fieldId = com.b.a.w.c.a(reader)
                2 -> stringVal = com.b.a.w.k.a(reader)
                3 -> intVal = com.b.a.w.e.a(reader)
                4 -> doubleVal = com.b.a.w.i.a(reader)
                5 -> blobVal = com.b.a.w.j_3.a(reader)
                6 -> tableVal = ValueTable.ADAPTER.a(reader)
                else -> reader.a(tag)
            }
        }
        val unknownFields = reader.a(token)
        return PBValue(
                fieldId = fieldId,
                stringVal = stringVal,
                intVal = intVal,
                doubleVal = doubleVal,
                blobVal = blobVal,
                tableVal = tableVal,
                unknownFields = unknownFields
        )
    }
}
