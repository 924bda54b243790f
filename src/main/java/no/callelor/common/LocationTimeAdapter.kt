/*
 * Converts LocationTime values to and from protobuf bytes using five tags: 1 valid, 2 hour, 3
 * minute, 4 second and 5 millisecond. Any field with another tag is kept in unknownFields during
 * decode and written back out on encode. A field holding its default (false or 0) is never
 * written. encodedSize must therefore skip exactly the fields the encode methods skip, or the
 * reported size will not match the bytes written.
 */
package no.callelor.common

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

internal class LocationTimeAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<LocationTime>,
  syntax: Syntax
) : ProtoAdapter<LocationTime>(fieldEncoding, type, "type.googleapis.com/common.PBLocationTime", syntax, null, "db.proto") {
  /**
   * Adds the unknown bytes to the tagged size of each non-default field. Example: hour=14 with
   * everything else default and no unknown fields gives 2 bytes, one tag byte and one varint byte
   * for 14.
   */
  override fun encodedSize(`value`: LocationTime): Int {
    var size = value.unknownFields.size
    if (value.valid) size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.valid)
    if (value.hour != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.hour)
    if (value.minute != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.minute)
    if (value.second != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.second)
    if (value.millisecond != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(5, value.millisecond)
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: LocationTime) {
    if (value.valid) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.valid)
    if (value.hour != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.hour)
    if (value.minute != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.minute)
    if (value.second != 0) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.second)
    if (value.millisecond != 0) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.millisecond)
    writer.writeBytes(value.unknownFields)
  }

  /**
   * The reverse writer fills from the end, so steps run in mirror order. The finished buffer still
   * holds tags 1 to 5 first and unknown fields last, the same layout as the forward encode.
   */
  override fun encode(writer: ReverseProtoWriter, `value`: LocationTime) {
    writer.writeBytes(value.unknownFields)
    if (value.millisecond != 0) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.millisecond)
    if (value.second != 0) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.second)
    if (value.minute != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.minute)
    if (value.hour != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.hour)
    if (value.valid) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.valid)
  }

  override fun decode(reader: ProtoReader): LocationTime {
    // Absent fields keep these defaults, so an hour of 0 sent explicitly and an hour left out
    // decode the same.
    var isValid: Boolean = false
    var hour: Int = 0
    var minute: Int = 0
    var second: Int = 0
    var millisecond: Int = 0
    val token = reader.beginMessage()
    while (true) {
      val tag = reader.nextTag()
      // nextTag returns -1 when this message's bytes are exhausted.
      if (tag == -1) break
      when (tag) {
        1 -> isValid = ProtoAdapter.BOOL.decode(reader)
        2 -> hour = ProtoAdapter.INT32.decode(reader)
        3 -> minute = ProtoAdapter.INT32.decode(reader)
        4 -> second = ProtoAdapter.INT32.decode(reader)
        5 -> millisecond = ProtoAdapter.INT32.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return LocationTime(
      valid = isValid,
      hour = hour,
      minute = minute,
      second = second,
      millisecond = millisecond,
      unknownFields = reader.endMessageAndGetUnknownFields(token)
    )
  }

  /**
   * Redaction is not supported here and always throws.
   */
  override fun redact(value: LocationTime): LocationTime = throw UnsupportedOperationException()
}
