/*
 * Wraps a single Long, value_, as an immutable protobuf message together with any unknown fields.
 * Encoding and decoding go through ADAPTER, a PBIntegerAdapter for proto3. equals and hashCode
 * compare or combine value_ with the unknown fields.
 */
package no.callelor.common

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import okio.ByteString

class PBInteger(
  val value_: Long = 0L,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<PBInteger, Nothing>(ADAPTER, unknownFields) {

  // This message has no builder.
  override fun newBuilder(): Nothing = throw AssertionError()

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PBInteger) return false
    if (unknownFields != other.unknownFields) return false
    if (value_ != other.value_) return false
    return true
  }

  /**
   * Cached in super.hashCode and recomputed only while it is still 0.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + value_.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // value_ is printed as a plain number, e.g. PBInteger{value_=42}.
    result += """value_=$value_"""
    return result.joinToString(prefix = "PBInteger{", separator = ", ", postfix = "}")
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<PBInteger> = PBIntegerAdapter(FieldEncoding.LENGTH_DELIMITED,
        PBInteger::class, Syntax.PROTO_3)
  }
}
