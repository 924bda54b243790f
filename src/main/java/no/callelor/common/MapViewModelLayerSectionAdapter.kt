package no.callelor.common

import kotlin.reflect.KClass

internal class MapViewModelLayerSectionAdapter(
  fieldEncoding: com.b.a.f,
  type: KClass<MapViewModelLayerSection>,
  syntax: com.b.a.ag
) : com.b.a.w<MapViewModelLayerSection>(fieldEncoding, type, "type.googleapis.com/common.PBMapViewModelLayerSection", syntax, null, "db.proto") {
  override fun a(`value`: MapViewModelLayerSection): Int {
    var size = value.unknownFields.size
    if (value.sectionId != 0) size += com.b.a.w.c.a(1, value.sectionId)
    if (value.title != "") size += com.b.a.w.k.a(2, value.title)
    return size
  }

  override fun a(writer: com.b.a.ab, `value`: MapViewModelLayerSection) {
    if (value.sectionId != 0) com.b.a.w.c.a(writer, 1, value.sectionId)
    if (value.title != "") com.b.a.w.k.a(writer, 2, value.title)
    writer.a(value.unknownFields)
  }

  override fun a(writer: com.b.a.ae, `value`: MapViewModelLayerSection) {
    writer.a(value.unknownFields)
    if (value.title != "") com.b.a.w.k.a(writer, 2, value.title)
    if (value.sectionId != 0) com.b.a.w.c.a(writer, 1, value.sectionId)
  }

  override fun a(reader: com.b.a.V): MapViewModelLayerSection {
    var sectionId: Int = 0
    var title: String = ""
    val token = reader.a()
    while (true) {
      val tag = reader.b()
      if (tag == -1) break
      when (tag) {
        1 -> sectionId = com.b.a.w.c.a(reader)
        2 -> title = com.b.a.w.k.a(reader)
        else -> reader.a(tag)
      }
    }
    return MapViewModelLayerSection(
      sectionId = sectionId,
      title = title,
      unknownFields = reader.a(token)
    )
  }
}
