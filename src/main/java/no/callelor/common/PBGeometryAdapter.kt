package no.callelor.common

import kotlin.reflect.KClass
import okio.ByteString

@Suppress("UNCHECKED_CAST")
public class PBGeometryAdapter internal constructor(
  delegate: com.b.a.f,
  messageType: KClass<PBGeometry>,
  syntax: com.b.a.ag
) : com.b.a.w<PBGeometry>(
  delegate, messageType, "type.googleapis.com/common.PBGeometry", syntax, null, "db.proto"
) {
  override fun a(value: PBGeometry): Int {
    var size = value.unknownFields.size
    if (value.GeometryId != 0L) size += com.b.a.w.e.a(1, value.GeometryId)
    if (value.GlobalId != "") size += com.b.a.w.k.a(2, value.GlobalId)
    if (value.Geom != ByteString.EMPTY) size += com.b.a.w.j_3.a(3, value.Geom)
    if (value.StyleId != 0) size += com.b.a.w.c.a(4, value.StyleId)
    return size
  }

  override fun a(writer: com.b.a.ab, `value`: PBGeometry) {
    if (value.GeometryId != 0L) com.b.a.w.e.a(writer, 1, value.GeometryId)
    if (value.GlobalId != "") com.b.a.w.k.a(writer, 2, value.GlobalId)
    if (value.Geom != ByteString.EMPTY) com.b.a.w.j_3.a(writer, 3, value.Geom)
    if (value.StyleId != 0) com.b.a.w.c.a(writer, 4, value.StyleId)
    writer.a(value.unknownFields)
  }

  override fun a(writer: com.b.a.ae, `value`: PBGeometry) {
    writer.a(value.unknownFields)
    if (value.StyleId != 0) com.b.a.w.c.a(writer, 4, value.StyleId)
    if (value.Geom != ByteString.EMPTY) com.b.a.w.j_3.a(writer, 3, value.Geom)
    if (value.GlobalId != "") com.b.a.w.k.a(writer, 2, value.GlobalId)
    if (value.GeometryId != 0L) com.b.a.w.e.a(writer, 1, value.GeometryId)
  }

  override fun a(reader: com.b.a.V): PBGeometry {
    var geometryId: Long = 0L
    var globalId: String = ""
    var geom: ByteString = ByteString.EMPTY
    var styleId: Int = 0
    // Token returned when the message starts; it closes the message after the loop.
    val token = reader.a()
    while (true) {
      when (val tag = reader.b()) {
        -1 -> break
        1 -> geometryId = com.b.a.w.e.a(reader) as Long
        2 -> globalId = com.b.a.w.k.a(reader) as String
        3 -> geom = com.b.a.w.j_3.a(reader) as ByteString
        4 -> styleId = com.b.a.w.c.a(reader) as Int
        else -> reader.a(tag)
      }
    }
    val unknownFields = reader.a(token)
    return PBGeometry(
      GeometryId = geometryId,
      GlobalId = globalId,
      Geom = geom,
      StyleId = styleId,
      unknownFields = unknownFields
    )
  }
}
