/*
 * Converts ValueTable to and from protobuf bytes. Each row is written through the row adapter as a
 * length-delimited entry of field 1. Field 1 comes first and the retained unknown bytes follow,
 * whichever writer is used.
 */
package no.callelor.common

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

class ValueTableAdapter(fieldEncoding: FieldEncoding, kotlinClass: KClass<ValueTable>, syntax: Syntax) : ProtoAdapter<ValueTable>(fieldEncoding, kotlinClass, "type.googleapis.com/common.PBValueTable", syntax, null, "db.proto") {
  override fun encodedSize(value: ValueTable): Int = value.unknownFields.size + ValueTableRow.rowAdapter.asRepeated().encodedSizeWithTag(1, value.rows)

  override fun encode(writer: ProtoWriter, value: ValueTable) {
    ValueTableRow.rowAdapter.asRepeated().encodeWithTag(writer, 1, value.rows)
    writer.writeBytes(value.unknownFields)
  }

  /**
   * A reverse writer fills its buffer from the end, so the steps run opposite to the forward
   * encode and yield the same bytes.
   */
  override fun encode(writer: ReverseProtoWriter, value: ValueTable) {
    writer.writeBytes(value.unknownFields)
    ValueTableRow.rowAdapter.asRepeated().encodeWithTag(writer, 1, value.rows)
  }

  override fun decode(reader: ProtoReader): ValueTable {
    var rows: MutableList<ValueTableRow> = mutableListOf()
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        // Every occurrence of tag 1 appends, so rows keep their wire order even when other tags
        // fall between them; those other tags go to unknownFields.
        1 -> rows.add(ValueTableRow.rowAdapter.decode(reader))
        else -> reader.readUnknownField(tag)
      }
    }
    return ValueTable(rows, unknownFields)
  }

  override fun redact(value: ValueTable): ValueTable = throw UnsupportedOperationException()
}
