/*
 * Converts RequestActivationRequest to and from protobuf bytes, with the phone number as field 1
 * and unrecognized fields carried through as raw bytes. encodedSize must agree byte for byte with
 * both encode methods, and decode reverses them. Redaction is not supported.
 */
package no.callelor.common

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

class RequestActivationRequestAdapter(
  fieldEncoding: FieldEncoding,
  kotlinClass: KClass<RequestActivationRequest>,
  syntax: Syntax
) : ProtoAdapter<RequestActivationRequest>(
  fieldEncoding,
  kotlinClass,
  "type.googleapis.com/common.RequestActivationRequest",
  syntax,
  null,
  "db.proto"
) {
  override fun encodedSize(value: RequestActivationRequest): Int {
    var size = value.unknownFields.size
    // Proto3 leaves out an empty string, so it adds nothing; for example, "12345678" costs 1 key
    // byte + 1 length byte + 8 = 10.
    if (value.phoneNumber != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.phoneNumber)
    return size
  }

  override fun encode(writer: ProtoWriter, value: RequestActivationRequest) {
    if (value.phoneNumber != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.phoneNumber)
    writer.writeBytes(value.unknownFields)
  }

  /**
   * The reverse writer fills its buffer back to front, so unknown fields are written first and
   * field 1 last to give the same byte order as the forward encode.
   */
  override fun encode(writer: ReverseProtoWriter, value: RequestActivationRequest) {
    writer.writeBytes(value.unknownFields)
    if (value.phoneNumber != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.phoneNumber)
  }

  override fun decode(reader: ProtoReader): RequestActivationRequest {
    var phoneNumber: String = ""
    val token = reader.beginMessage()
    // the next tag is -1 once the message has been read completely
    while (true) {
      val tag = reader.nextTag()
      if (tag == -1) break
      when (tag) {
        // If field 1 appears more than once, each value overwrites the last, so the final one
        // wins; if it is absent, the empty default stays.
        1 -> phoneNumber = ProtoAdapter.STRING.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    // Must be given beginMessage's token; it returns the bytes of every tag skipped through
    // readUnknownField, so encoding the result again keeps them.
    val unknownFields = reader.endMessageAndGetUnknownFields(token)
    return RequestActivationRequest(
      phoneNumber = phoneNumber,
      unknownFields = unknownFields
    )
  }

  override fun redact(value: RequestActivationRequest): RequestActivationRequest = throw UnsupportedOperationException()
}
