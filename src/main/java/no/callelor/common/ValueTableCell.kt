/*
 * Represents one table cell as an immutable proto3 message that pairs a column name with an
 * optional string value, plus unknown field bytes kept from decoding. ValueTableCellAdapter,
 * reached through cellAdapter, handles its wire form, and ValueTableRow holds cells in order.
 */
package no.callelor.common

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

class ValueTableCell(
  column: String = "",
  stringVal: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ValueTableCell, Nothing>(cellAdapter, unknownFields) {
  val column: String = column

  /**
   * Null stands for an absent value and is kept apart from an empty string; equals, hashCode and
   * toString all treat the two differently.
   */
  val stringVal: String? = stringVal

  // These messages have no builders.
  override fun newBuilder(): Nothing = throw AssertionError("Builders are not supported")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ValueTableCell) return false
    if (unknownFields != other.unknownFields) return false
    if (column != other.column) return false
    if (stringVal != other.stringVal) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + column.hashCode()
      result = result * 37 + (stringVal?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = ArrayList<String>()
    // The column is always listed, even when empty, while stringVal is listed only when not null;
    // both pass through sanitize.
    result += """column=${sanitize(column)}"""
    if (stringVal != null) result += """stringVal=${sanitize(stringVal)}"""
    return result.joinToString(prefix = "PBValueTableCell{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val cellAdapter: ProtoAdapter<ValueTableCell> = ValueTableCellAdapter(FieldEncoding.LENGTH_DELIMITED, ValueTableCell::class, Syntax.PROTO_3)

    private const val serialVersionUID: Long = 0L
  }
}
