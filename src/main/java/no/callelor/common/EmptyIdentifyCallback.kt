/*
 * A proto3 message with no declared fields that carries only unknown-field bytes. Its ADAPTER,
 * created once in the companion object, does all encoding and decoding.
 */
package no.callelor.common

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import okio.ByteString
import com.squareup.wire.Message

class EmptyIdentifyCallback(unknownFields: ByteString = ByteString.EMPTY) : Message<EmptyIdentifyCallback, Nothing>(ADAPTER, unknownFields) {
  override fun newBuilder(): Nothing = throw AssertionError("Builders are not supported")

  /**
   * Equality and the hash depend only on the unknown-field bytes, so two decoded instances with
   * different unknown content are unequal.
   */
  override fun equals(other: Any?): Boolean {
    when {
      other !is EmptyIdentifyCallback -> return false
      other === this -> return true
    }
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int {
    return unknownFields.hashCode()
  }

  /**
   * Unknown fields are left out, so every instance prints the same text.
   */
  override fun toString(): String {
    return ("PBEmptyIdentifyCallback" + "{}")
  }

  companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<EmptyIdentifyCallback> = EmptyIdentifyCallbackAdapter(
        FieldEncoding.LENGTH_DELIMITED,
        EmptyIdentifyCallback::class,
        Syntax.PROTO_3)

    private const val serialVersionUID: Long = 0L
  }
}
