/*
 * Holds a table as an immutable proto3 message: an ordered list of ValueTableRow entries plus any
 * unknown field bytes kept from decoding. Instances come only from the constructor.
 * ValueTableAdapter, reached through the shared ADAPTER, reads and writes them, and they are
 * compared, hashed and printed field by field.
 */
package no.callelor.common

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.`internal`.immutableCopyOf
import okio.ByteString

class ValueTable(rows: List<ValueTableRow> = emptyList(), unknownFields: ByteString = ByteString.EMPTY) : Message<ValueTable, Nothing>(ADAPTER, unknownFields) {
  /**
   * Copied into an immutable list, so later changes to the caller's list do not reach this
   * message.
   */
  val rows: List<ValueTableRow> = immutableCopyOf("rows", rows)

  // These messages have no builders.
  override fun newBuilder(): Nothing = throw AssertionError("Builders are not supported")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ValueTable) return false
    if (unknownFields != other.unknownFields) return false
    if (rows != other.rows) return false
    return true
  }

  override fun hashCode(): Int {
    // A zero in the cached slot means not yet computed, so a result that is itself zero is
    // recomputed on each call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + rows.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = ArrayList<String>()
    if (rows.isNotEmpty()) result += """rows=$rows"""
    return result.joinToString(prefix = "PBValueTable{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ValueTable> = ValueTableAdapter(FieldEncoding.LENGTH_DELIMITED, ValueTable::class, Syntax.PROTO_3)

    private const val serialVersionUID: Long = 0L
  }
}
