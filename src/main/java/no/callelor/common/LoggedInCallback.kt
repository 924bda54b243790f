/*
 * Defines a protobuf message type with no declared fields, so an instance carries only the
 * unknown-field bytes it was built or decoded with. LoggedInCallbackAdapter handles the wire
 * conversion.
 */
package no.callelor.common

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import okio.ByteString

class LoggedInCallback(
  unknownFields: ByteString = ByteString.EMPTY
) : Message<LoggedInCallback, Nothing>(ADAPTER, unknownFields) {
  /**
   * This always throws; create instances through the constructor instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are not supported")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is LoggedInCallback) return false
    // With no declared fields, two instances are equal only when their retained unknown bytes
    // match.
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int = unknownFields.hashCode()

  override fun toString(): String = "PBLoggedInCallback{}"

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<LoggedInCallback> = LoggedInCallbackAdapter(
      fieldEncoding = FieldEncoding.LENGTH_DELIMITED,
      type = LoggedInCallback::class,
      syntax = Syntax.PROTO_3
    )

    private const val serialVersionUID: Long = 0L
  }
}
