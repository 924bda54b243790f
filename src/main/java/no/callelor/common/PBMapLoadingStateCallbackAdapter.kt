package no.callelor.common

import kotlin.reflect.KClass

class PBMapLoadingStateCallbackAdapter(
    fieldEncoding: com.b.a.f,
    kclass: KClass<PBMapLoadingStateCallback>,
    syntax: com.b.a.ag
) : com.b.a.w<PBMapLoadingStateCallback>(
    fieldEncoding,
    kclass,
    "type.googleapis.com/common.PBMapLoadingStateCallback",
    syntax,
    null,
    "db.proto"
) {
    override fun a(value: PBMapLoadingStateCallback): Int {
        var size = value.unknownFields.size
        if (value.outstandingRequestCount != 0L) {
            size += com.b.a.w.e.a(1, value.outstandingRequestCount)
        }

        size += com.b.a.w.k.h().a(2, value.urls)
        size += com.b.a.w.k.h().a(3, value.tags)
        return size
    }

    override fun a(writer: com.b.a.ab, value: PBMapLoadingStateCallback) {
        if (value.outstandingRequestCount != 0L)
            com.b.a.w.e.a(writer, 1, value.outstandingRequestCount)

        com.b.a.w.k.h().a(writer, 2, value.urls)
        com.b.a.w.k.h().a(writer, 3, value.tags)
        writer.a(value.unknownFields)
    }

    // The reverse writer takes the unknown fields first and the fields from last to first.
    override fun a(writer: com.b.a.ae, value: PBMapLoadingStateCallback) {
        writer.a(value.unknownFields)
        com.b.a.w.k.h().a(writer, 3, value.tags)
        com.b.a.w.k.h().a(writer, 2, value.urls)
        if (value.outstandingRequestCount != 0L)
            com.b.a.w.e.a(writer, 1, value.outstandingRequestCount)

    }

    override fun a(reader: com.b.a.V): PBMapLoadingStateCallback {
        var outstandingRequestCount: Long = 0L
        val urls: MutableList<String> = mutableListOf()
        val tags: MutableList<String> = mutableListOf()
        val unknownFields = reader.a()
        while (true) {
            when (val tag = reader.b()) {
                -1 -> break
                1 -> outstandingRequestCount = com.b.a.w.e.a(reader).toLong()
                2 -> urls.add(com.b.a.w.k.a(reader))
                3 -> tags.add(com.b.a.w.k.a(reader))
                else -> reader.a(tag)
            }
        }

        return PBMapLoadingStateCallback(
            outstandingRequestCount = outstandingRequestCount,
            urls = urls,
            tags = tags,
            unknownFields = reader.a(unknownFields)
        )
    }
}
