/*
 * Represents a proto3 message with no declared fields, read and written through the companion
 * ADAPTER. The only data it carries is unknownFields, so equality and hashing depend solely on
 * those bytes.
 */
package no.callelor.common

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import okio.ByteString

class AddContractorResponse(
  unknownFields: ByteString = ByteString.EMPTY
) : Message<AddContractorResponse, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws; build instances with the constructor instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are not supported")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AddContractorResponse) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * Prints the same text for every instance, even when unknown fields are present.
   */
  override fun toString(): String = "AddContractorResponse{}"

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<AddContractorResponse> = AddContractorResponseAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      AddContractorResponse::class,
      Syntax.PROTO_3)
  }
}
