package no.callelor.common

class PBIntegerAdapter internal constructor(fieldEncoding: com.b.a.f, kc: kotlin.reflect.KClass<PBInteger>, ag: com.b.a.ag) : com.b.a.w<PBInteger>(fieldEncoding, kc, "type.googleapis.com/common.PBInteger", ag, null, "db.proto") {
  override fun a(value: PBInteger): Int {
    var size = value.unknownFields.size
    if (value.value_ != 0L) size += com.b.a.w.e.a(1, value.value_)
    return size
  }

  override fun a(writer: com.b.a.ab, value: PBInteger) {
    if (value.value_ != 0L) com.b.a.w.e.a(writer, 1, value.value_)
    writer.a(value.unknownFields)
  }

  override fun a(writer: com.b.a.ae, value: PBInteger) {
    writer.a(value.unknownFields)
    if (value.value_ != 0L) com.b.a.w.e.a(writer, 1, value.value_)
  }

  override fun a(reader: com.b.a.V): PBInteger {
    var value__ = 0L
    val token = reader.a()
    while (true) {
      val tag_ = reader.b()
      if (tag_ == -1) break
      when (tag_) {
        1 -> value__ = com.b.a.w.e.a(reader).toLong()
        else -> reader.a(tag_)
      }
    }
    return PBInteger(value_ = value__, unknownFields = reader.a(token))
  }
}
