/*
 * Converts Graphic values to and from the protobuf wire format through Wire's ProtoAdapter, with
 * geometryJSON as string field 1 and symbolJSON as string field 2. encodedSize and both encode
 * overloads skip a field that equals "", and decode starts each field at "". An empty string
 * therefore survives a round trip without being written. Tags other than 1 and 2 are kept as
 * unknown fields and written back after the known ones.
 */
package no.callelor.common

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString
import kotlin.reflect.KClass

class PBGraphicAdapter(
  fieldEncoding: FieldEncoding,
  kc: KClass<Graphic>,
  syntax: Syntax,
) : ProtoAdapter<Graphic>(fieldEncoding, kc, "type.googleapis.com/common.PBGraphic", syntax, null, "db.proto") {
  /**
   * Sum of the unknown bytes and each non-empty field with its key and length prefix; geometryJSON
   * "abc" adds 1 key byte, 1 length byte and 3 data bytes, so 5.
   */
  override fun encodedSize(value: Graphic): Int {
    var size = value.unknownFields.size
    if (value.geometryJSON != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.geometryJSON)
    if (value.symbolJSON != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.symbolJSON)
    return size
  }

  override fun encode(writer: ProtoWriter, value: Graphic) {
    if (value.geometryJSON != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.geometryJSON)
    if (value.symbolJSON != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.symbolJSON)
    writer.writeBytes(value.unknownFields)
  }

  // The reverse writer takes the fields from last to first.
  override fun encode(writer: ReverseProtoWriter, value: Graphic) {
    writer.writeBytes(value.unknownFields)
    if (value.symbolJSON != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.symbolJSON)
    if (value.geometryJSON != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.geometryJSON)
  }

  override fun decode(reader: ProtoReader): Graphic {
    var geometryJSON: String = ""
    var symbolJSON: String = ""
    val token = reader.beginMessage()
    while (true) {
      // nextTag gives -1 at the end of the message; a tag seen twice keeps the later value.
      when (val tag = reader.nextTag()) {
        -1 -> break
        1 -> geometryJSON = ProtoAdapter.STRING.decode(reader)
        2 -> symbolJSON = ProtoAdapter.STRING.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    val unknownFields = reader.endMessageAndGetUnknownFields(token)
    return Graphic(
      geometryJSON = geometryJSON,
      symbolJSON = symbolJSON,
      unknownFields = unknownFields
    )
  }

  // Redaction only drops the unknown fields.
  override fun redact(value: Graphic): Graphic = Graphic(
    geometryJSON = value.geometryJSON,
    symbolJSON = value.symbolJSON,
    unknownFields = ByteString.EMPTY
  )
}
