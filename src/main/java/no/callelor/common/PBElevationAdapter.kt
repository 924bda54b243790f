/*
 * Converts PBElevation to and from protobuf bytes: results as repeated tag 1 entries, geometryJSON
 * as a string on tag 2 and percent as a float on tag 3. Scalars equal to their proto3 defaults are
 * skipped on write and assumed on read, and unknown tags are kept and written after the known
 * fields.
 */
package no.callelor.common

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST")
class PBElevationAdapter internal constructor(
  fieldEncoding: FieldEncoding,
  kc: KClass<PBElevation>,
  syntax: Syntax
) : ProtoAdapter<PBElevation>(
  fieldEncoding,
  kc,
  "type.googleapis.com/common.PBElevation",
  syntax,
  null,
  "db.proto"
) {
  override fun encodedSize(value: PBElevation): Int {
    var size = value.unknownFields.size
    // Each element gets its own tag 1 record, so an empty list adds 0 bytes.
    size += PBElevationItem.ADAPTER.asRepeated().encodedSizeWithTag(1, value.results)
    if (value.geometryJSON != "") {
      size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.geometryJSON)
    }
    // Float.equals treats -0.0f as different from 0.0f, so only positive zero is skipped; -0.0f
    // costs a key byte plus four fixed bytes, 5 in all.
    if (!value.percent.equals(0.0f)) {
      size += ProtoAdapter.FLOAT.encodedSizeWithTag(3, value.percent)
    }
    return size
  }

  override fun encode(writer: ProtoWriter, value: PBElevation) {
    PBElevationItem.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.results)
    if (value.geometryJSON != "") {
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.geometryJSON)
    }
    if (!value.percent.equals(0.0f)) {
      ProtoAdapter.FLOAT.encodeWithTag(writer, 3, value.percent)
    }
    writer.writeBytes(value.unknownFields)
  }

  /**
   * Reverse writer order: unknown bytes, then tags 3, 2, 1, which ends up in the forward encode's
   * byte order.
   */
  override fun encode(writer: ReverseProtoWriter, value: PBElevation) {
    writer.writeBytes(value.unknownFields)
    if (!value.percent.equals(0.0f)) {
      ProtoAdapter.FLOAT.encodeWithTag(writer, 3, value.percent)
    }
    if (value.geometryJSON != "") {
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.geometryJSON)
    }
    PBElevationItem.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.results)
  }

  override fun decode(reader: ProtoReader): PBElevation {
    val results = mutableListOf<PBElevationItem>()
    var geometryJSON: String = ""
    var percent: Float = 0.0f
    val token = reader.beginMessage()
    while (true) {
      val tag = reader.nextTag()
      if (tag == -1) break
      when (tag) {
        // Each tag 1 record appends one item, keeping wire order; a repeated tag 2 or 3 keeps its
        // last value.
        1 -> results.add(PBElevationItem.ADAPTER.decode(reader))
        2 -> geometryJSON = ProtoAdapter.STRING.decode(reader)
        3 -> percent = ProtoAdapter.FLOAT.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    val unknownFields = reader.endMessageAndGetUnknownFields(token)
    return PBElevation(
        results = results,
        geometryJSON = geometryJSON,
        percent = percent,
        unknownFields = unknownFields
    )
  }

  override fun redact(value: PBElevation): PBElevation = throw UnsupportedOperationException()
}
