package no.callelor.common

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

/**
 * Proto adapter for PBSdLogins messages.
 */
class SdLoginsAdapter internal constructor(
    fieldEncoding: FieldEncoding,
    kClass: KClass<SdLogins>,
    syntax: Syntax,
) : ProtoAdapter<SdLogins>(
    fieldEncoding,
    kClass,
    "type.googleapis.com/common.PBSdLogins",
    syntax,
    null,
    "db.proto",
) {
  // Encoded size in bytes of the unknown fields plus the repeated logins
  override fun encodedSize(value: SdLogins): Int {
    var size = value.unknownFields.size
    // Each login is written as its own tag-1 record with a length prefix, and an empty list adds 0
    // bytes. Example: a login with only id 1 set takes 2 bytes inside, plus 1 tag byte and 1
    // length byte, 4 in all.
    return size + SdLogin.ADAPTER.asRepeated().encodedSizeWithTag(1, value.logins)
  }

  // Writes the logins, followed by the unknown fields
  override fun encode(writer: ProtoWriter, value: SdLogins) {
    // Logins are written in list order, and decode appends them in the same order, so order
    // survives a round trip.
    SdLogin.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.logins)
    writer.writeBytes(value.unknownFields)
  }

  // Writes the unknown fields first, then the logins
  override fun encode(writer: ReverseProtoWriter, value: SdLogins) {
    writer.writeBytes(value.unknownFields)
    SdLogin.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.logins)
  }

  // Reads tags until the end of the message; unrecognized tags are kept as unknown fields
  override fun decode(reader: ProtoReader): SdLogins {
    val logins = mutableListOf<SdLogin>()
    val token = reader.beginMessage()
    while (true) {
      when (val tag = reader.nextTag()) {
        -1 -> break
        // Every tag-1 record appends one login, so duplicates on the wire become duplicate
        // entries.
        1 -> logins.add(SdLogin.ADAPTER.decode(reader))
        else -> reader.readUnknownField(tag)
      }
    }
    return SdLogins(
        logins = logins,
        unknownFields = reader.endMessageAndGetUnknownFields(token)
    )
  }

  /**
   * Always throws, as for the single login message.
   */
  override fun redact(value: SdLogins): SdLogins = throw UnsupportedOperationException()
}
