/*
 * Converts a FieldList to and from protobuf bytes. Each FieldDefinition in its list becomes its
 * own field-1 record, and any other tag is kept as raw unknown bytes that are written back after
 * the list. encodedSize has to agree byte for byte with both encode paths, because a length prefix
 * for a nested message is taken from that count.
 */
package no.callelor.common

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

internal class PBFieldsAdapter(
    fieldEncoding: FieldEncoding,
    kClass: KClass<FieldList>,
    syntax: Syntax
) : ProtoAdapter<FieldList>(fieldEncoding, kClass,
    "type.googleapis.com/common.PBFields", syntax, null, "db.proto") {
  override fun encodedSize(value: FieldList): Int {
    var size = value.unknownFields.size
    // An empty list adds zero bytes; otherwise each element costs its own key, length prefix and
    // body.
    size += FieldDefinition.ADAPTER.asRepeated().encodedSizeWithTag(1, value.fields)
    return size
  }

  override fun encode(writer: ProtoWriter, value: FieldList) {
    FieldDefinition.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.fields)
    writer.writeBytes(value.unknownFields)
  }

  /**
   * The reverse writer fills its buffer from the end, so the unknown bytes go in first and come
   * out after the list, as in the forward path.
   */
  override fun encode(writer: ReverseProtoWriter, value: FieldList) {
    writer.writeBytes(value.unknownFields)
    FieldDefinition.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.fields)
  }

  override fun decode(reader: ProtoReader): FieldList {
    val fields = mutableListOf<FieldDefinition>()
    val unknownFields = reader.beginMessage().let { token ->
      generateSequence { reader.nextTag().takeUnless { it == -1 } }.forEach { tag ->
        when (tag) {
          // One record holds one element, so repeated or interleaved field-1 records are appended
          // in the order they are read.
          1 -> fields.add(FieldDefinition.ADAPTER.decode(reader))
          else -> reader.readUnknownField(tag)
        }
      }
      reader.endMessageAndGetUnknownFields(token)
    }

    return FieldList (
      fields = fields,
      unknownFields = unknownFields
    )
  }

  override fun redact(value: FieldList): FieldList = throw UnsupportedOperationException()
}
