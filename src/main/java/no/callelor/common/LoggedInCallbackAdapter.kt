/*
 * Serialises and parses LoggedInCallback, which has no known fields. The size calculation and both
 * encode paths deal only with the retained unknown-field bytes.
 */
package no.callelor.common

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

internal class LoggedInCallbackAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<LoggedInCallback>,
  syntax: Syntax
) : ProtoAdapter<LoggedInCallback>(fieldEncoding, type, "type.googleapis.com/common.PBLoggedInCallback", syntax, null, "db.proto") {
  override fun encodedSize(`value`: LoggedInCallback): Int {
    var size = value.unknownFields.size
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: LoggedInCallback) {
    writer.writeBytes(value.unknownFields)
  }

  override fun encode(writer: ReverseProtoWriter, `value`: LoggedInCallback) {
    writer.writeBytes(value.unknownFields)
  }

  /**
   * Every tag falls to the else branch, so all content is kept as unknown fields and comes back
   * unchanged when the message is encoded again.
   */
  override fun decode(reader: ProtoReader): LoggedInCallback {
    val token = reader.beginMessage()
    while (true) {
      val tag = reader.nextTag()
      if (tag == -1) break
      when (tag) {
        else -> reader.readUnknownField(tag)
      }
    }
    return LoggedInCallback(
      unknownFields = reader.endMessageAndGetUnknownFields(token)
    )
  }

  /**
   * Redaction is not supported here and always throws.
   */
  override fun redact(value: LoggedInCallback): LoggedInCallback = throw UnsupportedOperationException()
}
