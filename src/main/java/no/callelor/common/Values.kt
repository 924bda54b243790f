/*
 * Wraps an ordered list of PBValue messages as an immutable proto3 message, together with unknown
 * field bytes kept from decoding. ValuesAdapter, shared through valuesAdapter, handles the wire
 * form. Since there is no builder, copy derives a changed instance instead of mutating this one.
 */
package no.callelor.common

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.`internal`.immutableCopyOf
import okio.ByteString

class Values(
  values: List<PBValue> = listOf(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<Values, Nothing>(valuesAdapter, unknownFields) {
  /**
   * Copied into an immutable list at construction, so the message cannot change afterwards.
   */
  val values: List<PBValue> = immutableCopyOf("values", values)

  // These messages have no builders.
  override fun newBuilder(): Nothing = throw AssertionError("Builders are not supported")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Values) return false
    if (unknownFields != other.unknownFields) return false
    if (values != other.values) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + values.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = ArrayList<String>()
    if (values.isNotEmpty()) result += """values=$values"""
    return result.joinToString(prefix = "PBValues{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so copy(values = newList) keeps unknownFields;
   * the constructor copies the new list again.
   */
  fun copy(values: List<PBValue> = this.values, unknownFields: ByteString = this.unknownFields): Values = Values(values, unknownFields)

  companion object {
    @JvmField
    val valuesAdapter: ProtoAdapter<Values> = ValuesAdapter(FieldEncoding.LENGTH_DELIMITED, Values::class, Syntax.PROTO_3)

    private const val serialVersionUID: Long = 0L
  }
}
