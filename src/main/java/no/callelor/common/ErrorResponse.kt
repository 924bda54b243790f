/*
 * An immutable proto3 message holding an error flag and an error text, which default to false and
 * empty, plus unknown-field bytes. Wire encoding runs through ErrorResponseAdapter via ADAPTER.
 * Equality compares all three parts, and the hash is computed once and cached in the base class.
 */
package no.callelor.common

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.sanitize
import okio.ByteString
import com.squareup.wire.Message

class ErrorResponse : Message<ErrorResponse, Nothing> {
  override fun newBuilder(): Nothing = throw AssertionError("Builders are not supported")

  public val isError: Boolean

  public val errorMessage: String

  public constructor(isError: Boolean = false, errorMessage: String = "",
      unknownFields: ByteString = ByteString.EMPTY) : super(ADAPTER, unknownFields) {
    this.isError = isError
    this.errorMessage = errorMessage
  }

  override fun equals(other: Any?): Boolean {
    when {
      other !is ErrorResponse -> return false
      other === this -> return true
    }
    if (unknownFields != other.unknownFields) return false
    if (isError != other.isError) return false
    if (errorMessage != other.errorMessage) return false
    return true
  }

  override fun hashCode(): Int {
    // cached hash of the message, 0 until first computed
    var result = super.hashCode
    // Zero means "not cached yet", so a hash that actually computes to 0 is recomputed on every
    // call. The fields are folded in the same order that equals checks them, multiplying by 37 at
    // each step.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + isError.hashCode()
      result = result * 37 + errorMessage.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """isError=$isError"""
    // sanitize escapes the message text so separators inside it don't blur the
    // PBErrorResponse{...} layout. Unknown fields are not printed.
    result += """errorMessage=${sanitize(errorMessage)}"""
    return result.joinToString(prefix = "PBErrorResponse{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ErrorResponse> = ErrorResponseAdapter(
        FieldEncoding.LENGTH_DELIMITED,
        ErrorResponse::class,
        Syntax.PROTO_3)

    private const val serialVersionUID: Long = 0L
  }
}
