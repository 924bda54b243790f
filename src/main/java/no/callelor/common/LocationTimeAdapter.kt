package no.callelor.common

import kotlin.reflect.KClass

internal class LocationTimeAdapter(
  fieldEncoding: com.b.a.f,
  type: KClass<LocationTime>,
  syntax: com.b.a.ag
) : com.b.a.w<LocationTime>(fieldEncoding, type, "type.googleapis.com/common.PBLocationTime", syntax, null, "db.proto") {
  override fun a(`value`: LocationTime): Int {
    var size = value.unknownFields.size
    if (value.valid) size += com.b.a.w.b.a(1, value.valid)
    if (value.hour != 0) size += com.b.a.w.c.a(2, value.hour)
    if (value.minute != 0) size += com.b.a.w.c.a(3, value.minute)
    if (value.second != 0) size += com.b.a.w.c.a(4, value.second)
    if (value.millisecond != 0) size += com.b.a.w.c.a(5, value.millisecond)
    return size
  }

  override fun a(writer: com.b.a.ab, `value`: LocationTime) {
    if (value.valid) com.b.a.w.b.a(writer, 1, value.valid)
    if (value.hour != 0) com.b.a.w.c.a(writer, 2, value.hour)
    if (value.minute != 0) com.b.a.w.c.a(writer, 3, value.minute)
    if (value.second != 0) com.b.a.w.c.a(writer, 4, value.second)
    if (value.millisecond != 0) com.b.a.w.c.a(writer, 5, value.millisecond)
    writer.a(value.unknownFields)
  }

  override fun a(writer: com.b.a.ae, `value`: LocationTime) {
    writer.a(value.unknownFields)
    if (value.millisecond != 0) com.b.a.w.c.a(writer, 5, value.millisecond)
    if (value.second != 0) com.b.a.w.c.a(writer, 4, value.second)
    if (value.minute != 0) com.b.a.w.c.a(writer, 3, value.minute)
    if (value.hour != 0) com.b.a.w.c.a(writer, 2, value.hour)
    if (value.valid) com.b.a.w.b.a(writer, 1, value.valid)
  }

  override fun a(reader: com.b.a.V): LocationTime {
    var isValid: Boolean = false
    var hour: Int = 0
    var minute: Int = 0
    var second: Int = 0
    var millisecond: Int = 0
    val token = reader.a()
    while (true) {
      val tag = reader.b()
      if (tag == -1) break
      when (tag) {
        1 -> isValid = com.b.a.w.b.a(reader)
        2 -> hour = com.b.a.w.c.a(reader)
        3 -> minute = com.b.a.w.c.a(reader)
        4 -> second = com.b.a.w.c.a(reader)
        5 -> millisecond = com.b.a.w.c.a(reader)
        else -> reader.a(tag)
      }
    }
    return LocationTime(
      valid = isValid,
      hour = hour,
      minute = minute,
      second = second,
      millisecond = millisecond,
      unknownFields = reader.a(token)
    )
  }
}
