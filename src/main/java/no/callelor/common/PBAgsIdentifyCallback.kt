/*
 * An immutable proto3 message holding a list of PBAgsIdentifyFeature plus unknown fields, with
 * value equality, a cached hash and no builder; PBAgsIdentifyCallbackAdapter does the encoding.
 */
package no.callelor.common

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.immutableCopyOf
import okio.ByteString

class PBAgsIdentifyCallback(
  features: List<PBAgsIdentifyFeature> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<PBAgsIdentifyCallback, Nothing>(ADAPTER, unknownFields) {
  override fun newBuilder(): Nothing = throw AssertionError("Builders are not supported")

  /**
   * Taken as an immutable copy, so later changes to the caller's list do not reach the message.
   */
  val features: List<PBAgsIdentifyFeature> = immutableCopyOf("features", features)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PBAgsIdentifyCallback) return false
    if (unknownFields != other.unknownFields) return false
    if (features != other.features) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    // 0 in the inherited hashCode field means not yet computed, so a hash that works out to 0 is
    // recomputed on every call.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + features.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list is left out, so a message with no features prints as PBAgsIdentifyCallback{}.
    if (features.isNotEmpty()) result += """features=$features"""
    return result.joinToString(prefix = "PBAgsIdentifyCallback{", separator = ", ", postfix = "}")
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<PBAgsIdentifyCallback> = PBAgsIdentifyCallbackAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      PBAgsIdentifyCallback::class,
      Syntax.PROTO_3)
  }
}
