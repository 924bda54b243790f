/*
 * Converts PBGeometry messages to and from protobuf: GeometryId as a 64-bit varint in field 1,
 * GlobalId as a string in field 2, Geom as raw bytes in field 3 and StyleId as a 32-bit varint in
 * field 4. Each field is left out when it holds its proto3 default, so encodedSize and the two
 * encode methods must use identical checks. Decode fills missing fields with the same defaults and
 * keeps unknown tags.
 */
package no.callelor.common

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass
import okio.ByteString

@Suppress("UNCHECKED_CAST")
public class PBGeometryAdapter internal constructor(
  delegate: FieldEncoding,
  messageType: KClass<PBGeometry>,
  syntax: Syntax
) : ProtoAdapter<PBGeometry>(
  delegate, messageType, "type.googleapis.com/common.PBGeometry", syntax, null, "db.proto"
) {
  /**
   * For GeometryId 150 the count is one key byte plus a two-byte varint, three bytes. Geom is
   * skipped whenever it has zero length, since ByteString compares by content.
   */
  override fun encodedSize(value: PBGeometry): Int {
    var size = value.unknownFields.size
    if (value.GeometryId != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.GeometryId)
    if (value.GlobalId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.GlobalId)
    if (value.Geom != ByteString.EMPTY) size += ProtoAdapter.BYTES.encodedSizeWithTag(3, value.Geom)
    if (value.StyleId != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.StyleId)
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: PBGeometry) {
    if (value.GeometryId != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.GeometryId)
    if (value.GlobalId != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.GlobalId)
    if (value.Geom != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.Geom)
    if (value.StyleId != 0) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.StyleId)
    writer.writeBytes(value.unknownFields)
  }

  /**
   * Fields are written from 4 down to 1 after the unknown fields because the reverse writer
   * prepends, giving the forward encode's byte order.
   */
  override fun encode(writer: ReverseProtoWriter, `value`: PBGeometry) {
    writer.writeBytes(value.unknownFields)
    if (value.StyleId != 0) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.StyleId)
    if (value.Geom != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.Geom)
    if (value.GlobalId != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.GlobalId)
    if (value.GeometryId != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.GeometryId)
  }

  override fun decode(reader: ProtoReader): PBGeometry {
    var geometryId: Long = 0L
    var globalId: String = ""
    var geom: ByteString = ByteString.EMPTY
    var styleId: Int = 0
    // Token returned when the message starts; it closes the message after the loop.
    val token = reader.beginMessage()
    while (true) {
      when (val tag = reader.nextTag()) {
        -1 -> break
        1 -> geometryId = ProtoAdapter.INT64.decode(reader)
        2 -> globalId = ProtoAdapter.STRING.decode(reader)
        // A repeated tag 3 replaces the earlier bytes instead of appending.
        3 -> geom = ProtoAdapter.BYTES.decode(reader)
        4 -> styleId = ProtoAdapter.INT32.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    val unknownFields = reader.endMessageAndGetUnknownFields(token)
    return PBGeometry(
      GeometryId = geometryId,
      GlobalId = globalId,
      Geom = geom,
      StyleId = styleId,
      unknownFields = unknownFields
    )
  }

  override fun redact(value: PBGeometry): PBGeometry = throw UnsupportedOperationException()
}
