package no.callelor.common

import com.b.a.V
import com.b.a.ab
import com.b.a.ae
import com.b.a.w
import kotlin.reflect.KClass

class PBCollectionChildAdapter internal constructor(
    fieldEncoding: com.b.a.f,
    messageType: KClass<PBCollectionChild>,
    syntax: com.b.a.ag
) : w<PBCollectionChild>(
    fieldEncoding,
    messageType,
    "type.googleapis.com/common.PBCollectionChild",
    syntax,
    null,
    "db.proto"
) {
    // Encoded size of the message in bytes.
    public override fun a(`value`: PBCollectionChild): Int {
        var size = value.unknownFields.size
        if (value.Name != "") size += w.k.a(1, value.Name)
        if (value.ReferenceField != "") size += w.k.a(2, value.ReferenceField)
        return size
    }

    public override fun a(writer: ab, `value`: PBCollectionChild) {
        if (value.Name != "") w.k.a(writer, 1, value.Name)
        if (value.ReferenceField != "") w.k.a(writer, 2, value.ReferenceField)
        writer.a(value.unknownFields)
    }

    // Writes the fields in reverse order.
    public override fun a(writer: ae, `value`: PBCollectionChild) {
        writer.a(value.unknownFields)
        if (value.ReferenceField != "") w.k.a(writer, 2, value.ReferenceField)
        if (value.Name != "") w.k.a(writer, 1, value.Name)
    }

    public override fun a(reader: V): PBCollectionChild {
        var name: String = ""
        var referenceField: String = ""
        val token = reader.a()
        while (true) {
            val tag = reader.b()
            when (tag) {
                -1 -> break
                1 -> name = w.k.a(reader)
                2 -> referenceField = w.k.a(reader)
                else -> reader.a(tag)
            }
        }
        // Ends the message and collects the skipped tags as unknown fields.
        val unknownFields = reader.a(token)
        return PBCollectionChild(Name = name, ReferenceField = referenceField, unknownFields =
                unknownFields)
    }

}
