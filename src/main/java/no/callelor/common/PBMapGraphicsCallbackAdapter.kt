package no.callelor.common

import kotlin.reflect.KClass

class PBMapGraphicsCallbackAdapter(
    fieldEncoding: com.b.a.f,
    kclass: KClass<PBMapGraphicsCallback>,
    syntax: com.b.a.ag
) : com.b.a.w<PBMapGraphicsCallback>(
    fieldEncoding,
    kclass,
    "type.googleapis.com/common.PBMapGraphicsCallback",
    syntax,
    null,
    "db.proto"
) {
    override fun a(value: PBMapGraphicsCallback): Int =
        value.unknownFields.size + Graphic.ADAPTER.h().a(1, value.graphics)

    override fun a(writer: com.b.a.ab, value: PBMapGraphicsCallback) {
        Graphic.ADAPTER.h().a(writer, 1, value.graphics)
        writer.a(value.unknownFields)
    }

    // The reverse writer takes the unknown fields first.
    override fun a(writer: com.b.a.ae, value: PBMapGraphicsCallback) {
        writer.a(value.unknownFields)
        Graphic.ADAPTER.h().a(writer, 1, value.graphics)
    }

    override fun a(reader: com.b.a.V): PBMapGraphicsCallback {
        val graphics: MutableList<Graphic> = mutableListOf()
        val unknownFields = reader.a()
        while (true) {
            when (val tag = reader.b()) {
                -1 -> break
                1 -> graphics.add(Graphic.ADAPTER.a(reader))
                else -> reader.a(tag)
            }
        }

        return PBMapGraphicsCallback(
            graphics = graphics,
            unknownFields = reader.a(unknownFields)
        )
    }
}
