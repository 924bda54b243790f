/*
 * Converts ValueTableCell to and from protobuf bytes, with column as string field 1 and stringVal
 * as string field 2. Size calculation, both encoders and decode must agree on which fields are
 * skipped, or encodedSize will not match the bytes written.
 */
package no.callelor.common

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

class ValueTableCellAdapter(fieldEncoding: FieldEncoding, kotlinClass: KClass<ValueTableCell>, syntax: Syntax) : ProtoAdapter<ValueTableCell>(fieldEncoding, kotlinClass, "type.googleapis.com/common.PBValueTableCell", syntax, null, "db.proto") {
  /**
   * An empty column is skipped as the proto3 default, and a null stringVal adds nothing, but an
   * empty non-null one still counts. Example: column "ab" costs one tag byte, one length byte and
   * two content bytes, 4 in all.
   */
  override fun encodedSize(value: ValueTableCell): Int = (if (value.column == "") 0 else ProtoAdapter.STRING.encodedSizeWithTag(1, value.column)) +
      ProtoAdapter.STRING.encodedSizeWithTag(2, value.stringVal) + value.unknownFields.size

  override fun encode(writer: ProtoWriter, value: ValueTableCell) {
    if (value.column != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.column)
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.stringVal)
    writer.writeBytes(value.unknownFields)
  }

  override fun encode(writer: ReverseProtoWriter, value: ValueTableCell) {
    writer.writeBytes(value.unknownFields)
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.stringVal)
    if (value.column != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.column)
  }

  override fun decode(reader: ProtoReader): ValueTableCell {
    // Starting at the defaults means a message lacking tag 1 decodes with an empty column and one
    // lacking tag 2 with a null stringVal; a repeated tag keeps its last value.
    var column = ""
    var stringVal: String? = null
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> column = ProtoAdapter.STRING.decode(reader)
        2 -> stringVal = ProtoAdapter.STRING.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return ValueTableCell(column, stringVal, unknownFields)
  }

  override fun redact(value: ValueTableCell): ValueTableCell = throw UnsupportedOperationException()
}
