/*
 * Immutable Wire message reporting the outcome of an activation request through three independent
 * flags and a failure text, each defaulting to its proto3 zero value. Serialization goes through
 * ADAPTER, backed by RequestActivationResponseAdapter. equals and hashCode both cover all four
 * fields plus the preserved unknown bytes. The constructor accepts any combination of flags.
 */
package no.callelor.common

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.sanitize
import okio.ByteString

class RequestActivationResponse(
  val invalidPhoneNumber: Boolean = false,
  val smsServiceFailed: Boolean = false,
  val success: Boolean = false,
  val failure: String = "",
  unknownFields: ByteString = ByteString.EMPTY
) : Message<RequestActivationResponse, Nothing>(ADAPTER, unknownFields) {
  /**
   * No builder type exists (Nothing), so this always throws; altered copies have to be made with
   * the constructor.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are not supported")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is RequestActivationResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (invalidPhoneNumber != other.invalidPhoneNumber) return false
    if (smsServiceFailed != other.smsServiceFailed) return false
    if (success != other.success) return false
    if (failure != other.failure) return false
    return true
  }

  /**
   * Fields are folded in declaration order with multiplier 37, and the result is cached in the
   * Message slot, where a stored 0 reads as not yet computed.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result != 0) return result
    result = unknownFields.hashCode()
    result = result * 37 + invalidPhoneNumber.hashCode()
    result = result * 37 + smsServiceFailed.hashCode()
    result = result * 37 + success.hashCode()
    result = result * 37 + failure.hashCode()
    super.hashCode = result
    return result
  }

  /**
   * Only failure passes through sanitize, and the flags print as plain values, giving for example
   * RequestActivationResponse{invalidPhoneNumber=false, smsServiceFailed=true, success=false,
   * failure=...}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """invalidPhoneNumber=$invalidPhoneNumber"""
    result += """smsServiceFailed=$smsServiceFailed"""
    result += """success=$success"""
    result += """failure=${sanitize(failure)}"""
    return result.joinToString(prefix = "RequestActivationResponse{", separator = ", ", postfix =
        "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<RequestActivationResponse> =
        RequestActivationResponseAdapter(FieldEncoding.LENGTH_DELIMITED,
        RequestActivationResponse::class, Syntax.PROTO_3)

    private const val serialVersionUID: Long = 0L
  }
}
