/*
 * Converts PBCodedValue to and from the proto3 wire form using tags 1, 2, 4, 5 and 6, and carries
 * every other tag through as unknown field bytes. A field at its default, an empty string or
 * false, is never written, and decode restores that default when the tag is missing. encodedSize
 * and both encode methods must stay in step, because the size is used for length prefixes and the
 * reverse writer must give the same bytes as the forward one.
 */
package no.callelor.common

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

class PBCodedValueAdapter internal constructor(
  fieldEncoding: FieldEncoding,
  kClass: KClass<PBCodedValue>,
  syntax: Syntax
) : ProtoAdapter<PBCodedValue>(
  fieldEncoding,
  kClass,
  "type.googleapis.com/common.PBCodedValue",
  syntax,
  null,
  "db.proto"
) {
  /**
   * Each written field costs its tag, any length prefix and its data. For example, name "ab" adds
   * 1 + 1 + 2 = 4 bytes, and preferred = true adds 2.
   */
  override fun encodedSize(value: PBCodedValue): Int {
    var size = value.unknownFields.size
    if (value.name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
    if (value.value_ != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.value_)
    if (value.preferred) size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.preferred)
    if (value.solo) size += ProtoAdapter.BOOL.encodedSizeWithTag(5, value.solo)
    if (value.EsriSymbolJson != "") size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.EsriSymbolJson)
    return size
  }

  override fun encode(writer: ProtoWriter, value: PBCodedValue) {
    if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
    if (value.value_ != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.value_)
    if (value.preferred) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.preferred)
    if (value.solo) ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.solo)
    if (value.EsriSymbolJson != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.EsriSymbolJson)
    writer.writeBytes(value.unknownFields)
  }

  /**
   * The reverse writer builds its output from the end backwards. Unknown bytes therefore go first
   * here and tags run from 6 down to 1, which gives the same result as the forward encode:
   * ascending tags with unknown bytes last.
   */
  override fun encode(writer: ReverseProtoWriter, value: PBCodedValue) {
    writer.writeBytes(value.unknownFields)
    if (value.EsriSymbolJson != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.EsriSymbolJson)
    if (value.solo) ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.solo)
    if (value.preferred) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.preferred)
    if (value.value_ != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.value_)
    if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
  }

  override fun decode(reader: ProtoReader): PBCodedValue {
    var name: String = ""
    var value: String = ""
    var preferred: Boolean = false
    var solo: Boolean = false
    var esriSymbolJson: String = ""
    val token = reader.beginMessage()
    var tag = reader.nextTag()
    // nextTag returns -1 at the end of this message, and a repeated tag overwrites the earlier
    // value, so the last occurrence wins.
    while (tag != -1) {
      when (tag) {
        1 -> name = ProtoAdapter.STRING.decode(reader)
        2 -> value = ProtoAdapter.STRING.decode(reader)
        4 -> preferred = ProtoAdapter.BOOL.decode(reader)
        5 -> solo = ProtoAdapter.BOOL.decode(reader)
        6 -> esriSymbolJson = ProtoAdapter.STRING.decode(reader)
        else -> reader.readUnknownField(tag)
      }
      tag = reader.nextTag()
    }
    // Returns the bytes collected by readUnknownField, including any tag 3, so encode writes them
    // back after the known fields.
    val unknownFields = reader.endMessageAndGetUnknownFields(token)
    return PBCodedValue(
        name = name,
        value_ = value,
        preferred = preferred,
        solo = solo,
        EsriSymbolJson = esriSymbolJson,
        unknownFields = unknownFields
    )
  }

  /**
   * Redaction is not supported, so any call throws.
   */
  override fun redact(value: PBCodedValue): PBCodedValue = throw UnsupportedOperationException()
}
