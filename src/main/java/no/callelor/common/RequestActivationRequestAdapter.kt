package no.callelor.common

import kotlin.reflect.KClass

class RequestActivationRequestAdapter(
  fieldEncoding: com.b.a.f,
  kotlinClass: KClass<RequestActivationRequest>,
  syntax: com.b.a.ag
) : com.b.a.w<RequestActivationRequest>(
  fieldEncoding,
  kotlinClass,
  "type.googleapis.com/common.RequestActivationRequest",
  syntax,
  null,
  "db.proto"
) {
  override fun a(value: RequestActivationRequest): Int {
    var size = value.unknownFields.size
    if (value.phoneNumber != "") size += com.b.a.w.k.a(1, value.phoneNumber)
    return size
  }

  override fun a(writer: com.b.a.ab, value: RequestActivationRequest) {
    if (value.phoneNumber != "") com.b.a.w.k.a(writer, 1, value.phoneNumber)
    writer.a(value.unknownFields)
  }

  override fun a(writer: com.b.a.ae, value: RequestActivationRequest) {
    writer.a(value.unknownFields)
    if (value.phoneNumber != "") com.b.a.w.k.a(writer, 1, value.phoneNumber)
  }

  override fun a(reader: com.b.a.V): RequestActivationRequest {
    var phoneNumber: String = ""
    val token = reader.a()
    // the next tag is -1 once the message has been read completely
    while (true) {
      val tag = reader.b()
      if (tag == -1) break
      when (tag) {
        1 -> phoneNumber = com.b.a.w.k.a(reader)
        else -> reader.a(tag)
      }
    }
    val unknownFields = reader.a(token)
    return RequestActivationRequest(
      phoneNumber = phoneNumber,
      unknownFields = unknownFields
    )
  }
}
