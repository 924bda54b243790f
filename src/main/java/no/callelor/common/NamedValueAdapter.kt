package no.callelor.common

import com.b.a.V
import com.b.a.ab
import com.b.a.ae
import com.b.a.ag
import com.b.a.f
import com.b.a.w
import kotlin.reflect.KClass
import okio.ByteString

class NamedValueAdapter(
  fieldEncoding: f,
  type: KClass<NamedValue>,
  syntax: ag
) : w<NamedValue>(
  fieldEncoding,
  type,
  "type.googleapis.com/common.PBNamedValue",
  syntax,
  null,
  "db.proto"
) {
  override fun a(value: NamedValue): Int {
    var size = value.unknownFields.size
    if (value.fieldName != "") size += w.k.a(1, value.fieldName)
    size += w.k.a(2, value.stringVal)
    size += w.e.a(3, value.intVal)
    size += w.i.a(4, value.doubleVal)
    size += w.j_3.a(5, value.blobVal)
    size += w.k.a(6, value.copyFromFieldName)
    size += PBValueMutation.ADAPTER.a(8, value.mutation)
    return size
  }

  override fun a(writer: ab, value: NamedValue) {
    if (value.fieldName != "") w.k.a(writer, 1, value.fieldName)
    w.k.a(writer, 2, value.stringVal)
    w.e.a(writer, 3, value.intVal)
    w.i.a(writer, 4, value.doubleVal)
    w.j_3.a(writer, 5, value.blobVal)
    w.k.a(writer, 6, value.copyFromFieldName)
    PBValueMutation.ADAPTER.a(writer, 8, value.mutation)
    writer.a(value.unknownFields)
  }

  // Writes the fields from last to first.
  override fun a(writer: ae, value: NamedValue) {
    writer.a(value.unknownFields)
    PBValueMutation.ADAPTER.a(writer, 8, value.mutation)
    w.k.a(writer, 6, value.copyFromFieldName)
    w.j_3.a(writer, 5, value.blobVal)
    w.i.a(writer, 4, value.doubleVal)
    w.e.a(writer, 3, value.intVal)
    w.k.a(writer, 2, value.stringVal)
    if (value.fieldName != "") w.k.a(writer, 1, value.fieldName)
  }

  override fun a(reader: V): NamedValue {
    var fieldName: String = ""
    var stringVal: String? = null
    var intVal: Long? = null
    var doubleVal: Double? = null
    var blobVal: ByteString? = null
    var copyFromFieldName: String? = null
    var mutation: PBValueMutation? = null
    val token = reader.a()
    while (true) {
      when (val tag = reader.b()) {
        -1 -> break
        1 -> fieldName = w.k.a(reader)
        2 -> stringVal = w.k.a(reader)
        3 -> intVal = w.e.a(reader)
        4 -> doubleVal = w.i.a(reader)
        5 -> blobVal = w.j_3.a(reader)
        6 -> copyFromFieldName = w.k.a(reader)
        8 -> mutation = PBValueMutation.ADAPTER.a(reader)
        else -> reader.a(tag)
      }
    }
    return NamedValue(
      fieldName = fieldName,
      stringVal = stringVal,
      intVal = intVal,
      doubleVal = doubleVal,
      blobVal = blobVal,
      copyFromFieldName = copyFromFieldName,
      mutation = mutation,
      unknownFields = reader.a(token)
    )
  }

}
