package no.callelor.common

import kotlin.reflect.KClass

internal class LoggedOutCallbackAdapter(
  fieldEncoding: com.b.a.f,
  type: KClass<LoggedOutCallback>,
  syntax: com.b.a.ag
) : com.b.a.w<LoggedOutCallback>(fieldEncoding, type, "type.googleapis.com/common.PBLoggedOutCallback", syntax, null, "db.proto") {
  override fun a(`value`: LoggedOutCallback): Int {
    var size = value.unknownFields.size
    if (value.orgNum != "") size += com.b.a.w.k.a(1, value.orgNum)
    return size
  }

  override fun a(writer: com.b.a.ab, `value`: LoggedOutCallback) {
    if (value.orgNum != "") com.b.a.w.k.a(writer, 1, value.orgNum)
    writer.a(value.unknownFields)
  }

  override fun a(writer: com.b.a.ae, `value`: LoggedOutCallback) {
    writer.a(value.unknownFields)
    if (value.orgNum != "") com.b.a.w.k.a(writer, 1, value.orgNum)
  }

  override fun a(reader: com.b.a.V): LoggedOutCallback {
    var orgNum: String = ""
    val token = reader.a()
    while (true) {
      val tag = reader.b()
      if (tag == -1) break
      when (tag) {
        1 -> orgNum = com.b.a.w.k.a(reader)
        else -> reader.a(tag)
      }
    }
    return LoggedOutCallback(
      orgNum = orgNum,
      unknownFields = reader.a(token)
    )
  }
}
