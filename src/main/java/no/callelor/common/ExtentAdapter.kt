/*
 * Converts Extent to and from protobuf wire bytes for the common.PBExtent type. Tags 1 to 4 carry
 * the doubles as fixed 8-byte values, and tag 5 carries Wkid as a varint. Any field equal to zero
 * is skipped, as proto3 defaults are, and unknown fields follow. encodedSize, both encode methods
 * and decode must agree on tag numbers and skip rules, or length prefixes and round trips break.
 */
package no.callelor.common

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

public class ExtentAdapter : ProtoAdapter<Extent> {
  public constructor(fieldEncoding: FieldEncoding, type: KClass<Extent>,
      syntax: Syntax) : super(fieldEncoding, type, "type.googleapis.com/common.PBExtent",
      syntax, null, "db.proto") {
  }

  /**
   * Each non-zero double adds 9 bytes: one key byte plus 8. Wkid adds one key byte plus its
   * varint, and Wkid = 1000 needs 2 varint bytes. So Extent(10.0, 0.0, 5.0, 0.0, 1000) sizes to 9
   * + 9 + 3 = 21 bytes.
   */
  override fun encodedSize(value: Extent): Int {
    var size = value.unknownFields.size
    if (!value.Xmax.equals(0.0)) size += ProtoAdapter.DOUBLE.encodedSizeWithTag(1, value.Xmax)
    if (!value.Xmin.equals(0.0)) size += ProtoAdapter.DOUBLE.encodedSizeWithTag(2, value.Xmin)
    if (!value.Ymax.equals(0.0)) size += ProtoAdapter.DOUBLE.encodedSizeWithTag(3, value.Ymax)
    if (!value.Ymin.equals(0.0)) size += ProtoAdapter.DOUBLE.encodedSizeWithTag(4, value.Ymin)
    // A negative Wkid is sign-extended to 64 bits and takes a 10-byte varint, which is 11 bytes
    // with its key.
    if (value.Wkid != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(5, value.Wkid)
    return size
  }

  override fun encode(writer: ProtoWriter, value: Extent) {
    if (!value.Xmax.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 1, value.Xmax)
    if (!value.Xmin.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 2, value.Xmin)
    if (!value.Ymax.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 3, value.Ymax)
    if (!value.Ymin.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 4, value.Ymin)
    if (value.Wkid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 5, value.Wkid)
    writer.writeBytes(value.unknownFields)
  }

  /**
   * The reverse writer prepends, so unknown fields go first and tags run from 5 down to 1,
   * producing the same bytes as the forward encode.
   */
  override fun encode(writer: ReverseProtoWriter, value: Extent) {
    writer.writeBytes(value.unknownFields)
    if (value.Wkid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 5, value.Wkid)
    if (!value.Ymin.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 4, value.Ymin)
    if (!value.Ymax.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 3, value.Ymax)
    if (!value.Xmin.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 2, value.Xmin)
    if (!value.Xmax.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 1, value.Xmax)
  }

  override fun decode(reader: ProtoReader): Extent {
    var Xmax: Double = 0.0
    var Xmin: Double = 0.0
    var Ymax: Double = 0.0
    var Ymin: Double = 0.0
    var Wkid: Long = 0
    // Missing tags leave the zero defaults, which is how skipped fields come back. For a repeated
    // tag the last value wins, and any other tag is kept as an unknown field.
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> Xmax = ProtoAdapter.DOUBLE.decode(reader)
        2 -> Xmin = ProtoAdapter.DOUBLE.decode(reader)
        3 -> Ymax = ProtoAdapter.DOUBLE.decode(reader)
        4 -> Ymin = ProtoAdapter.DOUBLE.decode(reader)
        5 -> Wkid = ProtoAdapter.INT64.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return Extent(Xmax, Xmin, Ymax, Ymin, Wkid, unknownFields)
  }

  override fun redact(value: Extent): Extent = throw UnsupportedOperationException()
}
