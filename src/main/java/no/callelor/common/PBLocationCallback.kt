/*
 * Holds an immutable proto3 message with an optional location status and optional location data,
 * both null when absent. Equality, hashing and text form are written out by hand. Encoding and
 * decoding are handed to the shared ADAPTER in the companion object.
 */
package no.callelor.common

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import okio.ByteString

class PBLocationCallback(
  val locationStatus: LocationStatus? = null,
  val locationData: PBLocationData? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<PBLocationCallback, Nothing>(ADAPTER, unknownFields) {
  /**
   * Builders are not available, so instances come only from the constructor or from decoding.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are not supported")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PBLocationCallback) return false
    if (unknownFields != other.unknownFields) return false
    if (locationStatus != other.locationStatus) return false
    if (locationData != other.locationData) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the base class, and 0 means "not computed yet". If a hash really comes
    // out as 0, it is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (locationStatus?.hashCode() ?: 0)
      result = result * 37 + (locationData?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are left out, so an empty message prints as PBLocationCallback{}.
    if (locationStatus != null) result += """locationStatus=$locationStatus"""
    if (locationData != null) result += """locationData=$locationData"""
    return result.joinToString(prefix = "PBLocationCallback{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<PBLocationCallback> = PBLocationCallbackAdapter(
    fieldEncoding = FieldEncoding.LENGTH_DELIMITED, 
    kc = PBLocationCallback::class, 
    syntax = Syntax.PROTO_3
    )

    private const val serialVersionUID: Long = 0L
  }
}
