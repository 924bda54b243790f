package no.callelor.common

import kotlin.reflect.KClass

class WmsIdentifyCallbackAdapter(
  fieldEncoding: com.b.a.f,
  kotlinClass: KClass<WmsIdentifyCallback>,
  syntax: com.b.a.ag
) : com.b.a.w<WmsIdentifyCallback>(
  fieldEncoding,
  kotlinClass,
  "type.googleapis.com/common.PBWmsIdentifyCallback",
  syntax,
  null,
  "db.proto"
) {
  override fun a(value: WmsIdentifyCallback): Int {
    var size = value.unknownFields.size
    if (value.Title != "") size += com.b.a.w.k.a(1, value.Title)
    if (value.Html != "") size += com.b.a.w.k.a(2, value.Html)
    return size
  }

  override fun a(writer: com.b.a.ab, value: WmsIdentifyCallback) {
    if (value.Title != "") com.b.a.w.k.a(writer, 1, value.Title)
    if (value.Html != "") com.b.a.w.k.a(writer, 2, value.Html)
    writer.a(value.unknownFields)
  }

  override fun a(writer: com.b.a.ae, value: WmsIdentifyCallback) {
    writer.a(value.unknownFields)
    if (value.Html != "") com.b.a.w.k.a(writer, 2, value.Html)
    if (value.Title != "") com.b.a.w.k.a(writer, 1, value.Title)
  }

  override fun a(reader: com.b.a.V): WmsIdentifyCallback {
    var title: String = ""
    var html: String = ""
    val token = reader.a()
    // the next tag is -1 once the message has been read completely
    while (true) {
      val tag = reader.b()
      if (tag == -1) break
      when (tag) {
        1 -> title = com.b.a.w.k.a(reader)
        2 -> html = com.b.a.w.k.a(reader)
        else -> reader.a(tag)
      }
    }
    val unknownFields = reader.a(token)
    return WmsIdentifyCallback(
      Title = title,
      Html = html,
      unknownFields = unknownFields
    )
  }
}
