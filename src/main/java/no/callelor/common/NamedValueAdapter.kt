/*
 * Converts NamedValue to and from the proto3 wire format: fieldName is tag 1, and the six value
 * properties are tags 2 to 6 and 8. encodedSize, the forward encode and the reverse encode must
 * agree on which fields are written, so a change to one needs the same change in the other two.
 * decode rebuilds the message through the NamedValue constructor, so the at-most-one-value check
 * also applies to incoming bytes.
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

class NamedValueAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<NamedValue>,
  syntax: Syntax
) : ProtoAdapter<NamedValue>(
  fieldEncoding,
  type,
  "type.googleapis.com/common.PBNamedValue",
  syntax,
  null,
  "db.proto"
) {
  override fun encodedSize(value: NamedValue): Int {
    var size = value.unknownFields.size
    // An empty fieldName is skipped and null properties add 0. A set but empty value such as
    // stringVal "" still costs a tag and a zero length, so it decodes back as "" rather than null.
    if (value.fieldName != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.fieldName)
    size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.stringVal)
    size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.intVal)
    size += ProtoAdapter.DOUBLE.encodedSizeWithTag(4, value.doubleVal)
    size += ProtoAdapter.BYTES.encodedSizeWithTag(5, value.blobVal)
    size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.copyFromFieldName)
    size += PBValueMutation.ADAPTER.encodedSizeWithTag(8, value.mutation)
    return size
  }

  override fun encode(writer: ProtoWriter, value: NamedValue) {
    if (value.fieldName != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.fieldName)
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.stringVal)
    ProtoAdapter.INT64.encodeWithTag(writer, 3, value.intVal)
    ProtoAdapter.DOUBLE.encodeWithTag(writer, 4, value.doubleVal)
    ProtoAdapter.BYTES.encodeWithTag(writer, 5, value.blobVal)
    ProtoAdapter.STRING.encodeWithTag(writer, 6, value.copyFromFieldName)
    PBValueMutation.ADAPTER.encodeWithTag(writer, 8, value.mutation)
    // Unknown bytes kept from decoding go out last, after the known tags.
    writer.writeBytes(value.unknownFields)
  }

  // Writes the fields from last to first.
  override fun encode(writer: ReverseProtoWriter, value: NamedValue) {
    // ReverseProtoWriter fills its buffer back to front, so writing the unknown bytes first and
    // tag 1 last gives the same byte order as the forward encode.
    writer.writeBytes(value.unknownFields)
    PBValueMutation.ADAPTER.encodeWithTag(writer, 8, value.mutation)
    ProtoAdapter.STRING.encodeWithTag(writer, 6, value.copyFromFieldName)
    ProtoAdapter.BYTES.encodeWithTag(writer, 5, value.blobVal)
    ProtoAdapter.DOUBLE.encodeWithTag(writer, 4, value.doubleVal)
    ProtoAdapter.INT64.encodeWithTag(writer, 3, value.intVal)
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.stringVal)
    if (value.fieldName != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.fieldName)
  }

  override fun decode(reader: ProtoReader): NamedValue {
    var fieldName: String = ""
    var stringVal: String? = null
    var intVal: Long? = null
    var doubleVal: Double? = null
    var blobVal: ByteString? = null
    var copyFromFieldName: String? = null
    var mutation: PBValueMutation? = null
    val token = reader.beginMessage()
    while (true) {
      // A tag of -1 ends the message. A repeated tag overwrites the earlier value, and tag 7 or
      // any other unlisted number is kept as an unknown field.
      when (val tag = reader.nextTag()) {
        -1 -> break
        1 -> fieldName = ProtoAdapter.STRING.decode(reader)
        2 -> stringVal = ProtoAdapter.STRING.decode(reader)
        3 -> intVal = ProtoAdapter.INT64.decode(reader)
        4 -> doubleVal = ProtoAdapter.DOUBLE.decode(reader)
        5 -> blobVal = ProtoAdapter.BYTES.decode(reader)
        6 -> copyFromFieldName = ProtoAdapter.STRING.decode(reader)
        8 -> mutation = PBValueMutation.ADAPTER.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    // If the input set two value tags, such as 2 and 3, this constructor call throws
    // IllegalArgumentException instead of returning a message.
    return NamedValue(
      fieldName = fieldName,
      stringVal = stringVal,
      intVal = intVal,
      doubleVal = doubleVal,
      blobVal = blobVal,
      copyFromFieldName = copyFromFieldName,
      mutation = mutation,
      unknownFields = reader.endMessageAndGetUnknownFields(token)
    )
  }

  /**
   * Redaction is not supported for this type, so this always throws.
   */
  override fun redact(value: NamedValue): NamedValue = throw UnsupportedOperationException()
}
