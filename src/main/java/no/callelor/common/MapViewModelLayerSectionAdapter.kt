/*
 * Converts MapViewModelLayerSection to and from protobuf bytes, with sectionId on tag 1 and title
 * on tag 2. A zero sectionId or an empty title is not written. Fields with any other tag survive
 * decode and re-encode as unknown fields.
 */
package no.callelor.common

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

internal class MapViewModelLayerSectionAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<MapViewModelLayerSection>,
  syntax: Syntax
) : ProtoAdapter<MapViewModelLayerSection>(fieldEncoding, type, "type.googleapis.com/common.PBMapViewModelLayerSection", syntax, null, "db.proto") {
  /**
   * Must skip the same defaults that encode skips. Example: sectionId=3 and title="Roads" give 2 +
   * 7 = 9 bytes, plus any unknown fields.
   */
  override fun encodedSize(`value`: MapViewModelLayerSection): Int {
    var size = value.unknownFields.size
    if (value.sectionId != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.sectionId)
    if (value.title != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.title)
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: MapViewModelLayerSection) {
    if (value.sectionId != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.sectionId)
    if (value.title != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.title)
    writer.writeBytes(value.unknownFields)
  }

  /**
   * Runs in the reverse order of the forward encode, so the final buffer still reads tag 1, then
   * tag 2, then unknown fields.
   */
  override fun encode(writer: ReverseProtoWriter, `value`: MapViewModelLayerSection) {
    writer.writeBytes(value.unknownFields)
    if (value.title != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.title)
    if (value.sectionId != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.sectionId)
  }

  override fun decode(reader: ProtoReader): MapViewModelLayerSection {
    // Defaults stand in for absent fields, so a sectionId of 0 sent on the wire and one never sent
    // decode the same.
    var sectionId: Int = 0
    var title: String = ""
    val token = reader.beginMessage()
    while (true) {
      val tag = reader.nextTag()
      // nextTag returns -1 at the end of this message's bytes.
      if (tag == -1) break
      when (tag) {
        1 -> sectionId = ProtoAdapter.INT32.decode(reader)
        2 -> title = ProtoAdapter.STRING.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return MapViewModelLayerSection(
      sectionId = sectionId,
      title = title,
      unknownFields = reader.endMessageAndGetUnknownFields(token)
    )
  }

  /**
   * Redaction is not supported here and always throws.
   */
  override fun redact(value: MapViewModelLayerSection): MapViewModelLayerSection = throw UnsupportedOperationException()
}
