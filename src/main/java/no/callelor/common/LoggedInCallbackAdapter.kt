package no.callelor.common

import kotlin.reflect.KClass

internal class LoggedInCallbackAdapter(
  fieldEncoding: com.b.a.f,
  type: KClass<LoggedInCallback>,
  syntax: com.b.a.ag
) : com.b.a.w<LoggedInCallback>(fieldEncoding, type, "type.googleapis.com/common.PBLoggedInCallback", syntax, null, "db.proto") {
  override fun a(`value`: LoggedInCallback): Int {
    var size = value.unknownFields.size
    return size
  }

  override fun a(writer: com.b.a.ab, `value`: LoggedInCallback) {
    writer.a(value.unknownFields)
  }

  override fun a(writer: com.b.a.ae, `value`: LoggedInCallback) {
    writer.a(value.unknownFields)
  }

  override fun a(reader: com.b.a.V): LoggedInCallback {
    val token = reader.a()
    while (true) {
      val tag = reader.b()
      if (tag == -1) break
      when (tag) {
        else -> reader.a(tag)
      }
    }
    return LoggedInCallback(
      unknownFields = reader.a(token)
    )
  }
}
