/*
 * Holds a string Key and a string Value as a Wire proto3 message with no builder. Both default to
 * "" and are never null. Equality and hashing include preserved unknown bytes, and the companion
 * ADAPTER handles encoding.
 */
package no.callelor.common

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Message holding a string key and a string value.
 */
class StringValuePair(
  val Key: String = "",

  val Value: String = "",
  unknownFields: ByteString = ByteString.EMPTY
) : Message<StringValuePair, Nothing>(ADAPTER, unknownFields) {
  override fun newBuilder(): Nothing = throw AssertionError("Builders are not supported")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is StringValuePair) return false
    if (unknownFields != other.unknownFields) return false
    if (Key != other.Key) return false
    if (Value != other.Value) return false
    return true
  }

  /**
   * Mixes unknownFields, Key and Value in that order with factor 37, covering the same properties
   * as equals.
   */
  override fun hashCode(): Int {
    // Cached in the base message; 0 means not yet computed.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + Key.hashCode()
      result = result * 37 + Value.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Both properties always print, even when empty. For example, Key "a" with Value "" gives
   * PBStringValuePair{Key=a, Value=}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """Key=${sanitize(Key)}"""
    result += """Value=${sanitize(Value)}"""
    return result.joinToString(prefix = "PBStringValuePair{", separator = ", ", postfix = "}")
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<StringValuePair> = StringValuePairAdapter(FieldEncoding.LENGTH_DELIMITED, StringValuePair::class, Syntax.PROTO_3)
  }
}
