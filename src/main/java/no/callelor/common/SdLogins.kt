/*
 * Immutable proto3 wrapper around a repeated field of SdLogin records under tag 1, encoded through
 * the SdLoginsAdapter held in ADAPTER. The constructor stores a copy of the list. Equality and
 * hashing compare the list element by element, together with the unknown fields.
 */
package no.callelor.common

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.immutableCopyOf
import okio.ByteString

/**
 * Multiple SD logins are stored in a collection
 */
class SdLogins(
    logins: List<SdLogin> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
) : Message<SdLogins, Nothing>(ADAPTER, unknownFields) {
  override fun newBuilder(): Nothing = throw AssertionError("Builders are not supported")

  // Immutable copy of the given list
  val logins: List<SdLogin> = immutableCopyOf("logins", logins)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SdLogins) return false
    if (unknownFields != other.unknownFields) return false
    if (logins != other.logins) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // The list hash combines each SdLogin hash in order, so the same logins in another order
      // give a different result.
      result = result * 37 + logins.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list is left out, so an empty message prints as PBSdLogins{}.
    if (logins.isNotEmpty()) result += """logins=$logins"""
    return result.joinToString(prefix = "PBSdLogins{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<SdLogins> = SdLoginsAdapter(FieldEncoding.LENGTH_DELIMITED,
        SdLogins::class, Syntax.PROTO_3)

    private const val serialVersionUID: Long = 0L
  }
}
