/*
 * Carries no declared fields, only the unknown bytes decoded with it; PBLogicOperatorAdapter reads
 * every field as unknown and writes the bytes back as they came.
 */
package no.callelor.common

import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import okio.ByteString

class PBLogicAnyOf(
  unknownFields: ByteString = ByteString.EMPTY
) : Message<PBLogicAnyOf, Nothing>(ADAPTER, unknownFields) {
  override fun newBuilder(): Nothing = throw AssertionError("Builders are not supported")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PBLogicAnyOf) return false
    return unknownFields == other.unknownFields
  }

  override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * Prints the same for every instance, since unknown fields are not shown.
   */
  override fun toString(): String = "PBLogicAnyOf{}"

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<PBLogicAnyOf> = PBLogicOperatorAdapter(PBLogicAnyOf::class, "PBLogicAnyOf", ::PBLogicAnyOf)
  }
}
