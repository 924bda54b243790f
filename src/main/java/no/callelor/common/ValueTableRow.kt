/*
 * Represents one table row as an immutable proto3 message that holds an ordered list of
 * ValueTableCell entries and unknown field bytes kept from decoding. ValueTableRowAdapter, shared
 * through rowAdapter, encodes and decodes it, and ValueTable nests rows in order.
 */
package no.callelor.common

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.`internal`.immutableCopyOf
import okio.ByteString

class ValueTableRow(cells: List<ValueTableCell> = emptyList(), unknownFields: ByteString = ByteString.EMPTY) : Message<ValueTableRow, Nothing>(rowAdapter, unknownFields) {
  /**
   * Stored as an immutable copy, so the caller may reuse or change its list afterwards without
   * affecting this row.
   */
  val cells: List<ValueTableCell> = immutableCopyOf("cells", cells)

  // These messages have no builders.
  override fun newBuilder(): Nothing = throw AssertionError("Builders are not supported")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ValueTableRow) return false
    if (unknownFields != other.unknownFields) return false
    if (cells != other.cells) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + cells.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = ArrayList<String>()
    // An empty row prints as PBValueTableRow{} with no cells entry.
    if (cells.isNotEmpty()) result += """cells=$cells"""
    return result.joinToString(prefix = "PBValueTableRow{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val rowAdapter: ProtoAdapter<ValueTableRow> = ValueTableRowAdapter(FieldEncoding.LENGTH_DELIMITED, ValueTableRow::class, Syntax.PROTO_3)

    private const val serialVersionUID: Long = 0L
  }
}
