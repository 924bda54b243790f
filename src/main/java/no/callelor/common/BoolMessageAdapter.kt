/*
 * Reads and writes BoolMessage as protobuf, with the flag at tag 1. A false flag is never written,
 * so a BoolMessage with no unknown fields encodes to zero bytes, and decoding zero bytes yields
 * success = false.
 */
package no.callelor.common

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

class BoolMessageAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<BoolMessage>,
  syntax: Syntax
) : ProtoAdapter<BoolMessage>(fieldEncoding, type, "type.googleapis.com/common.PBBoolean", syntax, null, "db.proto") {
  override fun encodedSize(value: BoolMessage): Int {
    var size = value.unknownFields.size
    if (value.success != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.success)
    return size
  }

  override fun encode(writer: ProtoWriter, value: BoolMessage) {
    if (value.success != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.success)
    writer.writeBytes(value.unknownFields)
  }

  // Unknown fields first, then the fields in reverse tag order
  override fun encode(writer: ReverseProtoWriter, value: BoolMessage) {
    writer.writeBytes(value.unknownFields)
    if (value.success != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.success)
  }

  override fun decode(reader: ProtoReader): BoolMessage {
    var success: Boolean = false
    val token = reader.beginMessage()
    while (true) {
      when (val tag = reader.nextTag()) {
        -1 -> break
        // If tag 1 appears more than once, the last value read wins.
        1 -> success = ProtoAdapter.BOOL.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    // The unknown tags collected by readUnknownField come back here, so re-encoding writes them
    // out again after the flag.
    return BoolMessage(
      success = success,
      unknownFields = reader.endMessageAndGetUnknownFields(token)
    )
  }

  /**
   * Redaction is not available for this type; any call throws UnsupportedOperationException.
   */
  override fun redact(value: BoolMessage): BoolMessage = throw UnsupportedOperationException()
}
