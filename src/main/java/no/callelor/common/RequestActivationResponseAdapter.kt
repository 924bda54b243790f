package no.callelor.common

import kotlin.reflect.KClass

class RequestActivationResponseAdapter(
  fieldEncoding: com.b.a.f,
  kotlinClass: KClass<RequestActivationResponse>,
  syntax: com.b.a.ag
) : com.b.a.w<RequestActivationResponse>(
  fieldEncoding,
  kotlinClass,
  "type.googleapis.com/common.RequestActivationResponse",
  syntax,
  null,
  "db.proto"
) {
  override fun a(value: RequestActivationResponse): Int {
    var size = value.unknownFields.size
    if (value.invalidPhoneNumber != false) size += com.b.a.w.b.a(1,
        value.invalidPhoneNumber)
    if (value.smsServiceFailed != false) size += com.b.a.w.b.a(2,
        value.smsServiceFailed)
    if (value.success != false) size += com.b.a.w.b.a(3, value.success)
    if (value.failure != "") size += com.b.a.w.k.a(4, value.failure)
    return size
  }

  override fun a(writer: com.b.a.ab, value: RequestActivationResponse) {
    if (value.invalidPhoneNumber != false) com.b.a.w.b.a(writer, 1,
        value.invalidPhoneNumber)
    if (value.smsServiceFailed != false) com.b.a.w.b.a(writer, 2,
        value.smsServiceFailed)
    if (value.success != false) com.b.a.w.b.a(writer, 3, value.success)
    if (value.failure != "") com.b.a.w.k.a(writer, 4, value.failure)
    writer.a(value.unknownFields)
  }

  override fun a(writer: com.b.a.ae, value: RequestActivationResponse) {
    writer.a(value.unknownFields)
    if (value.failure != "") com.b.a.w.k.a(writer, 4, value.failure)
    if (value.success != false) com.b.a.w.b.a(writer, 3, value.success)
    if (value.smsServiceFailed != false) com.b.a.w.b.a(writer, 2,
        value.smsServiceFailed)
    if (value.invalidPhoneNumber != false) com.b.a.w.b.a(writer, 1,
        value.invalidPhoneNumber)
  }

  override fun a(reader: com.b.a.V): RequestActivationResponse {
    var invalidPhoneNumber: Boolean = false
    var smsServiceFailed: Boolean = false
    var success: Boolean = false
    var failure: String = ""
    val token = reader.a()
    // the next tag is -1 once the message has been read completely
    while (true) {
      val tag = reader.b()
      if (tag == -1) break
      when (tag) {
        1 -> invalidPhoneNumber = com.b.a.w.b.a(reader)
        2 -> smsServiceFailed = com.b.a.w.b.a(reader)
        3 -> success = com.b.a.w.b.a(reader)
        4 -> failure = com.b.a.w.k.a(reader)
        else -> reader.a(tag)
      }
    }
    val unknownFields = reader.a(token)
    return RequestActivationResponse(
      invalidPhoneNumber = invalidPhoneNumber,
      smsServiceFailed = smsServiceFailed,
      success = success,
      failure = failure,
      unknownFields = unknownFields
    )
  }
}
