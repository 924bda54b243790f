/*
 * Reads and writes RequestActivationResponse as protobuf: invalidPhoneNumber, smsServiceFailed and
 * success as bool fields 1 to 3, failure as string field 4. Fields holding their default are
 * skipped by both encoders and by encodedSize, which must add up to exactly what encode writes.
 * decode starts from the defaults, so a skipped field comes back unchanged. Unrecognized tags are
 * kept as raw bytes and written back after the known fields. Redaction always fails.
 */
package no.callelor.common

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

class RequestActivationResponseAdapter(
  fieldEncoding: FieldEncoding,
  kotlinClass: KClass<RequestActivationResponse>,
  syntax: Syntax
) : ProtoAdapter<RequestActivationResponse>(
  fieldEncoding,
  kotlinClass,
  "type.googleapis.com/common.RequestActivationResponse",
  syntax,
  null,
  "db.proto"
) {
  override fun encodedSize(value: RequestActivationResponse): Int {
    var size = value.unknownFields.size
    // False is the proto3 default and is left out; a true flag costs 2 bytes (one key byte and one
    // varint byte), so a message with only success set measures 2 plus its unknown bytes.
    if (value.invalidPhoneNumber != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1,
        value.invalidPhoneNumber)
    if (value.smsServiceFailed != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(2,
        value.smsServiceFailed)
    if (value.success != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.success)
    // For example, failure "denied" costs 1 key byte + 1 length byte + 6 = 8.
    if (value.failure != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.failure)
    return size
  }

  override fun encode(writer: ProtoWriter, value: RequestActivationResponse) {
    if (value.invalidPhoneNumber != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1,
        value.invalidPhoneNumber)
    if (value.smsServiceFailed != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2,
        value.smsServiceFailed)
    if (value.success != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.success)
    if (value.failure != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.failure)
    // Unknown bytes go after the known fields, so a decoded message encodes again with them at the
    // end.
    writer.writeBytes(value.unknownFields)
  }

  /**
   * The reverse writer prepends, so fields go in descending order, 4 down to 1, after the unknown
   * bytes; the output then matches the forward encode.
   */
  override fun encode(writer: ReverseProtoWriter, value: RequestActivationResponse) {
    writer.writeBytes(value.unknownFields)
    if (value.failure != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.failure)
    if (value.success != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.success)
    if (value.smsServiceFailed != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2,
        value.smsServiceFailed)
    if (value.invalidPhoneNumber != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1,
        value.invalidPhoneNumber)
  }

  override fun decode(reader: ProtoReader): RequestActivationResponse {
    // Each local starts at the value the encoders skip, so a field that is missing from the bytes
    // decodes to the same default it was encoded from.
    var invalidPhoneNumber: Boolean = false
    var smsServiceFailed: Boolean = false
    var success: Boolean = false
    var failure: String = ""
    val token = reader.beginMessage()
    // the next tag is -1 once the message has been read completely
    while (true) {
      val tag = reader.nextTag()
      if (tag == -1) break
      when (tag) {
        1 -> invalidPhoneNumber = ProtoAdapter.BOOL.decode(reader)
        2 -> smsServiceFailed = ProtoAdapter.BOOL.decode(reader)
        // A tag that appears more than once overwrites the earlier value, so the last occurrence
        // wins.
        3 -> success = ProtoAdapter.BOOL.decode(reader)
        4 -> failure = ProtoAdapter.STRING.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    // Pairs with the token from beginMessage and returns the bytes collected by readUnknownField.
    val unknownFields = reader.endMessageAndGetUnknownFields(token)
    return RequestActivationResponse(
      invalidPhoneNumber = invalidPhoneNumber,
      smsServiceFailed = smsServiceFailed,
      success = success,
      failure = failure,
      unknownFields = unknownFields
    )
  }

  override fun redact(value: RequestActivationResponse): RequestActivationResponse = throw UnsupportedOperationException()
}
