/*
 * Serializes ValidateActivationRequest with the phone number as string field 1 and the code as
 * int64 field 2. Both encoders and encodedSize skip a default field (empty string or 0), and they
 * must agree byte for byte. decode starts from those defaults, so skipped fields come back
 * unchanged, and it keeps unrecognized tags as raw bytes that are written after the known fields.
 * Redaction is unsupported.
 */
package no.callelor.common

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

class ValidateActivationRequestAdapter(
  fieldEncoding: FieldEncoding,
  kotlinClass: KClass<ValidateActivationRequest>,
  syntax: Syntax
) : ProtoAdapter<ValidateActivationRequest>(
  fieldEncoding,
  kotlinClass,
  "type.googleapis.com/common.ValidateActivationRequest",
  syntax,
  null,
  "db.proto"
) {
  override fun encodedSize(value: ValidateActivationRequest): Int {
    var size = value.unknownFields.size
    if (value.phoneNumber != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.phoneNumber)
    // INT64 is a plain varint, so code 1234 costs 1 key byte + 2 varint bytes = 3, and any
    // negative code takes the full 10 varint bytes, 11 with its key.
    if (value.code != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.code)
    return size
  }

  override fun encode(writer: ProtoWriter, value: ValidateActivationRequest) {
    if (value.phoneNumber != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.phoneNumber)
    if (value.code != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.code)
    writer.writeBytes(value.unknownFields)
  }

  /**
   * Writing runs back to front, so unknown bytes come first and field 1 last; the finished buffer
   * reads 1, 2, then the unknown bytes, like the forward encode.
   */
  override fun encode(writer: ReverseProtoWriter, value: ValidateActivationRequest) {
    writer.writeBytes(value.unknownFields)
    if (value.code != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.code)
    if (value.phoneNumber != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.phoneNumber)
  }

  override fun decode(reader: ProtoReader): ValidateActivationRequest {
    var phoneNumber: String = ""
    var code: Long = 0L
    val token = reader.beginMessage()
    // the next tag is -1 once the message has been read completely
    while (true) {
      val tag = reader.nextTag()
      if (tag == -1) break
      when (tag) {
        1 -> phoneNumber = ProtoAdapter.STRING.decode(reader)
        // A repeated tag 2 overwrites the earlier code, so the last one wins.
        2 -> code = ProtoAdapter.INT64.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    // Needs the token from beginMessage; it returns the bytes skipped through readUnknownField, so
    // they survive another encode.
    val unknownFields = reader.endMessageAndGetUnknownFields(token)
    return ValidateActivationRequest(
      phoneNumber = phoneNumber,
      code = code,
      unknownFields = unknownFields
    )
  }

  override fun redact(value: ValidateActivationRequest): ValidateActivationRequest = throw UnsupportedOperationException()
}
