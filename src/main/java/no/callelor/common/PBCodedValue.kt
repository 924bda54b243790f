/*
 * Holds one coded value as an immutable proto3 message with five fields, plus any unknown field
 * bytes kept from decoding. Equality and hashing cover the five fields and the unknown bytes. The
 * text form covers only the five fields. Encoding and decoding go through the shared ADAPTER, a
 * PBCodedValueAdapter, and not through builders.
 */
package no.callelor.common

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * A single coded value of a coded domain.
 */
class PBCodedValue(
    val name: String = "",
    val value_: String = "",
    val preferred: Boolean = false,
    val solo: Boolean = false,
    val EsriSymbolJson: String = "",
    unknownFields: ByteString = ByteString.EMPTY
) : Message<PBCodedValue, Nothing>(ADAPTER, unknownFields) {
  /**
   * Builders are not available, so any call throws AssertionError.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are not supported")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PBCodedValue) return false
    // Unknown bytes count here, so two values that differ only in fields this class does not know
    // are unequal.
    if (unknownFields != other.unknownFields) return false
    if (name != other.name) return false
    if (value_ != other.value_) return false
    if (preferred != other.preferred) return false
    if (solo != other.solo) return false
    if (EsriSymbolJson != other.EsriSymbolJson) return false
    return true
  }

  override fun hashCode(): Int {
    // The computed hash is cached in the base class
    var result = super.hashCode
    // Zero marks the hash as not yet computed, so a hash that really is 0 is computed again on
    // each call.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + name.hashCode()
      result = result * 37 + value_.hashCode()
      result = result * 37 + preferred.hashCode()
      result = result * 37 + solo.hashCode()
      result = result * 37 + EsriSymbolJson.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * All five fields are printed even at their defaults, e.g. PBCodedValue{name=, value_=x,
   * preferred=false, solo=false, EsriSymbolJson=}, and unknown bytes are left out.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += "name=${sanitize(name)}"
    result += "value_=${sanitize(value_)}"
    result += "preferred=$preferred"
    result += "solo=$solo"
    result += "EsriSymbolJson=${sanitize(EsriSymbolJson)}"
    return result.joinToString(prefix = "PBCodedValue{", separator = ", ", postfix = "}")
  }

public companion object {
  @JvmField public val ADAPTER: ProtoAdapter<PBCodedValue> = PBCodedValueAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      PBCodedValue::class,
      Syntax.PROTO_3
  )

  private const val serialVersionUID: Long = 0L
}

}
