package no.callelor.common

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

/**
 * Proto adapter for PBSaveStateCallback messages.
 */
class SaveStateCallbackAdapter internal constructor(
    fieldEncoding: FieldEncoding,
    kClass: KClass<SaveStateCallback>,
    syntax: Syntax,
) : ProtoAdapter<SaveStateCallback>(
    fieldEncoding,
    kClass,
    "type.googleapis.com/common.PBSaveStateCallback",
    syntax,
    null,
    "db.proto",
) {
  // Encoded size in bytes; empty strings are not written
  override fun encodedSize(value: SaveStateCallback): Int {
    var size = value.unknownFields.size
    // Proto3 does not write default values, so an empty string adds 0 bytes. Example: headID "ab"
    // adds 1 tag byte, 1 length byte and 2 data bytes, 4 in all.
    if (value.headID != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.headID)
    if (value.state != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.state)
    return size
  }

  // Writes the fields in tag order, followed by the unknown fields
  override fun encode(writer: ProtoWriter, value: SaveStateCallback) {
    if (value.headID != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.headID)
    if (value.state != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.state)
    writer.writeBytes(value.unknownFields)
  }

  // Writes the unknown fields first, then the fields in reverse tag order
  override fun encode(writer: ReverseProtoWriter, value: SaveStateCallback) {
    // Because the writer works backwards, these unknown fields end up last in the output, as in
    // the forward encode.
    writer.writeBytes(value.unknownFields)
    if (value.state != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.state)
    if (value.headID != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.headID)
  }

  // Reads tags until the end of the message; unrecognized tags are kept as unknown fields
  override fun decode(reader: ProtoReader): SaveStateCallback {
    var headID = ""
    var state = ""
    val token = reader.beginMessage()
    while (true) {
      when (val tag = reader.nextTag()) {
        -1 -> break
        1 -> headID = ProtoAdapter.STRING.decode(reader)
        // A missing tag leaves the empty-string default, which cannot be told apart from an empty
        // value. A repeated tag keeps its last value.
        2 -> state = ProtoAdapter.STRING.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return SaveStateCallback(
        headID = headID,
        state = state,
        unknownFields = reader.endMessageAndGetUnknownFields(token)
    )
  }

  /**
   * Always throws; there is no redacted form of this message.
   */
  override fun redact(value: SaveStateCallback): SaveStateCallback = throw UnsupportedOperationException()
}
