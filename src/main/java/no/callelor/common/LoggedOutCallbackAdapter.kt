/*
 * Reads and writes LoggedOutCallback as protobuf bytes, with orgNum on tag 1 and unknown fields
 * carried through unchanged.
 */
package no.callelor.common

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

internal class LoggedOutCallbackAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<LoggedOutCallback>,
  syntax: Syntax
) : ProtoAdapter<LoggedOutCallback>(fieldEncoding, type, "type.googleapis.com/common.PBLoggedOutCallback", syntax, null, "db.proto") {
  override fun encodedSize(`value`: LoggedOutCallback): Int {
    var size = value.unknownFields.size
    // An empty orgNum is left out, matching both encode methods. Example: orgNum="ab" adds 4
    // bytes: one tag byte, one length byte and two characters.
    if (value.orgNum != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.orgNum)
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: LoggedOutCallback) {
    if (value.orgNum != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.orgNum)
    writer.writeBytes(value.unknownFields)
  }

  override fun encode(writer: ReverseProtoWriter, `value`: LoggedOutCallback) {
    // The reverse writer fills from the end, so writing unknown fields first places them after
    // field 1 in the output.
    writer.writeBytes(value.unknownFields)
    if (value.orgNum != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.orgNum)
  }

  override fun decode(reader: ProtoReader): LoggedOutCallback {
    var orgNum: String = ""
    val token = reader.beginMessage()
    while (true) {
      val tag = reader.nextTag()
      if (tag == -1) break
      when (tag) {
        // If tag 1 appears more than once, the last value read wins.
        1 -> orgNum = ProtoAdapter.STRING.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return LoggedOutCallback(
      orgNum = orgNum,
      unknownFields = reader.endMessageAndGetUnknownFields(token)
    )
  }

  override fun redact(value: LoggedOutCallback): LoggedOutCallback = throw UnsupportedOperationException()
}
