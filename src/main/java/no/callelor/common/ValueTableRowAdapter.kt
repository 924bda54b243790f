/*
 * Converts ValueTableRow to and from protobuf bytes. Each cell goes out through cellAdapter as a
 * length-delimited entry of field 1. Both writers place the cells before the retained unknown
 * bytes.
 */
package no.callelor.common

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

class ValueTableRowAdapter(fieldEncoding: FieldEncoding, kotlinClass: KClass<ValueTableRow>, syntax: Syntax) : ProtoAdapter<ValueTableRow>(fieldEncoding, kotlinClass, "type.googleapis.com/common.PBValueTableRow", syntax, null, "db.proto") {
  /**
   * Each cell adds one tag byte, a varint length and the cell body, so an empty row with no
   * unknown bytes encodes to zero bytes.
   */
  override fun encodedSize(value: ValueTableRow): Int = ValueTableCell.cellAdapter.asRepeated().encodedSizeWithTag(1, value.cells) + value.unknownFields.size

  override fun encode(writer: ProtoWriter, value: ValueTableRow) {
    ValueTableCell.cellAdapter.asRepeated().encodeWithTag(writer, 1, value.cells)
    writer.writeBytes(value.unknownFields)
  }

  override fun encode(writer: ReverseProtoWriter, value: ValueTableRow) {
    writer.writeBytes(value.unknownFields)
    ValueTableCell.cellAdapter.asRepeated().encodeWithTag(writer, 1, value.cells)
  }

  override fun decode(reader: ProtoReader): ValueTableRow {
    var cells: MutableList<ValueTableCell> = mutableListOf()
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        // Cells are appended in wire order. Any other tag is skipped into unknownFields, which is
        // written again after the cells on the next encode.
        1 -> cells.add(ValueTableCell.cellAdapter.decode(reader))
        else -> reader.readUnknownField(tag)
      }
    }
    return ValueTableRow(cells, unknownFields)
  }

  override fun redact(value: ValueTableRow): ValueTableRow = throw UnsupportedOperationException()
}
