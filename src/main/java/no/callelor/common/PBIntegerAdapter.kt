/*
 * Reads and writes PBInteger with Wire, carrying a single int64 at field 1 plus any unrecognised
 * bytes. The size method and both encode methods use the same zero check, so the size they report
 * matches the bytes they write.
 */
package no.callelor.common

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax

class PBIntegerAdapter internal constructor(fieldEncoding: FieldEncoding, kc: kotlin.reflect.KClass<PBInteger>, syntax: Syntax) : ProtoAdapter<PBInteger>(fieldEncoding, kc, "type.googleapis.com/common.PBInteger", syntax, null, "db.proto") {
  override fun encodedSize(value: PBInteger): Int {
    var size = value.unknownFields.size
    // A zero value is skipped, so an instance holding 0 with no unknown fields encodes to zero
    // bytes.
    if (value.value_ != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.value_)
    return size
  }

  override fun encode(writer: ProtoWriter, value: PBInteger) {
    if (value.value_ != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.value_)
    writer.writeBytes(value.unknownFields)
  }

  override fun encode(writer: ReverseProtoWriter, value: PBInteger) {
    // The reverse writer fills its output from the back, so writing the unknown bytes first still
    // puts them after field 1.
    writer.writeBytes(value.unknownFields)
    if (value.value_ != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.value_)
  }

  override fun decode(reader: ProtoReader): PBInteger {
    var value__ = 0L
    val token = reader.beginMessage()
    while (true) {
      val tag_ = reader.nextTag()
      if (tag_ == -1) break
      when (tag_) {
        // If field 1 occurs more than once, the last occurrence wins.
        1 -> value__ = ProtoAdapter.INT64.decode(reader)
        else -> reader.readUnknownField(tag_)
      }
    }
    return PBInteger(value_ = value__, unknownFields = reader.endMessageAndGetUnknownFields(token))
  }

  override fun redact(value: PBInteger): PBInteger = throw UnsupportedOperationException()
}
