package no.callelor.common

import kotlin.reflect.KClass

class ValidateActivationRequestAdapter(
  fieldEncoding: com.b.a.f,
  kotlinClass: KClass<ValidateActivationRequest>,
  syntax: com.b.a.ag
) : com.b.a.w<ValidateActivationRequest>(
  fieldEncoding,
  kotlinClass,
  "type.googleapis.com/common.ValidateActivationRequest",
  syntax,
  null,
  "db.proto"
) {
  override fun a(value: ValidateActivationRequest): Int {
    var size = value.unknownFields.size
    if (value.phoneNumber != "") size += com.b.a.w.k.a(1, value.phoneNumber)
    if (value.code != 0L) size += com.b.a.w.e.a(2, value.code)
    return size
  }

  override fun a(writer: com.b.a.ab, value: ValidateActivationRequest) {
    if (value.phoneNumber != "") com.b.a.w.k.a(writer, 1, value.phoneNumber)
    if (value.code != 0L) com.b.a.w.e.a(writer, 2, value.code)
    writer.a(value.unknownFields)
  }

  override fun a(writer: com.b.a.ae, value: ValidateActivationRequest) {
    writer.a(value.unknownFields)
    if (value.code != 0L) com.b.a.w.e.a(writer, 2, value.code)
    if (value.phoneNumber != "") com.b.a.w.k.a(writer, 1, value.phoneNumber)
  }

  override fun a(reader: com.b.a.V): ValidateActivationRequest {
    var phoneNumber: String = ""
    var code: Long = 0L
    val token = reader.a()
    // the next tag is -1 once the message has been read completely
    while (true) {
      val tag = reader.b()
      if (tag == -1) break
      when (tag) {
        1 -> phoneNumber = com.b.a.w.k.a(reader)
        2 -> code = com.b.a.w.e.a(reader)
        else -> reader.a(tag)
      }
    }
    val unknownFields = reader.a(token)
    return ValidateActivationRequest(
      phoneNumber = phoneNumber,
      code = code,
      unknownFields = unknownFields
    )
  }
}
