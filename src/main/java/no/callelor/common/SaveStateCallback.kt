/*
 * Immutable proto3 message holding a headID string and a state string, encoded and decoded through
 * the SaveStateCallbackAdapter instance stored in ADAPTER. Equality and hashing cover the unknown
 * fields as well as both strings, and the hash is computed once and then cached.
 */
package no.callelor.common

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Protobuf message PBSaveStateCallback.
 */
class SaveStateCallback(
    val headID: String = "",

    val state: String = "",
    unknownFields: ByteString = ByteString.EMPTY
) : Message<SaveStateCallback, Nothing>(ADAPTER, unknownFields) {
  /**
   * No builder exists, so new values are made through the constructor.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are not supported")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SaveStateCallback) return false
    // Unknown fields take part in equality, so two messages with the same strings but different
    // unrecognized bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (headID != other.headID) return false
    if (state != other.state) return false
    return true
  }

  override fun hashCode(): Int {
    // Zero means the hash has not been computed yet, so a hash that really is zero is recomputed
    // on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + headID.hashCode()
      result = result * 37 + state.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """headID=${sanitize(headID)}"""
    result += """state=${sanitize(state)}"""
    return result.joinToString(prefix = "PBSaveStateCallback{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<SaveStateCallback> = SaveStateCallbackAdapter(FieldEncoding.LENGTH_DELIMITED,
        SaveStateCallback::class, Syntax.PROTO_3)

    private const val serialVersionUID: Long = 0L
  }
}
