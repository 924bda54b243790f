/*
 * A proto3 message that declares no fields: its whole state is the unknown bytes it was decoded
 * with, which PBLogicOperatorAdapter keeps and writes back unchanged.
 */
package no.callelor.common

import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import okio.ByteString

class PBLogicAllOf(
  unknownFields: ByteString = ByteString.EMPTY
) : Message<PBLogicAllOf, Nothing>(ADAPTER, unknownFields) {
  override fun newBuilder(): Nothing = throw AssertionError("Builders are not supported")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PBLogicAllOf) return false
    return unknownFields == other.unknownFields
  }

  /**
   * Equality and hash rest on those bytes alone, so any two empty instances are equal.
   */
  override fun hashCode(): Int = unknownFields.hashCode()

  override fun toString(): String = "PBLogicAllOf{}"

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<PBLogicAllOf> = PBLogicOperatorAdapter(PBLogicAllOf::class, "PBLogicAllOf", ::PBLogicAllOf)
  }
}
