package no.callelor.common

import kotlin.reflect.KClass

class PBCodedValueAdapter internal constructor(
  fieldEncoding: com.b.a.f,
  kClass: KClass<PBCodedValue>,
  syntax: com.b.a.ag
) : com.b.a.w<PBCodedValue>(
  fieldEncoding,
  kClass,
  "type.googleapis.com/common.PBCodedValue",
  syntax,
  null,
  "db.proto"
) {
  override fun a(value: PBCodedValue): Int {
    var size = value.unknownFields.size
    if (value.name != "") size += com.b.a.w.k.a(1, value.name)
    if (value.value_ != "") size += com.b.a.w.k.a(2, value.value_)
    if (value.preferred) size += com.b.a.w.b.a(4, value.preferred)
    if (value.solo) size += com.b.a.w.b.a(5, value.solo)
    if (value.EsriSymbolJson != "") size += com.b.a.w.k.a(6, value.EsriSymbolJson)
    return size
  }

  override fun a(writer: com.b.a.ab, value: PBCodedValue) {
    if (value.name != "") com.b.a.w.k.a(writer, 1, value.name)
    if (value.value_ != "") com.b.a.w.k.a(writer, 2, value.value_)
    if (value.preferred) com.b.a.w.b.a(writer, 4, value.preferred)
    if (value.solo) com.b.a.w.b.a(writer, 5, value.solo)
    if (value.EsriSymbolJson != "") com.b.a.w.k.a(writer, 6, value.EsriSymbolJson)
    writer.a(value.unknownFields)
  }

  override fun a(writer: com.b.a.ae, value: PBCodedValue) {
    writer.a(value.unknownFields)
    if (value.EsriSymbolJson != "") com.b.a.w.k.a(writer, 6, value.EsriSymbolJson)
    if (value.solo) com.b.a.w.b.a(writer, 5, value.solo)
    if (value.preferred) com.b.a.w.b.a(writer, 4, value.preferred)
    if (value.value_ != "") com.b.a.w.k.a(writer, 2, value.value_)
    if (value.name != "") com.b.a.w.k.a(writer, 1, value.name)
  }

  override fun a(reader: com.b.a.V): PBCodedValue {
    var name: String = ""
    var value: String = ""
    var preferred: Boolean = false
    var solo: Boolean = false
    var esriSymbolJson: String = ""
    val token = reader.a()
    var tag = reader.b()
    while (tag != -1) {
      when (tag) {
        1 -> name = com.b.a.w.k.a(reader)
        2 -> value = com.b.a.w.k.a(reader)
        4 -> preferred = com.b.a.w.b.a(reader)
        5 -> solo = com.b.a.w.b.a(reader)
        6 -> esriSymbolJson = com.b.a.w.k.a(reader)
        else -> reader.a(tag)
      }
      tag = reader.b()
    }
    val unknownFields = reader.a(token)
    return PBCodedValue(
        name = name,
        value_ = value,
        preferred = preferred,
        solo = solo,
        EsriSymbolJson = esriSymbolJson,
        unknownFields = unknownFields
    )
  }
}
