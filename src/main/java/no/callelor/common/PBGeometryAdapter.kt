package no.callelor.common

import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST")
public class PBGeometryAdapter internal constructor(
  delegate: com.b.a.f,
  messageType: KClass<PBGeometry>,
  syntax: com.b.a.ag
) : com.b.a.w<PBGeometry>(
  delegate, messageType, "type.googleapis.com/common.PBGeometry", syntax, null, "db.proto"
) {
  override fun a(value: PBGeometry): Int {
    var size = value.a().e()
    if (value.geometryId != 0L) size += com.b.a.w.e.a(1, value.geometryId)
    if (value.globalId != "") size += com.b.a.w.k.a(2, value.globalId)
    if (value.geom != j.f.b) size += com.b.a.w.j_3.a(3, value.geom)
    if (value.styleId != 0) size += com.b.a.w.c.a(4, value.styleId)
    return size
  }

  override fun a(writer: com.b.a.ab, `value`: PBGeometry) {
    if (value.geometryId != 0L) com.b.a.w.e.a(writer, 1, value.geometryId)
    if (value.globalId != "") com.b.a.w.k.a(writer, 2, value.globalId)
    if (value.geom != j.f.b) com.b.a.w.j_3.a(writer, 3, value.geom)
    if (value.styleId != 0) com.b.a.w.c.a(writer, 4, value.styleId)
    writer.a(value.a())
  }

  override fun a(writer: com.b.a.ae, `value`: PBGeometry) {
    writer.a(value.a())
    if (value.styleId != 0) com.b.a.w.c.a(writer, 4, value.styleId)
    if (value.geom != j.f.b) com.b.a.w.j_3.a(writer, 3, value.geom)
    if (value.globalId != "") com.b.a.w.k.a(writer, 2, value.globalId)
    if (value.geometryId != 0L) com.b.a.w.e.a(writer, 1, value.geometryId)
  }

  override fun a(reader: com.b.a.V): PBGeometry {
    var geometryId: Long = 0L
    var globalId: String = ""
    var geom: j.f = j.f.b
    var styleId: Int = 0
    // Token returned when the message starts; it closes the message after the loop.
    val token = reader.a()
    while (true) {
      when (val tag = reader.b()) {
        -1 -> break
        1 -> geometryId = com.b.a.w.e.a(reader) as Long
        2 -> globalId = com.b.a.w.k.a(reader) as String
        3 -> geom = com.b.a.w.j_3.a(reader) as j.f
        4 -> styleId = com.b.a.w.c.a(reader) as Int
        else -> reader.a(tag)
      }
    }
    val unknownFields = reader.a(token)
    return PBGeometry(
      geometryId = geometryId,
      globalId = globalId,
      geom = geom,
      styleId = styleId,
      unknownFields = unknownFields
    )
  }
}
