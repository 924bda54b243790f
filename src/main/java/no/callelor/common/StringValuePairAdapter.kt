/*
 * Converts StringValuePair to and from the proto3 wire format, with Key as tag 1 and Value as tag
 * 2. encodedSize and both encode methods skip empty strings, so an empty Key or Value is never
 * written and decodes back to the "" default. A default pair with no unknown bytes therefore
 * encodes to zero bytes.
 */
package no.callelor.common

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

class StringValuePairAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<StringValuePair>,
  syntax: Syntax
) : ProtoAdapter<StringValuePair>(
  fieldEncoding,
  type,
  "type.googleapis.com/common.PBStringValuePair",
  syntax,
  null,
  "db.proto"
) {
  override fun encodedSize(value: StringValuePair): Int {
    var size = value.unknownFields.size
    if (value.Key != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.Key)
    if (value.Value != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.Value)
    return size
  }

  override fun encode(writer: ProtoWriter, value: StringValuePair) {
    if (value.Key != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.Key)
    if (value.Value != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.Value)
    writer.writeBytes(value.unknownFields)
  }

  // Writes the fields from last to first.
  override fun encode(writer: ReverseProtoWriter, value: StringValuePair) {
    // Reverse writing puts the unknown bytes at the end of the output and tag 1 at the start,
    // matching the forward encode.
    writer.writeBytes(value.unknownFields)
    if (value.Value != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.Value)
    if (value.Key != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.Key)
  }

  override fun decode(reader: ProtoReader): StringValuePair {
    var key: String = ""
    var value: String = ""
    val token = reader.beginMessage()
    while (true) {
      // -1 ends the loop. A later tag 1 or 2 replaces an earlier one, and any other tag is kept
      // for unknownFields.
      when (val tag = reader.nextTag()) {
        -1 -> break
        1 -> key = ProtoAdapter.STRING.decode(reader)
        2 -> value = ProtoAdapter.STRING.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return StringValuePair(
      Key = key,
      Value = value,
      unknownFields = reader.endMessageAndGetUnknownFields(token)
    )
  }

  /**
   * Always throws, because redaction is not supported.
   */
  override fun redact(value: StringValuePair): StringValuePair = throw UnsupportedOperationException()
}
