/*
 * Converts PBElevationItem values to and from protobuf wire bytes for the proto3 type
 * common.PBElevationItem. Three double fields, tags 1 to 3, are written only when non-zero,
 * followed by the unknown fields unchanged. Decode reads the tags back into locals and rebuilds
 * the value. encodedSize must count exactly the bytes that both encode methods emit.
 */
package no.callelor.common

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

class ElevationItemAdapter : ProtoAdapter<PBElevationItem> {
  public constructor(fieldEncoding: FieldEncoding, type: KClass<PBElevationItem>,
      syntax: Syntax) : super(fieldEncoding, type, "type.googleapis.com/common.PBElevationItem",
      syntax, null, "db.proto") {
  }

  /**
   * Each non-zero double costs 9 bytes: one key byte plus a fixed 8-byte value. With x = 1.5, y =
   * 0.0, elevation = 2.0 and no unknown fields, the size is 9 + 9 = 18.
   */
  override fun encodedSize(value: PBElevationItem): Int {
    var size = value.unknownFields.size
    if (!value.x.equals(0.0)) size += ProtoAdapter.DOUBLE.encodedSizeWithTag(1, value.x)
    if (!value.y.equals(0.0)) size += ProtoAdapter.DOUBLE.encodedSizeWithTag(2, value.y)
    if (!value.elevation.equals(0.0)) size += ProtoAdapter.DOUBLE.encodedSizeWithTag(3, value.elevation)
    return size
  }

  override fun encode(writer: ProtoWriter, value: PBElevationItem) {
    if (!value.x.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 1, value.x)
    if (!value.y.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 2, value.y)
    if (!value.elevation.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 3, value.elevation)
    writer.writeBytes(value.unknownFields)
  }

  /**
   * The reverse writer fills its buffer from the end. Writing the unknown fields first and then
   * the tags in descending order gives the same byte order as the forward encode.
   */
  override fun encode(writer: ReverseProtoWriter, value: PBElevationItem) {
    writer.writeBytes(value.unknownFields)
    if (!value.elevation.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 3, value.elevation)
    if (!value.y.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 2, value.y)
    if (!value.x.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 1, value.x)
  }

  override fun decode(reader: ProtoReader): PBElevationItem {
    var x: Double = 0.0
    var y: Double = 0.0
    var elevation: Double = 0.0
    // An absent tag keeps its 0.0 default, and for a repeated tag the last value wins.
    // Unrecognised tags are collected and returned as the unknown-field bytes.
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> x = ProtoAdapter.DOUBLE.decode(reader)
        2 -> y = ProtoAdapter.DOUBLE.decode(reader)
        3 -> elevation = ProtoAdapter.DOUBLE.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return PBElevationItem(x, y, elevation, unknownFields)
  }

  override fun redact(value: PBElevationItem): PBElevationItem = throw UnsupportedOperationException()
}
