package no.callelor.common

import kotlin.reflect.KClass

class PBLogicOperandAdapter internal constructor(
  fieldEncoding: com.b.a.f,
  messageType: KClass<PBLogicOperand>,
  syntax: com.b.a.ag
) : com.b.a.w<PBLogicOperand>(fieldEncoding, messageType, "type.googleapis.com/common.PBLogicOperand", syntax, null, "db.proto") {
  override fun a(value: PBLogicOperand): Int {
    var size = value.unknownFields.size
    size += com.b.a.w.k.a(1, value.fieldName)
    size += com.b.a.w.k.a(2, value.stringVal)
    size += com.b.a.w.e.a(3, value.intVal)
    size += com.b.a.w.i.a(4, value.doubleVal)
    return size
  }

  override fun a(writer: com.b.a.ab, value: PBLogicOperand) {
    com.b.a.w.k.a(writer, 1, value.fieldName)
    com.b.a.w.k.a(writer, 2, value.stringVal)
    com.b.a.w.e.a(writer, 3, value.intVal)
    com.b.a.w.i.a(writer, 4, value.doubleVal)
    writer.a(value.unknownFields)
  }

  // The reverse writer takes the fields from the last tag to the first.
  override fun a(writer: com.b.a.ae, value: PBLogicOperand) {
    writer.a(value.unknownFields)
    com.b.a.w.i.a(writer, 4, value.doubleVal)
    com.b.a.w.e.a(writer, 3, value.intVal)
    com.b.a.w.k.a(writer, 2, value.stringVal)
    com.b.a.w.k.a(writer, 1, value.fieldName)
  }

  override fun a(reader: com.b.a.V): PBLogicOperand {
    var fieldName: String? = null
    var stringVal: String? = null
    var intVal: Long? = null
    var doubleVal: Double? = null
    val token = reader.a()
    while (true) {
      when (val tag = reader.b()) {
        -1 -> break
        1 -> fieldName = com.b.a.w.k.a(reader)
        2 -> stringVal = com.b.a.w.k.a(reader)
        3 -> intVal = com.b.a.w.e.a(reader)
        4 -> doubleVal = com.b.a.w.i.a(reader)
        else -> reader.a(tag)
      }
    }
    return PBLogicOperand(
      fieldName = fieldName,
      stringVal = stringVal,
      intVal = intVal,
      doubleVal = doubleVal,
      unknownFields = reader.a(token)
    )
  }
}
