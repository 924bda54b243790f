/*
 * Holds an activation request's phone number as an immutable Wire message. Serialization goes
 * through ADAPTER, which hands the work to RequestActivationRequestAdapter. The phone number and
 * any preserved unknown bytes both count in equals and hashCode.
 */
package no.callelor.common

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.sanitize
import okio.ByteString

class RequestActivationRequest(
  val phoneNumber: String = "",
  unknownFields: ByteString = ByteString.EMPTY
) : Message<RequestActivationRequest, Nothing>(ADAPTER, unknownFields) {
  /**
   * The builder type is Nothing, so any call fails with AssertionError; changed copies have to be
   * made through the constructor.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are not supported")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is RequestActivationRequest) return false
    // Unknown bytes take part, so two requests with the same phone number but different preserved
    // unknown fields are not equal.
    if (unknownFields != other.unknownFields) return false
    if (phoneNumber != other.phoneNumber) return false
    return true
  }

  /**
   * The hash is cached in the Message slot, where 0 means not yet computed; a message whose hash
   * really is 0 is recomputed on every call.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result != 0) return result
    result = unknownFields.hashCode()
    result = result * 37 + phoneNumber.hashCode()
    super.hashCode = result
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """phoneNumber=${sanitize(phoneNumber)}"""
    return result.joinToString(prefix = "RequestActivationRequest{", separator = ", ", postfix =
        "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<RequestActivationRequest> =
        RequestActivationRequestAdapter(FieldEncoding.LENGTH_DELIMITED,
        RequestActivationRequest::class, Syntax.PROTO_3)

    private const val serialVersionUID: Long = 0L
  }
}
