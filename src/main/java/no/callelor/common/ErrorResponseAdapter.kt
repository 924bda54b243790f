/*
 * Reads and writes ErrorResponse in protobuf wire format for the common.PBErrorResponse type. The
 * two fields use tags 12301 and 12302. Following proto3 defaults, they are written only when
 * isError is true or errorMessage is non-empty, and unknown fields are appended after them.
 */
package no.callelor.common

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

class ErrorResponseAdapter : ProtoAdapter<ErrorResponse> {
  public constructor(fieldEncoding: FieldEncoding, type: KClass<ErrorResponse>,
      syntax: Syntax) : super(fieldEncoding, type, "type.googleapis.com/common.PBErrorResponse",
      syntax, null, "db.proto") {
  }

  /**
   * Tags this large need a 3-byte key. For isError = true and errorMessage = "oops", the bool
   * costs 3 + 1 = 4 bytes and the string 3 + 1 length byte + 4 = 8, giving 12 bytes with no
   * unknown fields.
   */
  override fun encodedSize(value: ErrorResponse): Int {
    var size = value.unknownFields.size
    if (value.isError) size += ProtoAdapter.BOOL.encodedSizeWithTag(12301, value.isError)
    if (value.errorMessage != "") size += ProtoAdapter.STRING.encodedSizeWithTag(12302,
        value.errorMessage)
    return size
  }

  override fun encode(writer: ProtoWriter, value: ErrorResponse) {
    if (value.isError) ProtoAdapter.BOOL.encodeWithTag(writer, 12301, value.isError)
    if (value.errorMessage != "") ProtoAdapter.STRING.encodeWithTag(writer, 12302,
        value.errorMessage)
    writer.writeBytes(value.unknownFields)
  }

  /**
   * Written back to front so that the reverse writer's output matches the forward encode: fields
   * by ascending tag, then unknown fields.
   */
  override fun encode(writer: ReverseProtoWriter, value: ErrorResponse) {
    writer.writeBytes(value.unknownFields)
    if (value.errorMessage != "") ProtoAdapter.STRING.encodeWithTag(writer, 12302,
        value.errorMessage)
    if (value.isError) ProtoAdapter.BOOL.encodeWithTag(writer, 12301, value.isError)
  }

  override fun decode(reader: ProtoReader): ErrorResponse {
    var isError: Boolean = false
    var errorMessage: String = ""
    // Absent tags keep false and empty. For a repeated tag the last value decoded wins, and other
    // tags are kept as unknown fields.
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        12301 -> isError = ProtoAdapter.BOOL.decode(reader)
        12302 -> errorMessage = ProtoAdapter.STRING.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return ErrorResponse(isError, errorMessage, unknownFields)
  }

  override fun redact(value: ErrorResponse): ErrorResponse = throw UnsupportedOperationException()
}
