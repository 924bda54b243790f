package no.callelor.common

import com.b.a.V
import com.b.a.ab
import com.b.a.ae
import com.b.a.ag
import com.b.a.f
import com.b.a.w
import kotlin.reflect.KClass

class StringValuePairAdapter(
  fieldEncoding: f,
  type: KClass<StringValuePair>,
  syntax: ag
) : w<StringValuePair>(
  fieldEncoding,
  type,
  "type.googleapis.com/common.PBStringValuePair",
  syntax,
  null,
  "db.proto"
) {
  override fun a(value: StringValuePair): Int {
    var size = value.unknownFields.size
    if (value.Key != "") size += w.k.a(1, value.Key)
    if (value.Value != "") size += w.k.a(2, value.Value)
    return size
  }

  override fun a(writer: ab, value: StringValuePair) {
    if (value.Key != "") w.k.a(writer, 1, value.Key)
    if (value.Value != "") w.k.a(writer, 2, value.Value)
    writer.a(value.unknownFields)
  }

  // Writes the fields from last to first.
  override fun a(writer: ae, value: StringValuePair) {
    writer.a(value.unknownFields)
    if (value.Value != "") w.k.a(writer, 2, value.Value)
    if (value.Key != "") w.k.a(writer, 1, value.Key)
  }

  override fun a(reader: V): StringValuePair {
    var key: String = ""
    var value: String = ""
    val token = reader.a()
    while (true) {
      when (val tag = reader.b()) {
        -1 -> break
        1 -> key = w.k.a(reader)
        2 -> value = w.k.a(reader)
        else -> reader.a(tag)
      }
    }
    return StringValuePair(
      Key = key,
      Value = value,
      unknownFields = reader.a(token)
    )
  }

}
