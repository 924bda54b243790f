/*
 * Carries a phone number and a numeric code as an immutable Wire message that is checked against
 * an earlier activation request. ADAPTER routes serialization to ValidateActivationRequestAdapter.
 * Both fields and the preserved unknown bytes take part in equals and hashCode; there is no
 * builder.
 */
package no.callelor.common

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.sanitize
import okio.ByteString

class ValidateActivationRequest(
  val phoneNumber: String = "",
  val code: Long = 0L,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ValidateActivationRequest, Nothing>(ADAPTER, unknownFields) {
  /**
   * The builder type is Nothing, so this always throws AssertionError.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are not supported")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ValidateActivationRequest) return false
    // Unknown bytes count, so equal phone numbers and codes alone do not make two requests equal.
    if (unknownFields != other.unknownFields) return false
    if (phoneNumber != other.phoneNumber) return false
    if (code != other.code) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result != 0) return result
    result = unknownFields.hashCode()
    result = result * 37 + phoneNumber.hashCode()
    // Long.hashCode folds the high and low 32 bits, so code 1234 contributes 1234; a stored result
    // of 0 is treated as not yet cached.
    result = result * 37 + code.hashCode()
    super.hashCode = result
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """phoneNumber=${sanitize(phoneNumber)}"""
    // The code prints as a plain number, while the phone number goes through sanitize.
    result += """code=$code"""
    return result.joinToString(prefix = "ValidateActivationRequest{", separator = ", ", postfix =
        "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ValidateActivationRequest> =
        ValidateActivationRequestAdapter(FieldEncoding.LENGTH_DELIMITED,
        ValidateActivationRequest::class, Syntax.PROTO_3)

    private const val serialVersionUID: Long = 0L
  }
}
