/*
 * Converts PBHttpRequest to and from the protobuf wire format, with method as field 1, url 2,
 * headers 3, body 4, timeout 5 and requestId 6. Scalar fields equal to their default ("", empty
 * bytes, 0.0, 0L) are left out on write, and decode starts each local at that same default, so
 * omitted fields read back unchanged. Headers are a repeated message field, so an empty list
 * writes nothing. decode gathers unknown tags, and they are written again after the known fields.
 */
package no.callelor.common

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString
import kotlin.reflect.KClass

class PBHttpRequestAdapter(
  fieldEncoding: FieldEncoding,
  kc: KClass<PBHttpRequest>,
  syntax: Syntax,
) : ProtoAdapter<PBHttpRequest>(fieldEncoding, kc, "type.googleapis.com/common.PBHttpRequest", syntax, null, "db.proto") {
  override fun encodedSize(value: PBHttpRequest): Int {
    var size = value.unknownFields.size
    if (value.method != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.method)
    if (value.url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.url)
    // Each header counts as its own tag-3 entry; an empty list adds 0.
    size += KeyValuePair.ADAPTER.asRepeated().encodedSizeWithTag(3, value.headers)
    if (value.body != ByteString.EMPTY) size += ProtoAdapter.BYTES.encodedSizeWithTag(4, value.body)
    // Compared with equals(0.0) instead of !=, so the check follows Double.equals, under which
    // -0.0 is not equal to 0.0 and is still written.
    if (!value.timeout.equals(0.0)) size += ProtoAdapter.DOUBLE.encodedSizeWithTag(5, value.timeout)
    if (value.requestId != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(6, value.requestId)
    return size
  }

  override fun encode(writer: ProtoWriter, value: PBHttpRequest) {
    if (value.method != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.method)
    if (value.url != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.url)
    KeyValuePair.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.headers)
    if (value.body != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 4, value.body)
    if (!value.timeout.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 5, value.timeout)
    if (value.requestId != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 6, value.requestId)
    writer.writeBytes(value.unknownFields)
  }

  // The reverse writer takes the fields from last to first.
  override fun encode(writer: ReverseProtoWriter, value: PBHttpRequest) {
    // Unknown bytes go first here so they end up last, the same place the forward encoder puts
    // them.
    writer.writeBytes(value.unknownFields)
    if (value.requestId != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 6, value.requestId)
    if (!value.timeout.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 5, value.timeout)
    if (value.body != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 4, value.body)
    KeyValuePair.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.headers)
    if (value.url != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.url)
    if (value.method != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.method)
  }

  override fun decode(reader: ProtoReader): PBHttpRequest {
    var method: String = ""
    var url: String = ""
    val headers = mutableListOf<KeyValuePair>()
    var body: ByteString = ByteString.EMPTY
    var timeout: Double = 0.0
    var requestId: Long = 0L
    val token = reader.beginMessage()
    while (true) {
      when (val tag = reader.nextTag()) {
        -1 -> break
        1 -> method = ProtoAdapter.STRING.decode(reader)
        2 -> url = ProtoAdapter.STRING.decode(reader)
        // Each tag-3 entry appends one header in wire order, while a repeated scalar tag
        // overwrites and the last one wins.
        3 -> headers.add(KeyValuePair.ADAPTER.decode(reader))
        4 -> body = ProtoAdapter.BYTES.decode(reader)
        5 -> timeout = ProtoAdapter.DOUBLE.decode(reader)
        6 -> requestId = ProtoAdapter.INT64.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    // Must be given the token from beginMessage; returns the bytes of the tags read by the else
    // branch.
    val unknownFields = reader.endMessageAndGetUnknownFields(token)
    return PBHttpRequest(
      method = method,
      url = url,
      headers = headers,
      body = body,
      timeout = timeout,
      requestId = requestId,
      unknownFields = unknownFields
    )
  }

  // Redaction only drops the unknown fields.
  override fun redact(value: PBHttpRequest): PBHttpRequest = PBHttpRequest(
    method = value.method,
    url = value.url,
    headers = value.headers,
    body = value.body,
    timeout = value.timeout,
    requestId = value.requestId,
    unknownFields = ByteString.EMPTY
  )
}
