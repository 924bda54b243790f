package no.callelor.common

import kotlin.reflect.KClass

class BoolMessageAdapter(
  fieldEncoding: com.b.a.f,
  type: KClass<BoolMessage>,
  syntax: com.b.a.ag
) : com.b.a.w<BoolMessage>(fieldEncoding, type, "type.googleapis.com/common.PBBoolean", syntax, null, "db.proto") {
  override fun a(value: BoolMessage): Int {
    var size = value.unknownFields.size
    if (value.success != false) size += com.b.a.w.b.a(1, value.success)
    return size
  }

  override fun a(writer: com.b.a.ab, value: BoolMessage) {
    if (value.success != false) com.b.a.w.b.a(writer, 1, value.success)
    writer.a(value.unknownFields)
  }

  // Unknown fields first, then the fields in reverse tag order
  override fun a(writer: com.b.a.ae, value: BoolMessage) {
    writer.a(value.unknownFields)
    if (value.success != false) com.b.a.w.b.a(writer, 1, value.success)
  }

  override fun a(reader: com.b.a.V): BoolMessage {
    var success: Boolean = false
    val token = reader.a()
    while (true) {
      when (val tag = reader.b()) {
        -1 -> break
        1 -> success = com.b.a.w.b.a(reader)
        else -> reader.a(tag)
      }
    }
    return BoolMessage(
      success = success,
      unknownFields = reader.a(token)
    )
  }
}
