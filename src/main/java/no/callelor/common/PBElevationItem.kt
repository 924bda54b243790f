/*
 * Immutable proto3 point holding x, y and an elevation as doubles, all defaulting to 0.0, with
 * value equality, a lazily cached hash and a string form that always shows all three. PBElevation
 * holds a list of these, and ElevationItemAdapter does the wire conversion through ADAPTER.
 */
package no.callelor.common

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import okio.ByteString

class PBElevationItem(
  val x: Double = 0.0,
  val y: Double = 0.0,
  val elevation: Double = 0.0,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<PBElevationItem, Nothing>(ADAPTER, unknownFields) {
  /**
   * Builders are not offered; new items come only from the constructor.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are not supported")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PBElevationItem) return false
    // unknownFields takes part, so items with equal coordinates but different unrecognised bytes
    // are unequal.
    return unknownFields == other.unknownFields
        && x == other.x
        && y == other.y
        && elevation == other.elevation
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    // 0 means not yet cached, so a hash that comes out as 0 is recomputed on each call.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + x.hashCode()
      result = result * 37 + y.hashCode()
      result = result * 37 + elevation.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """x=$x"""
    result += """y=$y"""
    result += """elevation=$elevation"""
    return result.joinToString(prefix = "PBElevationItem{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<PBElevationItem> = ElevationItemAdapter(
        fieldEncoding = FieldEncoding.LENGTH_DELIMITED,
        type = PBElevationItem::class,
        syntax = Syntax.PROTO_3
    )

    private const val serialVersionUID: Long = 0L
  }
}
